/*
 * Fills all twenty-five view fields of a MessageHolder from one row view and clears them when the
 * binding is released. The constructor stores the holder, then looks up each id under source and
 * casts the view to the field's declared type. unbind takes the stored holder, forgets it, and
 * nulls the same twenty-five fields. Construction must happen once per holder before any field is
 * read, and unbind may follow at most once.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class MessageHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is what marks the binding as
   * released.
   */
  private MessageHolder target;

  @UiThread
  public MessageHolder_ViewBinding(MessageHolder target, View source) {
    // Stored before the lookups so that unbind can reach the holder later.
    this.target = target;

    // Butter Knife's lookup throws if an id is not found under source or the view is not of the
    // requested class. A row layout missing any of these twenty-five ids therefore fails here
    // rather than at first use. The quoted field name is used only to build that error message.
    target.message_layout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'message_layout'", RelativeLayout.class);
    target.vertical_line_up_iv = Utils.findRequiredViewAsType(source, R.id.vertical_line_up_iv, "field 'vertical_line_up_iv'", ImageView.class);
    target.vertical_line_down_iv = Utils.findRequiredViewAsType(source, R.id.vertical_line_down_iv, "field 'vertical_line_down_iv'", ImageView.class);
    target.point_iv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'point_iv'", ImageView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.week_tv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'week_tv'", TextView.class);
    target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.order_total_tv, "field 'order_total_tv'", TextView.class);
    target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_tv, "field 'sale_quantity_tv'", TextView.class);
    target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
    target.avg_client_price_tv = Utils.findRequiredViewAsType(source, R.id.avg_client_price_tv, "field 'avg_client_price_tv'", TextView.class);
    target.have_paid_tv = Utils.findRequiredViewAsType(source, R.id.have_paid_tv, "field 'have_paid_tv'", TextView.class);
    target.order_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.order_total_growth_tv, "field 'order_total_growth_tv'", TextView.class);
    target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_growth_tv, "field 'sale_quantity_growth_tv'", TextView.class);
    target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_growth_tv, "field 'sale_money_growth_tv'", TextView.class);
    target.avg_client_price_growth_tv = Utils.findRequiredViewAsType(source, R.id.avg_client_price_growth_tv, "field 'avg_client_price_growth_tv'", TextView.class);
    target.have_paid_growth_tv = Utils.findRequiredViewAsType(source, R.id.have_paid_growth_tv, "field 'have_paid_growth_tv'", TextView.class);
    // The delete control is the only Button here. If the layout declares it as another view type,
    // the type check fails.
    target.delete_btn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'delete_btn'", Button.class);
    // The payment labels come in two triples, tv_pay_ and tv_, each covering cash, bill and
    // transfer.
    target.tv_pay_cash = Utils.findRequiredViewAsType(source, R.id.tv_pay_cash, "field 'tv_pay_cash'", TextView.class);
    target.tv_pay_bill = Utils.findRequiredViewAsType(source, R.id.tv_pay_bill, "field 'tv_pay_bill'", TextView.class);
    target.tv_pay_transfer = Utils.findRequiredViewAsType(source, R.id.tv_pay_transfer, "field 'tv_pay_transfer'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_bill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tv_bill'", TextView.class);
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_quantity_value = Utils.findRequiredViewAsType(source, R.id.tv_quantity_value, "field 'tv_quantity_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolder target = this.target;
    // Reading target into a local first lets the null check and the clearing below act on the same
    // holder, even though the field is reset before the views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call sees null and throws.
    this.target = null;

    // The field order mirrors the constructor. A field added there must also be nulled here, or
    // the holder keeps a reference to the old view.
    target.message_layout = null;
    target.vertical_line_up_iv = null;
    target.vertical_line_down_iv = null;
    target.point_iv = null;
    target.date_tv = null;
    target.week_tv = null;
    target.order_total_tv = null;
    target.sale_quantity_tv = null;
    target.sale_money_tv = null;
    target.avg_client_price_tv = null;
    target.have_paid_tv = null;
    target.order_total_growth_tv = null;
    target.sale_quantity_growth_tv = null;
    target.sale_money_growth_tv = null;
    target.avg_client_price_growth_tv = null;
    target.have_paid_growth_tv = null;
    target.delete_btn = null;
    target.tv_pay_cash = null;
    target.tv_pay_bill = null;
    target.tv_pay_transfer = null;
    target.tv_cash = null;
    target.tv_bill = null;
    target.tv_transfer = null;
    target.tv_quantity = null;
    target.tv_quantity_value = null;
  }
}
