/*
 * Gives dialog fragments a shared lifecycle: onAttach records the host Activity and a window
 * height, onCreateView inflates the subclass layout, binds views and calls initView and initEvent,
 * onActivityCreated calls initViewData and initView(), and onStart applies gravity, size and
 * animations to the dialog window. By default the window is full width, bottom-aligned and as tall
 * as the screen minus the status bar and 83 dp. When registerSync is true, a receiver for six sync
 * actions is built once, registered in onResume and unregistered in onPause, and it forwards each
 * action to syncListener.
 */
package com.torritor.uniontop.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.LoadDialog;

public abstract class BaseDialogFragment extends DialogFragment {
    protected Activity activity;

    protected View contentView;

    private Unbinder unbinder;

    protected LoadDialog loadDialog;

    /**
     * These window fields feed the public getters read by applyWindowLayout, so a subclass can
     * change the window by overriding a getter.
     */
    int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;

    int dialogHeight;

    int gravity = Gravity.BOTTOM;

    int windowAnimations = 2131689668;

    /**
     * Set true by each show method and false in onDismiss.
     */
    private boolean shown = false;

    /**
     * When true, onDismiss only hides the dialog and skips super.onDismiss, so the fragment stays
     * added.
     */
    private boolean hideOnDismiss = false;

    private SyncBroadcastReceiver syncReceiver;

    private SyncListener syncListener;

    private IntentFilter syncFilter;

    private boolean registerSync;

    /**
     * Only builds the receiver and filter; registration waits for onResume, which runs after
     * onActivityCreated, so both exist by then.
     */
    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.uniontop.manualUpdateStart");
        syncFilter.addAction("com.torritor.uniontop.manualUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.manualSyncFail");

        syncFilter.addAction("com.torritor.uniontop.autoSyncing");
        syncFilter.addAction("com.torritor.uniontop.autoUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.autoSyncFail");
    }

    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.closeDialog();
        }
    }

    public int getWindowAnimations() {
        return windowAnimations;
    }

    public int getGravity() {
        return gravity;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    /**
     * Called from onStart, by which point onAttach has already set dialogHeight.
     */
    public void applyWindowLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        window.setGravity(getGravity());
        attrs.height = getDialogHeight();
        attrs.width = getDialogWidth();
        attrs.windowAnimations = getWindowAnimations();
        window.setAttributes(attrs);
    }

    /**
     * Creates the LoadDialog on the first call, with the Activity saved in onAttach, and reuses it
     * afterwards.
     */
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(activity);
        }

        loadDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views are ready for both hooks.
        initViewData(); initView();

        if (registerSync) {
            registerSyncReceiver();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        this.activity = (Activity) context;

        // Example: a 1920 px screen, a 60 px status bar and dpToPx(83) of 249 px give 1611 px.
        int height = ScreenUtils.getScreenHeight() - ViewUtils.getStatusBarHeight(this.activity) - DimensionUtils.dpToPx(83);
        this.dialogHeight = height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 2131689672);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(activity)
                .inflate(getLayoutId(), container, false);
        this.contentView = rootView;

        // The Unbinder is kept so onDestroyView can clear the bindings; initView and initEvent run
        // after binding so they can use the bound fields.
        this.unbinder = ButterKnife.bind(this, rootView);
        initView(rootView, savedInstanceState); initEvent(rootView, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.unbinder.unbind();
    }

    /**
     * Hiding keeps both the Dialog and the fragment, while super.onDismiss removes the fragment.
     */
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        if (hideOnDismiss) {

            if (getDialog() != null) {
                getDialog().hide();
            }

        } else {
            super.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (this.registerSync) {
            activity.unregisterReceiver(syncReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.registerSync) {
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
            activity.registerReceiver(syncReceiver, syncFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.applyWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        shown = true;
    }

    // Support 25.3.1's DialogFragment has no showNow: shown at once by running the transaction.
    public void showNow(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        // Running pending transactions makes the fragment added before this method returns, unlike
        // show.
        fragmentManager.executePendingTransactions();
        shown = true;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // shown is set before the transaction commits; the returned value is the commit id from
        // super.show.
        shown = true;
        return super.show(transaction, tag);
    }

    protected abstract int getLayoutId();

    // Each dialog overrides one views hook and one data hook under these names.
    protected void initView(View v, Bundle savedInstanceState) {} protected void initEvent(View v, Bundle savedInstanceState) {}

    protected void initViewData() {} protected void initView() {}

    /**
     * As an inner class it reads the enclosing dialog's current syncListener on each broadcast.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener every broadcast is dropped; actions other than the six known ones
            // match no branch and do nothing.
            if (syncListener == null) return;

            if ("com.torritor.uniontop.manualUpdateStart".equals(intent.getAction())) {
                syncListener.onManualUpdateStart();
            } else if ("com.torritor.uniontop.manualUpdateFinish".equals(intent.getAction())) {
                syncListener.onManualUpdateFinish();
            } else if ("com.torritor.uniontop.manualSyncFail".equals(intent.getAction())) {
                syncListener.onManualSyncFail();
            } else if ("com.torritor.uniontop.autoSyncing".equals(intent.getAction())) {
                syncListener.onAutoSyncing();
            } else if ("com.torritor.uniontop.autoUpdateFinish".equals(intent.getAction())) {
                syncListener.onAutoUpdateFinish();
            } else if ("com.torritor.uniontop.autoSyncFail".equals(intent.getAction())) {
                syncListener.onAutoSyncFail();
            }
        }
    }
}
