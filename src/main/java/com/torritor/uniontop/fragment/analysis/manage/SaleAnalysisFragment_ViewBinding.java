/*
 * Binds the views of a sale analysis layout to fields of SaleAnalysisFragment and wires two click
 * targets, then releases all of them on unbind. The constructor looks up each view by id under the
 * source view and assigns it to the fragment. Butterknife's Utils throws when a required id is
 * absent or the view has another type. Two views get debouncing listeners that call the fragment's
 * viewPrSaleList and viewSaleList. The binding keeps the fragment and both clicked views, so
 * unbind can null every field, detach both listeners and reject a second call.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.torritor.uniontop.R;

/**
 * Implements butterknife's Unbinder, so whoever holds this object releases the fragment's view
 * references by calling unbind once.
 */
public class SaleAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null here means the bindings were already cleared.
     */
    private SaleAnalysisFragment target;

    /**
     * Holds the tv_pr_order_num view so that unbind can remove the listener set on it.
     */
    private View view2131232679;

    /**
     * Holds the view_sale_list view so that unbind can remove the listener set on it; the fragment
     * keeps no field for this view.
     */
    private View view2131231968;

    /**
     * Must run on the UI thread, with source being the root of the fragment's inflated layout; one
     * missing or mistyped view aborts the whole binding with an exception.
     */
    @UiThread
    public SaleAnalysisFragment_ViewBinding(final SaleAnalysisFragment target, View source) {
        this.target = target;

        // Each lookup's description string is used only in the error message, naming the field
        // that could not be bound.
        target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
        target.tv_periods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tv_periods'", TextView.class);
        target.tv_pr_periods = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
        target.tv_pr_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods_avg, "field 'tv_pr_periods_avg'", TextView.class);
        target.tv_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_periods_avg, "field 'tv_periods_avg'", TextView.class);
        target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
        target.tv_pr_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_discount_money, "field 'tv_pr_discount_money'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.tv_discount_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_rate, "field 'tv_discount_money_rate'", TextView.class);
        target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
        // tv_pr_order_num is both a field and a click target, so it is looked up once as a plain
        // View and then cast. Its description names both the field and the method, so a failure
        // reports either use.
        View view = Utils.findRequiredView(source, R.id.tv_pr_order_num, "field 'tv_pr_order_num' and method 'viewPrSaleList'");
        target.tv_pr_order_num = Utils.castView(view, R.id.tv_pr_order_num, "field 'tv_pr_order_num'", TextView.class);
        // Kept so unbind can reach this view after the target's field has been nulled.
        view2131232679 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap does not open the list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls back into the fragment captured by the constructor, so this listener keeps
                // the fragment reachable until unbind detaches it.
                target.viewPrSaleList();
            }
        });
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_order_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_order_num_rate, "field 'tv_order_num_rate'", TextView.class);
        target.tv_pr_add_client = Utils.findRequiredViewAsType(source, R.id.tv_pr_add_client, "field 'tv_pr_add_client'", TextView.class);
        target.tv_add_client = Utils.findRequiredViewAsType(source, R.id.tv_add_client, "field 'tv_add_client'", TextView.class);
        target.tv_add_client_rate = Utils.findRequiredViewAsType(source, R.id.tv_add_client_rate, "field 'tv_add_client_rate'", TextView.class);
        // Bound as a plain View with no type cast, so any view type with this id satisfies the
        // binding.
        target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
        target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
        target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
        target.tv_last_half_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
        target.tv_this_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
        target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
        target.tv_sales_amount_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag_2, "field 'tv_sales_amount_tag_2'", TextView.class);
        target.tv_discounted_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price_tag, "field 'tv_discounted_price_tag'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_order_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tag, "field 'tv_order_num_tag'", TextView.class);
        target.tv_add_customer_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_tag, "field 'tv_add_customer_tag'", TextView.class);
        target.tr_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tr_all_sale_num, "field 'tr_all_sale_num'", TableRow.class);
        target.tv_all_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_tag, "field 'tv_all_sale_num_tag'", TextView.class);
        target.tv_all_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_pr_sale_num, "field 'tv_all_pr_sale_num'", TextView.class);
        target.tv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'tv_all_sale_num'", TextView.class);
        target.tv_all_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_rate, "field 'tv_all_sale_num_rate'", TextView.class);
        target.iv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.iv_all_sale_num, "field 'iv_all_sale_num'", ImageView.class);
        target.tv_return_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_price_tag, "field 'tv_return_price_tag'", TextView.class);
        target.tv_pr_return_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_money, "field 'tv_pr_return_money'", TextView.class);
        target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
        target.tv_return_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_money_rate, "field 'tv_return_money_rate'", TextView.class);
        target.tv_return_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_num_tag, "field 'tv_return_num_tag'", TextView.class);
        target.tv_pr_return_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_num, "field 'tv_pr_return_num'", TextView.class);
        target.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
        target.tv_return_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_num_rate, "field 'tv_return_num_rate'", TextView.class);
        // Also bound without a type check, like ll_data.
        target.rl_chart = Utils.findRequiredView(source, R.id.rl_chart, "field 'rl_chart'");
        // The local variable is reused for a view that is only a click target; the description
        // mentions just the method, since no field receives it.
        view = Utils.findRequiredView(source, R.id.view_sale_list, "method 'viewSaleList'");
        view2131231968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewSaleList();
            }
        });
    }

    /**
     * Marked CallSuper, so an override must still call this method to release the references.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleAnalysisFragment target = this.target;
        // A second unbind throws rather than silently doing nothing, which exposes double release
        // in the caller's lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment is taken out of this binding first, so even if a later step fails, the
        // binding no longer counts as active.
        this.target = null;

        // Nulling every field lets the destroyed view hierarchy be collected while the fragment
        // instance lives on. Any use of these fields after this point hits null.
        target.line_chart = null;
        target.tv_periods = null;
        target.tv_pr_periods = null;
        target.tv_pr_periods_avg = null;
        target.tv_periods_avg = null;
        target.tv_pr_sale_money = null;
        target.tv_sale_money = null;
        target.tv_sale_money_rate = null;
        target.tv_pr_discount_money = null;
        target.tv_discount_money = null;
        target.tv_discount_money_rate = null;
        target.tv_pr_sale_num = null;
        target.tv_sale_num = null;
        target.tv_sale_num_rate = null;
        target.tv_pr_order_num = null;
        target.tv_order_num = null;
        target.tv_order_num_rate = null;
        target.tv_pr_add_client = null;
        target.tv_add_client = null;
        target.tv_add_client_rate = null;
        target.ll_data = null;
        target.scrollView = null;
        target.tv_sales_amount_tag = null;
        target.tv_the_previous_period_tag = null;
        target.tv_the_current_period_tag = null;
        target.tv_last_half_tag = null;
        target.tv_this_period_tag = null;
        target.tv_growth_rate_tag = null;
        target.tv_sales_amount_tag_2 = null;
        target.tv_discounted_price_tag = null;
        target.tv_sale_num_tag = null;
        target.tv_order_num_tag = null;
        target.tv_add_customer_tag = null;
        target.tr_all_sale_num = null;
        target.tv_all_sale_num_tag = null;
        target.tv_all_pr_sale_num = null;
        target.tv_all_sale_num = null;
        target.tv_all_sale_num_rate = null;
        target.iv_all_sale_num = null;
        target.tv_return_price_tag = null;
        target.tv_pr_return_money = null;
        target.tv_return_money = null;
        target.tv_return_money_rate = null;
        target.tv_return_num_tag = null;
        target.tv_pr_return_num = null;
        target.tv_return_num = null;
        target.tv_return_num_rate = null;
        target.rl_chart = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the fragment; this breaks the link from the views back to it.
        view2131232679.setOnClickListener(null);
        view2131232679 = null;
        view2131231968.setOnClickListener(null);
        view2131231968 = null;
    }
}
