/*
 * Binder for ImageFragment whose constructor looks up the required ImageView with id image and
 * then throws NullPointerException through throw null; unbind throws IllegalStateException, as
 * target is never assigned here.
 */
package com.torritor.uniontop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    ImageView image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
