/*
 * Wires the views of an inflated ClientInfoAnalysisFragment layout into its @BindView fields and
 * routes taps on top_data_layout to showTopData. The constructor is meant for the UI thread and
 * fails as soon as a required id is missing or has the wrong view type. unbind undoes this in one
 * pass: it nulls every field on the fragment, detaches the click listener through the view it kept
 * for that purpose and refuses a second call.
 */
package com.torritor.uniontop.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ClientInfoAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ClientInfoAnalysisFragment target;

  /**
   * Held only so unbind can remove the click listener after target.top_data_layout has been set to
   * null.
   */
  private View topDataView;

  @UiThread
  public ClientInfoAnalysisFragment_ViewBinding(final ClientInfoAnalysisFragment target, View source) {
    this.target = target;

    // These lookups are required: a layout that lacks any of these ids, or holds a view of another
    // type there, throws here instead of leaving a null field.
    target.avg_price_tv = Utils.findRequiredViewAsType(source, R.id.avg_price_tv, "field 'avg_price_tv'", TextView.class);
    target.avg_price_iv = Utils.findRequiredViewAsType(source, R.id.avg_price_iv, "field 'avg_price_iv'", ImageView.class);
    target.pre_avg_price_tv = Utils.findRequiredViewAsType(source, R.id.pre_avg_price_tv, "field 'pre_avg_price_tv'", TextView.class);
    target.pre_avg_price_iv = Utils.findRequiredViewAsType(source, R.id.pre_avg_price_iv, "field 'pre_avg_price_iv'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler; the description names both uses so a
    // failure message mentions either one.
    view = Utils.findRequiredView(source, R.id.top_data_layout, "field 'top_data_layout' and method 'showTopData'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.top_data_layout = Utils.castView(view, R.id.top_data_layout, "field 'top_data_layout'", LinearLayout.class);
    topDataView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the
    // re-enable it posts through the view has run, so a quick double tap toggles the detail rows
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the fragment through the captured parameter rather than this.target, which unbind
        // clears.
        target.showTopData();
      }
    });
    target.sale_quantity_layout = Utils.findRequiredViewAsType(source, R.id.sale_quantity_layout, "field 'sale_quantity_layout'", LinearLayout.class);
    target.sale_money_layout = Utils.findRequiredViewAsType(source, R.id.sale_money_layout, "field 'sale_money_layout'", LinearLayout.class);
    target.order_total_layout = Utils.findRequiredViewAsType(source, R.id.order_total_layout, "field 'order_total_layout'", LinearLayout.class);
    target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_tv, "field 'sale_quantity_tv'", TextView.class);
    target.sale_quantity_iv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_iv, "field 'sale_quantity_iv'", ImageView.class);
    target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
    target.sale_money_iv = Utils.findRequiredViewAsType(source, R.id.sale_money_iv, "field 'sale_money_iv'", ImageView.class);
    target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.order_total_tv, "field 'order_total_tv'", TextView.class);
    target.order_total_iv = Utils.findRequiredViewAsType(source, R.id.order_total_iv, "field 'order_total_iv'", ImageView.class);
    target.have_paid_tv = Utils.findRequiredViewAsType(source, R.id.have_paid_tv, "field 'have_paid_tv'", TextView.class);
    target.have_paid_iv = Utils.findRequiredViewAsType(source, R.id.have_paid_iv, "field 'have_paid_iv'", ImageView.class);
    target.sum_need_paid_tv = Utils.findRequiredViewAsType(source, R.id.sum_need_paid_tv, "field 'sum_need_paid_tv'", TextView.class);
    target.avg_client_price_tv = Utils.findRequiredViewAsType(source, R.id.avg_client_price_tv, "field 'avg_client_price_tv'", TextView.class);
    target.avg_client_price_iv = Utils.findRequiredViewAsType(source, R.id.avg_client_price_iv, "field 'avg_client_price_iv'", ImageView.class);
    target.avg_buy_days_tv = Utils.findRequiredViewAsType(source, R.id.avg_buy_days_tv, "field 'avg_buy_days_tv'", TextView.class);
    target.avg_buy_days_iv = Utils.findRequiredViewAsType(source, R.id.avg_buy_days_iv, "field 'avg_buy_days_iv'", ImageView.class);
    target.last_buy_date_tv = Utils.findRequiredViewAsType(source, R.id.last_buy_date_tv, "field 'last_buy_date_tv'", TextView.class);
    target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantity_layout'", RelativeLayout.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    // The label views are bound as well, so setLabels can write translated text into them.
    target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
    target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
    target.tv_analysis_7day_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_7day_title, "field 'tv_analysis_7day_title'", TextView.class);
    target.tv_sales_volume_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume_tag, "field 'tv_sales_volume_tag'", TextView.class);
    target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
    target.tv_quantity_of_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_order_tag, "field 'tv_quantity_of_order_tag'", TextView.class);
    target.tv_analysis_have_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_have_paid_tag, "field 'tv_analysis_have_paid_tag'", TextView.class);
    target.tv_analysis_sum_need_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sum_need_paid_tag, "field 'tv_analysis_sum_need_paid_tag'", TextView.class);
    target.tv_analysis_avg_client_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_client_price_tag, "field 'tv_analysis_avg_client_price_tag'", TextView.class);
    target.tv_analysis_avg_buy_days_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_buy_days_tag, "field 'tv_analysis_avg_buy_days_tag'", TextView.class);
    target.tv_analysis_last_buy_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_last_buy_date_tag, "field 'tv_analysis_last_buy_date_tag'", TextView.class);
    target.tv_analysis_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_quantity_tag, "field 'tv_analysis_quantity_tag'", TextView.class);
    target.tv_analysis_ranking_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_ranking_tag, "field 'tv_analysis_ranking_tag'", TextView.class);
  }

  /**
   * Must be called once per binding; CallSuper requires overriding classes to invoke this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClientInfoAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above while this one
    // carries on with its local copy.
    this.target = null;

    // Dropping every view reference keeps the fragment from holding on to its views after they are
    // gone.
    target.avg_price_tv = null;
    target.avg_price_iv = null;
    target.pre_avg_price_tv = null;
    target.pre_avg_price_iv = null;
    target.top_data_layout = null;
    target.sale_quantity_layout = null;
    target.sale_money_layout = null;
    target.order_total_layout = null;
    target.sale_quantity_tv = null;
    target.sale_quantity_iv = null;
    target.sale_money_tv = null;
    target.sale_money_iv = null;
    target.order_total_tv = null;
    target.order_total_iv = null;
    target.have_paid_tv = null;
    target.have_paid_iv = null;
    target.sum_need_paid_tv = null;
    target.avg_client_price_tv = null;
    target.avg_client_price_iv = null;
    target.avg_buy_days_tv = null;
    target.avg_buy_days_iv = null;
    target.last_buy_date_tv = null;
    target.quantity_layout = null;
    target.quantity_tv = null;
    target.tv_the_current_period_tag = null;
    target.tv_the_previous_period_tag = null;
    target.tv_analysis_7day_title = null;
    target.tv_sales_volume_tag = null;
    target.tv_sales_amount_tag = null;
    target.tv_quantity_of_order_tag = null;
    target.tv_analysis_have_paid_tag = null;
    target.tv_analysis_sum_need_paid_tag = null;
    target.tv_analysis_avg_client_price_tag = null;
    target.tv_analysis_avg_buy_days_tag = null;
    target.tv_analysis_last_buy_date_tag = null;
    target.tv_analysis_quantity_tag = null;
    target.tv_analysis_ranking_tag = null;

    // The listener is detached through the saved view, because the fragment's own top_data_layout
    // reference was nulled above.
    topDataView.setOnClickListener(null);
    topDataView = null;
  }
}
