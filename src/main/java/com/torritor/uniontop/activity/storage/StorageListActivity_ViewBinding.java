/*
 * Binds the activity's WebView field to the view with id web_storage_list when constructed and
 * sets it back to null in unbind. unbind works once: it clears target first, so a second call
 * finds null and throws IllegalStateException.
 */
package com.torritor.uniontop.activity.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class StorageListActivity_ViewBinding implements Unbinder {
    private StorageListActivity target;

    @UiThread
    public StorageListActivity_ViewBinding(StorageListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not
        // a WebView.
        target.web_storage_list = Utils.findRequiredViewAsType(source, R.id.web_storage_list, "field 'web_storage_list'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web_storage_list = null;
    }
}
