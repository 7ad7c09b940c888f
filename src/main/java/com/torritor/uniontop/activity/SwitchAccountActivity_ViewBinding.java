/*
 * Binds a SwitchAccountActivity's views to its fields and wires three click handlers to its
 * manageOrCancel, otherAccount and back methods, then undoes all of it in unbind. The constructor
 * looks up each view in the source view through Utils, which fails if a required view is missing
 * or has the wrong type. It keeps the three clickable views in its own fields so unbind can detach
 * their listeners. unbind may succeed once; a second call throws.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import com.torritor.uniontop.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here means the bindings are already gone.
   */
  private SwitchAccountActivity target;

  /**
   * Held only so unbind can remove this view's listener; the activity's own field is cleared
   * separately.
   */
  private View titleRightView;

  private View loginOtherAccountView;

  private View backView;

  @UiThread
  public SwitchAccountActivity_ViewBinding(final SwitchAccountActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Looked up as a plain View first so the same instance serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'manageOrCancel'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap calls
    // manageOrCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageOrCancel();
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_other_account, "field 'll_login_other_account' and method 'otherAccount'");
    target.ll_login_other_account = Utils.castView(view, R.id.ll_login_other_account, "field 'll_login_other_account'", LinearLayout.class);
    loginOtherAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherAccount();
      }
    });
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.ll_login_other = Utils.findRequiredViewAsType(source, R.id.ll_login_other, "field 'll_login_other'", LinearLayout.class);
    target.tv_login_other_text = Utils.findRequiredViewAsType(source, R.id.tv_login_other_text, "field 'tv_login_other_text'", TextView.class);
    // The back view has no field on the activity, so backView is the only reference this class
    // keeps to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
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
    SwitchAccountActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_title_right = null;
    target.tv_content = null;
    target.rv_list = null;
    target.ll_login_other_account = null;
    target.ll_user = null;
    target.ll_login_other = null;
    target.tv_login_other_text = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    loginOtherAccountView.setOnClickListener(null);
    loginOtherAccountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
