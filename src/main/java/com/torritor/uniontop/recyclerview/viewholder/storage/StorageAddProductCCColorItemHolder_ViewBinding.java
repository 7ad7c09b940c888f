/*
 * Fills all twelve public view fields of StorageAddProductCCColorItemHolder from a source view and
 * sets the same twelve back to null in unbind(). Each lookup uses the R.id constant that the
 * holder's @BindView names, so the ids here and in the holder must stay the same. An instance
 * binds a single holder once; after unbind() it cannot be used again, because a second call
 * throws.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageAddProductCCColorItemHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; non-null from construction until the first unbind(), which is what
     * the guard in unbind() tests.
     */
    private StorageAddProductCCColorItemHolder target;
    /**
     * Marked for the UI thread because it reads views from the source hierarchy.
     */
    @UiThread
    public StorageAddProductCCColorItemHolder_ViewBinding(StorageAddProductCCColorItemHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException naming the field when the
        // id is not under source or the found view is not an instance of the given class. Binding
        // stops at the first failure, leaving earlier fields set and later ones untouched.
        target.iv_item_add_cc_color_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_color_item_line, "field 'iv_item_add_cc_color_item_line'", ImageView.class);

        // SwipeMenuLayout is the app's own widget class, so the layout must use that class or a
        // subclass at this id.
        target.sml_item_add_cc_color_item = Utils.findRequiredViewAsType(source, R.id.sml_item_add_cc_color_item, "field 'sml_item_add_cc_color_item'", SwipeMenuLayout.class);

        target.rl_item_add_cc_color_item = Utils.findRequiredViewAsType(source, R.id.rl_item_add_cc_color_item, "field 'rl_item_add_cc_color_item'", RelativeLayout.class);

        target.tv_item_add_cc_color_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_color_item_name, "field 'tv_item_add_cc_color_item_name'", TextView.class);

        target.ll_item_add_cc_color_item_format = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_color_item_format, "field 'll_item_add_cc_color_item_format'", LinearLayout.class);

        target.tv_item_add_cc_color_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_color_item_format_num, "field 'tv_item_add_cc_color_item_format_num'", TextView.class);

        target.iv_item_add_cc_color_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_color_item_format_tail_box, "field 'iv_item_add_cc_color_item_format_tail_box'", ImageView.class);

        target.tv_item_add_cc_color_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_color_item_ditto, "field 'tv_item_add_cc_color_item_ditto'", TextView.class);

        target.iv_item_add_cc_color_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_color_item_sub, "field 'iv_item_add_cc_color_item_sub'", ImageView.class);

        target.tv_item_add_cc_color_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_color_item_select_num, "field 'tv_item_add_cc_color_item_select_num'", TextView.class);

        target.iv_item_add_cc_color_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_color_item_add, "field 'iv_item_add_cc_color_item_add'", ImageView.class);

        target.tv_item_add_cc_color_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_color_item_delete, "field 'tv_item_add_cc_color_item_delete'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so a second unbind() throws at the null
        // check instead of clearing fields again.
        StorageAddProductCCColorItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views.
        target.iv_item_add_cc_color_item_line = null;

        target.sml_item_add_cc_color_item = null;

        target.rl_item_add_cc_color_item = null;

        target.tv_item_add_cc_color_item_name = null;

        target.ll_item_add_cc_color_item_format = null;

        target.tv_item_add_cc_color_item_format_num = null;

        target.iv_item_add_cc_color_item_format_tail_box = null;

        target.tv_item_add_cc_color_item_ditto = null;

        target.iv_item_add_cc_color_item_sub = null;

        target.tv_item_add_cc_color_item_select_num = null;

        target.iv_item_add_cc_color_item_add = null;

        target.tv_item_add_cc_color_item_delete = null;
    }
}
