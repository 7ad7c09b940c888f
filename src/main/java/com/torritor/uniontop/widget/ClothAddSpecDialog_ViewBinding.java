/*
 * Binds the views of a ClothAddSpecDialog layout to the dialog's fields and routes their events to
 * the dialog's methods. Clicks on the confirm and continue views call submit and continueNext, and
 * focus changes on the colour field call filterFocusChange. Every text edit calls searchColor for
 * the colour field, or countTotalMeter for the meter and volume fields. The constructor does all
 * the wiring at once, against a view tree that must already contain every listed id. Each view
 * that received a listener is kept in a field so unbind can detach exactly those listeners, and
 * the dialog reference is dropped so unbind works only once.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ClothAddSpecDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; it becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private ClothAddSpecDialog target;

  private View sureView;

  private View continueView;

  private View colorEditView;

  /**
   * Each watcher is kept with its view because removeTextChangedListener needs the same instance
   * that was added.
   */
  private TextWatcher colorWatcher;

  private View meterEditView;

  private TextWatcher meterWatcher;

  private View volumeEditView;

  private TextWatcher volumeWatcher;

  /**
   * Must run on the UI thread with source already inflated. Each required lookup throws
   * IllegalStateException naming the field when the id is missing, or, for the cast lookups, when
   * the view has another type, so layout changes fail here rather than as null fields later.
   */
  @UiThread
  public ClothAddSpecDialog_ViewBinding(ClothAddSpecDialog target, View source) {
    this.target = target;

    target.tv_dialog_product_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_color_tag, "field 'tv_dialog_product_color_tag'", TextView.class);
    target.tv_dialog_product_meter_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_meter_tag, "field 'tv_dialog_product_meter_tag'", TextView.class);
    target.tv_dialog_product_volume_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_volume_tag, "field 'tv_dialog_product_volume_tag'", TextView.class);
    target.tv_dialog_product_total_meter_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_total_meter_tag, "field 'tv_dialog_product_total_meter_tag'", TextView.class);
    // The confirm view is looked up once as a plain View and then cast for the field. The uncast
    // reference gets the listener and is saved for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'submit'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    sureView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled on the main thread, so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_continue, "field 'tv_dialog_continue' and method 'continueNext'");
    target.tv_dialog_continue = Utils.castView(view, R.id.tv_dialog_continue, "field 'tv_dialog_continue'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueNext();
      }
    });
    target.tv_total_meter = Utils.findRequiredViewAsType(source, R.id.tv_total_meter, "field 'tv_total_meter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dialog_product_color, "field 'et_dialog_product_color', method 'filterFocusChange', and method 'searchColor'");
    target.et_dialog_product_color = Utils.castView(view, R.id.et_dialog_product_color, "field 'et_dialog_product_color'", EditText.class);
    colorEditView = view;
    // Passes the view back cast to EditText, so filterFocusChange receives the colour field and
    // whether it gained or lost focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged does work. It runs after every change to the colour text, including
    // text set from code, so searchColor sees the finished content.
    colorWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.searchColor();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(colorWatcher);
    // Meter and volume both call countTotalMeter, so editing either one recomputes the total. Each
    // field gets its own watcher instance so that each can be removed from its own view.
    view = Utils.findRequiredView(source, R.id.et_dialog_product_meter, "field 'et_dialog_product_meter' and method 'countTotalMeter'");
    target.et_dialog_product_meter = Utils.castView(view, R.id.et_dialog_product_meter, "field 'et_dialog_product_meter'", EditText.class);
    meterEditView = view;
    meterWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.countTotalMeter();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(meterWatcher);
    view = Utils.findRequiredView(source, R.id.et_dialog_product_volume, "field 'et_dialog_product_volume' and method 'countTotalMeter'");
    target.et_dialog_product_volume = Utils.castView(view, R.id.et_dialog_product_volume, "field 'et_dialog_product_volume'", EditText.class);
    volumeEditView = view;
    volumeWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.countTotalMeter();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(volumeWatcher);
  }

  /**
   * Clears the dialog's fields first and then detaches the listeners. Calling it a second time
   * throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClothAddSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dialog_product_color_tag = null;
    target.tv_dialog_product_meter_tag = null;
    target.tv_dialog_product_volume_tag = null;
    target.tv_dialog_product_total_meter_tag = null;
    target.tv_dialog_sure = null;
    target.tv_dialog_continue = null;
    target.tv_total_meter = null;
    target.et_dialog_product_color = null;
    target.et_dialog_product_meter = null;
    target.et_dialog_product_volume = null;

    sureView.setOnClickListener(null);
    sureView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    // The colour field holds both a focus listener and a watcher, so both are removed; the meter
    // and volume fields only had watchers.
    colorEditView.setOnFocusChangeListener(null);
    ((TextView) colorEditView).removeTextChangedListener(colorWatcher);
    colorWatcher = null;
    colorEditView = null;
    ((TextView) meterEditView).removeTextChangedListener(meterWatcher);
    meterWatcher = null;
    meterEditView = null;
    ((TextView) volumeEditView).removeTextChangedListener(volumeWatcher);
    volumeWatcher = null;
    volumeEditView = null;
  }
}
