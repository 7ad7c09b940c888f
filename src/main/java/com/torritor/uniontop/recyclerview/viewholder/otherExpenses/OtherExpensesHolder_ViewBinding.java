/*
 * Fills and clears the view fields of an OtherExpensesHolder. The constructor finds each of the
 * seven views inside source by id and type and stores it on target; unbind later nulls the same
 * seven fields and may run only once per binding object.
 */
package com.torritor.uniontop.recyclerview.viewholder.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OtherExpensesHolder_ViewBinding implements Unbinder {

    private OtherExpensesHolder target;

    @UiThread
    public OtherExpensesHolder_ViewBinding(OtherExpensesHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field if source
        // has no view with this id or that view is not a TextView, so a layout missing any of
        // these ids fails here rather than at first use.
        target.tv_decrible = Utils.findRequiredViewAsType(source, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
        target.tv_decrible2 = Utils.findRequiredViewAsType(source, R.id.tv_decrible2, "field 'tv_decrible2'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.iv_cost = Utils.findRequiredViewAsType(source, R.id.iv_cost, "field 'iv_cost'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherExpensesHolder target = this.target;
        // A second call finds target null and throws, so each binding object can be released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_decrible = null;
        target.tv_decrible2 = null;
        target.tv_money = null;
        target.iv_type = null;
        target.iv_cost = null;
        target.btn_delete = null;
        target.swipe_layout = null;
    }
}
