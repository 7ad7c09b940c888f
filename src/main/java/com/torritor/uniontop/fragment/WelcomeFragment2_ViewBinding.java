/*
 * Binds WelcomeFragment2's three views from source and clears them in unbind. rl_head uses
 * findRequiredView with no type check, since its field is a plain View bound to the id view; the
 * other two must be ImageViews.
 */
package com.torritor.uniontop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class WelcomeFragment2_ViewBinding implements Unbinder {
  private WelcomeFragment2 target;

  @UiThread
  public WelcomeFragment2_ViewBinding(WelcomeFragment2 target, View source) {
    this.target = target;

    target.rl_head = Utils.findRequiredView(source, R.id.view, "field 'rl_head'");
    target.iv_ad1_head = Utils.findRequiredViewAsType(source, R.id.iv_ad1_head, "field 'iv_ad1_head'", ImageView.class);
    target.iv_ad1_foot = Utils.findRequiredViewAsType(source, R.id.iv_ad1_foot, "field 'iv_ad1_foot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment2 target = this.target;
    // target is nulled right after this check, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_head = null;
    target.iv_ad1_head = null;
    target.iv_ad1_foot = null;
  }
}
