/*
 * Wires the order list screen's views and click handlers into an OrderListActivity, then tears
 * that wiring down again, acting as a ButterKnife Unbinder. The constructor looks up each view by
 * id inside the source view and stores the typed views in the activity's fields. For five
 * clickable views it installs a debouncing listener that calls one activity method, and it keeps
 * those five views in its own fields. unbind() is meant to run once, leaving the activity's view
 * fields null and the listeners detached. A second unbind() throws, and so does any required
 * lookup whose id is absent from the layout.
 */
package com.torritor.uniontop.activity.order;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.RefreshLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, which is how a repeated unbind() is
     * detected.
     */
    private OrderListActivity target;

    /**
     * These views are kept only so unbind() can remove the listeners attached here. The first two
     * are the same views as target.add_btn and target.tv_all_tag; the last three have no field on
     * the activity.
     */
    private View add_view;
    private View all_tag_view;
    private View filter_view;
    private View tv_client_search_view;
    private View back_view;

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the error for a missing
        // R.id.add_btn says what needed it. castView then checks that the view really is an
        // ImageButton.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'add'");
        target.add_btn = Utils.castView(view, R.id.add_btn, "field 'add_btn'", ImageButton.class);
        add_view = view;
        // DebouncingOnClickListener collapses near-simultaneous clicks into one call, so a burst
        // of taps does not run add() several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.add();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'allShow'");
        target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
        all_tag_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.allShow();
            }
        });
        target.tv_order_search = Utils.findRequiredViewAsType(source, R.id.tv_order_search, "field 'tv_order_search'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
        target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);

        target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
        target.tv_num2_tag = Utils.findRequiredViewAsType(source, R.id.tv_num2_tag, "field 'tv_num2_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);

        // The filter, search and back views are bound only for their clicks. The activity has no
        // field for them, so this binding holds the only reference.
        view = Utils.findRequiredView(source, R.id.ll_order_list_filter, "method 'filter'");
        filter_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'clientSearch'");
        tv_client_search_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        back_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first means a second call sees null and throws
        // instead of clearing everything twice.
        OrderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields stops it from holding on to the old view tree after
        // unbinding.
        target.add_btn = null;
        target.tv_title_name = null;
        target.tv_all_tag = null;
        target.tv_order_search = null;
        target.rv_order_list = null;
        target.rl_order_refresh = null;
        target.tv_title_right = null;
        target.ll_add_product_sticky = null;

        target.tv_time_tag = null;
        target.tv_num_tag = null;
        target.tv_num2_tag = null;
        target.tv_money_tag = null;

        // Each anonymous listener captures target, so removing it breaks the path from the views
        // back to the activity.
        add_view.setOnClickListener(null);
        add_view = null;
        all_tag_view.setOnClickListener(null);
        all_tag_view = null;
        filter_view.setOnClickListener(null);
        filter_view = null;
        tv_client_search_view.setOnClickListener(null);
        tv_client_search_view = null;
        back_view.setOnClickListener(null);
        back_view = null;
    }
}
