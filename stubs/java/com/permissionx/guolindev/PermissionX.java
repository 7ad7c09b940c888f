// Stand-in for PermissionX (com.permissionx.guolindev; the served 1.7.1 needs AndroidX): PermissionX.init, with the
// permissions, onExplainRequestReason, onForwardToSettings and request of its PermissionMediator/PermissionBuilder folded
// into this one class. Granted permissions are reported at once; missing ones are asked for through a headless fragment,
// and the answer goes to the callbacks.
package com.permissionx.guolindev;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

public class PermissionX {
    private static final String TAG = "permissionx.request";

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private ExplainReasonCallback explainCallback;
    private ForwardToSettingsCallback forwardCallback;
    private RequestCallback requestCallback;

    private PermissionX(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionX init(FragmentActivity activity) {
        return new PermissionX(activity);
    }

    public PermissionX permissions(String... names) {
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public PermissionX onExplainRequestReason(ExplainReasonCallback callback) {
        explainCallback = callback;
        return this;
    }

    public PermissionX onForwardToSettings(ForwardToSettingsCallback callback) {
        forwardCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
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
        // PermissionX sends only the denials it may still explain to the explain callback and the
        // permanent refusals to the settings callback; this stub sends every denied permission to
        // the explain callback if one is set, else to the settings callback, and in both cases
        // never calls the result callback.
        if (!denied.isEmpty() && explainCallback != null) {
            explainCallback.onExplainReason(new ExplainScope(), denied);
        } else if (!denied.isEmpty() && forwardCallback != null) {
            forwardCallback.onForwardToSettings(new ForwardScope(), denied);
        } else if (requestCallback != null) {
            requestCallback.onResult(denied.isEmpty(), granted, denied);
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionX request;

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
