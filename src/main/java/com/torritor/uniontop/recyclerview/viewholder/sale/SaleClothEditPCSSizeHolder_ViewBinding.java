/*
 * Binds the twelve view fields of a SaleClothEditPCSSizeHolder to views in source and clears them
 * in unbind. Lookups run in field order, each checking id and type, and unbind nulls the same
 * twelve fields once.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleClothEditPCSSizeHolder_ViewBinding implements Unbinder {

    private SaleClothEditPCSSizeHolder target;

    @UiThread
    public SaleClothEditPCSSizeHolder_ViewBinding(SaleClothEditPCSSizeHolder target, View source) {
        // Saved first so unbind can later clear this holder; it is the only state this object
        // keeps.
        this.target = target;

        // Fails with IllegalStateException naming the quoted field when source lacks the id or the
        // view is not a SwipeMenuLayout; fields set before a failing lookup stay set.
        target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_size, "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_size, "field 'll_item_edit_pcs_size'", LinearLayout.class);
        target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_name, "field 'tv_item_edit_pcs_size_name'", TextView.class);
        // Uses the same literal id as the field's annotation in SaleClothEditPCSSizeHolder.
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, 2131232485, "field 'tv_item_edit_pcs_color_name'", TextView.class);
        target.tv_item_edit_pcs_color_name2 = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name2, "field 'tv_item_edit_pcs_color_name2'", TextView.class);
        target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_format_tail_box, "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
        target.tv_item_edit_pcs_size_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_price, "field 'tv_item_edit_pcs_size_price'", TextView.class);
        target.tv_item_edit_pcs_size_rolls = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_rolls, "field 'tv_item_edit_pcs_size_rolls'", TextView.class);
        target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_num, "field 'tv_item_edit_pcs_size_num'", TextView.class);
        target.tv_item_edit_pcs_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_money, "field 'tv_item_edit_pcs_size_money'", TextView.class);
        target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_delete, "field 'tv_item_edit_pcs_size_delete'", TextView.class);
        // Looks up iv_item_color_line, so the size-row layout must contain a view with that id
        // even though the field name says pcs_line.
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleClothEditPCSSizeHolder target = this.target;
        // A repeated unbind throws here because the line below already cleared target on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here; a new bound field needs an entry in
        // both lists.
        target.sml_item_edit_pcs_size = null;
        target.ll_item_edit_pcs_size = null;
        target.tv_item_edit_pcs_size_name = null;
        target.tv_item_edit_pcs_color_name = null;
        target.tv_item_edit_pcs_color_name2 = null;
        target.iv_item_edit_pcs_format_tail_box = null;
        target.tv_item_edit_pcs_size_price = null;
        target.tv_item_edit_pcs_size_rolls = null;
        target.tv_item_edit_pcs_size_num = null;
        target.tv_item_edit_pcs_size_money = null;
        target.tv_item_edit_pcs_size_delete = null;
        target.iv_item_edit_pcs_line = null;
    }
}
