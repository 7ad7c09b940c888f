/*
 * Fills the thirteen public view fields of an OrderAddProductPCSAddSizeHolder from its row view
 * and clears them again on unbind. The constructor stores the holder in target before any lookup,
 * and unbind clears target before touching the fields. The object therefore supports one bind
 * followed by at most one successful unbind; a second unbind throws IllegalStateException.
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

public class OrderAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null means the bindings were already cleared.
     */
    private OrderAddProductPCSAddSizeHolder target;

    /**
     * Runs on the UI thread per its annotation. Every lookup is required: if source has no view
     * with an id, or has one of another class, it throws IllegalStateException whose message names
     * the field, and fields assigned before the failure keep their views. For example, a row
     * layout lacking R.id.tv_item_add_pcs_add_size_delete fails only at the last lookup, after
     * twelve fields are set.
     */
    @UiThread
    public OrderAddProductPCSAddSizeHolder_ViewBinding(OrderAddProductPCSAddSizeHolder target, View source) {
        this.target = target;

        target.sml_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
        target.iv_item_add_pcs_add_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
        target.tv_item_add_pcs_add_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
        // This id lacks the _size part its neighbouring ids carry, so the layout must use that
        // exact name.
        target.tv_item_add_pcs_add_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_quantity, "field 'tv_item_add_pcs_add_quantity'", TextView.class);
        target.ll_item_add_pcs_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pcs_add_format, "field 'll_item_add_pcs_add_format'", LinearLayout.class);
        target.tv_item_add_pcs_add_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_format_num, "field 'tv_item_add_pcs_add_size_format_num'", TextView.class);
        target.iv_item_add_pcs_add_size_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_format_tail_box, "field 'iv_item_add_pcs_add_size_format_tail_box'", ImageView.class);
        target.tv_item_add_pcs_add_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_ditto, "field 'tv_item_add_pcs_add_size_ditto'", TextView.class);
        target.iv_item_add_pcs_add_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_sub, "field 'iv_item_add_pcs_add_size_sub'", ImageView.class);
        target.tv_item_add_pcs_add_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_select_num, "field 'tv_item_add_pcs_add_size_select_num'", TextView.class);
        target.iv_item_add_pcs_add_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_add, "field 'iv_item_add_pcs_add_size_add'", ImageView.class);
        target.tv_item_add_pcs_add_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_delete, "field 'tv_item_add_pcs_add_size_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled, which happens
        // before the first field write.
        OrderAddProductPCSAddSizeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the same thirteen fields the constructor set, releasing the holder's references to
        // the row's views.
        target.sml_item_add_pcs_add_size = null;
        target.rl_item_add_pcs_add_size = null;
        target.iv_item_add_pcs_add_size_line = null;
        target.tv_item_add_pcs_add_size_name = null;
        target.tv_item_add_pcs_add_quantity = null;
        target.ll_item_add_pcs_add_format = null;
        target.tv_item_add_pcs_add_size_format_num = null;
        target.iv_item_add_pcs_add_size_format_tail_box = null;
        target.tv_item_add_pcs_add_size_ditto = null;
        target.iv_item_add_pcs_add_size_sub = null;
        target.tv_item_add_pcs_add_size_select_num = null;
        target.iv_item_add_pcs_add_size_add = null;
        target.tv_item_add_pcs_add_size_delete = null;
    }
}
