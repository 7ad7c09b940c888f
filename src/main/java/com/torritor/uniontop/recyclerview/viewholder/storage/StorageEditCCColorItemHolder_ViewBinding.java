/*
 * Assigns the nine views of a StorageEditCCColorItemHolder row from its layout and nulls them on
 * unbind. Each view is looked up by R.id and its class is checked, so the layout must hold every
 * id with the declared widget class. Construction on the UI thread comes first, and unbind may
 * follow only once.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageEditCCColorItemHolder_ViewBinding implements Unbinder {
    /**
     * The holder between construction and unbind; null afterwards.
     */
    private StorageEditCCColorItemHolder target;

    /**
     * Reads the view tree of source, so it must run on the UI thread.
     */
    @UiThread
    public StorageEditCCColorItemHolder_ViewBinding(StorageEditCCColorItemHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException with the quoted field text when the id is missing or the
        // view's class does not match. Lookups stop at the first failure, leaving later fields
        // unset.
        target.sml_item_edit_cc_color_item = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_cc_color_item, "field 'sml_item_edit_cc_color_item'", SwipeMenuLayout.class);
        target.ll_item_edit_cc_color_item = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_cc_color_item, "field 'll_item_edit_cc_color_item'", LinearLayout.class);
        target.tv_item_edit_cc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_name, "field 'tv_item_edit_cc_color_name'", TextView.class);
        target.iv_item_edit_cc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_format_tail_box, "field 'iv_item_edit_cc_format_tail_box'", ImageView.class);
        target.tv_item_edit_cc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_num, "field 'tv_item_edit_cc_color_num'", TextView.class);
        target.tv_item_edit_cc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_amount_box_num, "field 'tv_item_edit_cc_amount_box_num'", TextView.class);
        target.tv_item_edit_cc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_money, "field 'tv_item_edit_cc_color_money'", TextView.class);
        target.tv_item_edit_cc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_delete, "field 'tv_item_edit_cc_color_delete'", TextView.class);
        target.iv_item_edit_cc_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_line, "field 'iv_item_edit_cc_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageEditCCColorItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before touching the fields turns any second unbind into the
        // exception above.
        this.target = null;

        // Each field set in the constructor is cleared here. Adding a view to the holder means
        // adding it in both places.
        target.sml_item_edit_cc_color_item = null;
        target.ll_item_edit_cc_color_item = null;
        target.tv_item_edit_cc_color_name = null;
        target.iv_item_edit_cc_format_tail_box = null;
        target.tv_item_edit_cc_color_num = null;
        target.tv_item_edit_cc_amount_box_num = null;
        target.tv_item_edit_cc_color_money = null;
        target.tv_item_edit_cc_color_delete = null;
        target.iv_item_edit_cc_line = null;
    }
}
