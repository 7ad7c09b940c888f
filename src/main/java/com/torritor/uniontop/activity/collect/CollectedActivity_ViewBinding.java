/*
 * Binds CollectedActivity's views into its fields and routes user actions to its methods. The
 * search field gets three listeners, for click, focus change and text change, and the surrounding
 * layout and the search icon also call clientSearch, so several controls lead to the same client
 * picker. unbind nulls the fields and removes each listener, including the text watcher, and may
 * run only once.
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

public class CollectedActivity_ViewBinding implements Unbinder {
    private CollectedActivity target;

    private View allView;

    private View searchView;
    /**
     * Kept so unbind can remove this exact watcher, since addTextChangedListener adds to a list
     * rather than replacing an earlier watcher.
     */
    private TextWatcher searchTextWatcher;

    private View searchLayoutView;

    private View clientSearchView;

    private View filterView;

    private View backView;

    @UiThread
    public CollectedActivity_ViewBinding(final CollectedActivity target, View source) {
        this.target = target;

        View view;
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'all_btn' and method 'showAll'");
        target.all_btn = Utils.castView(view, R.id.tv_all, "field 'all_btn'", TextView.class);
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAll();
            }
        });
        // One view carries a field, two listener methods and a text watcher, so all of them share
        // the single searchView reference.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'search_et', method 'clientSearch', method 'searchFocusChange', and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_search, "field 'search_et'", EditText.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.searchFocusChange(hasFocus);
            }
        });
        // Only afterTextChanged forwards, giving searchTextChanged the final Editable once per
        // edit; the other two callbacks are left empty.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.searchTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        // The search row, the search icon and the field itself all call clientSearch, each through
        // its own debounced listener.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'clientSearch'");
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_client_search, "method 'clientSearch'");
        clientSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectedActivity target = this.target;
        // A second call throws at once, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.recyclerview = null;
        target.title_tv = null;
        target.all_btn = null;
        target.search_et = null;

        allView.setOnClickListener(null);
        allView = null;
        // All three listeners added to the search field are removed before its reference is
        // dropped, so none can call the activity afterwards.
        searchView.setOnClickListener(null);
        searchView.setOnFocusChangeListener(null);
        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        clientSearchView.setOnClickListener(null);
        clientSearchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
