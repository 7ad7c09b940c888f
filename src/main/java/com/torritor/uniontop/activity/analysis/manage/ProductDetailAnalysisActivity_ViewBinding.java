/*
 * Connects ProductDetailAnalysisActivity's view fields and click handlers to the views inside
 * source, and undoes both in unbind. Each clickable view is also kept in its own field so that
 * unbind can detach its listener after it nulls the activity's fields. iv_close and btn_title_left
 * both call back(), so either one closes the screen with the same animation. Construction throws
 * if a required view is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package com.torritor.uniontop.activity.analysis.manage;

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
  private ProductDetailAnalysisActivity target;

  private View viewIvPre;

  private View viewIvNext;

  private View viewBtnTitleRight;

  private View viewBtnTitleRight2;

  private View viewIvClose;

  private View viewBtnTitleLeft;

  @UiThread
  public ProductDetailAnalysisActivity_ViewBinding(ProductDetailAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The description names both the field and the method, so an error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'iv_pre' and method 'preClient'");
    target.iv_pre = Utils.castView(view, R.id.iv_pre, "field 'iv_pre'", ImageView.class);
    viewIvPre = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset, which is posted to
    // the main thread after each handled click, so a fast double tap runs preClient once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
	public void doClick(View p0) {
        target.preClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'nextClient'");
    target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
	public void doClick(View p0) {
        target.nextClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'filter'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    viewBtnTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
	public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'viewProductInfo'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    viewBtnTitleRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
	public void doClick(View p0) {
        target.viewProductInfo();
      }
    });
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'back'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
	public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    // btn_title_left is declared as a plain View, so it needs no cast.
    target.btn_title_left = view;
    viewBtnTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
	public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind hits the check above.
    this.target = null;

    target.viewPager = null;
    target.iv_pre = null;
    target.iv_next = null;
    target.btn_title_right = null;
    target.btn_title_right2 = null;
    target.viewflipper = null;
    target.iv_close = null;
    target.btn_title_left = null;

    // Each listener captures the target activity, so detaching it releases that reference from the
    // view.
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
