package com.torritor.uniontop.util;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import java.util.List;

public class PermissionHelper {

    /**
     * 请求读写存储权限
     *
     * @param activity 活动上下文
     * @param callback 权限回调
     */
    public static void requestStoragePermission(FragmentActivity activity, PermissionCallback callback) {
        com.permissionx.guolindev.b_2.a(activity)
                .b(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .b(new com.permissionx.guolindev.c.a_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.c_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .c(new com.permissionx.guolindev.c.c_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.d_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .d(new com.permissionx.guolindev.c.d_2() {
                    @Override
                    public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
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
        String readImagePermission = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        com.permissionx.guolindev.b_2.a(activity)
                .b(Manifest.permission.CAMERA, readImagePermission)
                .b(new com.permissionx.guolindev.c.a_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.c_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .c(new com.permissionx.guolindev.c.c_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.d_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .d(new com.permissionx.guolindev.c.d_2() {
                    @Override
                    public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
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
        String readImagePermission = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        com.permissionx.guolindev.b_2.a(activity)
                .b(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, readImagePermission)
                .b(new com.permissionx.guolindev.c.a_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.c_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .c(new com.permissionx.guolindev.c.c_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.d_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .d(new com.permissionx.guolindev.c.d_2() {
                    @Override
                    public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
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
        com.permissionx.guolindev.b_2.a(activity)
                .b(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .b(new com.permissionx.guolindev.c.a_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.c_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .c(new com.permissionx.guolindev.c.c_2() {
                    @Override
                    public void a(com.permissionx.guolindev.d.d_2 scope, List<String> deniedList) {
                        callback.onDenied();
                    }
                })
                .d(new com.permissionx.guolindev.c.d_2() {
                    @Override
                    public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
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
