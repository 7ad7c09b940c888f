/*
 * Connects ClientActivity's annotated fields and handlers to the views of a layout. The
 * constructor looks up each id in source, assigns the matching field and attaches click listeners
 * and a text watcher that call back into the activity. The views that received listeners are kept
 * so unbind can detach them and null the activity's fields, and unbind may run only once.
 */
package com.torritor.uniontop.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;

public class ClientActivity_ViewBinding implements Unbinder {
    private ClientActivity target;

    private View allBtnView;
    private View filterView;
    private View backView;
    /**
     * Kept together with searchEtTextWatcher because removeTextChangedListener in unbind needs the
     * same watcher instance that was added.
     */
    private View searchEtView;
    private TextWatcher searchEtTextWatcher;

    @UiThread
    public ClientActivity_ViewBinding(final ClientActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming the field when the layout has no view of
        // that id, so these ids and the layout must stay in step.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'showAllData'");
        target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
        allBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAllData();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
        searchEtView = view;
        searchEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            // Only afterTextChanged forwards, so searchTextChanged receives the full Editable
            // after every change, including programmatic ones such as clearSearch's setText.
            @Override
            public void afterTextChanged(Editable p0) {
                target.searchTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientActivity target = this.target;
        // A second unbind throws instead of touching listeners on views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released so the guard above trips on any later call.
        this.target = null;

        // Nulling these fields is what makes ClientActivity.stopRefresh return early once bindings
        // are cleared.
        target.title_tv = null;
        target.all_btn = null;
        target.search_et = null;
        target.recyclerview = null;
        target.refresh_layout = null;

        allBtnView.setOnClickListener(null);
        allBtnView = null;
        ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        searchEtView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
