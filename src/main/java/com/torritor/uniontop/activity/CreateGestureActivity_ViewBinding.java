/*
 * Binds CreateGestureActivity's lock pattern indicator, pattern view, reset button and message
 * text, and routes reset button clicks to resetLockPattern. unbind nulls those four fields and
 * detaches the reset listener. Calling unbind twice throws IllegalStateException.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.LockPatternIndicator;
import com.torritor.uniontop.widget.LockPatternView;

public class CreateGestureActivity_ViewBinding implements Unbinder {
  private CreateGestureActivity target;

  private View viewReset;

  @UiThread
  public CreateGestureActivity_ViewBinding(final CreateGestureActivity target, View source) {
    this.target = target;

    View view;
    target.lockPatternIndicator = Utils.findRequiredViewAsType(source, R.id.lockPatternIndicator, "field 'lockPatternIndicator'", LockPatternIndicator.class);
    // The layout id lock_pattern_view differs from the field name lockPatternView; the quoted
    // field name is what appears in the exception if the view is missing.
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lock_pattern_view, "field 'lockPatternView'", LockPatternView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'resetBtn' and method 'resetLockPattern'");
    target.resetBtn = Utils.castView(view, R.id.btn_reset, "field 'resetBtn'", Button.class);
    viewReset = view;
    // Taps that land within one frame are debounced, so resetLockPattern runs once for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetLockPattern();
      }
    });
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGestureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockPatternIndicator = null;
    target.lockPatternView = null;
    target.resetBtn = null;
    target.messageTv = null;

    // This uses viewReset because target.resetBtn was already nulled above.
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
