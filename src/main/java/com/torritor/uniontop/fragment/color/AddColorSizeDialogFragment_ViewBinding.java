/*
 * Attaches the dialog layout's frame container to AddColorSizeDialogFragment.frame and detaches it
 * on unbind. A layout without R.id.frame fails at bind time inside findRequiredView.
 */
package com.torritor.uniontop.fragment.color;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class AddColorSizeDialogFragment_ViewBinding implements Unbinder {
  private AddColorSizeDialogFragment target;

  @UiThread
  public AddColorSizeDialogFragment_ViewBinding(AddColorSizeDialogFragment target, View source) {
    this.target = target;

    target.frame = Utils.findRequiredView(source, R.id.frame, "field 'frame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddColorSizeDialogFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
  }
}
