/*
 * Binds a WelcomeActivity's pager, dot container and six dot TextViews from the source view by
 * integer id. Utils.findRequiredViewAsType throws if a view is absent or has the wrong type, and
 * the quoted field names appear in that error message. unbind nulls every bound field and may
 * succeed once; a second call throws.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, 2131233068, "field 'viewPager'", ViewPager.class);
    target.dots_layout = Utils.findRequiredViewAsType(source, 2131231288, "field 'dots_layout'", LinearLayout.class);
    target.dot1 = Utils.findRequiredViewAsType(source, 2131230854, "field 'dot1'", TextView.class);
    target.dot2 = Utils.findRequiredViewAsType(source, 2131230855, "field 'dot2'", TextView.class);
    target.dot3 = Utils.findRequiredViewAsType(source, 2131230856, "field 'dot3'", TextView.class);
    target.dot4 = Utils.findRequiredViewAsType(source, 2131230857, "field 'dot4'", TextView.class);
    target.dot5 = Utils.findRequiredViewAsType(source, 2131230858, "field 'dot5'", TextView.class);
    target.dot6 = Utils.findRequiredViewAsType(source, 2131230859, "field 'dot6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Throws rather than clearing an already-cleared target a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dots_layout = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dot4 = null;
    target.dot5 = null;
    target.dot6 = null;
  }
}
