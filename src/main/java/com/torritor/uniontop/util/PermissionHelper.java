/*
 * Asks for storage, camera, or camera-plus-storage permissions through PermissionX and reports the
 * outcome through PermissionCallback. Every request method builds the same chain. The
 * explain-reason hook and the forward-to-settings hook each call onDenied and do nothing with
 * their scope. The final result calls onSuccess only when every listed permission is granted, and
 * calls neither callback method when any is denied. requestStoragePermission and
 * requestStoragePermissionCompat request the same single permission with the same handlers.
 */
package com.torritor.uniontop.util;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class PermissionHelper {

    /**
     * 请求读写存储权限
     *
     * @param activity 活动上下文
     * @param callback 权限回调
     */
    public static void requestStoragePermission(FragmentActivity activity, PermissionCallback callback) {
        // PermissionX.init needs a FragmentActivity. The request runs asynchronously and answers
        // through the callbacks below.
        PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        // Called with the denied permissions when the library offers to explain
                        // why they are needed; here it only reports denial.
                        callback.onDenied();
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        // Called when a permission is permanently denied and only the settings
                        // screen could grant it; here it only reports denial.
                        callback.onDenied();
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // When allGranted is false, nothing is reported from here.
                        if (allGranted) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /**
     * 请求相机权限
     *
     * @param activity 活动上下文
     * @param callback 权限回调
     */
    public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
        // Picks the image-read permission by platform level: READ_MEDIA_IMAGES from API 33,
        // READ_EXTERNAL_STORAGE from API 23 to 32. Below API 23 the string stays empty.
        String readImagePermission = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // Requests the camera together with the chosen image-read permission, so onSuccess needs
        // both to be granted.
        PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA, readImagePermission)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /**
     * 请求相机和存储权限
     *
     * @param activity 活动上下文
     * @param callback 权限回调
     */
    public static void requestCameraAndStoragePermission(FragmentActivity activity, PermissionCallback callback) {
        // Uses the same platform choice as requestCameraPermission.
        String readImagePermission = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // Asks for write storage, camera and image read in one request; onSuccess needs every
        // listed permission granted.
        PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, readImagePermission)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /**
     * 请求读写存储权限
     *
     * @param activity 活动上下文
     * @param callback 权限回调
     */
    public static void requestStoragePermissionCompat(FragmentActivity activity, PermissionCallback callback) {
        // Uses the same request and handlers as requestStoragePermission. PdfShareHelper calls
        // this one before it generates a PDF.
        PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    /**
     * 权限回调接口
     */
    public interface PermissionCallback {
        /**
         * 权限被授予时调用
         */
        void onSuccess();

        /**
         * 权限被拒绝时调用
         */
        void onDenied();
    }
}
