/*
 * Looks up the two view fields of a ProductAddHolder under a row view, casts each to its field
 * type, and nulls them again in unbind. A missing or mistyped view makes construction throw. A
 * second unbind throws because the stored holder is already null.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductAddHolder_ViewBinding implements Unbinder {
  private ProductAddHolder target;

  @UiThread
  public ProductAddHolder_ViewBinding(ProductAddHolder target, View source) {
    this.target = target;

    target.grid_layout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid_layout'", RelativeLayout.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_layout = null;
    target.no_tv = null;
  }
}
