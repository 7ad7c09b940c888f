/*
 * Fills the eight view fields of a ProductClothInfoViewHolder from a row view and releases them.
 * The constructor finds each id under source and casts it to the field's type. unbind clears the
 * stored holder and then nulls all eight fields. Only one unbind is allowed per binding; the next
 * one throws.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductClothInfoViewHolder_ViewBinding implements Unbinder {
  private ProductClothInfoViewHolder target;

  @UiThread
  public ProductClothInfoViewHolder_ViewBinding(ProductClothInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view has another class. The
    // row layout therefore needs all eight ids, including the title strip and its tags.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_rolls = Utils.findRequiredViewAsType(source, R.id.tv_rolls, "field 'tv_rolls'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_tail = Utils.findRequiredViewAsType(source, R.id.iv_tail, "field 'iv_tail'", ImageView.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.tv_item_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_name_tag, "field 'tv_item_name_tag'", TextView.class);
    target.tv_item_rolls_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_rolls_tag, "field 'tv_item_rolls_tag'", TextView.class);
    target.tv_item_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_num_tag, "field 'tv_item_num_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductClothInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind is rejected by the check above.
    this.target = null;

    target.tv_name = null;
    target.tv_rolls = null;
    target.tv_num = null;
    target.iv_tail = null;
    target.ll_item_title = null;
    target.tv_item_name_tag = null;
    target.tv_item_rolls_tag = null;
    target.tv_item_num_tag = null;
  }
}
