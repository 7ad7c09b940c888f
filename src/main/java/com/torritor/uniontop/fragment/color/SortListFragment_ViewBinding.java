/*
 * Wires SortListFragment's views and handlers. It binds five fields, sends clicks on cancel,
 * confirm and the add row through debouncing listeners to cancel, sure and addSortList, and passes
 * every text change in the search box to searchData. The views are kept so that unbind can detach
 * each listener and the text watcher before dropping them, and unbind can only be called once.
 */
package com.torritor.uniontop.fragment.color;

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

public class SortListFragment_ViewBinding implements Unbinder {
    private SortListFragment target;

    /**
     * Kept only so that unbind can remove the listeners attached here.
     */
    private View cancelView;
    private View sureView;
    private View searchView;
    private View addView;
    /**
     * Held because removeTextChangedListener needs the same watcher object that was added.
     */
    private TextWatcher searchWatcher;

    @UiThread
    public SortListFragment_ViewBinding(final SortListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView throws when the id is missing, and the description names the field and
        // method for that error.
        View view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'cancel'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // let through, so a quick double tap runs cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });

        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sure'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });

        view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search' and method 'searchData'");
        target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", EditText.class);
        searchView = view;
        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.searchData();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);

        // The add row has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.ll_add_sort_list, "method 'addSortList'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSortList();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SortListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_cancle = null;
        target.tv_title_tag = null;
        target.tv_sure = null;
        target.et_title_search = null;

        // Listeners are removed before the references are set to null, so the views stop calling
        // into the unbound fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        ((TextView) searchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        searchView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
