/*
 * Shows short, centred toasts through one shared Toast, so a new message replaces the text of the
 * current toast instead of queuing another. The first call creates the toast from the application
 * context, centres it and sets a 20 sp text size. Later calls from either method only reset the
 * text and duration.
 */
package com.torritor.uniontop.util;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.i18n.DbLookup;

public class ToastUtils {
    private static Toast toast;

    /**
     * 显示无网络连接提示
     */
    public static void showNoNetworkToast() {
        if (toast == null) {
            toast = Toast.makeText(UserApplication.getAppContext(), DbLookup.translateOrDefault("No Network", R.string.No_Network), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // getView can return null for text toasts on recent platform versions; the text size
            // then stays at the default.
            LinearLayout toastView = (LinearLayout) toast.getView();
            if (toastView != null) {
                // Assumes the first child of the default toast layout is its TextView.
                TextView txtV = (TextView)toastView.getChildAt(0);
                txtV.setTextSize(20);
            }
        } else {
            toast.setText(DbLookup.translateOrDefault("No Network", R.string.No_Network));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 显示提示信息
     * @param msg 提示内容
     */
    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(UserApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            LinearLayout toastView = (LinearLayout) toast.getView();
            if (toastView != null) {
                TextView txtV = (TextView)toastView.getChildAt(0);
                txtV.setTextSize(20);
            }
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
