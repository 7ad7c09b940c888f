/*
 * Lists saved accounts and logs in again as one of them with its stored credentials.
 * loadAccountList reads every LoginUserInfo row in id order, moves the currently logged-in account
 * to the front and hands the list to the view. switchAccount decrypts the saved password and posts
 * it with a switch_account flag. On success it wipes local data if the merchant changed, resets
 * the password, gesture and agreement preferences, and rewrites the session to preferences,
 * ApiUrls and the account row; on a rejected reply it opens LoginActivity pre-filled for that
 * account. startSyncOrHome then uses the new-system flag to choose between a first full sync and
 * returning home.
 */
package com.torritor.uniontop.presenter;

import android.content.Intent;
import android.content.SharedPreferences;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.LoginActivity;
import com.torritor.uniontop.activity.SwitchAccountActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.bean.login.LoginUser;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.LoginUserInfoDao;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.FirstSyncService;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.CryptoUtils;
import com.torritor.uniontop.util.DeviceUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchAccountPresenter extends BasePresenter {
    /**
     * Set in attachView; the other methods all dereference it, so none may run before the view is
     * attached.
     */
    private SwitchAccountActivity activity;

    /**
     * Starts empty in attachView; each loadAccountList call replaces it with a fresh query result.
     */
    private List<LoginUserInfo> accountList;

    private boolean loginInProgress = false;

    public SwitchAccountPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void attachView(Object activity) {
        this.activity = (SwitchAccountActivity) activity;
        accountList = new ArrayList<>();

    }

    public void startSyncOrHome() {
        // isNewSys is true when the switched-to merchant differs from the stored one or was
        // already new. Only then does FirstSyncService run; otherwise the view returns home.
        if (AppPreferences.isNewSys()) {
            Intent intent = new Intent(activity, FirstSyncService.class);
            activity.startService(intent);
            activity.showLoading();
            activity.setLoadingText(DbLookup.translateOrDefault("Start synchronization",R.string.start_synchronization));
        } else {
            activity.returnToHome();
        }
    }

    public void loadAccountList() {
        accountList = DaoUtils.getLoginUserInfoManager().getQueryBuilder().orderAsc(LoginUserInfoDao.Properties.Id).list();
        // Zero or one account needs no reordering. Otherwise the row whose user_id and sys_id both
        // match the stored ids moves to index 0 and the scan stops. For example, [A, B, C] with B
        // current becomes [B, A, C]; if no row matches, the order is unchanged.
        if (accountList.size() > 1) {
            for (int i = 0; i < accountList.size(); i++) {
                LoginUserInfo userInfo = accountList.get(i);
                // Rows hold the ids as longs but preferences hold them as strings, so they are
                // compared as strings.
                if (AppPreferences.getUserId().equals(userInfo.getUser_id() + "") && AppPreferences.getSysId().equals(userInfo.getSys_id() + "")) {
                    accountList.remove(i);
                    accountList.add(0, userInfo);
                    break;
                }
            }
        }
        activity.refreshAccounts(accountList);
    }

    public void switchAccount(LoginUserInfo userInfo) {
        loginInProgress = true;

        activity.showLoading();
        activity.setLoadingText(DbLookup.translateOrDefault("Loading2",R.string.loading2));
        // The row's password was DES-encrypted with this same key constant when it was saved, so
        // it is decrypted to plain text before sending.
        String pwd = CryptoUtils.decryptDesBase64("LOGIN_KEY_PLACEHOLDER", userInfo.getPassword());
        Map<String, String> map = new HashMap<>();
        map.put("user_name", userInfo.getAccount());
        map.put("password", pwd);
        map.put("login_device", DeviceUtils.getDeviceInfo() );
        // switch_account=1 marks the request as an account switch rather than a typed login.
        map.put("switch_account", "1");
        NetManager.login(map, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                // Errors re-enable clicks and hide loading, leaving the current session and
                // preferences untouched.
                activity.unlockClicks();
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                LoginInfo loginInfo = JsonUtils.fromJson(result, LoginInfo.class);
                // When the saved credentials are rejected or the reply is unusable, any open
                // LoginActivity is finished and a new one is started with login_from
                // "switch_account". That value makes LoginPresenter force both checkboxes on and
                // skip the privacy check.
                if (loginInfo == null || loginInfo.getStatus() != 1 || loginInfo.getData() == null) {
                    // 登录失败，跳转到登录页面
                    AppPreferences.setOpenGesturePwd(false);
                    // 销毁其他登录页面
                    ActivityStack.getInstance().finishActivity(LoginActivity.class);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("login_from", "switch_account");
                    intent.putExtra("account", userInfo.getAccount());
                    intent.putExtra("visit_district", userInfo.getVisit_district());
                    activity.startActivity(intent);
                    activity.hideLoading();
                    activity.unlockClicks();
                    return;
                }

                // A successful reply always continues here; no server URL test is made. The
                // merchant comparison must run before saveLoginData overwrites the stored sys id.
                if (!AppPreferences.isNewSys()) {
                    clearOnAccountChange(loginInfo.getData().getLogin_user().getSys_id());
                } else {
                    DaoManager.getInstance().clearDB(true);
                }
                // These are set after the clearing step, since clearOnAccountChange may call
                // AppPreferences.clearAll, which would erase them. The switched account is treated
                // as remembered with privacy accepted, and its gesture password is reset and
                // switched off.
                AppPreferences.setLoginName(userInfo.getAccount());
                AppPreferences.setLoginOldName(userInfo.getAccount());
                AppPreferences.setPwd(pwd);
                AppPreferences.setRememberPwd(true);
                AppPreferences.setHadRead(true);
                AppPreferences.setGesturePwd("");
                AppPreferences.setOpenGesturePwd(false);
                saveLoginData(loginInfo.getData(), userInfo);
            }
        });

    }
    private void clearOnAccountChange(String newSysId) {
        // The same merchant keeps local data and clears isNewSys. A different merchant wipes all
        // preferences and tables and sets isNewSys, so startSyncOrHome runs the first sync.
        if (newSysId.equals(AppPreferences.getSysId())) {
            // 同一商户,不清空数据
            AppPreferences.setNewSys(false);
        } else {
            // 不同商户,清空本地表数据
            AppPreferences.clearAll();
            DaoManager.getInstance().clearDB(true);
            AppPreferences.setNewSys(true);
        }
    }
    /**
     * Follows the same steps as LoginPresenter's save, but updates the row passed in rather than
     * looking one up. The row's account and encrypted password are left as they were.
     */
    private void saveLoginData(LoginInfo.LoginData loginData,LoginUserInfo userInfo) {
        if (loginData != null) {
            SharedPreferences.Editor ed = AppPreferences.editUserInfoPrefs();

            ed.putString("contact_us", loginData.getContact_us());
            ed.putString("access_no", loginData.getAccess_no());
            ed.putString("h5_url", loginData.getH5_url());

            LoginUser loginUser = loginData.getLogin_user();
            if (loginUser != null) {
                ed.putString("edit_sale_price_app", loginUser.getEdit_sale_price_app());
                ed.putString("sys_url", loginUser.getSys_url());
                ed.putString("real_name", loginUser.getReal_name());
                ed.putString("user_type", loginUser.getUser_type());
                ed.putString("role_type", loginUser.getRole_type());
                ed.putString("real_name", loginUser.getReal_name());
                ed.putString("digital_format", loginUser.getDigital_format());
                ed.putString("is_admin", loginUser.getIs_admin());
                ed.putString("super_admin", loginUser.getSuper_admin());

                // Requests go to the switched account's base_sys_url from this point on.
                ApiUrls.setBaseUrl(loginUser.getBase_sys_url());

                AppPreferences.setBaseSysUrl(loginUser.getBase_sys_url());
                AppPreferences.setUserId(loginUser.getUser_id());
                AppPreferences.setSysId(loginUser.getSys_id());
                AppPreferences.setSessionId(loginUser.getSession_id());
                AppPreferences.setSuperAdmin(loginUser.getSuper_admin() +"");
                AppPreferences.setRoleType(loginUser.getRole_type());
                // The visit district comes from the saved row, restoring the value stored with
                // that account.
                AppPreferences.setVisitDistrict(userInfo.getVisit_district());

                userInfo.setSys_id(NumberUtils.parseLong(loginUser.getSys_id()));
                userInfo.setUser_id(NumberUtils.parseLong(loginUser.getUser_id()));
                userInfo.setReal_name(loginUser.getReal_name());
                userInfo.setSys_url(loginUser.getSys_url());
                userInfo.setBase_sys_url(loginUser.getBase_sys_url());
                userInfo.setSession_id(loginUser.getSession_id());
                userInfo.setLogin_time(System.currentTimeMillis() + "");
                userInfo.setEdit_sale_price_app(AppPreferences.getEditSalePriceApp());

                DaoUtils.getLoginUserInfoManager().insertOrReplace(userInfo);
            }
            // commit writes all staged editor values synchronously.
            ed.commit();

            // Analytics start only when ClickThrottle reports throttling enabled; the device label
            // is sys_id and real_name joined by an underscore.
            if (!ClickThrottle.isThrottleDisabled()) {
                UMConfigure.init(activity, "UMENG_APP_KEY_PLACEHOLDER", loginData.getLogin_user().getSys_id() + "_" + loginData.getLogin_user().getReal_name(), UMConfigure.DEVICE_TYPE_PHONE, "");//友盟统计
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
        }
    }
}
