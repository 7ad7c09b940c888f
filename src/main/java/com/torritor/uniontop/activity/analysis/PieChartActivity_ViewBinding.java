/*
 * Binds the pie_chart field of PieChartActivity and routes clicks on R.id.back to its back method;
 * unbind clears the field and detaches the click listener.
 */
package com.torritor.uniontop.activity.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.github.mikephil.charting.charts.PieChart;

public class PieChartActivity_ViewBinding implements Unbinder {
  private PieChartActivity target;

  private View backView;

  @UiThread
  public PieChartActivity_ViewBinding(final PieChartActivity target, View source) {
    this.target = target;

    // A missing or non-PieChart view fails here with an error naming the field.
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    View view;
    // This view is bound only to a method, so it is kept in backView just to detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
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
    PieChartActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pie_chart = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
