/*
 * Resolves the two views of a SingleHolder inside source, throwing if either id is missing or of
 * another widget class, and sets both fields back to null on unbind. Only one unbind per binding
 * succeeds, because the first call nulls target.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SingleHolder_ViewBinding implements Unbinder {
    private SingleHolder target;

    @UiThread
    public SingleHolder_ViewBinding(SingleHolder target, View source) {
        this.target = target;

        target.data_layout = Utils.findRequiredViewAsType(source, R.id.rl_single_data, "field 'data_layout'", RelativeLayout.class);
        target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'data_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.data_tv = null;
    }
}
