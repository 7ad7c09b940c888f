/*
 * Sets up the app when its process starts and keeps app-wide state: the static instance and
 * context, a foreground flag and a pending logout notice. onCreate stores the instance and context
 * first, then may change the server address, starts the database, logging and Fresco, and
 * registers activity callbacks unless AppPreferences turns them off. It adds a floating debug
 * button when click throttling is disabled, and runs a bundled SQL script while the imported-data
 * flag is empty. The callbacks update the foreground flag and can open LoginOutActivity while
 * pendingLoginInfo is set.
 */
package com.torritor.uniontop.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.GestureLoginActivity;
import com.torritor.uniontop.activity.LoginActivity;
import com.torritor.uniontop.activity.LoginOutActivity;
import com.torritor.uniontop.activity.UpdateActivity;
import com.torritor.uniontop.activity.other.UrlRequestActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.FileUtils;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.yhao.floatwindow.FloatWindow;

import java.util.List;

public class UserApplication extends Application {

    /**
     * Both are set at the start of onCreate and are null before that runs.
     */
    private static UserApplication instance;

    public static String sessionName;

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * While not null, onActivityStarted may open the logout screen; it is cleared only after that
     * screen is launched.
     */
    private Bundle pendingLoginInfo;



    public static boolean isFirstLaunch;

    public static UserApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Starts true, is set true whenever any activity starts, and is worked out again when one
     * stops.
     */
    private boolean foreground = true;

    /**
     * Public, and each call registers another set of callbacks, so calling it again would run the
     * logout check twice.
     */
    public void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                foreground = true;
                // Opens the logout notice only when the top activity is not a login, gesture login
                // or update screen, the seller_unique_login setting is "1" and pendingLoginInfo is
                // set.
                if (!(ActivityStack.getInstance().getTopActivity() instanceof LoginActivity)&&
                        !(ActivityStack.getInstance().getTopActivity() instanceof GestureLoginActivity)&&
                        !(ActivityStack.getInstance().getTopActivity() instanceof UpdateActivity)&&
                        AppConfigHolder.getConfig()!=null&&"1".equals(AppConfigHolder.getConfig().getSeller_unique_login())&&pendingLoginInfo != null){
                    // If LoginOutActivity is already on the stack nothing opens and
                    // pendingLoginInfo stays set, so a later activity start checks again.
                    if (!ActivityStack.getInstance().hasActivity(LoginOutActivity.class)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("info", DbLookup.translateOrDefault("Your account login timed out or logging in elsewhe",R.string.account_login_out_msg));
                        ActivityNavigator.startActivityNewTask(getAppContext(), LoginOutActivity.class, bundle);
                        pendingLoginInfo = null;
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Moving between this app's activities starts the next one before the previous one
                // stops, so the flag is checked against the process state instead of just being
                // set to false.
                foreground = isAppProcessForeground();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }


    public boolean isForeground() {
        return foreground;
    }

    /**
     * Closes every screen and ends the process.
     */
    public void exitApp() {
        ActivityStack.getInstance().finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /**
     * True only if a running process has this app's process name and foreground importance; a null
     * or empty process list gives false.
     */
    public boolean isAppProcessForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null && appProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initFloatWindow() {
        // The floating button exists only when ClickThrottle.isThrottleDisabled() is true; with
        // setDesktopShow(true) it is also shown outside the app.
        if (ClickThrottle.isThrottleDisabled()){
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setImageResource(R.mipmap.log);
            FloatWindow.with(getApplicationContext()).setView(imageView).setWidth(
                    0, 0.2f).setHeight(0, 0.2f).setX(
                    0, 0.8f).setY(1,
                    0.3f).setMoveType(3, 100, -100).setMoveStyle(500,
                    new BounceInterpolator()).setFilter(true, BaseActivity.class, Activity.class).setDesktopShow(true).build();

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityManager am = (ActivityManager) UserApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                    // Reads the front activity of the top task. A class name containing
                    // "Launcher", or UrlRequestActivity.loadState equal to 1, stops the click;
                    // otherwise UrlRequestActivity opens with that class name as "activityName".
                    ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
                    if (cn.getClassName().contains("Launcher")){
                        return;
                    }
                    if (UrlRequestActivity.loadState ==  1){
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), UrlRequestActivity.class);
                    // Required because this starts an activity from the application context, not
                    // from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("activityName",cn.getClassName());
                    startActivity(intent);
                }
            });
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // The server URL setting (see README): points login and the other server calls at it.
        if (System.getProperty("uniontop.server_url") != null) {
            ApiUrls.setServerUrl(System.getProperty("uniontop.server_url"));
        }

        DaoManager.getInstance();

        LogUtils.init();

        Fresco.initialize(getApplicationContext());
        //注册Activity生命周期回调
        if (!AppPreferences.isLifecycleMonitorDisabled()) {
            registerLifecycleCallbacks();
        }

        initFloatWindow();


        // Runs while the imported-data flag is empty; an empty or missing resource is skipped.
        if (StringUtils.isEmpty(AppPreferences.getImportedDataFlag())) {
            String json = FileUtils.readRawResource(appContext, R.raw.multi_country);
            if (!StringUtils.isEmpty(json)) {
                try {
                    // Turns each backslash-quote into two single quotes, the SQL form, for example
                    // O\'Brien becomes O''Brien.
                    json = json.replace("\\\'","\'\'");
                    // If the script fails, the error is printed and startup goes on without the
                    // imported data.
                    DaoUtils.execSQL(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
