/*
 * Starts a manual sync unless one is already under way, in which case it broadcasts autoSyncing
 * instead.
 */
package com.torritor.uniontop.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.torritor.uniontop.util.SyncScheduler;

public class ManualSyncService extends IntentService {

    public ManualSyncService() {
        super("");
    }

    /**
     * On Android O and later, a pending job for SyncJobService's network type counts as a running
     * sync, otherwise a job is scheduled with the manual tag; older versions check whether
     * SyncService is running and else start it with mode manual.
     */
    private void requestSync() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (SyncScheduler.hasPendingJob(this, SyncJobService.networkType)) {
                sendBroadcast(new Intent("com.torritor.uniontop.autoSyncing"));
            } else {
                SyncScheduler.scheduleSync(this, "manual");
            }
        } else {
            if (SyncScheduler.isServiceRunning(this, SyncService.class.getName())) {
                sendBroadcast(new Intent("com.torritor.uniontop.autoSyncing"));
            } else {
                Intent intent = new Intent(this, SyncService.class);
                intent.putExtra("mode", "manual");
                startService(intent);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        requestSync();
    }
}
