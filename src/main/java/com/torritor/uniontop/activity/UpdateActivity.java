/*
 * Shows an app update prompt driven by intent extras and, once the user agrees and storage
 * permission is granted, starts UpdateService to download the package under a progress dialog.
 * initData reads isForced, version_key and download_link, shows the prompt, then registers on
 * EventBus. Progress arrives as VersionUpdate events on the main thread; they move the bar and
 * close the activity when the percent reads "100.0%". Mode 1 offers only an update button; mode 0
 * also lets the user defer, recording versionKey in UserApplication.sessionName before finishing.
 */
package com.torritor.uniontop.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.other.VersionUpdate;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.service.UpdateService;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.facebook.stetho.common.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateActivity extends BaseActivity {

    /**
     * Overwritten in initData from the "isForced" extra; any value other than 0 or 1 makes
     * showUpdatePrompt and showDownloadDialog show nothing.
     */
    private int isForced = 1; //0为可选，1为强更
    /**
     * Resolved once when the activity is constructed and used as the prompt's message text.
     */
    private String message = DbLookup.translateOrDefault("There are the latest software packages", R.string.update_new_version_ava);//是否更新
    private String downloadLink;//下载链接

    /**
     * From the "version_key" extra; stored in sessionName, and for "Later" also in preferences,
     * when the user defers the update.
     */
    private String versionKey;

    /**
     * Set by showDownloadDialog; getEventBus ignores progress events unless this dialog is
     * showing.
     */
    private Dialog progressDialog;
    private ProgressBar progressBar;

    /**
     * The most recent update prompt, kept so onDestroy can dismiss it.
     */
    private Dialog dialog;

    @BindView(R.id.ll_dialog)
    View ll_dialog;
    @BindView(R.id.OK_tv)
    TextView OK_tv;

    /**
     * Built on the first showUpdatePrompt call and reused, so re-showing the prompt after a
     * permission denial creates a new dialog with the same buttons.
     */
    private AlertDialog.Builder dialogBuilder;
    private boolean downloadStarted = false;


    /**
     * Shows a non-cancelable progress dialog and starts the download. The forced path starts
     * UpdateService at once. The optional path adds a "To background" button and, on Android 13
     * and later, may first request notification permission with request code 100. In that case
     * onRequestPermissionsResult starts the download.
     */
    private void showDownloadDialog() {
        if (isForced == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(DbLookup.translateOrDefault("Software Version Update", R.string.update_version_update));
            // 禁止用户点击返回键取消对话框
            builder.setCancelable(false);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null);
            // Kept so getEventBus can advance the bar as progress events arrive.
            progressBar = view.findViewById(R.id.item_progress_bar);
            builder.setView(view);
            progressDialog = builder.create();
            progressDialog.show();
            startDownloadService();//下载apk
        } else if (isForced == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(DbLookup.translateOrDefault("Software Version Update", R.string.update_version_update));
            // 禁止用户点击返回键取消对话框
            builder.setCancelable(false);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null);
            progressBar = view.findViewById(R.id.item_progress_bar);
            builder.setView(view);
            builder.setNegativeButton(DbLookup.translateOrDefault("To background", R.string.update_to_background), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Deferring records versionKey, sets HomeActivity.isDebugMode and finishes the
                    // activity; nothing here stops a service that was already started.
                    UserApplication.sessionName = versionKey;
                    HomeActivity.isDebugMode = true;
                    dialog.dismiss();
                    finish();
                }
            });
            progressDialog = builder.create();
            progressDialog.show();

            // From API 33 notifications need a runtime permission; when it is missing the download
            // waits for onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                } else {
                    startDownloadService(); //下载apk
                }
            } else {
                startDownloadService(); //下载apk
            }
        }
    }

    /**
     * Shows the update prompt for the current mode. Forced mode has a single "Update" button and
     * cannot be cancelled. Optional mode adds "Later", which saves versionKey and finishes. In
     * both modes agreeing dismisses the prompt, asks for storage permission, and on success moves
     * to showDownloadDialog.
     */
    private void showUpdatePrompt() {
        if (isForced == 1) {
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(DbLookup.translateOrDefault("Software Version Update", R.string.update_version_update));
                dialogBuilder.setMessage(message);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setNegativeButton(DbLookup.translateOrDefault("Update", R.string.guide_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dl,
                                        int which) {
                        dl.dismiss();
                        // On denial a toast is shown and the prompt is shown again, so the user
                        // returns to the same choice until permission is granted or they pick
                        // "Later".
                        PermissionHelper.requestStoragePermissionCompat(UpdateActivity.this, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onSuccess() {
                                showDownloadDialog();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions", R.string.permissions));
                                showUpdatePrompt();
                            }
                        });
                    }
                });
                dialog = dialogBuilder.create();
                dialog.show();
            } else {
                // The builder already holds the buttons and message, so only a new dialog is
                // created and shown.
                dialog = dialogBuilder.create();
                dialog.show();
            }
        } else if (isForced == 0) {
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(DbLookup.translateOrDefault("Software Version Update", R.string.update_version_update));
                dialogBuilder.setMessage(message);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(DbLookup.translateOrDefault("Download", R.string.guide_update_download), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dl,
                                        int which) {
                        dl.dismiss();

                        PermissionHelper.requestStoragePermissionCompat(UpdateActivity.this, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onSuccess() {
                                showDownloadDialog();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions", R.string.permissions));
                                showUpdatePrompt();
                            }
                        });
                    }
                });

                dialogBuilder.setNegativeButton(DbLookup.translateOrDefault("Later", R.string.guide_update_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dl,
                                        int which) {
                        UserApplication.sessionName = versionKey;
                        // Persists the deferred key under "version_key" in the fixed config
                        // preferences; commit writes synchronously before the activity finishes.
                        SharedPreferences spf_fixedConfig = UserApplication.getAppContext().getSharedPreferences(AppPreferences.fixedConfigPrefName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spf_fixedConfig.edit();
                        editor.putString("version_key", versionKey);
                        editor.commit();
                        dl.dismiss();

                        finish();

                    }
                });
                dialog = dialogBuilder.create();
                dialog.show();
            } else {
                dialog = dialogBuilder.create();
                dialog.show();
            }
        }
    }

    /**
     * Passes the app name and downloadLink to UpdateService as "appname" and "appurl";
     * downloadLink is whatever loadDownloadLink read, possibly null.
     */
    private void startDownloadService() {
        Intent intent = new Intent(context, UpdateService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("appname", "uniontop");
        intent.putExtra("appurl",downloadLink);
        startService(intent);//启动更新服务
    }

    private void loadDownloadLink() {
        // Read before the prompt appears, because every path from the prompt ends in
        // startDownloadService, which sends this link.
        downloadLink = getIntent().getStringExtra("download_link");
        showUpdatePrompt();
    }

    /**
     * Takes the percent from the event's size string: the second space-separated token with its
     * first and last characters removed. For example, "5.2MB (100.0%)" gives "100.0%". The bar is
     * set from getProgress on every event, but only an exact "100.0%" text closes the dialog and
     * finishes. A size with fewer than two tokens leaves percent empty, so that event never
     * finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(VersionUpdate versionUpdate) {
        if (progressDialog!=null&&progressDialog.isShowing()) {
            LogUtil.e("update:" + versionUpdate.getProgress() + " " + versionUpdate.getSize());
            String size = versionUpdate.getSize();
            String[] split = size.split(" ");
            String percent = "";
            if (split.length >= 2) {
                percent = split[1].substring(1, split[1].length() - 1);
            }
            progressBar.setProgress(versionUpdate.getProgress());
            if ("100.0%".equals(percent)) {
                progressDialog.dismiss();
                finish();

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initText() {
        OK_tv.setText(DbLookup.translateOrDefault("Confirm", R.string.confirm));
    }

    @Override
    protected void initView() {

        ViewUtils.setVisibleOrGone(ll_dialog, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // isForced arrives as a string extra and is parsed to the 0/1 mode used by both dialogs.
        isForced = NumberUtils.parseInt(getIntent().getStringExtra("isForced"));
        versionKey = getIntent().getStringExtra("version_key");
        loadDownloadLink();
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each destruction of this activity resets HomeActivity.pendingCount to 0.
        HomeActivity.pendingCount = 0;
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps dialog windows from outliving the destroyed activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100, the notification request from showDownloadDialog, is handled.
        // Both outcomes start the download; a denial only means the app runs without notification
        // permission.
        switch (requestCode) {
            case 100:
                int grantResult = grantResults[0];
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    startDownloadService(); //下载apk
                } else if (grantResult == PackageManager.PERMISSION_DENIED) {
                    // The return value is discarded; the download still starts, only without
                    // notifications.
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);
                    startDownloadService(); //下载apk
                }
                break;

        }
    }


    /**
     * Opens the app's notification settings, setting the package and uid under both the platform
     * extra names and "app_package"/"app_uid". If starting that screen throws, it falls back to
     * the app details settings page for this package.
     */
    public void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

}
