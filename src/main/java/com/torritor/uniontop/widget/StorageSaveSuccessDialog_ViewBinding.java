/*
 * Assigns the ten annotated view fields of StorageSaveSuccessDialog from a source view by id and
 * clears them again in unbind. Every lookup is required, so a layout lacking any of these ids
 * fails at bind time with an error naming the field. No click listeners are attached here, because
 * the dialog wires its own in onCreate.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class StorageSaveSuccessDialog_ViewBinding implements Unbinder {
  private StorageSaveSuccessDialog target;

  @UiThread
  public StorageSaveSuccessDialog_ViewBinding(StorageSaveSuccessDialog target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.tv_instock_no = Utils.findRequiredViewAsType(source, R.id.tv_instock_no, "field 'tv_instock_no'", TextView.class);
    target.tv_save_success_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_tag, "field 'tv_save_success_tag'", TextView.class);
    target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_save_success_print, "field 'll_print'", LinearLayout.class);
    target.tv_print_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_print_tag, "field 'tv_print_tag'", TextView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_save_success_list, "field 'll_list'", LinearLayout.class);
    target.tv_list_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_list_tag, "field 'tv_list_tag'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_save_success_share, "field 'll_share'", LinearLayout.class);
    target.tv_share_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_share_tag, "field 'tv_share_tag'", TextView.class);
    target.ll_continue_add = Utils.findRequiredViewAsType(source, R.id.ll_save_success_continue_add, "field 'll_continue_add'", LinearLayout.class);
    target.tv_continue_add_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_continue_add_tag, "field 'tv_continue_add_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field makes a repeated unbind throw rather than
    // run twice.
    StorageSaveSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's view fields are null, so no code may touch them once dismissDialog
    // has run.
    target.tv_instock_no = null;
    target.tv_save_success_tag = null;
    target.ll_print = null;
    target.tv_print_tag = null;
    target.ll_list = null;
    target.tv_list_tag = null;
    target.ll_share = null;
    target.tv_share_tag = null;
    target.ll_continue_add = null;
    target.tv_continue_add_tag = null;
  }
}
