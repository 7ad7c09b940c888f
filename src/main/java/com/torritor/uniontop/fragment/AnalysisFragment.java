/*
 * Fills two text views, two arrow images and a seven-point line chart from a ProductSpec.
 * setAnalysisData stores the spec and calls initData, which writes the spec's product name and
 * unit into the two text views, compares them parsed as floats to choose the arrow images, then
 * builds the chart from the spec's weight and price lists. The two text views are always fetched
 * again through rootView, and the image views and chart are fetched when their fields are null, so
 * the code still finds them after the ButterKnife fields are cleared.
 */
package com.torritor.uniontop.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.chart.LineChartHelper;
import com.torritor.uniontop.events.ProductSpec;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ProductChartMapper;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

public class AnalysisFragment extends BaseFragment {

    @BindView(R.id.avg_price_tv)
    TextView avg_price_tv;
    @BindView(R.id.avg_price_iv)
    ImageView avg_price_iv;
    @BindView(R.id.pre_avg_price_tv)
    TextView pre_avg_price_tv;
    @BindView(R.id.pre_avg_price_iv)
    ImageView pre_avg_price_iv;

    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;

    @BindView(R.id.productLineChart)
    LineChart productLineChart;
    private LineChartHelper chartHelper;
    private ProductSpec analysisData;

    @Override
    protected int getLayoutId() {
        return 2131427467;
    }

    @Override
    protected void initData() {
        LogUtils.log("initData");

        // With no spec set, initData leaves every view untouched; with a spec, rootView must be
        // non-null, since each lookup below goes through it.
        if (analysisData != null) {
            avg_price_tv = rootView.findViewById(R.id.avg_price_tv);
            // An empty or null name keeps whatever text the view already shows; the unit check
            // below works the same way.
            if (!TextUtils.isEmpty(analysisData.getProductName())) {
                avg_price_tv.setText(analysisData.getProductName());
            }

            pre_avg_price_tv = rootView.findViewById(R.id.pre_avg_price_tv);
            if (!TextUtils.isEmpty(analysisData.getUnit())) {
                pre_avg_price_tv.setText(analysisData.getUnit());
            }

            // Both strings go through NumberUtils.parseFloat; for example "12.5" against "10"
            // gives isUp true, and equal values give false.
            boolean isUp = NumberUtils.parseFloat(analysisData.getProductName()) > NumberUtils.parseFloat(analysisData.getUnit());
            updatePriceArrows(isUp);

            initChart();
        }
    }

    @Override
    protected void setTextLanguage() {
        tv_the_previous_period_tag.setText(DbLookup.translateOrDefault(
                "Previous average", 2131624648));

        tv_the_current_period_tag.setText(DbLookup.translateOrDefault(
                "Average of the current", 2131624031));
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        LogUtils.log("initView");

        // An empty no-data text keeps the chart blank, instead of showing the library's default
        // message, until a spec arrives.
        productLineChart.setNoDataText("");
    }

    /**
     * Only reached from initData after its null check, so analysisData is non-null here; its price
     * and weight lists must be non-null too, as each is iterated directly.
     */
    private void initChart() {
        if (productLineChart == null) {
            productLineChart = rootView.findViewById(R.id.productLineChart);
        }
        chartHelper = new LineChartHelper(productLineChart);
        ArrayList<Float> xVals = new ArrayList<>();
        // The x axis always has seven points, 0 through 6, whatever the lengths of the two lists.
        for (int i = 0; i < 7; i++) {
            xVals.add((float) i);
        }

        List<List<Float>> yValsList = new ArrayList<>();
        // maxY starts at 0 and ends as the largest value across both lists, so empty or
        // all-negative lists leave it 0; prices 3 and 8.5 with weight 6 give 8.5 before rounding.
        float maxY = 0;
        List<Float> priceList = new ArrayList<>();
        for (float pirce : this.analysisData.getPriceList()) {
            if (pirce > maxY) {
                maxY = pirce;
            }
            priceList.add(pirce);
        }
        List<Float> weightList = new ArrayList<>();
        for (float weight : this.analysisData.getWeightList()) {
            if (weight > maxY) {
                maxY = weight;
            }
            weightList.add(weight);
        }

        // Order matters: the first series (weights) pairs with the first color and the
        // sale_this_week title, the second (prices) with the second color and last_week_sales.
        yValsList.add(weightList);
        yValsList.add(priceList);

        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#FFFD44"));
        colorList.add(Color.parseColor("#FF8E91"));

        List<String> titleList = new ArrayList<>();
        titleList.add(DbLookup.translateOrDefault("sale_this_week", 2131624780));
        titleList.add(DbLookup.translateOrDefault("last_week_sales", 2131624386));

        chartHelper.setLineData(xVals, yValsList, titleList, colorList, false);

        //图表左边坐标值设定
        maxY = ProductChartMapper.roundUpToStep(maxY);
        // The rounded maxY goes in as the first argument, followed by 0 and 5.
        chartHelper.setLeftAxisRange(maxY, 0, 5);

        //设置Marker
        chartHelper.setMarkerView(analysisData.getColorList());
    }

    /**
     * Runs initData at once, so with a non-null spec the fragment's rootView must already exist.
     */
    public void setAnalysisData(ProductSpec analysisData) {
        this.analysisData = analysisData;
        initData();
    }

    /**
     * Fetches each image view through rootView when its bound field is null. The two views always
     * get opposite images of the same pair, so flipping isUp swaps them.
     */
    public void updatePriceArrows(boolean isUp) {
        if (avg_price_iv == null) {
            avg_price_iv = rootView.findViewById(R.id.avg_price_iv);
        }
        if (pre_avg_price_iv == null) {
            pre_avg_price_iv = rootView.findViewById(R.id.pre_avg_price_iv);
        }
        if (isUp) {
            ViewUtils.setImageRes(avg_price_iv, 2131492938);
            ViewUtils.setImageRes(pre_avg_price_iv, 2131492931);
        } else {
            ViewUtils.setImageRes(avg_price_iv, 2131492931);
            ViewUtils.setImageRes(pre_avg_price_iv, 2131492938);
        }
    }
}
