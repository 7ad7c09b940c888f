/*
 * Unlocks the app with the stored gesture pattern: each drawn pattern is compared with the saved
 * one, and showMessage turns the result into a prompt, a pattern display and a next step. A match
 * sets patternVerified and asks GestureLoginPresenter to log in. The LoginEvent subscriber then
 * starts the first sync, and the sync's start and finish broadcasts drive the loading dialog and,
 * once the pattern is verified, the move to HomeActivity. The third wrong pattern in a row wipes
 * preferences and the database and opens LoginActivity, as the password-login button does.
 */
package com.torritor.uniontop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.database.DaoHelper;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.GestureLoginPresenter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.PatternUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.LockPatternView;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手势登录
 */
public class GestureLoginActivity extends BaseActivity {
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.messageTv)
    TextView messageTv;
    private GestureLoginPresenter gestureHelper;
    /**
     * Counts wrong patterns so far. showMessage reads it before incrementing: at 0 the plain error
     * shows, at 1 the error1 message shows, and at 2 the data is wiped and the screen is left.
     */
    private int errorCount =0;

    //定义提示信息
    private String defaultMessage = "", wrongPatternMessage = "", correctMessage = "", error1Message = "", error3Message = "";
    //定义提示文本颜色
    private int defaultColor, errorColor, correctColor, error1Color, error3Color;
    //手势密码
    private byte[] patternBytes;
    //手势密码是否已验证通过
    private boolean patternVerified = false;
    @BindView(R.id.forgetGestureBtn)
    Button forgetGestureBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_login;
    }

    @Override
    protected void initTexts() {
        forgetGestureBtn.setText(DbLookup.translateOrDefault("Password login",R.string.password_login));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void setupAfterCreate(Bundle savedInstanceState) {
        // initLoginData must run first, because it loads the messages and patternBytes before it
        // attaches the pattern listener.
        initLoginData();
        registerSyncReceiver();
        gestureHelper = new GestureLoginPresenter(this);
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            if (pattern != null) {
                // A null pattern is ignored and the view is left as it is; otherwise the drawn
                // cells are compared against the bytes taken from the stored gesture password.
                if (PatternUtils.matchesPattern(pattern, patternBytes)) {
                    showMessage(correctMessage);
                } else {
                    showMessage(wrongPatternMessage);
                }
            }
        }

        @Override
        public void onPatternCleared() {
            lockPatternView.cancelClearPattern();
        }
    };
    /**
     * 初始化加载数据
     */
    private void initLoginData() {
        EventBus.getDefault().register(this);
        // Removes every sticky event held by the default bus across the whole app, not only events
        // meant for this activity.
        EventBus.getDefault().removeAllStickyEvents();
        // isUpdate is a one-shot flag. It is reset first, then the database is cleared (false
        // here, where lockout passes true) and the sync-related preferences are reset, so the next
        // sync starts as on a new system.
        if (DaoHelper.isUpdate) {
            DaoHelper.isUpdate = false;
            DaoManager.getInstance().clearDB(false);
            AppPreferences.setNewSys(true);
            AppPreferences.setSysId("");
            AppPreferences.setBackupFileSize("0");
            AppPreferences.setBackupSyncResult(false);
            AppPreferences.setBackupSyncJson("");

            //重置首次同步结果
            AppPreferences.setFirstSyncResult(false);
            //清空本地保存的更新时间
            Map<String, ?> map = AppPreferences.getUserInfoPrefs().getAll();
            // Blanks each user-info preference whose key contains update_time, committing each
            // write synchronously.
            for (String key : map.keySet()) {
                if (key.contains("update_time")) {
                    AppPreferences.editUserInfoPrefs().putString(key, "").commit();
                }
            }
        }

        defaultMessage = DbLookup.translateOrDefault("gesture_default",R.string.gesture_default);
        wrongPatternMessage = DbLookup.translateOrDefault("gesture_error2",R.string.gesture_error2);
        error1Message = DbLookup.translateOrDefault("gesture_error1",R.string.gesture_error1);
        error3Message = DbLookup.translateOrDefault("gesture_error3",R.string.gesture_error3);
        correctMessage = DbLookup.translateOrDefault("gesture_correct",R.string.gesture_correct);

        defaultColor = R.color.grey_text;
        errorColor = R.color.tip_orange;
        error1Color = R.color.tip_orange;
        error3Color = R.color.tip_orange;
        correctColor = R.color.grey_text;

        String psd = AppPreferences.getGesturePwd();
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so each char of the
            // stored string becomes one byte. If encoding threw, patternBytes would stay null.
            patternBytes = psd.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The listener is attached only after patternBytes and all messages are set, so a detected
        // pattern never finds them unset.
        lockPatternView.setOnPatternListener(patternListener);
        showMessage(defaultMessage);
    }

    /**
     * 根据消息改变手势密码界面
     *
     * @param message 消息
     */
    private void showMessage(String message) {
        // Example: the first wrong pattern shows wrongPatternMessage and errorCount becomes 1. The
        // second is swapped to error1Message and the count becomes 2. The third, with the count at
        // 2, takes the wipe branch and returns before any display code.
        if (wrongPatternMessage.equals(message)) {
            if(errorCount==1){
                message = error1Message;
            }
            if (errorCount == 2) {
                prepareLoadDialog();
                showLoadDialog(DbLookup.translateOrDefault("Please wait while data processing",R.string.please_wait_while_data_processing));
                // clearAll runs before setNewSys and setGesturePwd, so those two values are
                // written back after the wipe instead of being erased by it.
                AppPreferences.clearAll();
                DaoManager.getInstance().clearDB(true);
                AppPreferences.setNewSys(true);
                AppPreferences.setGesturePwd("");
                forgetGesturePasswrod();
                return;
            }
            errorCount++;

        }
        messageTv.setText(message);
        // The display branch is chosen by matching the final text against each message. The error
        // branches clear the drawn pattern after 600 ms, and error3 clears it at once.
        if (defaultMessage.equals(message)) {
            messageTv.setTextColor(getResources().getColor(defaultColor));
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        } else if (wrongPatternMessage.equals(message)) {
            messageTv.setTextColor(getResources().getColor(errorColor));
            lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
            lockPatternView.clearPatternDelayed(600);
        } else if (error1Message.equals(message)) {
            messageTv.setTextColor(getResources().getColor(error1Color));
            lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
            lockPatternView.clearPatternDelayed(600);
        }  else if (error3Message.equals(message)) {
            messageTv.setTextColor(getResources().getColor(error3Color));
            lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
            lockPatternView.clearPatternDelayed(0);
        } else if (correctMessage.equals(message)) {
            messageTv.setTextColor(getResources().getColor(correctColor));
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            // Set before login so that the sync-finish receiver knows it may move on to
            // HomeActivity.
            patternVerified = true;
            gestureHelper.login();
        }
    }

    //首次同步广播接收器
    GestureLoginActivity.SyncBroadcastReceiver syncReceiver;

    private void registerSyncReceiver() {
        syncReceiver = new GestureLoginActivity.SyncBroadcastReceiver();
        IntentFilter autoService = new IntentFilter();
        autoService.addAction("com.torritor.uniontop.fristUpdateStart");
        autoService.addAction("com.torritor.uniontop.fristUpdateFinish");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app. onDestroy undoes
        // the registration.
        registerReceiver(syncReceiver, autoService, Context.RECEIVER_NOT_EXPORTED);
    }

    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.torritor.uniontop.fristUpdateStart".equals(intent.getAction())) {
                showLoadDialog( DbLookup.translateOrDefault("Synchronization",R.string.synchronization));
            }
            if ("com.torritor.uniontop.fristUpdateFinish".equals(intent.getAction())) {
                // Finishing the sync marks the system as no longer new, whether or not the sync
                // succeeded.
                AppPreferences.setNewSys(false);
                // A missing result extra counts as success.
                final boolean success = intent.getBooleanExtra("result", true);
                // onReceive runs on the main thread, so this Handler posts the 500 ms delayed step
                // to that same thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoadDialog(DbLookup.translateOrDefault("Update completed",R.string.update_completed));
                        dismissLoadDialog();

                        if (!success) {
                            ToastUtils.showToast(DbLookup.translateOrDefault("Update failed, please synchronize manually",R.string.update_failed_please_synchronize_manually));
                        } else {
                            AppPreferences.setFirstSyncResult(true);
                        }
                        // Navigates only if the pattern was already accepted; otherwise the user
                        // stays here to draw it.
                        if (patternVerified) {
                            redirectToHomeIfTop();
                        }
                    }
                }, 500);
            }
        }
    }

    public void forgetPasswordDelayed(){
        // Waits one second on messageTv's queue, then closes the loading dialog and switches to
        // password login.
        messageTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
                forgetGesturePasswrod();
            }
        },1000);
    }

    public void redirectToHomeIfTop(){
        // Acts only when isFirstLaunch is false and this activity is on top of ActivityStack. In
        // any other case the call does nothing, so a call while another screen is in front is
        // ignored.
        if(!UserApplication.isFirstLaunch&& ActivityStack.getInstance().currentActivity() instanceof GestureLoginActivity) {
            ActivityNavigator.gotoActivity(context, HomeActivity.class);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Guarded because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if(syncReceiver!=null) {
            unregisterReceiver(syncReceiver);
        }
    }

    @OnClick({R.id.forgetGestureBtn})
    public void forgetGesturePasswrod() {
        AppPreferences.setOpenGesturePwd(false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    /**
     * Carries no data; getEventBus reacts to any posted instance.
     */
    public static class LoginEvent {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LoginEvent event) {
        // All three checks must hold. Resetting the success flag first means a repeated event
        // starts no second sync, and the from extra on the intent is blanked before the sync
        // starts.
        if (gestureHelper != null && gestureHelper.getLoginSuccess() && ActivityStack.getInstance().currentActivity() instanceof GestureLoginActivity) {
            gestureHelper.setLoginSuccess(false);
            getIntent().putExtra("from", "");
            //登录完成后直接启动同步
            gestureHelper.startFirstSync();
        }
    }
}
