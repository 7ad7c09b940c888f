/*
 * Runs a data sync as a JobScheduler job. onStartJob reads the mode extra and passes the
 * JobParameters through a Handler to a worker thread that calls startSync. startSync asks the
 * server for a sync file; if one is described, it is downloaded to db.zip, unzipped, and each
 * table file is decrypted line by line and run as SQL. prepareSync then starts the incremental
 * step: it posts each module's last update time, and fetchModulePage pages through the returned
 * modules 500 rows at a time. startSync must set the prefs fields before any other step, and
 * notifyFinished ends the job.
 */
package com.torritor.uniontop.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.bean.sync.NeedSyncModule;
import com.torritor.uniontop.bean.sync.SyncFile;
import com.torritor.uniontop.config.AppConfigHolder;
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
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

/**
 * 在 >= Android 5.0 的设备上通过 JobService 来同步数据
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SyncJobService extends JobService {

    /**
     * Set by the handler before startSync runs; notifyFinished passes it to jobFinished, so it
     * must be filled before any finishing path.
     */
    private JobParameters jobParameters;
    /**
     * Network type passed to SyncScheduler.hasPendingJob to check that this job is still scheduled
     * while pages arrive.
     */
    public static int networkType = 1;
    /**
     * Deduplicated module names built by loadSyncModules and sent by buildModuleParams.
     */
    private Set<String> syncModules;
    /**
     * Work queue of tables the server reports as changed; the head is fetched and removed only
     * once all of its pages are stored.
     */
    private List<String> needSyncModuleList;

    /**
     * Counts failed page or module requests for the whole run, not per module; nothing in this
     * class resets it.
     */
    private int failCount = 0;//超过3次失败则停止

    private final int MAX_FAIL_COUNT = 3;//超过3次失败则停止
    /**
     * "manual" selects the manual broadcasts in notifyFinished; any value other than "auto" also
     * shows a loading indicator on requests.
     */
    private String mode = "auto";

    /**
     * Response of the sync-file request; importSyncData and deleteSyncFiles read its file list and
     * extension.
     */
    private SyncFile syncFile;
    private String serverTime = "";
    /**
     * Directory with a trailing slash, so file names can be appended directly, e.g. files dir +
     * "/" + "db.zip".
     */
    private String dbPath;

    /**
     * The Handler takes the looper of the thread that constructs the service; its callback only
     * records the parameters and moves the work to a new thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            jobParameters = (JobParameters) msg.obj;
            //在子线程中进行同步操作
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startSync();
                }
            }).start();
            return true;
        }
    });

    public SyncJobService() {
        dbPath = UserApplication.getAppContext().getFilesDir() + "/";

    }

    /**
     * 导入同步数据资料
     */
    private void importSyncData() {
        // Initial seller packages use the MD5 hex of the server time as the key; every other
        // package uses the first 8 characters of the session id, so that id needs at least 8
        // characters.
        String passKey = "";
        if (syncFile.getFile_url().contains("init.Seller.zip")) {
            passKey = CryptoUtils.md5Hex(syncFile.getServer_time());
        } else {
            passKey = AppPreferences.getSessionId().substring(0, 8);
        }

        // Each list entry names a table whose lines sit in dbPath + name + ext, one encrypted
        // statement per line.
        for (int k = 0; k < syncFile.getList().size(); k++) {
            List<String> list = FileUtils.readLines(dbPath + syncFile.getList().get(k) + syncFile.getExt());
            if (list != null && list.size() > 0) {

                //防止解密出现问题
                try {
                    // An exception on any line skips the rest of that table and leaves its update
                    // time unchanged, so the next run sends the older time for it.
                    for (String content : list) {
                        String decrypte_json = CryptoUtils.decryptDesBase64(passKey, content);
                        if (!TextUtils.isEmpty(decrypte_json)) {
                            // The order matters: storage is renamed to real_storage first, then
                            // sale_storage becomes storage. Reversed, sale_storage rows would end
                            // up in real_storage.
                            decrypte_json = decrypte_json.replace("INSERT INTO `storage`", "INSERT INTO `real_storage`");
                            decrypte_json = decrypte_json.replace("INSERT INTO `sale_storage`", "INSERT INTO `storage`");
                            // With REPLACE INTO, a row whose key already exists overwrites the
                            // local row instead of failing.
                            decrypte_json = decrypte_json.replace("INSERT INTO", "REPLACE INTO");
                            DaoUtils.execSQL(decrypte_json);
                        }
                    }

                    // 更新最新的更新时间
                    prefsEditor.putString(syncFile.getList().get(k) + "_update_time", serverTime);//同步数据获得。
                    // Stored only after every line of the table has run; the time comes from the
                    // sync file, not the device clock.
                    prefsEditor.commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // After the bulk import, the files are removed, pending deletes are applied, and the
        // incremental module sync continues from the new update times.
        deleteSyncFiles();
        SyncDeleteHelper.processSyncDeletes(true);
        prepareSync();
    }

    /**
     * Deletes the archive and every extracted table file named in syncFile; File.delete does not
     * throw if a file is absent.
     */
    private void deleteSyncFiles() {
        new File(dbPath + "db.zip").delete();
        for (int k = 0; k < syncFile.getList().size(); k++) {
            new File(dbPath + syncFile.getList().get(k) + syncFile.getExt()).delete();
        }
    }

    /**
     * Assigned in startSync; every later step reads or writes through these, so startSync must run
     * first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Requests one page of a module's changes since its stored time and recurses page by page. For
     * example, with totalPages 3, pages 1, 2 and 3 are fetched, and only after page 3 is the
     * module marked done.
     */
    private void fetchModulePage(final String module, final int page) {
        Map<String, String> sendMap = new HashMap<>();
        sendMap.put("module", module);
        // A module never synced sends the all-zero timestamp, asking for all of its rows.
        sendMap.put("date[mt_update_time]", prefs.getString(module + "_update_time", "0000-00-00 00:00:00"));
        sendMap.put("listRows", "500");
        sendMap.put(AppConfigHolder.getConfig().getVar_page(), page + "");
        NetManager.postWithLoading(ApiUrls.getSyncModuleUrl(), sendMap, false, new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                // If the job is no longer pending, the response is dropped and the chain stops
                // here without calling notifyFinished or jobFinished.
                if (!SyncScheduler.hasPendingJob(SyncJobService.this, networkType)) {
                    return;
                }
                SyncTableHelper.insertSyncData(s, module);
                BaseRequest baseRequest = JsonUtils.fromJson(s, BaseRequest.class);
                if (baseRequest != null) {
                    // A module counts as done when the server reports zero pages, zero rows, or
                    // the current page is the last one.
                    if ("0".equals(baseRequest.getTotalPages() + "") || "0".equals(baseRequest.getTotalRows()) || baseRequest.getTotalPages() == page) {
                        prefsEditor.putString(module + "_update_time", baseRequest.getServer_time());
                        prefsEditor.commit();

                        // Removing the head lets processNextModule pick the next table; its stored
                        // time is the server time of the final page.
                        needSyncModuleList.remove(module);
                        processNextModule();
                    } else {
                        fetchModulePage(module, page + 1);
                    }

                } else {
                    // An unparseable response is treated like a network error.
                    onError(null);
                }
            }

            @Override
            public void onError(Throwable ex) {
                // The failed module stays at the head of the queue, so processNextModule retries
                // it from page 1 until three failures end the run.
                failCount++;
                processNextModule();
            }
        });
    }

    /**
     * 处理下个表
     */
    private void processNextModule() {
        // With tables left and fewer than three failures, fetches the head table's first page;
        // with three failures, reports failure. A null or empty queue means everything is stored.
        if (needSyncModuleList != null && !needSyncModuleList.isEmpty()) {
            if (failCount >= MAX_FAIL_COUNT) {//超过3次失败则停止
                notifyFinished("com.torritor.uniontop.manualSyncFail", "com.torritor.uniontop.autoSyncFail");
            } else {
                fetchModulePage(needSyncModuleList.get(0), 1);
            }
        } else {
            // Records the device time of the completed run, then applies pending deletes before
            // reporting success.
            prefsEditor.putString("update_time", DateUtils.getCurrentDateTime());
            prefsEditor.commit();
            SyncDeleteHelper.processSyncDeletes(true);
            notifyFinished("com.torritor.uniontop.manualUpdateFinish", "com.torritor.uniontop.autoUpdateFinish");
          
        }
    }

    /**
     * Builds keys such as list[goods][module]=goods and list[goods][date][mt_update_time]=stored
     * time, or "" if none. Returns null only when the set is null or empty.
     */
    private Map<String, String> buildModuleParams() {
        Map<String, String> sendMap = new HashMap<>();
        if (syncModules == null || syncModules.isEmpty()) {
            return null;
        } else {
            for (String module : syncModules) {
                // These two modules are never sent in the change query.
                if (!"lang_app_yt".equals(module) && !"barcode".equals(module)) {
                    sendMap.put("list[" + module + "][module]", module);
                    sendMap.put("list[" + module + "][date][mt_update_time]", prefs.getString(module + "_update_time", ""));
                }
            }
            return sendMap;
        }
    }

    /**
     * 加载需要同步的模块
     */
    private void loadSyncModules() {
        // Prefers the seller module list, dropping entries containing "sleepData_". If that list
        // is missing or empty, it takes the general list unfiltered, and the delete modules are
        // added the same way.
        List<String> modules = new ArrayList<>();
        List<String> sync_modules = new ArrayList<>();
        if (AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSync_module_app_seller() != null) {
            sync_modules = AppConfigHolder.getConfig().getSync_module_app_seller();

        }
        if (sync_modules != null && sync_modules.size() > 0) {
            for (String sync_module : sync_modules) {
                if (!(sync_module.contains("sleepData_"))) {
                    modules.add(sync_module);
                }
            }
        } else {
            if (AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSync_module_app() != null) {
                modules.addAll(AppConfigHolder.getConfig().getSync_module_app());
            }
        }

        if (AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSync_del_module_app_seller() != null && AppConfigHolder.getConfig().getSync_del_module_app_seller().size() > 0) {
            modules.addAll(AppConfigHolder.getConfig().getSync_del_module_app_seller());
        } else if (AppConfigHolder.getConfig() != null) {
            modules.addAll(AppConfigHolder.getConfig().getSync_del_module_app());
        }

        // Always added, so after this call syncModules is never empty.
        modules.add("sync_del");
        // The HashSet drops duplicates between the module and delete lists; iteration order is not
        // kept.
        syncModules = new HashSet<>(modules);
    }

    /**
     * 下载同步文件
     */
    private void downloadSyncFile() {
        // A failed download falls back to the incremental sync without an import.
        NetManager.downloadFile(ApiUrls.getBaseUrl() + "/" + syncFile.getFile_url(), new BodyCallback() {
            @Override
            public void onError(Throwable ex) {
                prepareSync();
            }

            @Override
            public void onResponse(ResponseBody responseBody) {
                FileUtils.writeResponseBody(responseBody, dbPath, "db.zip");
                // If the archive cannot be unzipped, the partial db.zip is removed and only the
                // incremental step runs.
                if (unzipDatabase()) {
                    importSyncData();
                } else {
                    new File(dbPath + "db.zip").delete();
                    prepareSync();
                }
                // Called right after import or prepareSync has started further requests, whose
                // callbacks still run on this instance.
                stopSelf();
            }
        });
    }

    /**
     * 请求同步的模块
     */
    private void requestNeedSyncModules() {
        Map<String, String> sendMap = buildModuleParams();
        // Reports success at once when there is nothing to query, ending the job.
        if (sendMap == null) {
            notifyFinished("com.torritor.uniontop.manualUpdateFinish", "com.torritor.uniontop.autoUpdateFinish");
            return;
        }
        boolean show_load = !mode.equals("auto");
        NetManager.postWithLoading(ApiUrls.getNeedSyncModuleUrl(), sendMap, show_load, new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                NeedSyncModule info = JsonUtils.fromJson(s, NeedSyncModule.class);
                if (info != null) {
                    if (info.getList() != null) {
                        // Replaced only when the response carries a list. Otherwise the queue
                        // stays as it was (null on a first pass), and processNextModule takes the
                        // success branch.
                        needSyncModuleList = SyncTableHelper.collectTableNames(info.getList());
                    }
                }
                processNextModule();
            }

            @Override
            public void onError(Throwable ex) {
                failCount++;
                // Failure of this query ends the run immediately, whatever failCount is.
                notifyFinished("com.torritor.uniontop.manualSyncFail", "com.torritor.uniontop.autoSyncFail");
            }
        });
    }

    /**
     * 同步结束发送通知
     *
     * @param action    手动同步广播类型
     * @param onAction  自动同步广播类型
     */
    private void notifyFinished(String action, String onAction) {
        // Only "manual" picks the first action; "auto" and any other mode use the automatic one.
        if (mode.equals("manual")) {
            Intent updateFinishIntent = new Intent(action);
            sendBroadcast(updateFinishIntent);
        } else {
            Intent updateFinishIntent = new Intent(onAction);
            sendBroadcast(updateFinishIntent);
        }
        // "syncSuccess" is posted on failure paths too, so subscribers are told that a run ended,
        // not that it succeeded.
        EventBus.getDefault().post("syncSuccess");

        // false tells JobScheduler not to reschedule this run.
        jobFinished(jobParameters, false);
    }


    /**
     * 请求同步文件Url
     */
    private void startSync() {

        // Must come before any callback, since every later step reads or writes through these
        // fields.
        prefs = AppPreferences.getUserInfoPrefs();
        prefsEditor = AppPreferences.editUserInfoPrefs();

        boolean show_load = !mode.equals("auto");
        NetManager.getWithLoading(ApiUrls.getSyncFileUrl(), show_load, new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                // With no sync file, the run goes straight to the incremental step.
                syncFile = JsonUtils.fromJson(s, SyncFile.class);
                if (syncFile != null) {
                    serverTime = syncFile.getServer_time();
                    downloadSyncFile();
                } else {
                    prepareSync();
                }
                // The start broadcast is sent after the download or module request has been
                // issued.
                if (mode.equals("manual")) {
                    Intent startIntent = new Intent("com.torritor.uniontop.manualUpdateStart");
                    sendBroadcast(startIntent);
                }

            }

            @Override
            public void onError(Throwable ex) {
                prepareSync();
            }
        });

    }


    /**
     * 同步前检查
     */
    private void prepareSync() {
        // loadSyncModules must come first, because requestNeedSyncModules reads syncModules.
        loadSyncModules();      //加载同步模块
        requestNeedSyncModules(); //请求每张表的最大修改时间
    }

    /**
     * 解压
     */
    private boolean unzipDatabase() {
        // Any exception while unzipping is reported as false so the caller can discard the
        // archive.
        try {
            FileUtils.unzip(dbPath + "db.zip", dbPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("SyncJobService", "onCreate-->SyncJobService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SyncJobService", "onDestroy-->SyncJobService");

        // Drops any start message not yet handled, so no worker thread is started after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("SyncJobService", "onStartJob-->SyncJobService");
        PersistableBundle bundle = params.getExtras();
        // Without a mode extra, the previous value, "auto" by default, is kept.
        String m = bundle.getString("mode");
        if (!StringUtils.isEmpty(m)) {
            mode = m;
        }

        // The params ride in msg.obj, where the handler stores them as jobParameters.
        Message m1 = Message.obtain(handler, 1, params);
        handler.sendMessage(m1);//发送消息，在子线程中处理


        // true keeps the job active until notifyFinished calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d("SyncJobService", "onStopJob-->SyncJobService");
        // false means a stopped job is not rescheduled.
        return false;
    }
}
