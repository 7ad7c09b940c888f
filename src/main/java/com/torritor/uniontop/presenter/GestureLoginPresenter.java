/*
 * Logs a returning user back in with the name and password kept in preferences, then stores the
 * session the server returns. On status 1, login compares the server's system URL with the stored
 * one and decides whether local data belongs to the same system. It then persists the credentials
 * and passes the login data to saveLoginData, which writes user-info preferences, the API base URL
 * and session values. A failed status, or a changed system URL for the same account, goes through
 * logoutOnFailure, which wipes preferences and the database but keeps the login name.
 */
package com.torritor.uniontop.presenter;

import android.content.Intent;
import android.content.SharedPreferences;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.GestureLoginActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.FirstSyncService;
import com.torritor.uniontop.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class GestureLoginPresenter extends BasePresenter {
    private GestureLoginActivity activity;
    private boolean loginSuccess = false;
    /**
     * Read once when the presenter is built and written back after a successful login, so the
     * user's remember choice survives the credential rewrite.
     */
    private boolean rememberPassword = AppPreferences.isRememberPwd();

    public GestureLoginPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void attachView(Object view) {
        activity = (GestureLoginActivity) view;
    }

    /**
     * With the new-system flag set, the sync service is started and the loading dialog stays up;
     * otherwise the activity goes straight to home.
     */
    public void startFirstSync() {
        if (AppPreferences.isNewSys()) {
            Intent firstSyncIntent = new Intent(activity, FirstSyncService.class);
            activity.startService(firstSyncIntent);
            activity.showLoadDialog();
            activity.setLoadDialog(DbLookup.translateOrDefault("Start synchronization", R.string.start_sync));
        } else {
            activity.redirectToHomeIfTop();
        }
    }

    public boolean getLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public void login() {
        // Cleared before the request, so it reads false even if the login then fails.
        UserApplication.isFirstLaunch = false;
        final String username = AppPreferences.getLoginName();
        final String password = AppPreferences.getPwd();
        Map<String, String> params = new HashMap<>();
        params.put("user_name", username);
        params.put("password", password);
        params.put("login_device", DeviceUtils.getDeviceName());
        activity.showLoadDialog();
        activity.setLoadDialog(DbLookup.translateOrDefault("Loading2", R.string.loading2));
        NetManager.postToDefaultUrl(params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                LoginInfo loginInfo = JsonUtils.fromJson(json, LoginInfo.class);
                if (loginInfo != null && loginInfo.getStatus() == 1) {
                    // A different system URL for the same account (old name equal to the current
                    // name) is handled as a failure and resets local state; loginSuccess stays
                    // false in that case.
                    if (!loginInfo.getData().getLogin_user().getSys_url().equals(AppPreferences.getSysUrl()) &&
                            AppPreferences.getLoginOldName().equals(AppPreferences.getLoginName())) {
                        logoutOnFailure();
                        return;
                    }
                    loginSuccess = true;
                    activity.dismissLoadDialog();
                    // This runs before the credential writes below because handleUserChange may
                    // call clearAll, which would otherwise erase the values just written.
                    if (!AppPreferences.isNewSys()) {
                        handleUserChange(loginInfo.getData().getLogin_user().getSys_id());
                    } else {
                        DaoManager.getInstance().clearDB(true);
                    }
                    AppPreferences.setLoginName(username);
                    AppPreferences.setLoginOldName(username);
                    AppPreferences.setPwd(password);
                    AppPreferences.setRememberPwd(rememberPassword);
                    LoginInfo.LoginData data = loginInfo.getData();
                    saveLoginData(data);
                } else {
                    logoutOnFailure();
                }
            }
        });
    }

    /**
     * 处理用户切换逻辑
     */
    private void handleUserChange(String sysId) {
        // The same sys_id as stored keeps local data and clears the new-system flag. A different
        // one wipes preferences and the database and marks the system as new, so startFirstSync
        // will start the sync service.
        if (sysId.equals(AppPreferences.getSysId())) {
            // 相同用户，标记为旧用户
            AppPreferences.setNewSys(false);
        } else {
            AppPreferences.clearAll();
            DaoManager.getInstance().clearDB(true);
            AppPreferences.setNewSys(true);
        }
    }

    /**
     * 登陆失败处理
     */
    private void logoutOnFailure() {
        activity.setLoadDialog("登陆失败，请重新登陆！");
        // The login name is read before clearAll and written back afterward, so it survives the
        // wipe while the password, gesture password and database do not.
        String loginName = AppPreferences.getLoginName();
        AppPreferences.clearAll();
        AppPreferences.setGesturePwd("");

        DaoManager.getInstance().clearDB(true);
        AppPreferences.setNewSys(true);
        AppPreferences.setLoginName(loginName);
        AppPreferences.setHadRead(true);
        activity.forgetPasswordDelayed();
    }

    /**
     * 保存登录数据
     */
    private void saveLoginData(LoginInfo.LoginData data) {
        // commit writes synchronously, so these user-info values are stored before the base URL
        // and session values below are set.
        SharedPreferences.Editor editor = AppPreferences.editUserInfoPrefs();
        editor.putString("edit_sale_price_app", data.getLogin_user().getEdit_sale_price_app());
        editor.putString("user_type", data.getLogin_user().getUser_type());
        editor.putString("role_type", data.getLogin_user().getRole_type());
        editor.putString("real_name", data.getLogin_user().getReal_name());
        editor.putString("digital_format", data.getLogin_user().getDigital_format());
        editor.putString("is_admin", data.getLogin_user().getIs_admin());
        editor.putString("super_admin", data.getLogin_user().getSuper_admin());
        editor.putString("contact_us", data.getContact_us());
        editor.putString("access_no", data.getAccess_no());
        editor.putString("sys_url", data.getLogin_user().getSys_url());
        editor.putString("h5_url", data.getH5_url());
        editor.commit();

        ApiUrls.setBaseUrl(data.getLogin_user().getBase_sys_url());
        AppPreferences.setBaseSysUrl(data.getLogin_user().getBase_sys_url());
        AppPreferences.setUserId(data.getLogin_user().getUser_id());
        AppPreferences.setSysId(data.getLogin_user().getSys_id());
        AppPreferences.setSessionId(data.getLogin_user().getSession_id());
        // Appending an empty string turns a null value into the text "null".
        AppPreferences.setSuperAdmin(data.getLogin_user().getSuper_admin() + "");
        AppPreferences.setRoleType(data.getLogin_user().getRole_type());
        //更新账号权限项数据
        LoginUserInfo loginUserInfo = DbLookup.getCurrentLoginUser();
        // Only an existing login-user row is refreshed with the edit-price permission; nothing is
        // inserted when there is none.
        if (loginUserInfo != null) {
            loginUserInfo.setEdit_sale_price_app(AppPreferences.getEditSalePriceApp());
            DaoUtils.getLoginUserInfoManager().insertOrReplace(loginUserInfo);
        }

        // Analytics setup is skipped when ClickThrottle reports throttling disabled. The channel
        // string joins sys_id and real name with an underscore, for example "12" and "A" give
        // "12_A".
        if (!com.torritor.uniontop.util.ClickThrottle.isThrottleDisabled()) {
            UMConfigure.init(activity, "YOUR_UMENG_APPKEY", data.getLogin_user().getSys_id() + "_" + data.getLogin_user().getReal_name(), UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }
}
