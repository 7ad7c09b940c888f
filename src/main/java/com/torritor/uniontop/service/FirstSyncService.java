/*
 * Runs the initial data sync in the background: it asks the server for a package description,
 * downloads the zip it names, unpacks it, decrypts each line of each module file into SQL and runs
 * it on the local database, then broadcasts the result. The steps are chained through network
 * callbacks, and the instance fields (mode flags, the parsed SyncFile, server time, editor) carry
 * state between them, so onHandleIntent must set the editor before startSync runs. A failure on
 * the main-data (sleep) path falls back to startSync(false, false, false), the plain file path.
 * After a plain sync whose package lists extra modules, fetchSyncFile requests a second package
 * for just those modules and re-enters downloadPackage and importData.
 */
package com.torritor.uniontop.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.sync.SyncFile;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.i18n.SyncDeleteHelper;
import com.torritor.uniontop.i18n.SyncTableHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.BodyCallback;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.CryptoUtils;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.FileUtils;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class FirstSyncService extends IntentService {

    private boolean backupMode; // 无库存备份模式
    private boolean sleepMode;  // 二次同步模式
    /**
     * Package description for the current attempt, replaced by each server response;
     * downloadPackage and importData read URLs, module lists, the file extension and the key
     * choice from it.
     */
    private SyncFile syncFile;
    private SharedPreferences.Editor editor;
    private long startTime;
    /**
     * Server time of the latest package; saved as each plain module's update time and as
     * sync_del_update_time.
     */
    private String serverTime = "";
    /**
     * Set, together with prefs, only just before fetchSyncFile, and buildModuleParams reads both,
     * so they must be assigned first.
     */
    private List<String> extraModules;
    private SharedPreferences prefs;
    /**
     * Plain syncs unpack here; backup and sleep modes use backupDir, which is deleted whole after
     * they import or fail to unzip.
     */
    private final String filesDir = UserApplication.getInstance().getFilesDir() + "/";
    private final String backupDir = UserApplication.getInstance().getCacheDir() + "/backup/";
    /**
     * Set true once fetchSyncFile gets a response; importData then advances sync_del_update_time
     * only if every module imported.
     */
    private boolean hasServerFile = false;

    public FirstSyncService() {
        super("");
    }


    /**
     * Builds one pair of form fields per extra module: module orders gives
     * list[orders][module]=orders and list[orders][date][mt_update_time] set to the saved
     * orders_update_time, or empty if none is saved. Returns null when there are no extra modules,
     * which fetchSyncFile treats as nothing to fetch.
     */
    private Map<String, String> buildModuleParams() {
        Map<String, String> params = new HashMap<>();
        List<String> modules = extraModules;
        if (modules == null || modules.isEmpty()) return null;
        for (String name : modules) {
            params.put("list[" + name + "][module]", name);
            String tableUpdateTime = prefs.getString(name + "_update_time", "");
            params.put("list[" + name + "][date][mt_update_time]", tableUpdateTime);
        }
        return params;
    }

    /**
     * Calls reinitClient(0L) before the request and reinitClient(30L) in both callbacks. On
     * success it downloads with backupFallback false, reusing the plain path; a response that does
     * not parse is sent to onError, which reports completed true and stops the service.
     */
    private void fetchSyncFile() {
        long start = System.currentTimeMillis();
        Log.d("FirstSyncService", "二次同步资料包开始");
        NetManager.reinitClient(0L);
        Map<String, String> params = buildModuleParams();
        // No extra modules: record the current time as update_time and report a completed sync
        // without a request.
        if (params == null) {
            editor.putString("update_time", DateUtils.getCurrentDateTime());
            editor.commit();
            finishSync(true, false);
            return;
        }
        NetManager.postWithLoading(ApiUrls.getSyncFileUrl(), params, false, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                NetManager.reinitClient(30L);
                hasServerFile = true;
                syncFile = JsonUtils.fromJson(body, SyncFile.class);
                if (syncFile != null) {
                    serverTime = syncFile.getServer_time();
                    Log.d("FirstSyncService", "二次同步SyncFileUrl: " + (System.currentTimeMillis() - start) + " ms");
                    downloadPackage(false);
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                NetManager.reinitClient(30L);
                finishSync(true, true);
            }
        });
    }

    /**
     * Starts one sync attempt. sleep selects the main-data URL and turns every failure into a
     * retry as a plain sync; backup or clear reload a saved SyncFile and post its sleep_file_url
     * instead of sending a plain GET. backupMode and sleepMode take the values of backup and
     * clear, and they steer where downloadPackage and importData read and write.
     */
    private void startSync(boolean sleep, boolean backup, boolean clear) {
        backupMode = backup;
        sleepMode = clear;
        Log.d("FirstSyncService", "同步开始");
        startTime = System.currentTimeMillis();
        NetManager.reinitClient(0L);
        String url = ApiUrls.getSyncFileUrl();
        if (sleep) {
            url = ApiUrls.getSyncMainDataUrl();
        }
        // Backup mode reuses the description saved by an earlier plain sync; clear uses the second
        // saved description.
        if (backup) {
            String backupInfo = AppPreferences.getBackupSyncJson();
            if (!StringUtils.isEmpty(backupInfo)) {
                syncFile = JsonUtils.fromJson(backupInfo, SyncFile.class);
                if (syncFile != null) {
                    serverTime = syncFile.getServer_time();
                }
            }
        } else if (clear) {
            String sleepInfo = AppPreferences.getSecondBackupSyncJson();
            if (!StringUtils.isEmpty(sleepInfo)) {
                syncFile = JsonUtils.fromJson(sleepInfo, SyncFile.class);
                if (syncFile != null) {
                    serverTime = syncFile.getServer_time();
                }
            }
        }

        long start = System.currentTimeMillis();
        // These modes post the saved description's sleep_file_url, read from the syncFile set just
        // above.
        if (backup || clear) {
            Map<String, String> params = new HashMap<>();
            params.put("sleep_file_url", syncFile.getSleep_file_url());
            NetManager.post(url, params, new ResponseCallback() {
                @Override
                public void onSuccess(String body) {
                    syncFile = JsonUtils.fromJson(body, SyncFile.class);
                    if (syncFile != null) {
                        Log.d("FirstSyncService", "生成备份资料包时间: " + (System.currentTimeMillis() - start) + " ms");
                        serverTime = syncFile.getServer_time();
                        downloadPackage(sleep);
                    } else {
                        onError(null);
                    }
                }

                // A failed main-data attempt retries as a plain sync; a failed plain or backup
                // attempt reports failure and stops the service.
                @Override
                public void onError(Throwable t) {
                    NetManager.reinitClient(30L);
                    if (sleep) {
                        startSync(false, false, false);
                    } else {
                        finishSync(false, true);
                    }
                }
            });
        } else {
            NetManager.get(url, new ResponseCallback() {
                @Override
                public void onSuccess(String body) {
                    syncFile = JsonUtils.fromJson(body, SyncFile.class);
                    if (syncFile != null) {
                        Log.d("FirstSyncService", "生成资料包时间: " + (System.currentTimeMillis() - start) + " ms");
                        serverTime = syncFile.getServer_time();
                        downloadPackage(sleep);
                        // After a plain sync response containing sleep_file_url, the description
                        // and its file size are saved so a later backup sync can reuse them.
                        if (!sleep && body.contains("sleep_file_url")) {
                            AppPreferences.setBackupSyncJson(JsonUtils.toJson(syncFile));
                            AppPreferences.setBackupFileSize(syncFile.getFilesize());
                        }
                    } else {
                        onError(null);
                    }
                }

                // Same fallback as the post branch: the sleep path retries as a plain sync,
                // otherwise failure is reported and the service stops.
                @Override
                public void onError(Throwable t) {
                    NetManager.reinitClient(30L);
                    if (sleep) {
                        startSync(false, false, false);
                    } else {
                        finishSync(false, true);
                    }
                }
            });
        }
    }

    /**
     * Runs the pending delete handling, passing whether a backup or sleep mode was active,
     * broadcasts fristUpdateFinish with result set to completed, and stops the service only when
     * stopService is true.
     */
    private void finishSync(boolean completed, boolean stopService) {
        SyncDeleteHelper.processSyncDeletes(backupMode || sleepMode);
        sendBroadcast(new Intent("com.torritor.uniontop.fristUpdateFinish").putExtra("result", completed));
        if (stopService) stopSelf();
    }

    /**
     * Picks the zip URL: backupFallback (the sleep path) uses the API URL with file_url, backup
     * and sleep modes use the base URL with sleep_file_url, and a plain sync uses the base URL
     * with file_url. The body is saved as db.zip in the folder for the mode.
     */
    private void downloadPackage(boolean backupFallback) {
        String url;
        if (backupFallback) {
            url = ApiUrls.getApiUrl() + "/" + syncFile.getFile_url();
        } else if (backupMode || sleepMode) {
            url = ApiUrls.getBaseUrl() + "/" + syncFile.getSleep_file_url();
        } else {
            url = ApiUrls.getBaseUrl() + "/" + syncFile.getFile_url();
        }
        long start = System.currentTimeMillis();
        NetManager.downloadFile(url, new BodyCallback() {
            @Override
            public void onResponse(ResponseBody body) {
                if (backupMode || sleepMode) {
                    FileUtils.saveBody(body, backupDir, "db.zip");
                } else {
                    FileUtils.saveBody(body, filesDir, "db.zip");
                }

                Log.d("FirstSyncService", "下载资料包时间: " + (System.currentTimeMillis() - start) + " ms");
                // A failed unzip removes the zip, or the whole backup folder, then retries as a
                // plain sync on the sleep path or reports failure without stopping here.
                if (unzipPackage()) {
                    importData(backupFallback);
                } else {
                    if (backupMode || sleepMode) {
                        FileUtils.deleteFile(new File(backupDir));
                    } else {
                        new File(filesDir + "db.zip").delete();
                    }
                    if (backupFallback) {
                        startSync(false, false, false);
                    } else {
                        finishSync(false, false);
                    }
                }
                // Runs on every response, after importData or the failure handling above returns.
                stopSelf();
                NetManager.reinitClient(30L);
            }

            @Override
            public void onError(Throwable t) {
                NetManager.reinitClient(30L);
                if (backupFallback) {
                    startSync(false, false, false);
                } else {
                    finishSync(false, true);
                }
            }
        });
    }

    /**
     * Unzips db.zip into the same folder for the current mode; any exception is logged and turned
     * into false so the caller can clean up.
     */
    private boolean unzipPackage() {
        try {
            if (backupMode || sleepMode) {
                FileUtils.unzip(backupDir + "db.zip", backupDir);
            } else {
                FileUtils.unzip(filesDir + "db.zip", filesDir);
            }
            return true;
        } catch (Exception e) {
            LogUtils.log("firstSyncFail:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decrypts and runs each module's lines, tracking per-module and overall success, then settles
     * the run by mode: the sleep path continues with a plain sync, backup and sleep modes delete
     * the backup folder and finish, and a plain sync removes its files, records times and may go
     * on to the extra modules.
     */
    private void importData(boolean backupFallback) {
        sendBroadcast(new Intent("com.torritor.uniontop.fristUpdateStart"));
        // The key is the first eight characters of the session id, unless file_url names the init
        // seller zip or sleep_file_url names the init seller sleep zip; then it is the MD5 hex of
        // the server time.
        String key = !syncFile.getFile_url().contains("init.Seller.zip") && (syncFile.getSleep_file_url() == null || !syncFile.getSleep_file_url().contains("init.Seller.sleep.zip"))
                ? AppPreferences.getSessionId().substring(0, 8)
                : CryptoUtils.md5Hex(syncFile.getServer_time());
        LogUtils.log("server_time: " + syncFile.getServer_time());

        List<String> moduleList;
        if (backupMode || sleepMode) {
            moduleList = syncFile.getSleep_list();
        } else {
            moduleList = syncFile.getList();
        }

        boolean allSuccess = true;
        for (int i = 0; i < moduleList.size(); i++) {
            String name = moduleList.get(i);
            List<String> lines;
            if (backupMode || sleepMode) {
                lines = FileUtils.readLines(backupDir + name + syncFile.getExt());
            } else {
                lines = FileUtils.readLines(filesDir + name + syncFile.getExt());
            }
            // A missing or empty module file is skipped and does not count as a failure.
            if (lines == null || lines.size() <= 0) continue;

            boolean moduleSuccess = true;
            long moduleStart = System.currentTimeMillis();
            for (String line : lines) {
                String sql = CryptoUtils.decryptDesBase64(key, line);
                // The replace order matters: storage becomes real_storage first, so rows renamed
                // from sale_storage to storage are not renamed a second time; every INSERT then
                // becomes REPLACE.
                if (!TextUtils.isEmpty(sql)) {
                    // map the server tables onto the local ones and overwrite existing rows
                    sql = sql.replace("INSERT INTO `storage`", "INSERT INTO `real_storage`")
                            .replace("INSERT INTO `sale_storage`", "INSERT INTO `storage`")
                            .replace("INSERT INTO", "REPLACE INTO");
                    long insertStart = System.currentTimeMillis();
                    try {
                        DaoUtils.execSQL(sql);
                    } catch (Exception e) {
                        e.printStackTrace();
                        moduleSuccess = false;
                    }
                    Log.d("FirstSyncService", " " + name + "插入成功,"
                            + "本次插入条数:  用时:" + (System.currentTimeMillis() - insertStart)
                            + " ms 目前总用时:" + (System.currentTimeMillis() - moduleStart) + " ms");
                } else {
                    // An empty decrypt result marks the module failed, but the remaining lines
                    // still run.
                    moduleSuccess = false;
                }
            }

            // A failed module gets no saved update time and makes allSuccess false.
            if (!moduleSuccess) {
                allSuccess = false;
                continue;
            }
            Log.w("FirstSyncService", " " + name + "全部插入成功,共 条,"
                    + "用时:" + (System.currentTimeMillis() - moduleStart) + " ms");
            if (!backupMode && !sleepMode) {
                // Indexes getList() with i, which lines up with moduleList because this branch
                // runs only outside backup and sleep modes.
                editor.putString(syncFile.getList().get(i) + "_update_time", serverTime);
                editor.commit();
            }
        }

        // On the sleep path the imported main data is followed by a plain sync.
        if (backupFallback) {
            startSync(false, false, false);
            return;
        }

        // Backup mode reports completed even after a partial failure; the outcome is kept through
        // setBackupSyncResult instead.
        if (backupMode) {
            if (!allSuccess) {
                LogUtils.warn("部分基础数据插入失败");
            } else {
                Log.d("FirstSyncService", "无库存同步成功,总用时: " + (System.currentTimeMillis() - startTime) + "ms");
            }
            FileUtils.deleteFile(new File(backupDir));
            editor.putString("second_update_time", DateUtils.getCurrentDateTime());
            editor.commit();
            AppPreferences.setBackupSyncResult(allSuccess);
            finishSync(true, true);
            Log.d("FirstSyncService", " 同步成功,总用时: " + (System.currentTimeMillis() - startTime) + "ms");
            return;
        }

        // Sleep mode reports allSuccess as the broadcast result.
        if (sleepMode) {
            if (!allSuccess) {
                LogUtils.warn("部分基础数据插入失败");
            } else {
                Log.d("FirstSyncService", "二次同步成功,总用时: " + (System.currentTimeMillis() - startTime) + "ms");
            }
            FileUtils.deleteFile(new File(backupDir));
            finishSync(allSuccess, true);
            return;
        }

        new File(filesDir + "db.zip").delete();
        for (String name : syncFile.getList()) {
            new File(filesDir + name + syncFile.getExt()).delete();
        }
        editor.putString("update_time", DateUtils.getCurrentDateTime());
        editor.commit();
        // After an extra-module sync, sync_del_update_time advances only when every module
        // imported; after a plain sync it advances regardless.
        if (hasServerFile) {
            if (allSuccess) {
                editor.putString("sync_del_update_time", serverTime);
                editor.commit();
            }
        } else {
            editor.putString("sync_del_update_time", serverTime);
            editor.commit();
        }
        // With no extra modules the sync ends here; otherwise prefs is set first because
        // buildModuleParams reads it, then the extra table names are collected and requested.
        if (syncFile.getExtra_module() == null) {
            finishSync(true, true);
            Log.d("FirstSyncService", " 同步成功,总用时: " + (System.currentTimeMillis() - startTime) + "ms");
            return;
        }
        prefs = AppPreferences.getUserInfoPrefs();
        extraModules = SyncTableHelper.collectTableNames(syncFile.getExtra_module());
        fetchSyncFile();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The editor must exist before any step writes to it. The work runs on a new thread, so
        // this method returns at once while the chain continues in network callbacks; a
        // backup_sync extra selects backup mode, otherwise the sleep path starts.
        editor = AppPreferences.editUserInfoPrefs();
        backupMode = intent.getBooleanExtra("backup_sync", false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (backupMode) {
                    startSync(false, true, false);
                } else {
                    startSync(true, false, false);
                }
            }
        }).start();
    }
}
