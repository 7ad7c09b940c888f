/*
 * Binds the login screen's layout into a LoginActivity. The constructor looks up each required
 * view under the source view, stores it in one of the activity's fields, and attaches debounced
 * click listeners that call the activity's handler methods. Views that carry a listener are also
 * kept in this object's own view fields, so unbind can detach those listeners later. unbind may be
 * called once, after the constructor. It nulls every activity field the constructor set and
 * removes every listener; a second call throws IllegalStateException.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it to null, and unbind
   * uses that null to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * Each view field from here down holds one clicked view from the constructor, so unbind can
   * remove its listener. There is one field per setOnClickListener call, fourteen in all.
   */
  private View view2131231181;

  private View view2131231330;

  private View view2131233048;

  private View view2131230785;

  private View view2131231580;

  private View view2131231944;

  private View view2131230832;

  private View view2131233058;

  private View view2131231703;

  private View view2131231611;

  private View view2131231626;

  private View view2131231527;

  private View view2131231487;

  private View view2131231590;

  /**
   * Must run on the UI thread. Lookups happen in the order written. The first missing id or wrong
   * view type makes Butter Knife throw IllegalStateException, with the quoted description in its
   * message, and any fields assigned before that point stay set.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null, so every cast, field and listener below
    // can rely on a non-null view.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'iv_login_back' and method 'back'");
    // castView checks that the found view is an ImageView before the assignment. The same view
    // object is then also kept in a field of this class for unbind.
    target.iv_login_back = Utils.castView(view, R.id.iv_login_back, "field 'iv_login_back'", ImageView.class);
    view2131231181 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable step it
    // posts to the main thread has run. A quick double tap on back therefore calls back() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views that need only a reference and no click handling use findRequiredViewAsType, which
    // does the lookup and the type check in one call; this class keeps no copy of them.
    target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
    target.remeber_pwd_iv = Utils.findRequiredViewAsType(source, R.id.remeber_pwd_iv, "field 'remeber_pwd_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_login_remeber_pwd, "field 'layout_login_remeber_pwd' and method 'remeberPwd'");
    target.layout_login_remeber_pwd = Utils.castView(view, R.id.layout_login_remeber_pwd, "field 'layout_login_remeber_pwd'", LinearLayout.class);
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remeberPwd();
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // root_view is bound as a plain View, so no type check is made.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.ll_district = Utils.findRequiredViewAsType(source, R.id.ll_district, "field 'll_district'", LinearLayout.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.tv_district = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tv_district'", TextView.class);
    target.iv_europe = Utils.findRequiredViewAsType(source, R.id.iv_europe, "field 'iv_europe'", ImageView.class);
    target.iv_china = Utils.findRequiredViewAsType(source, R.id.iv_china, "field 'iv_china'", ImageView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_welcome_to_uniontop_tag, "field 'tv_welcome_to_uniontop_tag' and method 'getIp'");
    target.tv_welcome_to_uniontop_tag = Utils.castView(view, R.id.tv_welcome_to_uniontop_tag, "field 'tv_welcome_to_uniontop_tag'", TextView.class);
    view2131233048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getIp();
      }
    });
    target.tv_visit_area_tag = Utils.findRequiredViewAsType(source, R.id.tv_visit_area_tag, "field 'tv_visit_area_tag'", TextView.class);
    target.tv_europe_tag = Utils.findRequiredViewAsType(source, R.id.tv_europe_tag, "field 'tv_europe_tag'", TextView.class);
    target.tv_china_tag = Utils.findRequiredViewAsType(source, R.id.tv_china_tag, "field 'tv_china_tag'", TextView.class);
    target.tv_other_tag = Utils.findRequiredViewAsType(source, R.id.tv_other_tag, "field 'tv_other_tag'", TextView.class);
    target.tv_remember_password_tag = Utils.findRequiredViewAsType(source, R.id.tv_remember_password_tag, "field 'tv_remember_password_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_apply_trial, "field 'll_login_apply_trial' and method 'applyTrial'");
    target.ll_login_apply_trial = Utils.castView(view, R.id.ll_login_apply_trial, "field 'll_login_apply_trial'", LinearLayout.class);
    view2131231580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyTrial();
      }
    });
    target.tv_apply_trial_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_trial_tag, "field 'tv_apply_trial_tag'", TextView.class);
    target.tv_apply_trial = Utils.findRequiredViewAsType(source, R.id.tv_apply_trial, "field 'tv_apply_trial'", TextView.class);
    target.ll_test_contact_us = Utils.findRequiredViewAsType(source, R.id.ll_test_contact_us, "field 'll_test_contact_us'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.test_count, "field 'test_count' and method 'loginTestCount'");
    target.test_count = Utils.castView(view, R.id.test_count, "field 'test_count'", TextView.class);
    view2131231944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginTestCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'contact_us' and method 'toContactUsActivity'");
    target.contact_us = Utils.castView(view, R.id.contact_us, "field 'contact_us'", TextView.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContactUsActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_policy, "field 'user_policy' and method 'userPolicy'");
    target.user_policy = Utils.castView(view, R.id.user_policy, "field 'user_policy'", TextView.class);
    view2131233058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_policy, "field 'private_policy' and method 'privatePolicy'");
    target.private_policy = Utils.castView(view, R.id.private_policy, "field 'private_policy'", TextView.class);
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privatePolicy();
      }
    });
    target.cb_read = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cb_read'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_read, "field 'll_read' and method 'hadRead'");
    target.ll_read = Utils.castView(view, R.id.ll_read, "field 'll_read'", LinearLayout.class);
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hadRead();
      }
    });
    // The four district rows from here on get a click handler but no activity field. Only this
    // class holds a reference to them, which is why their descriptions name the method alone.
    view = Utils.findRequiredView(source, R.id.ll_district_select, "method 'selectDistrict'");
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDistrict();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_europe, "method 'selectEurope'");
    view2131231527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEurope();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_china, "method 'selectChina'");
    view2131231487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectChina();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'selectOther'");
    view2131231590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOther();
      }
    });
  }

  /**
   * target is read and nulled first, so a second call finds null and throws before touching any
   * field again. Next, all thirty activity fields are nulled. Last, each stored view has its
   * listener removed and its reference dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_login_back = null;
    target.username_et = null;
    target.pwd_et = null;
    target.remeber_pwd_iv = null;
    target.layout_login_remeber_pwd = null;
    target.tv_version = null;
    target.root_view = null;
    target.ll_district = null;
    target.ll_login = null;
    target.tv_district = null;
    target.iv_europe = null;
    target.iv_china = null;
    target.iv_other = null;
    target.tv_welcome_to_uniontop_tag = null;
    target.tv_visit_area_tag = null;
    target.tv_europe_tag = null;
    target.tv_china_tag = null;
    target.tv_other_tag = null;
    target.tv_remember_password_tag = null;
    target.btn_login = null;
    target.ll_login_apply_trial = null;
    target.tv_apply_trial_tag = null;
    target.tv_apply_trial = null;
    target.ll_test_contact_us = null;
    target.test_count = null;
    target.contact_us = null;
    target.user_policy = null;
    target.private_policy = null;
    target.cb_read = null;
    target.ll_read = null;

    // The view itself lives on in the layout. Nulling only this field would leave attached a
    // listener that still calls into the activity, so the listener is removed first.
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131233048.setOnClickListener(null);
    view2131233048 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131231580.setOnClickListener(null);
    view2131231580 = null;
    view2131231944.setOnClickListener(null);
    view2131231944 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131233058.setOnClickListener(null);
    view2131233058 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
    view2131231527.setOnClickListener(null);
    view2131231527 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131231590.setOnClickListener(null);
    view2131231590 = null;
  }
}
