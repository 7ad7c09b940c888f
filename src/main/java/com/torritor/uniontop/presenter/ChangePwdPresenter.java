/*
 * Validates a change-password form, posts it to the reset-password endpoint, and signs the user
 * out when the request succeeds. changePassword calls buildParams first and sends the request only
 * when a map comes back. The response callback then either shows the server's error text or clears
 * the stored credentials and relaunches the login screen. attachView must have set the activity
 * before changePassword runs, because every step uses it.
 */
package com.torritor.uniontop.presenter;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.ChangePwdActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.bean.other.PwdError;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdPresenter extends BasePresenter {
    private ChangePwdActivity activity;

    public ChangePwdPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void attachView(Object view) {
        activity = (ChangePwdActivity) view;
    }

    /**
     * Checks the fields in a fixed order (old, new, confirm, then match) and stops at the first
     * failure with one toast and a null result. For example, new "abc" with confirm "abd" passes
     * the empty checks and fails only the match check.
     */
    private Map<String, String> buildParams(String oldPwd, String newPwd, String confirmPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("confirm password", R.string.confirmpwd_tip));
            return null;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Please enter a new password", R.string.plase_input_new_pwd));
            return null;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Re-enter the new password", R.string.re_input_new_pwd));
            return null;
        }
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("The passwords you entered do not match", R.string.pwd_no_match));
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", AppPreferences.getUserId());
        params.put("password", oldPwd);
        params.put("user_password", newPwd);
        // The confirm entry is filled from newPwd; the match check above guarantees it equals
        // confirmPwd.
        params.put("user_password_confirm", newPwd);
        return params;
    }

    public void changePassword(String oldPwd, String newPwd, String confirmPwd) {
        Map<String, String> params = buildParams(oldPwd, newPwd, confirmPwd);
        if (params == null) {
            return;
        }
        activity.showLoadDialog();
        String url = ApiUrls.getResetPasswdUrl();
        activity.setLoadDialog(DbLookup.translateOrDefault("Saving", R.string.saving));
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                BaseRequest request = JsonUtils.fromJson(json, BaseRequest.class);
                // Status 1 is the only success case. A null parse or any other status re-parses
                // the same JSON as a PwdError, and the first info entry is shown only when that
                // status is 2.
                if (request == null || request.getStatus() != 1) {
                    PwdError pwdError = JsonUtils.fromJson(json, PwdError.class);
                    if (pwdError != null && pwdError.getStatus() == 2 && pwdError.getInfo() != null) {
                        ToastUtils.showToast(pwdError.getInfo().get(0));
                    }
                } else {
                    ToastUtils.showToast(request.getInfo());
                    // 清密码、关手势，跳登录页
                    AppPreferences.setPwd("");
                    AppPreferences.setRememberPwd(false);
                    AppPreferences.setGesturePwd("");
                    AppPreferences.setOpenGesturePwd(false);
                    ActivityNavigator.relaunchLogin(activity);
                    activity.finish();
                }
            }
        });
    }
}
