/*
 * Looks up the photo and delete ImageViews of a ProductEditPhotoHolder under a row view and nulls
 * them in unbind. Construction throws if either id is missing or is not an ImageView. unbind
 * throws once the stored holder has already been cleared.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductEditPhotoHolder_ViewBinding implements Unbinder {
  private ProductEditPhotoHolder target;

  @UiThread
  public ProductEditPhotoHolder_ViewBinding(ProductEditPhotoHolder target, View source) {
    this.target = target;

    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEditPhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_iv = null;
    target.delete_iv = null;
  }
}
