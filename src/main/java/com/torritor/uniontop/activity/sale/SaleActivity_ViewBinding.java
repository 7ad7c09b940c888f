/*
 * Binds the views of a SaleActivity layout into the activity's fields and connects their clicks,
 * focus changes and text edits to the activity's handler methods. The constructor finds each
 * required view in the source view, casts it and stores it in the target. It also keeps a private
 * reference to every view that got a listener, so that unbind can detach those listeners later.
 * The search field gets click, focus and text callbacks, and its click handler clientSearch is
 * shared with the search row and the search icon. unbind works only once, because it clears the
 * target first.
 */
package com.torritor.uniontop.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;

public class SaleActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; unbind reads a null here as proof the bindings were already cleared.
   */
  private SaleActivity target;

  private View viewAllBtn;

  private View viewShareBtn;

  private View viewAddBtn;

  /**
   * Kept as a field because removeTextChangedListener must be given the same watcher instance that
   * was added.
   */
  private TextWatcher searchEtTextWatcher;

  private View viewSearchEt;

  private View viewFilter;

  private View viewSearchRl;

  private View viewSearchIv;

  private View viewBack;

  @UiThread
  public SaleActivity_ViewBinding(final SaleActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is the text Utils puts in its error when the view is absent or has a
    // different type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // One lookup serves both the field and the click source, and the reference kept in viewAllBtn
    // lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'showAll'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    viewAllBtn = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // reset has run, so a quick double tap calls showAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'share'");
    target.share_btn = Utils.castView(view, R.id.share_btn, "field 'share_btn'", ImageButton.class);
    viewShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'add'");
    target.add_btn = Utils.castView(view, R.id.add_btn, "field 'add_btn'", ImageButton.class);
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // The search field is the only view here with three callbacks (click, focus and text), and
    // unbind detaches all three.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'clientSearch', method 'searchFocusChange', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    viewSearchEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the new focus state is forwarded; the view argument is dropped.
        target.searchFocusChange(p1);
      }
    });
    // Only afterTextChanged forwards anything, so the handler gets the whole edited text once per
    // change.
    searchEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
    // These views get no listeners, so unbind only nulls the target's fields and keeps no private
    // reference to them.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
    target.tv_sticky_time = Utils.findRequiredViewAsType(source, R.id.tv_sticky_time, "field 'tv_sticky_time'", TextView.class);
    target.tv_sticky_rolls = Utils.findRequiredViewAsType(source, R.id.tv_sticky_rolls, "field 'tv_sticky_rolls'", TextView.class);
    target.tv_sticky_num = Utils.findRequiredViewAsType(source, R.id.tv_sticky_num, "field 'tv_sticky_num'", TextView.class);
    target.tv_sticky_money = Utils.findRequiredViewAsType(source, R.id.tv_sticky_money, "field 'tv_sticky_money'", TextView.class);
    // filter_btn has no field in the target; it is looked up only to attach the filter click.
    view = Utils.findRequiredView(source, R.id.filter_btn, "method 'filter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    // Tapping the search row or the search icon runs the same clientSearch as tapping the field
    // itself.
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'clientSearch'");
    viewSearchRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'clientSearch'");
    viewSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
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
    SaleActivity target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, so the binding no longer holds the
    // activity.
    this.target = null;

    target.title_tv = null;
    target.all_btn = null;
    target.share_btn = null;
    target.add_btn = null;
    target.search_et = null;
    target.refresh_layout = null;
    target.recyclerview = null;
    target.ll_sticky = null;
    target.tv_sticky_time = null;
    target.tv_sticky_rolls = null;
    target.tv_sticky_num = null;
    target.tv_sticky_money = null;

    // Each tracked view drops its listener so it no longer calls back into the activity, and the
    // reference is then nulled.
    viewAllBtn.setOnClickListener(null);
    viewAllBtn = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewSearchEt.setOnClickListener(null);
    viewSearchEt.setOnFocusChangeListener(null);
    ((TextView) viewSearchEt).removeTextChangedListener(searchEtTextWatcher);
    searchEtTextWatcher = null;
    viewSearchEt = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSearchRl.setOnClickListener(null);
    viewSearchRl = null;
    viewSearchIv.setOnClickListener(null);
    viewSearchIv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
