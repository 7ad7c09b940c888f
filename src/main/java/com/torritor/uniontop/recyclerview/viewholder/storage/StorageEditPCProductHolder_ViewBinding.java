/*
 * Fills and clears the three view fields of a StorageEditPCProductHolder. The constructor finds
 * the arrow, nested list and divider by id inside the row view. unbind throws if it runs twice;
 * otherwise it forgets the holder and nulls the same three fields.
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

public class StorageEditPCProductHolder_ViewBinding implements Unbinder {
    private StorageEditPCProductHolder target;

    @UiThread
    public StorageEditPCProductHolder_ViewBinding(StorageEditPCProductHolder target, View source) {
        this.target = target;

        // Lookups run in field order, so a missing id throws here and leaves the later fields
        // unset.
        target.iv_item_edit_pc_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_pic, "field 'iv_item_edit_pc_product_pic'", ImageView.class);
        target.rv_item_edit_pc_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pc_product_list, "field 'rv_item_edit_pc_product_list'", RecyclerView.class);
        target.iv_item_edit_pc_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_line, "field 'iv_item_edit_pc_product_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageEditPCProductHolder target = this.target;
        // this.target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_edit_pc_product_pic = null;
        target.rv_item_edit_pc_product_list = null;
        target.iv_item_edit_pc_product_line = null;
    }
}
