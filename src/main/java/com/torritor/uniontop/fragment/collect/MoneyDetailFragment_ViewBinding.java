/*
 * Attaches the single RecyclerView of MoneyDetailFragment in the constructor and nulls it in
 * unbind. A second unbind throws, because the stored target is cleared before the field is
 * released.
 */
package com.torritor.uniontop.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MoneyDetailFragment_ViewBinding implements Unbinder {
    private MoneyDetailFragment target;

    @UiThread
    public MoneyDetailFragment_ViewBinding(MoneyDetailFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231729, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
