/*
 * Binds the views of the ClothProductDialog layout to that dialog's fields and wires three events.
 * Text edits in the discount field call changeDiscount, a click on the confirm view calls submit,
 * and a click on the all-discount row calls allDiscount. All lookups and listeners are set in the
 * constructor against an inflated view tree. The views that got listeners are kept so unbind can
 * remove them, and unbind then drops the dialog reference so it can run only once.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ClothProductDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  private ClothProductDialog target;

  private View discountView;

  private TextWatcher discountWatcher;

  private View sureView;

  private View allDiscountView;

  /**
   * Runs on the UI thread after the layout is inflated. A missing id, or a view of the wrong type,
   * makes the lookup throw IllegalStateException naming the field or method, so the layout and the
   * dialog's fields must change together.
   */
  @UiThread
  public ClothProductDialog_ViewBinding(ClothProductDialog target, View source) {
    this.target = target;

    target.tv_dialog_product_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_no_tag, "field 'tv_dialog_product_no_tag'", TextView.class);
    target.tv_dialog_product_no = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_no, "field 'tv_dialog_product_no'", TextView.class);
    target.tv_dialog_color_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_color_name_tag, "field 'tv_dialog_color_name_tag'", TextView.class);
    target.tv_dialog_color_name = Utils.findRequiredViewAsType(source, R.id.tv_dialog_color_name, "field 'tv_dialog_color_name'", TextView.class);
    target.tv_dialog_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_price_tag, "field 'tv_dialog_product_price_tag'", TextView.class);
    target.et_dialog_product_price = Utils.findRequiredViewAsType(source, R.id.et_dialog_product_price, "field 'et_dialog_product_price'", EditText.class);
    target.tv_dialog_product_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_discount_tag, "field 'tv_dialog_product_discount_tag'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.et_dialog_product_discount, "field 'et_dialog_product_discount' and method 'changeDiscount'");
    target.et_dialog_product_discount = Utils.castView(view, R.id.et_dialog_product_discount, "field 'et_dialog_product_discount'", EditText.class);
    discountView = view;
    // Calls changeDiscount after each change to the discount text, including text set from code.
    // The instance is kept because removing it needs the same object.
    discountWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.changeDiscount();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(discountWatcher);
    target.iv_all_discount = Utils.findRequiredViewAsType(source, R.id.iv_all_discount, "field 'iv_all_discount'", ImageView.class);
    // The two row containers are bound as plain View because the dialog only changes their
    // visibility.
    target.ll_dialog_product_comment = Utils.findRequiredView(source, R.id.ll_dialog_product_comment, "field 'll_dialog_product_comment'");
    target.tv_dialog_product_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_comment_tag, "field 'tv_dialog_product_comment_tag'", TextView.class);
    target.et_dialog_product_comment = Utils.findRequiredViewAsType(source, R.id.et_dialog_product_comment, "field 'et_dialog_product_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'submit'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    sureView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a quick
    // double tap submits and dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.ll_dialog_color_name = Utils.findRequiredView(source, R.id.ll_dialog_color_name, "field 'll_dialog_color_name'");
    // The all-discount row has no field in the dialog, only a click method, so the view is kept
    // here just to clear its listener on unbind.
    view = Utils.findRequiredView(source, R.id.ll_dialog_product_all_discount, "method 'allDiscount'");
    allDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allDiscount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dialog_product_no_tag = null;
    target.tv_dialog_product_no = null;
    target.tv_dialog_color_name_tag = null;
    target.tv_dialog_color_name = null;
    target.tv_dialog_product_price_tag = null;
    target.et_dialog_product_price = null;
    target.tv_dialog_product_discount_tag = null;
    target.et_dialog_product_discount = null;
    target.iv_all_discount = null;
    target.ll_dialog_product_comment = null;
    target.tv_dialog_product_comment_tag = null;
    target.et_dialog_product_comment = null;
    target.tv_dialog_sure = null;
    target.ll_dialog_color_name = null;

    ((TextView) discountView).removeTextChangedListener(discountWatcher);
    discountWatcher = null;
    discountView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    allDiscountView.setOnClickListener(null);
    allDiscountView = null;
  }
}
