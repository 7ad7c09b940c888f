/*
 * Binds an OrderAddProductActivity to the views under a source view and later undoes that binding.
 * The constructor looks up each view by id, stores it in the activity's field and attaches
 * listeners that forward clicks, focus changes and text edits to activity methods. Each view that
 * carries a listener is also kept in a private field, so that unbind can detach the listener
 * later. unbind clears the activity's fields and those listeners, and works only once: it nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.torritor.uniontop.activity.order;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.RefreshLayout;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderAddProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind recognises that the
   * bindings were already cleared.
   */
  private OrderAddProductActivity target;

  /**
   * This field and the other View fields below hold the views that got listeners, because unbind
   * needs the same view instances to remove them.
   */
  private View btnTitleAddView;

  private View ivSortView;

  private View productTvView;

  private View addTvView;

  private View searchEtView;

  /**
   * Kept because removeTextChangedListener only removes the exact watcher instance that was added,
   * so unbind must pass this object back.
   */
  private TextWatcher searchWatcher;

  private View scanProductView;

  private View backView;

  @UiThread
  public OrderAddProductActivity_ViewBinding(OrderAddProductActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // type. The quoted description goes into the error message, so a failed lookup names the field
    // that was expected.
    target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.add_num_tv, "field 'add_num_tv'", TextView.class);
    View view;
    // The view is fetched once as a plain View, so the same reference serves as the typed field,
    // the listener host and the value saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    btnTitleAddView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled. As a result, a quick double tap calls addProduct only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addProduct();
      }
    });
    target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
    target.product_search = Utils.findRequiredViewAsType(source, R.id.product_search, "field 'product_search'", RelativeLayout.class);
    // Same pattern as btn_title_add: a typed field, a saved reference and a debounced click that
    // calls changeListType.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeListType();
      }
    });
    // The views from here to tv_add_product_delete are plain fields with no listeners, so none of
    // them is saved for unbind.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.product_grid_rv, "field 'product_grid_rv'", RecyclerView.class);
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
    target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
    target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.add_list_rv, "field 'add_list_rv'", RecyclerView.class);
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
    target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
    target.sml_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.sml_add_product_sticky, "field 'sml_add_product_sticky'", SwipeMenuLayout.class);
    target.tv_add_product_code = Utils.findRequiredViewAsType(source, R.id.tv_add_product_code, "field 'tv_add_product_code'", TextView.class);
    target.ll_add_product_price = Utils.findRequiredViewAsType(source, R.id.ll_add_product_price, "field 'll_add_product_price'", LinearLayout.class);
    target.tv_add_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price_tag, "field 'tv_add_product_price_tag'", TextView.class);
    target.tv_add_product_price = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price, "field 'tv_add_product_price'", TextView.class);
    target.tv_add_product_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_num, "field 'tv_add_product_num'", TextView.class);
    target.iv_add_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_add_product_clear, "field 'iv_add_product_clear'", ImageView.class);
    target.tv_add_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_add_product_delete, "field 'tv_add_product_delete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_tv, "field 'product_tv' and method 'showProductList'");
    target.product_tv = Utils.castView(view, R.id.product_tv, "field 'product_tv'", TextView.class);
    productTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showProductList();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'showAddList'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAddList();
      }
    });
    // search_et gets two listeners, one for focus and one for text, and both are removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'searchFocusChange', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        // Only the new focus state is passed on, not the view itself.
        target.searchFocusChange(hasFocus);
      }
    });
    // Only afterTextChanged forwards to the activity, so searchTextChanged receives the full
    // edited text once per change. The other two callbacks do nothing.
    searchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.searchTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    // btn_title_right and iv_back are not assigned to any activity field. They are looked up only
    // to attach the click that calls scanProduct or back.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'scanProduct'");
    scanProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scanProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddProductActivity target = this.target;
    // A second call, or a call after a failed unbind, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so the activity is marked unbound even if a later step
    // throws.
    this.target = null;

    // Nulling every bound field leaves the activity with no references to these views after
    // unbinding.
    target.add_num_tv = null;
    target.btn_title_add = null;
    target.rl_top_title = null;
    target.product_search = null;
    target.iv_sort = null;
    target.refresh_layout = null;
    target.product_grid_rv = null;
    target.refresh_layout2 = null;
    target.product_grid_rv2 = null;
    target.add_list_rv = null;
    target.fl_product_info = null;
    target.ll_add_product_sticky = null;
    target.sml_add_product_sticky = null;
    target.tv_add_product_code = null;
    target.ll_add_product_price = null;
    target.tv_add_product_price_tag = null;
    target.tv_add_product_price = null;
    target.tv_add_product_num = null;
    target.iv_add_product_clear = null;
    target.tv_add_product_delete = null;
    target.product_tv = null;
    target.add_tv = null;
    target.search_et = null;

    // Each listener is detached before its view reference is dropped, so the view can no longer
    // call back into the activity.
    btnTitleAddView.setOnClickListener(null);
    btnTitleAddView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    productTvView.setOnClickListener(null);
    productTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    // The focus listener and the text watcher must both be removed while searchEtView is still
    // set, because the watcher can only be removed through this view.
    searchEtView.setOnFocusChangeListener(null);
    ((TextView) searchEtView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchEtView = null;
    scanProductView.setOnClickListener(null);
    scanProductView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
