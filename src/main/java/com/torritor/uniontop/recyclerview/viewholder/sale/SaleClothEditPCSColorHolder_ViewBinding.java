/*
 * Binds the fourteen view fields of a SaleClothEditPCSColorHolder to views inside source and
 * clears them in unbind. The constructor runs the lookups in field order and unbind nulls the same
 * fourteen fields, so the two lists must be kept in step.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleClothEditPCSColorHolder_ViewBinding implements Unbinder {


    private SaleClothEditPCSColorHolder target;

    @UiThread
    public SaleClothEditPCSColorHolder_ViewBinding(SaleClothEditPCSColorHolder target, View source) {
        // Stored before the lookups so unbind later clears this same holder.
        this.target = target;

        // Throws IllegalStateException with the quoted field name when the id is missing from
        // source or the view has another type; earlier fields stay assigned when a later lookup
        // fails.
        target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
        target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
        target.ll_item_color_rolls_num = Utils.findRequiredViewAsType(source, R.id.ll_item_color_rolls_num, "field 'll_item_color_rolls_num'", LinearLayout.class);
        target.tv_item_edit_pcs_color_rolls = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_rolls, "field 'tv_item_edit_pcs_color_rolls'", TextView.class);
        target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
        // Second rolls/quantity set, bound to its own ids in the same way.
        target.ll_item_color_rolls_num2 = Utils.findRequiredViewAsType(source, R.id.ll_item_color_rolls_num2, "field 'll_item_color_rolls_num2'", LinearLayout.class);
        target.tv_item_edit_pcs_color_rolls2 = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_rolls2, "field 'tv_item_edit_pcs_color_rolls2'", TextView.class);
        target.tv_item_edit_pcs_color_num2 = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num2, "field 'tv_item_edit_pcs_color_num2'", TextView.class);
        target.tv_item_edit_pcs_color_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_price, "field 'tv_item_edit_pcs_color_price'", TextView.class);
        target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
        // The type check is against the support-library RecyclerView, so the layout must use that
        // class or a subclass for this id.
        target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleClothEditPCSColorHolder target = this.target;
        // With target already null the binding was released before, so this throws instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any repeated call after this one fails at the check
        // above.
        this.target = null;

        target.iv_item_edit_pcs_pic = null;
        target.sml_item_edit_pcs_color = null;
        target.ll_item_edit_pcs_color = null;
        target.tv_item_edit_pcs_color_name = null;
        target.ll_item_color_rolls_num = null;
        target.tv_item_edit_pcs_color_rolls = null;
        target.tv_item_edit_pcs_color_num = null;
        target.ll_item_color_rolls_num2 = null;
        target.tv_item_edit_pcs_color_rolls2 = null;
        target.tv_item_edit_pcs_color_num2 = null;
        target.tv_item_edit_pcs_color_price = null;
        target.tv_item_edit_pcs_color_delete = null;
        // Nulling the field drops only the holder's reference; the RecyclerView object itself is
        // left as it was.
        target.rv_item_edit_pcs_size_list = null;
        target.iv_item_edit_pcs_line = null;
    }
}
