/*
 * Shows a sales comparison between a previous and a current period: the two date ranges, money,
 * quantity, order and new-client figures with growth rates, and a two-line chart of sale money per
 * point. The host pushes data in through showPeriods and showSaleStat. Each of these stores its
 * bean first and returns before touching views when the fragment is not added. showSaleStat fills
 * the text rows and then calls drawChart, which reads the stored bean to build x labels and two y
 * series. The monthView flag picks month or day stepping, date label cutting and chart markers, so
 * it must be set before showSaleStat. Two click handlers open the sale list for the current or
 * previous range taken from the host activity.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.chart.LineChartHelper;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean.PeriodsBean;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.bean.analysis.manage.SaleStatBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ProductChartMapper;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's concatenated-setText warning is suppressed because values are built by appending the
 * currency symbol or "%" to bean strings.
 */
@SuppressLint("SetTextI18n")
public class SaleAnalysisFragment extends BaseFragment {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_periods)
    TextView tv_periods;

    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;

    @BindView(R.id.tv_pr_return_money)
    TextView tv_pr_return_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_return_money_rate)
    TextView tv_return_money_rate;

    @BindView(R.id.tv_pr_discount_money)
    TextView tv_pr_discount_money;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_discount_money_rate)
    TextView tv_discount_money_rate;

    @BindView(R.id.tr_all_sale_num)
    TableRow tr_all_sale_num;
    @BindView(R.id.iv_all_sale_num)
    ImageView iv_all_sale_num;

    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;

    @BindView(R.id.tv_all_pr_sale_num)
    TextView tv_all_pr_sale_num;
    @BindView(R.id.tv_all_sale_num)
    TextView tv_all_sale_num;
    @BindView(R.id.tv_all_sale_num_rate)
    TextView tv_all_sale_num_rate;

    @BindView(R.id.tv_pr_return_num)
    TextView tv_pr_return_num;
    @BindView(R.id.tv_return_num)
    TextView tv_return_num;
    @BindView(R.id.tv_return_num_rate)
    TextView tv_return_num_rate;

    @BindView(R.id.tv_pr_order_num)
    TextView tv_pr_order_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_num_rate)
    TextView tv_order_num_rate;

    @BindView(R.id.tv_pr_add_client)
    TextView tv_pr_add_client;
    @BindView(R.id.tv_add_client)
    TextView tv_add_client;
    @BindView(R.id.tv_add_client_rate)
    TextView tv_add_client_rate;

    @BindView(R.id.tv_pr_periods_avg)
    TextView tv_pr_periods_avg;
    @BindView(R.id.tv_periods_avg)
    TextView tv_periods_avg;

    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_sales_amount_tag_2)
    TextView tv_sales_amount_tag_2;
    @BindView(R.id.tv_discounted_price_tag)
    TextView tv_discounted_price_tag;
    @BindView(R.id.tv_return_price_tag)
    TextView tv_return_price_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_return_num_tag)
    TextView tv_return_num_tag;
    @BindView(R.id.tv_all_sale_num_tag)
    TextView tv_all_sale_num_tag;
    @BindView(R.id.tv_order_num_tag)
    TextView tv_order_num_tag;
    @BindView(R.id.tv_add_customer_tag)
    TextView tv_add_customer_tag;
    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;
    @BindView(R.id.tv_last_half_tag)
    TextView tv_last_half_tag;
    @BindView(R.id.tv_this_period_tag)
    TextView tv_this_period_tag;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;

    @BindView(R.id.ll_data)
    View ll_data;
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.rl_chart)
    View rl_chart;
    /**
     * Millisecond timestamps used by the chart touch listener to tell a quick swipe from a held
     * touch. Both are reset to 0 on ACTION_UP.
     */
    private long touchDownTime = 0;
    private long lastTouchTime = 0;

    /**
     * Last bean passed to showSaleStat. drawChart reads it and briefly appends a padding item to
     * its current-period money list.
     */
    private SaleStatBean saleStat;

    private PeriodsBean periods;
    /**
     * True when chart points are months. It chooses next-month or next-day padding, which date
     * characters become labels, and whether chart markers are enabled.
     */
    private boolean monthView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_analysis;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

    }

    /**
     * Each label is looked up by key with DbLookup, with a string resource as the fallback where
     * one is given. The sale and return quantity tags set here are overwritten in showSaleStat
     * according to the storage format flags.
     */
    @Override
    protected void initTexts() {
        tv_sales_amount_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.sales_amount));
        tv_the_previous_period_tag.setText(DbLookup.translateOrDefault("Previous average", R.string.Previous_average));
        tv_the_current_period_tag.setText(DbLookup.translateOrDefault("Average of the current", R.string.The_average_stage));

        tv_last_half_tag.setText(DbLookup.translateOrDefault("prior period", R.string.last_period_data));
        tv_this_period_tag.setText(DbLookup.translateOrDefault("current period", R.string.cur_period_data));
        tv_growth_rate_tag.setText(DbLookup.translateOrDefault("growth_rate", R.string.growth_rate));

        tv_sales_amount_tag_2.setText(DbLookup.translateOrDefault("Sales price", R.string.sales_amount));
        tv_discounted_price_tag.setText(DbLookup.translateOrDefault("Discount amount2", R.string.discounted_price2));
        tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_num));
        tv_all_sale_num_tag.setText(DbLookup.translateToCn("sales_quantity"));
        tv_order_num_tag.setText(DbLookup.translateOrDefault("order quantity", R.string.order_num));
        tv_add_customer_tag.setText(DbLookup.translateOrDefault("New add customers", R.string.new_add_customers));

        tv_return_price_tag.setText(DbLookup.translateToCn("return_amount"));
        tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity"));
    }

    public boolean getMonthView() {
        return monthView;
    }

    /**
     * Only stores the flag. Nothing is redrawn, so the new value takes effect on the next
     * showSaleStat.
     */
    public void setMonthView(boolean monthView) {
        this.monthView = monthView;
    }

    public void showPeriods(PeriodsBean periods) {
        this.periods = periods;

        // The bean is kept even when the fragment is not added, but no bound view is touched in
        // that case.
        if (!isAdded()) return;

        // Returns to the top so each new range is shown from the header.
        scrollView.scrollTo(0, 0);

        // Start date and end date go on two lines, with the end date prefixed by "-".
        tv_pr_periods.setText(periods.getPrevious_period().getFmd_start_date() + "\n-" + periods.getPrevious_period().getFmd_end_date());

        tv_periods.setText(periods.getThis_period().getFmd_start_date() + "\n-" + periods.getThis_period().getFmd_end_date());
    }

    /**
     * Values are shown as the bean gives them. Money gets the currency symbol appended, and growth
     * rates get a "%" suffix before being coloured by ViewUtils.setAmountColor.
     */
    public void showSaleStat(SaleStatBean saleStat) {
        this.saleStat = saleStat;

        // Same guard as showPeriods: the bean is stored, but views are filled only while the
        // fragment is added.
        if (!isAdded()) return;

        // The data block becomes visible once the first statistics arrive.
        ll_data.setVisibility(View.VISIBLE);

        tv_pr_sale_money.setText(saleStat.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(saleStat.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(saleStat.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_sale_money_rate, getActivity());

        tv_pr_return_money.setText(saleStat.getPrevious_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money.setText(saleStat.getThis_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money_rate.setText(saleStat.getGrowth_rate().getDml_return_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_return_money_rate, getActivity());

        tv_pr_discount_money.setText(saleStat.getPrevious_period().getDml_pr_money() + AppConfigHolder.getCurrencySymbol());
        tv_discount_money.setText(saleStat.getThis_period().getDml_pr_money() + AppConfigHolder.getCurrencySymbol());
        tv_discount_money_rate.setText(saleStat.getGrowth_rate().getDml_pr_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_discount_money_rate, getActivity());
        // The total sale quantity row and its icon are visible only under isStorageFormat2NoSpec.
        // The same flag switches the sale and return tags to carton wording.
        ViewUtils.setVisibleOrGone(tr_all_sale_num, ProductFlags.isStorageFormat2NoSpec());
        ViewUtils.setVisibleOrGone(iv_all_sale_num, ProductFlags.isStorageFormat2NoSpec());
        if (ProductFlags.isStorageFormat2NoSpec()) {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.Sales_Cartons_QTY));
            tv_return_num_tag.setText(DbLookup.translateToCn("return_carton_qty"));

        } else {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_num));
            tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity"));

        }

        // Under storage format 2, the sale-num row shows dml_quantity and the all-sale row shows
        // dml_sale_quantity. Otherwise, the sale-num row shows dml_sale_quantity and the all-sale
        // row is left unwritten. Return rows are filled the same way in both branches.
        if (ProductFlags.isStorageFormat2()) {

            tv_pr_sale_num.setText(saleStat.getPrevious_period().getDml_quantity());
            tv_sale_num.setText(saleStat.getThis_period().getDml_quantity());
            tv_sale_num_rate.setText(saleStat.getGrowth_rate().getDml_quantity_growth_rate() + "%");

            tv_all_sale_num.setText(saleStat.getThis_period().getDml_sale_quantity());
            tv_all_pr_sale_num.setText(saleStat.getPrevious_period().getDml_sale_quantity());
            tv_all_sale_num_rate.setText(saleStat.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");

            tv_pr_return_num.setText(saleStat.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(saleStat.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(saleStat.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        } else {

            tv_pr_sale_num.setText(saleStat.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(saleStat.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(saleStat.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");

            tv_pr_return_num.setText(saleStat.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(saleStat.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(saleStat.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        }
        // Colouring runs after either branch, so it sees the final rate text.
        ViewUtils.setAmountColor(tv_sale_num_rate, getActivity());
        ViewUtils.setAmountColor(tv_return_num_rate, getActivity());

        tv_pr_order_num.setText(saleStat.getPrevious_period().getDml_order_total());
        tv_order_num.setText(saleStat.getThis_period().getDml_order_total());
        tv_order_num_rate.setText(saleStat.getGrowth_rate().getDml_order_total_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_order_num_rate, getActivity());

        tv_pr_add_client.setText(saleStat.getPrevious_period().getDml_client_total());
        tv_add_client.setText(saleStat.getThis_period().getDml_client_total());
        tv_add_client_rate.setText(saleStat.getGrowth_rate().getDml_client_total_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_add_client_rate, getActivity());

        tv_pr_periods_avg.setText(saleStat.getPrevious_period().getDml_avg_sale_money());
        tv_periods_avg.setText(saleStat.getThis_period().getDml_avg_sale_money());

        // Runs last, so the chart is drawn from the bean just stored.
        drawChart();
    }

    /**
     * Draws previous and current sale money as two lines over shared x indices. Labels come from
     * the current period's dates, padded by one date when the current list is shorter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void drawChart() {
        // With zero or one current point there is no line to draw, so the chart area is hidden.
        if (saleStat.getSale_money_list().getThis_period().size() <= 1) {
            rl_chart.setVisibility(View.GONE);
            return;
        }
        rl_chart.setVisibility(View.VISIBLE);

        LineChartHelper lineChartUtils = new LineChartHelper(line_chart, getActivity());
        // Markers are enabled only in month view.
        lineChartUtils.setMarkerEnabled(monthView);

        ArrayList<Float> xVals = new ArrayList<>();
        ArrayList<String> mXVals = new ArrayList<>();

        // A shorter current period gets one extra date for the x axis labels only; it is removed again below
        SaleMoneyList s = null;
        // Example: with 10 current items and 31 previous items, sizeDiff starts at 9. The item at
        // index 9 gives the last date, and one day or one month after it becomes a padding item.
        // The list then has 11 items and sizeDiff is recomputed as 10.
        int sizeDiff = saleStat.getSale_money_list().getThis_period().size() - 1;
        if (saleStat.getSale_money_list().getThis_period().size() < saleStat.getSale_money_list().getPrevious_period().size()) {
            String dateStr = saleStat.getSale_money_list().getThis_period()
                    .get(sizeDiff).getFmd_sale_date();
            // The padding item only carries a date. It exists so the x axis gets one extra label.
            s = new SaleMoneyList();
            if (monthView) {
                dateStr = DateUtils.getNextMonth(dateStr);
            } else {
                dateStr = DateUtils.addDaysLocal(dateStr, 1);
            }
            s.setFmd_sale_date(dateStr);
            saleStat.getSale_money_list().getThis_period().add(s);
        }
        // Recomputed so the label step counts the padding item when there is one.
        sizeDiff = saleStat.getSale_money_list().getThis_period().size() - 1;
        // Label every point for short ranges, otherwise about six labels
        int m = 1;
        // Up to three points are all labelled. Beyond that the step is ceil(sizeDiff / 6):
        // sizeDiff 10 gives m = 2, labelling indices 0, 2, 4 and so on, and sizeDiff 30 gives m =
        // 5, labelling indices 0, 5 through 30. The result is about seven labels.
        if (sizeDiff > 2) {
            m = (int) Math.ceil(sizeDiff / 6f);
            // sizeDiff is above 2 here, so ceil is at least 1. The check only keeps the modulo
            // below from dividing by zero.
            m = m == 0 ? 1 : m;
        }

        for (int i = 0; i < saleStat.getSale_money_list().getThis_period().size(); i++) {
            xVals.add((float) i);
            // Unlabelled indices get "" so mXVals stays the same length as xVals.
            if (i == 0 || i % m == 0) {
                if (PermissionFlags.isZhDigitalFormat()) {
                    // In zh digital format, month view takes characters 2 to 6 of the raw date
                    // with "-" turned into "/", and day view takes characters 5 to 9. Shorter date
                    // strings would make substring throw.
                    mXVals.add(getMonthView() ? saleStat.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(2, 7).replace("-", "/") : saleStat.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(5, 10));
                } else {
                    // Otherwise the date is first passed through DateUtils.formatDisplayDate with
                    // a null second argument, then month view keeps characters 3 to 7 and day view
                    // keeps characters 0 to 4.
                    mXVals.add(getMonthView() ? DateUtils.formatDisplayDate(saleStat.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(3, 8) : DateUtils.formatDisplayDate(saleStat.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(0, 5));
                }
            } else {
                mXVals.add("");
            }
        }
        // The padding item is removed so the bean's list and the current line hold only real
        // points. The extra x value and label stay.
        if (s != null) {
            saleStat.getSale_money_list().getThis_period().remove(s);
        }

        // Series order is previous then current. This order matches colorsList and titleList
        // below.
        List<List<Float>> yVals = new ArrayList<>();
        List<Float> yValsList1 = new ArrayList<>();
        for (int i = 0; i < saleStat.getSale_money_list().getThis_period().size(); i++) {
            // Each point's money string is turned into a float through NumberUtils.parseFloat.
            yValsList1.add(NumberUtils.parseFloat(
                    saleStat.getSale_money_list().getThis_period().get(i).getDml_sale_money()
            ));
        }

        List<Float> yValsList2 = new ArrayList<>();
        for (int i = 0; i < saleStat.getSale_money_list().getPrevious_period().size(); i++) {
            yValsList2.add(NumberUtils.parseFloat(
                    saleStat.getSale_money_list().getPrevious_period().get(i).getDml_sale_money()
            ));
        }

        yVals.add(yValsList2);
        yVals.add(yValsList1);

        // The max starts at 0, so all-negative data leaves 0 as the top before rounding.
        float maxY = 0;
        for (Float aFloat : yValsList1) {
            if (aFloat > maxY) maxY = aFloat;
        }
        for (Float aFloat : yValsList2) {
            if (aFloat > maxY) maxY = aFloat;
        }

        // Colour 2 goes to the previous series and colour 1 to the current series.
        List<Integer> colorsList = new ArrayList<>();
        colorsList.add(getResources().getColor(R.color.line_chart_line_color2));
        colorsList.add(getResources().getColor(R.color.line_chart_line_color1));

        List<String> titleList = new ArrayList<>();
        titleList.add(DbLookup.translateOrDefault("Previous average", R.string.Previous_average));
        titleList.add(DbLookup.translateOrDefault("Average of the current", R.string.The_average_stage));
        // The current list passed here has had its padding item removed, while xVals may be one
        // longer.
        lineChartUtils.setSalesLineData(xVals, yVals, saleStat.getSale_money_list().getThis_period(), saleStat.getSale_money_list().getPrevious_period(), titleList, colorsList, true);
        // The top is rounded up by roundUpToStep before the axis range is set from it down to 0.
        maxY = ProductChartMapper.roundUpToStep(maxY);
        lineChartUtils.setAxisRange(maxY, 0f, 5, getResources().getColor(R.color.line_chart_line_color_average));
        lineChartUtils.setXAxisLabels(mXVals);

        // A quick move right after touching scrolls the page; a held touch stays with the chart
        line_chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event first stops the parent ScrollView from intercepting, so a press
                // belongs to the chart by default.
                line_chart.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lastTouchTime = System.currentTimeMillis();
                    // A move within 100 ms of the down event re-allows parent interception and
                    // returns true, so the chart skips it and the ScrollView can take the gesture.
                    // A later move returns false and lets the chart handle it.
                    if (lastTouchTime - touchDownTime > 100) {
                        return false;
                    }
                    line_chart.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                // Timestamps are cleared after each gesture so the next down starts a fresh
                // measurement.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchDownTime = 0;
                    lastTouchTime = 0;
                }
                return false;
            }
        });
        // Only the gesture end is handled.
        line_chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float x, float y) {

            }

            @Override
            public void onChartFling(MotionEvent me, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Clears any highlight, so a marker shown during the touch disappears once the
                // gesture ends.
                line_chart.highlightValues(null);
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }
        });
    }


    /**
     * Casts the host to ManageAnalysisActivity, so this works only when hosted there. Opens
     * SaleActivity for the current range, with "" and 0 as the last two arguments.
     */
    @OnClick
    void viewSaleList() {
        ManageAnalysisActivity activity = ((ManageAnalysisActivity) getActivity());
        SaleActivity.start(activity, activity.getStartDate(), activity.getEndDate(), "", 0);
    }

    /**
     * Same as viewSaleList but uses the host's previous start and end dates.
     */
    @OnClick
    void viewPrSaleList() {
        ManageAnalysisActivity activity = ((ManageAnalysisActivity) getActivity());
        SaleActivity.start(activity, activity.getPreviousStartDate(), activity.getPreviousEndDate(), "", 0);
    }
}
