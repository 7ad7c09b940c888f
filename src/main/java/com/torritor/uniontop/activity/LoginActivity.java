/*
 * Runs the login screen. The user picks a visit district, which also switches the API base
 * address, and enters an account and password. Login, remember-password and agreement toggles go
 * to a LoginPresenter, which calls back into the public setters and redirectAfterLogin. Before the
 * layout is inflated, the screen can wipe the database and session preferences after a data
 * update. A first-sync broadcast receiver and an EventBus subscription, registered in initData and
 * released in onDestroy, turn sync progress and gesture-login results into loading dialogs and
 * moves to the home, gesture-setup or gesture-login screens.
 */
package com.torritor.uniontop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.ContactUsActivity;
import com.torritor.uniontop.activity.other.PrivatePolicyActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.database.DaoHelper;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SyncDeleteHelper;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.presenter.LoginPresenter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.NetworkUtils;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.StartupHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_login_back)
    ImageView iv_login_back;
    @BindView(R.id.tv_district)
    TextView tv_district;
    @BindView(R.id.iv_europe)
    ImageView iv_europe;
    @BindView(R.id.tv_europe_tag)
    TextView tv_europe_tag;
    @BindView(R.id.iv_china)
    ImageView iv_china;
    @BindView(R.id.tv_china_tag)
    TextView tv_china_tag;
    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.tv_other_tag)
    TextView tv_other_tag;
    @BindView(R.id.tv_welcome_to_uniontop_tag)
    TextView tv_welcome_to_uniontop_tag;
    @BindView(R.id.layout_login_remeber_pwd)
    LinearLayout layout_login_remeber_pwd;
    @BindView(R.id.remeber_pwd_iv)
    ImageView remeber_pwd_iv;
    @BindView(R.id.tv_remember_password_tag)
    TextView tv_remember_password_tag;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.test_count)
    TextView test_count;
    @BindView(R.id.tv_apply_trial_tag)
    TextView tv_apply_trial_tag;
    @BindView(R.id.tv_apply_trial)
    TextView tv_apply_trial;
    @BindView(R.id.ll_test_contact_us)
    LinearLayout ll_test_contact_us;
    @BindView(R.id.ll_read)
    LinearLayout ll_read;
    @BindView(R.id.cb_read)
    ImageView cb_read;
    @BindView(R.id.user_policy)
    TextView user_policy;
    @BindView(R.id.private_policy)
    TextView private_policy;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.ll_district)
    LinearLayout ll_district;
    @BindView(R.id.contact_us)
    TextView contact_us;
    @BindView(R.id.tv_visit_area_tag)
    TextView tv_visit_area_tag;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_login_apply_trial)
    LinearLayout ll_login_apply_trial;
    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.pwd_et)
    EditText pwd_et;
    /**
     * Created in initPresenter; getEventBus is the only place that checks it for null before use.
     */
    private LoginPresenter presenter;
    /**
     * District codes are "1" Europe, "2" China and "3" Other. Any other value shows the Europe
     * label in initTexts, but initData then selects no district at all.
     */
    private String districtCode = "1";

    /**
     * The dialog is built inside a runnable posted to root_view so it is shown once the view is
     * attached. It cannot be cancelled. Disagree sets the first-time flag back to true and exits
     * the app, so the dialog returns on the next launch. Agree clears the flag. The English and
     * Chinese link pairs open PrivatePolicyActivity with the same two translated titles.
     */
    private void showAgreementDialog() {
        root_view.post(new Runnable() {
            @Override
            public void run() {
                DialogBuilder dialogBuilder = new DialogBuilder(LoginActivity.this)
                        .setLayout(R.layout.layout_dialog_user_agreement_and_private_policy)
                        .setWidthRatio(0.7f)
                        .setCancelable(false)
                        .setGravity(Gravity.CENTER)
                        .setOnClickListener(R.id.btn_dialog_disagree, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppPreferences.setIsFirstTime(true);
                                UserApplication.getInstance().exitApp();
                            }
                        })
                        .setClickListener(R.id.tv_dialog_user_agreement_cn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(LoginActivity.this, PrivatePolicyActivity.class);
                                intent.putExtra("title", DbLookup.translateOrDefault("service_agreement", R.string.service_agreement));
                                startActivity(intent);
                            }
                        })
                        .setClickListener(R.id.tv_dialog_private_policy_cn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(LoginActivity.this, PrivatePolicyActivity.class);
                                intent.putExtra("title", DbLookup.translateOrDefault("privacy_policy", R.string.privacy_policy));
                                startActivity(intent);
                            }
                        })
                        .setClickListener(R.id.tv_dialog_user_agreement_en, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(LoginActivity.this, PrivatePolicyActivity.class);
                                intent.putExtra("title", DbLookup.translateOrDefault("service_agreement", R.string.service_agreement));
                                startActivity(intent);
                            }
                        })
                        .setClickListener(R.id.tv_dialog_private_policy_en, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(LoginActivity.this, PrivatePolicyActivity.class);
                                intent.putExtra("title", DbLookup.translateOrDefault("privacy_policy", R.string.privacy_policy));
                                startActivity(intent);
                            }
                        })
                        .setOnClickListener(R.id.btn_dialog_agree, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppPreferences.setIsFirstTime(false);
                            }
                        });

                // Only the exact value "en" shows the English block. Any other value, including
                // null, falls through to the Chinese block, because "en".equals is null-safe.
                if ("en".equals(AppPreferences.getLangSet2())) {
                    dialogBuilder.setVisible(R.id.ll_dialog_content_en, true)
                            .setVisible(R.id.ll_dialog_content_cn, false)
                            .setText(R.id.tv_dialog_user_agreement_en, "《" + DbLookup.translateOrDefault("user_protocol", R.string.user_agreement) + "》")
                            .setText(R.id.tv_dialog_private_policy_en, "《" + DbLookup.translateOrDefault("privacy_policy", R.string.privacy_policy) + "》");
                } else {
                    dialogBuilder.setVisible(R.id.ll_dialog_content_en, false)
                            .setVisible(R.id.ll_dialog_content_cn, true)
                            .setText(R.id.tv_dialog_user_agreement_cn, "《" + DbLookup.translateOrDefault("user_protocol", R.string.user_agreement) + "》")
                            .setText(R.id.tv_dialog_private_policy_cn, "《" + DbLookup.translateOrDefault("privacy_policy", R.string.privacy_policy) + "》");
                }

                dialogBuilder.show();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        // Does startup work before returning the layout id, so it runs before any view is bound.
        StartupHelper.prepareStartup();

        // When DaoHelper.isUpdate is set, the database is cleared and session, login and sync
        // preferences are reset. The flag is set back to false right away, so this reset happens
        // once for each time the flag is raised.
        if (DaoHelper.isUpdate) {
            DaoManager.getInstance().clearDB(false);
            DaoHelper.isUpdate = false;
            AppPreferences.setNewSys(true);
            AppPreferences.setSessionId("");
            AppPreferences.setSysId("0");
            AppPreferences.setLogin(false);
            AppPreferences.setUserName("");
            AppPreferences.setFirstSyncResult(false);
            // Blanks every user-info preference whose key contains "update_time". For example, a
            // key ending in "_update_time" is rewritten to an empty string with an immediate
            // commit.
            Set<String> keySet = AppPreferences.getUserInfoPrefs().getAll().keySet();
            for (String key : keySet) {
                if (key.contains("update_time")) {
                    AppPreferences.editUserInfoPrefs().putString(key, "").commit();
                }
            }
        }
        // If the activity was brought to the front of an existing task, it finishes itself. The
        // layout id is still returned below, so inflation goes ahead on a finishing activity.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        return R.layout.activity_login;
    }

    /**
     * Acts only when the presenter reports a successful login and this screen is on top of the
     * stack. The success flag is cleared first, so a second event cannot start sync again. The
     * "from" extra is blanked before startSyncOrHome runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(GestureLoginActivity.LoginEvent event) {
        if (presenter != null && presenter.getLoginSucceeded()) {
            if (ActivityStack.getInstance().getTopActivity() instanceof LoginActivity) {
                presenter.setLoginSucceeded(false);
                getIntent().putExtra("from", "");
                presenter.startSyncOrHome();
            }
        }
    }

    @OnClick(R.id.getIp)
    void getIp() {
        // Writes the device's current IP address to the log; nothing is shown on screen.
        LogUtils.log(NetworkUtils.getIpAddress(context));
    }

    @OnClick(R.id.ll_read)
    void hadRead() {
        presenter.togglePrivacyAgreement();
    }

    @OnClick(R.id.iv_login_back)
    void back() {
        finish();
    }

    /**
     * Built lazily by updateDistrictSelection. Its index 0, 1 and 2 match Europe, China and Other.
     */
    ArrayList<ImageView> imageViews;
    /**
     * Stays null if initData returns early on the first-blood route; onDestroy checks for that
     * before unregistering.
     */
    SyncBroadcastReceiver syncReceiver;

    /**
     * The two action strings here must match the ones compared in SyncBroadcastReceiver.onReceive.
     * RECEIVER_NOT_EXPORTED keeps apps other than this one from delivering to it.
     */
    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torritor.uniontop.fristUpdateStart");
        filter.addAction("com.torritor.uniontop.fristUpdateFinish");
        registerReceiver(syncReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initTexts() {
        // Each label goes through translateOrDefault, with the string resource as the fallback.
        // onResume calls this method again, so translated texts refresh whenever the screen
        // returns.
        tv_welcome_to_uniontop_tag.setText(DbLookup.translateOrDefault("welcome to TS", R.string.welcome_to_ts));
        tv_europe_tag.setText(DbLookup.translateOrDefault("Europe", R.string.Europe));
        tv_china_tag.setText(DbLookup.translateOrDefault("China", R.string.China));
        tv_other_tag.setText(DbLookup.translateOrDefault("Other", R.string.other));
        tv_remember_password_tag.setText(DbLookup.translateOrDefault("Remenber Password", R.string.remember_password));
        btn_login.setText(DbLookup.translateOrDefault("log on", R.string.log_on));
        tv_apply_trial_tag.setText(DbLookup.translateOrDefault("has_no_account", R.string.has_no_account));
        tv_apply_trial.setText(DbLookup.translateOrDefault("free_trial", R.string.free_trial));
        test_count.setText(DbLookup.translateOrDefault("Demo data", R.string.test_count));
        contact_us.setText(DbLookup.translateOrDefault("Contact us", R.string.contact_us));
        user_policy.setText("《" + DbLookup.translateOrDefault("user_protocol", R.string.user_agreement) + "》");
        // The leading "| " sets the privacy link apart from the user-agreement link shown before
        // it.
        private_policy.setText("| 《" + DbLookup.translateOrDefault("privacy_policy", R.string.privacy_policy) + "》");

        // loginFrom is assigned only here. When it is non-empty, the screen was opened from
        // elsewhere in the app, and initData and redirectAfterLogin change their behaviour
        // accordingly.
        loginFrom = getIntent() == null ? "" : getIntent().getStringExtra("login_from");
        // By default the district comes from the saved preference. When loginFrom is set, the
        // "visit_district" intent extra takes priority instead.
        districtCode = AppPreferences.getVisitDistrict();
        if (!StringUtils.isEmpty(loginFrom)) {
            districtCode = getIntent() == null ? "1" : getIntent().getStringExtra("visit_district");
        }
        // Worked case: extra "2" shows the China label. A missing extra yields null, which matches
        // none of the codes and falls through to the Europe label.
        if ("1".equals(districtCode)) {
            tv_district.setText(DbLookup.translateOrDefault("Europe", R.string.Europe));
        } else if ("2".equals(districtCode)) {
            tv_district.setText(DbLookup.translateOrDefault("China", R.string.China));
        } else if ("3".equals(districtCode)) {
            tv_district.setText(DbLookup.translateOrDefault("Other", R.string.other));
        } else {
            tv_district.setText(DbLookup.translateOrDefault("Europe", R.string.Europe));
        }
        tv_visit_area_tag.setHint(DbLookup.translateOrDefault("Visit area", R.string.visit_district));
        username_et.setHint(DbLookup.translateOrDefault("mailbox", R.string.mailbox) + "/" + DbLookup.translateOrDefault("Mobilephone", R.string.mobile));
        pwd_et.setHint(DbLookup.translateOrDefault("password", R.string.password));
    }

    /**
     * selectedIndex must be 0, 1 or 2. Every checkmark is hidden and then only the chosen one is
     * shown. The district list is also closed and the login form reopened.
     */
    private void updateDistrictSelection(int selectedIndex) {
        if (imageViews == null) {
            imageViews = new ArrayList<>();
            imageViews.add(iv_europe);
            imageViews.add(iv_china);
            imageViews.add(iv_other);
        }

        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.GONE);
        }
        imageViews.get(selectedIndex).setVisibility(View.VISIBLE);
        ll_district.setVisibility(View.GONE);
        ll_login.setVisibility(View.VISIBLE);
    }

    private String loginFrom;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Clears the sticky events the default bus holds, then subscribes this activity so
        // getEventBus can receive LoginEvent. onDestroy undoes the registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
        // Request data is cleared only when the throttle is disabled and the screen was not opened
        // from another screen. The check relies on loginFrom having been set by initTexts.
        if (ClickThrottle.isThrottleDisabled() && StringUtils.isEmpty(loginFrom)) {
            SyncDeleteHelper.clearRequestData();
        }
        if (AppPreferences.isFirstTime()) {
            showAgreementDialog();
        }
        // Replays the saved district selection. This re-saves the preference, sets the checkmark
        // and, when the throttle is not disabled, points the API at that district's address.
        if ("1".equals(districtCode)) {
            selectEurope();
        } else if ("2".equals(districtCode)) {
            selectChina();
        } else if ("3".equals(districtCode)) {
            selectOther();
        }
        // A passed-in account fills and locks the username field. The keyboard is opened on the
        // password field after 200 ms, giving the view time to lay out and take focus.
        String account = getIntent() == null ? "" : getIntent().getStringExtra("account");
        if (!StringUtils.isEmpty(account)) {
            username_et.setText(account);
            username_et.setEnabled(false);
            pwd_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.showKeyboard(context, pwd_et);
                }
            }, 200);
        }
        // First-blood launches clear the task and go to WelcomeActivity. The early return skips
        // registering the receiver and all view styling below.
        if (AppPreferences.isFirstBlood()) {
            ActivityNavigator.clearTaskStartActivity(this, WelcomeActivity.class);
            return;
        }
        if (getIntent() != null) {
            // Jumps to gesture login only when it is enabled, a gesture password is stored and the
            // screen was not opened from elsewhere. There is no return, so setup below still runs.
            if (AppPreferences.isOpenGesturePwd() && !StringUtils.isEmpty(AppPreferences.getGesturePwd()) && StringUtils.isEmpty(loginFrom)) {
                ActivityNavigator.clearTaskStartActivity(this, GestureLoginActivity.class);
            }
        }
        registerSyncReceiver();
        // Tints the status bar with the main colour at alpha 31.
        StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.maincolor_ff3448ff), 31);
        pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tv_apply_trial.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_apply_trial.getPaint().setAntiAlias(true);
        // The back arrow appears only when opened from another screen; the free-trial row appears
        // only when it was not.
        ViewUtils.setVisibleOrGone(iv_login_back, !StringUtils.isEmpty(loginFrom));
        ViewUtils.setVisibleOrGone(ll_login_apply_trial, StringUtils.isEmpty(loginFrom));
    }

    @OnClick(R.id.rl_right)
    public void toContactUsActivity() {
        ActivityNavigator.startActivity(this, ContactUsActivity.class);
    }

    @OnClick(R.id.tv_contact)
    void applyTrial() {         //申请试用
        ActivityNavigator.startActivity(context, ApplyForTryActivity.class);
    }

    @OnClick(R.id.layout_district)
    public void selectDistrict() {

        // Toggles between the district picker and the login form, so exactly one of the two is
        // visible after each tap.
        if (ll_district.getVisibility() == View.GONE) {
            ll_district.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
        } else {
            ll_district.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.district_europe)
    public void selectEurope() {
        // Europe and Other share one server address, while China uses a different one. The address
        // is only switched when the throttle is not disabled; otherwise the current base URL is
        // left unchanged.
        districtCode = "1";
        updateDistrictSelection(0);
        AppPreferences.setVisitDistrict(districtCode);
        tv_district.setText(DbLookup.translateOrDefault("Europe", R.string.Europe));
        if (!ClickThrottle.isThrottleDisabled()) {
            //切换线上地址
            ApiUrls.setBaseUrl(ApiUrls.namedUrl("https://ipad.server.example/index.php"));
        }
    }

    @OnClick(R.id.district_china)
    public void selectChina() {
        districtCode = "2";
        updateDistrictSelection(1);
        AppPreferences.setVisitDistrict(districtCode);
        tv_district.setText(DbLookup.translateOrDefault("China", R.string.China));
        if (!ClickThrottle.isThrottleDisabled()) {
            //切换线上地址
            ApiUrls.setBaseUrl(ApiUrls.namedUrl("https://ipad2cn.server.example/index.php"));
        }
    }

    @OnClick(R.id.district_other)
    public void selectOther() {
        districtCode = "3";
        updateDistrictSelection(2);
        AppPreferences.setVisitDistrict(districtCode);
        tv_district.setText(DbLookup.translateOrDefault("Other", R.string.other));
        if (!ClickThrottle.isThrottleDisabled()) {
            //切换线上地址
            ApiUrls.setBaseUrl(ApiUrls.namedUrl("https://ipad.server.example/index.php"));
        }
    }

    @OnClick(R.id.user_policy)
    void userPolicy() {
        Intent intent = new Intent(this, PrivatePolicyActivity.class);
        intent.putExtra("title", DbLookup.translateOrDefault("service_agreement", R.string.service_agreement));
        startActivity(intent);
    }

    @OnClick(R.id.private_policy)
    void privatePolicy() {
        Intent intent = new Intent(this, PrivatePolicyActivity.class);
        intent.putExtra("title", DbLookup.translateOrDefault("privacy_policy", R.string.privacy_policy));
        startActivity(intent);
    }

    @OnClick(R.id.layout_login_remeber_pwd)
    void remeberPwd() {
        presenter.toggleRememberPassword();
    }

    @OnClick(R.id.btn_login)
    void login() {
        // Clears isFirstLaunch before logging in. Otherwise redirectAfterLogin would return early
        // and leave the user on this screen.
        UserApplication.isFirstLaunch = false;
        presenter.login(username_et.getText().toString(), pwd_et.getText().toString());
    }

    @OnClick(R.id.layout_test_count)
    public void loginTestCount() {
        // Logs in with a fixed demo account, bypassing the input fields.
        presenter.login("demo@account.example", "YOUR_DEMO_PASSWORD");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus and, if it was registered, from the sync
        // broadcasts, pairing the registrations made in initData.
        EventBus.getDefault().unregister(this);
        if (syncReceiver != null) {
            unregisterReceiver(syncReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the installed version name with a "V" prefix, then reapplies every translated
        // label.
        tv_version.setText("V" + getVersionName(this));
        initTexts();
    }

    public String getUsername() {
        return username_et.getText().toString();
    }

    /**
     * username must not be null, because its length is used to move the cursor to the end of the
     * text.
     */
    public void setUsername(String username) {
        username_et.setText(username);
        username_et.setSelection(username.length());
    }

    /**
     * The same read and unread drawables serve as the checkbox images for both the agreement and
     * remember-password toggles.
     */
    public void setAgreeIcon(boolean agree) {
        if (agree) {
            ViewUtils.setImageRes(cb_read, R.drawable.read);
        } else {
            ViewUtils.setImageRes(cb_read, R.drawable.unread);
        }

    }

    public void setRememberPwdIcon(boolean rembPwd) {
        if (rembPwd) {
            ViewUtils.setImageRes(remeber_pwd_iv, R.drawable.read);
        } else {
            ViewUtils.setImageRes(remeber_pwd_iv, R.drawable.unread);
        }

    }


    /**
     * A null or empty password skips moving the cursor, so clearing the field is safe.
     */
    public void setPassword(String password) {
        pwd_et.setText(password);
        if (!TextUtils.isEmpty(password)) {
            pwd_et.setSelection(password.length());
        }
    }

    //登录完成后跳转：提示开启手势登录，或直接进入首页
    public void redirectAfterLogin() {
        // Only acts when this screen is on top of the stack. It always dismisses the loading
        // dialog first, then returns without moving if isFirstLaunch is still set.
        if (ActivityStack.getInstance().getTopActivity() instanceof LoginActivity) {
            dismissLoadDialog();
            if (UserApplication.isFirstLaunch) {
                return;
            }
            LoginUserInfo userInfo = DbLookup.getCurrentLoginUser();
            // Offers gesture login when the screen was not opened from elsewhere and gesture login
            // is off. The stored user must also be missing or have open_gesture "1". Confirm turns
            // gestures on and opens CreateGestureActivity; cancel turns them off and goes home.
            // Either way this screen finishes.
            if (StringUtils.isEmpty(loginFrom) && !AppPreferences.isOpenGesturePwd() && (userInfo == null || "1".equals(userInfo.getOpen_gesture()))) {
                new HintDialog(context)
                        .setMessage(DbLookup.translateOrDefault("Whether to enable gesture login", R.string
                                .open_gesture))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppPreferences.setOpenGesturePwd(true);
                                ActivityNavigator.startActivity(LoginActivity.this.context, CreateGestureActivity.class);
                                finish();
                            }
                        })
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.startActivity(LoginActivity.this.context, HomeActivity.class);
                                AppPreferences.setOpenGesturePwd(false);
                                finish();
                            }
                        }).show();
            } else {
                // When opened from elsewhere, the existing HomeActivity and SwitchAccountActivity
                // are finished first, so the newly started HomeActivity replaces them.
                if (!StringUtils.isEmpty(loginFrom)) {
                    ActivityStack.getInstance().finishActivity(HomeActivity.class);
                    ActivityStack.getInstance().finishActivity(SwitchAccountActivity.class);
                }
                ActivityNavigator.startActivity(context, HomeActivity.class);
                finish();
            }
        }
    }

    /**
     * Leaves the loading dialog visible for 1500 ms before dismissing it.
     */
    public void delayDismissLoading() {
        username_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 1500);
    }

    /**
     * Never returns null, so callers can compare the result without a null check.
     */
    public String getLoginFrom() {
        return loginFrom == null ? "" : loginFrom;
    }

    /**
     * The start broadcast shows a sync loading dialog. The finish broadcast marks the system as no
     * longer new and reads "result", which defaults to true. After 500 ms it shows the completed
     * message, toasts on failure or records first-sync success, and then calls redirectAfterLogin.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.torritor.uniontop.fristUpdateStart".equals(intent.getAction())) {
                showLoadDialog(DbLookup.translateOrDefault("Synchronization", R.string.tb_sync));
            }
            if ("com.torritor.uniontop.fristUpdateFinish".equals(intent.getAction())) {
                AppPreferences.setNewSys(false);
                // 取得Extra数据
                final boolean success = intent.getBooleanExtra("result", true);
                // A Handler built with no looper argument uses the current thread's looper, which
                // here is the main thread that delivers the broadcast. The delayed work therefore
                // touches views on the UI thread.
                Handler handler = new Handler();
                // 执行Runnable对象
                handler.postDelayed(new Runnable() {
                    public void run() {
                        showLoadDialog(DbLookup.translateOrDefault("Update completed", R.string.update_completed));
                        if (!success) {
                            ToastUtils.showToast(DbLookup.translateOrDefault("Update failed, please synchronize manually", R.string.update_failed));
                        } else {
                            AppPreferences.setFirstSyncResult(true);
                        }
                        redirectAfterLogin();
                    }
                }, 500);

            }
        }
    }

    /**
     * 获取APP版本号
     */
    public static String getVersionName(Context context) {
        // Returns null when the package lookup throws; any exception is logged under the
        // "VersionInfo" tag.
        String versionName = null;
        try {
            // get the package info
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName = null;
        }

        return versionName;
    }
}
