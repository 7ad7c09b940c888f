/*
 * A started service that calls SyncScheduler.startAutoSync right away and then every three minutes
 * on its handler thread. It keeps doing so until a logout broadcast makes the service stop itself.
 */
package com.torritor.uniontop.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.torritor.uniontop.util.SyncScheduler;

/**
 * 应用静默自动同步数据服务
 */
public class AutoSyncService extends Service {

    /**
     * Created with the thread that builds the service, so syncRunnable runs on that thread's
     * looper.
     */
    Handler handler = new Handler();
    Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            SyncScheduler.startAutoSync(AutoSyncService.this);

            // 3 * 60 * 1000 = 180000 ms. The runnable posts itself again after each sync, so the
            // chain continues until onDestroy removes it.
            handler.postDelayed(this, 3 * 60 * 1000);
        }
    };
    StopBroadcastReceiver stopReceiver;

    public AutoSyncService() {

    }

    private void registerStopReceiver() {
        stopReceiver = new StopBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.uniontop.userLogout");
        // On API 33 and above the receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(stopReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, intentFilter);
        }
    }

    public class StopBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.torritor.uniontop.userLogout".equals(intent.getAction())) {//注销时
                stopSelf();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerStopReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacks drops every pending post of syncRunnable, so no further sync starts once
        // the service is destroyed.
        handler.removeCallbacks(syncRunnable);
        unregisterReceiver(stopReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A zero delay runs the first sync on a later pass of the handler's queue rather than
        // inside onStartCommand.
        handler.postDelayed(syncRunnable, 0);

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
