/*
 * Connects a ProductActivity to its inflated layout. The constructor finds each required view,
 * stores it in the activity's fields, and forwards clicks and search-box edits to the activity's
 * handlers; unbind undoes all of it. Click listeners are DebouncingOnClickListener instances,
 * which drop clicks that come in quick succession. The views that get listeners are also kept
 * here, so unbind can detach the same listeners it attached, and a second unbind throws.
 */
package com.torritor.uniontop.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * Each of these views is kept only so unbind can remove its click listener; back has no field in
   * the activity.
   */
  private View scanBtnView;

  private View filterBtnView;

  private View tvAllView;

  private View tvExistView;

  private View allBtnView;

  private View backView;

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    // findRequiredView fails with the quoted description if a view is missing, and castView fails
    // if a view has the wrong type, so a layout change shows up here rather than later as a null
    // field.
    this.target = target;

    View view;
    // The view with id right_btn becomes scan_btn and triggers scanProduct.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'scan_btn' and method 'scanProduct'");
    target.scan_btn = Utils.castView(view, R.id.right_btn, "field 'scan_btn'", ImageButton.class);
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_btn, "field 'filter_btn' and method 'filter'");
    target.filter_btn = Utils.castView(view, R.id.filter_btn, "field 'filter_btn'", ImageButton.class);
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchView = view;
    // Only afterTextChanged forwards, passing the Editable to searchTextChanged; the other two
    // callbacks are empty, so the activity hears each edit once.
    searchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    // These four views are stored without listeners.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.searchBar = Utils.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'showAllData'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exist, "field 'tv_exist' and method 'showExistData'");
    target.tv_exist = Utils.castView(view, R.id.tv_exist, "field 'tv_exist'", TextView.class);
    tvExistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExistData();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'showSortList'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSortList();
      }
    });
    // back is bound for its click only, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * The watcher and its view are kept so unbind can remove this exact listener from the search
   * box.
   */
  private TextWatcher searchWatcher;

  private View searchView;

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second call fail with IllegalStateException instead of
    // running the cleanup twice.
    ProductActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, activity code that reads these fields, such as finishLoading, sees null.
    target.scan_btn = null;
    target.filter_btn = null;
    target.search_et = null;
    target.recyclerview = null;
    target.refresh_layout = null;
    target.root_view = null;
    target.searchBar = null;
    target.tv_all = null;
    target.tv_exist = null;
    target.all_btn = null;

    // Each listener is detached before its reference is dropped, so later clicks or edits no
    // longer reach the activity.
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvExistView.setOnClickListener(null);
    tvExistView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
