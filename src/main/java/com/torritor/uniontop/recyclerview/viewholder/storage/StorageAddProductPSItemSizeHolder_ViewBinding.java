/*
 * Resolves each of the twelve views of a StorageAddProductPSItemSizeHolder row by id and type into
 * the holder's public fields, and later releases them. The binding remembers its holder in target:
 * the constructor sets it and unbind clears it. Binding and unbinding therefore happen in that
 * order and exactly once each.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageAddProductPSItemSizeHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what unbind checks.
     */
    private StorageAddProductPSItemSizeHolder target;

    @UiThread
    public StorageAddProductPSItemSizeHolder_ViewBinding(StorageAddProductPSItemSizeHolder target, View source) {
        // Stored before any lookup, so target is set even if a later lookup throws.
        this.target = target;

        // If source has no view with this id, or the view is not the given class, ButterKnife
        // throws IllegalStateException whose message includes the quoted field text. Lookups run
        // top to bottom, so fields after a failing one keep their previous values.
        target.sml_add_ps_item_size = Utils.findRequiredViewAsType(source, R.id.sml_add_ps_item_size, "field 'sml_add_ps_item_size'", SwipeMenuLayout.class);
        target.rl_add_ps_item_size = Utils.findRequiredViewAsType(source, R.id.rl_add_ps_item_size, "field 'rl_add_ps_item_size'", RelativeLayout.class);
        target.iv_add_ps_item_size_line = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_line, "field 'iv_add_ps_item_size_line'", ImageView.class);
        // iv_add_ps_item_size_line2 needs its own id in the layout. If it shared the id of
        // iv_add_ps_item_size_line, the first match would be bound to both fields.
        target.iv_add_ps_item_size_line2 = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_line2, "field 'iv_add_ps_item_size_line2'", ImageView.class);
        target.tv_add_ps_item_size_name = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_name, "field 'tv_add_ps_item_size_name'", TextView.class);
        target.tv_add_ps_item_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_format_num, "field 'tv_add_ps_item_size_format_num'", TextView.class);
        target.tv_add_ps_item_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_ditto, "field 'tv_add_ps_item_size_ditto'", TextView.class);
        target.ll_add_ps_item_size_select_num = Utils.findRequiredViewAsType(source, R.id.ll_add_ps_item_size_select_num, "field 'll_add_ps_item_size_select_num'", LinearLayout.class);
        target.iv_add_ps_item_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_sub, "field 'iv_add_ps_item_size_sub'", ImageView.class);
        target.tv_add_ps_item_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_select_num, "field 'tv_add_ps_item_size_select_num'", TextView.class);
        target.iv_add_ps_item_size_add = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_add, "field 'iv_add_ps_item_size_add'", ImageView.class);
        target.tv_add_ps_item_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_delete, "field 'tv_add_ps_item_size_delete'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageAddProductPSItemSizeHolder target = this.target;
        // A second unbind finds null here and throws rather than returning silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor set, one for one. A field added to the holder needs a
        // line here and one in the constructor.
        target.sml_add_ps_item_size = null;
        target.rl_add_ps_item_size = null;
        target.iv_add_ps_item_size_line = null;
        target.iv_add_ps_item_size_line2 = null;
        target.tv_add_ps_item_size_name = null;
        target.tv_add_ps_item_size_format_num = null;
        target.tv_add_ps_item_size_ditto = null;
        target.ll_add_ps_item_size_select_num = null;
        target.iv_add_ps_item_size_sub = null;
        target.tv_add_ps_item_size_select_num = null;
        target.iv_add_ps_item_size_add = null;
        target.tv_add_ps_item_size_delete = null;
    }
}
