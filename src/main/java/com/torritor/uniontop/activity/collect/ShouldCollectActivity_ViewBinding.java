/*
 * Binds the receivables list screen's views into ShouldCollectActivity fields, and forwards
 * clicks, focus changes and text changes to its handlers. The constructor looks up each required
 * id under source and attaches the listeners. unbind() nulls those fields, detaches every listener
 * the constructor set, and can run only once.
 */
package com.torritor.uniontop.activity.collect;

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

public class ShouldCollectActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind(), which marks the bindings as cleared.
     */
    private ShouldCollectActivity target;

    /**
     * Views that hold a listener from this binder, kept so unbind() can detach those listeners.
     */
    private View allButtonView;
    private View searchView;
    /**
     * Kept so the identical watcher instance can be removed in unbind().
     */
    private TextWatcher searchWatcher;
    private View filterView;
    private View clientSearchView;
    private View clientSearchIconView;
    private View backView;

    @UiThread
    public ShouldCollectActivity_ViewBinding(final ShouldCollectActivity activity, View source) {
        this.target = activity;

        View view;
        activity.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // findRequiredView throws when an id is missing, and the quoted description names the
        // field and methods so that failure says which binding broke.
        view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'showAll'");
        activity.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
        allButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.showAll();
            }
        });
        // search_et carries three listeners: a click listener to clientSearch, a focus listener to
        // searchFocusChange and a watcher to searchTextChanged.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'clientSearch', method 'searchFocusChange', and method 'searchTextChanged'");
        activity.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
        searchView = view;
        // Debounced like every click here: further taps are ignored until the listener re-enables
        // itself on the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clientSearch();
            }
        });
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                activity.searchFocusChange(hasFocus);
            }
        });
        // Only afterTextChanged is forwarded, with the Editable. Every change, including setText
        // from code, reaches searchTextChanged, which relies on skipSearch to tell the two apart.
        searchWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                activity.searchTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);
        activity.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.filter();
            }
        });
        // client_search and search_iv have no activity field; each gets the same clientSearch
        // handler that search_et uses.
        view = Utils.findRequiredView(source, R.id.client_search, "method 'clientSearch'");
        clientSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_iv, "method 'clientSearch'");
        clientSearchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouldCollectActivity target = this.target;
        // target is null only after an earlier unbind(), so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title_tv = null;
            target.all_btn = null;
            target.search_et = null;
            target.refresh_layout = null;
            target.recyclerview = null;
            this.allButtonView.setOnClickListener(null);
            this.allButtonView = null;
            // search_et has three listeners to detach. The watcher is removed by instance before
            // the field holding it is nulled.
            this.searchView.setOnClickListener(null);
            this.searchView.setOnFocusChangeListener(null);
            ((TextView) this.searchView).removeTextChangedListener(this.searchWatcher);
            this.searchWatcher = null;
            this.searchView = null;
            this.filterView.setOnClickListener(null);
            this.filterView = null;
            this.clientSearchView.setOnClickListener(null);
            this.clientSearchView = null;
            this.clientSearchIconView.setOnClickListener(null);
            this.clientSearchIconView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
