/*
 * Lists saved login accounts and lets the user switch to one, delete account records, or open a
 * fresh login, while showing progress during a first data sync. Account taps go to
 * SwitchAccountPresenter, which is created and asked to load in initPresenter. refreshAccounts
 * replaces the shown list, and unlockClicks re-enables taps blocked by the navigating flag. A
 * LoginEvent from EventBus and the sync-finish broadcast can each lead onward, but only while this
 * activity is the current one in ActivityStack. initData registers the EventBus subscriber and the
 * broadcast receiver, and onDestroy removes both.
 */
package com.torritor.uniontop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.SwitchAccountPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.SwitchAccountAdapter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchAccountActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ll_login_other)
    LinearLayout ll_login_other;
    @BindView(R.id.ll_login_other_account)
    LinearLayout ll_login_other_account;
    @BindView(R.id.tv_login_other_text)
    TextView tv_login_other_text;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private SwitchAccountPresenter presenter;
    private SwitchAccountAdapter accountAdapter;
    /**
     * Created in registerSyncReceiver. It stays null if that never ran, which is why onDestroy
     * checks it before unregistering.
     */
    SwitchAccountActivity.SyncBroadcastReceiver syncReceiver;

    /**
     * Set on the first account tap and reset only by unlockClicks, 300 ms after it is called.
     * While true, further taps are ignored, so one switch request goes out at a time.
     */
    private boolean navigating = false;

    @OnClick
    void back() {
        finish();
    }

    /**
     * isDown is not looked at; every call closes the screen through back().
     */
    @Override
    protected boolean handleBackKey(boolean isDown) {
        back();
        return false;
    }

    /**
     * Runs on the main thread. It acts only if the presenter exists and this screen is the current
     * activity, so nothing happens while another activity is on top. The "from" extra is emptied
     * first, so later reads of this intent find an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(GestureLoginActivity.LoginEvent event) {
        if (presenter != null && ActivityStack.getInstance().currentActivity() instanceof SwitchAccountActivity) {
            getIntent().putExtra("from", "");
            presenter.startSyncOrHome();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new SwitchAccountPresenter(context);
        presenter.loadAccountList();
    }

    @Override
    protected void setupText() {
        title_tv.setText(DbLookup.translateToCn("switch_account"));
        tv_title_right.setText(DbLookup.translateToCn("manage"));
        tv_login_other_text.setText(DbLookup.translateToCn("login_to_other_accounts"));
        tv_content.setText(DbLookup.translateToCn("tap_avatar_to_switch_accounts"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        ViewUtils.setTextColorRes(tv_title_right, R.color.colorPrimary);
        ll_user.setVisibility(View.GONE);
        ll_login_other.setVisibility(View.VISIBLE);

        // refreshAccounts, manageOrCancel and the tap handlers all use accountAdapter, so it is
        // created here before the receiver is registered.
        setupAdapter();
        registerSyncReceiver();
    }

    private void setupAdapter() {
        rv_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        accountAdapter = new SwitchAccountAdapter(context);
        rv_list.setAdapter(accountAdapter);

        accountAdapter.setListener(new SwitchAccountAdapter.SwitchAccountListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the first row just closes the screen. Any other row asks the presenter
                // to switch to that stored record.
                if (!navigating) {
                    navigating = true;
                    if (position == 0) {
                        finish();
                    } else {
                        // The row's position indexes straight into the adapter's item list, so the
                        // tapped record is the one passed to switchAccount.
                        LoginUserInfo userInfo = accountAdapter.getItems().get(position);
                        presenter.switchAccount(userInfo);
                    }
                }
            }

            @Override
            public void onDeleteClick(int position) {
                List<LoginUserInfo> infoList = accountAdapter.getItems();
                LoginUserInfo userInfo = infoList.get(position);
                // The database record is deleted before either branch runs, so even the current
                // account's record is gone from storage when the app returns to login.
                DaoUtils.getLoginUserInfoManager().delete(userInfo);

                // Position 0 is the current account: clear its stored login and go back to login.
                if (position == 0) {
                    AppPreferences.setLoginName("");
                    AppPreferences.setPwd("");
                    AppPreferences.setSessionId("");
                    AppPreferences.setUserId("");
                    AppPreferences.setRememberPwd(false);
                    AppPreferences.setLoggedIn(false);
                    // Credentials, gesture settings and sync flags are all reset and the local
                    // database is cleared, so none of this account's stored state remains when
                    // login relaunches.
                    DaoManager.getInstance().clearDB(true);
                    AppPreferences.setCompanyName("");
                    AppPreferences.setNewSys(true);
                    AppPreferences.setGestureErrorCount("0");
                    AppPreferences.setOpenGesturePwd(false);
                    AppPreferences.setGesturePwd("");
                    AppPreferences.setFirstSyncResult(false);
                    // Any user-info preference whose key contains "update_time" is set to an empty
                    // string. commit writes each change synchronously, so the values are saved
                    // before the login screen is started.
                    for (String key : AppPreferences.getUserInfoPrefs().getAll().keySet()) {
                        if (key.contains("update_time")) {
                            AppPreferences.editUserInfoPrefs().putString(key, "").commit();
                        }
                    }

                    ActivityNavigator.relaunchLogin(context);
                    finish();
                } else {
                    // Other rows are only removed from the shown list, and the adapter is given
                    // the shortened list; the current session and preferences are untouched.
                    infoList.remove(userInfo);
                    accountAdapter.setItems(infoList);
                }
            }
        });
    }

    private void registerSyncReceiver() {
        syncReceiver = new SwitchAccountActivity.SyncBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Only these two actions are received. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // sent from within this app.
        filter.addAction("com.torritor.uniontop.fristUpdateStart");
        filter.addAction("com.torritor.uniontop.fristUpdateFinish");
        registerReceiver(syncReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The two checks are independent, so an intent whose action matches neither one is
            // ignored.
            if ("com.torritor.uniontop.fristUpdateStart".equals(intent.getAction())) {
                showLoading(DbLookup.translateOrDefault("Synchronization", R.string.synchronization));
            }
            if ("com.torritor.uniontop.fristUpdateFinish".equals(intent.getAction())) {
                // newSys is cleared on every finish broadcast, whether the sync succeeded or not.
                AppPreferences.setNewSys(false);
                // A missing "result" extra counts as success.
                final boolean success = intent.getBooleanExtra("result", true);
                // The rest runs 500 ms later on a Handler bound to the thread running onReceive.
                // On failure only a toast is shown, and firstSyncResult keeps its earlier value.
                // On success firstSyncResult becomes true. In both cases the screen goes home only
                // if it is still the current activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(DbLookup.translateOrDefault("Update completed", R.string.update_completed));
                        if (!success) {
                            ToastUtils.showToast(DbLookup.translateOrDefault("Update failed, please synchronize manually", R.string.update_failed_please_synchronize_manually));
                        } else {
                            AppPreferences.setFirstSyncResult(true);
                        }
                        if (ActivityStack.getInstance().currentActivity() instanceof SwitchAccountActivity) {
                            returnToHome();
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * Dismisses the loading dialog first, and stops there when UserApplication.isFirstLaunch is
     * set. Otherwise it finishes any HomeActivity and LoginActivity in the stack before starting a
     * new HomeActivity, then closes this screen.
     */
    public void returnToHome() {
        dismissLoading();
        if (UserApplication.isFirstLaunch) {
            return;
        }
        ActivityStack.getInstance().finishActivity(HomeActivity.class);
        ActivityStack.getInstance().finishActivity(LoginActivity.class);
        ActivityNavigator.startActivity(context, HomeActivity.class);
        finish();
    }

    public void refreshAccounts(List<LoginUserInfo> infos) {
        accountAdapter.setItems(infos);
    }

    /**
     * Toggles between browse mode and edit mode. The title button text, hint text and
     * other-account row switch together with the adapter's edit flag, so they stay in step.
     * Nothing happens if the adapter has not yet been created.
     */
    @OnClick
    void manageOrCancel() {
        if (accountAdapter != null) {
            if (accountAdapter.isEditMode()) {
                tv_title_right.setText(DbLookup.translateToCn("manage"));
                ll_login_other_account.setVisibility(View.VISIBLE);
                tv_content.setText(DbLookup.translateToCn("tap_avatar_to_switch_accounts"));
                accountAdapter.setEditMode(false);
            } else {
                tv_title_right.setText(DbLookup.translateOrDefault("Cancel", R.string.cancel));
                ll_login_other_account.setVisibility(View.GONE);
                tv_content.setText(DbLookup.translateToCn("delete_accounts_login_records"));
                accountAdapter.setEditMode(true);
            }
        }
    }

    @OnClick
    void otherAccount() {
        // Any LoginActivity already in the stack is finished first. The new one is told through
        // "login_from" that it was opened from account switching.
        ActivityStack.getInstance().finishActivity(LoginActivity.class);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("login_from", "switch_account");
        startActivity(intent);
    }

    /**
     * Posting on title_tv runs the reset on the main thread 300 ms later, so taps come back only
     * after that delay.
     */
    public void unlockClicks() {
        title_tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigating = false;
            }
        }, 300);
    }

    /**
     * Undoes both registrations made in initData. The receiver is unregistered only when it
     * exists, which avoids the IllegalArgumentException unregisterReceiver throws for a receiver
     * that was never registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (syncReceiver != null) {
            unregisterReceiver(syncReceiver);
        }
    }
}
