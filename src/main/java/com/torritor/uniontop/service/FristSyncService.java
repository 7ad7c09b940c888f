/*
 * Runs a database sync in rounds: it asks the server for a sync package, downloads and unzips it
 * into the files directory, decrypts each module file line by line into SQL, executes it, and
 * records per-module and global update times in the user preferences. When the reply names extra
 * modules, a second request carries each module's stored update time and, on success, feeds the
 * new package through the same download and apply path with isIncremental set. Progress is
 * reported by broadcasts: a start action before applying, and a finish action whose boolean
 * "result" extra is false after a failed first request, download or unzip and true otherwise. The
 * fields syncFile, serverTime, editor and modules are the state these asynchronous callbacks
 * share.
 */
package com.torritor.uniontop.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.sync.SyncFile;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.i18n.SyncTableHelper;
import com.torritor.uniontop.i18n.SyncDeleteHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.BodyCallback;
import com.torritor.uniontop.net.HttpClient;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.FileUtils;
import com.torritor.uniontop.util.CryptoUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteConstraintException;

import okhttp3.ResponseBody;

public class FristSyncService extends IntentService {

    /**
     * Download, unzip and cleanup all share this folder; after each round the package and its
     * module files are deleted from it.
     */
    private String filesDir = UserApplication.getAppContext().getFilesDir() + "/";

    //当前应用的同步时间
    private String serverTime = "";
    /**
     * Read-only preferences for module update times; assigned only when the package lists extra
     * modules, before buildModuleParams reads it.
     */
    private SharedPreferences prefs;
    /**
     * Set in onHandleIntent; every preference write of the sync goes through it.
     */
    private SharedPreferences.Editor editor;
    //标记是第一次同步还是第二次同步
    private boolean isIncremental = false;

    /**
     * Parsed reply of the latest request; each round replaces it, and download, apply and cleanup
     * all read from it.
     */
    private SyncFile syncFile;
    /**
     * Table names gathered from the extra modules; null or empty means no module request is made.
     */
    private List<String> modules;

    public FristSyncService() {
        super("");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The editor must exist before any callback writes update times, so it is fetched before
        // the first request starts the chain.
        editor = AppPreferences.editUserInfoPrefs();
        requestSyncFile();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 获取可更新的数据下载url
     */
    private void requestSyncFile() {
        HttpClient.request(ApiUrls.getSyncFileUrl(),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        syncFile = JsonUtils.fromJson(response, SyncFile.class);
                        if (syncFile != null) {
                            // Captured here and later stored as each applied module's update time.
                            serverTime = syncFile.getServer_time();
                            downloadDbZip();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Intent intent = new Intent("com.torritor.uniontop.fristUpdateFinish");
                        intent.putExtra("result", false);
                        sendBroadcast(intent);
                        stopSelf();
                    }
                });
    }

    /**
     * 下载压缩包并解压
     */
    private void downloadDbZip() {
        // The package path from the reply is appended to the base URL, and the body is always
        // saved under the same name db.zip.
        HttpClient.download(ApiUrls.getBaseUrl() + "/" + syncFile.getFile_url(), new BodyCallback() {
            @Override
            public void onResponse(ResponseBody body) {
                FileUtils.saveFile(body, filesDir, "db.zip");

                // If unzipping throws, the package is deleted and a false result is broadcast
                // instead of applying it.
                if (unzipDb()) {
                    applySync();
                } else {
                    new File(filesDir + "db.zip").delete();
                    Intent intent = new Intent("com.torritor.uniontop.fristUpdateFinish");
                    intent.putExtra("result", false);
                    sendBroadcast(intent);
                }
                stopSelf();
            }

            @Override
            public void onError(Throwable t) {
                Intent intent = new Intent("com.torritor.uniontop.fristUpdateFinish");
                intent.putExtra("result", false);
                sendBroadcast(intent);
                stopSelf();
            }
        });
    }


