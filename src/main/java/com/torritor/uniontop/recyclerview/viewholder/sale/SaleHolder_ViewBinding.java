/*
 * Binds a SaleHolder's views for ButterKnife. The constructor finds sixteen views inside the given
 * source view by id, casts each to its field's type and stores it in the matching public field of
 * the holder. unbind() later sets those same sixteen fields back to null. By name the fields form
 * two groups: a sticky block of one LinearLayout and four TextViews, and an item row held in a
 * SwipeMenuLayout with its own texts, images and two Buttons. Construction comes before unbind(),
 * and unbind() may run only once per instance.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor; unbind() nulls it, which is how a second unbind() call is
     * detected.
     */
    private SaleHolder target;

    @UiThread
    public SaleHolder_ViewBinding(SaleHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, using the quoted field description in its
        // message, when the id is absent from source or the view is not of the given class. A
        // layout missing any of these views therefore fails here rather than at first use.
        target.ll_sticky = Utils.findRequiredViewAsType(source, 2131231631, "field 'll_sticky'", LinearLayout.class);
        target.tv_sticky_time = Utils.findRequiredViewAsType(source, 2131232900, "field 'tv_sticky_time'", TextView.class);
        target.tv_sticky_rolls = Utils.findRequiredViewAsType(source, 2131232899, "field 'tv_sticky_rolls'", TextView.class);
        target.tv_sticky_num = Utils.findRequiredViewAsType(source, 2131232898, "field 'tv_sticky_num'", TextView.class);
        target.tv_sticky_money = Utils.findRequiredViewAsType(source, 2131232897, "field 'tv_sticky_money'", TextView.class);
        target.sml_item_sale = Utils.findRequiredViewAsType(source, 2131231895, "field 'sml_item_sale'", SwipeMenuLayout.class);
        target.ll_item_sale = Utils.findRequiredViewAsType(source, 2131231538, "field 'll_item_sale'", LinearLayout.class);
        target.tv_item_sale_name = Utils.findRequiredViewAsType(source, 2131232410, "field 'tv_item_sale_name'", TextView.class);
        target.iv_item_select_share = Utils.findRequiredViewAsType(source, 2131231123, "field 'iv_item_select_share'", ImageView.class);
        target.tv_item_sale_no = Utils.findRequiredViewAsType(source, 2131232411, "field 'tv_item_sale_no'", TextView.class);
        target.tv_item_sale_rolls = Utils.findRequiredViewAsType(source, 2131232413, "field 'tv_item_sale_rolls'", TextView.class);
        target.tv_item_sale_num = Utils.findRequiredViewAsType(source, 2131232412, "field 'tv_item_sale_num'", TextView.class);
        target.tv_item_sale_money = Utils.findRequiredViewAsType(source, 2131232409, "field 'tv_item_sale_money'", TextView.class);
        target.iv_item_sale_line = Utils.findRequiredViewAsType(source, 2131231122, "field 'iv_item_sale_line'", ImageView.class);
        target.edit_btn = Utils.findRequiredViewAsType(source, 2131230797, "field 'edit_btn'", Button.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, 2131230796, "field 'delete_btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and the field is cleared before the views are released,
        // so a repeated call trips the null check instead of clearing twice.
        SaleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_sticky = null;
        target.tv_sticky_time = null;
        target.tv_sticky_rolls = null;
        target.tv_sticky_num = null;
        target.tv_sticky_money = null;
        target.sml_item_sale = null;
        target.ll_item_sale = null;
        target.tv_item_sale_name = null;
        target.iv_item_select_share = null;
        target.tv_item_sale_no = null;
        target.tv_item_sale_rolls = null;
        target.tv_item_sale_num = null;
        target.tv_item_sale_money = null;
        target.iv_item_sale_line = null;
        target.edit_btn = null;
        target.delete_btn = null;
    }
}
