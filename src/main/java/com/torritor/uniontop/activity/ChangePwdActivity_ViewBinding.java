/*
 * Binds ChangePwdActivity's title, three password fields and submit button from its layout. It
 * also wires the submit button and the back view to changePwd and back. unbind clears those fields
 * and both click listeners, and it may be called only once.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View viewChangePwd;

  private View viewBack;

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.oldPwd_et = Utils.findRequiredViewAsType(source, R.id.oldPwd_et, "field 'oldPwd_et'", EditText.class);
    target.newPwd_et = Utils.findRequiredViewAsType(source, R.id.newPwd_et, "field 'newPwd_et'", EditText.class);
    target.checkPwd_et = Utils.findRequiredViewAsType(source, R.id.checkPwd_et, "field 'checkPwd_et'", EditText.class);
    // The button is both a field and a click target, so the uncast view is kept in viewChangePwd
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_changePwd, "field 'btn_changePwd' and method 'changePwd'");
    target.btn_changePwd = Utils.castView(view, R.id.btn_changePwd, "field 'btn_changePwd'", Button.class);
    viewChangePwd = view;
    // Debounced: taps landing within the same frame call changePwd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePwd();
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
    ChangePwdActivity target = this.target;
    // target doubles as the bound flag; it is nulled on the next line, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.oldPwd_et = null;
    target.newPwd_et = null;
    target.checkPwd_et = null;
    target.btn_changePwd = null;

    // Listeners are detached through the saved views because the activity's fields are already
    // null at this point.
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
