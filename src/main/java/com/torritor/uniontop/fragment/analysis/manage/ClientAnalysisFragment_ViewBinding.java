/*
 * Finds the four views of the client analysis list fragment in a source hierarchy and assigns them
 * to its fields, and unbind clears them again. With no click bindings here, unbind only nulls
 * fields. A second unbind throws because target is cleared first.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;

public class ClientAnalysisFragment_ViewBinding implements Unbinder {
    private ClientAnalysisFragment target;

    @UiThread
    public ClientAnalysisFragment_ViewBinding(ClientAnalysisFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        // iv_bottom is found without a type cast, so the fragment's field holds it as a plain
        // View.
        target.iv_bottom = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ClientAnalysisFragment target = this.target;
        // The null check makes a repeated unbind fail loudly instead of nulling fields a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refresh_layout = null;
        target.tv_no_data = null;
        target.iv_bottom = null;
    }
}
