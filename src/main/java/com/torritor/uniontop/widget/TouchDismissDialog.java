/*
 * A Dialog that reports a finger lifted outside its window to an OutsideTouchListener, while still
 * passing every touch on to Dialog's own handling. A report happens only when a listener is set
 * and cancelOnTouchOutside is true.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class TouchDismissDialog extends Dialog {
  private OutsideTouchListener outsideTouchListener;

  public boolean cancelOnTouchOutside;

  public TouchDismissDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }


  /**
   * Coordinates are relative to the window, so negative values lie left of or above it; a margin
   * of one window touch slop counts near-edge lifts as inside. With slop 16 and width 600, x 610
   * is inside and x 620 is outside.
   */
  private boolean isTouchOutside(Context context, MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();
    int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
    View decorView = getWindow().getDecorView();
    return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
        || (y > (decorView.getHeight() + slop));
  }


  public TouchDismissDialog setOutsideTouchListener(OutsideTouchListener outsideTouchListener) {
    this.outsideTouchListener = outsideTouchListener;
    return this;
  }

  /**
   * Sets only this class's flag; Dialog's own setCanceledOnTouchOutside stays separate and
   * untouched.
   */
  public void setCancelOnTouchOutside(boolean outside) {
    this.cancelOnTouchOutside = outside;
  }
  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && isTouchOutside(getContext(), event)) {
      if (outsideTouchListener != null && cancelOnTouchOutside) {
        outsideTouchListener.onOutsideTouch();
      }
    }
    return super.onTouchEvent(event);
  }

  public interface OutsideTouchListener {
    void onOutsideTouch();
  }
}
