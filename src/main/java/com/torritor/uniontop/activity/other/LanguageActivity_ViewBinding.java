/*
 * Connects LanguageActivity's fields and click handlers to the views of its layout. The
 * constructor looks up each required view in source, casts it to the field's type and stores it on
 * target. It also attaches a debouncing click listener that calls the matching method. The clicked
 * views are kept here so unbind can detach those listeners and null the target's fields, after
 * which the binding cannot be used again.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View viewSave;

  private View viewCn;

  private View viewEn;

  private View viewDe;

  private View viewIt;

  private View viewBack;

  /**
   * Must run on the UI thread after the layout is inflated. A missing id or a view of the wrong
   * type makes the Utils lookups throw, and the description string names the field or method in
   * that error.
   */
  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'saveSetting'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    viewSave = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on save runs saveSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_cn, "field 'rbt_cn' and method 'changeToCn'");
    target.rbt_cn = Utils.castView(view, R.id.rbt_cn, "field 'rbt_cn'", RadioButton.class);
    viewCn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToCn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_en, "field 'rbt_en' and method 'changeToEn'");
    target.rbt_en = Utils.castView(view, R.id.rbt_en, "field 'rbt_en'", RadioButton.class);
    viewEn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToEn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_de, "field 'rbt_de' and method 'changeToDe'");
    target.rbt_de = Utils.castView(view, R.id.rbt_de, "field 'rbt_de'", RadioButton.class);
    viewDe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToDe();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_it, "field 'rbt_it' and method 'changeToIt'");
    target.rbt_it = Utils.castView(view, R.id.rbt_it, "field 'rbt_it'", RadioButton.class);
    viewIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToIt();
      }
    });
    // The back view has no field on the activity, only a click handler, so it is kept in viewBack
    // purely so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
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
    LanguageActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_save = null;
    target.rbt_cn = null;
    target.rbt_en = null;
    target.rbt_de = null;
    target.rbt_it = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCn.setOnClickListener(null);
    viewCn = null;
    viewEn.setOnClickListener(null);
    viewEn = null;
    viewDe.setOnClickListener(null);
    viewDe = null;
    viewIt.setOnClickListener(null);
    viewIt = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
