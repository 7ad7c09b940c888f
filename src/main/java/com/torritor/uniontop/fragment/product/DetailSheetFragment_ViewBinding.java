/*
 * Connects a DetailSheetFragment to the layout view v, following the fragment's binding
 * annotations. The constructor looks up each required view by id and stores it in the matching
 * fragment field. It also wires the Confirm, Cancel and search views to sure, close and search.
 * ButterKnife's Utils lookups throw IllegalStateException naming the field or method when an id is
 * missing or has the wrong type. unbind reverses all of this once: it nulls the fragment's view
 * fields and detaches the three click listeners, and a second call throws.
 */
package com.torritor.uniontop.fragment.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;

public class DetailSheetFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private DetailSheetFragment target;

    /**
     * These three views are kept only so that unbind can detach their click listeners.
     */
    private View sureView;
    private View cancelView;
    private View searchView;

    public DetailSheetFragment_ViewBinding( final DetailSheetFragment target, View v) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(v, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(v, R.id.et_search, "field 'et_search'", EditText.class);
        target.rl_select_all = Utils.findRequiredView(v, R.id.rl_select_all, "field 'rl_select_all'");
        target.rb_select_all = Utils.findRequiredViewAsType(v, R.id.rb_select_all, "field 'rb_select_all'", CheckBox.class);
        target.refresh_layout = Utils.findRequiredViewAsType(v, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        // The view is found once, kept in sureView for its listener, and cast to TextView for the
        // field. Its description names both the field and the method, so a missing id reports
        // both.
        target.tv_sure = Utils.castView(
                sureView = Utils.findRequiredView(v, R.id.tv_sure, "field 'tv_sure' and method 'sure'"), R.id.tv_sure, "field 'tv_sure'", TextView.class);
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so a quick double tap does not call sure twice.
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.sure();
            }
        });
        target.tv_cancle = Utils.castView(
                cancelView = Utils.findRequiredView(v, R.id.tv_cancle, "field 'tv_cancle' and method 'close'"), R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.close();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(v, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        target.tv_total_selected = Utils.findRequiredViewAsType(v, R.id.tv_total_selected, "field 'tv_total_selected'", TextView.class);
        target.tv_total_volume = Utils.findRequiredViewAsType(v, R.id.tv_total_volume, "field 'tv_total_volume'", TextView.class);
        target.tv_total_quantity = Utils.findRequiredViewAsType(v, R.id.tv_total_quantity, "field 'tv_total_quantity'", TextView.class);

        // The search icon has no field; it is bound only to call search, the same method the
        // keyboard action reaches.
        searchView = Utils.findRequiredView(v, R.id.iv_search, "method 'search'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.search();
            }
        });
    }

    @Override
    public void unbind( ) {
        // The field is copied into a local and nulled first, so a second unbind finds it null and
        // throws instead of clearing the fragment again.
        DetailSheetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any fragment code that runs later, such as its delayed runnables, sees these
        // fields as null; bindLoadMore and showKeyboard check for that.
        target.recycler = null;
        target.et_search = null;
        target.rl_select_all = null;
        target.rb_select_all = null;
        target.refresh_layout = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.tv_title_tag = null;
        target.tv_total_selected = null;
        target.tv_total_volume = null;
        target.tv_total_quantity = null;

        // Detaching the listeners drops their references to the fragment, which they reach through
        // target.
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
