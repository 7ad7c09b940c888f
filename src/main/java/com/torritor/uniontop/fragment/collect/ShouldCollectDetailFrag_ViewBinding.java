/*
 * Attaches the eleven views of ShouldCollectDetailFrag in the constructor and nulls each field in
 * unbind. Ten lookups use findRequiredViewAsType, which checks both that the view is present and
 * that it has the declared class. ll_discount uses findRequiredView because its field is a plain
 * View, so only its presence is checked. unbind is single-use: it clears the stored target first,
 * so a repeated call throws IllegalStateException instead of touching the fields again. Every
 * field assigned in the constructor is released in unbind, so adding a bound field means updating
 * both methods.
 */
package com.torritor.uniontop.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.RefreshLayout;

public class ShouldCollectDetailFrag_ViewBinding implements Unbinder {
    private ShouldCollectDetailFrag target;

    @UiThread
    public ShouldCollectDetailFrag_ViewBinding(ShouldCollectDetailFrag target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231729, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, 2131231396, "field 'refresh_layout'", RefreshLayout.class);
        target.tv_discount_tag = Utils.findRequiredViewAsType(source, 2131232237, "field 'tv_discount_tag'", TextView.class);
        target.tv_receivables_tag = Utils.findRequiredViewAsType(source, 2131232815, "field 'tv_receivables_tag'", TextView.class);
        target.tv_paid_for_tag = Utils.findRequiredViewAsType(source, 2131232650, "field 'tv_paid_for_tag'", TextView.class);
        target.tv_overdraft_tag = Utils.findRequiredViewAsType(source, 2131232645, "field 'tv_overdraft_tag'", TextView.class);
        target.tv_owe_money = Utils.findRequiredViewAsType(source, 2131232646, "field 'tv_owe_money'", TextView.class);
        target.tv_should_collect_money = Utils.findRequiredViewAsType(source, 2131232958, "field 'tv_should_collect_money'", TextView.class);
        target.tv_have_collected_money = Utils.findRequiredViewAsType(source, 2131232322, "field 'tv_have_collected_money'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, 2131232234, "field 'tv_discount_money'", TextView.class);
        // No class check is applied here, because any View can be assigned to the plain View
        // field.
        target.ll_discount = Utils.findRequiredView(source, 2131231522, "field 'll_discount'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouldCollectDetailFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail at the null check above.
        this.target = null;

        target.mRecyclerView = null;
        target.refresh_layout = null;
        target.tv_discount_tag = null;
        target.tv_receivables_tag = null;
        target.tv_paid_for_tag = null;
        target.tv_overdraft_tag = null;
        target.tv_owe_money = null;
        target.tv_should_collect_money = null;
        target.tv_have_collected_money = null;
        target.tv_discount_money = null;
        target.ll_discount = null;
    }
}
