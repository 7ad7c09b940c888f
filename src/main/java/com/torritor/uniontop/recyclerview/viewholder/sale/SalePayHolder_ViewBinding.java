/*
 * Fills SalePayHolder's four public view fields from a source view and clears them again on
 * unbind(); each id matches the one in the holder's @BindView.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SalePayHolder_ViewBinding implements Unbinder {
    private SalePayHolder target;
    @UiThread
    public SalePayHolder_ViewBinding(SalePayHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw IllegalStateException, so
        // the row layout must contain all four views.
        target.swipe_layout = Utils.findRequiredViewAsType(source, 2131231423, "field 'swipe_layout'", SwipeMenuLayout.class);

        target.pay_tag_tv = Utils.findRequiredViewAsType(source, 2131232911, "field 'pay_tag_tv'", TextView.class);

        target.pay_content_tv = Utils.findRequiredViewAsType(source, 2131232909, "field 'pay_content_tv'", TextView.class);

        target.pay_delete_btn = Utils.findRequiredViewAsType(source, 2131230799, "field 'pay_delete_btn'", Button.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target field first means a second unbind() hits the null check and throws
        // instead of running again.
        SalePayHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;

        target.pay_tag_tv = null;

        target.pay_content_tv = null;

        target.pay_delete_btn = null;
    }
}
