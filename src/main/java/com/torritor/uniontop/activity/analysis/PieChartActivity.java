/*
 * Shows a landscape, full-screen pie chart built from a SaleMoneyListBean that arrives as a sticky
 * EventBus event. onCreate binds the views and then registers with the bus, which delivers the
 * stored event and triggers drawChart. drawChart turns each this-period item into a pie slice and
 * hands the slices to PieChartDataSet.
 */
package com.torritor.uniontop.activity.analysis;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.chart.PieChartDataSet;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PieChartActivity extends BaseActivity{
    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    /**
     * Holds the most recent bean delivered by the bus, and drawChart reads it.
     */
    private SingleAnalysisBean.SaleMoneyListBean saleMoneyBean;
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // This binding must come before register: a stored sticky event can be delivered during
        // registration and then drawChart needs pie_chart.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initWindow(savedInstanceState);
        initData();
    }

    @Override
    protected void initWindow(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_piechart;
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initData() {
    }

    /**
     * Because the subscription is sticky, the last posted SaleMoneyListBean is delivered on
     * registration even if it was posted before this activity started.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setClassLevelList(SingleAnalysisBean.SaleMoneyListBean saleMoneyBean) {
        this.saleMoneyBean = saleMoneyBean;
        drawChart();
    }

    /**
     * The click on R.id.back is wired to this method by PieChartActivity_ViewBinding.
     */
    @OnClick
    void back() {
        finish();
    }

    private void drawChart() {
        // There are eleven slice colours, passed in order to PieChartDataSet.
        int colors[] = {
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
        List<PieEntry> pieEntries = new ArrayList<PieEntry>();
        for (int i = 0; i < saleMoneyBean.getThis_period().size(); i++) {
            // Each slice value comes from one this-period item's sales share string.
            float u = NumberUtils.parseFloat(saleMoneyBean.getThis_period().get(i).getEdml_sales_share());
            // share is clamped to the range 0..100
            float xVal = u > 100 ? 100 : (u < 0 ? 0 : u);
            // Slices are labelled 1, 2, 3 and so on in list order, and each carries its source
            // item as data; for example, a third item with share 120 becomes the slice labelled
            // "3" with value 100.
            pieEntries.add(new PieEntry(xVal, i + 1 + "", saleMoneyBean.getThis_period().get(i)));
        }
        // With an empty this-period list, no data set is created and the chart is left as it is.
        if ( pieEntries.size() != 0) {
            PieChartDataSet dataSet = new PieChartDataSet(pie_chart, pieEntries, new String[]{"", "", ""}, colors, 9f, Color.BLACK, PieDataSet.ValuePosition.OUTSIDE_SLICE, true);
            dataSet.setOffsets(0, 0, 0, 40f);
            dataSet.setLegendEnabled(false);
            dataSet.setChartTouchEnabled(true);
            if (getIntent() != null) {
                // The "saleMoneyList" extra defaults to false when it is absent and is passed to
                // setShowAmount.
                boolean isFlag = getIntent().getBooleanExtra("saleMoneyList", false);
                dataSet.setShowAmount(isFlag);
            }
        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this finished activity.
        EventBus.getDefault().unregister(this);
        loaded = false;
    }
}
