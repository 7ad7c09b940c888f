/*
 * Binds ShouldCollectDetailActivity's view fields and click handlers from a root view, and unbind
 * undoes the binding. The constructor looks up each view by id, stores TextView, ImageView and
 * FrameLayout references on the activity, and attaches debouncing click listeners that call the
 * matching activity methods. Every clickable view is also kept in a field here, so unbind can
 * clear its listener later.
 */
package com.torritor.uniontop.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ShouldCollectDetailActivity_ViewBinding implements Unbinder {
  private ShouldCollectDetailActivity target;

  private View needPayView;

  private View allDetailView;

  private View backView;

  private View openClientInfoView;

  private View shareView;

  private View changeSortView;

  /**
   * Each required lookup throws if the id is missing from the layout, so the layout must contain
   * all eight views.
   */
  @UiThread
  public ShouldCollectDetailActivity_ViewBinding(final ShouldCollectDetailActivity target, View source) {
    this.target = target;

    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'frame_layout'", FrameLayout.class);
    View view;
    // The same View serves as the tv_need_pay field and as the click source for clickNeedPay;
    // tv_all_detail below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_need_pay, "field 'tv_need_pay' and method 'clickNeedPay'");
    target.tv_need_pay = Utils.castView(view, R.id.tv_need_pay, "field 'tv_need_pay'", TextView.class);
    needPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickNeedPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_detail, "field 'tv_all_detail' and method 'clickAllDetail'");
    target.tv_all_detail = Utils.castView(view, R.id.tv_all_detail, "field 'tv_all_detail'", TextView.class);
    allDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAllDetail();
      }
    });
    target.tv_sort_time = Utils.findRequiredViewAsType(source, R.id.tv_sort_time, "field 'tv_sort_time'", TextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    // The back, client-info, share and sort views get only listeners, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'openClientInfo'");
    openClientInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openClientInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'changeSort'");
    changeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changeSort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouldCollectDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields, such as initTexts or changeSort, would
    // hit null.
    target.frame_layout = null;
    target.tv_need_pay = null;
    target.tv_all_detail = null;
    target.tv_sort_time = null;
    target.iv_sort = null;

    // Listeners are cleared before the references are dropped, so later clicks cannot reach the
    // released activity.
    needPayView.setOnClickListener(null);
    needPayView = null;
    allDetailView.setOnClickListener(null);
    allDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
    openClientInfoView.setOnClickListener(null);
    openClientInfoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    changeSortView.setOnClickListener(null);
    changeSortView = null;
  }
}
