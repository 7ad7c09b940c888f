/*
 * Binds the logout screen's hint and confirm text views into a LoginOutActivity and makes a tap on
 * the confirm view call stop(). unbind nulls both fields and detaches that listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class LoginOutActivity_ViewBinding implements Unbinder {
  private LoginOutActivity target;

  /**
   * Holds the confirm view so unbind can still remove its click listener after the activity's
   * field is nulled.
   */
  private View view2131230724;

  @UiThread
  public LoginOutActivity_ViewBinding(final LoginOutActivity target, View source) {
    this.target = target;

    View view;
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.OK_tv, "field 'OK_tv' and method 'stop'");
    target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
    view2131230724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOutActivity target = this.target;
    // target doubles as the bound-or-unbound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint_tv = null;
    target.OK_tv = null;

    view2131230724.setOnClickListener(null);
    view2131230724 = null;
  }
}
