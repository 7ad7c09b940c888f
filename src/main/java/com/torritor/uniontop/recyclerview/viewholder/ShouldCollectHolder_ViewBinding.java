/*
 * Looks up the three views of a ShouldCollectHolder under source and later drops them.
 * Construction must come first, and unbind may run once per binding.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ShouldCollectHolder_ViewBinding implements Unbinder {
    private ShouldCollectHolder target;

    @UiThread
    public ShouldCollectHolder_ViewBinding(ShouldCollectHolder target, View source) {
        this.target = target;

        // data_layout is declared as View, so no cast check is made; only a missing
        // R.id.data_layout throws.
        target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouldCollectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.tv_client_name = null;
        target.tv_should_collect = null;
    }
}
