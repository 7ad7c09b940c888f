/*
 * Butter Knife binding for ClientDetailAnalysisActivity: the constructor finds each required view
 * in source, assigns it to the activity's field, and for clickable views installs a debouncing
 * listener that calls the matching activity method. It keeps its own reference to each clicked
 * view so that unbind can detach those listeners after clearing the activity's fields. unbind may
 * run only once; a second call throws.
 */
package com.torritor.uniontop.activity.analysis.client;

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

public class ClientDetailAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private ClientDetailAnalysisActivity target;

  /**
   * Held apart from the activity's fields, which unbind nulls first, so the listener can still be
   * removed afterwards; the same goes for the other kept views.
   */
  private View viewIvPre;

  private View viewIvNext;

  private View viewBtnTitleRight;

  private View viewBtnTitleRight2;

  private View viewIvClose;

  private View viewBtnTitleLeft;

  @UiThread
  public ClientDetailAnalysisActivity_ViewBinding(final ClientDetailAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // string names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description names both the field and the click method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'iv_pre' and method 'preClient'");
    target.iv_pre = Utils.castView(view, R.id.iv_pre, "field 'iv_pre'", ImageView.class);
    viewIvPre = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a quick double tap moves only one page.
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
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'viewClientInfo'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    viewBtnTitleRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClientInfo();
      }
    });
    // Both iv_close and btn_title_left route to back, so either one closes the screen.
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
    // btn_title_left is a plain View field, so no cast is needed.
    target.btn_title_left = view;
    viewBtnTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The flipper has no click handler, so no reference to it is kept for unbind.
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDetailAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.iv_pre = null;
    target.iv_next = null;
    target.btn_title_right = null;
    target.btn_title_right2 = null;
    target.iv_close = null;
    target.btn_title_left = null;
    target.viewflipper = null;

    // Listeners are removed through the kept views, so those views no longer reference this
    // binding or the activity.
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
