/*
 * Looks up each view of an add-product item row by id and stores it in the matching public field
 * of OrderAddProductPProductItemHolder. On unbind, it clears those fields and its own reference.
 * Construction must happen on the UI thread against the row's root view. Every lookup is required,
 * so a layout lacking any of the twelve ids stops binding with an exception. target is non-null
 * only between the constructor and the first unbind.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderAddProductPProductItemHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it serves as the guard against unbinding twice.
     */
    private OrderAddProductPProductItemHolder target;

    @UiThread
    public OrderAddProductPProductItemHolder_ViewBinding(OrderAddProductPProductItemHolder target, View source) {
        this.target = target;

        target.iv_item_add_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_line, "field 'iv_item_add_pc_product_item_line'", ImageView.class);
        // The view at this id must be SwipeMenuLayout or a subclass; a plain layout there fails
        // the type check with IllegalStateException.
        target.sml_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pc_product_item, "field 'sml_item_add_pc_product_item'", SwipeMenuLayout.class);
        target.rl_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pc_product_item, "field 'rl_item_add_pc_product_item'", RelativeLayout.class);
        target.tv_item_add_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_name, "field 'tv_item_add_pc_product_item_name'", TextView.class);
        target.tv_item_add_pc_product_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_format_num, "field 'tv_item_add_pc_product_item_format_num'", TextView.class);
        // No lookup depends on another, since each call only searches source's subtree, so these
        // lines can be reordered freely.
        target.iv_item_add_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_format_tail_box, "field 'iv_item_add_pc_product_item_format_tail_box'", ImageView.class);
        target.tv_item_add_pc_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_ditto, "field 'tv_item_add_pc_product_item_ditto'", TextView.class);
        target.iv_item_add_pc_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_sub, "field 'iv_item_add_pc_product_item_sub'", ImageView.class);
        target.tv_item_add_pc_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_select_num, "field 'tv_item_add_pc_product_item_select_num'", TextView.class);
        target.iv_item_add_pc_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_add, "field 'iv_item_add_pc_product_item_add'", ImageView.class);
        target.tv_item_add_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_delete, "field 'tv_item_add_pc_product_item_delete'", TextView.class);
        target.tv_item_add_pc_product_item_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_quantity, "field 'tv_item_add_pc_product_item_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAddProductPProductItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call hits the guard above instead of
        // running the nulling again.
        this.target = null;

        // Nulling every field drops the holder's references to the row's views; code that reads
        // these fields after this point gets null and will throw NullPointerException on use.
        target.iv_item_add_pc_product_item_line = null;
        target.sml_item_add_pc_product_item = null;
        target.rl_item_add_pc_product_item = null;
        target.tv_item_add_pc_product_item_name = null;
        target.tv_item_add_pc_product_item_format_num = null;
        target.iv_item_add_pc_product_item_format_tail_box = null;
        target.tv_item_add_pc_product_item_ditto = null;
        target.iv_item_add_pc_product_item_sub = null;
        target.tv_item_add_pc_product_item_select_num = null;
        target.iv_item_add_pc_product_item_add = null;
        target.tv_item_add_pc_product_item_delete = null;
        target.tv_item_add_pc_product_item_quantity = null;
    }
}
