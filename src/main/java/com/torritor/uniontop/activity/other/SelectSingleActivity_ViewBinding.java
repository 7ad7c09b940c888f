/*
 * Attaches SelectSingleActivity's search field, add label, list and refresh layout from the root
 * view. It also connects the search edits, the add click and the back click to the activity's
 * methods. Each lookup uses Utils' required-view helpers, which throw if the layout lacks the id.
 * unbind clears the fields, removes the watcher and listeners, and drops the held views.
 */
package com.torritor.uniontop.activity.other;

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

public class SelectSingleActivity_ViewBinding implements Unbinder {
    private SelectSingleActivity target;

    private View searchView;
    private TextWatcher searchWatcher;
    private View addView;
    private View backView;

    @UiThread
    public SelectSingleActivity_ViewBinding(final SelectSingleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
        searchView = view;
        // Only afterTextChanged forwards to searchTextChanged, so each edit triggers one search
        // with the finished text.
        searchWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(searchWatcher);
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'add'");
        target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
        addView = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_single, "field 'recyclerview'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_factory_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectSingleActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_et = null;
        target.add_tv = null;
        target.recyclerview = null;
        target.refresh_layout = null;

        ((TextView) searchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        searchView = null;
        addView.setOnClickListener(null);
        addView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
