/*
 * Looks up the picture, nested list and line image of a StorageEditCCColorHolder by id and type
 * when constructed on the UI thread, and drops them again when unbind is called once.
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

public class StorageEditCCColorHolder_ViewBinding implements Unbinder {
    private StorageEditCCColorHolder target;

    @UiThread
    public StorageEditCCColorHolder_ViewBinding(StorageEditCCColorHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws IllegalStateException whose message names
        // the field, so the layout and the holder must agree.
        target.iv_item_edit_cc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_color_pic, "field 'iv_item_edit_cc_color_pic'", ImageView.class);
        target.rv_item_edit_cc_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_cc_color_list, "field 'rv_item_edit_cc_color_list'", RecyclerView.class);
        target.iv_item_edit_cc_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_color_line, "field 'iv_item_edit_cc_color_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageEditCCColorHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that unbind is one-shot: the next call fails the null check.
        this.target = null;

        target.iv_item_edit_cc_color_pic = null;
        target.rv_item_edit_cc_color_list = null;
        target.iv_item_edit_cc_color_line = null;
    }
}
