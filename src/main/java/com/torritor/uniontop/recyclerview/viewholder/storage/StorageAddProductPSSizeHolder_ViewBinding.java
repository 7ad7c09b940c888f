/*
 * Binds the three views of a StorageAddProductPSSizeHolder row and releases them on unbind.
 * Construction must happen on the UI thread with the row's root view as source, and unbind must
 * follow at most once.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class StorageAddProductPSSizeHolder_ViewBinding implements Unbinder {
    private StorageAddProductPSSizeHolder target;

    @UiThread
    public StorageAddProductPSSizeHolder_ViewBinding(StorageAddProductPSSizeHolder target, View source) {
        this.target = target;

        target.iv_item_add_ps_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_ps_pic, "field 'iv_item_add_ps_pic'", ImageView.class);
        // Requires a RecyclerView under this id; any other type fails binding with
        // IllegalStateException.
        target.rv_item_add_ps_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_add_ps_size_list, "field 'rv_item_add_ps_size_list'", RecyclerView.class);
        target.iv_item_add_ps_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_ps_line, "field 'iv_item_add_ps_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageAddProductPSSizeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes a repeated unbind throw at the check
        // above.
        this.target = null;

        // Releases the view references, including the nested list, so later reads through the
        // holder yield null.
        target.iv_item_add_ps_pic = null;
        target.rv_item_add_ps_size_list = null;
        target.iv_item_add_ps_line = null;
    }
}
