package com.torritor.uniontop.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.LoadDialog;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Shared base for screens: fixes portrait orientation, runs the init hooks in a set order, tracks
 * itself in ActivityStack and relays sync broadcasts to an optional SyncListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    private SyncListener syncListener;
    private SyncBroadcastReceiver syncReceiver;
    private IntentFilter syncFilter;
    private boolean syncEnabled;
    protected LoadDialog loadDialog;

    public class SyncBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Forwards each of the six sync actions to the listener. Other actions, or a listener
            // that is still null, are ignored.
            if(syncListener == null){
                return;
            }else if (intent.getAction() == "com.torritor.uniontop.manualUpdateStart"){
                syncListener.onManualUpdateStart();
            }else if (intent.getAction() == "com.torritor.uniontop.manualUpdateFinish"){
                syncListener.onManualUpdateFinish();
            }else if (intent.getAction() == "com.torritor.uniontop.manualSyncFail"){
                syncListener.onManualSyncFail();
            }else if (intent.getAction() == "com.torritor.uniontop.autoSyncing"){
                syncListener.onAutoSyncing();
            }else if (intent.getAction() == "com.torritor.uniontop.autoUpdateFinish"){
                syncListener.onAutoUpdateFinish();
            }else if (intent.getAction() == "com.torritor.uniontop.autoSyncFail"){
                syncListener.onAutoSyncFail();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // This goes through the override below, so on Android 8.0 a translucent or floating theme
        // skips the portrait lock.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //判断如果是从桌面图标点击启动错误，则关闭这个应用
        if (!BaseActivity.this.isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                // Finishing sends the user back to the task that is already running instead of
                // stacking a second copy. The early return skips the layout, the init hooks and
                // the ActivityStack push.
                finish();
                return;
            }
        }
        // The layout must be inflated before ButterKnife.bind, or the bound views are not found.
        // After that, initViews, initData and initListeners run in that order.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtil.g(this, ResourceHelper.getColor2(R.color.theme_color), 0);
        initViews();
        initData(savedInstanceState);
        initListeners();
        // setSyncListener has to be called inside one of the init hooks above. If it is called
        // later, syncEnabled is true but the receiver and filter are never created.
        if (syncEnabled) {
            initSyncFilter();
        }
        // The push comes last, so only fully initialised activities enter the stack.
        ActivityStack.getInstance().push(BaseActivity.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog while its activity window still exists.
        hideLoadDialog();
        ActivityStack.getInstance().finishActivity(BaseActivity.this);
    }

    /**
     * 初始化布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化监听器
     */
    protected abstract void initListeners();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super handles the key first. The hook only decides the value returned (true means
            // consumed).
            return filterBackKey(super.onKeyDown(keyCode, event));
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return filterMenuKey(super.onKeyDown(keyCode, event));
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Subclasses override this to change the result of the back key. The default passes super's
     * result through.
     */
    protected boolean filterBackKey(boolean b) {
        return b;
    }

    protected boolean filterMenuKey(boolean b) {
        return b;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (syncEnabled) {
            // The receiver is registered only while in the foreground. onPause unregisters it on
            // the same syncEnabled condition, so the calls stay paired.
            registerReceiver(syncReceiver, syncFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (syncEnabled) {
            unregisterReceiver(syncReceiver);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A press outside the focused EditText hides the keyboard and drops focus. The event
            // is still dispatched, so the touched view gets it.
            if (isOutsideEditText(v, ev)) {
                hideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            im.hideSoftInputFromWindow(token, 2);
        }
    }

    /**
     * 判断是否是EditText外部
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict. For an EditText at (100,200) sized 300x50, a touch at x=100
            // or y=250 counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // A null focus or a non-EditText focus never hides the keyboard.
        return false;
    }

    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context);
        }
        loadDialog.show();
    }

    /**
     * Only acts on a dialog that already exists. It sets the message and closes the dialog after
     * delayMillis; it does not show it.
     */
    public void showLoadDialogDelayed(String str, long delayMillis) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setMessage(str);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDialog.closeDialog();
            }
        }, delayMillis);
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.closeDialog();
        }
    }

    public void updateLoadMessage(String str) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setMessage(str);
    }

    /**
     * 判断默认主题模式是否透明
     */
    @SuppressLint("PrivateApi")
    private boolean isTranslucentWindow() {
        // Any reflection failure leaves the result false, so the orientation request goes ahead.
        boolean result = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityInfoClass = Class.forName("com.android.internal.R$styleable");
            Field field = activityInfoClass.getField("Window");
            TypedArray attr = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, attr);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 throws IllegalStateException when a translucent or floating activity
        // requests a fixed orientation, so the request is dropped there.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    protected void requestPermissions() {
        // Passes null paths, so the image selector opens with nothing preselected.
        requestPermissionList(null);
    }

    protected void requestPermissionListWithCode(final ArrayList<String> paths, int code) {
        PermissionHelper.requestStoragePermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                // Storage granted: opens the image selector with the given preselected paths.
                // Denied: shows a translated "No permissions" toast.
                ActivityNavigator.openImageSelector(BaseActivity.this, paths);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions",R.string.other28));
            }
        });
    }

    protected void requestPermissionList(final ArrayList<String> paths) {
        PermissionHelper.requestStoragePermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                ActivityNavigator.openImageSelector(BaseActivity.this, paths);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions",R.string.other28));
            }
        });
    }

    protected void requestSystemPermissions() {
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                // Camera granted: opens the scanner.
                ActivityNavigator.openScanner(BaseActivity.this);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions",R.string.other28));
            }
        });
    }

    public void setSyncListener(SyncListener l){
        // Turns sync on for good; there is no call that sets it back to false.
        syncEnabled = true;
        syncListener = l;
    }

    private void initSyncFilter(){
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        // These six actions must match the branches in SyncBroadcastReceiver.onReceive.
        syncFilter.addAction("com.torritor.uniontop.manualUpdateStart");
        syncFilter.addAction("com.torritor.uniontop.manualUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.manualSyncFail");
        syncFilter.addAction("com.torritor.uniontop.autoSyncing");
        syncFilter.addAction("com.torritor.uniontop.autoUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.autoSyncFail");
    }
}
