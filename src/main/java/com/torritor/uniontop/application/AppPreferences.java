/*
 * Keeps the app's persisted settings in Android SharedPreferences and exposes them as static
 * getters and setters. Most values sit in two files: "user_info" holds login and session state,
 * and "fixed_config" holds server-supplied configuration blocks stored as JSON next to their keys.
 * A few flags each have a file of their own, so clearAll leaves them alone. Setters put one value
 * and commit it at once. Getters fall back to a fixed default. saveFixedConfig is the main write
 * path: it stores whichever blocks arrive, may open UpdateActivity after a version comparison, and
 * then has AppConfigHolder reload the blocks it wrote.
 */
package com.torritor.uniontop.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.uniontop.activity.HomeActivity;
import com.torritor.uniontop.activity.UpdateActivity;
import com.torritor.uniontop.bean.appconfig.AppFixedConfig;
import com.torritor.uniontop.bean.appconfig.Config;
import com.torritor.uniontop.bean.appconfig.Constant;
import com.torritor.uniontop.bean.appconfig.FormatMoney;
import com.torritor.uniontop.bean.appconfig.LoginUserConfig;
import com.torritor.uniontop.bean.appconfig.Purview;
import com.torritor.uniontop.bean.appconfig.Version;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.AppInfo;
import com.torritor.uniontop.util.CryptoUtils;

import java.io.Serializable;

/**
 * Every member is static, and each call looks up the preferences again through
 * UserApplication.getAppContext(). The class keeps no state of its own, but it needs the
 * application context to exist before any method is called.
 */
public class AppPreferences {

    /**
     * This is the file name shared by the session getters and setters, editUserInfoPrefs,
     * getUserInfoPrefs and clearAll. The field is public and not final, so reassigning it moves
     * all of those reads and writes to another file.
     */
    public static String userInfoPrefName = "user_info";
    /**
     * This file holds the config, constant, format_money, purview, version and login_user blocks
     * as JSON, each with its "_key" string. saveFixedConfig writes them and the typed getters read
     * them back.
     */
    public static String fixedConfigPrefName = "fixed_config";

