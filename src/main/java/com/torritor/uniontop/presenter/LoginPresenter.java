/*
 * Drives the login screen. attachView restores the saved username, password and checkbox states
 * from AppPreferences, or forces both checkboxes on when another page opened the screen. login
 * validates the input, posts the credentials through NetManager and handles the reply. A reply is
 * accepted when its server URL matches the stored one or the user differs from the last one; then
 * local data is wiped if the merchant changed, and the session is saved to shared preferences, the
 * LoginUserInfo table and ApiUrls. The view toggles rememberMe and agreedToPrivacy, which decide
 * what validation and saving do. startSyncOrHome then uses the new-system flag that login sets to
 * choose between a first full sync and redirecting.
 */
package com.torritor.uniontop.presenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.LoginActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.bean.login.LoginUser;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.FirstSyncService;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.CryptoUtils;
import com.torritor.uniontop.util.DeviceUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter {
    /**
     * Set in attachView; every other method dereferences it, so none may run before the view is
     * attached.
     */
    private LoginActivity activity;
    /**
     * Written to AppPreferences.setRememberPwd only by saveLoginData on a normal login, so
     * toggling alone stores nothing.
     */
    private boolean rememberMe; // 记住密码
    /**
     * Checked by validateInput on a normal login; unlike rememberMe, each toggle is persisted
     * immediately.
     */
    private boolean agreedToPrivacy; // 同意隐私政策
	/**
	 * Set true only when a successful reply passes the server URL and account check in login.
	 */
	private boolean loginSucceeded = false;

	public LoginPresenter(Object activity) {
		super(activity);
	}

	@Override
	protected void attachView(Object activity) {
		this.activity = (LoginActivity) activity;
		// An empty loginFrom means the screen was opened normally. Any other value means another
		// page sent the user here, and both checkboxes are forced on without reading the saved
		// values.
		if (StringUtils.isEmpty(this.activity.getLoginFrom())) {
			if (!StringUtils.isEmpty(AppPreferences.getLoginName())) {
				this.activity.setUsername(AppPreferences.getLoginName());
			}
			// The saved password is filled in only if remember-password was on at the last
			// successful normal login.
			if (AppPreferences.isRememberPwd()) {
				rememberMe = true;
				this.activity.setRememberPwdIcon(true);
				this.activity.setPassword(AppPreferences.getPwd());
			}
			if (AppPreferences.isHadRead()) {
				agreedToPrivacy = true;
				this.activity.setAgreeIcon(true);
			}
		} else {
			rememberMe = true;
			agreedToPrivacy = true;
			this.activity.setAgreeIcon(true);
			this.activity.setRememberPwdIcon(true);
		}
	}

	// 切换同意隐私政策
	public void togglePrivacyAgreement() {
		agreedToPrivacy = !agreedToPrivacy;
		AppPreferences.setHadRead(agreedToPrivacy);
		activity.setAgreeIcon(agreedToPrivacy);
	}

	// 切换记住密码
	public void toggleRememberPassword() {
		// Only the in-memory flag and the icon change here; saveLoginData stores the flag after
		// the next successful normal login.
		rememberMe = !rememberMe;
		activity.setRememberPwdIcon(rememberMe);
	}

	public void startSyncOrHome() {
        // login sets isNewSys to true after a merchant change or a clear, and to false when the
        // merchant matched. So only a new or changed merchant starts FirstSyncService, which shows
        // a loading message instead of redirecting.
        if (AppPreferences.isNewSys()) {
			Intent intent = new Intent(activity, FirstSyncService.class);
			activity.startService(intent);
            activity.showLoading();
			activity.setLoadingText(DbLookup.translateOrDefault("Start synchronization",R.string.start_synchronization));
        } else {
            activity.redirectAfterLogin();
        }
	}

	public boolean getLoginSucceeded() {
		return loginSucceeded;
	}

	public void setLoginSucceeded(boolean loginSucceeded) {
		this.loginSucceeded = loginSucceeded;
	}

	public void login(String account, String password) {
		// validateInput shows its own toast, so a failed check returns before any loading is
		// shown.
		if (!validateInput(account, password)) return;

		activity.showLoading();
		activity.setLoadingText(DbLookup.translateOrDefault("Loading2",R.string.loading2));

		Map<String, String> map = new HashMap<>();
		map.put("user_name", account);
		map.put("password", password);
		map.put("login_device", DeviceUtils.getDeviceInfo());
		NetManager.login(map, new ResponseCallback() {
			@Override
			public void onError(Throwable e) {
				// Network errors only dismiss the loading dialog; no flag or preference changes.
				activity.hideLoading();
			}

			@Override
			public void onSuccess(String result) {
				LoginInfo loginInfo = JsonUtils.fromJson(result, LoginInfo.class);
				// An unparseable reply, a status other than 1 or missing data counts as failure.
				// On a normal login the saved password is also blanked, so it is not auto-filled
				// next time.
				if (loginInfo == null || loginInfo.getStatus() != 1 || loginInfo.getData() == null) {
					if (StringUtils.isEmpty(activity.getLoginFrom())) {
						AppPreferences.setPwd("");
					}
					activity.hideLoading();
					return;
				}

				// Accepted when the returned sys_url equals the stored one, when the entered
				// username differs from the last logged-in one, or when no last name is stored.
				// Example: the last name is "a" and the stored URL is X; logging in as "a" again
				// with reply URL Y fails all three tests and takes the else branch.
				if (loginInfo.getData().getLogin_user().getSys_url().equals(AppPreferences.getSysUrl())
						|| !AppPreferences.getLoginOldName().equals(activity.getUsername())
						|| StringUtils.isEmpty(AppPreferences.getLoginOldName())) {
					loginSucceeded = true;
					// With isNewSys false, the merchant id decides whether local data is kept.
					// With it already true, the database is cleared regardless and the flag stays
					// true.
					if (!AppPreferences.isNewSys()) {
						clearOnAccountChange(loginInfo.getData().getLogin_user().getSys_id());
					} else {
						DaoManager.getInstance().clearDB(true);
					}
					// This must come after the clearing step, because clearOnAccountChange may
					// call AppPreferences.clearAll, which would otherwise erase the session values
					// saved here.
					saveLoginData(loginInfo.getData(), account, password);
				}else{
					// The same account has reached a different server URL. All preferences and
					// tables are wiped, isNewSys is set so the next success runs a full sync, and
					// the password field is emptied.
					activity.setLoadingText("登陆失败，请重新登陆！");
					activity.delayDismissLoading();
					AppPreferences.clearAll();
					DaoManager.getInstance().clearDB(true);
					AppPreferences.setNewSys(true);
					activity.setPassword("");
				}

			}
		});
	}

	/**
	 * Checks run in order and stop at the first failure, so only one toast appears: both fields
	 * empty, then the account, then the password, then the privacy agreement, which is required
	 * only on a normal login.
	 */
	private boolean validateInput(String account, String password) {
		if (TextUtils.isEmpty(account) && TextUtils.isEmpty(password)) {
			ToastUtils.showToast(DbLookup.translateOrDefault("Enter account and password", R.string.enter_account_and_password));
			return false;
		}
		if (TextUtils.isEmpty(account)) {
			ToastUtils.showToast(DbLookup.translateOrDefault("Enter account", R.string.enter_account));
			return false;
		}
		if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast(DbLookup.translateOrDefault("Password",R.string.password));
			return false;
		}
		if (!agreedToPrivacy && StringUtils.isEmpty(activity.getLoginFrom())) {
			ToastUtils.showToast(activity.getResources().getString(R.string.agree_user));
			return false;
		}
		return true;
	}

	/**
	 * 判断是否为同一商户，若不是则清除所有表数据
	 * @param newSysId 新商户id
	 */
	private void clearOnAccountChange(String newSysId) {
		// Compares with the sys id stored by the previous login, read before saveLoginData
		// overwrites it. The same merchant keeps data and clears isNewSys. A different merchant
		// wipes all preferences and tables and sets isNewSys, so startSyncOrHome runs the first
		// sync.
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
	 * Writes the reply to three places: a user-info preferences editor, the AppPreferences setters
	 * and this account's LoginUserInfo row. It then points ApiUrls at the user's base_sys_url.
	 */
	private void saveLoginData(LoginInfo.LoginData loginData,String account,String password) {
		if (loginData != null) {
			SharedPreferences.Editor ed = AppPreferences.editUserInfoPrefs();

			ed.putString("contact_us", loginData.getContact_us());
			ed.putString("access_no", loginData.getAccess_no());
			ed.putString("h5_url", loginData.getH5_url());

			LoginUser loginUser = loginData.getLogin_user();
			if (loginUser != null) {
				AppPreferences.setSysId(loginUser.getSys_id());
				AppPreferences.setUserId(loginUser.getUser_id());
				AppPreferences.setBaseSysUrl(loginUser.getBase_sys_url());
				AppPreferences.setSessionId(loginUser.getSession_id());
				AppPreferences.setSuperAdmin(loginUser.getSuper_admin() + "");
				AppPreferences.setRoleType(loginUser.getRole_type());

				// The current login user row is reused if one exists. Otherwise a new row gets
				// open_gesture "1" and an id one past the last login user id; for example, a last
				// id of 3 gives 4.
				LoginUserInfo userInfo = DbLookup.getCurrentLoginUser();
				if (userInfo == null) {
					userInfo = new LoginUserInfo();
					userInfo.setOpen_gesture("1");
					userInfo.setId(DbLookup.getLastLoginUserId() + 1L);
				}
				userInfo.setAccount(account);
				userInfo.setRem_password("1");
				// The row keeps the password DES-encrypted with this key constant;
				// SwitchAccountPresenter decrypts it with the same constant to log in again.
				userInfo.setPassword(CryptoUtils.encryptDesString("LOGIN_KEY_PLACEHOLDER", password));
				userInfo.setSys_id(NumberUtils.parseLong(loginUser.getSys_id()));
				userInfo.setUser_id(NumberUtils.parseLong(loginUser.getUser_id()));
				userInfo.setSys_url(loginUser.getSys_url());
				userInfo.setReal_name(loginUser.getReal_name());
				userInfo.setSession_id(loginUser.getSession_id());
				userInfo.setBase_sys_url(loginUser.getBase_sys_url());
				userInfo.setLogin_time(System.currentTimeMillis() + "");
				userInfo.setVisit_district(AppPreferences.getVisitDistrict());
				userInfo.setEdit_sale_price_app(loginUser.getEdit_sale_price_app());
				DaoUtils.getLoginUserInfoManager().insertOrReplace(userInfo);

				AppPreferences.setPwd(password);
				AppPreferences.setLoginName(account);
				AppPreferences.setLoginOldName(account);
				// When another page opened the screen, remember-password and the privacy flag are
				// forced on, and the gesture password is reset and switched off. A normal login
				// saves only the checkbox choice.
				if (!StringUtils.isEmpty(activity.getLoginFrom())) { // 由其他页面（如切换账号）跳转而来
					AppPreferences.setRememberPwd(true);
					AppPreferences.setGesturePwd("");
					AppPreferences.setHadRead(true);
					AppPreferences.setOpenGesturePwd(false);
				} else {
					AppPreferences.setRememberPwd(rememberMe);
				}


				ed.putString("edit_sale_price_app", loginUser.getEdit_sale_price_app());
				ed.putString("sys_url", loginUser.getSys_url());
				ed.putString("real_name", loginUser.getReal_name());
				ed.putString("user_type", loginUser.getUser_type());
				ed.putString("role_type", loginUser.getRole_type());
				ed.putString("real_name", loginUser.getReal_name());
				ed.putString("digital_format", loginUser.getDigital_format());
				ed.putString("is_admin", loginUser.getIs_admin());
				ed.putString("super_admin", loginUser.getSuper_admin());

				// Requests go to the user's base_sys_url from this point on.
				ApiUrls.setBaseUrl(loginUser.getBase_sys_url());
			}
			// commit writes the staged editor values synchronously, covering both the loginData
			// and login_user fields.
			ed.commit();

            // Analytics start only when ClickThrottle reports throttling enabled. The device label
            // is sys_id and real_name joined by an underscore; for example, sys_id 12 and
            // real_name "demo" give "12_demo".
            if (!ClickThrottle.isThrottleDisabled()) {
                UMConfigure.init(activity, "UMENG_APP_KEY_PLACEHOLDER", loginData.getLogin_user().getSys_id() + "_" + loginData.getLogin_user().getReal_name(), UMConfigure.DEVICE_TYPE_PHONE, "");//友盟统计
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
		}
	}
}
