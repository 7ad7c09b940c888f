/*
 * Implements Unbinder for OrderListHolder. The constructor requires a SwipeMenuLayout at
 * swipe_layout in source, throwing IllegalStateException if none is found, and then ends in throw
 * null, which raises NullPointerException.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderListHolder_ViewBinding implements Unbinder {
    private OrderListHolder target;

    @UiThread
    public OrderListHolder_ViewBinding(OrderListHolder target, View source) {
        // The holder has no field to receive this view, so binding always fails here
        SwipeMenuLayout swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is never assigned in this class, so this check sees null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
