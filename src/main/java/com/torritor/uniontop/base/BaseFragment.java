package com.torritor.uniontop.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.widget.LoadDialog;

/**
 * Fragment base with ButterKnife binding, a lazily created LoadDialog and optional sync broadcasts
 * registered on the host activity.
 */
public abstract class BaseFragment extends Fragment {

    private SyncListener syncListener;
    private SyncBroadcastReceiver syncReceiver;
    private IntentFilter syncFilter;
    private boolean syncEnabled;
    protected View rootView;
    protected LoadDialog loadDialog;

    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (syncListener == null) {
                return;
            } else if (intent.getAction() == "com.torritor.uniontop.manualUpdateStart") {
                syncListener.onManualUpdateStart();
            } else if (intent.getAction() == "com.torritor.uniontop.manualUpdateFinish") {
                syncListener.onManualUpdateFinish();
            } else if (intent.getAction() == "com.torritor.uniontop.manualSyncFail") {
                syncListener.onManualSyncFail();
            } else if (intent.getAction() == "com.torritor.uniontop.autoSyncing") {
                syncListener.onAutoSyncing();
            } else if (intent.getAction() == "com.torritor.uniontop.autoUpdateFinish") {
                syncListener.onAutoUpdateFinish();
            } else if (intent.getAction() == "com.torritor.uniontop.autoSyncFail") {
                syncListener.onAutoSyncFail();
            }
        }
    }

    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds rootView to the container
        // itself.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // initEvents and initData run here, before initViews, which waits for onActivityCreated.
        initEvents();
        initData(rootView, savedInstanceState);
        return rootView;
    }

    /**
     * 返回资源布局Id
     *
     * @return  Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View，Listener，View属性
     */
    protected abstract void initViews();

    /**
     * 初始化事件和方法
     */
    protected abstract void initEvents();

    /**
     * 初始化数据，可以在这里进行查询等操作
     */
    protected abstract void initData(View rootView, Bundle savedInstanceState);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // setSyncListener must be called by this point, that is, in initEvents, initData or
        // initViews.
        if (syncEnabled) {
            initSyncFilter();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is always set in onCreateView, which runs before this.
        unbinder.unbind();
    }

    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(activity);
        }
        loadDialog.show();

    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.closeDialog();
        }
    }

    public void updateLoadMessage(String str) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setMessage(str);
    }

    public void setSyncListener(SyncListener l) {
        syncEnabled = true;
        syncListener = l;
    }

    private void initSyncFilter() {
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.uniontop.manualUpdateStart");
        syncFilter.addAction("com.torritor.uniontop.manualUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.manualSyncFail");
        syncFilter.addAction("com.torritor.uniontop.autoSyncing");
        syncFilter.addAction("com.torritor.uniontop.autoUpdateFinish");
        syncFilter.addAction("com.torritor.uniontop.autoSyncFail");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (syncEnabled) {
            // The receiver is registered on the activity, and onPause unregisters it under the
            // same condition.
            activity.registerReceiver(syncReceiver, syncFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (syncEnabled) {
            activity.unregisterReceiver(syncReceiver);
        }
    }
}
