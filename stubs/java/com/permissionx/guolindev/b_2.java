// Stand-in for PermissionX (obfuscated form, com.permissionx.guolindev; the served 1.7.1 needs AndroidX): PermissionX.init
// (a), permissions (b(String...)), onExplainRequestReason (b), onForwardToSettings (c) and request (d). Granted permissions
// are reported at once; missing ones are asked for through a headless fragment, and the answer goes to the callbacks.
package com.permissionx.guolindev;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.permissionx.guolindev.c.a_2;
import com.permissionx.guolindev.c.c_2;
import com.permissionx.guolindev.c.d_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static final String TAG = "permissionx.request";

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private a_2 explainCallback;
    private c_2 forwardCallback;
    private d_2 requestCallback;

    private b_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public static b_2 a(FragmentActivity activity) {
        return new b_2(activity);
    }

    public b_2 b(String... names) {
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public b_2 b(a_2 callback) {
        explainCallback = callback;
        return this;
    }

    public b_2 c(c_2 callback) {
        forwardCallback = callback;
        return this;
    }

    public void d(d_2 callback) {
        requestCallback = callback;
        List<String> denied = denied();
        if (denied.isEmpty()) {
            finish();
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(denied.toArray(new String[0]), 1);
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    void finish() {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!denied.isEmpty() && explainCallback != null) {
            explainCallback.a(new com.permissionx.guolindev.d.c_2(), denied);
        } else if (!denied.isEmpty() && forwardCallback != null) {
            forwardCallback.a(new com.permissionx.guolindev.d.d_2(), denied);
        } else if (requestCallback != null) {
            requestCallback.a(denied.isEmpty(), granted, denied);
        }
    }

    public static class RequestFragment extends Fragment {
        b_2 request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (request != null) {
                request.finish();
            }
        }
    }
}
