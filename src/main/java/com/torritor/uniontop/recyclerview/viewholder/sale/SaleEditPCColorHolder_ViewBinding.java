/*
 * Fills and clears the ten view fields of SaleEditPCColorHolder from one item view. The
 * constructor resolves each id under source in turn and casts the result to the field's type. It
 * throws on the first id that is absent or holds the wrong class. unbind sets the same ten fields
 * back to null and marks the binding as spent, so it works only once.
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

public class SaleEditPCColorHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound, or null once unbind has run.
     */
    private SaleEditPCColorHolder target;

    /**
     * Must be called on the main thread because it walks the view tree of source.
     */
    @UiThread
    public SaleEditPCColorHolder_ViewBinding(SaleEditPCColorHolder target, View source) {
        this.target = target;

        // The quoted text appears only in the exception message. If the swipe layout id were
        // missing, for example, the error would point at the field sml_item_edit_pc_color.
        target.sml_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pc_color,
                "field 'sml_item_edit_pc_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pc_color,
                "field 'll_item_edit_pc_color'", LinearLayout.class);
        target.iv_item_edit_pc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_color_pic,
                "field 'iv_item_edit_pc_color_pic'", ImageView.class);
        target.tv_item_edit_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_name,
                "field 'tv_item_edit_pc_color_name'", TextView.class);
        target.iv_item_edit_pc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_format_tail_box,
                "field 'iv_item_edit_pc_format_tail_box'", ImageView.class);
        target.tv_item_edit_pc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_num,
                "field 'tv_item_edit_pc_color_num'", TextView.class);
        target.tv_item_edit_pc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_amount_box_num,
                "field 'tv_item_edit_pc_amount_box_num'", TextView.class);
        target.tv_item_edit_pc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_money,
                "field 'tv_item_edit_pc_color_money'", TextView.class);
        target.tv_item_edit_pc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_delete,
                "field 'tv_item_edit_pc_color_delete'", TextView.class);
        target.iv_item_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line,
                "field 'iv_item_color_line'", ImageView.class);
    }

    /**
     * Subclasses that override this must call it, or the ten fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleEditPCColorHolder target = this.target;
        // Guards against a second unbind, because target is null only after the first call has
        // run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases every view reference the constructor stored, matching the constructor's ten
        // assignments.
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
