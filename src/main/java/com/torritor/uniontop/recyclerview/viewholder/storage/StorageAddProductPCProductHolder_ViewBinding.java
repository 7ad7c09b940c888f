/*
 * Looks up the three views of a StorageAddProductPCProductHolder row by id and stores them in its
 * fields, then clears them again on unbind. The constructor must run on the UI thread before the
 * holder's views are used, and unbind may run only once per binding.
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

public class StorageAddProductPCProductHolder_ViewBinding implements Unbinder {
    private StorageAddProductPCProductHolder target;

    @UiThread
    public StorageAddProductPCProductHolder_ViewBinding(StorageAddProductPCProductHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming this field if the layout lacks the id or the view is
        // not an ImageView, so a layout change fails at binding time rather than later.
        target.iv_item_add_pc_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_pic, "field 'iv_item_add_pc_product_pic'", ImageView.class);
        target.rv_item_add_pc_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pc_product_list, "field 'rv_item_add_pc_product_list'", RecyclerView.class);
        target.iv_item_add_pc_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_line, "field 'iv_item_add_pc_product_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageAddProductPCProductHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_item_add_pc_product_pic = null;
        target.rv_item_add_pc_product_list = null;
        target.iv_item_add_pc_product_line = null;
    }
}
