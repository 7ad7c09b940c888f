/*
 * Supplies the shared base for the app's screens: onCreate locks portrait, closes a duplicate
 * launcher start, inflates and binds the layout, colours the status bar, then calls a long chain
 * of empty hooks in a fixed order for subclasses to fill, and finally pushes the screen onto
 * ActivityStack, which onDestroy removes it from. A screen that calls setSyncListener from one of
 * those hooks gets a receiver for six sync broadcasts, registered in onResume and unregistered in
 * onPause. It also keeps one lazily made LoadDialog behind many alias methods, hides the keyboard
 * when a touch lands outside the focused EditText, and wraps storage and camera permission
 * requests around the image picker, scanner and camera.
 */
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
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.sale.SalePicActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ImagePathUtils;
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

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity at the start of onCreate; used as the context for the LoadDialog and
     * the camera image uri.
     */
    protected Context context;

    private SyncListener syncListener;
    private SyncBroadcastReceiver syncReceiver;
    private IntentFilter syncFilter;
    /**
     * Set true only by setSyncListener; it gates building the filter in onCreate and the register
     * and unregister pair in onResume and onPause.
     */
    private boolean syncEnabled;
    /**
     * Created by the first showLoadDialog or initLoadDialog and reused after that; while it is
     * null, the message and hide calls do nothing.
     */
    protected LoadDialog loadDialog;

    /**
     * Maps each of the six sync actions to the matching SyncListener callback; any other action is
     * ignored.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read when a broadcast arrives, so a listener set or replaced after
            // registration is the one called.
            if(syncListener == null){
                return;
            }else if ("com.torritor.uniontop.manualUpdateStart".equals(intent.getAction())){
                syncListener.onManualUpdateStart();
            }else if ("com.torritor.uniontop.manualUpdateFinish".equals(intent.getAction())){
                syncListener.onManualUpdateFinish();
            }else if ("com.torritor.uniontop.manualSyncFail".equals(intent.getAction())){
                syncListener.onManualSyncFail();
            }else if ("com.torritor.uniontop.autoSyncing".equals(intent.getAction())){
                syncListener.onAutoSyncing();
            }else if ("com.torritor.uniontop.autoUpdateFinish".equals(intent.getAction())){
                syncListener.onAutoUpdateFinish();
            }else if ("com.torritor.uniontop.autoSyncFail".equals(intent.getAction())){
                syncListener.onAutoSyncFail();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // Goes through the override below, which skips the request on Android 8.0 for translucent
        // or floating windows.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //判断如果是从桌面图标点击启动错误，则关闭这个应用
        if (!BaseActivity.this.isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a MAIN action with the LAUNCHER category counts; the return skips the layout,
            // every hook and the ActivityStack push, so nothing is left to undo in onDestroy.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // The layout must be inflated before ButterKnife.bind, or the bound views are not found.
        // Each screen overrides one hook of each kind under one of the names below; they run
        // texts, then views with the Bundle, then data, then listeners.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The last argument is the alpha of the overlay StatusBarUtil draws over the colour; 0
        // leaves the theme colour unshaded.
        StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.theme_color), 0);
        readExtras(); initTexts(); initText(); setupText(); setupTexts(); applyTexts(); applyTranslations(); setTexts(); setTitles(); setLabels(); initLabels(); setupLabels(); initTagTexts();
        initViews(savedInstanceState); initView(savedInstanceState); initData(savedInstanceState); initContent(savedInstanceState); setupViews(savedInstanceState); initEvents(savedInstanceState); initListeners(savedInstanceState);
        setupAfterCreate(savedInstanceState); initInputs(savedInstanceState); setupWindow(savedInstanceState); initWindow(savedInstanceState); initStatusBar(savedInstanceState); showTip(savedInstanceState); showMessage(savedInstanceState);
        initViews(); initView(); initData(); initPresenter(); setupPresenter(); afterViews(); initEvent(); loadStorageUrl(); loadPictures();
        initListeners();
        // syncEnabled is true here only if setSyncListener ran in one of the hooks above; the
        // receiver and filter are built only at this point.
        if (syncEnabled) {
            initSyncFilter();
        }
        // Pushed last, after every hook has run.
        ActivityStack.getInstance().push(BaseActivity.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open, so it goes with its screen.
        hideLoadDialog();
        // Removes this screen from ActivityStack, pairing with the push at the end of onCreate.
        ActivityStack.getInstance().finishActivity(BaseActivity.this);
    }

    /**
     * 初始化布局资源id
     */
    protected int getLayoutId() { return getLayoutResId(); }
    /**
     * Returns 0 by default; each subclass must override getLayoutId or getLayoutResId with a real
     * layout, because setContentView is called with this value.
     */
    protected int getLayoutResId() { return 0; }

    /**
     * 初始化文字
     */
    protected void readExtras() {} protected void initTexts() {} protected void initText() {} protected void setupText() {} protected void setupTexts() {} protected void applyTexts() {} protected void applyTranslations() {}
    protected void setTexts() {} protected void setTitles() {} protected void setLabels() {} protected void initLabels() {} protected void setupLabels() {} protected void initTagTexts() {}

    /**
     * 初始化控件
     */
    protected void initViews(Bundle savedInstanceState) {} protected void initView(Bundle savedInstanceState) {} protected void initData(Bundle savedInstanceState) {} protected void initContent(Bundle savedInstanceState) {} protected void setupViews(Bundle savedInstanceState) {}
    protected void initEvents(Bundle savedInstanceState) {} protected void initListeners(Bundle savedInstanceState) {} protected void setupAfterCreate(Bundle savedInstanceState) {} protected void initInputs(Bundle savedInstanceState) {}
    protected void setupWindow(Bundle savedInstanceState) {} protected void initWindow(Bundle savedInstanceState) {} protected void initStatusBar(Bundle savedInstanceState) {} protected void showTip(Bundle savedInstanceState) {} protected void showMessage(Bundle savedInstanceState) {}

    /**
     * 初始化数据
     */
    protected void initViews() {} protected void initView() {} protected void initData() {} protected void initPresenter() {} protected void setupPresenter() {}
    protected void afterViews() {} protected void initEvent() {} protected void loadStorageUrl() {} protected void loadPictures() {}

    /**
     * 初始化监听器
     */
    protected void initListeners() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super.onKeyDown runs first, so the platform's own back handling always happens; only
            // its returned flag passes through the hooks.
            return filterBackKey(super.onKeyDown(keyCode, event));
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return onMenuPressed(super.onKeyDown(keyCode, event));
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    protected boolean filterBackKey(boolean b) {
        // Applies the eight pass-through hooks innermost first: onBackPressed(boolean) sees the
        // super result, each later hook gets the previous answer, and handleBackPressed decides
        // last whether the key counts as handled.
        return handleBackPressed(handleBackPress(handleBackKey(handleBack(onBackKey(onBackAction(interceptBack(onBackPressed(b))))))));
    }
    protected boolean handleBackPressed(boolean b) { return b; } protected boolean handleBackPress(boolean b) { return b; } protected boolean handleBackKey(boolean b) { return b; } protected boolean handleBack(boolean b) { return b; }
    protected boolean onBackKey(boolean b) { return b; } protected boolean onBackAction(boolean b) { return b; } protected boolean interceptBack(boolean b) { return b; } protected boolean onBackPressed(boolean b) { return b; }

    /**
     * Lets a screen change the handled flag for the menu key; by default the super result is
     * returned unchanged.
     */
    protected boolean onMenuPressed(boolean b) {
        return b;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (syncEnabled) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, and registering
            // only while resumed keeps sync callbacks to the visible screen.
            registerReceiver(syncReceiver, syncFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (syncEnabled) {
            // Must stay paired with the register in onResume; the same syncEnabled test guards
            // both.
            unregisterReceiver(syncReceiver);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, and the event is always passed on afterwards, so
        // the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                hideSoftInput(v.getWindowToken());
                // Clearing focus also removes the cursor from the field whose keyboard was just
                // hidden.
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token means the view is not attached to a window, so the keyboard is left alone.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, 2);
        }
    }

    /**
     * 判断是否是EditText外部
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside it;
        // no focus, or focus on another kind of view, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Bounds come from the field's window position and size: a field at (40, 300) sized
            // 200 x 50 gives left 40, right 240, top 300, bottom 350, so a touch at (100, 320)
            // counts as inside.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void showLoadDialog() {
        // Built once with this activity as its context and kept for every later call.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context);
        }
        loadDialog.show();
    }

    /**
     * Does nothing if no dialog has been made yet; otherwise it sets the text now and posts a
     * close that runs after delayMillis.
     */
    public void showLoadDialogDelayed(String message, long delayMillis) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setMessage(message);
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

    /**
     * Ignored until the dialog exists, which is why the message aliases below call show before
     * setting text.
     */
    public void updateLoadMessage(String message) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setMessage(message);
    }

    // The names screens and presenters call for the same dialog; a text is set after show.
    public void initLoadDialog() { if (loadDialog == null) loadDialog = new LoadDialog(context); }
    /**
     * These only make sure the dialog exists, without showing it.
     */
    public void prepareLoadDialog() { initLoadDialog(); } public void initLoadingDialog() { initLoadDialog(); } public void prepareLoading() { initLoadDialog(); }
    public void showLoading() { showLoadDialog(); }
    /**
     * Showing first creates the dialog when needed, so the message call that follows always finds
     * one.
     */
    public void showLoading(String message) { showLoadDialog(); updateLoadMessage(message); }
    public void showLoadDialog(String message) { showLoading(message); } public void showLoadingDialog(String message) { showLoading(message); } public void showLoadingMessage(String message) { showLoading(message); } public void showLoadingText(String message) { showLoading(message); }
    public void setLoadingText(String message) { updateLoadMessage(message); } public void setLoadingMessage(String message) { updateLoadMessage(message); } public void setLoadDialog(String message) { updateLoadMessage(message); }
    public void hideLoading() { hideLoadDialog(); } public void dismissLoading() { hideLoadDialog(); } public void dismissLoadDialog() { hideLoadDialog(); } public void dismissLoadingDialog() { hideLoadDialog(); }
    public void showToast(String message) { ToastUtils.showToast(message); }
    /**
     * Takes the same path as showToast(String).
     */
    public void showToast(String message, long duration) { ToastUtils.showToast(message); }

    /**
     * 判断默认主题模式是否透明
     */
    @SuppressLint("PrivateApi")
    private boolean isTranslucentWindow() {
        // Starts false, so any reflection failure is read as an opaque window and the orientation
        // request still goes through.
        boolean result = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityInfoClass = Class.forName("com.android.internal.R$styleable");
            Field field = activityInfoClass.getField("Window");
            TypedArray attr = obtainStyledAttributes((int[]) field.get(null));
            // ActivityInfo.isTranslucentOrFloating is a hidden static method, so it is looked up
            // and invoked by reflection with those attributes.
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
        // On Android 8.0 (API 26) the platform rejects a fixed orientation for translucent or
        // floating activities, so the request is dropped only for that case.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    protected void requestPermissions() {
        // Passes null for the paths, so the image selector is opened without a given list.
        requestPermissionList(null);
    }

    protected void requestPermissionListWithCode(final ArrayList<String> paths, int code) {
        // Asks for storage access first; the selector opens only on success, and a refusal just
        // shows the translated "No permissions" toast.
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
        // Needs camera access before the scanner opens; a refusal only shows the toast.
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                ActivityNavigator.openScanner(BaseActivity.this);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions",R.string.other28));
            }
        });
    }

    // Other names screens call for the pickers above.
    protected void openScanner() { requestSystemPermissions(); } protected void startScan() { requestSystemPermissions(); } protected void requestScanPermission() { requestSystemPermissions(); }
    /**
     * Each alias here forwards its arguments unchanged to the permission method above.
     */
    protected void selectPhotos(ArrayList<String> paths) { requestPermissionList(paths); }
    protected void selectPictures(ArrayList<String> paths, int code) { requestPermissionListWithCode(paths, code); }

    /** Shows the given pictures in the sale picture pager, which reads them in "view" mode. */
    protected void startPicturePreview(ArrayList<String> paths, int code) {
        Intent intent = new Intent(this, SalePicActivity.class);
        intent.putExtra("mode", "view");
        intent.putStringArrayListExtra("data", paths);
        // The code returns in onActivityResult so the caller can tell this preview apart from its
        // other requests.
        startActivityForResult(intent, code);
    }

    /**
     * Opens the camera for one photo; the screen reads it back under request 21 from ImagePathUtils.
     */
    protected void takePhoto() {
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full picture to the uri from
                // ImagePathUtils rather than return a thumbnail in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, ImagePathUtils.createImageUri(context));
                startActivityForResult(intent, 21);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions",R.string.other28));
            }
        });
    }

    /**
     * Must run before the base onCreate reaches its sync check, that is, from one of the hooks,
     * since the receiver and filter are built only there.
     */
    public void setSyncListener(SyncListener l){
        syncEnabled = true;
        syncListener = l;
    }

    /**
     * Builds a fresh receiver and a filter for the same six actions the receiver dispatches.
     */
    private void initSyncFilter(){
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.uniontop.manualUpdateStart");
        syncFilter.addAction("com.torritor.uniontop.manualUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.manualSyncFail");
        syncFilter.addAction("com.torritor.uniontop.autoSyncing");
        syncFilter.addAction("com.torritor.uniontop.autoUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.autoSyncFail");
    }
}
