/*
 * Binds the views of an AnalysisFilterActivity layout into the activity's fields and forwards user
 * input to activity methods. The constructor looks up each view under the given root and assigns
 * it to a field of the target. It attaches click, focus and text listeners, each of which calls a
 * method on the target. It also keeps the views that received listeners, so that unbind can later
 * detach those listeners and null every field it set. The constructor must run before unbind, and
 * unbind may be called only once.
 */
package com.torritor.uniontop.activity.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.ClearEditText;

public class AnalysisFilterActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; unbind sets it to null, which is how a second call is
   * detected.
   */
  private AnalysisFilterActivity target;

  /**
   * Only the views that received listeners are kept here, so that unbind can detach those
   * listeners later; the other views live only in the target's fields.
   */
  private View filterTimeView;
  private View filterWayView;
  /**
   * The same watcher instance is kept because removeTextChangedListener removes a listener by
   * identity, so unbind needs this exact object.
   */
  private TextWatcher autoSearchWatcher;
  private View autoSearchView;
  private View filterDoneView;
  private View filterResetView;
  private View backView;

  @UiThread
  public AnalysisFilterActivity_ViewBinding(final AnalysisFilterActivity target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.analysis_filter_bg_view, "field 'view'");
    // This variable is reused for each view that gets both a field and a listener, or only a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_filter_time, "field 'tv_filter_time' and method 'selectTime'");
    target.tv_filter_time = Utils.castView(view, R.id.tv_filter_time, "field 'tv_filter_time'", TextView.class);
    filterTimeView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap should call selectTime only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.analysis_filter_recycler, "field 'recycler'", RecyclerView.class);
    target.ll_class = Utils.findRequiredView(source, R.id.ll_filter_class, "field 'll_class'");
    target.rl_unsale = Utils.findRequiredView(source, R.id.rl_unsale, "field 'rl_unsale'");
    target.rl_contrast_way = Utils.findRequiredView(source, R.id.rl_contrast_way, "field 'rl_contrast_way'");
    target.rl_time = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
    target.rl_auto_search = Utils.findRequiredView(source, R.id.rl_auto_search, "field 'rl_auto_search'");
    target.et_unsale_day = Utils.findRequiredViewAsType(source, R.id.et_unsale_day, "field 'et_unsale_day'", EditText.class);
    target.tv_auto_search = Utils.findRequiredViewAsType(source, R.id.tv_filter_auto_search, "field 'tv_auto_search'", TextView.class);
    target.tv_filter_tag = Utils.findRequiredViewAsType(source, R.id.tv_filter_tag, "field 'tv_filter_tag'", TextView.class);
    target.tv_query_cycle_tag = Utils.findRequiredViewAsType(source, R.id.tv_query_cycle_tag, "field 'tv_query_cycle_tag'", TextView.class);
    target.tv_comparison_method_tag = Utils.findRequiredViewAsType(source, R.id.tv_comparison_method_tag, "field 'tv_comparison_method_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_way, "field 'tv_filter_way' and method 'clickWay'");
    target.tv_filter_way = Utils.castView(view, R.id.tv_filter_way, "field 'tv_filter_way'", TextView.class);
    filterWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWay();
      }
    });
    target.tv_unsold_days_tag = Utils.findRequiredViewAsType(source, R.id.tv_unsold_days_tag, "field 'tv_unsold_days_tag'", TextView.class);
    target.tv_product_category_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_category_tag, "field 'tv_product_category_tag'", TextView.class);
    target.tv_filter_class = Utils.findRequiredViewAsType(source, R.id.tv_filter_class, "field 'tv_filter_class'", TextView.class);
    // A single view carries three bindings: the et_auto_search field, a focus listener and a text
    // watcher.
    view = Utils.findRequiredView(source, R.id.et_auto_search, "field 'et_auto_search', method 'filterFocusChange', and method 'afterTextChanged'");
    target.et_auto_search = Utils.castView(view, R.id.et_auto_search, "field 'et_auto_search'", ClearEditText.class);
    autoSearchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The callback's View is cast to EditText for the first parameter of filterFocusChange,
        // and the cast fails with a message naming both methods if the type does not match.
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged forwards to the activity, and it passes no Editable, so the activity
    // gets no text through this watcher.
    autoSearchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(autoSearchWatcher);
    // This view is bound only to a method, with no target field, so it is kept in filterDoneView
    // just for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_filter_done, "method 'filterDone'");
    filterDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'filterReset'");
    filterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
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
    // The target is copied to a local so that this.target can be cleared first while its fields
    // are still nulled below.
    AnalysisFilterActivity target = this.target;
    // A second unbind, or an unbind after one has already run, fails here instead of dereferencing
    // fields that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the view tree is not
    // held through the activity after unbinding.
    target.view = null;
    target.tv_filter_time = null;
    target.recycler = null;
    target.ll_class = null;
    target.rl_unsale = null;
    target.rl_contrast_way = null;
    target.rl_time = null;
    target.rl_auto_search = null;
    target.et_unsale_day = null;
    target.tv_auto_search = null;
    target.tv_filter_tag = null;
    target.tv_query_cycle_tag = null;
    target.tv_comparison_method_tag = null;
    target.tv_filter_way = null;
    target.tv_unsold_days_tag = null;
    target.tv_product_category_tag = null;
    target.tv_filter_class = null;
    target.et_auto_search = null;

    // The listeners capture the final target, so they are detached here to keep the views from
    // calling into the activity after unbind.
    filterTimeView.setOnClickListener(null);
    filterTimeView = null;
    filterWayView.setOnClickListener(null);
    filterWayView = null;
    autoSearchView.setOnFocusChangeListener(null);
    ((TextView) autoSearchView).removeTextChangedListener(autoSearchWatcher);
    autoSearchWatcher = null;
    autoSearchView = null;
    filterDoneView.setOnClickListener(null);
    filterDoneView = null;
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
