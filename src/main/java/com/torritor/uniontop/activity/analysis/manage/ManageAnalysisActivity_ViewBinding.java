/*
 * Connects the activity's annotated view fields and click handlers to views found under a given
 * root. The constructor looks up each required view, casts it to the field's type and stores it in
 * the target. For each clickable view it also installs a DebouncingOnClickListener that calls the
 * matching method, and it keeps that view in a private field. unbind reverses all of this: it
 * nulls the target's fields, removes every listener and drops the kept views. Each binding can be
 * unbound only once, because a second call finds target null and throws.
 */
package com.torritor.uniontop.activity.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ManageAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and checked there to detect a second unbind.
   */
  private ManageAnalysisActivity target;

  /**
   * These fields keep each view that received a listener so unbind can detach it; tv_lab_money,
   * rl_lab and tv_title get no listener and are not kept here.
   */
  private View viewLabStorage;

  private View viewLabCollect;

  private View viewTitleRight;

  private View viewTime;

  private View viewLabSale;

  private View viewLabProduct;

  private View viewLabClient;

  private View viewBack;

  private View viewFilter;

  @UiThread
  public ManageAnalysisActivity_ViewBinding(ManageAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_lab_storage, "field 'tv_lab_storage' and method 'selectStorage'");
    target.tv_lab_storage = Utils.castView(view, R.id.tv_lab_storage, "field 'tv_lab_storage'", TextView.class);
    viewLabStorage = view;
    // ButterKnife's debouncing listener suppresses a rapid repeat click across bound views, so a
    // quick double tap on a tab triggers one switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectStorage();
      }
    });
    // The money label is bound only as a field and gets no click handler.
    target.tv_lab_money = Utils.findRequiredViewAsType(source, R.id.tv_lab_money, "field 'tv_lab_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lab_collect, "field 'tv_lab_collect' and method 'selectCollect'");
    target.tv_lab_collect = Utils.castView(view, R.id.tv_lab_collect, "field 'tv_lab_collect'", TextView.class);
    viewLabCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'showDescribeImg'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDescribeImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'selectTime'");
    target.et_time = Utils.castView(view, R.id.et_time, "field 'et_time'", EditText.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    // rl_lab is bound as a plain View, so no cast is needed.
    target.rl_lab = Utils.findRequiredView(source, R.id.rl_lab, "field 'rl_lab'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lab_sale, "field 'tv_lab_sale' and method 'selectSale'");
    target.tv_lab_sale = Utils.castView(view, R.id.tv_lab_sale, "field 'tv_lab_sale'", TextView.class);
    viewLabSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lab_product, "field 'tv_lab_product' and method 'selectProduct'");
    target.tv_lab_product = Utils.castView(view, R.id.tv_lab_product, "field 'tv_lab_product'", TextView.class);
    viewLabProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lab_client, "field 'tv_lab_client' and method 'selectClient'");
    target.tv_lab_client = Utils.castView(view, R.id.tv_lab_client, "field 'tv_lab_client'", TextView.class);
    viewLabClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectClient();
      }
    });
    // Back and filter have no field in the activity; only a listener is set, and the view is kept
    // so it can be detached later.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAnalysisActivity target = this.target;
    // Copies the field to a local before clearing it, so the rest of unbind can still reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer references the views after unbinding.
    target.tv_lab_storage = null;
    target.tv_lab_money = null;
    target.tv_lab_collect = null;
    target.btn_title_right = null;
    target.et_time = null;
    target.rl_lab = null;
    target.tv_title = null;
    target.tv_lab_sale = null;
    target.tv_lab_product = null;
    target.tv_lab_client = null;

    // Each anonymous listener captured the constructor's target parameter, not the field, so
    // clearing this.target alone would still leave the activity reachable from the views; removing
    // the listeners ends that link.
    viewLabStorage.setOnClickListener(null);
    viewLabStorage = null;
    viewLabCollect.setOnClickListener(null);
    viewLabCollect = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewLabSale.setOnClickListener(null);
    viewLabSale = null;
    viewLabProduct.setOnClickListener(null);
    viewLabProduct = null;
    viewLabClient.setOnClickListener(null);
    viewLabClient = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
