/*
 * Binds ColorSizeActivity's frame container and title view into its fields and forwards
 * back-button taps to back(). unbind() clears both fields and the listener, and throws if called a
 * second time.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ColorSizeActivity_ViewBinding implements Unbinder {
  private ColorSizeActivity target;

  /**
   * Held only so unbind() can remove the click listener, since the activity has no field for the
   * back button.
   */
  private View backView;

  @UiThread
  public ColorSizeActivity_ViewBinding(final ColorSizeActivity target, View source) {
    this.target = target;

    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name_base, "field 'tv_title_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_title_back_base, "method 'back'");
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
    ColorSizeActivity target = this.target;
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
    target.tv_title_name = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
