/*
 * Wires a CountryAdapter.ViewHolder to the views of one row. The constructor looks up each view by
 * id inside the row view and stores it in the holder field of the same name, and unbind releases
 * those references. unbind succeeds once per instance; a second call fails.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CountryAdapter.ViewHolder target;

  @UiThread
  public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
    this.target = target;

    // This is a plain lookup with no type cast because rl_data is declared as View. The quoted
    // field name only appears in the error raised when the id is missing from the row.
    target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
    target.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'iv_click'", ImageView.class);
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_sales_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_money_tag, "field 'tv_sales_money_tag'", TextView.class);
    target.tv_return_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_money_tag, "field 'tv_return_money_tag'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, because the first call has already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_data = null;
    target.iv_click = null;
    target.iv_rank = null;
    target.tv_rank = null;
    target.tv_country_name = null;
    target.tv_sale_money = null;
    target.tv_sales_money_tag = null;
    target.tv_return_money_tag = null;
    target.tv_return_money = null;
    target.tv_rate = null;
  }
}
