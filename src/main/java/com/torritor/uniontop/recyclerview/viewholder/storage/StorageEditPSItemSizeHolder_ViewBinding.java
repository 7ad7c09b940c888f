/*
 * Binds and unbinds the nine view fields of a StorageEditPSItemSizeHolder. The constructor looks
 * up each field's id inside the size item row and casts the view to the field's type. unbind
 * releases the holder and nulls those fields, succeeding only on its first call. Each field must
 * have a lookup in the constructor and a reset in unbind, or the two methods fall out of step.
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

public class StorageEditPSItemSizeHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is null after unbind, which marks the binding as spent.
     */
    private StorageEditPSItemSizeHolder target;

    /**
     * Call on the UI thread with the size item row view as source.
     */
    @UiThread
    public StorageEditPSItemSizeHolder_ViewBinding(StorageEditPSItemSizeHolder target, View source) {
        this.target = target;

        // A missing id or wrong widget class throws from this point on, and the remaining fields
        // stay unset.
        target.sml_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_ps_size, "field 'sml_item_edit_ps_size'", SwipeMenuLayout.class);
        target.ll_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_ps_size, "field 'll_item_edit_ps_size'", LinearLayout.class);
        target.tv_item_edit_ps_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_name, "field 'tv_item_edit_ps_size_name'", TextView.class);
        target.iv_item_edit_ps_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_format_tail_box, "field 'iv_item_edit_ps_format_tail_box'", ImageView.class);
        target.tv_item_edit_ps_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_num, "field 'tv_item_edit_ps_size_num'", TextView.class);
        target.tv_item_edit_ps_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_amount_box_num, "field 'tv_item_edit_ps_amount_box_num'", TextView.class);
        target.tv_item_edit_ps_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_money, "field 'tv_item_edit_ps_size_money'", TextView.class);
        target.tv_item_edit_ps_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_delete, "field 'tv_item_edit_ps_size_delete'", TextView.class);
        // The last lookup; the divider must be an ImageView in the layout.
        target.iv_item_edit_ps_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_size_line, "field 'iv_item_edit_ps_size_line'", ImageView.class);
    }

    /**
     * Subclasses that override this must call it.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copies the holder before this.target is cleared below.
        StorageEditPSItemSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line, any further unbind call throws at the check above.
        this.target = null;

        // The view fields are nulled in the same order the constructor set them.
        target.sml_item_edit_ps_size = null;
        target.ll_item_edit_ps_size = null;
        target.tv_item_edit_ps_size_name = null;
        target.iv_item_edit_ps_format_tail_box = null;
        target.tv_item_edit_ps_size_num = null;
        target.tv_item_edit_ps_amount_box_num = null;
        target.tv_item_edit_ps_size_money = null;
        target.tv_item_edit_ps_size_delete = null;
        target.iv_item_edit_ps_size_line = null;
    }
}
