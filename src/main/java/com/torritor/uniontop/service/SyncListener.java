package com.torritor.uniontop.service;

/**
 * What BaseActivity and BaseFragment call for each sync broadcast once a screen set a listener.
 */
public interface SyncListener {
    void onManualUpdateStart();

    void onManualUpdateFinish();

    void onManualSyncFail();

    void onAutoSyncing();

    void onAutoUpdateFinish();

    void onAutoSyncFail();
}
