/*
 * Binds the views of the sale add-product screen into the activity's fields and connects their
 * clicks and text edits to the activity's methods. The constructor does all the binding at once.
 * `unbind` undoes it, clearing the fields and detaching every listener the constructor attached.
 * Views that received a listener are also kept in this object's own fields, because `unbind` needs
 * them to remove those listeners. The bindings can be cleared only once: a second `unbind` call
 * throws.
 */
package com.torritor.uniontop.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleAddProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null once `unbind` has run, and that is
   * how a repeated `unbind` is detected.
   */
  private SaleAddProductActivity target;

  /**
   * Held only so that `unbind` can remove the click listener. The same applies to the other `View`
   * fields below.
   */
  private View productView;

  private View addView;

  private View scanView;

  /**
   * The exact watcher instance is kept because `removeTextChangedListener` in `unbind` must be
   * given the same object that was added.
   */
  private TextWatcher searchTextWatcher;

  private View searchView;

  private View sortView;

  private View backView;

  @UiThread
  public SaleAddProductActivity_ViewBinding(final SaleAddProductActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is not found under `source`. The description string
    // names the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.product_tv, "field 'product_tv' and method 'showProductList'");
    target.product_tv = Utils.castView(view, R.id.product_tv, "field 'product_tv'", TextView.class);
    productView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a rapid double tap calls `showProductList` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductList();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'showAddList'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddList();
      }
    });
    // Bound as a field only, with no listener, so no reference to it is kept for `unbind`.
    target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.add_num_tv, "field 'add_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchView = view;
    // Only `afterTextChanged` forwards anything. It passes the `Editable` holding the full text
    // after the edit, so `searchTextChanged` sees the whole query rather than the changed span.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // These views are looked up and cast in one step. None of them gets a listener, so `unbind`
    // only nulls the target fields.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.product_grid_rv, "field 'product_grid_rv'", RecyclerView.class);
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
    target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
    target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.add_list_rv, "field 'add_list_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeListType();
      }
    });
    target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
    target.sml_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.sml_add_product_sticky, "field 'sml_add_product_sticky'", SwipeMenuLayout.class);
    target.tv_add_product_code = Utils.findRequiredViewAsType(source, R.id.tv_add_product_code, "field 'tv_add_product_code'", TextView.class);
    target.ll_add_product_price = Utils.findRequiredViewAsType(source, R.id.ll_add_product_price, "field 'll_add_product_price'", LinearLayout.class);
    target.tv_add_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price_tag, "field 'tv_add_product_price_tag'", TextView.class);
    target.tv_add_product_price = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price, "field 'tv_add_product_price'", TextView.class);
    target.tv_add_product_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_num, "field 'tv_add_product_num'", TextView.class);
    target.iv_add_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_add_product_clear, "field 'iv_add_product_clear'", ImageView.class);
    target.tv_add_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_add_product_delete, "field 'tv_add_product_delete'", TextView.class);
    // The back and scan views have no target field. Only their click handlers are bound, so the
    // view itself is stored here and nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'scanProduct'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAddProductActivity target = this.target;
    // Calling `unbind` a second time fails here, instead of failing on the listener views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the teardown, so even a partly finished unbind
    // counts as done.
    this.target = null;

    // Nulling the fields releases the activity's references to the old view hierarchy.
    target.product_tv = null;
    target.add_tv = null;
    target.add_num_tv = null;
    target.search_et = null;
    target.refresh_layout = null;
    target.product_grid_rv = null;
    target.refresh_layout2 = null;
    target.product_grid_rv2 = null;
    target.add_list_rv = null;
    target.iv_sort = null;
    target.ll_add_product_sticky = null;
    target.sml_add_product_sticky = null;
    target.tv_add_product_code = null;
    target.ll_add_product_price = null;
    target.tv_add_product_price_tag = null;
    target.tv_add_product_price = null;
    target.tv_add_product_num = null;
    target.iv_add_product_clear = null;
    target.tv_add_product_delete = null;

    // The listeners capture `target`, so removing them stops the views from keeping the activity
    // reachable.
    productView.setOnClickListener(null);
    productView = null;
    addView.setOnClickListener(null);
    addView = null;
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