    /**
     * 解压应用数据库同步包
     */
    private boolean unzipDb() {
        // Exceptions are reduced to a false return so the caller can clean up and report failure.
        try {
            FileUtils.unzip(filesDir + "db.zip", filesDir);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 执行更新步骤
     */
    private void applySync() {

        sendBroadcast(new Intent("com.torritor.uniontop.fristUpdateStart"));

        // The decryption key depends on the package: when its URL contains "init.Seller.zip" it
        // comes from md5Hex of the server time, otherwise it is the first 8 characters of the
        // session id, which must therefore be at least that long.
        String time = syncFile.getFile_url().contains("init.Seller.zip") ? CryptoUtils.md5Hex(syncFile.getServer_time()) : AppPreferences.getSessionId().substring(0, 8);

        boolean isSyncSuc = true;//是否全部更新完毕,如果有更新失败，不修改更新时间的key，等待下次更新

        String rawLine;
        // Each listed module maps to a file named module plus getExt() in filesDir; a failure in
        // one module is caught, marks the run unsuccessful, and the loop goes on to the next
        // module.
        for (int i = 0; i < syncFile.getList().size(); i++) {
            try {
                List<String> sqls = FileUtils.readLines(filesDir + syncFile.getList().get(i) + syncFile.getExt());
                for (String s : sqls) {
                    rawLine = s;
                    String s1 = CryptoUtils.decryptDesBase64(time, rawLine);
                    // Lines that decrypt to an empty result are skipped.
                    if (!TextUtils.isEmpty(s1)) {
                        // The table rename must run first, since after INSERT INTO becomes REPLACE
                        // INTO the sale_storage pattern would no longer match; REPLACE INTO
                        // overwrites a row whose key already exists instead of raising a
                        // constraint error.
                        DaoUtils.execSQL(s1.replace("INSERT INTO `sale_storage`", "INSERT INTO `storage`").replace("INSERT INTO", "REPLACE INTO"));
                    }
                }
                // Reached only when every statement of the module ran, so a failed module keeps
                // its old update time.
                editor.putString(syncFile.getList().get(i) + "_update_time", serverTime);//请求成功后，当模块对应的更新时间
                editor.commit();
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
                isSyncSuc = false;
            } catch (SQLiteException e) {
                e.printStackTrace();
                isSyncSuc = false;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                isSyncSuc = false;
            } catch (Exception e) {
                e.printStackTrace();
                isSyncSuc = false;
            }
        }
        //上次同步时间
        editor.putString("update_time", DateUtils.getCurrentDateTime());
        editor.commit();
        //设置全局的更新时间
        if (isIncremental) {
            if (isSyncSuc) {
                editor.putString("sync_del_update_time", serverTime);
                editor.commit();
            }
        } else {
            editor.putString("sync_del_update_time", serverTime);
            editor.commit();
        }
        // Package and module files are removed whether or not the modules applied.
        new File(filesDir + "db.zip").delete();
        for (String name : syncFile.getList()) {
            new File(filesDir + name + syncFile.getExt()).delete();
        }

        // Without extra modules the sync ends here: pending deletes are processed and a true
        // result is broadcast.
        if (syncFile.getExtra_module() == null) {//没有更新的数据
            SyncDeleteHelper.processSyncDeletes(false);
            Intent intent = new Intent("com.torritor.uniontop.fristUpdateFinish");
            intent.putExtra("result", true);
            sendBroadcast(intent);
        } else {
            prefs = AppPreferences.getUserInfoPrefs();
            modules = SyncTableHelper.collectTableNames(syncFile.getExtra_module());
            requestModuleSync();
        }
    }

    /**
     * 封装模块更新参数
     *
     * @return 所有模块更新参数
     */
    private Map<String, String> buildModuleParams() {
        // For module m with stored time T this yields list[m][module]=m and
        // list[m][date][mt_update_time]=T; a module with no stored time sends an empty string.
        Map<String, String> params = new HashMap<>();
        // Returning null signals that there is nothing to request.
        if (modules == null || modules.isEmpty()) return null;

        for (String module : modules) {
            params.put("list[" + module + "][module]", module);
            params.put("list[" + module + "][date][mt_update_time]", prefs.getString(module + "_update_time", ""));
        }
        return params;
    }

    /**
     * 向服务器请求各个模块新数据
     */
    private void requestModuleSync() {
        Map<String, String> params = buildModuleParams();
        // Having no modules to request still counts as a successful sync.
        if (params == null) {
            Intent intent = new Intent("com.torritor.uniontop.fristUpdateFinish");
            intent.putExtra("result", true);
            sendBroadcast(intent);
            return;
        }
        // The timeout is raised to 120 for this request and set back to 30 in both callbacks.
        HttpClient.setTimeout(120);

        HttpClient.request(ApiUrls.getSyncFileUrl(), params, false,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        HttpClient.setTimeout(30);
                        // Marks the next applySync as incremental, which changes how
                        // sync_del_update_time is written.
                        isIncremental = true;
                        syncFile = JsonUtils.fromJson(response, SyncFile.class);
                        if (syncFile != null) {
                            serverTime = syncFile.getServer_time();
                            downloadDbZip();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        HttpClient.setTimeout(30);
                        Intent intent = new Intent("com.torritor.uniontop.fristUpdateFinish");
                        // A failed module request still reports true, since the first package has
                        // already been applied by then.
                        intent.putExtra("result", true);
                        sendBroadcast(intent);
                        stopSelf();
                    }
                });
    }
}
