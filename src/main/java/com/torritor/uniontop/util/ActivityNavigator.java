package com.torritor.uniontop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanmelia.multiple_images_selector.ImagesSelectorActivity;
import com.lanmelia.multiple_images_selector.SelectorSettings;
import com.torritor.uniontop.activity.LoginActivity;

import java.util.ArrayList;

import zxing.Activity.CaptureActivity;

/**
 * Screen starts used across the app. Results: the image selector answers request 26 with the
 * chosen paths under "selector_results", the scanner answers request 22 with "barCode".
 */
public class ActivityNavigator {
    /** Request code of the image selector. */
    public static final int REQUEST_IMAGE_SELECTOR = 26;
    /** Request code of the barcode scanner. */
    public static final int REQUEST_SCANNER = 22;
    /** Most pictures the selector lets the user pick at once. */
    private static final int MAX_IMAGES = 9;

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void gotoActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void startActivityWithExtras(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** Starts from any context (the application too) in a new task. */
    public static void startActivityNewTask(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** Starts cls as the only screen of a fresh task and finishes the caller. */
    public static void clearTaskStartActivity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Ends the session's background sync, closes every screen and opens the login form. */
    public static void relaunchLogin(Context context) {
        SyncScheduler.logout(context);
        ActivityStack.getInstance().finishAll();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Leaves the timed-out screen for the login form. */
    public static void logout(Activity activity) {
        relaunchLogin(activity);
    }

    /** Opens the picture selector with paths already ticked; answers request 26. */
    public static void openImageSelector(Activity activity, ArrayList<String> paths) {
        Intent intent = new Intent(activity, ImagesSelectorActivity.class);
        intent.putExtra(SelectorSettings.SELECTOR_MAX_IMAGE_NUMBER, MAX_IMAGES);
        intent.putExtra(SelectorSettings.SELECTOR_SHOW_CAMERA, true);
        if (paths != null) {
            intent.putStringArrayListExtra(SelectorSettings.SELECTOR_INITIAL_SELECTED_LIST, paths);
        }
        activity.startActivityForResult(intent, REQUEST_IMAGE_SELECTOR);
    }

    /** Opens the barcode scanner; answers request 22. */
    public static void openScanner(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_SCANNER);
    }
}
