/*
 * Connects the views of an inflated ProductUnsaleFragment layout to its @BindView fields and later
 * releases them. The constructor looks up each id in source and fails if a view is missing or has
 * the wrong type; unbind clears every field and may run only once.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;

public class ProductUnsaleFragment_ViewBinding implements Unbinder {
  private ProductUnsaleFragment target;

  @UiThread
  public ProductUnsaleFragment_ViewBinding(ProductUnsaleFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here rather than leaving
    // a null field.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ll_stick = Utils.findRequiredView(source, R.id.ll_stick, "field 'll_stick'");
    target.tv_saleable_inventory_tag = Utils.findRequiredViewAsType(source, R.id.tv_saleable_inventory_tag, "field 'tv_saleable_inventory_tag'", TextView.class);
    target.tv_can_tag = Utils.findRequiredViewAsType(source, R.id.tv_can_tag, "field 'tv_can_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductUnsaleFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler = null;
    target.ll_stick = null;
    target.tv_saleable_inventory_tag = null;
    target.tv_can_tag = null;
  }
}
