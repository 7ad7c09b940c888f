/*
 * Connects a SalePayDialog to the views inside a source view and routes their events back to the
 * dialog. The constructor looks up each required view, stores it in the dialog's fields, and
 * attaches click listeners or text watchers that call selectDate, taxChanged, payTypeClick,
 * bankClick, bgClick, submit and checkChanged. Every view that gets a listener is also kept in
 * this binding's own fields. That lets unbind detach exactly those listeners later. The binding
 * must exist before the dialog reads its view fields, and unbind can succeed only once; after it,
 * the dialog's view fields are null.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SalePayDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private SalePayDialog target;

  private View view2131232910;

  private View view2131230956;

  private TextWatcher view2131230956TextWatcher;

  private View view2131232912;

  private View view2131232908;

  private View view2131231420;

  private View view2131231226;

  private View view2131230955;

  private TextWatcher view2131230955TextWatcher;

  @UiThread
  public SalePayDialog_ViewBinding(final SalePayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.ll_sale_pay_bank, "field 'bank_layout'", LinearLayout.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.ll_sale_pay_date, "field 'date_layout'", LinearLayout.class);
    target.check_layout = Utils.findRequiredViewAsType(source, R.id.ll_sale_pay_check, "field 'check_layout'", LinearLayout.class);
    // One lookup serves both the date_tv field and the selectDate click handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_sale_pay_date, "field 'date_tv' and method 'selectDate'");
    target.date_tv = Utils.castView(view, R.id.tv_sale_pay_date, "field 'date_tv'", TextView.class);
    view2131232910 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the date
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sale_pay_amount, "field 'money_et' and method 'taxChanged'");
    target.money_et = Utils.castView(view, R.id.et_sale_pay_amount, "field 'money_et'", EditText.class);
    view2131230956 = view;
    // The watcher is kept in a field because removeTextChangedListener in unbind needs this same
    // instance.
    view2131230956TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // afterTextChanged runs after every edit, including text set from code, so taxChanged sees
        // each change of the amount.
        target.taxChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230956TextWatcher);
    target.tv_payment_method_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_tag, "field 'tv_payment_method_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_pay_type, "field 'type_tv' and method 'payTypeClick'");
    target.type_tv = Utils.castView(view, R.id.tv_sale_pay_type, "field 'type_tv'", TextView.class);
    view2131232912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeClick();
      }
    });
    target.tv_payment_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount_tag, "field 'tv_payment_amount_tag'", TextView.class);
    target.tv_bank_abbreviation_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_abbreviation_tag, "field 'tv_bank_abbreviation_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'bank_tv' and method 'bankClick'");
    target.bank_tv = Utils.castView(view, R.id.tv_bank_name, "field 'bank_tv'", TextView.class);
    view2131232908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankClick();
      }
    });
    target.tv_payment_due_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_due_date_tag, "field 'tv_payment_due_date_tag'", TextView.class);
    target.tv_cheque_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_cheque_number_tag, "field 'tv_cheque_number_tag'", TextView.class);
    // The background view has no dialog field; only its click handler is bound, which lets a tap
    // outside the content reach bgClick.
    view = Utils.findRequiredView(source, R.id.view_dialog_pay_bg, "method 'bgClick'");
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_pay_submit, "method 'submit'");
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The cheque number field is looked up only to attach checkChanged; the dialog keeps no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.et_sale_check_num, "method 'checkChanged'");
    view2131230955 = view;
    view2131230955TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.checkChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230955TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalePayDialog target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the null check above catches any later
    // call.
    this.target = null;

    target.bank_layout = null;
    target.date_layout = null;
    target.check_layout = null;
    target.date_tv = null;
    target.money_et = null;
    target.tv_payment_method_tag = null;
    target.type_tv = null;
    target.tv_payment_amount_tag = null;
    target.tv_bank_abbreviation_tag = null;
    target.bank_tv = null;
    target.tv_payment_due_date_tag = null;
    target.tv_cheque_number_tag = null;

    // Listeners are removed because the anonymous listeners capture the dialog, and leaving them
    // would keep it reachable from the views.
    view2131232910.setOnClickListener(null);
    view2131232910 = null;
    ((TextView) view2131230956).removeTextChangedListener(view2131230956TextWatcher);
    view2131230956TextWatcher = null;
    view2131230956 = null;
    view2131232912.setOnClickListener(null);
    view2131232912 = null;
    view2131232908.setOnClickListener(null);
    view2131232908 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    ((TextView) view2131230955).removeTextChangedListener(view2131230955TextWatcher);
    view2131230955TextWatcher = null;
    view2131230955 = null;
  }
}
