/*
 * Binds and unbinds the nine view fields of a StorageEditPCSSizeHolder. The constructor finds each
 * view by id inside the size row's view and stores it in the holder. unbind nulls the same fields
 * once and throws on any repeat call. The divider field is looked up by an id whose name differs
 * from the field's, so both names must be kept in step with the layout.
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

public class StorageEditPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is cleared by unbind.
     */
    private StorageEditPCSSizeHolder target;

    /**
     * Runs on the UI thread; source is the size row view that every lookup searches.
     */
    @UiThread
    public StorageEditPCSSizeHolder_ViewBinding(StorageEditPCSSizeHolder target, View source) {
        this.target = target;

        // If any id is missing or has the wrong class, the call throws and the fields after it
        // stay unset.
        target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_size, "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_size, "field 'll_item_edit_pcs_size'", LinearLayout.class);
        target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_name, "field 'tv_item_edit_pcs_size_name'", TextView.class);
        target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_format_tail_box, "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
        target.tv_item_edit_pcs_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_format_num, "field 'tv_item_edit_pcs_format_num'", TextView.class);
        target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_num, "field 'tv_item_edit_pcs_size_num'", TextView.class);
        target.tv_item_edit_pcs_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_money, "field 'tv_item_edit_pcs_size_money'", TextView.class);
        target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_delete, "field 'tv_item_edit_pcs_size_delete'", TextView.class);
        // The id is iv_item_color_line while the error message names iv_item_edit_pcs_line, so a
        // failure message will not match the id text.
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    /**
     * An override in a subclass must call this so all nine fields get nulled.
     */
    @CallSuper
    @Override
    public void unbind() {
        StorageEditPCSSizeHolder target = this.target;
        // A null here means unbind already ran, so the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml_item_edit_pcs_size = null;
        target.ll_item_edit_pcs_size = null;
        target.tv_item_edit_pcs_size_name = null;
        target.iv_item_edit_pcs_format_tail_box = null;
        target.tv_item_edit_pcs_format_num = null;
        target.tv_item_edit_pcs_size_num = null;
        target.tv_item_edit_pcs_size_money = null;
        target.tv_item_edit_pcs_size_delete = null;
        // The last of the nine fields nulled, in the same order they were assigned.
        target.iv_item_edit_pcs_line = null;
    }
}
