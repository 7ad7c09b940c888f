/*
 * Fills the three view fields of StorageAddProductCCColorHolder from a source view and nulls them
 * in unbind(), using the R.id constants that the holder's @BindView annotations name.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StorageAddProductCCColorHolder_ViewBinding implements Unbinder {
    private StorageAddProductCCColorHolder target;
    @UiThread
    public StorageAddProductCCColorHolder_ViewBinding(StorageAddProductCCColorHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this throw IllegalStateException. The
        // list lookup needs the support-library RecyclerView class imported above, or a subclass
        // of it.
        target.iv_item_add_cc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_color_pic, "field 'iv_item_add_cc_color_pic'", ImageView.class);

        target.rv_item_add_cc_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_add_cc_color_list, "field 'rv_item_add_cc_color_list'", RecyclerView.class);

        target.iv_item_add_cc_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_color_line, "field 'iv_item_add_cc_color_line'", ImageView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target before the fields makes a repeated unbind() fail at the check above
        // it.
        StorageAddProductCCColorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_cc_color_pic = null;

        target.rv_item_add_cc_color_list = null;

        target.iv_item_add_cc_color_line = null;
    }
}
