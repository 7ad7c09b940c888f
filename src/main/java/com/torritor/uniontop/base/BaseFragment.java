/*
 * Gives the app's fragments a shared setup: onAttach keeps the host activity, onCreateView
 * inflates and binds the layout and runs the text and view hooks, and onActivityCreated runs the
 * data and listener hooks and builds the sync receiver if setSyncListener was called. The receiver
 * is registered on the host activity in onResume and removed in onPause, and the ButterKnife
 * binding is released in onDestroyView. A lazily made LoadDialog is offered under several alias
 * names for show, text and hide.
 */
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

public abstract class BaseFragment extends Fragment {

    private SyncListener syncListener;
    private SyncBroadcastReceiver syncReceiver;
    private IntentFilter syncFilter;
    /**
     * Set only by setSyncListener, which must run before onActivityCreated ends for the filter to
     * be built.
     */
    private boolean syncEnabled;
    protected View rootView;
    protected LoadDialog loadDialog;

    /**
     * Same mapping as the activity's receiver: each of the six actions calls its SyncListener
     * method, and a missing listener or unknown action is ignored.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (syncListener == null) {
                return;
            } else if ("com.torritor.uniontop.manualUpdateStart".equals(intent.getAction())) {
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

    /**
     * All three hold the same host Activity from onAttach and are null before it.
     */
    protected Activity activity, context, a;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        activity = this.context = a = (Activity) context;
    }

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the host activity's inflater; attachToRoot is false because the fragment
        // manager adds the returned view to the container itself.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), container, false);

        // The Unbinder is kept so onDestroyView can drop the bound view references while the
        // fragment itself lives on.
        unbinder = ButterKnife.bind(this, rootView);

        // Each fragment overrides one hook of each kind under one of the names below: texts and
        // views with the Bundle run here, data and listeners wait for onActivityCreated.
        setTextLanguage(); initText(); initTexts(); initLabels(); setLabels(); applyLabels(); applyStrings(); initLanguage(); setViewText(); setTexts(); setupTexts(); setupEmptyView(); initEvents();
        // These receive the freshly inflated root, so views can be looked up from it before it is
        // returned.
        initView(rootView, savedInstanceState); initViews(rootView, savedInstanceState); initData(rootView, savedInstanceState);
        return rootView;
    }

    /**
     * 返回资源布局Id
     *
     * @return  Id
     */
    protected int getLayoutId() { return getLayoutResId(); }
    protected int getLayoutResId() { return 0; }

    /**
     * 初始化文字
     */
    protected void setTextLanguage() {} protected void initText() {} protected void initTexts() {} protected void initLabels() {} protected void setLabels() {} protected void applyLabels() {}
    protected void applyStrings() {} protected void initLanguage() {} protected void setViewText() {} protected void setTexts() {} protected void setupTexts() {} protected void setupEmptyView() {} protected void initEvents() {}

    /**
     * 初始化View，Listener，View属性
     */
    protected void initView(View rootView, Bundle savedInstanceState) {} protected void initViews(View rootView, Bundle savedInstanceState) {} protected void initData(View rootView, Bundle savedInstanceState) {}

    /**
     * 初始化数据，可以在这里进行查询等操作
     */
    protected void initData() {} protected void setupViews() {} protected void setupList() {} protected void refreshData() {} protected void loadData() {} protected void initViews() {} protected void initListeners() {}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the host activity's onCreate, so these hooks can rely on the activity being
        // set up.
        initData(); setupViews(); setupList(); refreshData(); loadData(); initViews(); initListeners();
        if (syncEnabled) {
            initSyncFilter();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having run, since unbinder is set only there.
        unbinder.unbind();
    }

    public void showLoadDialog() {
        if (loadDialog == null) {
            // Built with the host activity, so it needs the fragment attached.
            loadDialog = new LoadDialog(activity);
        }
        loadDialog.show();

    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.closeDialog();
        }
    }

    public void updateLoadMessage(String message) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setMessage(message);
    }

    // The names fragments and presenters call for the same dialog; a text is set after show.
    public void resetLoading() { if (loadDialog == null) loadDialog = new LoadDialog(activity); }
    public void showLoading() { showLoadDialog(); }
    /**
     * Shows first so the dialog exists when the message is set.
     */
    public void showLoading(String message) { showLoadDialog(); updateLoadMessage(message); } public void showLoadingMessage(String message) { showLoading(message); }
    public void setLoadingText(String message) { updateLoadMessage(message); }
    public void hideLoading() { hideLoadDialog(); } public void dismissLoadDialog() { hideLoadDialog(); }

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
            // Registered on the host activity with RECEIVER_NOT_EXPORTED, so only this app's
            // broadcasts arrive, and only while the fragment is resumed.
            activity.registerReceiver(syncReceiver, syncFilter, Context.RECEIVER_NOT_EXPORTED);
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
