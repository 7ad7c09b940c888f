/*
 * Binds AddMultipleActivity to its layout. The display views and both inputs go into the
 * activity's fields, the title-bar action forwards taps to submit(), and the back button forwards
 * taps to back(). unbind() clears those fields and both click listeners once; calling it again
 * throws.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class AddMultipleActivity_ViewBinding implements Unbinder {
  private AddMultipleActivity target;

  private View submitView;

  private View backView;

  @UiThread
  public AddMultipleActivity_ViewBinding(final AddMultipleActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name_base, "field 'title_tv'", TextView.class);
    View view;
    // The action view is both the OK_tv field and the submit click target, so it is fetched once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'OK_tv' and method 'submit'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_more, "field 'OK_tv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.no_layout = Utils.findRequiredViewAsType(source, R.id.rl_tag_no, "field 'no_layout'", RelativeLayout.class);
    target.no_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_tag_no, "field 'no_tag_tv'", TextView.class);
    target.name_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'name_tag_tv'", TextView.class);
    target.no_et = Utils.findRequiredViewAsType(source, R.id.et_class_no, "field 'no_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.et_class_name, "field 'name_et'", EditText.class);
    // The back button is bound only for its click, so this object keeps the view in order to clear
    // the listener in unbind().
    view = Utils.findRequiredView(source, R.id.ib_title_back_base, "method 'back'");
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a repeated unbind() throw instead of running twice.
    AddMultipleActivity target = this.target;
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.OK_tv = null;
    target.no_layout = null;
    target.no_tag_tv = null;
    target.name_tag_tv = null;
    target.no_et = null;
    target.name_et = null;

    // Removing the listeners releases the anonymous listeners' hold on the activity through the
    // views.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
