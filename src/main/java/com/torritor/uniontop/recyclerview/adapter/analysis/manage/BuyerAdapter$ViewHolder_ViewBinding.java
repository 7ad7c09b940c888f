/*
 * Attaches the views of one buyer row to a BuyerAdapter.ViewHolder. The constructor resolves each
 * id inside the row view and writes it into the holder field of the same name. unbind drops the
 * holder and nulls all fifteen fields. A lookup fails immediately if the row layout lacks an id or
 * holds a view of another class.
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

public class BuyerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already gone.
   */
  private BuyerAdapter.ViewHolder target;

  @UiThread
  public BuyerAdapter$ViewHolder_ViewBinding(BuyerAdapter.ViewHolder target, View source) {
    this.target = target;

    // data_layout is typed View, so it is looked up without a class check. The quoted name is used
    // only in the error message.
    target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_sales_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_tag, "field 'tv_sales_tag'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_last_date = Utils.findRequiredViewAsType(source, R.id.tv_last_date, "field 'tv_last_date'", TextView.class);
    target.tv_avg_money = Utils.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'iv_click'", ImageView.class);
    target.tv_return_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_tag, "field 'tv_return_tag'", TextView.class);
    target.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
    target.tv_return_price = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tv_return_price'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
  }

  /**
   * Overrides must call this version, or the fields are left pointing at the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the row's views once it is unbound.
    target.data_layout = null;
    target.iv_rank = null;
    target.tv_rank = null;
    target.tv_sales_tag = null;
    target.tv_client_name = null;
    target.tv_sale_num = null;
    target.tv_last_date = null;
    target.tv_avg_money = null;
    target.tv_rate = null;
    target.tv_sale_money = null;
    target.iv_click = null;
    target.tv_return_tag = null;
    target.tv_return_num = null;
    target.tv_return_price = null;
    target.tv_return_money = null;
  }
}
