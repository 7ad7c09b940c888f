/*
 * Binds and clears the nine view fields of SaleEditPCSSizeHolder from one item view. The
 * constructor fails fast on the first absent id or wrong class. unbind nulls the same nine fields
 * once and throws if it is called again.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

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

public class SaleEditPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder, or null after unbind.
     */
    private SaleEditPCSSizeHolder target;

    /**
     * Must run on the main thread, since it reads the view tree of source.
     */
    @UiThread
    public SaleEditPCSSizeHolder_ViewBinding(SaleEditPCSSizeHolder target, View source) {
        this.target = target;

        // The swipe layout is bound before the row container, which is the reverse of the holder's
        // field order. The order has no effect, because each lookup is independent.
        target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_size,
                "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_size,
                "field 'll_item_edit_pcs_size'", LinearLayout.class);
        target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_name,
                "field 'tv_item_edit_pcs_size_name'", TextView.class);
        target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_format_tail_box,
                "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
        target.tv_item_edit_pcs_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_format_num,
                "field 'tv_item_edit_pcs_format_num'", TextView.class);
        target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_num,
                "field 'tv_item_edit_pcs_size_num'", TextView.class);
        target.tv_item_edit_pcs_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_money,
                "field 'tv_item_edit_pcs_size_money'", TextView.class);
        target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_delete,
                "field 'tv_item_edit_pcs_size_delete'", TextView.class);
        // Reads the id iv_item_color_line into iv_item_edit_pcs_line, matching the holder's
        // annotation. The error text names the field, not the id.
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line,
                "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleEditPCSSizeHolder target = this.target;
        // A null target means the bindings were cleared earlier, so this call is refused.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases each reference stored by the constructor.
        target.sml_item_edit_pcs_size = null;
        target.ll_item_edit_pcs_size = null;
        target.tv_item_edit_pcs_size_name = null;
        target.iv_item_edit_pcs_format_tail_box = null;
        target.tv_item_edit_pcs_format_num = null;
        target.tv_item_edit_pcs_size_num = null;
        target.tv_item_edit_pcs_size_money = null;
        target.tv_item_edit_pcs_size_delete = null;
        target.iv_item_edit_pcs_line = null;
    }
}
