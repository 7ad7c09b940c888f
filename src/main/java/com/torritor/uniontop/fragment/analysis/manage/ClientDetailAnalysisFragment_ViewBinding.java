/*
 * Finds every view of the client detail analysis fragment in a source hierarchy, assigns them to
 * its fields, and connects eight clickable views to the fragment's handler methods. Four of the
 * clickable views also back fragment fields, and the other four are found by raw numeric id and
 * serve only as click targets. Each clickable view is also kept in a private field here, so unbind
 * can detach its listener after clearing the fragment's fields. Construction must happen on the UI
 * thread, and unbind succeeds only once.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.github.mikephil.charting.charts.LineChart;

public class ClientDetailAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so a null here marks the binding as already released.
     */
    private ClientDetailAnalysisFragment target;

    /**
     * One private reference per click binding. These are needed because four of these views have
     * no fragment field, and the other four lose theirs when unbind nulls the fragment's fields
     * before detaching listeners.
     */
    private View prOrderNumView;
    private View prCollectMoneyView;
    private View firstRankView;
    private View firstRankStickView;
    private View clientDescribeImgView;
    private View saleListView;
    private View collectedListView;
    private View shouldCollectView;

    /**
     * target is final so each anonymous click listener can call it, and those listeners keep the
     * fragment reachable until unbind removes them. Every lookup throws if its id is missing from
     * source, and typed lookups also throw if the view is of another class. A layout change that
     * drops or retypes one of these views therefore fails here, not later in the fragment.
     */
    @UiThread
    public ClientDetailAnalysisFragment_ViewBinding(final ClientDetailAnalysisFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The chart must be the charting library's LineChart in the layout, or this typed lookup
        // throws.
        target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
        // ll_constrast is found without a cast, so its fragment field is a plain View.
        target.ll_constrast = Utils.findRequiredView(source, R.id.ll_constrast, "field 'll_constrast'");
        target.iv_contrast_result = Utils.findRequiredViewAsType(source, R.id.iv_contrast_result, "field 'iv_contrast_result'", ImageView.class);
        // The text fields from here on mostly come in triples that share a stem: a pr_ field, a
        // plain field and a _rate field. For example, tv_pr_sale_money, tv_sale_money and
        // tv_sale_money_rate are bound in that order.
        target.tv_pr_periods = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
        target.tv_periods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tv_periods'", TextView.class);
        target.tv_pr_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_profit_money, "field 'tv_pr_profit_money'", TextView.class);
        target.tv_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'tv_profit_money'", TextView.class);
        target.tv_profit_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_profit_money_rate, "field 'tv_profit_money_rate'", TextView.class);
        target.tv_pr_gross_margin = Utils.findRequiredViewAsType(source, R.id.tv_pr_gross_margin, "field 'tv_pr_gross_margin'", TextView.class);
        target.tv_gross_margin = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin, "field 'tv_gross_margin'", TextView.class);
        target.tv_gross_margin_rate = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin_rate, "field 'tv_gross_margin_rate'", TextView.class);
        target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
        target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
        // Looked up untyped first so the same view fills tv_pr_order_num through castView and also
        // receives the click that calls viewPrSaleList. The description names both uses, so a
        // missing-view error points at each.
        prOrderNumView = Utils.findRequiredView(source, R.id.tv_pr_order_num, "field 'tv_pr_order_num' and method 'viewPrSaleList'");
        target.tv_pr_order_num = Utils.castView(prOrderNumView, R.id.tv_pr_order_num, "field 'tv_pr_order_num'", TextView.class);
        // The debouncing base drops a tap that arrives before the main thread has run again after
        // an earlier handled tap.
        prOrderNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewPrSaleList();
            }
        });
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_order_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_order_num_rate, "field 'tv_order_num_rate'", TextView.class);
        // Same pattern as the order-count view: one lookup, one cast into tv_pr_collect_money, and
        // one click routed to viewPrCollectedList.
        prCollectMoneyView = Utils.findRequiredView(source, R.id.tv_pr_collect_money, "field 'tv_pr_collect_money' and method 'viewPrCollectedList'");
        target.tv_pr_collect_money = Utils.castView(prCollectMoneyView, R.id.tv_pr_collect_money, "field 'tv_pr_collect_money'", TextView.class);
        prCollectMoneyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewPrCollectedList();
            }
        });
        target.tv_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tv_collect_money'", TextView.class);
        target.tv_collect_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_rate, "field 'tv_collect_money_rate'", TextView.class);
        target.tv_pr_buy_days = Utils.findRequiredViewAsType(source, R.id.tv_pr_buy_days, "field 'tv_pr_buy_days'", TextView.class);
        target.tv_buy_days = Utils.findRequiredViewAsType(source, R.id.tv_buy_days, "field 'tv_buy_days'", TextView.class);
        target.tv_buy_days_rate = Utils.findRequiredViewAsType(source, R.id.tv_buy_days_rate, "field 'tv_buy_days_rate'", TextView.class);
        target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tv_owe_money'", TextView.class);
        target.tv_last_buy = Utils.findRequiredViewAsType(source, R.id.tv_last_buy, "field 'tv_last_buy'", TextView.class);
        // rl_chart and table_layout are bound untyped like ll_constrast, and no cast is checked
        // for them.
        target.rl_chart = Utils.findRequiredView(source, R.id.rl_chart, "field 'rl_chart'");
        target.tv_pr_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods_avg, "field 'tv_pr_periods_avg'", TextView.class);
        target.tv_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_periods_avg, "field 'tv_periods_avg'", TextView.class);
        target.tv_year_periods = Utils.findRequiredViewAsType(source, R.id.tv_year_periods, "field 'tv_year_periods'", TextView.class);
        // ll_stick and ll_height must be LinearLayouts and scrollView a NestedScrollView in the
        // layout, otherwise these typed lookups throw.
        target.ll_stick = Utils.findRequiredViewAsType(source, R.id.ll_stick, "field 'll_stick'", LinearLayout.class);
        target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.table_layout = Utils.findRequiredView(source, R.id.table_layout, "field 'table_layout'");
        // The _tag fields that follow are bound the same way as the value fields, with no listener
        // attached to any of them.
        target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
        target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
        target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
        target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_comparative_data_tag, "field 'tv_comparative_data_tag'", TextView.class);
        target.tv_contrast_result = Utils.findRequiredViewAsType(source, R.id.tv_contrast_result, "field 'tv_contrast_result'", TextView.class);
        target.tv_last_half_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
        target.tv_this_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
        target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
        target.tv_gross_profit_tag = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit_tag, "field 'tv_gross_profit_tag'", TextView.class);
        target.tv_gross_margin_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin_tag_2, "field 'tv_gross_margin_tag_2'", TextView.class);
        target.tv_sales_amount_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag_2, "field 'tv_sales_amount_tag_2'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_quantity_of_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_order_tag, "field 'tv_quantity_of_order_tag'", TextView.class);
        target.tv_amount_received_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_received_tag, "field 'tv_amount_received_tag'", TextView.class);
        target.tv_purchase_interval_tag = Utils.findRequiredViewAsType(source, R.id.tv_purchase_interval_tag, "field 'tv_purchase_interval_tag'", TextView.class);
        target.tv_operating_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_tag, "field 'tv_operating_data_tag'", TextView.class);
        target.tv_total_amount_owed_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_owed_tag, "field 'tv_total_amount_owed_tag'", TextView.class);
        target.tv_last_purchase_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_purchase_date_tag, "field 'tv_last_purchase_date_tag'", TextView.class);
        target.tv_buy_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_buy_product_tag, "field 'tv_buy_product_tag'", TextView.class);
        // tv_first_rank, and tv_first_rank_stick further down, follow the same lookup, cast and
        // listen pattern, calling clickRank and clickRankStick respectively.
        firstRankView = Utils.findRequiredView(source, R.id.tv_first_rank, "field 'tv_first_rank' and method 'clickRank'");
        target.tv_first_rank = Utils.castView(firstRankView, R.id.tv_first_rank, "field 'tv_first_rank'", TextView.class);
        firstRankView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickRank();
            }
        });
        // tv_no_data is bound between the rank views and is cleared in unbind in that same
        // position.
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.tv_buy_product_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_product_tag_2, "field 'tv_buy_product_tag_2'", TextView.class);
        firstRankStickView = Utils.findRequiredView(source, R.id.tv_first_rank_stick, "field 'tv_first_rank_stick' and method 'clickRankStick'");
        target.tv_first_rank_stick = Utils.castView(firstRankStickView, R.id.tv_first_rank_stick, "field 'tv_first_rank_stick'", TextView.class);
        firstRankStickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickRankStick();
            }
        });
        // tr_all_sale_num is bound as a TableRow, so the fragment can handle the row holding the
        // four all-sale-num views through one field.
        target.tr_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tr_all_sale_num, "field 'tr_all_sale_num'", TableRow.class);
        target.tv_all_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_tag, "field 'tv_all_sale_num_tag'", TextView.class);
        target.tv_all_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_pr_sale_num, "field 'tv_all_pr_sale_num'", TextView.class);
        target.tv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'tv_all_sale_num'", TextView.class);
        target.tv_all_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_rate, "field 'tv_all_sale_num_rate'", TextView.class);
        target.iv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.iv_all_sale_num, "field 'iv_all_sale_num'", ImageView.class);
        // The return-money and return-num groups repeat the tag, pr_, plain and _rate layout of
        // the earlier groups.
        target.tv_return_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_money_tag, "field 'tv_return_money_tag'", TextView.class);
        target.tv_pr_return_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_money, "field 'tv_pr_return_money'", TextView.class);
        target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
        target.tv_return_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_money_rate, "field 'tv_return_money_rate'", TextView.class);
        target.tv_return_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_num_tag, "field 'tv_return_num_tag'", TextView.class);
        target.tv_pr_return_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_num, "field 'tv_pr_return_num'", TextView.class);
        target.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
        target.tv_return_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_num_rate, "field 'tv_return_num_rate'", TextView.class);
        // tv_error is the last field binding, and the lookups after it only attach clicks.
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // This view is found by a raw numeric id instead of an R.id constant, and no fragment
        // field receives it, so the description names only the method. clientDescribeImgView is
        // its sole reference.
        clientDescribeImgView = Utils.findRequiredView(source, 2131231216, "method 'showClientDescribeImg'");
        clientDescribeImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showClientDescribeImg();
            }
        });
        // saleListView and collectedListView follow the same method-only pattern, calling
        // viewSaleList and viewCollectedList.
        saleListView = Utils.findRequiredView(source, 2131231968, "method 'viewSaleList'");
        saleListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewSaleList();
            }
        });
        collectedListView = Utils.findRequiredView(source, 2131231964, "method 'viewCollectedList'");
        collectedListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewCollectedList();
            }
        });
        // This call must match the fragment's method name exactly as declared, so renaming the
        // method there breaks compilation here.
        shouldCollectView = Utils.findRequiredView(source, 2131231593, "method 'viewShouldCollectMoenyList'");
        shouldCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewShouldCollectMoenyList();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ClientDetailAnalysisFragment target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so even if a later step throws, the
        // binding is already marked released.
        this.target = null;

        // Every fragment field set in the constructor is nulled so the fragment holds no views
        // after unbind. A binding added to the constructor needs a matching null here.
        target.recycler = null;
        target.line_chart = null;
        target.ll_constrast = null;
        target.iv_contrast_result = null;
        target.tv_pr_periods = null;
        target.tv_periods = null;
        target.tv_pr_profit_money = null;
        target.tv_profit_money = null;
        target.tv_profit_money_rate = null;
        target.tv_pr_gross_margin = null;
        target.tv_gross_margin = null;
        target.tv_gross_margin_rate = null;
        target.tv_pr_sale_money = null;
        target.tv_sale_money = null;
        target.tv_sale_money_rate = null;
        target.tv_pr_sale_num = null;
        target.tv_sale_num = null;
        target.tv_sale_num_rate = null;
        target.tv_pr_order_num = null;
        target.tv_order_num = null;
        target.tv_order_num_rate = null;
        target.tv_pr_collect_money = null;
        target.tv_collect_money = null;
        target.tv_collect_money_rate = null;
        target.tv_pr_buy_days = null;
        target.tv_buy_days = null;
        target.tv_buy_days_rate = null;
        target.tv_owe_money = null;
        target.tv_last_buy = null;
        target.rl_chart = null;
        target.tv_pr_periods_avg = null;
        target.tv_periods_avg = null;
        target.tv_year_periods = null;
        target.ll_stick = null;
        target.ll_height = null;
        target.scrollView = null;
        target.table_layout = null;
        target.tv_sales_amount_tag = null;
        target.tv_the_previous_period_tag = null;
        target.tv_the_current_period_tag = null;
        target.tv_comparative_data_tag = null;
        target.tv_contrast_result = null;
        target.tv_last_half_tag = null;
        target.tv_this_period_tag = null;
        target.tv_growth_rate_tag = null;
        target.tv_gross_profit_tag = null;
        target.tv_gross_margin_tag_2 = null;
        target.tv_sales_amount_tag_2 = null;
        target.tv_sale_num_tag = null;
        target.tv_quantity_of_order_tag = null;
        target.tv_amount_received_tag = null;
        target.tv_purchase_interval_tag = null;
        target.tv_operating_data_tag = null;
        target.tv_total_amount_owed_tag = null;
        target.tv_last_purchase_date_tag = null;
        target.tv_buy_product_tag = null;
        target.tv_first_rank = null;
        target.tv_no_data = null;
        target.tv_buy_product_tag_2 = null;
        target.tv_first_rank_stick = null;
        target.tr_all_sale_num = null;
        target.tv_all_sale_num_tag = null;
        target.tv_all_pr_sale_num = null;
        target.tv_all_sale_num = null;
        target.tv_all_sale_num_rate = null;
        target.iv_all_sale_num = null;
        target.tv_return_money_tag = null;
        target.tv_pr_return_money = null;
        target.tv_return_money = null;
        target.tv_return_money_rate = null;
        target.tv_return_num_tag = null;
        target.tv_pr_return_num = null;
        target.tv_return_num = null;
        target.tv_return_num_rate = null;
        target.tv_error = null;

        // Listeners are removed after the fields are nulled, using this class's own references.
        // Each removal drops the anonymous listener and with it the listener's hold on the
        // fragment.
        prOrderNumView.setOnClickListener(null);
        prOrderNumView = null;
        prCollectMoneyView.setOnClickListener(null);
        prCollectMoneyView = null;
        firstRankView.setOnClickListener(null);
        firstRankView = null;
        firstRankStickView.setOnClickListener(null);
        firstRankStickView = null;
        // The four method-only views are detached the same way, since this class holds their only
        // references.
        clientDescribeImgView.setOnClickListener(null);
        clientDescribeImgView = null;
        saleListView.setOnClickListener(null);
        saleListView = null;
        collectedListView.setOnClickListener(null);
        collectedListView = null;
        shouldCollectView.setOnClickListener(null);
        // After the last reference is nulled, this object holds neither the fragment nor any of
        // its views.
        shouldCollectView = null;
    }
}
