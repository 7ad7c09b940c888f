/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom
 * notification, and on success opens the package installer. onHandleIntent reads the "appname" and
 * "appurl" extras, builds the notification, then runs downloadApk on a new thread. The download
 * observer picks a storage location through prepareStorage, which calls createApkFile to set
 * storageDir and apkFile. It then streams the body into that file, refreshing the notification and
 * posting VersionUpdate events as it goes. onComplete compares downloadedBytes with totalBytes to
 * choose between the install path and a failure message. The notification objects built by
 * showNotification are fields that the later callbacks reuse, so it must run before the download
 * starts.
 */
package com.torritor.uniontop.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.other.VersionUpdate;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.util.StorageUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/* 提供手机更新信息并更新 */
public class UpdateService extends IntentService {
    private String appName = null; //app名称
    private String appUrl = null; //app更新地址
    private File storageDir = null; //存储目录
    private File apkFile = null; //要下载的apk文件
    private boolean apkExists = false;

    private NotificationManager notificationManager = null;
    private Notification.Builder notificationBuilder = null;
    private RemoteViews remoteViews = null;
    private PendingIntent pendingIntent = null;

    /**
     * Next whole percent that triggers a notification and event refresh; it rises by one per
     * refresh and, like the byte counters, is never reset by this class.
     */
    private int progressStep = 0;
    /**
     * Set from the response's content length in onNext and compared against downloadedBytes in
     * onComplete.
     */
    private long totalBytes = 0;//总文件大小
    private long downloadedBytes = 0;//已下载文件大小

    /**
     * The name passed to IntentService labels its worker thread.
     */
    public UpdateService() {
        super("UpdateService");
    }

    /**
     * 检测存储环境
     */
    private boolean prepareStorage(long bytes) {
        // Needs room for the file plus 1 MiB of headroom, so a 50 MiB file needs more than
        // 53,477,376 free bytes. External storage is preferred when it is mounted and large
        // enough, with the internal files directory as the fallback. On success it also creates an
        // empty apkFile in the chosen place; false means neither location has room.
        if (StorageUtils.isExternalStorageMounted()) {
            if (StorageUtils.getExternalStorageAvailableBytes() > (bytes + (1024 * 1024))) {
                createApkFile(true);
                return true;
            } else {
                if (StorageUtils.getDataStorageAvailableBytes() > (bytes + (1024 * 1024))) {
                    createApkFile(false);
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            if (StorageUtils.getDataStorageAvailableBytes() > (bytes + (1024 * 1024))) {
                createApkFile(false);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Sets storageDir and apkFile for the chosen location. Above API 29 the app's external files
     * directory comes from the platform; otherwise the path is built under the external storage
     * root.
     */
    private void createApkFile(boolean external) {
        if (external) {
            if(Build.VERSION.SDK_INT >29){
                storageDir = new File(getExternalFilesDir(null) + "");
            }else {
                storageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.torritor.uniontop/files/");

            }
        } else {
            // Internal storage uses the app's private files directory.
            storageDir = getFilesDir();
        }
        // The file name comes from appName, so onHandleIntent must set it before any download
        // starts.
        apkFile = new File(storageDir.getPath(), appName + ".apk");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // Either branch leaves an empty file, since an existing one is deleted first, so each
        // download starts from nothing; creation failures are only printed.
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
                apkFile.delete();
                try {
                    apkFile.createNewFile();
                } catch (IOException eIO) {
                    eIO.printStackTrace();
                }
        }
    }

    /* 显示notification */
    @SuppressLint("NewApi")
    private void showNotification() {
        // Builds the notification with id 122 and keeps the manager, builder, RemoteViews and
        // intent in fields so the download callbacks can update the same notification.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);//获取通知栏的管理器
        notificationBuilder = new Notification.Builder(this);//创建一个构造器，实例化通知

        //设置状态栏小图标
        notificationBuilder.setSmallIcon(R.drawable.ic_update); //设置状态栏上的图标

        //设置提示信息
        String strDownloading = "Downloading";
        // A non-empty translation replaces the English "Downloading" label.
        String cnName = DbLookup.translateToCn(strDownloading);
        if (!TextUtils.isEmpty(cnName)){
            strDownloading = cnName;
        }
        notificationBuilder.setTicker(strDownloading+" \n"+appName);
        notificationBuilder.setWhen(System.currentTimeMillis());//设置通知时间

        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, UserApplication.class), PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent); //设置点击通知后加载的界面

        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_update_service_notice);
        remoteViews.setTextViewText(R.id.name, appName + " " + strDownloading);
        remoteViews.setTextViewText(R.id.size, "0MB (0%)");
        // The bar works in hundredths of a percent (0 to 10000) and starts indeterminate until the
        // first progress update.
        remoteViews.setProgressBar(R.id.download_progress,10000, 0, true);
        notificationBuilder.setCustomContentView(remoteViews);

        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);//设置默认的声音
        Notification notification = notificationBuilder.build();//生成通知
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//点击后自动取消通知

        // From Android 8.0 a notification needs a registered channel, so the channel is created
        // before the builder is given its id and posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建渠道
            String channelId = "uniontop";
            String channelName = "uniontop_channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            //设置渠道属性
            channel.enableLights(true); //开启指示灯
            channel.setLightColor(Color.GREEN); //设置指示灯颜色
            channel.setShowBadge(true); //显示角标
            //向系统注册渠道
            notificationManager.createNotificationChannel(channel);

            //为通知设置渠道
            notificationBuilder.setChannelId(channelId);
        }

