/*
 * Wires the views of one add-product row into the public fields of OrderAddProductPProductHolder
 * and later releases them. The constructor runs on the UI thread with the row's inflated root as
 * source and fills each field by id lookup. unbind clears those fields so the holder no longer
 * references the view tree. target is the shared state: it is set from construction until the
 * first unbind, and null afterwards.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class OrderAddProductPProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; the first unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private OrderAddProductPProductHolder target;

    @UiThread
    public OrderAddProductPProductHolder_ViewBinding(OrderAddProductPProductHolder target, View source) {
        this.target = target;

        // Each lookup searches source's subtree for the id and casts the view it finds. A missing
        // id, or a view of another class, fails with IllegalStateException whose message uses the
        // quoted field description, so a layout change breaks here at bind time rather than later
        // at first use.
        target.iv_item_add_p_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_line, "field 'iv_item_add_p_product_line'", ImageView.class);
        target.ll_item_add_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_add_p_product, "field 'll_item_add_p_product'", LinearLayout.class);
        target.tv_item_add_p_product_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_name, "field 'tv_item_add_p_product_name'", TextView.class);
        target.tv_item_add_p_product_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_ditto, "field 'tv_item_add_p_product_ditto'", TextView.class);
        target.iv_item_add_p_product_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_sub, "field 'iv_item_add_p_product_sub'", ImageView.class);
        target.tv_item_add_p_product_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_select_num, "field 'tv_item_add_p_product_select_num'", TextView.class);
        target.iv_item_add_p_product_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_add, "field 'iv_item_add_p_product_add'", ImageView.class);
        // The view at this id must be a TextView or a subclass, because that is the class passed
        // to the type check.
        target.iv_item_add_p_product_quantity = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_quantity, "field 'iv_item_add_p_product_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAddProductPProductHolder target = this.target;
        // A second unbind lands here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_p_product_line = null;
        target.ll_item_add_p_product = null;
        target.tv_item_add_p_product_name = null;
        target.tv_item_add_p_product_ditto = null;
        target.iv_item_add_p_product_sub = null;
        target.tv_item_add_p_product_select_num = null;
        target.iv_item_add_p_product_add = null;
        target.iv_item_add_p_product_quantity = null;
    }
}
