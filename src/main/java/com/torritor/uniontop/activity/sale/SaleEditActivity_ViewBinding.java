/*
 * Connects the views of a sale-editing screen to the fields of a SaleEditActivity, routes user
 * input to its methods, and undoes all of that on request. The constructor looks up each view by
 * resource id inside the given root and stores it on the activity. Interactive views also get a
 * debounced click listener or a TextWatcher that calls back into the activity. Every view that
 * receives a listener is also kept in a private field here, so unbind can detach exactly those
 * listeners later. The constructor runs once per instance, and unbind may be called at most once
 * afterwards, because a second call throws.
 */
package com.torritor.uniontop.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Implementing Unbinder lets the owner release every binding through one unbind call. An instance
 * is single-use, because unbind clears target and refuses to run again.
 */
public class SaleEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind nulls it, and
   * unbind uses that null to detect a repeated call.
   */
  private SaleEditActivity target;

  /**
   * Each private View field below holds one view that got a listener. It exists only so unbind can
   * remove that listener, and the activity never sees it.
   */
  private View backView;

  private View inputOrderView;

  /**
   * Each text watcher is stored next to its view because removeTextChangedListener must be given
   * the same instance that was added.
   */
  private TextWatcher inputOrderTextWatcher;

  private View prMoneyView;

  private TextWatcher prMoneyTextWatcher;

  private View royaltyRateView;

  private TextWatcher royaltyRateTextWatcher;

  private View taxView;

  private TextWatcher taxTextWatcher;

  private View addPicsLayoutView;

  private View addressLayoutView;

  private View clientLayoutView;

  private View commentsLayoutView;

  private View companyLayoutView;

  private View currencyLayoutView;

  private View dateLayoutView;

  private View employeeLayoutView;

  private View shippingDateLayoutView;

  /**
   * addTaxPayView, addPayLayoutView, addressLayoutView, commentsLayoutView and backView point at
   * views the activity has no field for. The reference held here is the only handle unbind has on
   * them.
   */
  private View addTaxPayView;

  private View addPayLayoutView;

  private View submitView;

  private View addPayView;

  private View addProductView;

  private View scanView;

  private View taxTypeDelView;

  @UiThread
  public SaleEditActivity_ViewBinding(final SaleEditActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. Its value is
    // copied into the matching private field before it is reassigned.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted text is used
    // only in the error message when the id is missing or the view has another type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Views that also carry a listener are first fetched untyped, then castView narrows that same
    // object for the field. As a result, the listener and the activity field refer to one view.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'submit'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on submit leads to one submit() call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // Plain fields like this one get no listener and no private copy here, so unbind only nulls
    // them on the activity.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_contents, "field 'scrollView'", NestedScrollView.class);
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.rl_sale_edit_order, "field 'order_layout'", RelativeLayout.class);
    target.input_order_layout = Utils.findRequiredViewAsType(source, R.id.rl_sale_edit_input_order, "field 'input_order_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_date, "field 'date_layout' and method 'selectDate'");
    target.date_layout = Utils.castView(view, R.id.rl_sale_edit_date, "field 'date_layout'", RelativeLayout.class);
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate();
      }
    });
    target.order_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_order, "field 'order_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_edit_input_order, "field 'input_order_et' and method 'inputOrder'");
    target.input_order_et = Utils.castView(view, R.id.et_sale_edit_input_order, "field 'input_order_et'", EditText.class);
    inputOrderView = view;
    // Only afterTextChanged forwards to the activity, and the other two callbacks stay empty. The
    // Editable passed on is the field's live text, and setText from code also fires it. A handler
    // that writes back into the same field therefore calls itself again.
    inputOrderTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.inputOrder(s);
      }
    };
    ((TextView) view).addTextChangedListener(inputOrderTextWatcher);
    // Each selectable row follows one pattern: the row layout gets both the field and the click
    // handler. Its companion TextView, bound next, has no listener, so only taps that reach the
    // row layout trigger the selection.
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_client, "field 'client_layout' and method 'selectClient'");
    target.client_layout = Utils.castView(view, R.id.rl_sale_edit_client, "field 'client_layout'", RelativeLayout.class);
    clientLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectClient();
      }
    });
    target.client_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_client, "field 'client_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_company, "field 'company_layout' and method 'selectCompany'");
    target.company_layout = Utils.castView(view, R.id.rl_sale_edit_company, "field 'company_layout'", RelativeLayout.class);
    companyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCompany();
      }
    });
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_company, "field 'company_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_currency, "field 'currency_layout' and method 'selectCurrency'");
    target.currency_layout = Utils.castView(view, R.id.rl_sale_edit_currency, "field 'currency_layout'", RelativeLayout.class);
    currencyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCurrency();
      }
    });
    target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency, "field 'currency_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_shipping_date, "field 'shipping_date_layout' and method 'selectShippingDate'");
    target.shipping_date_layout = Utils.castView(view, R.id.rl_sale_edit_shipping_date, "field 'shipping_date_layout'", RelativeLayout.class);
    shippingDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShippingDate();
      }
    });
    target.shipping_date_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_shipping_date, "field 'shipping_date_tv'", TextView.class);
    // Binding order only decides which missing id throws first. date_tv is bound here, away from
    // its row, with no other effect.
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_date, "field 'date_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_employee, "field 'employee_layout' and method 'selectEmployee'");
    target.employee_layout = Utils.castView(view, R.id.rl_sale_edit_employee, "field 'employee_layout'", RelativeLayout.class);
    employeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectEmployee();
      }
    });
    target.employee_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_employee, "field 'employee_tv'", TextView.class);
    // Lists and total labels are stored as plain fields. This class attaches no adapter, listener
    // or text to any of them.
    target.product_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_sale_edit_product, "field 'product_list_rv'", RecyclerView.class);
    target.product_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_product_price, "field 'product_price_tv'", TextView.class);
    target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_bottom_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
    target.tv_amount_after_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_amount_after_discount_tag, "field 'tv_amount_after_discount_tag'", TextView.class);
    target.tv_already_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_already_paid_tag, "field 'tv_already_paid_tag'", TextView.class);
    target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_bottom_count, "field 'bottom_count_tv'", TextView.class);
    target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_bottom_price, "field 'bottom_price_tv'", TextView.class);
    target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_bottom_paid, "field 'bottom_paid_tv'", TextView.class);
    target.pay_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_sale_edit_pay, "field 'pay_list_rv'", RecyclerView.class);
    // The view is cast to EditText even though the field name ends in tv. Every change to its text
    // reaches prMoneyChanged through the watcher below.
    view = Utils.findRequiredView(source, R.id.et_sale_edit_pr_money, "field 'pr_money_tv' and method 'prMoneyChanged'");
    target.pr_money_tv = Utils.castView(view, R.id.et_sale_edit_pr_money, "field 'pr_money_tv'", EditText.class);
    prMoneyView = view;
    // Same watcher shape as the order input. The four watchers in total (order, pr money, tax,
    // royalty rate) are each removed in unbind with their stored instance.
    prMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.prMoneyChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(prMoneyTextWatcher);
    target.real_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_real_money, "field 'real_money_tv'", TextView.class);
    target.need_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_need_paid, "field 'need_paid_tv'", TextView.class);
    target.tax_layout = Utils.findRequiredViewAsType(source, R.id.ll_sale_edit_tax, "field 'tax_layout'", LinearLayout.class);
    // The tax input forwards every edit to taxMoneyChanged. Since setText also fires the watcher,
    // code that fills this field from the activity triggers the same handler.
    view = Utils.findRequiredView(source, R.id.et_sale_edit_tax, "field 'tax_et' and method 'taxMoneyChanged'");
    target.tax_et = Utils.castView(view, R.id.et_sale_edit_tax, "field 'tax_et'", EditText.class);
    taxView = view;
    taxTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.taxMoneyChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(taxTextWatcher);
    // The app's SwipeMenuLayout is only stored here, and no listener is attached to it in this
    // class.
    target.tax_type_layout = Utils.findRequiredViewAsType(source, R.id.tsml_tax_type, "field 'tax_type_layout'", SwipeMenuLayout.class);
    target.tax_type_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_type, "field 'tax_type_tv'", TextView.class);
    target.tax_owed_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_owed, "field 'tax_owed_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_address, "field 'address_tv'", TextView.class);
    target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_comments, "field 'comments_tv'", TextView.class);
    // The picture row gets both a field and the addPic handler. The RecyclerView bound next is a
    // separate plain field.
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_add_pic, "field 'add_pics_layout' and method 'addPic'");
    target.add_pics_layout = Utils.castView(view, R.id.rl_sale_edit_add_pic, "field 'add_pics_layout'", RelativeLayout.class);
    addPicsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPic();
      }
    });
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    target.tv_sale_edit_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_order_tag, "field 'tv_sale_edit_order_tag'", TextView.class);
    target.tv_sale_edit_input_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_input_order_tag, "field 'tv_sale_edit_input_order_tag'", TextView.class);
    target.tv_sale_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_client_tag, "field 'tv_sale_edit_client_tag'", TextView.class);
    target.tv_sale_edit_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_company_tag, "field 'tv_sale_edit_company_tag'", TextView.class);
    target.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);
    target.tv_sale_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_date_tag, "field 'tv_sale_edit_date_tag'", TextView.class);
    target.tv_sale_edit_shipping_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_shipping_date_tag, "field 'tv_sale_edit_shipping_date_tag'", TextView.class);
    target.tv_sale_edit_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_employee_tag, "field 'tv_sale_edit_employee_tag'", TextView.class);
    // Adding a product from a selection and adding it by scanning are two separate handlers on two
    // separate views.
    view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product' and method 'selectAddProduct'");
    target.tv_sale_edit_add_product = Utils.castView(view, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product'", TextView.class);
    addProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_edit_scan, "field 'tv_sale_edit_scan' and method 'scanAddProduct'");
    target.tv_sale_edit_scan = Utils.castView(view, R.id.tv_sale_edit_scan, "field 'tv_sale_edit_scan'", TextView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanAddProduct();
      }
    });
    target.product_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_product_count, "field 'product_count_tv'", TextView.class);
    // addPay is reached from two views: this TextView and the rl_sale_edit_add_payment row bound
    // later. Changing that handler affects both entry points, and each view has its own listener
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_payment, "field 'tv_sale_edit_add_pay' and method 'addPay'");
    target.tv_sale_edit_add_pay = Utils.castView(view, R.id.tv_sale_edit_add_payment, "field 'tv_sale_edit_add_pay'", TextView.class);
    addPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPay();
      }
    });
    target.tv_sale_edit_pr_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_pr_money_tag, "field 'tv_sale_edit_pr_money_tag'", TextView.class);
    target.tv_sale_edit_real_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_real_money_tag, "field 'tv_sale_edit_real_money_tag'", TextView.class);
    target.tv_sale_edit_need_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_need_paid_tag, "field 'tv_sale_edit_need_paid_tag'", TextView.class);
    target.tv_sale_edit_tax_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_tag, "field 'tv_sale_edit_tax_tag'", TextView.class);
    target.tv_sale_edit_tax_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_paid_tag, "field 'tv_sale_edit_tax_paid_tag'", TextView.class);
    target.tax_type_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_type_tag, "field 'tax_type_tag_tv'", TextView.class);
    // delPayTax is wired to this TextView's click, while the SwipeMenuLayout field above gets
    // nothing.
    view = Utils.findRequiredView(source, R.id.tv_tax_type_del, "field 'tv_tax_type_del' and method 'delPayTax'");
    target.tv_tax_type_del = Utils.castView(view, R.id.tv_tax_type_del, "field 'tv_tax_type_del'", TextView.class);
    taxTypeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delPayTax();
      }
    });
    target.tv_sale_edit_tax_owed_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_owed_tag, "field 'tv_sale_edit_tax_owed_tag'", TextView.class);
    target.tv_sale_edit_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_address_tag, "field 'tv_sale_edit_address_tag'", TextView.class);
    target.tv_sale_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_comments_tag, "field 'tv_sale_edit_comments_tag'", TextView.class);
    target.tv_add_pictures_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_pictures_tag, "field 'tv_add_pictures_tag'", TextView.class);
    // No cast is made here, so the activity field must be typed as View or wider.
    target.ll_product_total = Utils.findRequiredView(source, R.id.ll_product_total, "field 'll_product_total'");
    target.ll_sale_edit_royalty_rate = Utils.findRequiredViewAsType(source, R.id.ll_sale_edit_royalty_rate, "field 'll_sale_edit_royalty_rate'", RelativeLayout.class);
    target.tv_royalty_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_royalty_rate_tag, "field 'tv_royalty_rate_tag'", TextView.class);
    // Royalty rate input, with the same watcher pattern as the other three. royaltyRate receives
    // the live Editable after each change.
    view = Utils.findRequiredView(source, R.id.et_royalty_rate, "field 'et_royalty_rate' and method 'royaltyRate'");
    target.et_royalty_rate = Utils.castView(view, R.id.et_royalty_rate, "field 'et_royalty_rate'", EditText.class);
    royaltyRateView = view;
    royaltyRateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.royaltyRate(s);
      }
    };
    ((TextView) view).addTextChangedListener(royaltyRateTextWatcher);
    // From here on, the views carry only a click handler and get no activity field. That is why
    // each description names only the method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_add_payment, "method 'addPay'");
    addPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPay();
      }
    });
    // Tapping the tax-payment row calls addTaxPay, which is a separate handler from addPay.
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_add_tax_payment, "method 'addTaxPay'");
    addTaxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTaxPay();
      }
    });
    // The address row is bound only for clicks. The address text itself was bound earlier as
    // address_tv.
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_address, "method 'selectAddress'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
    // The comments row works the same way, and its text lives in comments_tv.
    view = Utils.findRequiredView(source, R.id.rl_sale_edit_comments, "method 'selectComments'");
    commentsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
    // The back icon is the last binding. If its id is missing, everything above is already
    // assigned when the lookup throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first means a second call throws
    // IllegalStateException instead of touching released views again.
    SaleEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads any of these fields gets null and has to guard
    // against it.
    target.title_tv = null;
    target.submit_tv = null;
    target.scrollView = null;
    target.order_layout = null;
    target.input_order_layout = null;
    target.date_layout = null;
    target.order_tv = null;
    target.input_order_et = null;
    target.client_layout = null;
    target.client_tv = null;
    target.company_layout = null;
    target.company_tv = null;
    target.currency_layout = null;
    target.currency_tv = null;
    target.shipping_date_layout = null;
    target.shipping_date_tv = null;
    target.date_tv = null;
    target.employee_layout = null;
    target.employee_tv = null;
    target.product_list_rv = null;
    target.product_price_tv = null;
    target.bottom_count_tag_tv = null;
    target.tv_amount_after_discount_tag = null;
    target.tv_already_paid_tag = null;
    target.bottom_count_tv = null;
    target.bottom_price_tv = null;
    target.bottom_paid_tv = null;
    target.pay_list_rv = null;
    target.pr_money_tv = null;
    target.real_money_tv = null;
    target.need_paid_tv = null;
    target.tax_layout = null;
    target.tax_et = null;
    target.tax_type_layout = null;
    target.tax_type_tv = null;
    target.tax_owed_tv = null;
    target.address_tv = null;
    target.comments_tv = null;
    target.add_pics_layout = null;
    target.rv_add_pic = null;
    target.tv_sale_edit_order_tag = null;
    target.tv_sale_edit_input_order_tag = null;
    target.tv_sale_edit_client_tag = null;
    target.tv_sale_edit_company_tag = null;
    target.tv_sale_edit_currency_tag = null;
    target.tv_sale_edit_date_tag = null;
    target.tv_sale_edit_shipping_date_tag = null;
    target.tv_sale_edit_employee_tag = null;
    target.tv_sale_edit_add_product = null;
    target.tv_sale_edit_scan = null;
    target.product_count_tv = null;
    target.tv_sale_edit_add_pay = null;
    target.tv_sale_edit_pr_money_tag = null;
    target.tv_sale_edit_real_money_tag = null;
    target.tv_sale_edit_need_paid_tag = null;
    target.tv_sale_edit_tax_tag = null;
    target.tv_sale_edit_tax_paid_tag = null;
    target.tax_type_tag_tv = null;
    target.tv_tax_type_del = null;
    target.tv_sale_edit_tax_owed_tag = null;
    target.tv_sale_edit_address_tag = null;
    target.tv_sale_edit_comments_tag = null;
    target.tv_add_pictures_tag = null;
    target.ll_product_total = null;
    target.ll_sale_edit_royalty_rate = null;
    target.tv_royalty_rate_tag = null;
    target.et_royalty_rate = null;

    // Listeners are detached because each anonymous listener captures target. Otherwise a view
    // that outlives the activity keeps it reachable and could still call into it after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    ((TextView) inputOrderView).removeTextChangedListener(inputOrderTextWatcher);
    // The watcher was removed with the very instance that was added, and only then are both
    // references dropped.
    inputOrderTextWatcher = null;
    inputOrderView = null;
    clientLayoutView.setOnClickListener(null);
    clientLayoutView = null;
    companyLayoutView.setOnClickListener(null);
    companyLayoutView = null;
    currencyLayoutView.setOnClickListener(null);
    currencyLayoutView = null;
    shippingDateLayoutView.setOnClickListener(null);
    shippingDateLayoutView = null;
    employeeLayoutView.setOnClickListener(null);
    employeeLayoutView = null;
    ((TextView) prMoneyView).removeTextChangedListener(prMoneyTextWatcher);
    // Same removal order as for the order input: remove the watcher, null it, then null the view.
    prMoneyTextWatcher = null;
    prMoneyView = null;
    ((TextView) taxView).removeTextChangedListener(taxTextWatcher);
    // The tax watcher is cleared the same way.
    taxTextWatcher = null;
    taxView = null;
    addPicsLayoutView.setOnClickListener(null);
    addPicsLayoutView = null;
    addProductView.setOnClickListener(null);
    addProductView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    addPayView.setOnClickListener(null);
    addPayView = null;
    taxTypeDelView.setOnClickListener(null);
    taxTypeDelView = null;
    ((TextView) royaltyRateView).removeTextChangedListener(royaltyRateTextWatcher);
    // Royalty rate is the fourth and last watcher removed.
    royaltyRateTextWatcher = null;
    royaltyRateView = null;
    // The second addPay view is detached here, separately from addPayView above, since each has
    // its own listener.
    addPayLayoutView.setOnClickListener(null);
    addPayLayoutView = null;
    addTaxPayView.setOnClickListener(null);
    addTaxPayView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    commentsLayoutView.setOnClickListener(null);
    commentsLayoutView = null;
    // The back icon is detached last. The order of these detach steps does not change the result.
    backView.setOnClickListener(null);
    backView = null;
  }
}
