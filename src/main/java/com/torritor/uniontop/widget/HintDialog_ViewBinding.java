/*
 * ButterKnife binding for HintDialog: the constructor finds the four views in source by id and
 * writes them into the dialog's package-private fields, and unbind clears them. A second unbind
 * throws, which is why HintDialog.closeDialog drops its unbinder after the first call.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing or its view has another type.
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.OK_tv = Utils.findRequiredViewAsType(source, R.id.OK_tv, "field 'OK_tv'", TextView.class);
    target.btn_line_iv = Utils.findRequiredViewAsType(source, R.id.btn_line_iv, "field 'btn_line_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint_tv = null;
    target.cancel_tv = null;
    target.OK_tv = null;
    target.btn_line_iv = null;
  }
}
