/*
 * Binds LockPatternActivity's lock_pattern_view field to the view with that id in the given source
 * and clears it again on unbind, which throws if called a second time.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.LockPatternView;

public class LockPatternActivity_ViewBinding implements Unbinder {
  private LockPatternActivity target;

  @UiThread
  public LockPatternActivity_ViewBinding(LockPatternActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks the id or the view is not a LockPatternView.
    target.lock_pattern_view = Utils.findRequiredViewAsType(source, R.id.lock_pattern_view, "field 'lock_pattern_view'", LockPatternView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockPatternActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lock_pattern_view = null;
  }
}
