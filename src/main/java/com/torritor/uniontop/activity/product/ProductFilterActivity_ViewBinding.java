/*
 * Binds the product filter screen's views onto ProductFilterActivity fields and routes widget
 * events to its methods. The constructor looks up each view by id, casts it, and assigns it to the
 * activity. It attaches focus and text listeners to the three search inputs, a text listener to
 * the minimum-storage input, and debounced click listeners to four buttons. Every view that
 * received a listener is also kept in this binding so that unbind() can detach exactly those
 * listeners. unbind() may run only once: a second call throws.
 */
package com.torritor.uniontop.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null between construction and the first unbind(), and null
   * afterwards, which is how unbind() detects a repeated call.
   */
  private ProductFilterActivity target;

  /**
   * Each watcher is stored because removeTextChangedListener matches by instance, so unbind() must
   * pass back the same object that was added.
   */
  private TextWatcher autoSearchWatcher;

  /**
   * Views that got listeners are stored here so unbind() can detach those listeners without
   * looking the views up again in the layout.
   */
  private View autoSearchView;

  private TextWatcher warehouseWatcher;

  private View warehouseView;

  private TextWatcher factoryWatcher;

  private View factoryView;

  private TextWatcher minStorageWatcher;

  private View minStorageView;

  /**
   * These four views are bound only for their click listeners; the activity gets no field for
   * them.
   */
  private View setAllView;

  private View backView;

  private View rightView;

  private View resetView;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout missing any of these ids fails at
   * bind time with an exception whose message includes the quoted description string.
   */
  @UiThread
  public ProductFilterActivity_ViewBinding(final ProductFilterActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.all_sw = Utils.findRequiredViewAsType(source, R.id.all_sw, "field 'all_sw'", Switch.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_show_out_of_stock_products_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_out_of_stock_products_tag, "field 'tv_show_out_of_stock_products_tag'", TextView.class);
    target.rl_auto_search = Utils.findRequiredViewAsType(source, R.id.rl_auto_search, "field 'rl_auto_search'", RelativeLayout.class);
    target.tv_auto_search = Utils.findRequiredViewAsType(source, R.id.tv_auto_search, "field 'tv_auto_search'", TextView.class);
    // A single lookup serves both the activity field and the listeners, so the field, the focus
    // callback and the watcher all refer to the same EditText.
    view = Utils.findRequiredView(source, R.id.et_auto_search, "field 'et_auto_search', method 'filterFocusChange', and method 'afterTextChanged'");
    target.et_auto_search = Utils.castView(view, R.id.et_auto_search, "field 'et_auto_search'", EditText.class);
    autoSearchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam converts the generic View argument to EditText before calling the activity,
        // and fails if the focused view is not an EditText.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // Only afterTextChanged forwards to the activity, and with no arguments, so the activity has
    // to read the current text from et_auto_search itself.
    autoSearchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged();
      }
    };
    ((TextView) autoSearchView).addTextChangedListener(autoSearchWatcher);
    target.rl_warehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field 'rl_warehouse'", RelativeLayout.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_warehouse, "field 'et_warehouse', method 'warehouseFocusChange', and method 'warehouseTextChanged'");
    target.et_warehouse = Utils.castView(view, R.id.et_warehouse, "field 'et_warehouse'", EditText.class);
    warehouseView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.warehouseFocusChange(Utils.castParam(p0, "onFocusChange", 0, "warehouseFocusChange", 0, EditText.class), p1);
      }
    });
    warehouseWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.warehouseTextChanged();
      }
    };
    ((TextView) warehouseView).addTextChangedListener(warehouseWatcher);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    target.tv_product_class = Utils.findRequiredViewAsType(source, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
    target.tv_filter_class = Utils.findRequiredViewAsType(source, R.id.tv_filter_class, "field 'tv_filter_class'", TextView.class);
    target.ll_custom_info = Utils.findRequiredViewAsType(source, R.id.ll_custom_info, "field 'll_custom_info'", LinearLayout.class);
    // rl_search_factory is assigned as a plain View, with no cast to a layout type.
    target.rl_search_factory = Utils.findRequiredView(source, R.id.rl_search_factory, "field 'rl_search_factory'");
    target.tv_factory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tv_factory'", TextView.class);
    target.tv_min_storage = Utils.findRequiredViewAsType(source, R.id.tv_min_storage, "field 'tv_min_storage'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.et_factory, "field 'et_factory', method 'factoryFocusChange', and method 'afterFactoryTextChanged'");
    target.et_factory = Utils.castView(view, R.id.et_factory, "field 'et_factory'", EditText.class);
    factoryView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.factoryFocusChange(Utils.castParam(p0, "onFocusChange", 0, "factoryFocusChange", 0, EditText.class), p1);
      }
    });
    factoryWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterFactoryTextChanged();
      }
    };
    ((TextView) factoryView).addTextChangedListener(factoryWatcher);
    // et_min_storage gets a text watcher but no focus listener; unbind() follows the same pattern
    // and clears only the watcher.
    view = Utils.findRequiredView(source, R.id.et_min_storage, "field 'et_min_storage' and method 'changeMinStorage'");
    target.et_min_storage = Utils.castView(view, R.id.et_min_storage, "field 'et_min_storage'", EditText.class);
    minStorageView = view;
    minStorageWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeMinStorage();
      }
    };
    ((TextView) minStorageView).addTextChangedListener(minStorageWatcher);
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'setAll'");
    setAllView = view;
    // Butter Knife's DebouncingOnClickListener ignores a second click that arrives before the
    // first one has finished dispatching, so a quick double tap runs setAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_commit, "method 'right'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  /**
   * Clears the target first, so a second call hits the null check and throws instead of nulling
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductFilterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding view references after its
    // layout is released.
    target.title_tv = null;
    target.all_sw = null;
    target.recyclerview = null;
    target.tv_show_out_of_stock_products_tag = null;
    target.rl_auto_search = null;
    target.tv_auto_search = null;
    target.et_auto_search = null;
    target.rl_warehouse = null;
    target.tv_warehouse = null;
    target.et_warehouse = null;
    target.ll_class = null;
    target.tv_product_class = null;
    target.tv_filter_class = null;
    target.ll_custom_info = null;
    target.rl_search_factory = null;
    target.tv_factory = null;
    target.tv_min_storage = null;
    target.view = null;
    target.et_factory = null;
    target.et_min_storage = null;

    // Listeners are removed before the stored references are dropped; after that step the inputs
    // no longer call back into an activity that has been unbound.
    autoSearchView.setOnFocusChangeListener(null);
    ((TextView) autoSearchView).removeTextChangedListener(autoSearchWatcher);
    autoSearchWatcher = null;
    autoSearchView = null;
    warehouseView.setOnFocusChangeListener(null);
    ((TextView) warehouseView).removeTextChangedListener(warehouseWatcher);
    warehouseWatcher = null;
    warehouseView = null;
    factoryView.setOnFocusChangeListener(null);
    ((TextView) factoryView).removeTextChangedListener(factoryWatcher);
    factoryWatcher = null;
    factoryView = null;
    ((TextView) minStorageView).removeTextChangedListener(minStorageWatcher);
    minStorageWatcher = null;
    minStorageView = null;
    // The click views are handled in the same order they were bound: the listener is cleared
    // first, then the stored reference.
    setAllView.setOnClickListener(null);
    setAllView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
