/*
 * Binds the activity's annotated view fields to views in the given source by resource id. It also
 * attaches a debounced click listener to each clickable view, forwarding to preClient, nextClient,
 * filter, viewProductInfo or back. unbind later nulls those fields, detaches every listener and
 * can succeed only once.
 */
package com.torritor.uniontop.activity.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductDetailAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ProductDetailAnalysisActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's fields are
   * nulled.
   */
  private View viewIvPre;

  private View viewIvNext;

  private View viewBtnTitleRight;

  private View viewBtnTitleRight2;

  private View viewIvClose;

  private View viewBtnTitleLeft;

  @UiThread
  public ProductDetailAnalysisActivity_ViewBinding(final ProductDetailAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every bound id must exist in the inflated layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'iv_pre' and method 'preClient'");
    target.iv_pre = Utils.castView(view, R.id.iv_pre, "field 'iv_pre'", ImageView.class);
    viewIvPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'nextClient'");
    target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'filter'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    viewBtnTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'viewProductInfo'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    viewBtnTitleRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewProductInfo();
      }
    });
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    // The close icon and the left title button both call back; initData shows one or the other
    // depending on the mode.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'back'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    target.btn_title_left = view;
    viewBtnTitleLeft = view;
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
    ProductDetailAnalysisActivity target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.iv_pre = null;
    target.iv_next = null;
    target.btn_title_right = null;
    target.btn_title_right2 = null;
    target.viewflipper = null;
    target.iv_close = null;
    target.btn_title_left = null;

    // Each listener captures target, so detaching it drops that reference along with the view.
    viewIvPre.setOnClickListener(null);
    viewIvPre = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewBtnTitleRight.setOnClickListener(null);
    viewBtnTitleRight = null;
    viewBtnTitleRight2.setOnClickListener(null);
    viewBtnTitleRight2 = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnTitleLeft.setOnClickListener(null);
    viewBtnTitleLeft = null;
  }
}
