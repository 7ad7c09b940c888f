/*
 * Connects the sale detail screen's views to the fields of a SaleInfoActivity and wires four click
 * targets to its methods: pics_layout to viewPics, the title print and share buttons to print and
 * share, and btn_back to back. The constructor looks up each view by id in source, casts it to the
 * field's type and stores it on the target, keeping its own reference to each clickable view.
 * unbind nulls every field, then detaches the click listeners through those saved references, and
 * a second call throws.
 */
package com.torritor.uniontop.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SaleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind treats null as already cleared.
   */
  private SaleInfoActivity target;

  /**
   * The four view* fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View viewPicsLayout;

  private View viewPrint;

  private View viewShare;

  private View viewBack;

  @UiThread
  public SaleInfoActivity_ViewBinding(SaleInfoActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'pay_layout'", LinearLayout.class);
    target.tax_layout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'tax_layout'", LinearLayout.class);
    target.other_layout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'other_layout'", LinearLayout.class);
    target.product_price_tv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'product_price_tv'", TextView.class);
    target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tv, "field 'bottom_count_tv'", TextView.class);
    target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.bottom_price_tv, "field 'bottom_price_tv'", TextView.class);
    target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.bottom_paid_tv, "field 'bottom_paid_tv'", TextView.class);
    // One local reused for each view that is both a field and a click target.
    View view;
    // Tapping anywhere on the pictures section opens the picture dialog through viewPics.
    view = Utils.findRequiredView(source, R.id.pics_layout, "field 'pics_layout' and method 'viewPics'");
    target.pics_layout = Utils.castView(view, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    viewPicsLayout = view;
    // Debounced, so a second tap before the main thread re-enables the listener is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPics();
      }
    });
    target.tax_line_iv = Utils.findRequiredViewAsType(source, R.id.tax_line_iv, "field 'tax_line_iv'", ImageView.class);
    target.other_line_iv = Utils.findRequiredViewAsType(source, R.id.other_line_iv, "field 'other_line_iv'", ImageView.class);
    target.print_btn = Utils.findRequiredViewAsType(source, R.id.print_btn, "field 'print_btn'", TextView.class);
    // The print button calls print(), the same method the activity calls on an OK result for
    // request 43.
    view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
    viewPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.print();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'share'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageButton.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The WebView with id webView goes into the field named web.
    target.web = Utils.findRequiredViewAsType(source, R.id.webView, "field 'web'", WebView.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_product_details_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_details_tag, "field 'tv_product_details_tag'", TextView.class);
    target.product_count_tv = Utils.findRequiredViewAsType(source, R.id.product_count_tv, "field 'product_count_tv'", TextView.class);
    target.tv_payment_details_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tag, "field 'tv_payment_details_tag'", TextView.class);
    target.tv_add_pictures_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_pictures_tag, "field 'tv_add_pictures_tag'", TextView.class);
    target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tag_tv, "field 'bottom_count_tag_tv'", TextView.class);
    target.tv_amount_after_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_after_discount_tag, "field 'tv_amount_after_discount_tag'", TextView.class);
    target.tv_already_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_already_paid_tag, "field 'tv_already_paid_tag'", TextView.class);
    // Bound as a plain View without a cast; initListeners hides it when the industry flag is on.
    target.ll_product_total = Utils.findRequiredView(source, R.id.ll_product_total, "field 'll_product_total'");
    // btn_back has no target field and is bound only so its click calls back().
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
    SaleInfoActivity target = this.target;
    // A second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so nothing below can run twice for the same binding.
    this.target = null;

    // After this the activity's view fields are null, and any later use of them throws
    // NullPointerException.
    target.title_tv = null;
    target.main_layout = null;
    target.recyclerview = null;
    target.pay_layout = null;
    target.tax_layout = null;
    target.other_layout = null;
    target.product_price_tv = null;
    target.bottom_count_tv = null;
    target.bottom_price_tv = null;
    target.bottom_paid_tv = null;
    target.pics_layout = null;
    target.tax_line_iv = null;
    target.other_line_iv = null;
    target.print_btn = null;
    target.btn_title_right_print = null;
    target.btn_title_right_share = null;
    target.web = null;
    target.rv_add_pic = null;
    target.scrollView = null;
    target.tv_product_details_tag = null;
    target.product_count_tv = null;
    target.tv_payment_details_tag = null;
    target.tv_add_pictures_tag = null;
    target.bottom_count_tag_tv = null;
    target.tv_amount_after_discount_tag = null;
    target.tv_already_paid_tag = null;
    target.ll_product_total = null;

    // Each listener captured target, so removing it through the saved view drops that reference to
    // the activity.
    viewPicsLayout.setOnClickListener(null);
    viewPicsLayout = null;
    viewPrint.setOnClickListener(null);
    viewPrint = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
