/*
 * Connects an ApplyForTryActivity to the views of its trial-application layout and routes their
 * events back to it. The constructor looks up each view by id in source and stores it in the
 * matching activity field. For interactive views it also keeps the uncast View here, so unbind can
 * detach the listener later. Clicks on eight views and text changes in the phone field call the
 * matching activity methods. unbind reverses all of this once: it clears the activity fields,
 * removes every listener and drops the stored views, and a second call throws.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ApplyForTryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ApplyForTryActivity target;

  /**
   * Held only so its listener can be cleared; the back view has no field on the activity.
   */
  private View viewBack;

  private View viewIndustryTypeBg;

  private View viewPact;

  private View viewPhone;

  /**
   * Kept so unbind can remove exactly this watcher instance; removeTextChangedListener matches by
   * object, so passing a new watcher would leave this one attached.
   */
  private TextWatcher phoneTextWatcher;

  private View viewCountry;

  private View viewIndustryType;

  private View viewSubmit;

  private View viewPrivacyPolicy;

  private View viewGetVerifiCode;

  /**
   * Must run on the UI thread. Every lookup is required: if source lacks an id or the view has the
   * wrong class, Butter Knife throws IllegalStateException quoting the field or method text given
   * here, and binding stops partway.
   */
  @UiThread
  public ApplyForTryActivity_ViewBinding(final ApplyForTryActivity target, View source) {
    this.target = target;

    View view;
    target.rl_root_view = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rl_root_view'", RelativeLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.view_title_bar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'view_title_bar'");
    target.sv_apply_try_info = Utils.findRequiredViewAsType(source, R.id.sv_apply_try_info, "field 'sv_apply_try_info'", ScrollView.class);
    target.ll_try_company_name = Utils.findRequiredViewAsType(source, R.id.ll_try_company_name, "field 'll_try_company_name'", LinearLayout.class);
    target.et_try_company_name = Utils.findRequiredViewAsType(source, R.id.et_try_company_name, "field 'et_try_company_name'", EditText.class);
    target.ll_try_contact_person = Utils.findRequiredViewAsType(source, R.id.ll_try_contact_person, "field 'll_try_contact_person'", LinearLayout.class);
    target.et_try_contact_person = Utils.findRequiredViewAsType(source, R.id.et_try_contact_person, "field 'et_try_contact_person'", EditText.class);
    target.ll_try_wechat = Utils.findRequiredViewAsType(source, R.id.ll_try_wechat, "field 'll_try_wechat'", LinearLayout.class);
    target.et_try_wechat = Utils.findRequiredViewAsType(source, R.id.et_try_wechat, "field 'et_try_wechat'", EditText.class);
    target.ll_try_city = Utils.findRequiredViewAsType(source, R.id.ll_try_city, "field 'll_try_city'", LinearLayout.class);
    target.et_try_city = Utils.findRequiredViewAsType(source, R.id.et_try_city, "field 'et_try_city'", EditText.class);
    // For a view that is both a field and a click target, it is found once and cast for the
    // activity field, and the uncast reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_try_industry_type, "field 'll_try_industry_type' and method 'industryType'");
    target.ll_try_industry_type = Utils.castView(view, R.id.ll_try_industry_type, "field 'll_try_industry_type'", LinearLayout.class);
    viewIndustryType = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still within the same frame, so two taps in one frame reach industryType only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.industryType();
      }
    });
    target.tv_try_industry_type = Utils.findRequiredViewAsType(source, R.id.tv_try_industry_type, "field 'tv_try_industry_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_try_country, "field 'll_try_country' and method 'selectAreaCode'");
    target.ll_try_country = Utils.castView(view, R.id.ll_try_country, "field 'll_try_country'", LinearLayout.class);
    viewCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAreaCode();
      }
    });
    target.tv_try_country = Utils.findRequiredViewAsType(source, R.id.tv_try_country, "field 'tv_try_country'", TextView.class);
    target.ll_try_phone = Utils.findRequiredViewAsType(source, R.id.ll_try_phone, "field 'll_try_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_try_phone, "field 'et_try_phone' and method 'usernameChanged'");
    target.et_try_phone = Utils.castView(view, R.id.et_try_phone, "field 'et_try_phone'", EditText.class);
    viewPhone = view;
    // Only onTextChanged forwards to the activity, with the Android range values; for example,
    // typing one digit after "138" gives s "1381", start 3, before 0, count 1. The other two
    // callbacks are left empty.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.usernameChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.ll_try_verifi_code = Utils.findRequiredViewAsType(source, R.id.ll_try_verifi_code, "field 'll_try_verifi_code'", LinearLayout.class);
    target.et_try_verifi_code = Utils.findRequiredViewAsType(source, R.id.et_try_verifi_code, "field 'et_try_verifi_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_try_get_verifi_code, "field 'tv_try_get_verifi_code' and method 'verifiCode'");
    target.tv_try_get_verifi_code = Utils.castView(view, R.id.tv_try_get_verifi_code, "field 'tv_try_get_verifi_code'", TextView.class);
    viewGetVerifiCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifiCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_try_submit, "field 'tv_apply_try_submit' and method 'submit'");
    target.tv_apply_try_submit = Utils.castView(view, R.id.tv_apply_try_submit, "field 'tv_apply_try_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_try_pact, "field 'll_apply_try_pact' and method 'hadRead'");
    target.ll_apply_try_pact = Utils.castView(view, R.id.ll_apply_try_pact, "field 'll_apply_try_pact'", LinearLayout.class);
    viewPact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hadRead();
      }
    });
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy' and method 'privatePolicy'");
    target.tv_privacy_policy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privatePolicy();
      }
    });
    // The background frame is both a field and a click target, while fl_try_industry_type below is
    // bound only as a field and gets no listener.
    view = Utils.findRequiredView(source, R.id.fl_try_industry_type_bg, "field 'fl_try_industry_type_bg' and method 'clickOutIndustryType'");
    target.fl_try_industry_type_bg = Utils.castView(view, R.id.fl_try_industry_type_bg, "field 'fl_try_industry_type_bg'", FrameLayout.class);
    viewIndustryTypeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutIndustryType();
      }
    });
    target.fl_try_industry_type = Utils.findRequiredViewAsType(source, R.id.fl_try_industry_type, "field 'fl_try_industry_type'", FrameLayout.class);
    target.cb_read = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cb_read'", ImageView.class);
    // The back view is looked up only for its click handler, so no activity field is set and
    // unbind clears just its listener.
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
    ApplyForTryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at the null check above
    // instead of touching views that are already cleared.
    this.target = null;

    // Nulling the activity fields means the activity no longer holds the view tree; any later use
    // of these fields inside the activity sees null.
    target.rl_root_view = null;
    target.title_tv = null;
    target.view_title_bar = null;
    target.sv_apply_try_info = null;
    target.ll_try_company_name = null;
    target.et_try_company_name = null;
    target.ll_try_contact_person = null;
    target.et_try_contact_person = null;
    target.ll_try_wechat = null;
    target.et_try_wechat = null;
    target.ll_try_city = null;
    target.et_try_city = null;
    target.ll_try_industry_type = null;
    target.tv_try_industry_type = null;
    target.ll_try_country = null;
    target.tv_try_country = null;
    target.ll_try_phone = null;
    target.et_try_phone = null;
    target.ll_try_verifi_code = null;
    target.et_try_verifi_code = null;
    target.tv_try_get_verifi_code = null;
    target.tv_apply_try_submit = null;
    target.ll_apply_try_pact = null;
    target.tv_user_agreement = null;
    target.tv_privacy_policy = null;
    target.fl_try_industry_type_bg = null;
    target.fl_try_industry_type = null;
    target.cb_read = null;

    // Listeners are removed through the saved views, not the activity fields, because those fields
    // were nulled just above.
    viewIndustryType.setOnClickListener(null);
    viewIndustryType = null;
    viewCountry.setOnClickListener(null);
    viewCountry = null;
    ((TextView) viewPhone).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    viewPhone = null;
    viewGetVerifiCode.setOnClickListener(null);
    viewGetVerifiCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPact.setOnClickListener(null);
    viewPact = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewIndustryTypeBg.setOnClickListener(null);
    viewIndustryTypeBg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
