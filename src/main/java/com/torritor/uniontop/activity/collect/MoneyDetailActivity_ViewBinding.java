/*
 * Connects MoneyDetailActivity to its layout: it stores each required view in the activity's
 * fields. It attaches debounced click listeners that send the four tab labels to changeTab and
 * btn_back to back(). unbind clears every field and removes all five listeners, and it may be
 * called only once.
 */
package com.torritor.uniontop.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MoneyDetailActivity target;

    /**
     * The four tab views are held here only so unbind can detach their listeners.
     */
    private View iniTabView;
    private View saleTabView;
    private View otherTabView;
    private View fundsTabView;
    private View backView;

    @UiThread
    public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each tab label is looked up once and then cast, so the same view both fills a field and
        // gets a click handler, and the description names both uses.
        view = Utils.findRequiredView(source, R.id.tv_ini, "field 'tv_ini' and method 'changeTab'");
        target.tv_ini = Utils.castView(view, R.id.tv_ini, "field 'tv_ini'", TextView.class);
        iniTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, whose id changeTab matches against its tab list.
                target.changeTab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tv_sale' and method 'changeTab'");
        target.tv_sale = Utils.castView(view, R.id.tv_sale, "field 'tv_sale'", TextView.class);
        saleTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeTab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'changeTab'");
        target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
        otherTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeTab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_funds, "field 'tv_funds' and method 'changeTab'");
        target.tv_funds = Utils.castView(view, R.id.tv_funds, "field 'tv_funds'", TextView.class);
        fundsTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeTab(p0);
            }
        });
        target.ll_ini = Utils.findRequiredViewAsType(source, R.id.ll_ini, "field 'll_ini'", LinearLayout.class);
        target.ll_sale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'll_sale'", LinearLayout.class);
        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
        // The indicators are bound as plain View, because only their visibility changes.
        target.iv_ini = Utils.findRequiredView(source, R.id.iv_ini, "field 'iv_ini'");
        target.iv_sale = Utils.findRequiredView(source, R.id.iv_sale, "field 'iv_sale'");
        target.iv_other = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other'");
        target.iv_funds = Utils.findRequiredView(source, R.id.iv_funds, "field 'iv_funds'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // btn_back has no activity field; it is bound only to run back().
        backView = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyDetailActivity target = this.target;
        // Calling unbind twice throws, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ini = null;
        target.tv_sale = null;
        target.tv_other = null;
        target.tv_funds = null;
        target.ll_ini = null;
        target.ll_sale = null;
        target.ll_other = null;
        target.ll_funds = null;
        target.iv_ini = null;
        target.iv_sale = null;
        target.iv_other = null;
        target.iv_funds = null;
        target.mViewPager = null;
        target.title_tv = null;

        // Every listener is removed before its reference is dropped, so the views no longer point
        // back at the activity.
        iniTabView.setOnClickListener(null);
        iniTabView = null;
        saleTabView.setOnClickListener(null);
        saleTabView = null;
        otherTabView.setOnClickListener(null);
        otherTabView = null;
        fundsTabView.setOnClickListener(null);
        fundsTabView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
