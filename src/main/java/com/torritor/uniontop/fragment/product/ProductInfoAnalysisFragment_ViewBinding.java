/*
 * Links ProductInfoAnalysisFragment's annotated view fields to views found under a given root
 * view, and wires the top_data_button click to showTopData. The constructor looks up every view by
 * id with a required, type-checked lookup, so a missing id or a view of the wrong class fails at
 * bind time and not later inside a setter. unbind undoes this: it clears the stored target, sets
 * every view field on the fragment to null and removes the click listener, and it may run only
 * once.
 */
package com.torritor.uniontop.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

/**
 * Holds the fragment between binding and unbind; a null target means the bindings have already
 * been cleared.
 */
public class ProductInfoAnalysisFragment_ViewBinding implements Unbinder {
  private ProductInfoAnalysisFragment target;

  /**
   * Kept here so unbind can remove its click listener; the fragment has no field for this view and
   * reaches it only through showTopData.
   */
  private View topDataButton;

  /**
   * Runs on the UI thread; source is the root view that holds every id looked up below.
   */
  @UiThread
  public ProductInfoAnalysisFragment_ViewBinding(final ProductInfoAnalysisFragment target,
      View source) {
    // Stored first so unbind can later find and clear the same fragment.
    this.target = target;

    // The description string names the field, so a failed lookup reports which field could not be
    // bound.
    target.top_data_layout = Utils.findRequiredViewAsType(source, R.id.top_data_layout, "field 'top_data_layout'", LinearLayout.class);
    target.sale_quantity_layout = Utils.findRequiredViewAsType(source, R.id.sale_quantity_layout, "field 'sale_quantity_layout'", LinearLayout.class);
    target.sale_money_layout = Utils.findRequiredViewAsType(source, R.id.sale_money_layout, "field 'sale_money_layout'", LinearLayout.class);
    target.client_total_layout = Utils.findRequiredViewAsType(source, R.id.client_total_layout, "field 'client_total_layout'", LinearLayout.class);
    // Metric views: value text, arrow image, previous-period text and growth text for each of the
    // three compared metrics, in the same order as the fields are declared.
    target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_tv, "field 'sale_quantity_tv'", TextView.class);
    target.sale_quantity_iv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_iv, "field 'sale_quantity_iv'", ImageView.class);
    target.pre_sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.pre_sale_quantity_tv, "field 'pre_sale_quantity_tv'", TextView.class);
    target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_growth_tv, "field 'sale_quantity_growth_tv'", TextView.class);
    target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
    target.sale_money_iv = Utils.findRequiredViewAsType(source, R.id.sale_money_iv, "field 'sale_money_iv'", ImageView.class);
    target.pre_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.pre_sale_money_tv, "field 'pre_sale_money_tv'", TextView.class);
    target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_growth_tv, "field 'sale_money_growth_tv'", TextView.class);
    target.client_total_tv = Utils.findRequiredViewAsType(source, R.id.client_total_tv, "field 'client_total_tv'", TextView.class);
    target.client_total_iv = Utils.findRequiredViewAsType(source, R.id.client_total_iv, "field 'client_total_iv'", ImageView.class);
    target.pre_client_total_tv = Utils.findRequiredViewAsType(source, R.id.pre_client_total_tv, "field 'pre_client_total_tv'", TextView.class);
    target.client_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.client_total_growth_tv, "field 'client_total_growth_tv'", TextView.class);
    // Average price and reorder rate each have a value and an arrow only, with no previous-period
    // or growth views.
    target.avg_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.avg_sale_money_tv, "field 'avg_sale_money_tv'", TextView.class);
    target.avg_sale_money_iv = Utils.findRequiredViewAsType(source, R.id.avg_sale_money_iv, "field 'avg_sale_money_iv'", ImageView.class);
    target.reorder_rate_tv = Utils.findRequiredViewAsType(source, R.id.reorder_rate_tv, "field 'reorder_rate_tv'", TextView.class);
    target.reorder_rate_iv = Utils.findRequiredViewAsType(source, R.id.reorder_rate_iv, "field 'reorder_rate_iv'", ImageView.class);
    // Plain stock figures; each is a TextView and has no matching image.
    target.sun_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sun_quantity_tv, "field 'sun_quantity_tv'", TextView.class);
    target.real_quantity_tv = Utils.findRequiredViewAsType(source, R.id.real_quantity_tv, "field 'real_quantity_tv'", TextView.class);
    target.inventory_amount_tv = Utils.findRequiredViewAsType(source, R.id.inventory_amount_tv, "field 'inventory_amount_tv'", TextView.class);
    target.load_quantity_tv = Utils.findRequiredViewAsType(source, R.id.load_quantity_tv, "field 'load_quantity_tv'", TextView.class);
    target.last_instock_date_tv = Utils.findRequiredViewAsType(source, R.id.last_instock_date_tv, "field 'last_instock_date_tv'", TextView.class);
    target.gross_margin_tv = Utils.findRequiredViewAsType(source, R.id.gross_margin_tv, "field 'gross_margin_tv'", TextView.class);
    // Rows that showQuantityLayouts makes visible; the class here must match the layout, or the
    // lookup fails.
    target.sale_quan_layout = Utils.findRequiredViewAsType(source, R.id.sale_quan_layout, "field 'sale_quan_layout'", RelativeLayout.class);
    target.sale_quan_tv = Utils.findRequiredViewAsType(source, R.id.sale_quan_tv, "field 'sale_quan_tv'", TextView.class);
    target.real_quan_layout = Utils.findRequiredViewAsType(source, R.id.real_quan_layout, "field 'real_quan_layout'", RelativeLayout.class);
    target.real_quan_tv = Utils.findRequiredViewAsType(source, R.id.real_quan_tv, "field 'real_quan_tv'", TextView.class);
    target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantity_layout'", RelativeLayout.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    // The pager and its two dot images, which the page change listener switches between the on and
    // off icons.
    target.analysis_vp = Utils.findRequiredViewAsType(source, R.id.analysis_vp, "field 'analysis_vp'", ViewPager.class);
    target.dot1_iv = Utils.findRequiredViewAsType(source, R.id.dot1_iv, "field 'dot1_iv'", ImageView.class);
    target.dot2_iv = Utils.findRequiredViewAsType(source, R.id.dot2_iv, "field 'dot2_iv'", ImageView.class);
    // Caption views that initLabels later fills with translated text.
    target.tv_analysis_7day_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_7day_title, "field 'tv_analysis_7day_title'", TextView.class);
    target.tv_sales_volume_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume_tag, "field 'tv_sales_volume_tag'", TextView.class);
    target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
    target.tv_number_of_trading_customers_tag = Utils.findRequiredViewAsType(source, R.id.tv_number_of_trading_customers_tag, "field 'tv_number_of_trading_customers_tag'", TextView.class);
    target.tv_analysis_avg_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_sale_money_tag, "field 'tv_analysis_avg_sale_money_tag'", TextView.class);
    target.tv_analysis_reorder_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_reorder_rate_tag, "field 'tv_analysis_reorder_rate_tag'", TextView.class);
    target.tv_analysis_sun_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sun_quantity_tag, "field 'tv_analysis_sun_quantity_tag'", TextView.class);
    target.tv_analysis_real_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quantity_tag, "field 'tv_analysis_real_quantity_tag'", TextView.class);
    target.tv_analysis_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_inventory_amount_tag, "field 'tv_analysis_inventory_amount_tag'", TextView.class);
    target.tv_analysis_load_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_load_quantity_tag, "field 'tv_analysis_load_quantity_tag'", TextView.class);
    target.tv_analysis_last_instock_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_last_instock_date_tag, "field 'tv_analysis_last_instock_date_tag'", TextView.class);
    target.tv_analysis_gross_margin_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_gross_margin_tag, "field 'tv_analysis_gross_margin_tag'", TextView.class);
    target.tv_analysis_sale_quan_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quan_tag, "field 'tv_analysis_sale_quan_tag'", TextView.class);
    target.tv_analysis_real_quan_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quan_tag, "field 'tv_analysis_real_quan_tag'", TextView.class);
    target.tv_analysis_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_quantity_tag, "field 'tv_analysis_quantity_tag'", TextView.class);
    // Found with a required lookup but no cast, because only setOnClickListener is needed; the
    // description names the method the view serves.
    topDataButton = Utils.findRequiredView(source, R.id.top_data_button, "method 'showTopData'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap is less likely to open and close the top block again.
    topDataButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTopData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoAnalysisFragment target = this.target;
    // A second call to unbind throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Every field set in the constructor is set to null, so a setter called on the fragment after
    // unbind throws a NullPointerException instead of writing to a detached view.
    target.top_data_layout = null;
    target.sale_quantity_layout = null;
    target.sale_money_layout = null;
    target.client_total_layout = null;
    target.sale_quantity_tv = null;
    target.sale_quantity_iv = null;
    target.pre_sale_quantity_tv = null;
    target.sale_quantity_growth_tv = null;
    target.sale_money_tv = null;
    target.sale_money_iv = null;
    target.pre_sale_money_tv = null;
    target.sale_money_growth_tv = null;
    target.client_total_tv = null;
    target.client_total_iv = null;
    target.pre_client_total_tv = null;
    target.client_total_growth_tv = null;
    target.avg_sale_money_tv = null;
    target.avg_sale_money_iv = null;
    target.reorder_rate_tv = null;
    target.reorder_rate_iv = null;
    target.sun_quantity_tv = null;
    target.real_quantity_tv = null;
    target.inventory_amount_tv = null;
    target.load_quantity_tv = null;
    target.last_instock_date_tv = null;
    target.gross_margin_tv = null;
    target.sale_quan_layout = null;
    target.sale_quan_tv = null;
    target.real_quan_layout = null;
    target.real_quan_tv = null;
    target.quantity_layout = null;
    target.quantity_tv = null;
    target.analysis_vp = null;
    target.dot1_iv = null;
    target.dot2_iv = null;
    // The caption fields are cleared too, so initLabels cannot run usefully after unbind.
    target.tv_analysis_7day_title = null;
    target.tv_sales_volume_tag = null;
    target.tv_sales_amount_tag = null;
    target.tv_number_of_trading_customers_tag = null;
    target.tv_analysis_avg_sale_money_tag = null;
    target.tv_analysis_reorder_rate_tag = null;
    target.tv_analysis_sun_quantity_tag = null;
    target.tv_analysis_real_quantity_tag = null;
    target.tv_analysis_inventory_amount_tag = null;
    target.tv_analysis_load_quantity_tag = null;
    target.tv_analysis_last_instock_date_tag = null;
    target.tv_analysis_gross_margin_tag = null;
    target.tv_analysis_sale_quan_tag = null;
    target.tv_analysis_real_quan_tag = null;
    target.tv_analysis_quantity_tag = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // holds the fragment and would otherwise keep it reachable from the view.
    topDataButton.setOnClickListener(null);
    topDataButton = null;
  }
}
