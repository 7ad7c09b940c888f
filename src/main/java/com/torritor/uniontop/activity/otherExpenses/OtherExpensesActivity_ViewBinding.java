/*
 * Binds OtherExpensesActivity's title, list, refresh layout, All button and period field to its
 * fields, and routes four clicks to its methods: all_btn to showAll, tv_search to selectTime,
 * back_btn to back and filter_data_iv to openFilter. Clicks on any debounced view are ignored
 * until ButterKnife's posted re-enable step runs on the main thread, so a rapid double tap reaches
 * its method once. unbind clears the activity's fields, removes the listeners through the saved
 * views, and throws if called a second time.
 */
package com.torritor.uniontop.activity.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;

public class OtherExpensesActivity_ViewBinding implements Unbinder {
    private OtherExpensesActivity target;

    /**
     * Kept so unbind can reach the two views that have no activity field, back_btn and
     * filter_data_iv, as well as the two whose fields it nulls first.
     */
    private View filterView;
    private View backView;
    private View allBtnView;
    private View searchView;

    @UiThread
    public OtherExpensesActivity_ViewBinding(final OtherExpensesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so the layout and these fields must stay in step.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'showAll'");
        target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
        allBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'selectTime'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime();
            }
        });
        // back_btn and filter_data_iv only need listeners, so nothing is assigned into the
        // activity for them.
        backView = view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        filterView = view = Utils.findRequiredView(source, R.id.filter_data_iv, "method 'openFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFilter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        OtherExpensesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw rather than touch the cleared views.
        this.target = null;

        target.title_tv = null;
        target.recyclerview = null;
        target.refresh_layout = null;
        target.all_btn = null;
        target.tv_search = null;

        allBtnView.setOnClickListener(null);

        allBtnView = null;
        searchView.setOnClickListener(null);

        searchView = null;
        backView.setOnClickListener(null);

        backView = null;
        filterView.setOnClickListener(null);

        filterView = null;
    }
}
