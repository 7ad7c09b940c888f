/*
 * Binds ProductHotFragment's view fields and three click handlers from a source view, and undoes
 * both on unbind. tv_money, tv_quantity and tv_first_rank are both fields and click targets. Each
 * is looked up once, cast into its field, kept in its own member and given a debouncing listener
 * that calls reLoadDataByMoney, reLoadData or clickRank. unbind nulls the fields, then detaches
 * the three listeners through the kept views; a second unbind throws.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.RefreshLayout;
import com.torritor.uniontop.R;

public class ProductHotFragment_ViewBinding implements Unbinder {
    private ProductHotFragment target;

    /**
     * The three clickable views are kept here because unbind nulls the fragment's fields before it
     * detaches the listeners.
     */
    private View moneyView;
    private View quantityView;
    private View firstRankView;

    @UiThread
    public ProductHotFragment_ViewBinding(ProductHotFragment target, View source) {
        this.target = target;

        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tv_product_ranking_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_ranking_tag, "field 'tv_product_ranking_tag'", TextView.class);
        View view;
        // The description names both the field and the method, so a missing id reports both in the
        // thrown message.
        view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'reLoadDataByMoney'");
        target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        moneyView = view;
        // ButterKnife's debouncing listener ignores a click arriving before the previous one has
        // been handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLoadDataByMoney();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity' and method 'reLoadData'");
        target.tv_quantity = Utils.castView(view, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        quantityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLoadData();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_rank, "field 'tv_first_rank' and method 'clickRank'");
        target.tv_first_rank = Utils.castView(view, R.id.tv_first_rank, "field 'tv_first_rank'", TextView.class);
        firstRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRank();
            }
        });

        target.tv_saleable_inventory_tag = Utils.findRequiredViewAsType(source, R.id.tv_saleable_inventory_tag, "field 'tv_saleable_inventory_tag'", TextView.class);
        target.tv_can_tag = Utils.findRequiredViewAsType(source, R.id.tv_can_tag, "field 'tv_can_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductHotFragment target = this.target;
        // After the first unbind target is null, so a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.recycler = null;
        target.tv_product_ranking_tag = null;
        target.tv_money = null;
        target.tv_quantity = null;
        target.tv_first_rank = null;
        target.tv_saleable_inventory_tag = null;
        target.tv_can_tag = null;

        // The listeners are removed through the kept members, since the fragment's fields are
        // already null at this point.
        moneyView.setOnClickListener(null);
        moneyView = null;
        quantityView.setOnClickListener(null);
        quantityView = null;
        firstRankView.setOnClickListener(null);
        firstRankView = null;
    }
}
