/*
 * Connects a SaleProductDialog to the views of its layout. The constructor looks up each required
 * view by id under the given source view, casts it and stores it in the dialog's fields. It then
 * attaches listeners that forward text edits and clicks to the dialog's methods. The binding keeps
 * its own references to every view it gave a listener, so unbind can detach those listeners after
 * the dialog's fields have been nulled. unbind may run only once per binding; a second call
 * throws.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.uniontop.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaleProductDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private SaleProductDialog target;

  /**
   * Views that received a watcher or click listener here, paired with their watchers. They are
   * kept so unbind can remove exactly the listeners it added.
   */
  private View priceView;

  private TextWatcher priceWatcher;

  private View quantityView;

  private TextWatcher quantityWatcher;

  private View capabilityLayoutView;

  private View discountView;

  private TextWatcher discountWatcher;

  private View allDiscountView;

  private View countSubView;

  private View countAddView;

  private View bgView;

  private View submitView;

  @UiThread
  public SaleProductDialog_ViewBinding(final SaleProductDialog target, View source) {
    this.target = target;

    View view;
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.params_tv = Utils.findRequiredViewAsType(source, R.id.params_tv, "field 'params_tv'", TextView.class);
    target.tail_box_iv = Utils.findRequiredViewAsType(source, R.id.tail_box_iv, "field 'tail_box_iv'", ImageView.class);
    // price_et is bound twice over: once as the dialog's EditText field and once as the host of a
    // watcher that calls priceChanged.
    view = Utils.findRequiredView(source, R.id.price_et, "field 'price_et' and method 'priceChanged'");
    target.price_et = Utils.castView(view, R.id.price_et, "field 'price_et'", EditText.class);
    priceView = view;
    // Only afterTextChanged forwards anything, passing the full Editable after each edit; the
    // other two callbacks are empty.
    priceWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        target.priceChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(priceWatcher);
    view = Utils.findRequiredView(source, R.id.quantity_et, "field 'quantity_et' and method 'quantityChanged'");
    target.quantity_et =
        Utils.castView(view, R.id.quantity_et, "field 'quantity_et'", EditText.class);
    quantityView = view;
    quantityWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        target.quantityChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(quantityWatcher);
    // capability_layout is stored as a LinearLayout field and also made clickable. The debouncing
    // listener filters rapid repeated clicks before it calls capabilityClick.
    view = Utils.findRequiredView(source, R.id.capability_layout, "field 'capability_layout' and method 'capabilityClick'");
    target.capability_layout = Utils.castView(view, R.id.capability_layout, "field 'capability_layout'", LinearLayout.class);
    capabilityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capabilityClick();
      }
    });
    target.capability_tv = Utils.findRequiredViewAsType(source, R.id.capability_tv, "field 'capability_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discount_et, "field 'discount_et' and method 'discountChanged'");
    target.discount_et = Utils.castView(view, R.id.discount_et, "field 'discount_et'", EditText.class);
    discountView = view;
    discountWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        target.discountChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(discountWatcher);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    // rl_comment and ll_product_price are stored as plain Views with no listener, so the dialog
    // can only treat them as generic views.
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment'");
    target.rl_comment = view;
    view = Utils.findRequiredView(source, R.id.ll_product_price, "field 'll_product_price'");
    target.ll_product_price = view;
      target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
      // ll_all_discount routes its clicks to allDiscount in the same debounced way as
      // capability_layout.
      view=Utils.findRequiredView(source, R.id.ll_all_discount, "field 'll_all_discount' and method 'allDiscount'");
      target.ll_all_discount = Utils.castView(view, R.id.ll_all_discount, "field 'll_all_discount'", LinearLayout.class);
      allDiscountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.allDiscount();
          }
      });
      target.tv_all_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_tag, "field 'tv_all_discount_tag'", TextView.class);
      target.iv_all_discount = Utils.findRequiredViewAsType(source, R.id.iv_all_discount, "field 'iv_all_discount'", ImageView.class);
      target.tv_unit_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_tag, "field 'tv_unit_price_tag'", TextView.class);
      target.product_quantity_tag_tv = Utils.findRequiredViewAsType(source, R.id.product_quantity_tag_tv, "field 'product_quantity_tag_tv'", TextView.class);
      target.tv_amount_per_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_per_box_tag, "field 'tv_amount_per_box_tag'", TextView.class);
      target.tv_sale_product_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_discount_tag, "field 'tv_sale_product_discount_tag'", TextView.class);
      target.tv_sale_product_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_comment_tag, "field 'tv_sale_product_comment_tag'", TextView.class);
    // The next four views are bound only for their click handlers. The dialog gets no field for
    // them, so this binding's references are the only ones kept.
    view = Utils.findRequiredView(source, R.id.countSubTv, "method 'countSubClick'");
    countSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.countSubClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.countAddTv, "method 'countAddClick'");
    countAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.countAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_ll, "method 'bgClick'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes any later unbind hit the exception above.
    SaleProductDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the dialog's view fields lets the views be released along with the dialog. After
    // unbind the dialog must not touch these fields.
    target.no_tv = null;
    target.params_tv = null;
    target.tail_box_iv = null;
    target.price_et = null;
    target.quantity_et = null;
    target.capability_layout = null;
    target.capability_tv = null;
    target.discount_et = null;
    target.comment = null;
    target.rl_comment = null;
      target.ll_product_price = null;
      target.ll_discount = null;
      target.ll_all_discount = null;
      target.tv_all_discount_tag = null;
      target.iv_all_discount = null;
      target.tv_unit_price_tag = null;


      target.product_quantity_tag_tv = null;
      target.tv_amount_per_box_tag = null;
      target.tv_sale_product_discount_tag = null;
      target.tv_sale_product_comment_tag = null;

    ((TextView) priceView).removeTextChangedListener(priceWatcher);
    priceWatcher = null;
    priceView = null;
    ((TextView) quantityView).removeTextChangedListener(quantityWatcher);
    quantityWatcher = null;
    quantityView = null;
    capabilityLayoutView.setOnClickListener(null);
    capabilityLayoutView = null;
    ((TextView) discountView).removeTextChangedListener(discountWatcher);
    discountWatcher = null;
    discountView = null;

    allDiscountView.setOnClickListener(null);
    allDiscountView = null;

    countSubView.setOnClickListener(null);
    countSubView = null;
    countAddView.setOnClickListener(null);
    countAddView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
