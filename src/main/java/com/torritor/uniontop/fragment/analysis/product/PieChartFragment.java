/*
 * Shows one pie chart of per-item sales shares and opens a detail screen when it is tapped. The
 * host passes a list through setSaleMoneyList, and refreshChart turns each entry's share into a
 * slice clamped to 0..100 and hands the slices to PieChartDataSet. A null or empty list shows a
 * no-data label instead. Tapping the layout, or selecting or clearing a slice, runs clickPieChart,
 * which posts the list as a sticky EventBus event and then starts PieChartActivity.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.PieChartActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.chart.PieChartDataSet;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.NumberUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 饼状图fragment
 */
public class PieChartFragment extends BaseFragment {
    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * List to draw; it stays null until the host calls setSaleMoneyList, and null and empty both
     * count as no data.
     */
    private List<SaleMoneyList> saleMoneyList;

    @OnClick(R.id.ll_pie)
    void clickPieChart() {
        if (saleMoneyList == null || saleMoneyList.isEmpty()) {
            return;
        }
        // The list is posted sticky before the activity starts, because EventBus keeps sticky
        // events for subscribers that register later.
        SingleAnalysisBean.SaleMoneyListBean data = new SingleAnalysisBean.SaleMoneyListBean();
        data.setThis_period(saleMoneyList);
        EventBus.getDefault().postSticky(data);

        Bundle bundle = new Bundle();
        // Any non-null arguments bundle sets the flag, whatever the bundle holds.
        if (null != this.getArguments()) {
            bundle.putBoolean("saleMoneyList", true);
        }
        ActivityNavigator.startActivityWithExtras(context, PieChartActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pie_chart;
    }

    @Override
    protected void refreshData() {
        refreshChart();
    }

    @Override
    protected void applyStrings() {
        tv_no_data.setText(DbLookup.translateOrDefault("No data", R.string.no_data));
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        refreshChart();
    }

    public void setSaleMoneyList(List<SaleMoneyList> data) {
        this.saleMoneyList = data;
        // Before the fragment is added the list is only stored, and initViews draws it later.
        if (!isAdded()) {
            return;
        }
        refreshChart();
    }

    /**
     * Redraws from saleMoneyList; it is called from initViews, refreshData and setSaleMoneyList.
     */
    public void refreshChart() {
        //无数据
        if (saleMoneyList == null || saleMoneyList.isEmpty()) {
            pie_chart.setVisibility(View.INVISIBLE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        } else {
            // Both selecting and clearing a slice open the detail screen, so any tap on the chart
            // acts as a click.
            pie_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, Highlight h) {
                    clickPieChart();
                }

                @Override
                public void onNothingSelected() {
                    clickPieChart();
                }
            });
            pie_chart.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }

        int[] mColors = {
                Color.parseColor("#0076FF"),
                Color.parseColor("#FF7E00"),
                Color.parseColor("#6DBB56"),
                Color.parseColor("#AFCA63"),
                Color.parseColor("#DA4F3A"),
                Color.parseColor("#FFCB06"),
                Color.parseColor("#9D1E63"),
                Color.parseColor("#EA8C84"),
                Color.parseColor("#00B6BC"),
                Color.parseColor("#ca4561"),
                Color.parseColor("#fee335")
        };

        List<PieEntry> yVals1 = new ArrayList<>();
        //添加数据
        for (int i = 0; i < saleMoneyList.size(); i++) {
            // Shares are clamped to 0..100, so a parsed 120.5 becomes 100 and -3 becomes 0; the
            // label is the 1-based position, so the third item is labelled 3.
            float value = NumberUtils.parseFloat(saleMoneyList.get(i).getEdml_sales_share());
            if (value > 100) {
                value = 100;
            }
            if (value < 0) {
                value = 0;
            }
            PieEntry pieEntry = new PieEntry(value, (i + 1) + "");
            yVals1.add(pieEntry);
        }
        //无数据
        if (yVals1.size() == 0) {
            return;
        }
        //饼状图
        PieChartDataSet pieChartDataSet = new PieChartDataSet(pie_chart, yVals1, new String[]{"", "", ""}, mColors, 12, Color.WHITE, PieDataSet.ValuePosition.INSIDE_SLICE, false);
        pieChartDataSet.setOffsets(0, 0, 0, 40);
        pieChartDataSet.setLegendEnabled(false);
        pieChartDataSet.setPercentValues(true);
        // Only a fragment with arguments also shows amounts; in ProductDataAnalysisFrag that is
        // the money page.
        if (null != this.getArguments()) {
            pieChartDataSet.setShowAmount(true);
        }
    }

}
