/*
 * Fills the ten view fields of a ProductInfoAddHolder from a row view and clears them on unbind.
 * The constructor looks up each id under source and casts it to the field's type, including the
 * nested RecyclerView. unbind forgets the holder and nulls the ten fields.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductInfoAddHolder_ViewBinding implements Unbinder {
  private ProductInfoAddHolder target;

  @UiThread
  public ProductInfoAddHolder_ViewBinding(ProductInfoAddHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.param_tv = Utils.findRequiredViewAsType(source, R.id.param_tv, "field 'param_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, R.id.sub_iv, "field 'sub_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'add_iv'", ImageView.class);
    target.ditto_tv = Utils.findRequiredViewAsType(source, R.id.ditto_tv, "field 'ditto_tv'", TextView.class);
    target.param_layout = Utils.findRequiredViewAsType(source, R.id.param_layout, "field 'param_layout'", LinearLayout.class);
    // The nested list is cast to the support RecyclerView class. The layout must declare that
    // class or a subclass for the lookup to succeed.
    target.params_rv = Utils.findRequiredViewAsType(source, R.id.params_rv, "field 'params_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoAddHolder target = this.target;
    // Rejects a second unbind, since the stored holder is null once the first unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields, including params_rv, drops the holder's references to the row's views.
    target.data_layout = null;
    target.param_tv = null;
    target.count_tv = null;
    target.sub_iv = null;
    target.num_tv = null;
    target.quantity_tv = null;
    target.add_iv = null;
    target.ditto_tv = null;
    target.param_layout = null;
    target.params_rv = null;
  }
}
