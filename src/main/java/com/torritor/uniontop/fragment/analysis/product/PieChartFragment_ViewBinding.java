/*
 * Binds PieChartFragment's chart, no-data label and ll_pie click handler for ButterKnife, looking
 * each required view up in the source view. unbind releases them again.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.github.mikephil.charting.charts.PieChart;

public class PieChartFragment_ViewBinding implements Unbinder {
    private PieChartFragment target;

    private View clickView;

    @UiThread
    public PieChartFragment_ViewBinding(final PieChartFragment target, View source) {
        this.target = target;

        target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        clickView = Utils.findRequiredView(source, R.id.ll_pie, "method 'clickPieChart'");
        // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap runs
        // clickPieChart once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickPieChart();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException because the first call clears target; the
        // fields and click listener are nulled so the views can be released.
        PieChartFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pie_chart = null;
        target.tv_no_data = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
