/*
 * Binds the nine TextViews of a RequestDataHolder to the views found under source, and releases
 * them on unbind. The holder reference is the only state this class owns. It is set once in the
 * constructor and consumed by the first unbind, so the order must be construct, then unbind once.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class RequestDataHolder_ViewBinding implements Unbinder {
    private RequestDataHolder target;

    @UiThread
    public RequestDataHolder_ViewBinding(RequestDataHolder target, View source) {
        // target is kept so unbind can reach the same holder whose fields were filled here.
        this.target = target;

        // Every id below is required. If any is missing from source or is not a TextView, the
        // constructor throws and no later field in the list is assigned.
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
        target.tv_params = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tv_params'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_response = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tv_response'", TextView.class);
        target.tv_no_show = Utils.findRequiredViewAsType(source, R.id.tv_no_show, "field 'tv_no_show'", TextView.class);
        target.tv_show_params = Utils.findRequiredViewAsType(source, R.id.tv_show_params, "field 'tv_show_params'", TextView.class);
        target.tv_no_show_params = Utils.findRequiredViewAsType(source, R.id.tv_no_show_params, "field 'tv_no_show_params'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RequestDataHolder target = this.target;
        // This throws on any unbind after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_url = null;
        target.tv_params = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_show = null;
        target.tv_response = null;
        target.tv_no_show = null;
        target.tv_show_params = null;
        target.tv_no_show_params = null;
    }
}
