/*
 * Fills and clears the three view fields of a StorageEditPSSizeHolder. The constructor finds the
 * arrow, divider and nested list by id inside the row view. unbind nulls them once and throws on a
 * repeat call.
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

public class StorageEditPSSizeHolder_ViewBinding implements Unbinder {
    private StorageEditPSSizeHolder target;

    @UiThread
    public StorageEditPSSizeHolder_ViewBinding(StorageEditPSSizeHolder target, View source) {
        // The holder must be stored before lookups so that unbind can find it later.
        this.target = target;

        // If an id is missing, this call throws and the remaining fields are never set.
        target.iv_item_edit_ps_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_pic, "field 'iv_item_edit_ps_pic'", ImageView.class);
        target.iv_item_edit_ps_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_line, "field 'iv_item_edit_ps_line'", ImageView.class);
        target.rv_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_ps_size, "field 'rv_item_edit_ps_size'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageEditPSSizeHolder target = this.target;
        // Reaching this check with null means the binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_edit_ps_pic = null;
        target.iv_item_edit_ps_line = null;
        target.rv_item_edit_ps_size = null;
    }
}
