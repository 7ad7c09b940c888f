/*
 * Connects ProductAnalysisActivity to its layout when given the root view. Each required view is
 * looked up by id, the five with matching activity fields are cast and stored there, and every
 * looked-up view gets a debouncing click listener that calls the matching handler on the activity.
 * Each looked-up view is also kept in a field of this class so unbind can later detach its
 * listener. unbind nulls the activity's view fields and these references, and a second call
 * throws.
 */
package com.torritor.uniontop.activity.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductAnalysisActivity_ViewBinding implements Unbinder {
    private ProductAnalysisActivity target;
    private View et_timeView;
    private View tv_product_analysisView;
    private View tv_hot_rankView;
    private View tv_unsale_rankView;
    private View iv_allView;
    private View filterView;
    private View selectProductView;
    private View backView;

    @UiThread
    public ProductAnalysisActivity_ViewBinding(final ProductAnalysisActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'selectTime'");
        target.et_time = Utils.castView(view, R.id.et_time, "field 'et_time'", EditText.class);
        et_timeView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap should not
        // start the filter or picker screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_product_analysis, "field 'tv_product_analysis' and method 'selectProductAnalysis'");
        target.tv_product_analysis = Utils.castView(view, R.id.tv_product_analysis, "field 'tv_product_analysis'", TextView.class);
        tv_product_analysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectProductAnalysis();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_rank, "field 'tv_hot_rank' and method 'selectHotRank'");
        target.tv_hot_rank = Utils.castView(view, R.id.tv_hot_rank, "field 'tv_hot_rank'", TextView.class);
        tv_hot_rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectHotRank();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unsale_rank, "field 'tv_unsale_rank' and method 'selectUnsaleRank'");
        target.tv_unsale_rank = Utils.castView(view, R.id.tv_unsale_rank, "field 'tv_unsale_rank'", TextView.class);
        tv_unsale_rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectUnsaleRank();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_all, "field 'iv_all' and method 'clickAll'");
        target.iv_all = Utils.castView(view, R.id.iv_all, "field 'iv_all'", ImageView.class);
        iv_allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAll();
            }
        });
        // The filter, product-select and back views have no activity field. They are only looked
        // up to attach their click handlers.
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_product, "method 'selectProduct'");
        selectProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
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
        ProductAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound view fields are nulled so the activity no longer points at views
        // from this layout.
        target.et_time = null;
        target.tv_product_analysis = null;
        target.tv_hot_rank = null;
        target.tv_unsale_rank = null;
        target.iv_all = null;

        // Each listener is removed before the stored view is dropped, so none of these views can
        // still call back into the activity.
        et_timeView.setOnClickListener(null);
        et_timeView = null;
        tv_product_analysisView.setOnClickListener(null);
        tv_product_analysisView = null;
        tv_hot_rankView.setOnClickListener(null);
        tv_hot_rankView = null;
        tv_unsale_rankView.setOnClickListener(null);
        tv_unsale_rankView = null;
        iv_allView.setOnClickListener(null);
        iv_allView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        selectProductView.setOnClickListener(null);
        selectProductView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
