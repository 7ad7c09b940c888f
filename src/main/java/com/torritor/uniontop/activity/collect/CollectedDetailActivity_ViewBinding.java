/*
 * Connects CollectedDetailActivity to its layout. The constructor finds each required view in
 * source by id, stores it in the activity's package-private fields and attaches a debounced click
 * listener from btn_back to back(). unbind reverses this by clearing every field and removing the
 * listener. It may run only once, because the cleared target field marks the bindings as gone.
 */
package com.torritor.uniontop.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class CollectedDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and then uses that null to reject a second
     * call.
     */
    private CollectedDetailActivity target;

    /**
     * Kept only so unbind can remove the listener from btn_back.
     */
    private View backView;

    @UiThread
    public CollectedDetailActivity_ViewBinding(CollectedDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted description names the field in that error.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycler'", RecyclerView.class);
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
        target.tv_company_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tag, "field 'tv_company_name_tag'", TextView.class);
        target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag, "field 'tv_rate_tag'", TextView.class);
        target.tv_money2_tag = Utils.findRequiredViewAsType(source, R.id.tv_money2_tag, "field 'tv_money2_tag'", TextView.class);
        target.tv_discount_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_tag, "field 'tv_discount_money_tag'", TextView.class);
        target.tv_notice_tag = Utils.findRequiredViewAsType(source, R.id.tv_notice_tag, "field 'tv_notice_tag'", TextView.class);
        // The three row containers are bound as plain View, because the activity only changes
        // their visibility.
        target.ll_rate = Utils.findRequiredView(source, R.id.ll_rate, "field 'll_rate'");
        target.ll_convet_money = Utils.findRequiredView(source, R.id.ll_convet_money, "field 'll_convet_money'");
        target.ll_company = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        // btn_back has no field in the activity, so the description names only the method it
        // triggers.
        backView = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        // The debouncing listener filters rapid repeated clicks, so back() is not run twice for
        // one quick double tap.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor parameter rather than the field that unbind
                // clears.
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local first, so the field can be cleared before the views are
        // released.
        CollectedDetailActivity target = this.target;
        // A second unbind finds the field already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.mRecycler = null;
        target.tv_client_name = null;
        target.tv_company_name = null;
        target.tv_date = null;
        target.tv_money = null;
        target.tv_rate = null;
        target.tv_money2 = null;
        target.tv_discount_money = null;
        target.tv_notice = null;
        target.tv_client_name_tag = null;
        target.tv_company_name_tag = null;
        target.tv_date_tag = null;
        target.tv_money_tag = null;
        target.tv_rate_tag = null;
        target.tv_money2_tag = null;
        target.tv_discount_money_tag = null;
        target.tv_notice_tag = null;
        target.ll_rate = null;
        target.ll_convet_money = null;
        target.ll_company = null;

        // Removes the listener before dropping the reference, so the view no longer holds a
        // listener that points at the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
