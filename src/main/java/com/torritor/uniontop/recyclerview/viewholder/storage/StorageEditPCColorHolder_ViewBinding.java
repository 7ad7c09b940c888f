/*
 * Wires the views of one PC color row to a StorageEditPCColorHolder and later unwires them. The
 * constructor looks up each view by resource id inside the row's own view and stores it in the
 * holder's matching public field. unbind clears those same ten fields. The constructor must run on
 * the UI thread before any holder field is read, and unbind can succeed only once per binding
 * object.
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

public class StorageEditPCColorHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, and that null is how a second unbind
     * is detected.
     */
    private StorageEditPCColorHolder target;

    /**
     * Lookups search only inside source, so every id must exist in this row's layout. If an id is
     * missing or names a view of another class, the call throws and the fields after it stay
     * unset.
     */
    @UiThread
    public StorageEditPCColorHolder_ViewBinding(StorageEditPCColorHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when this lookup fails.
        target.sml_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pc_color, "field 'sml_item_edit_pc_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pc_color, "field 'll_item_edit_pc_color'", LinearLayout.class);
        target.iv_item_edit_pc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_color_pic, "field 'iv_item_edit_pc_color_pic'", ImageView.class);
        target.tv_item_edit_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_name, "field 'tv_item_edit_pc_color_name'", TextView.class);
        target.iv_item_edit_pc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_format_tail_box, "field 'iv_item_edit_pc_format_tail_box'", ImageView.class);
        target.tv_item_edit_pc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_num, "field 'tv_item_edit_pc_color_num'", TextView.class);
        target.tv_item_edit_pc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_amount_box_num, "field 'tv_item_edit_pc_amount_box_num'", TextView.class);
        target.tv_item_edit_pc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_money, "field 'tv_item_edit_pc_color_money'", TextView.class);
        target.tv_item_edit_pc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_delete, "field 'tv_item_edit_pc_color_delete'", TextView.class);
        target.iv_item_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The holder is copied to a local before this.target is cleared, so the fields below can
        // still be nulled through it.
        StorageEditPCColorHolder target = this.target;
        // A second call finds null here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views. Any later use of
        // them through the holder hits a NullPointerException.
        target.sml_item_edit_pc_color = null;
        target.ll_item_edit_pc_color = null;
        target.iv_item_edit_pc_color_pic = null;
        target.tv_item_edit_pc_color_name = null;
        target.iv_item_edit_pc_format_tail_box = null;
        target.tv_item_edit_pc_color_num = null;
        target.tv_item_edit_pc_amount_box_num = null;
        target.tv_item_edit_pc_color_money = null;
        target.tv_item_edit_pc_color_delete = null;
        target.iv_item_color_line = null;
    }
}
