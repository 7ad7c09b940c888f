/*
 * Starts and stops background data sync. On Android O and above, sync runs as JobScheduler jobs
 * for SyncJobService or AutoSyncJobService, and a pending job with the same ID blocks a new
 * automatic one. Below O, SyncService is started directly unless it is already running. logout
 * cancels this app's jobs on O and above, then broadcasts a logout action.
 */
package com.torritor.uniontop.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.torritor.uniontop.service.AutoSyncJobService;
import com.torritor.uniontop.service.ManualSyncService;
import com.torritor.uniontop.service.SyncJobService;
import com.torritor.uniontop.service.SyncService;

import java.util.ArrayList;
import java.util.List;

/**同步调度
 */
public class SyncScheduler {

    /**开启后台自动同步
     */
    public static void startAutoSync(Context context) {
        // From Android O, starting a service while the app is in the background can throw
        // IllegalStateException, so jobs are used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // scheduleSync uses the same ID, SyncJobService.networkType, so this finds a job it
            // scheduled earlier.
            if (hasPendingJob(context, SyncJobService.networkType)) {
                return;
            }
            scheduleSync(context, "auto");
        } else {
            if (isServiceRunning(context, SyncService.class.getName())) {
                return;
            }

            Intent intent = new Intent(context, SyncService.class);
            // Passes the same "mode" key that scheduleSync puts in the job extras.
            intent.putExtra("mode", "auto");
            context.startService(intent);
        }
    }

    /**取消所有定时JobService
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void cancelAllJobs(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancels every job this app has scheduled, automatic sync jobs included.
        scheduler.cancelAll();
    }

    /**切换用户、退出登录
     */
    public static void logout(Context context) {
        // Below O no jobs are cancelled, but the broadcast is sent on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cancelAllJobs(context);
        }

        Intent intent = new Intent("com.torritor.uniontop.userLogout");
        context.sendBroadcast(intent);
    }

    /**判断是否有指定ID的JobService任务
     */
    @SuppressLint("NewApi")
    public static boolean hasPendingJob(Context context, int networkType) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The parameter holds a job ID and is compared with the ID of each pending job.
        List<JobInfo> jobInfoList = jobScheduler.getAllPendingJobs();
        for (JobInfo jobInfo : jobInfoList) {
            if (jobInfo.getId() == networkType) {
                return true;
            }
        }
        return false;
    }

    /**判断指定Service是否正在运行
     */
    public static boolean isServiceRunning(@NonNull Context context, String className) {
        if (StringUtils.isEmpty(className)) {
            return false;
        }

        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 30 running services. From Android O this call returns only the
        // caller's own services.
        ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager
                .getRunningServices(30);

        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**开启手动同步
     */
    public static void startManualSync(Context context) {
        Intent intent = new Intent(context, ManualSyncService.class);
        context.startService(intent);
    }

    /**延时进行自动同步
     * @param isNetworkChange true-延时3分钟后执行  false-立即执行
     */
    @SuppressLint("NewApi")
    public static void scheduleAutoSync(Context context, boolean isNetworkChange, boolean autoSync)
    {
        // The flag is kept in a static field rather than in job extras, so it reaches the job only
        // through this process's memory.
        AutoSyncJobService.autoSyncEnabled = autoSync;
        // Scheduling with an ID that is already in use replaces that pending job.
        JobInfo.Builder builder = new JobInfo.Builder(AutoSyncJobService.syncIntervalHours, new ComponentName(context, AutoSyncJobService.class));
        if (isNetworkChange) {
            // 180000 ms is a minimum delay of 3 minutes.
            builder.setMinimumLatency(180000L); //最小延迟时间
        } else {
            // A job needs at least one constraint or deadline. A 10 ms deadline makes it run
            // almost at once.
            builder.setOverrideDeadline(10); //10毫秒后
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }

    /**进行后台同步
     * @param mode 同步模式
     */
    @SuppressLint("NewApi")
    public static void scheduleSync(Context context, String mode)
    {
        JobInfo.Builder builder = new JobInfo.Builder(SyncJobService.networkType, new ComponentName(context, SyncJobService.class));
        builder.setOverrideDeadline(10); //10毫秒后
        // A null or empty mode schedules the job with no extras.
        if(!StringUtils.isEmpty(mode)) {
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString("mode", mode);
            builder.setExtras(bundle);
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }
}
