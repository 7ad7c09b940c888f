/*
 * Wires StorageAddFormatDialog's annotated fields and handlers to the views of its layout. The
 * constructor looks up each required view by id, casts it into the dialog's field, and attaches
 * debounced click listeners that call formatColor, formatSize and sure, plus text watchers whose
 * afterTextChanged calls eachBoxNum and boxNum. The views carrying listeners are also kept in this
 * object's own fields so unbind can detach them later. unbind clears the dialog's view fields and
 * removes each listener and watcher it added, and may run only once per binding.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class StorageAddFormatDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets this to null, which is what marks the binding as used so a
   * second unbind throws.
   */
  private StorageAddFormatDialog target;

  private View colorView;

  private View sizeView;

  private View eachBoxNumView;

  private TextWatcher eachBoxNumWatcher;

  private View boxNumView;

  private TextWatcher boxNumWatcher;

  private View sureView;

  /**
   * Each findRequiredView call fails with the quoted field and method description if the id is
   * missing or the view has the wrong type, so the dialog's layout must contain every id used
   * here.
   */
  @UiThread
  public StorageAddFormatDialog_ViewBinding(StorageAddFormatDialog target, View source) {
    this.target = target;

    target.ll_add_format_color = Utils.findRequiredViewAsType(source, R.id.ll_add_format_color, "field 'll_add_format_color'", LinearLayout.class);
    target.tv_add_format_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_format_color_tag, "field 'tv_add_format_color_tag'", TextView.class);
    View view;
    // The same view both fills the field and receives the click listener, so it is kept in
    // colorView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_format_color, "field 'tv_add_format_color' and method 'formatColor'");
    target.tv_add_format_color = Utils.castView(view, R.id.tv_add_format_color, "field 'tv_add_format_color'", TextView.class);
    colorView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formatColor();
      }
    });
    target.ll_add_format_size = Utils.findRequiredViewAsType(source, R.id.ll_add_format_size, "field 'll_add_format_size'", LinearLayout.class);
    target.tv_add_format_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_format_size_tag, "field 'tv_add_format_size_tag'", TextView.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.tv_add_format_size, "field 'tv_add_format_size' and method 'formatSize'");
    target.tv_add_format_size = Utils.castView(view1, R.id.tv_add_format_size, "field 'tv_add_format_size'", TextView.class);
    sizeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formatSize();
      }
    });
    target.ll_add_format_each_box_num = Utils.findRequiredViewAsType(source, R.id.ll_add_format_each_box_num, "field 'll_add_format_each_box_num'", LinearLayout.class);
    target.tv_add_format_each_box_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_format_each_box_num_tag, "field 'tv_add_format_each_box_num_tag'", TextView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.et_add_format_each_box_num, "field 'et_add_format_each_box_num' and method 'eachBoxNum'");
    target.et_add_format_each_box_num = Utils.castView(view2, R.id.et_add_format_each_box_num, "field 'et_add_format_each_box_num'", ClearEditText.class);
    eachBoxNumView = view2;
    // Only afterTextChanged forwards, passing the Editable so the dialog stores the field's full
    // current text; the other two callbacks are empty.
    eachBoxNumWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.eachBoxNum(p0);
      }
    };
    ((TextView) view2).addTextChangedListener(eachBoxNumWatcher);
    target.ll_add_format_box_num = Utils.findRequiredViewAsType(source, R.id.ll_add_format_box_num, "field 'll_add_format_box_num'", LinearLayout.class);
    target.tv_add_format_box_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_format_box_num_tag, "field 'tv_add_format_box_num_tag'", TextView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.et_add_format_box_num, "field 'et_add_format_box_num' and method 'boxNum'");
    target.et_add_format_box_num = Utils.castView(view3, R.id.et_add_format_box_num, "field 'et_add_format_box_num'", ClearEditText.class);
    boxNumView = view3;
    // Same forwarding as the per-box watcher, feeding boxNum on every edit.
    boxNumWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.boxNum(p0);
      }
    };
    ((TextView) view3).addTextChangedListener(boxNumWatcher);
    target.ll_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.ll_add_format_tail_box, "field 'll_add_format_tail_box'", LinearLayout.class);
    target.tv_add_format_tail_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_format_tail_box_tag, "field 'tv_add_format_tail_box_tag'", TextView.class);
    target.rg_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.rg_add_format_tail_box, "field 'rg_add_format_tail_box'", RadioGroup.class);
    target.rb_add_format_tail_box_yes = Utils.findRequiredViewAsType(source, R.id.rb_add_format_tail_box_yes, "field 'rb_add_format_tail_box_yes'", RadioButton.class);
    target.rb_add_format_tail_box_no = Utils.findRequiredViewAsType(source, R.id.rb_add_format_tail_box_no, "field 'rb_add_format_tail_box_no'", RadioButton.class);
    View view4;
    view4 = Utils.findRequiredView(source, R.id.tv_add_format_sure, "field 'tv_add_format_sure' and method 'sure'");
    target.tv_add_format_sure = Utils.castView(view4, R.id.tv_add_format_sure, "field 'tv_add_format_sure'", TextView.class);
    sureView = view4;
    // Also debounced, so a double tap on confirm calls sure once, keeping the listener from
    // receiving the same spec twice in one tap.
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  /**
   * The target reference is cleared first, so a repeated call fails fast before anything else is
   * touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    StorageAddFormatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add_format_color = null;
    target.tv_add_format_color_tag = null;
    target.tv_add_format_color = null;
    target.ll_add_format_size = null;
    target.tv_add_format_size_tag = null;
    target.tv_add_format_size = null;
    target.ll_add_format_each_box_num = null;
    target.tv_add_format_each_box_num_tag = null;
    target.et_add_format_each_box_num = null;
    target.ll_add_format_box_num = null;
    target.tv_add_format_box_num_tag = null;
    target.et_add_format_box_num = null;
    target.ll_add_format_tail_box = null;
    target.tv_add_format_tail_box_tag = null;
    target.rg_add_format_tail_box = null;
    target.rb_add_format_tail_box_yes = null;
    target.rb_add_format_tail_box_no = null;
    target.tv_add_format_sure = null;

    // Listeners are removed through the view references kept here, not through the dialog fields
    // nulled above, so detaching still works after those fields are cleared.
    colorView.setOnClickListener(null);
    colorView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    ((TextView) eachBoxNumView).removeTextChangedListener(eachBoxNumWatcher);
    // Watchers are removed before their references are dropped; nulling the field alone would
    // leave the watcher attached to the EditText and still calling into the dialog.
    eachBoxNumWatcher = null;
    eachBoxNumView = null;
    ((TextView) boxNumView).removeTextChangedListener(boxNumWatcher);
    boxNumWatcher = null;
    boxNumView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
