/*
 * Connects the sale filter screen's views to the fields of a SaleFilterActivity and sends their
 * events to its methods, then undoes all of it on unbind. The constructor looks up each view by id
 * in source, casts it to the field's type and stores it on the target. For views that get a
 * listener, it also keeps its own reference so unbind can detach that listener later. Clicks on
 * OK_tv, status_tv, from_date_tv, to_date_tv and btn_back go through debouncing click listeners,
 * and the five filter EditTexts share one focus handler, filterFocusChange. unbind works once; a
 * second call throws.
 */
package com.torritor.uniontop.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SaleFilterActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, and unbind uses that null to detect a
   * repeated call.
   */
  private SaleFilterActivity target;

  /**
   * Each view* field keeps the exact View that received a listener, so unbind can still reach and
   * clear that listener after the matching target field has been nulled.
   */
  private View viewOrderNoEt;

  private View viewOkTv;

  private View viewCompanyEt;

  private View viewClientEt;

  private View viewToDateTv;

  private View viewCountryEt;

  private View viewProductEt;

  private View viewStatusTv;

  private View viewFromDateTv;

  private View viewBack;

  @UiThread
  public SaleFilterActivity_ViewBinding(SaleFilterActivity target, View source) {
    this.target = target;

    // One local reused for each view that needs both a target field and a listener.
    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // OK_tv is both a field and a click target, and its handler is back(), the same method
    // btn_back calls below.
    view = Utils.findRequiredView(source, R.id.OK_tv, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
    viewOkTv = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Bound as a plain View with no cast, so the layout may use any view type for company_layout.
    target.company_layout = Utils.findRequiredView(source, R.id.company_layout, "field 'company_layout'");
    // The *_tag labels are only looked up and stored; none of them gets a listener.
    target.tv_sale_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_order_no_tag, "field 'tv_sale_filter_order_no_tag'", TextView.class);
    target.tv_sale_filter_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_company_tag, "field 'tv_sale_filter_company_tag'", TextView.class);
    target.tv_sale_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_tag, "field 'tv_sale_filter_client_tag'", TextView.class);
    target.tv_sale_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_product_tag, "field 'tv_sale_filter_product_tag'", TextView.class);
    target.tv_sale_filter_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_country_tag, "field 'tv_sale_filter_country_tag'", TextView.class);
    target.tv_sale_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_from_date_tag, "field 'tv_sale_filter_from_date_tag'", TextView.class);
    target.tv_sale_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_to_date_tag, "field 'tv_sale_filter_to_date_tag'", TextView.class);
    target.tv_sale_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_status_tag, "field 'tv_sale_filter_status_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'statusClick'");
    target.status_tv = Utils.castView(view, R.id.status_tv, "field 'status_tv'", TextView.class);
    viewStatusTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick();
      }
    });
    // The bound method takes (EditText, boolean), so the focus listener converts its View argument
    // before calling it; p1 is true when the field gains focus and false when it loses it.
    view = Utils.findRequiredView(source, R.id.order_no_et, "field 'order_no_et' and method 'filterFocusChange'");
    target.order_no_et = Utils.castView(view, R.id.order_no_et, "field 'order_no_et'", EditText.class);
    viewOrderNoEt = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam checks that p0 is an EditText; the method names and argument positions passed
        // with it only feed the error message if that cast fails.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // Client, product, country and company fields reuse the same filterFocusChange handler, so
    // that method has to tell the fields apart by the EditText it is given.
    view = Utils.findRequiredView(source, R.id.client_et, "field 'client_et' and method 'filterFocusChange'");
    target.client_et = Utils.castView(view, R.id.client_et, "field 'client_et'", EditText.class);
    viewClientEt = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_et, "field 'product_et' and method 'filterFocusChange'");
    target.product_et = Utils.castView(view, R.id.product_et, "field 'product_et'", EditText.class);
    viewProductEt = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_et, "field 'country_et' and method 'filterFocusChange'");
    target.country_et = Utils.castView(view, R.id.country_et, "field 'country_et'", EditText.class);
    viewCountryEt = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_et, "field 'company_et' and method 'filterFocusChange'");
    target.company_et = Utils.castView(view, R.id.company_et, "field 'company_et'", EditText.class);
    viewCompanyEt = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // The two date fields are click targets rather than editable fields, each opening its own
    // picker method.
    view = Utils.findRequiredView(source, R.id.from_date_tv, "field 'from_date_tv' and method 'selectFromDate'");
    target.from_date_tv = Utils.castView(view, R.id.from_date_tv, "field 'from_date_tv'", TextView.class);
    viewFromDateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_tv, "field 'to_date_tv' and method 'selectToDate'");
    target.to_date_tv = Utils.castView(view, R.id.to_date_tv, "field 'to_date_tv'", TextView.class);
    viewToDateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectToDate();
      }
    });
    // btn_back is bound only for its click; the target has no field for it, so unbind has nothing
    // to null for it besides the saved view.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFilterActivity target = this.target;
    // A second unbind, or one after a failed constructor never set target, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated call during the rest of this method
    // also hits the check above.
    this.target = null;

    // Nulling the target's fields drops the activity's references to these views; code that
    // touches them after unbind gets a NullPointerException.
    target.title_tv = null;
    target.OK_tv = null;
    target.company_layout = null;
    target.tv_sale_filter_order_no_tag = null;
    target.tv_sale_filter_company_tag = null;
    target.tv_sale_filter_client_tag = null;
    target.tv_sale_filter_product_tag = null;
    target.tv_sale_filter_country_tag = null;
    target.tv_sale_filter_from_date_tag = null;
    target.tv_sale_filter_to_date_tag = null;
    target.tv_sale_filter_status_tag = null;
    target.status_tv = null;
    target.order_no_et = null;
    target.client_et = null;
    target.product_et = null;
    target.country_et = null;
    target.company_et = null;
    target.from_date_tv = null;
    target.to_date_tv = null;

    // Listeners are removed through the saved views because the target fields are already null;
    // each anonymous listener captured target, so detaching it also drops that reference to the
    // activity.
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
    viewStatusTv.setOnClickListener(null);
    viewStatusTv = null;
    viewOrderNoEt.setOnFocusChangeListener(null);
    viewOrderNoEt = null;
    viewClientEt.setOnFocusChangeListener(null);
    viewClientEt = null;
    viewProductEt.setOnFocusChangeListener(null);
    viewProductEt = null;
    viewCountryEt.setOnFocusChangeListener(null);
    viewCountryEt = null;
    viewCompanyEt.setOnFocusChangeListener(null);
    viewCompanyEt = null;
    viewFromDateTv.setOnClickListener(null);
    viewFromDateTv = null;
    viewToDateTv.setOnClickListener(null);
    viewToDateTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
