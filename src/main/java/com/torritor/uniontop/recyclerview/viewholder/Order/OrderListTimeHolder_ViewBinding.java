/*
 * Unbinder for OrderListTimeHolder. The constructor requires a support library RecyclerView at
 * rv_item_product_list in source and fails with IllegalStateException if it is absent or of
 * another class. Otherwise it ends in throw null, which raises NullPointerException.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class OrderListTimeHolder_ViewBinding implements Unbinder {
    private OrderListTimeHolder target;

    @UiThread
    public OrderListTimeHolder_ViewBinding(OrderListTimeHolder target, View source) {
        // The holder has no field to receive this view, so binding always fails here
        RecyclerView productList = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is never assigned in this class, so it is null here and IllegalStateException is
        // thrown before the final throw is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
