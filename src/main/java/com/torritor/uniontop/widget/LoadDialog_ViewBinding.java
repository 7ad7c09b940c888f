/*
 * ButterKnife binding for LoadDialog that writes the image and text views found in source into the
 * dialog's fields and nulls them on unbind; a second unbind throws, since target is cleared on the
 * first.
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

public class LoadDialog_ViewBinding implements Unbinder {
  private LoadDialog target;

  @UiThread
  public LoadDialog_ViewBinding(LoadDialog target, View source) {
    this.target = target;

    target.loading_iv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'loading_iv'", ImageView.class);
    target.loading_tv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_iv = null;
    target.loading_tv = null;
  }
}
