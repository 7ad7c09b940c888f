/*
 * Connects PrivatePolicyActivity's title and WebView fields to its layout. Taps on the back view,
 * which has no field, go to back through a debouncing listener. unbind clears both fields,
 * detaches that listener and throws if the binding was already cleared.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {
  private PrivatePolicyActivity target;

  private View viewBack;

  @UiThread
  public PrivatePolicyActivity_ViewBinding(final PrivatePolicyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title_name'", TextView.class);
    // The WebView must exist under this id; otherwise the lookup throws, naming the field, before
    // any page is loaded.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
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
    PrivatePolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.webView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
