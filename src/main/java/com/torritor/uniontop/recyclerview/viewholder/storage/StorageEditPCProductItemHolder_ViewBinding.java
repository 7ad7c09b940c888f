/*
 * Binds and unbinds the nine view fields of a StorageEditPCProductItemHolder. The constructor
 * resolves each id against the row view and casts the result to the field's declared type, so a
 * layout change that renames an id or swaps a widget class fails here rather than later. unbind
 * releases the holder once, nulls every field it set, and throws on any further call. Both methods
 * expect the UI thread.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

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

public class StorageEditPCProductItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null after unbind, which blocks a second unbind.
     */
    private StorageEditPCProductItemHolder target;

    /**
     * source should be the item row view; lookups do not leave its subtree.
     */
    @UiThread
    public StorageEditPCProductItemHolder_ViewBinding(StorageEditPCProductItemHolder target, View source) {
        this.target = target;

        // The swipe layout is taken as SwipeMenuLayout, so the layout must use that widget class
        // for this id.
        target.sml_item_edit_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pc_product_item, "field 'sml_item_edit_pc_product_item'", SwipeMenuLayout.class);
        target.ll_item_edit_pc_product_item = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pc_product_item, "field 'll_item_edit_pc_product_item'", LinearLayout.class);
        target.iv_item_edit_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_item_line, "field 'iv_item_edit_pc_product_item_line'", ImageView.class);
        target.tv_item_edit_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_name, "field 'tv_item_edit_pc_product_item_name'", TextView.class);
        target.iv_item_edit_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_item_format_tail_box, "field 'iv_item_edit_pc_product_item_format_tail_box'", ImageView.class);
        target.tv_item_edit_pc_product_item_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_num, "field 'tv_item_edit_pc_product_item_num'", TextView.class);
        target.tv_item_edit_pc_product_item_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_amount_box_num, "field 'tv_item_edit_pc_product_item_amount_box_num'", TextView.class);
        target.tv_item_edit_pc_product_item_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_money, "field 'tv_item_edit_pc_product_item_money'", TextView.class);
        // The last lookup. If any earlier one throws, this field and the ones before it in order
        // of failure stay unassigned.
        target.tv_item_edit_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_delete, "field 'tv_item_edit_pc_product_item_delete'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the holder into a local first, because the field is cleared next.
        StorageEditPCProductItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing before the field resets means a second call fails fast at the null check.
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order.
        target.sml_item_edit_pc_product_item = null;
        target.ll_item_edit_pc_product_item = null;
        target.iv_item_edit_pc_product_item_line = null;
        target.tv_item_edit_pc_product_item_name = null;
        target.iv_item_edit_pc_product_item_format_tail_box = null;
        target.tv_item_edit_pc_product_item_num = null;
        target.tv_item_edit_pc_product_item_amount_box_num = null;
        target.tv_item_edit_pc_product_item_money = null;
        target.tv_item_edit_pc_product_item_delete = null;
    }
}
