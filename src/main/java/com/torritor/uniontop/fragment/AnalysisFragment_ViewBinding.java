/*
 * Binds and clears AnalysisFragment's seven view fields: the constructor looks each one up by id
 * in source and assigns it to the fragment, and unbind sets them all back to null.
 * findRequiredViewAsType throws when a view is missing or of the wrong type, naming the quoted
 * field in its message.
 */
package com.torritor.uniontop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.github.mikephil.charting.charts.LineChart;

public class AnalysisFragment_ViewBinding implements Unbinder {
  private AnalysisFragment target;

  @UiThread
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    target.avg_price_tv = Utils.findRequiredViewAsType(source, R.id.avg_price_tv, "field 'avg_price_tv'", TextView.class);
    target.avg_price_iv = Utils.findRequiredViewAsType(source, R.id.avg_price_iv, "field 'avg_price_iv'", ImageView.class);
    target.pre_avg_price_tv = Utils.findRequiredViewAsType(source, R.id.pre_avg_price_tv, "field 'pre_avg_price_tv'", TextView.class);
    target.pre_avg_price_iv = Utils.findRequiredViewAsType(source, R.id.pre_avg_price_iv, "field 'pre_avg_price_iv'", ImageView.class);
    target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
    target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
    target.productLineChart = Utils.findRequiredViewAsType(source, R.id.productLineChart, "field 'productLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, AnalysisFragment's null checks in initChart and updatePriceArrows fetch
    // the views again through rootView.
    target.avg_price_tv = null;
    target.avg_price_iv = null;
    target.pre_avg_price_tv = null;
    target.pre_avg_price_iv = null;
    target.tv_the_previous_period_tag = null;
    target.tv_the_current_period_tag = null;
    target.productLineChart = null;
  }
}
