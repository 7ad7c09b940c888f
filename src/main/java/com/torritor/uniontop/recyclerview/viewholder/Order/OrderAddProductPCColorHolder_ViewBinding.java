/*
 * Fills the twelve public view fields of an OrderAddProductPCColorHolder from the row view passed
 * in, and clears them again on unbind. The holder reference kept in target ties the two steps
 * together. It is set first in the constructor and cleared first in unbind, so a second unbind
 * throws instead of clearing twice.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderAddProductPCColorHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that state is the only guard against a repeated unbind.
     */
    private OrderAddProductPCColorHolder target;

    /**
     * Annotated for the UI thread. The lookups run in field order, and each throws
     * IllegalStateException naming its field if the id is absent under source or the view found is
     * not of the requested class. One such case is a plain layout under
     * R.id.sml_item_add_pc_color, where a SwipeMenuLayout is expected.
     */
    @UiThread
    public OrderAddProductPCColorHolder_ViewBinding(OrderAddProductPCColorHolder target, View source) {
        this.target = target;

        target.iv_item_add_pc_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_pic, "field 'iv_item_add_pc_pic'", ImageView.class);
        target.sml_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pc_color, "field 'sml_item_add_pc_color'", SwipeMenuLayout.class);
        target.rl_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pc_color, "field 'rl_item_add_pc_color'", RelativeLayout.class);
        target.iv_item_add_pc_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_line, "field 'iv_item_add_pc_line'", ImageView.class);
        target.tv_item_add_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_color_name, "field 'tv_item_add_pc_color_name'", TextView.class);
        target.tv_item_add_pc_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_ditto, "field 'tv_item_add_pc_ditto'", TextView.class);
        target.ll_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pc_select_num, "field 'll_item_add_pc_select_num'", LinearLayout.class);
        target.iv_item_add_pc_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_sub, "field 'iv_item_add_pc_sub'", ImageView.class);
        target.tv_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_select_num, "field 'tv_item_add_pc_select_num'", TextView.class);
        target.iv_item_add_pc_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_add, "field 'iv_item_add_pc_add'", ImageView.class);
        target.tv_item_add_pc_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_delete, "field 'tv_item_add_pc_delete'", TextView.class);
        target.tv_item_add_pc_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_quantity, "field 'tv_item_add_pc_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local first, so the fields can still be cleared after this.target is
        // set to null below.
        OrderAddProductPCColorHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all twelve fields assigned in the constructor, so the holder stops referencing
        // the row's views.
        target.iv_item_add_pc_pic = null;
        target.sml_item_add_pc_color = null;
        target.rl_item_add_pc_color = null;
        target.iv_item_add_pc_line = null;
        target.tv_item_add_pc_color_name = null;
        target.tv_item_add_pc_ditto = null;
        target.ll_item_add_pc_select_num = null;
        target.iv_item_add_pc_sub = null;
        target.tv_item_add_pc_select_num = null;
        target.iv_item_add_pc_add = null;
        target.tv_item_add_pc_delete = null;
        target.tv_item_add_pc_quantity = null;
    }
}
