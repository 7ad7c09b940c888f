/*
 * Fills the twelve view fields of a StorageAddProductPCSSizeHolder from its row layout and empties
 * them on unbind. Each lookup is by R.id and checks the view's class, so the layout must contain
 * every listed id with a matching widget type. The binding keeps the holder in target between the
 * two calls, and unbind may be called only once.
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

public class StorageAddProductPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, and that null is what marks the
     * binding as already released.
     */
    private StorageAddProductPCSSizeHolder target;

    /**
     * Runs on the UI thread because it reads the view hierarchy of source.
     */
    @UiThread
    public StorageAddProductPCSSizeHolder_ViewBinding(StorageAddProductPCSSizeHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException, with the quoted field
        // description in its message, when the id is absent from source or the view has another
        // type. A failure partway leaves earlier fields set and later ones untouched.
        target.sml_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_size, "field 'sml_item_add_pcs_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_size, "field 'rl_item_add_pcs_size'", RelativeLayout.class);
        target.iv_item_add_pcs_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_line, "field 'iv_item_add_pcs_size_line'", ImageView.class);
        target.tv_item_add_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_name, "field 'tv_item_add_pcs_size_name'", TextView.class);
        target.ll_item_add_pcs_format = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pcs_format, "field 'll_item_add_pcs_format'", LinearLayout.class);
        target.tv_item_add_pcs_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_format_num, "field 'tv_item_add_pcs_size_format_num'", TextView.class);
        target.iv_item_add_pcs_size_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_format_tail_box, "field 'iv_item_add_pcs_size_format_tail_box'", ImageView.class);
        target.tv_item_add_pcs_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_ditto, "field 'tv_item_add_pcs_size_ditto'", TextView.class);
        target.iv_item_add_pcs_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_sub, "field 'iv_item_add_pcs_size_sub'", ImageView.class);
        target.tv_item_add_pcs_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_select_num, "field 'tv_item_add_pcs_size_select_num'", TextView.class);
        target.iv_item_add_pcs_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_add, "field 'iv_item_add_pcs_size_add'", ImageView.class);
        target.tv_item_add_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_delete, "field 'tv_item_add_pcs_size_delete'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageAddProductPCSSizeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind hit the exception above instead of nulling
        // the fields twice.
        this.target = null;

        // Dropping the view references lets the row's views be collected while the holder object
        // may still be alive. Any later access to these fields through the holder gets null.
        target.sml_item_add_pcs_size = null;
        target.rl_item_add_pcs_size = null;
        target.iv_item_add_pcs_size_line = null;
        target.tv_item_add_pcs_size_name = null;
        target.ll_item_add_pcs_format = null;
        target.tv_item_add_pcs_size_format_num = null;
        target.iv_item_add_pcs_size_format_tail_box = null;
        target.tv_item_add_pcs_size_ditto = null;
        target.iv_item_add_pcs_size_sub = null;
        target.tv_item_add_pcs_size_select_num = null;
        target.iv_item_add_pcs_size_add = null;
        target.tv_item_add_pcs_size_delete = null;
    }
}