        // Every later update posts with the same id 122, replacing this notification instead of
        // adding new ones.
        notificationManager.notify(122, notificationBuilder.build());//将通知添加到状态栏
    }

    /* 下载apk */
    @SuppressLint("NewApi")
    private void downloadApk(String url) {
        // The observer writes the response body to apkFile and drives all later notification
        // changes; it relies on the fields set by showNotification.
        NetManager.downloadFileWithObserver(url, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    InputStream is = responseBody.byteStream();
                    totalBytes = responseBody.contentLength();
                    // When neither location has room, nothing is written; onComplete then sees
                    // fewer downloaded bytes than expected and reports the failure.
                    if (prepareStorage(totalBytes)) {
                        FileOutputStream fos = new FileOutputStream(apkFile, false);
                        // Reads in 4 KiB chunks until read returns -1 at the end of the stream.
                        byte[] buf = new byte[1024 * 4];
                        int ch = -1;
                        while ((ch = is.read(buf)) > 0) {
                            fos.write(buf, 0, ch);
                            downloadedBytes += ch;

                            // Refreshes only on the first chunk or once the whole percent reaches
                            // progressStep. With totalBytes 1,000,000, the first 4,096-byte chunk
                            // refreshes and sets the step to 1; 0 percent at 8,192 bytes is
                            // skipped; the chunk that passes 10,000 bytes gives 1 percent and
                            // refreshes, moving the step to 2. A jump of several percent in one
                            // chunk is caught up one step per later chunk.
                            if (progressStep == 0 || (int) ((downloadedBytes * 100) / totalBytes) >= progressStep) {
                                progressStep++;
                                String progress = formatProgress(downloadedBytes, totalBytes);
                                remoteViews.setTextViewText(R.id.size, progress);
                                // Progress in hundredths of a percent: 512,000 of 1,000,000 bytes
                                // gives 5120, shown as 51.2%.
                                remoteViews.setProgressBar(R.id.download_progress,10000, (int) ((downloadedBytes*10000) / totalBytes), false);
                                notificationBuilder.setCustomContentView(remoteViews);
                                notificationManager.notify(122, notificationBuilder.build());

                                // The same progress goes to any subscriber of the default EventBus
                                // as a VersionUpdate, on the same 0 to 10000 scale and with the
                                // same text.
                                VersionUpdate update=new VersionUpdate();
                                update.setFile_size(totalBytes);
                                update.setLoad_size(downloadedBytes);
                                update.setProgress((int) ((downloadedBytes*10000) / totalBytes));
                                update.setSize(progress);
                                EventBus.getDefault().post(update);
                            }
                        }
                        fos.flush();
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Marks the notification as failed and stops the service.
                remoteViews.setTextViewText(R.id.size, "Download Failed");
                notificationBuilder.setTicker(appName + "Download Failed");
                notificationBuilder.setCustomContentView(remoteViews);
                notificationManager.notify(122, notificationBuilder.build());
                stopSelf();
            }

            @Override
            public void onComplete() {
                // Success is judged only by byte count: at least totalBytes bytes must have been
                // written.
                if (downloadedBytes >= totalBytes) {
                    // Readable by all users so the installer can read the file when it is given a
                    // plain file URI.
                    apkFile.setReadable(true, false); // 修改安装包的文件权限
                    Uri fileUri;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion >= 24) {
                        fileUri = FileProvider.getUriForFile(UpdateService.this, "com.torritor.uniontop.fileProvider", apkFile);
                    } else {
                        fileUri = Uri.fromFile(apkFile);
                    }
                    Intent installApk = new Intent(Intent.ACTION_VIEW);
                    // Needed because the activity is started from a service context, which has no
                    // task of its own.
                    installApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (sdkVersion >= 24) {
                        installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    installApk.setDataAndType(fileUri, "application/vnd.android.package-archive");
                    // Tapping the notification opens the installer as well, in addition to the
                    // direct start below.
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, installApk, PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.setContentIntent(pendingIntent);

                    remoteViews.setTextViewText(R.id.size, "");
                    remoteViews.setTextViewText(R.id.name, "Download Success");
                    remoteViews.setViewVisibility(R.id.download_progress, View.GONE);
                    notificationBuilder.setTicker(appName + "Download Success");
                    notificationBuilder.setCustomContentView(remoteViews);
                    notificationManager.notify(122, notificationBuilder.build());
                    startActivity(installApk);

                    stopSelf();
                } else {
                    // Telling the two failures apart reruns prepareStorage; when it finds room it
                    // also recreates apkFile empty as a side effect.
                    if (!prepareStorage(totalBytes)) {
                        // Lack of space replaces the name line, while other failures replace the
                        // size line.
                        remoteViews.setTextViewText(R.id.name, "Storage Full");
                        notificationBuilder.setTicker(appName + "Download Failed");
                        notificationBuilder.setCustomContentView(remoteViews);
                        notificationManager.notify(122, notificationBuilder.build());
                        stopSelf();
                    } else {
                        remoteViews.setTextViewText(R.id.size, "Download Failed");
                        notificationBuilder.setTicker(appName + "Download Failed");
                        notificationBuilder.setCustomContentView(remoteViews);
                        notificationManager.notify(122, notificationBuilder.build());
                        stopSelf();
                    }
                }
            }
        });
    }

    /**
     * Joins size and percent, so 1,572,864 of 10,485,760 bytes gives "1.5MB/10.0MB (15.0%)".
     */
    public static String formatProgress(long current, long total) {
        return new StringBuffer(formatSize(current))
                .append("/")
                .append(formatSize(total))
                .append(" ")
                .append(formatPercent(current, total))
                .toString();
    }

    public static String formatPercent(long current, long total) {
        // A zero total gives "0.0" instead of dividing by zero.
        String percent = (total != 0) ? new DecimalFormat("0.0").format(((double) current / total) * 100) : "0.0";
        return "(" + percent + "%)";
    }

    /**
     * Chooses B below 1,024, KB below 1 MiB and MB below 1 GiB, rounded to one decimal; 1,536
     * gives "1.5KB" and 512 gives "512.0B". Negative sizes and sizes of 1 GiB or more return an
     * empty string.
     */
    public static String formatSize(long size) {
        if (size >= 0 && size < 1024) {
            double kbyte = Math.round(size * 10) / 10.0;
            return kbyte + "B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            double kbyte = Math.round((size / 1024f) * 10) / 10.0;
            return kbyte + "KB";
        } else if (size >= 1024 * 1024 && size < 1024f * 1024f * 1024f) {
            double mbyte = Math.round((size / (1024f * 1024f)) * 10) / 10.0;
            return mbyte + "MB";
        } else {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the IntentService worker thread; appName and appUrl must be read before
     * showNotification uses appName. The download runs on its own thread, so this method returns
     * before the download ends.
     */
    @SuppressLint("WrongThread")
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        appName = intent.getStringExtra("appname");
        appUrl = intent.getStringExtra("appurl");

        showNotification();
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk(appUrl);
            }
        }).start();
    }
}
