/*
 * Runs one automatic sync each time the platform job scheduler fires this job. It then asks
 * SyncScheduler to schedule the next run while auto sync stays enabled, so the job chains itself
 * from run to run.
 */
package com.torritor.uniontop.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.torritor.uniontop.util.SyncScheduler;

/**
 * 定时同步任务JobService
 */

@TargetApi(value = 21)
@RequiresApi(api = 21)
public class AutoSyncJobService extends JobService {

    public static int syncIntervalHours = 2;
    /**
     * Static, so the whole process shares it. onStartJob reads it on each run, so setting it to
     * false lets the current run finish but schedules no next one.
     */
    public static boolean autoSyncEnabled = true;

    public AutoSyncJobService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("SyncJobService", "onCreate-->AutoSyncJobService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SyncJobService", "onDestroy-->AutoSyncJobService");
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("SyncJobService", "onStartJob-->AutoSyncJobService");
        SyncScheduler.startAutoSync(this);

        if (autoSyncEnabled) {
            //重新排期
            SyncScheduler.scheduleAutoSync(this, true, true);
        }
        // Returning false tells the scheduler that the work for this run is done when this method
        // returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d("SyncJobService", "onStopJob-->AutoSyncJobService");
        // Returning false here asks the scheduler not to retry the interrupted run.
        return false;
    }
}
