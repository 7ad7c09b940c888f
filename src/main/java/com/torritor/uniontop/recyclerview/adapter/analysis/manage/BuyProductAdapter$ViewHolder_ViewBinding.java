/*
 * Connects a BuyProductAdapter.ViewHolder to its row layout. The constructor resolves each of the
 * fourteen views by id within the row and assigns it to the holder field of the same name. unbind
 * clears the stored holder and every one of those fields. Each lookup checks that the view exists
 * and has the expected class, so a row layout missing an id fails at binding time rather than on
 * first use.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class BuyProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyProductAdapter.ViewHolder target;

  /**
   * Marked for the UI thread. The holder is stored first so that unbind can reach it later.
   */
  @UiThread
  public BuyProductAdapter$ViewHolder_ViewBinding(BuyProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is absent or belongs
    // to a view of another type.
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_avg_money = Utils.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    target.tv_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_tag, "field 'tv_sale_tag'", TextView.class);
    target.tv_avg_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_avg_money_tag, "field 'tv_avg_money_tag'", TextView.class);
    target.tv_return_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_tag, "field 'tv_return_tag'", TextView.class);
    target.tv_saleable_inventory_tag = Utils.findRequiredViewAsType(source, R.id.tv_saleable_inventory_tag, "field 'tv_saleable_inventory_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyProductAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_rank = null;
    target.tv_rank = null;
    target.iv_pic = null;
    target.tv_product_no = null;
    target.tv_storage_num = null;
    target.tv_sale_num = null;
    target.tv_avg_money = null;
    target.tv_sale_money = null;
    target.tv_return_num = null;
    target.tv_return_money = null;
    target.tv_sale_tag = null;
    target.tv_avg_money_tag = null;
    target.tv_return_tag = null;
    target.tv_saleable_inventory_tag = null;
  }
}