    /**
     * This returns "" until a "real_name" entry exists. No dedicated setter for it exists in this
     * class, so writes go through editUserInfoPrefs.
     */
    public static String getRealName() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("real_name", "");
    }

    /**
     * commit() writes to disk synchronously and returns false if the write fails. Callers can
     * check the returned flag to find out whether the value was persisted.
     */
    public static boolean setSysId(String sysId) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("sys_id", sysId);
        return edit.commit();
    }

    /**
     * This reads false until setRememberPwd(true) has been committed.
     */
    public static boolean isRememberPwd() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean("rem_pwd", false);
    }

    /**
     * getUserId reads this back, with "" as the default when nothing was stored.
     */
    public static boolean setUserId(String user_id) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("user_id", user_id);
        return edit.commit();
    }

    /**
     * The value is written by setRoleType and defaults to "" before that.
     */
    public static String getRoleType() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("role_type", "");
    }

    /**
     * The value goes into its own "visit_district" file, not user_info, so clearAll does not erase
     * it.
     */
    public static boolean setVisitDistrict(String visitDistrict) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("visit_district", Context.MODE_PRIVATE).edit();
        edit.putString("visit_district", visitDistrict);
        return edit.commit();
    }

    /**
     * This is a separate key from "backup_sync_json", and it reads "" when absent. No setter for
     * this key exists in this class.
     */
    public static String getSecondBackupSyncJson() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("second_backup_sync_json", "");
    }

    /**
     * This is a generic boolean writer for user_info. Because getBooleanPref defaults to true,
     * only an explicit setBooleanPref(key, false) makes a key read as off.
     */
    public static boolean setBooleanPref(String key, boolean isOpen) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, isOpen);
        return edit.commit();
    }

    /**
     * The value is written by setSessionId and reads "" before any login has stored one.
     */
    public static String getSessionId() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("session_id", "");
    }

    /**
     * A missing key reads as true here, unlike the dedicated getters. For example,
     * getBooleanPref("rem_pwd") returns true before anything is stored, while isRememberPwd()
     * returns false for the same key. The result is boxed but never null.
     */
    public static Boolean getBooleanPref(String key) {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean(key, true);
    }

    /**
     * The file and the key share one name. The value defaults to false and survives clearAll.
     */
    public static Boolean getGroupColorTab() {
        return UserApplication.getAppContext()
            .getSharedPreferences("group_color_tab", Context.MODE_PRIVATE)
            .getBoolean("group_color_tab", false);
    }

    /**
     * This mirrors getGroupColorTab with its own "group_size_tab" file. It defaults to false and
     * clearAll does not touch it.
     */
    public static Boolean getGroupSizeTab() {
        return UserApplication.getAppContext()
            .getSharedPreferences("group_size_tab", Context.MODE_PRIVATE)
            .getBoolean("group_size_tab", false);
    }

    /**
     * Home data is shown by default (true) until setShowHomeData(false) is committed to this
     * separate file.
     */
    public static boolean isShowHomeData() {
        return UserApplication.getAppContext()
            .getSharedPreferences("show_home_data", Context.MODE_PRIVATE)
            .getBoolean("show_home_data", true);
    }

    /**
     * Price data likewise defaults to shown (true), and the flag lives outside user_info, so it
     * survives clearAll.
     */
    public static boolean isShowPriceData() {
        return UserApplication.getAppContext()
            .getSharedPreferences("show_price_data", Context.MODE_PRIVATE)
            .getBoolean("show_price_data", true);
    }

    /**
     * This is stored as a string, not a boolean, and reads "" until setSuperAdmin has run.
     */
    public static String getSuperAdmin() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("super_admin", "");
    }

    /**
     * The value is written by setSysId and reads "" before that.
     */
    public static String getSysId() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("sys_id", "");
    }

    /**
     * This reads "" when absent. No setter for "sys_path" exists in this class.
     */
    public static String getSysPath() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("sys_path", "");
    }

    /**
     * This reads "" when absent. It is a different key from "base_sys_url", which setBaseSysUrl
     * writes.
     */
    public static String getSysUrl() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("sys_url", "");
    }

    /**
     * The value pairs with setUserId and reads "" until a user id has been committed.
     */
    public static String getUserId() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("user_id", "");
    }

    /**
     * 获取 UserInfoPrefs。用来保存登录用户的一些信息
     *
     * @return SharedPreferences
     */
    public static SharedPreferences getUserInfoPrefs() {
        // The returned object reads the same file that every user_info setter commits to, so later
        // reads reflect those commits.
        return UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE);
    }

    /**
     * 修改 UserInfoPrefs。SharedPreferences.Editor 需要自己手动 commit
     */
    public static SharedPreferences.Editor editUserInfoPrefs() {
        // Each call returns a new editor. setLogin, setUserName, setCompanyName and
        // setGestureErrorCount chain a single put onto it and commit straight away.
        return UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
    }

    /**
     * This deserializes the JSON that saveFixedConfig stored under "version". Before the first
     * save, the input handed to JsonUtils.fromJson is the "" default.
     */
    public static Version getVersion() {
        return JsonUtils.fromJson(UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("version", ""), Version.class);
    }

    /**
     * saveFixedConfig writes this key only when no update was flagged, so it holds the version key
     * the app last accepted. saveFixedConfig compares incoming keys against it.
     */
    public static String getVersionKey() {
        return UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("version_key", "");
    }

    /**
     * This is the only getter here whose string default is not empty: a missing value reads as
     * "1".
     */
    public static String getVisitDistrict() {
        return UserApplication.getAppContext()
            .getSharedPreferences("visit_district", Context.MODE_PRIVATE)
            .getString("visit_district", "1");
    }

    /**
     * This starts as true in its own "isFirstTime" file and turns false once setIsFirstTime(false)
     * is committed.
     */
    public static boolean isFirstTime() {
        return UserApplication.getAppContext()
            .getSharedPreferences("isFirstTime", Context.MODE_PRIVATE)
            .getBoolean("isFirstTime", true);
    }

    /**
     * The value is written by setImageType and defaults to false.
     */
    public static boolean isImageType() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean("isImageType", false);
    }

    /**
     * This defaults to true until setNewSys(false) is committed.
     */
    public static boolean isNewSys() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean("new_sys", true);
    }

    /**
     * The key is spelled "IsOpenGesturePwd", which matches what setOpenGesturePwd writes. The
     * value defaults to false.
     */
    public static Boolean isOpenGesturePwd() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean("IsOpenGesturePwd", false);
    }

    /**
     * 保存配置信息
     * 
     * @param appConfig 配置信息
     * @return 是否保存成功
     */
    public static boolean saveFixedConfig(AppFixedConfig appConfig) {
        // A null argument writes nothing and returns false, the same value a failed commit
        // returns.
        if (appConfig == null) {
            return false;
        }
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE).edit();
        // This flag becomes true once any block or key has been put. The reload step after the
        // commit runs only if it is set.
        boolean isEdit = false;// 是否有更新数据
        // Each block and each key is handled on its own. A null block or an empty key leaves the
        // earlier stored value in place, so a partial response updates only what it carries.
        if (appConfig.getConfig() != null) {
            isEdit = true;
            edit.putString("config", JsonUtils.toJson(appConfig.getConfig()));
        }
        if (!TextUtils.isEmpty(appConfig.getConfig_key())) {
            isEdit = true;
            edit.putString("config_key", appConfig.getConfig_key());
        }

        if (appConfig.getConstant() != null) {
            isEdit = true;
            edit.putString("constant", JsonUtils.toJson(appConfig.getConstant()));
        }
        if (!TextUtils.isEmpty(appConfig.getConstant_key())) {
            isEdit = true;
            edit.putString("constant_key", appConfig.getConstant_key());
        }

        if (appConfig.getFormat_money() != null) {
            isEdit = true;
            edit.putString("format_money", JsonUtils.toJson(appConfig.getFormat_money()));
        }
        if (!TextUtils.isEmpty(appConfig.getFormat_money_key())) {
            isEdit = true;
            edit.putString("format_money_key", appConfig.getFormat_money_key());
        }

        if (appConfig.getPurview() != null) {
            isEdit = true;
            edit.putString("purview", JsonUtils.toJson(appConfig.getPurview()));
        }
        if (!TextUtils.isEmpty(appConfig.getPurview_key())) {
            isEdit = true;
            edit.putString("purview_key", appConfig.getPurview_key());
        }
        // is_update starts as HomeActivity.isDebugMode. When that flag is true, version_key is
        // never saved, so every later call treats the key as new or changed and runs the version
        // check again.
        boolean is_update = HomeActivity.isDebugMode;// 是否有更新标识
        if (!TextUtils.isEmpty(appConfig.getVersion_key())) {
            boolean isUpdate = false;
            // The version map must contain version_number, forced_update and download_link. If any
            // of them is missing, the else branch near the end records the key in
            // UserApplication.sessionName and no comparison happens.
            if (appConfig.getVersion() != null && appConfig.getVersion().containsKey("version_number")
                && appConfig.getVersion().containsKey("forced_update")
                && appConfig.getVersion().containsKey("download_link")) {
                // This branch runs when a key was saved before and differs from the incoming one.
                // If the stored key equals the incoming key, neither branch runs and isUpdate
                // stays false.
                if ((!TextUtils.isEmpty(getVersionKey()) && !getVersionKey().equals(appConfig.getVersion_key()))) { // 版本更新
                    // The check is skipped when UserApplication.sessionName already holds this
                    // incoming key, meaning an earlier call has already settled it.
                    if (!TextUtils.isEmpty(UserApplication.sessionName)
                        && UserApplication.sessionName.equals(appConfig.getVersion_key())) {

                    } else {
                        String tempV = appConfig.getVersion().get("version_number");
                        String tempVersion = AppInfo.getVersionName(UserApplication.getAppContext());
                        // An exact string match with the installed version name counts as up to
                        // date. The key is then recorded in sessionName so later calls skip it.
                        if (tempVersion.equals(tempV)) {
                            UserApplication.sessionName = appConfig.getVersion_key();
                        } else {
                            // Both strings are split on a literal dot; "[.]" is used because a
                            // bare "." regex matches any character. Segments are compared left to
                            // right. Installed "2.3.1" against server "2.4.0" flags an update at
                            // the second segment (3 < 4). Installed "2.5" against "2.4.9" stops at
                            // 5 > 4 with no update. Segments past the shorter array are ignored,
                            // so "2.3" against "2.3.1" flags nothing. A non-numeric segment makes
                            // Integer.parseInt throw before anything is committed.
                            String[] tempVersionS = tempVersion.split("[.]");
                            String[] tempVS = tempV.split("[.]");
                            for (int n = 0; n < tempVS.length && n < tempVersionS.length; n++) {
                                if (Integer.parseInt(tempVersionS[n]) > Integer.parseInt(tempVS[n])) {
                                    break;
                                }
                                if (Integer.parseInt(tempVersionS[n]) < Integer.parseInt(tempVS[n])) {
                                    isUpdate = true;
                                    // The bundle carries the forced flag, the download link and
                                    // the version key to UpdateActivity. The map values are cast
                                    // to Serializable for putSerializable.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("isForced",
                                        (Serializable)appConfig.getVersion().get("forced_update"));
                                    bundle.putSerializable("download_link",
                                        (Serializable)appConfig.getVersion().get("download_link"));
                                    bundle.putSerializable("version_key", appConfig.getVersion_key());
                                    // UpdateActivity is launched only while
                                    // HomeActivity.pendingCount is 0, and the counter is raised
                                    // first, so repeated saves don't open a second update screen.
                                    // isUpdate is set either way.
                                    if (HomeActivity.pendingCount == 0) {
                                        HomeActivity.pendingCount += 1;
                                        ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(),
                                            UpdateActivity.class, bundle);
                                    }
                                    // Only the first differing segment decides the outcome, and
                                    // the remaining segments are not examined.
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // This is the first-time case, where no version key has been stored yet. It
                    // runs the same sessionName check, exact-match test and segment comparison as
                    // the changed-key branch above.
                    if (TextUtils.isEmpty(getVersionKey())) { // 版本第一次更新
                        if (!TextUtils.isEmpty(UserApplication.sessionName)
                            && UserApplication.sessionName.equals(appConfig.getVersion_key())) {

                        } else {
                            // This has the same inputs as the changed-key branch: the server's
                            // version_number and the installed version name from AppInfo.
                            String tempV = appConfig.getVersion().get("version_number");
                            String tempVersion = AppInfo.getVersionName(UserApplication.getAppContext());
                            if (tempVersion.equals(tempV)) {
                                UserApplication.sessionName = appConfig.getVersion_key();
                            } else {
                                // The same dot split and left-to-right numeric comparison apply,
                                // including the NumberFormatException on a non-numeric segment.
                                String[] tempVersionS = tempVersion.split("[.]");
                                String[] tempVS = tempV.split("[.]");
                                for (int n = 0; n < tempVS.length && n < tempVersionS.length; n++) {
                                    if (Integer.parseInt(tempVersionS[n]) > Integer.parseInt(tempVS[n])) {
                                        break;
                                    }
                                    if (Integer.parseInt(tempVersionS[n]) < Integer.parseInt(tempVS[n])) {
                                        isUpdate = true;
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("isForced",
                                            (Serializable)appConfig.getVersion().get("forced_update"));
                                        bundle.putSerializable("download_link",
                                            (Serializable)appConfig.getVersion().get("download_link"));
                                        bundle.putSerializable("version_key", appConfig.getVersion_key());
                                        // The pendingCount guard applies here too, so at most one
                                        // update screen is started while the counter stays
                                        // non-zero.
                                        if (HomeActivity.pendingCount == 0) {
                                            HomeActivity.pendingCount += 1;
                                            ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(),
                                                UpdateActivity.class, bundle);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // An incomplete version map is treated as handled for this key, and no update is
                // flagged.
                UserApplication.sessionName = appConfig.getVersion_key();
            }

            // A detected update forces is_update, which keeps version_key from being saved below.
            // The comparison then repeats on the next save until the installed version catches up.
            if (isUpdate) {
                is_update = true;
            }
        }

        // The version map itself is saved whether or not an update was found.
        if (appConfig.getVersion() != null) {
            isEdit = true;
            edit.putString("version", JsonUtils.toJson(appConfig.getVersion()));
        }
        // For example, the stored key is "k1", the incoming key is "k2" and the server version is
        // higher. The stored key stays "k1", and the next save sees k1 ≠ k2 and checks again,
        // subject to the pendingCount guard.
        if (!TextUtils.isEmpty(appConfig.getVersion_key()) && !is_update) {
            edit.putString("version_key", appConfig.getVersion_key());
        }

        // The login user block and its key follow the same rule as the earlier blocks: null or
        // empty values leave stored data untouched.
        if (appConfig.getLogin_user() != null) {
            isEdit = true;
            edit.putString("login_user", JsonUtils.toJson(appConfig.getLogin_user()));
        }
        if (!TextUtils.isEmpty(appConfig.getLogin_user_key())) {
            isEdit = true;
            edit.putString("login_user_key", appConfig.getLogin_user_key());
        }
        // Every put since the editor was opened is written in one synchronous commit. On failure,
        // nothing below reloads.
        boolean flag = edit.commit();
        if (flag) {
            // AppConfigHolder reloads only the blocks present in this call, and only after a
            // successful commit, so the in-memory copies are rebuilt from what is now on disk.
            if (isEdit) {
                if (appConfig.getConfig() != null) {
                    AppConfigHolder.loadConfig();
                }
                if (appConfig.getConstant() != null) {
                    AppConfigHolder.loadConstant();
                }
                if (appConfig.getFormat_money() != null) {
                    AppConfigHolder.loadFormatMoney();
                }
                if (appConfig.getPurview() != null) {
                    AppConfigHolder.loadPurview();
                }
                if (appConfig.getVersion() != null) {
                    AppConfigHolder.loadVersion();
                }
                if (appConfig.getLogin_user() != null) {
                    AppConfigHolder.loadLoginUserConfig();
                }
            }
        }
        // The result reflects only the commit. Launching UpdateActivity does not affect it.
        return flag;
    }

    /**
     * The size is stored as a string and read back by no method in this class.
     */
    public static boolean setBackupFileSize(String backupSize) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("backup_file_size", backupSize);
        return edit.commit();
    }

    /**
     * Both user_info and fixed_config are emptied. The flags kept in their own files
     * (visit_district, Language, FirstBlood, isFirstTime, group tabs, show_home_data,
     * show_price_data) remain. apply() returns before the disk write finishes, but the cleared
     * in-memory values are visible to later getters at once.
     */
    public static void clearAll() {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor edit1 =
            UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE).edit();
        edit.clear();
        edit1.clear();
        edit.apply();
        edit1.apply();
    }

    /**
     * This pairs with getBackupSyncJson. It is a different key from "second_backup_sync_json".
     */
    public static boolean setBackupSyncJson(String backupSyncJson) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("backup_sync_json", backupSyncJson);
        return edit.commit();
    }

    /**
     * This reads "" until setBackupSyncJson has stored a value.
     */
    public static String getBackupSyncJson() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("backup_sync_json", "");
    }

    /**
     * This is stored in user_info, so clearAll resets it to the getter's default of false.
     */
    public static boolean setBackupSyncResult(boolean backupSyncResult) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean("backup_sync_result", backupSyncResult);
        return edit.commit();
    }

    /**
     * The value defaults to false until setBackupSyncResult(true) is committed.
     */
    public static boolean isBackupSyncResult() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean("backup_sync_result", false);
    }

    /**
     * This is a separate key from "sys_url", which getSysUrl reads.
     */
    public static boolean setBaseSysUrl(String baseSysUrl) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("base_sys_url", baseSysUrl);
        return edit.commit();
    }

    /**
     * This reads "" until setBaseSysUrl has been committed.
     */
    public static String getBaseSysUrl() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("base_sys_url", "");
    }

    /**
     * The "Language" file also holds lang_set2, and clearAll does not touch it.
     */
    public static boolean setChangeLanguage(boolean isChangeLanguage) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE).edit();
        edit.putBoolean("change_language", isChangeLanguage);
        return edit.commit();
    }

    /**
     * The value defaults to false until setChangeLanguage(true) is committed.
     */
    public static boolean isChangeLanguage() {
        return UserApplication.getAppContext()
            .getSharedPreferences("Language", Context.MODE_PRIVATE)
            .getBoolean("change_language", false);
    }

    /**
     * The "FirstBlood" file holds two keys, FirstBlood and FirstBloodNotice, and both read true
     * until set.
     */
    public static boolean setFirstBlood(boolean isFirstBlood) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("FirstBlood", Context.MODE_PRIVATE).edit();
        edit.putBoolean("FirstBlood", isFirstBlood);
        return edit.commit();
    }

    /**
     * The input is the JSON saved under "config" by saveFixedConfig, or "" before any save.
     */
    public static Config getConfig() {
        return JsonUtils.fromJson(UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("config", ""), Config.class);
    }

    /**
     * Despite the parameter name, this writes the "FirstBloodNotice" key that isFirstBloodNotice
     * reads.
     */
    public static boolean setFirstBloodNotice(boolean isFirstBlood) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("FirstBlood", Context.MODE_PRIVATE).edit();
        edit.putBoolean("FirstBloodNotice", isFirstBlood);
        return edit.commit();
    }

    /**
     * This is the key saved next to the config block. It reads "" before saveFixedConfig has
     * stored a non-empty one.
     */
    public static String getConfigKey() {
        return UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("config_key", "");
    }

    /**
     * This is kept in user_info and defaults to false when read back by isFirstSyncResult.
     */
    public static boolean setFirstSyncResult(boolean firstSyncResult) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean("first_sync_result", firstSyncResult);
        return edit.commit();
    }

    /**
     * The input is the JSON saved under "constant" by saveFixedConfig.
     */
    public static Constant getConstant() {
        return JsonUtils.fromJson(UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("constant", ""), Constant.class);
    }

    /**
     * This writes to the "isFirstTime" file that isFirstTime reads, not to user_info.
     */
    public static boolean setIsFirstTime(boolean isFirstTime) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("isFirstTime", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isFirstTime", isFirstTime);
        return edit.commit();
    }

    /**
     * The value reads "" until a non-empty constant key has been saved.
     */
    public static String getConstantKey() {
        return UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("constant_key", "");
    }

    /**
     * The pattern is stored encrypted with CryptoUtils.encryptDesString under a fixed key string.
     * getGesturePwd decrypts it with the same string, so both calls must keep matching keys.
     */
    public static boolean setGesturePwd(String pwd) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("GesturePwd", CryptoUtils.encryptDesString("YOUR_DES_KEY", pwd));
        return edit.commit();
    }

    /**
     * This reads "" when absent. No setter for this key exists in this class.
     */
    public static String getEditSalePriceApp() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("edit_sale_price_app", "");
    }

    /**
     * isHadRead reads this back, defaulting to false.
     */
    public static boolean setHadRead(boolean hadRead) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean("had_read", hadRead);
        return edit.commit();
    }

    /**
     * This reads true until setFirstBlood(false) is committed.
     */
    public static boolean isFirstBlood() {
        return UserApplication.getAppContext()
            .getSharedPreferences("FirstBlood", Context.MODE_PRIVATE)
            .getBoolean("FirstBlood", true);
    }

    /**
     * isImageType reads this back, defaulting to false.
     */
    public static boolean setImageType(boolean isImageType) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean("isImageType", isImageType);
        return edit.commit();
    }

    /**
     * This reads true until setFirstBloodNotice(false) is committed.
     */
    public static boolean isFirstBloodNotice() {
        return UserApplication.getAppContext()
            .getSharedPreferences("FirstBlood", Context.MODE_PRIVATE)
            .getBoolean("FirstBloodNotice", true);
    }

    /**
     * The value is stored in the "Language" file, so clearAll does not erase it.
     */
    public static boolean setLangSet2(String lang2) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE).edit();
        edit.putString("lang_set2", lang2);
        return edit.commit();
    }

    /**
     * The value defaults to false until setFirstSyncResult(true) is committed.
     */
    public static boolean isFirstSyncResult() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean("first_sync_result", false);
    }

    /**
     * getLoginName reads this back, with "" as the default.
     */
    public static boolean setLoginName(String loginName) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("login_name", loginName);
        return edit.commit();
    }

    /**
     * The input is the JSON saved under "format_money" by saveFixedConfig.
     */
    public static FormatMoney getFormatMoney() {
        return JsonUtils.fromJson(UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("format_money", ""), FormatMoney.class);
    }

    /**
     * The value is kept separately from "login_name" and read back by getLoginOldName.
     */
    public static boolean setLoginOldName(String loginOldName) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("login_old_name", loginOldName);
        return edit.commit();
    }

    /**
     * The value reads "" until a non-empty format_money key has been saved.
     */
    public static String getFormatMoneyKey() {
        return UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("format_money_key", "");
    }

    /**
     * Writing false overrides isNewSys's default of true.
     */
    public static boolean setNewSys(boolean isNewSys) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean("new_sys", isNewSys);
        return edit.commit();
    }

    /**
     * Decryption uses the same fixed key string as setGesturePwd. Before a pattern is stored, the
     * input passed to decryptDesBase64 is "".
     */
    public static String getGesturePwd() {
        return CryptoUtils.decryptDesBase64("YOUR_DES_KEY",
            UserApplication.getAppContext()
                .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
                .getString("GesturePwd", ""));
    }

    /**
     * The flag is first copied as "1"/"0" into the current login user's database record, and then
     * into preferences. If no user is found, only the preference is written. The returned value
     * reflects only the preference commit.
     */
    public static boolean setOpenGesturePwd(boolean open) {
        LoginUserInfo user = DbLookup.getCurrentLoginUser();
        if (user != null) {
            user.setOpen_gesture(open ? "1" : "0");
            DaoUtils.getLoginUserInfoManager().insertOrReplace(user);
        }
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean("IsOpenGesturePwd", open);
        return edit.commit();
    }

    /**
     * This reads "" when absent. No setter for "h5_url" exists in this class.
     */
    public static String getH5Url() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("h5_url", "");
    }

    /**
     * getPrintIp reads this back, with "" as the default.
     */
    public static boolean setPrintIp(String printIp) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("print_ip", printIp);
        return edit.commit();
    }

    /**
     * The value defaults to false until setHadRead(true) is committed.
     */
    public static boolean isHadRead() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getBoolean("had_read", false);
    }

    /**
     * The password is encrypted with the same call and key string as the gesture pattern, and
     * getPwd reverses it.
     */
    public static boolean setPwd(String pwd_des) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();

        edit.putString("pwd", CryptoUtils.encryptDesString("YOUR_DES_KEY", pwd_des));
        return edit.commit();
    }

    /**
     * The value is read from the "Language" file and defaults to "".
     */
    public static String getLangSet2() {
        return UserApplication.getAppContext()
            .getSharedPreferences("Language", Context.MODE_PRIVATE)
            .getString("lang_set2", "");
    }

    /**
     * isRememberPwd reads this back with a default of false. getBooleanPref("rem_pwd") would
     * instead default to true.
     */
    public static boolean setRememberPwd(boolean isRememberPwd) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putBoolean("rem_pwd", isRememberPwd);
        return edit.commit();
    }

    /**
     * The value reads "" until setLoginName has been committed.
     */
    public static String getLoginName() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("login_name", "");
    }

    /**
     * getRoleType reads this back as a string.
     */
    public static boolean setRoleType(String roleType) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("role_type", roleType);
        return edit.commit();
    }

    /**
     * The value reads "" until setLoginOldName has been committed.
     */
    public static String getLoginOldName() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("login_old_name", "");
    }

    /**
     * getSessionId reads this back, with "" as the default.
     */
    public static boolean setSessionId(String session_id) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("session_id", session_id);
        return edit.commit();
    }

    /**
     * The input is the JSON saved under "login_user" by saveFixedConfig.
     */
    public static LoginUserConfig getLoginUser() {
        return JsonUtils.fromJson(UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("login_user", ""), LoginUserConfig.class);
    }

    /**
     * getGroupColorTab reads this back from the same single-key file, defaulting to false.
     */
    public static boolean setGroupColorTab(boolean isShow) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("group_color_tab", Context.MODE_PRIVATE).edit();
        edit.putBoolean("group_color_tab", isShow);
        return edit.commit();
    }

    /**
     * The value reads "" until setPrintIp has been committed.
     */
    public static String getPrintIp() {
        return UserApplication.getAppContext()
            .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
            .getString("print_ip", "");
    }

    /**
     * getGroupSizeTab reads this back from the same single-key file, defaulting to false.
     */
    public static boolean setGroupSizeTab(boolean isShow) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("group_size_tab", Context.MODE_PRIVATE).edit();
        edit.putBoolean("group_size_tab", isShow);
        return edit.commit();
    }

    /**
     * The input is the JSON saved under "purview" by saveFixedConfig.
     */
    public static Purview getPurview() {
        return JsonUtils.fromJson(UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("purview", ""), Purview.class);
    }

    /**
     * isShowHomeData reads this back, and it defaults to true when absent.
     */
    public static boolean setShowHomeData(boolean isShowHomeData) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("show_home_data", Context.MODE_PRIVATE).edit();
        edit.putBoolean("show_home_data", isShowHomeData);
        return edit.commit();
    }

    /**
     * The value reads "" until a non-empty purview key has been saved.
     */
    public static String getPurviewKey() {
        return UserApplication.getAppContext()
            .getSharedPreferences(fixedConfigPrefName, Context.MODE_PRIVATE)
            .getString("purview_key", "");
    }

    /**
     * isShowPriceData reads this back, and it defaults to true when absent.
     */
    public static boolean setShowPriceData(boolean isShowPriceData) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences("show_price_data", Context.MODE_PRIVATE).edit();
        edit.putBoolean("show_price_data", isShowPriceData);
        return edit.commit();
    }

    /**
     * This mirrors getGesturePwd for the "pwd" entry, using the same fixed key string as setPwd.
     */
    public static String getPwd() {
        return CryptoUtils.decryptDesBase64("YOUR_DES_KEY",
            UserApplication.getAppContext()
                .getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE)
                .getString("pwd", ""));
    }

    /**
     * getSuperAdmin reads this back, and the value is stored as a string.
     */
    public static boolean setSuperAdmin(String superAdmin) {
        SharedPreferences.Editor edit =
            UserApplication.getAppContext().getSharedPreferences(userInfoPrefName, Context.MODE_PRIVATE).edit();
        edit.putString("super_admin", superAdmin);
        return edit.commit();
    }

    /**
     * The put is chained onto a new editor from editUserInfoPrefs and committed at once. No getter
     * for "is_login" exists in this class.
     */
    public static boolean setLogin(boolean isLogin) {
        return editUserInfoPrefs().putBoolean("is_login", isLogin).commit();
    }

    /**
     * This delegates to setLogin, so both methods write the same "is_login" key.
     */
    public static boolean setLoggedIn(boolean isLogin) {
        return setLogin(isLogin);
    }

    /**
     * The name is written into user_info through a new editor and committed straight away.
     */
    public static boolean setUserName(String userName) {
        return editUserInfoPrefs().putString("user_name", userName).commit();
    }

    public static boolean setCompanyName(String companyName) {
        return editUserInfoPrefs().putString("company_name", companyName).commit();
    }

    /**
     * The count is stored as a string, not a number, so any reader has to parse it.
     */
    public static boolean setGestureErrorCount(String count) {
        return editUserInfoPrefs().putString("gesture_error_count", count).commit();
    }

    /** Off unless the "lifecycle_monitor_disabled" flag was stored. */
    public static boolean isLifecycleMonitorDisabled() {
        // The read goes through getUserInfoPrefs, so clearAll resets it to false.
        return getUserInfoPrefs().getBoolean("lifecycle_monitor_disabled", false);
    }

    /** "" until a value is stored under "imported_data". */
    public static String getImportedDataFlag() {
        // The value lives in user_info, so clearAll returns it to "".
        return getUserInfoPrefs().getString("imported_data", "");
    }
}
