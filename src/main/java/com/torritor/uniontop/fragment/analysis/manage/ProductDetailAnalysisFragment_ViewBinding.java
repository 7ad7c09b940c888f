/*
 * Binds a product-analysis fragment's layout to it: one constructor call looks up every view it
 * needs by resource id in a given root view, stores each in a field of the fragment, and wires
 * four clickable views to fragment methods. The constructor and unbind work as a pair. The
 * constructor fills the fragment's fields and remembers the clickable views here, and unbind
 * reverses both steps exactly once. Until unbind runs, the fragment and this object hold
 * references to the same views, so the fragment's fields are usable only between the two calls.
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

import com.github.mikephil.charting.charts.LineChart;
import com.torritor.uniontop.R;

/**
 * Holds the fragment and the click-wired views so that unbind can undo the binding. An instance is
 * good for a single bind/unbind cycle, since unbind leaves target null and a second call fails.
 */
public class ProductDetailAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is the only record that the bindings
     * have been cleared, and unbind checks it to reject a repeated call.
     */
    private ProductDetailAnalysisFragment target;

    /**
     * The four view fields below keep their own references to the clicked views because unbind
     * nulls the fragment's fields first and still has to reach these views afterwards to remove
     * their listeners.
     */
    private View firstRankView;
    private View firstRankStickView;
    /**
     * The two describe-image fields hold two different views, found under R.id.iv and R.id.iv1,
     * that trigger the same fragment method. Each needs its own reference so that both listeners
     * can be cleared.
     */
    private View describeImgView;
    private View describeImgView2;

    /**
     * Must be called on the main thread because it attaches click listeners to views. Every lookup
     * uses the required form, so if the layout under source lacks any of these ids, or one has an
     * unexpected class, construction fails with an exception whose message includes the quoted
     * field or method description. The fragment is then left with only the fields assigned before
     * the failing line.
     */
    @UiThread
    public ProductDetailAnalysisFragment_ViewBinding(final ProductDetailAnalysisFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that gets a listener. It lets the same lookup
        // result be both cast into the fragment's field and kept here for unbind.
        View view;
        // Each typed lookup finds the view under source and casts it to the given class in one
        // step. The quoted text serves only to name the field in the error if the view is missing
        // or of another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // LineChart is the chart view from the MPAndroidChart library. Binding it here only stores
        // the reference; no chart data or styling is set in this class.
        target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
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
        target.tv_pr_avg_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_avg_money, "field 'tv_pr_avg_money'", TextView.class);
        target.tv_avg_money = Utils.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
        target.tv_avg_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_avg_money_rate, "field 'tv_avg_money_rate'", TextView.class);
        target.tv_pr_client_total = Utils.findRequiredViewAsType(source, R.id.tv_pr_client_total, "field 'tv_pr_client_total'", TextView.class);
        target.tv_client_total = Utils.findRequiredViewAsType(source, R.id.tv_client_total, "field 'tv_client_total'", TextView.class);
        target.tv_client_total_rate = Utils.findRequiredViewAsType(source, R.id.tv_client_total_rate, "field 'tv_client_total_rate'", TextView.class);
        target.tv_pr_reorder = Utils.findRequiredViewAsType(source, R.id.tv_pr_reorder, "field 'tv_pr_reorder'", TextView.class);
        target.tv_reorder = Utils.findRequiredViewAsType(source, R.id.tv_reorder, "field 'tv_reorder'", TextView.class);
        target.tv_reorder_rate = Utils.findRequiredViewAsType(source, R.id.tv_reorder_rate, "field 'tv_reorder_rate'", TextView.class);
        target.tv_manage_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_manage_profit_money, "field 'tv_manage_profit_money'", TextView.class);
        target.tv_manage_gross_margin = Utils.findRequiredViewAsType(source, R.id.tv_manage_gross_margin, "field 'tv_manage_gross_margin'", TextView.class);
        target.tv_manage_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_money, "field 'tv_manage_sale_money'", TextView.class);
        target.tv_manage_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_num, "field 'tv_manage_sale_num'", TextView.class);
        target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_storage_money = Utils.findRequiredViewAsType(source, R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
        target.tv_can_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_can_sale_num, "field 'tv_can_sale_num'", TextView.class);
        target.tv_on_road_num = Utils.findRequiredViewAsType(source, R.id.tv_on_road_num, "field 'tv_on_road_num'", TextView.class);
        target.tv_expect_arrive_date = Utils.findRequiredViewAsType(source, R.id.tv_expect_arrive_date, "field 'tv_expect_arrive_date'", TextView.class);
        target.tv_last_instock_date = Utils.findRequiredViewAsType(source, R.id.tv_last_instock_date, "field 'tv_last_instock_date'", TextView.class);
        target.tv_instock_money = Utils.findRequiredViewAsType(source, R.id.tv_instock_money, "field 'tv_instock_money'", TextView.class);
        target.tv_instock_num = Utils.findRequiredViewAsType(source, R.id.tv_instock_num, "field 'tv_instock_num'", TextView.class);
        // These lookups pass no class, so the views are stored without any type check. Changing
        // such a row or icon in the layout to another widget type will not fail here.
        target.tr_can_sale = Utils.findRequiredView(source, R.id.tr_can_sale, "field 'tr_can_sale'");
        target.iv_can_sale = Utils.findRequiredView(source, R.id.iv_can_sale, "field 'iv_can_sale'");
        target.tr_on_road = Utils.findRequiredView(source, R.id.tr_on_road, "field 'tr_on_road'");
        target.iv_on_road = Utils.findRequiredView(source, R.id.iv_on_road, "field 'iv_on_road'");
        target.tr_expect_arrive_date = Utils.findRequiredView(source, R.id.tr_expect_arrive_date, "field 'tr_expect_arrive_date'");
        target.iv_expect_arrive_date = Utils.findRequiredView(source, R.id.iv_expect_arrive_date, "field 'iv_expect_arrive_date'");
        target.ll_constrast = Utils.findRequiredView(source, R.id.ll_constrast, "field 'll_constrast'");
        target.tv_contrast_result = Utils.findRequiredViewAsType(source, R.id.tv_contrast_result, "field 'tv_contrast_result'", TextView.class);
        target.iv_contrast_result = Utils.findRequiredViewAsType(source, R.id.iv_contrast_result, "field 'iv_contrast_result'", ImageView.class);
        target.ll_manage = Utils.findRequiredView(source, R.id.ll_manage, "field 'll_manage'");
        target.tv_manage_result = Utils.findRequiredViewAsType(source, R.id.tv_manage_result, "field 'tv_manage_result'", TextView.class);
        target.iv_manage_result = Utils.findRequiredViewAsType(source, R.id.iv_manage_result, "field 'iv_manage_result'", ImageView.class);
        target.tv_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_periods_avg, "field 'tv_periods_avg'", TextView.class);
        target.tv_pr_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods_avg, "field 'tv_pr_periods_avg'", TextView.class);
        target.tv_year_periods = Utils.findRequiredViewAsType(source, R.id.tv_year_periods, "field 'tv_year_periods'", TextView.class);
        // Typed as LinearLayout, so the layout entries for these ids must stay LinearLayouts or
        // binding fails at this point.
        target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
        target.ll_stick = Utils.findRequiredViewAsType(source, R.id.ll_stick, "field 'll_stick'", LinearLayout.class);
        // The scroll container is bound as a support NestedScrollView. Replacing it in the layout
        // with a plain ScrollView would make this cast, and with it the whole binding, fail.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.tv_manage_sale_speed = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_speed, "field 'tv_manage_sale_speed'", TextView.class);
        target.tv_manage_sale_day = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_day, "field 'tv_manage_sale_day'", TextView.class);
        target.recycler_color = Utils.findRequiredViewAsType(source, R.id.recycler_color, "field 'recycler_color'", RecyclerView.class);
        target.ll_recycler_color = Utils.findRequiredView(source, R.id.ll_recycler_color, "field 'll_recycler_color'");
        target.ll_stick_color = Utils.findRequiredView(source, R.id.ll_stick_color, "field 'll_stick_color'");
        target.rl_img = Utils.findRequiredView(source, R.id.rl_img, "field 'rl_img'");
        target.table_layout = Utils.findRequiredView(source, R.id.table_layout, "field 'table_layout'");
        target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
        target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
        target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
        target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_comparative_data_tag, "field 'tv_comparative_data_tag'", TextView.class);
        target.tv_last_half_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
        target.tv_this_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
        target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
        target.tv_gross_profit_tag = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit_tag, "field 'tv_gross_profit_tag'", TextView.class);
        target.tv_gross_margin_tag = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin_tag, "field 'tv_gross_margin_tag'", TextView.class);
        target.tv_sales_amount_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag_2, "field 'tv_sales_amount_tag_2'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_average_selling_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_average_selling_price_tag, "field 'tv_average_selling_price_tag'", TextView.class);
        target.tv_number_of_trading_customers_tag = Utils.findRequiredViewAsType(source, R.id.tv_number_of_trading_customers_tag, "field 'tv_number_of_trading_customers_tag'", TextView.class);
        target.tv_rebate_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rebate_rate_tag, "field 'tv_rebate_rate_tag'", TextView.class);
        target.tv_operating_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_tag, "field 'tv_operating_data_tag'", TextView.class);
        target.tv_gross_profit_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit_tag_2, "field 'tv_gross_profit_tag_2'", TextView.class);
        target.tv_gross_margin_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin_tag_2, "field 'tv_gross_margin_tag_2'", TextView.class);
        target.tv_sales_amount_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag_3, "field 'tv_sales_amount_tag_3'", TextView.class);
        target.tv_manage_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_num_tag, "field 'tv_manage_sale_num_tag'", TextView.class);
        target.tv_manage_sale_speed_tag = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_speed_tag, "field 'tv_manage_sale_speed_tag'", TextView.class);
        target.tv_manage_sale_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_day_tag, "field 'tv_manage_sale_day_tag'", TextView.class);
        target.tv_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
        target.tv_actual_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_actual_inventory_amount_tag, "field 'tv_actual_inventory_amount_tag'", TextView.class);
        target.tv_can_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_can_sale_num_tag, "field 'tv_can_sale_num_tag'", TextView.class);
        target.tv_on_road_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_on_road_num_tag, "field 'tv_on_road_num_tag'", TextView.class);
        target.tv_estimated_arrival_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_estimated_arrival_date_tag, "field 'tv_estimated_arrival_date_tag'", TextView.class);
        target.tv_date_of_last_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_of_last_storage_tag, "field 'tv_date_of_last_storage_tag'", TextView.class);
        target.tv_amount_of_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_storage_tag, "field 'tv_amount_of_storage_tag'", TextView.class);
        target.tv_instock_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_instock_num_tag, "field 'tv_instock_num_tag'", TextView.class);
        target.tv_purchase_customer_tag = Utils.findRequiredViewAsType(source, R.id.tv_purchase_customer_tag, "field 'tv_purchase_customer_tag'", TextView.class);
        // The description names both a field and a method because this one view serves both
        // purposes. The raw View is looked up once and then cast separately, so the same object is
        // stored in the fragment and in firstRankView.
        view = Utils.findRequiredView(source, R.id.tv_first_rank, "field 'tv_first_rank' and method 'clickRank'");
        target.tv_first_rank = Utils.castView(view, R.id.tv_first_rank, "field 'tv_first_rank'", TextView.class);
        // Stored before the listener is set, so unbind can always clear the listener even after
        // the fragment's tv_first_rank field has been nulled.
        firstRankView = view;
        // The anonymous listener captures target. The view therefore keeps the fragment reachable
        // until unbind sets the listener to null. Butter Knife's debouncing listener ignores a
        // repeat click that arrives in quick succession, so a fast double tap calls clickRank
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRank();
            }
        });
        // Binding goes back to plain field lookups here. Mixing lookup kinds in this order has no
        // effect on behaviour, since each lookup is independent and depends only on source.
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.tv_color_analysis_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_analysis_tag, "field 'tv_color_analysis_tag'", TextView.class);
        target.tv_color_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_sale_num_tag, "field 'tv_color_sale_num_tag'", TextView.class);
        target.tv_percentage_tag = Utils.findRequiredViewAsType(source, R.id.tv_percentage_tag, "field 'tv_percentage_tag'", TextView.class);
        target.tv_no_data_color = Utils.findRequiredViewAsType(source, R.id.tv_no_data_color, "field 'tv_no_data_color'", TextView.class);
        target.tv_purchase_customer_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_purchase_customer_tag_2, "field 'tv_purchase_customer_tag_2'", TextView.class);
        // Same pattern as the first rank view, but it calls clickRankStick. The two text views are
        // separate, and each call reaches only its own fragment method.
        view = Utils.findRequiredView(source, R.id.tv_first_rank_stick, "field 'tv_first_rank_stick' and method 'clickRankStick'");
        target.tv_first_rank_stick = Utils.castView(view, R.id.tv_first_rank_stick, "field 'tv_first_rank_stick'", TextView.class);
        firstRankStickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRankStick();
            }
        });
        target.tv_color_analysis_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_color_analysis_tag_2, "field 'tv_color_analysis_tag_2'", TextView.class);
        target.tv_stick_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_stick_sale_num_tag, "field 'tv_stick_sale_num_tag'", TextView.class);
        target.tv_percentage_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_percentage_tag_2, "field 'tv_percentage_tag_2'", TextView.class);
        // These two rows are typed as TableRow rather than plain View, unlike the tr_ rows bound
        // earlier. Their layout entries must therefore remain TableRows.
        target.tr_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tr_all_sale_num, "field 'tr_all_sale_num'", TableRow.class);
        target.tv_all_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_tag, "field 'tv_all_sale_num_tag'", TextView.class);
        target.tv_all_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_pr_sale_num, "field 'tv_all_pr_sale_num'", TextView.class);
        target.tv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'tv_all_sale_num'", TextView.class);
        target.tv_all_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_rate, "field 'tv_all_sale_num_rate'", TextView.class);
        target.iv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.iv_all_sale_num, "field 'iv_all_sale_num'", ImageView.class);
        target.tr_manage_sale_all_num = Utils.findRequiredViewAsType(source, R.id.tr_manage_sale_all_num, "field 'tr_manage_sale_all_num'", TableRow.class);
        target.tv_manage_sale_all_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_all_num_tag, "field 'tv_manage_sale_all_num_tag'", TextView.class);
        target.tv_manage_sale_all_num = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_all_num, "field 'tv_manage_sale_all_num'", TextView.class);
        target.iv_manage_sale_all_num = Utils.findRequiredViewAsType(source, R.id.iv_manage_sale_all_num, "field 'iv_manage_sale_all_num'", ImageView.class);
        target.tv_return_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_money_tag, "field 'tv_return_money_tag'", TextView.class);
        target.tv_pr_return_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_money, "field 'tv_pr_return_money'", TextView.class);
        target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
        target.tv_return_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_money_rate, "field 'tv_return_money_rate'", TextView.class);
        target.tv_return_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_num_tag, "field 'tv_return_num_tag'", TextView.class);
        target.tv_pr_return_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_num, "field 'tv_pr_return_num'", TextView.class);
        target.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
        target.tv_return_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_num_rate, "field 'tv_return_num_rate'", TextView.class);
        target.tv_color_return_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_return_num_tag, "field 'tv_color_return_num_tag'", TextView.class);
        target.tv_sales_return_amount_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_sales_return_amount_tag_3, "field 'tv_sales_return_amount_tag_3'", TextView.class);
        target.tv_manage_sale_return_money = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_return_money, "field 'tv_manage_sale_return_money'", TextView.class);
        target.tv_manage_sale_return_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_return_num_tag, "field 'tv_manage_sale_return_num_tag'", TextView.class);
        target.tv_manage_sale_return_num = Utils.findRequiredViewAsType(source, R.id.tv_manage_sale_return_num, "field 'tv_manage_sale_return_num'", TextView.class);
        target.rl_chart = Utils.findRequiredView(source, R.id.rl_chart, "field 'rl_chart'");
        target.recycler_img = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'recycler_img'", RecyclerView.class);
        // This id is used only for a click handler, with no fragment field, so the lookup
        // description names just the method. The view reference lives only in describeImgView.
        view = Utils.findRequiredView(source, R.id.iv, "method 'showClientDescribeImg'");
        describeImgView = view;
        // Tapping this view calls showClientDescribeImg. The debouncing applies per tap, and the
        // listener captures target just as the rank listeners do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showClientDescribeImg();
            }
        });
        // A second, independent view wired to the same handler, so tapping either iv or iv1 has
        // the same effect on the fragment.
        view = Utils.findRequiredView(source, R.id.iv1, "method 'showClientDescribeImg'");
        describeImgView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showClientDescribeImg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first, because the field is cleared just below while the
        // local is still needed to null the fragment's view fields.
        ProductDetailAnalysisFragment target = this.target;
        // A second unbind on the same instance ends here with an exception, since the first call
        // left target null. Callers must therefore call unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a retry fails fast
        // instead of running the teardown again.
        this.target = null;

        // Every field the constructor assigned is set back to null, in the same order as the
        // constructor. Fragment code that reads these fields after unbind will get null and must
        // guard against it.
        target.recycler = null;
        target.line_chart = null;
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
        target.tv_pr_avg_money = null;
        target.tv_avg_money = null;
        target.tv_avg_money_rate = null;
        target.tv_pr_client_total = null;
        target.tv_client_total = null;
        target.tv_client_total_rate = null;
        target.tv_pr_reorder = null;
        target.tv_reorder = null;
        target.tv_reorder_rate = null;
        target.tv_manage_profit_money = null;
        target.tv_manage_gross_margin = null;
        target.tv_manage_sale_money = null;
        target.tv_manage_sale_num = null;
        target.tv_storage_num = null;
        target.tv_storage_money = null;
        target.tv_can_sale_num = null;
        target.tv_on_road_num = null;
        target.tv_expect_arrive_date = null;
        target.tv_last_instock_date = null;
        target.tv_instock_money = null;
        target.tv_instock_num = null;
        target.tr_can_sale = null;
        target.iv_can_sale = null;
        target.tr_on_road = null;
        target.iv_on_road = null;
        target.tr_expect_arrive_date = null;
        target.iv_expect_arrive_date = null;
        target.ll_constrast = null;
        target.tv_contrast_result = null;
        target.iv_contrast_result = null;
        target.ll_manage = null;
        target.tv_manage_result = null;
        target.iv_manage_result = null;
        target.tv_periods_avg = null;
        target.tv_pr_periods_avg = null;
        target.tv_year_periods = null;
        target.ll_height = null;
        target.ll_stick = null;
        target.scrollView = null;
        target.tv_error = null;
        target.tv_manage_sale_speed = null;
        target.tv_manage_sale_day = null;
        target.recycler_color = null;
        target.ll_recycler_color = null;
        target.ll_stick_color = null;
        target.rl_img = null;
        target.table_layout = null;
        target.tv_sales_amount_tag = null;
        target.tv_the_previous_period_tag = null;
        target.tv_the_current_period_tag = null;
        target.tv_comparative_data_tag = null;
        target.tv_last_half_tag = null;
        target.tv_this_period_tag = null;
        target.tv_growth_rate_tag = null;
        target.tv_gross_profit_tag = null;
        target.tv_gross_margin_tag = null;
        target.tv_sales_amount_tag_2 = null;
        target.tv_sale_num_tag = null;
        target.tv_average_selling_price_tag = null;
        target.tv_number_of_trading_customers_tag = null;
        target.tv_rebate_rate_tag = null;
        target.tv_operating_data_tag = null;
        target.tv_gross_profit_tag_2 = null;
        target.tv_gross_margin_tag_2 = null;
        target.tv_sales_amount_tag_3 = null;
        target.tv_manage_sale_num_tag = null;
        target.tv_manage_sale_speed_tag = null;
        target.tv_manage_sale_day_tag = null;
        target.tv_storage_num_tag = null;
        target.tv_actual_inventory_amount_tag = null;
        target.tv_can_sale_num_tag = null;
        target.tv_on_road_num_tag = null;
        target.tv_estimated_arrival_date_tag = null;
        target.tv_date_of_last_storage_tag = null;
        target.tv_amount_of_storage_tag = null;
        target.tv_instock_num_tag = null;
        target.tv_purchase_customer_tag = null;
        // Only the fragment's reference is dropped here. The click listener on this view is still
        // attached until firstRankView is cleared at the end of the method.
        target.tv_first_rank = null;
        target.tv_no_data = null;
        target.tv_color_analysis_tag = null;
        target.tv_color_sale_num_tag = null;
        target.tv_percentage_tag = null;
        target.tv_no_data_color = null;
        target.tv_purchase_customer_tag_2 = null;
        target.tv_first_rank_stick = null;
        target.tv_color_analysis_tag_2 = null;
        target.tv_stick_sale_num_tag = null;
        target.tv_percentage_tag_2 = null;
        target.tr_all_sale_num = null;
        target.tv_all_sale_num_tag = null;
        target.tv_all_pr_sale_num = null;
        target.tv_all_sale_num = null;
        target.tv_all_sale_num_rate = null;
        target.iv_all_sale_num = null;
        target.tr_manage_sale_all_num = null;
        target.tv_manage_sale_all_num_tag = null;
        target.tv_manage_sale_all_num = null;
        target.iv_manage_sale_all_num = null;
        target.tv_return_money_tag = null;
        target.tv_pr_return_money = null;
        target.tv_return_money = null;
        target.tv_return_money_rate = null;
        target.tv_return_num_tag = null;
        target.tv_pr_return_num = null;
        target.tv_return_num = null;
        target.tv_return_num_rate = null;
        target.tv_color_return_num_tag = null;
        target.tv_sales_return_amount_tag_3 = null;
        target.tv_manage_sale_return_money = null;
        target.tv_manage_sale_return_num_tag = null;
        target.tv_manage_sale_return_num = null;
        // A field added to the constructor must also be nulled in this list. Otherwise the
        // fragment keeps a reference to that view after unbind.
        target.rl_chart = null;
        target.recycler_img = null;

        // Listeners are removed after all fields are nulled, using the references kept here.
        // Setting each listener to null breaks the view's link to the anonymous listener and,
        // through it, to the fragment.
        firstRankView.setOnClickListener(null);
        firstRankView = null;
        firstRankStickView.setOnClickListener(null);
        firstRankStickView = null;
        // Both describe-image views are cleared separately because each carries its own listener
        // instance, even though both call the same method.
        describeImgView.setOnClickListener(null);
        describeImgView = null;
        describeImgView2.setOnClickListener(null);
        describeImgView2 = null;
    }
}
