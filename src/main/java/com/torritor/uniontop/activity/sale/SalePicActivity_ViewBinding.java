/*
 * Connects SalePicActivity's annotated fields and its back() handler to views found in a source
 * view, and undoes that in unbind. The constructor resolves the title, the right-hand title text
 * and the pager by id, then attaches a debouncing click listener on the left title button that
 * calls back(); unbind clears the fields and that listener and may run only once.
 */
package com.torritor.uniontop.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SalePicActivity_ViewBinding implements Unbinder {
  private SalePicActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewBtnTitleLeft;

  @UiThread
  public SalePicActivity_ViewBinding(final SalePicActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'delete_tv'", TextView.class);
    target.pic_vp = Utils.findRequiredViewAsType(source, R.id.vp_image_view, "field 'pic_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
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
    SalePicActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.delete_tv = null;
    target.pic_vp = null;

    viewBtnTitleLeft.setOnClickListener(null);
    viewBtnTitleLeft = null;
  }
}
