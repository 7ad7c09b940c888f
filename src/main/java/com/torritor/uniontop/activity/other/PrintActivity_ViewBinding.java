/*
 * Connects PrintActivity's title, address field and confirm button to its layout. Confirm and back
 * taps go through debouncing listeners, which drop a repeat tap that arrives before the previous
 * one is handled. unbind nulls the activity fields, detaches the two listeners and throws on a
 * second call.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.ClearEditText;

public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  private View viewConfirm;

  private View viewBack;

  /**
   * Runs on the UI thread once the layout is inflated.
   */
  @UiThread
  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The view under this id must be a ClearEditText; a plain EditText there would fail the cast.
    target.edit_print_ip = Utils.findRequiredViewAsType(source, R.id.edit_print_ip, "field 'edit_print_ip'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btnConfirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConfirm();
      }
    });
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
    PrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.edit_print_ip = null;
    target.btn_confirm = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture the
    // activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
