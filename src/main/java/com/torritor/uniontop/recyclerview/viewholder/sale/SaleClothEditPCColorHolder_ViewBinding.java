/*
 * Binds the eleven view fields of a SaleClothEditPCColorHolder to views found inside source and
 * clears them in unbind. Construction and unbind form a one-time pair: the binding holds target
 * from the constructor until unbind, which nulls every field it set.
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

public class SaleClothEditPCColorHolder_ViewBinding implements Unbinder {

    private SaleClothEditPCColorHolder target;

    @UiThread
    public SaleClothEditPCColorHolder_ViewBinding(SaleClothEditPCColorHolder target, View source) {
        // Kept so unbind can reach the same holder; it is the only reference this object keeps.
        this.target = target;

        // Each lookup throws IllegalStateException, quoting the given field name, when source has
        // no view with the id or the view is of another type; the lookups run in order, so a
        // failure leaves earlier fields set and later ones unset.
        target.sml_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pc_color, "field 'sml_item_edit_pc_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pc_color, "field 'll_item_edit_pc_color'", LinearLayout.class);
        target.iv_item_edit_pc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_color_pic, "field 'iv_item_edit_pc_color_pic'", ImageView.class);
        target.tv_item_edit_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_name, "field 'tv_item_edit_pc_color_name'", TextView.class);
        target.iv_item_edit_pc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_format_tail_box, "field 'iv_item_edit_pc_format_tail_box'", ImageView.class);
        target.tv_item_edit_pc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_num, "field 'tv_item_edit_pc_color_num'", TextView.class);
        target.tv_item_edit_pc_amount_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_amount_rolls_num, "field 'tv_item_edit_pc_amount_rolls_num'", TextView.class);
        target.tv_item_edit_pc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_amount_box_num, "field 'tv_item_edit_pc_amount_box_num'", TextView.class);
        target.tv_item_edit_pc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_money, "field 'tv_item_edit_pc_color_money'", TextView.class);
        target.tv_item_edit_pc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_delete, "field 'tv_item_edit_pc_color_delete'", TextView.class);
        target.iv_item_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleClothEditPCColorHolder target = this.target;
        // Reading target into a local first keeps the holder reachable after this.target is nulled
        // on the next line; a second unbind sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven fields are nulled, matching one for one the fields set in the constructor;
        // adding a bound field means adding it in both places.
        target.sml_item_edit_pc_color = null;
        target.ll_item_edit_pc_color = null;
        target.iv_item_edit_pc_color_pic = null;
        target.tv_item_edit_pc_color_name = null;
        target.iv_item_edit_pc_format_tail_box = null;
        target.tv_item_edit_pc_color_num = null;
        target.tv_item_edit_pc_amount_rolls_num = null;
        target.tv_item_edit_pc_amount_box_num = null;
        target.tv_item_edit_pc_color_money = null;
        target.tv_item_edit_pc_color_delete = null;
        target.iv_item_color_line = null;
    }
}
