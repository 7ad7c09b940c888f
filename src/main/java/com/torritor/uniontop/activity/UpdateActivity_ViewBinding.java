/*
 * Binds an UpdateActivity's ll_dialog and OK_tv from the source view, failing through Utils if
 * either is missing or OK_tv is not a TextView. unbind clears both fields, and a second call
 * throws because target is already null.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import com.torritor.uniontop.R;
import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    target.ll_dialog = Utils.findRequiredView(source, R.id.ll_dialog, "field 'll_dialog'");
    target.OK_tv = Utils.findRequiredViewAsType(source, R.id.OK_tv, "field 'OK_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dialog = null;
    target.OK_tv = null;
  }
}
