/*
 * Binds the three view fields of a MultipleHolder from a row view and clears them on unbind. Each
 * lookup throws if its id is missing under source or the view has another type. unbind throws if
 * it is called after the binding was already cleared.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class MultipleHolder_ViewBinding implements Unbinder {
  private MultipleHolder target;

  @UiThread
  public MultipleHolder_ViewBinding(MultipleHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first, so any repeat call hits the check above.
    this.target = null;

    target.data_layout = null;
    target.select_cb = null;
    target.data_tv = null;
  }
}
