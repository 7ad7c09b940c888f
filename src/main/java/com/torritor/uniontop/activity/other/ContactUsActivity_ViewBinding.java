/*
 * Connects ContactUsActivity's fields and its back action to views of the given root. The
 * constructor looks up three required text views and wires the back button to target.back()
 * through a debouncing listener. unbind() reverses all of this once; a second call throws.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  /**
   * Kept so that unbind() can remove the click listener from the same view.
   */
  private View viewBack;

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id or holds a different view type;
    // the quoted text names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name_base, "field 'title_tv'", TextView.class);
    target.tv_contact_us_num = Utils.findRequiredViewAsType(source, R.id.tv_contact_us_num, "field 'tv_contact_us_num'", TextView.class);
    target.tv_contact_us_content = Utils.findRequiredViewAsType(source, R.id.tv_contact_us_content, "field 'tv_contact_us_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_back_base, "method 'back'");
    viewBack = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one, so back()
    // does not run twice from a double tap.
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
    ContactUsActivity target = this.target;
    // Clearing target first makes any later unbind() call fail here, before anything is set to
    // null twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_contact_us_num = null;
    target.tv_contact_us_content = null;

    // Removing the listener stops the view from calling back() on an activity whose bindings have
    // been released.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
