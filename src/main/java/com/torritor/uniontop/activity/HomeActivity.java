/*
 * Runs the home screen: a side drawer, a data overview that switches between a today and a week
 * period, shortcut tiles shown or hidden by permission flags, and a manual full resync.
 * HomePresenter is built with this activity and loads the figures; the activity exposes setters
 * such as setCountTexts, refreshDataTabs and refreshTabArrows to fill the views. A manual sync
 * clears the local database except cached rows, resets the sync preferences and starts
 * FirstSyncService. SyncBroadcastReceiver and the EventBus handler getEventBus then move it on to
 * a backup pass or to automatic sync. Both act only while waitingSync is set, and isUpdating
 * blocks a second manual sync until refreshAfterUpdate clears it.
 */
package com.torritor.uniontop.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.activity.client.ClientActivity;
import com.torritor.uniontop.activity.client.ClientEditActivity;
import com.torritor.uniontop.activity.collect.CollectedActivity;
import com.torritor.uniontop.activity.collect.NewCollectActivity;
import com.torritor.uniontop.activity.collect.ShouldCollectActivity;
import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.activity.order.OrderEditActivity;
import com.torritor.uniontop.activity.order.OrderListActivity;
import com.torritor.uniontop.activity.other.LanguageActivity;
import com.torritor.uniontop.activity.other.PrintActivity;
import com.torritor.uniontop.activity.other.PrivatePolicyActivity;
import com.torritor.uniontop.activity.otherExpenses.NewIncomeActivity;
import com.torritor.uniontop.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.uniontop.activity.product.ProductActivity;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.activity.storage.StorageListActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.HomePresenter;
import com.torritor.uniontop.service.AutoSyncService;
import com.torritor.uniontop.service.FirstSyncService;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    public static boolean isDebugMode = false;

    @BindView(R.id.ed_test)
    EditText ed_test;
    @BindView(R.id.menu_layout)
    RelativeLayout menu_layout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.real_name_tv)
    TextView real_name_tv;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;

    //顶部header
    @BindView(R.id.update_time_layout)
    LinearLayout update_time_layout;
    @BindView(R.id.update_time_tv)
    TextView update_time_tv;
    @BindView(R.id.update_progress_layout)
    LinearLayout update_progress_layout;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    //数据概览
    @BindView(R.id.data_layout)
    LinearLayout data_layout;
    /**
     * Period indicator images, index 0 for today and 1 for the week; the array length is the upper
     * bound that rightTab and refreshTabArrows use for currentPage.
     */
    @BindViews({R.id.iv_current, R.id.iv_week})
    ImageView[] data_ivs;
    /**
     * Period labels, parallel to data_ivs, so index i in both arrays names the same tab;
     * refreshDataTabs recolours them by that index.
     */
    @BindViews({R.id.tv_today, R.id.tv_week})
    TextView[] data_tvs;
    @BindView(R.id.left_tab_iv)
    ImageView left_tab_iv;
    @BindView(R.id.right_tab_iv)
    ImageView right_tab_iv;

    @BindView(R.id.count_num_tv)
    TextView count_num_tv;
    @BindView(R.id.count_price_tv)
    TextView count_price_tv;
    @BindView(R.id.get_price_tv)
    TextView get_price_tv;

    private HomePresenter presenter;

    /**
     * Selected period index, kept between 0 and data_ivs.length - 1 by the tab handlers; it is
     * passed to presenter.switchPeriod and also picks the argument in openManageAnalysisByDay.
     */
    private int currentPage = 0;

    /**
     * True from the end of update() until refreshAfterUpdate, so a second tap on the sync entry
     * during a running sync returns at once.
     */
    private boolean isUpdating = false;

    /**
     * Passed to presenter.loadAnalysis in initData and, when needReload is set, in onResume;
     * pull-to-refresh ignores it and passes true.
     */
    private boolean autoRefresh = true;//进入首页是否自动刷新
    /**
     * Read only in onResume: when true the analysis is reloaded, otherwise the data layout is just
     * shown again and the refresh listener reinstalled.
     */
    private boolean needReload = false;//是否需要重新加载数据

    /**
     * Set by update() and cleared only after a "syncSuccess" event; while false, both the sync
     * receiver and getEventBus ignore everything, so sync traffic not started from this screen
     * leaves it untouched.
     */
    private boolean waitingSync = false;

    private boolean isFirstShow = true;

    @BindView(R.id.tv_policy)
    TextView tv_policy;
    @BindView(R.id.user_policy)
    TextView user_policy;
    @BindView(R.id.tv_home_count_num_tag)
    TextView tv_home_count_num_tag;
    @BindView(R.id.tv_home_get_price_tag)
    TextView tv_home_get_price_tag;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.layout_home_order)
    RelativeLayout layout_home_order;
    @BindView(R.id.tv_home_new_order)
    TextView tv_home_new_order;
    @BindView(R.id.sale_list_tv) //销售列表按钮
    TextView sale_list_tv;
    @BindView(R.id.tv_storage)
    TextView tv_storage;
    @BindView(R.id.layout_home_storage)
    RelativeLayout layout_home_storage;
    @BindView(R.id.tv_home_wait_storage)
    TextView tv_home_wait_storage; //等待入库
    @BindView(R.id.sale_add_tv) //销售添加
    TextView sale_add_tv;
    @BindView(R.id.product_list_tv) //产品列表
    TextView product_list_tv;
    @BindView(R.id.product_rank_tv) //产品排行
    TextView product_rank_tv;
    @BindView(R.id.product_add_tv) //产品添加
    TextView product_add_tv;
    @BindView(R.id.client_list_tv) //用户列表
    TextView client_list_tv;
    @BindView(R.id.client_analysis_tv) //用户分析
    TextView client_analysis_tv;
    @BindView(R.id.client_add_tv) //用户添加
    TextView client_add_tv;
    @BindView(R.id.tv_should_collect)
    TextView tv_should_collect;
    @BindView(R.id.layout_home_should_collect)
    View layout_home_should_collect;
    @BindView(R.id.layout_home_collect)
    TextView layout_home_collect;
    @BindView(R.id.tv_home_collect_add)
    TextView tv_home_collect_add;
    @BindView(R.id.tv_other_revenue)
    TextView tv_other_revenue;
    @BindView(R.id.layout_other_revenue)
    RelativeLayout layout_other_revenue;
    @BindView(R.id.tv_new_other_revenue)
    TextView tv_new_other_revenue;
    @BindView(R.id.tv_other_expenses)
    TextView tv_other_expenses;
    @BindView(R.id.layout_other_expenses)
    RelativeLayout layout_other_expenses;
    @BindView(R.id.tv_new_other_expenses)
    TextView tv_new_other_expenses;


    @BindView(R.id.iv_analysis)
    ImageView iv_analysis;
    @BindView(R.id.rl_analysis)
    View rl_analysis;
    @BindView(R.id.ll_analysis)
    View ll_analysis;
    @BindView(R.id.ll_analysis1)
    View ll_analysis1;
    @BindView(R.id.ll_analysis2)
    View ll_analysis2;
    @BindView(R.id.ll_analysis3)
    View ll_analysis3;
    @BindView(R.id.client_layout)
    RelativeLayout client_layout;
    @BindView(R.id.product_layout)
    RelativeLayout product_layout;
    @BindView(R.id.sale_layout)
    RelativeLayout sale_layout;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.client_analysis_tv2)
    TextView client_analysis_tv2;
    @BindView(R.id.product_rank_tv2)
    TextView product_rank_tv2;
    @BindView(R.id.manage_analysis_tv2)
    TextView manage_analysis_tv2;
    @BindView(R.id.right1)
    TextView right1;
    @BindView(R.id.right2)
    TextView right2;
    @BindView(R.id.right3)
    TextView right3;

    @BindView(R.id.tv_menu_logout)
    TextView tv_menu_logout;

    @BindView(R.id.tv_menu_switch_account)
    TextView tv_menu_switch_account;

    @BindView(R.id.tv_synchronous_tag)
    TextView tv_synchronous_tag;

    @BindView(R.id.tv_synchronizing_tag)
    TextView tv_synchronizing_tag;

    @BindView(R.id.tv_menu_update_time_tag)
    TextView tv_menu_update_time_tag;

    @BindView(R.id.tv_menu_home)
    TextView tv_menu_home;
    @BindView(R.id.message_tv)
    TextView message_tv;
    @BindView(R.id.tv_menu_changePwd)
    TextView tv_menu_changePwd;
    @BindView(R.id.tv_print_setting)
    TextView tv_print_setting;
    @BindView(R.id.tv_language_setting)
    TextView tv_language_setting;
    @BindView(R.id.manage_analysis_tv)
    TextView manage_analysis_tv;


    /**
     * Created and registered in initData and unregistered in onDestroy, so both must run for a
     * clean teardown.
     */
    private SyncBroadcastReceiver syncReceiver;

    /**
     * The visibility check keeps a tap on an already closed drawer from doing anything;
     * switchAccount also calls this after a delay.
     */
    @OnClick(R.id.closeDrawer_layout)
    void closeDrawer() {
        if (drawer_layout.isDrawerVisible(Gravity.LEFT)) {
            drawer_layout.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * Also reached from the hardware menu key through onMenuPressed.
     */
    @OnClick(R.id.openDrawer_layout)
    void openDrawer() {
        if (!drawer_layout.isDrawerVisible(Gravity.LEFT)) {
            drawer_layout.openDrawer(Gravity.LEFT);
        }
    }

    @OnClick(R.id.openChangePwd_layout)
    void openChangePwd() {
        ActivityNavigator.startActivity(context, ChangePwdActivity.class);
    }

    @OnClick(R.id.tv_print_setting)
    void openPrintSetting() {
        ActivityNavigator.startActivity(context, PrintActivity.class);
    }

    @OnClick(R.id.openMessage_layout)
    void openMessage() {
        ActivityNavigator.startActivity(context, MessageActivity.class);
    }

    @OnClick(R.id.tv_home_get_price)
    void openCollected() {
        ActivityNavigator.startActivity(context, CollectedActivity.class);
    }

    @OnClick(R.id.tv_new_collect)
    void openNewCollect() {
        ActivityNavigator.startActivity(context, NewCollectActivity.class);
    }

    /**
     * Opens the product list in search mode through the "search" extra, the same bundle the search
     * box touch listener sends.
     */
    @OnClick(R.id.iv_search)
    void search() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", true);
        ActivityNavigator.startActivityWithExtras(context, ProductActivity.class, bundle);
    }


    /**
     * Stops at the last period; the pre-increment stores the new page before it is passed on. With
     * two tabs, page 0 becomes 1 and switchPeriod(1) runs; a further tap on page 1 returns
     * unchanged.
     */
    @OnClick(R.id.right_tab_iv)
    void rightTab() {
        if (currentPage == data_ivs.length - 1) {
            return;
        }
        presenter.switchPeriod(++currentPage);
    }

    /**
     * Mirror of rightTab: page 1 becomes 0, and a tap on page 0 does nothing.
     */
    @OnClick(R.id.left_tab_iv)
    void leftTab() {
        if (currentPage == 0) {
            return;
        }
        presenter.switchPeriod(--currentPage);
    }

    @OnClick(R.id.clear_layout)
    void clearClick() {

    }

    /**
     * startScan is inherited; onActivityResult treats request code 22 as a barcode result and
     * hands the "barCode" extra to the presenter.
     */
    @OnClick(R.id.iv_scan)
    void scanProduct() {
        startScan();
    }


    /**
     * Flips the show-figures preference, then lets updateEyeIcon redraw the icon and re-run the
     * current period so the figures follow the new setting.
     */
    @OnClick(R.id.iv_eye)
    void isShowData() {
        if (AppPreferences.isShowHomeData()) {
            AppPreferences.setShowHomeData(false);
        } else {
            AppPreferences.setShowHomeData(true);
        }
        updateEyeIcon();
    }

    /**
     * Calls presenter.switchPeriod before setting the icon, so presenter must already exist;
     * initData builds it before calling this.
     */
    private void updateEyeIcon() {
        presenter.switchPeriod(currentPage);
        if (!AppPreferences.isShowHomeData()) {
            iv_eye.setImageResource(R.drawable.register_icon_off);
        } else {
            iv_eye.setImageResource(R.drawable.register_icon_on);
        }
    }

    /**
     * Jumps straight to a tab instead of stepping; currentPage is set first so the arrows and
     * highlight computed from it stay in step with the presenter.
     */
    @OnClick(R.id.tv_today_layout)
    void todayDataShow() {
        currentPage = 0;
        presenter.switchPeriod(0);
    }

    @OnClick(R.id.tv_week_layout)
    void weekDataShow() {
        currentPage = 1;
        presenter.switchPeriod(1);
    }

    //*************************sync***********************
    @OnClick(R.id.tv_synchronous_layout)
    void update() {
        // Guard against overlapping syncs; isUpdating is only set at the end of this method, after
        // the service has been started.
        if (isUpdating) {//表示再同步中
            return;
        }
        showToast(DbLookup.translateOrDefault("Update data synchronously, please wait a moment", 2131625022));
        // Progress and waitingSync are set before FirstSyncService starts so its start and finish
        // broadcasts are not dropped by the receiver's waitingSync check.
        showProgress();
        waitingSync = true;

        SyncScheduler.logout(context);

        // Snapshot the cache table, wipe the whole database with clearDB(true), then write the
        // snapshot back, so cached rows survive the full resync while every other table starts
        // empty.
        List<CacheData> cacheDataList = DaoUtils.getCacheDataManager().getQueryBuilder().list();
        DaoManager.getInstance().clearDB(true);//是否删除自增
        DaoUtils.getCacheDataManager().insertList(cacheDataList);

        // Marks a fresh sync and resets the backup and first-sync results to false; the receiver
        // reads these flags to decide whether a backup pass still has to run.
        AppPreferences.setNewSys(true);
        AppPreferences.setBackupSyncJson("");
        AppPreferences.setBackupFileSize("0");
        AppPreferences.setBackupSyncResult(false);
        AppPreferences.setFirstSyncResult(false);

        //清空各表单更新时间
        Map<String, ?> map = AppPreferences.getUserInfoPrefs().getAll();
        // Every user preference whose key contains "update_time" is blanked, so each table syncs
        // from scratch; this includes the plain "update_time" key shown by updateSyncTime. Each
        // key is committed on its own.
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (key.contains("update_time")) {//更新时间
                AppPreferences.editUserInfoPrefs().putString(key, "").commit();
            }
        }

        // The service then reports progress through the broadcasts handled by
        // SyncBroadcastReceiver.
        Intent intent = new Intent(context, FirstSyncService.class);
        context.startService(intent);
        isUpdating = true;
    }

    //同步服务广播
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        /**
         * Inner receiver that reads and writes the activity's state; a start broadcast only shows
         * a toast, and a finish broadcast decides the next sync step.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!waitingSync) {
                return;
            }

            if ("com.torritor.uniontop.fristUpdateStart".equals(intent.getAction())) {
                showToast(DbLookup.translateOrDefault("Synchronization", 2131624902));
            } else if ("com.torritor.uniontop.fristUpdateFinish".equals(intent.getAction())) {
                AppPreferences.setNewSys(false);

                // A missing "result" extra counts as success.
                boolean bResult = intent.getBooleanExtra("result", true);
                // While no backup result is stored, each finish records its result as the
                // first-sync result; once the backup flag is true, later finishes leave the
                // first-sync result alone.
                if (!AppPreferences.isBackupSyncResult()) {//备份没同步过
                    AppPreferences.setFirstSyncResult(bResult);
                }
                // A successful first sync with no backup result starts FirstSyncService again with
                // backup_sync=true; a failed first sync, or one whose backup is already recorded,
                // moves on to automatic sync. Example: result true and backup false starts the
                // backup pass; result false goes to the else branch.
                if (AppPreferences.isFirstSyncResult() && !AppPreferences.isBackupSyncResult()) {
                    Intent newIntent = new Intent(HomeActivity.this.context,
                            FirstSyncService.class);
                    newIntent.putExtra("backup_sync", true);
                    HomeActivity.this.context.startService(newIntent);
                } else {
                    // Android 8 and later restrict starting background services, so the scheduler
                    // is used there; older releases start AutoSyncService directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        SyncScheduler.scheduleAutoSync(HomeActivity.this.context, false, false);
                    } else {
                        Intent newIntent = new Intent(HomeActivity.this.context,
                                AutoSyncService.class);
                        HomeActivity.this.startService(newIntent);
                    }
                }
            }
        }
    }

    //******************sync*********************

    /**
     * 更新首页分析界面中的统计数字
     *
     * @param count 数量
     * @param money 金额
     * @param real  实收
     */
    public void setCountTexts(String count, String money, String real) {
        count_num_tv.setText(count);
        count_price_tv.setText(money);
        get_price_tv.setText(real);
    }

    /**
     * Only affects later loadAnalysis calls from initData and onResume.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setRealName(String realName) {
        real_name_tv.setText(realName);
    }

    public void setUserName(String userName) {
        user_name_tv.setText(userName);
    }

    public void startRefresh() {
        refresh_layout.finishRefresh();
    }

    /**
     * Ends the pull-to-refresh indicator started by the listener set in initRefreshListener.
     */
    public void finishRefresh() {
        refresh_layout.refreshComplete();
    }

    public void onAnalysisLoaded() {
    }

    // The drawer's sync entry shows the spinner instead of the last sync time while a manual sync runs.
    private void showProgress() {
        update_time_layout.setVisibility(View.GONE);
        update_progress_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of showProgress; only refreshAfterUpdate calls it, once a manual sync has finished.
     */
    private void hideProgress() {
        update_progress_layout.setVisibility(View.GONE);
        update_time_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows an empty string when the "update_time" key is missing or has been blanked by update().
     */
    public void updateSyncTime() {
        update_time_tv.setText(AppPreferences.getUserInfoPrefs().getString("update_time", ""));
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    /**
     * An open drawer takes the back press first. Otherwise two presses within 2000 ms send the
     * task to the background instead of finishing the activity. Example: press at t shows the
     * toast, press at t+1500 moves the task back; a press at t+2500 shows the toast again and
     * restarts the window.
     */
    @Override
    protected boolean handleBackPressed(boolean twiceExit) {
        boolean isClosed = false;
        if (drawer_layout.isDrawerVisible(Gravity.LEFT)) {
            drawer_layout.closeDrawer(Gravity.LEFT);
        } else {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), DbLookup.translateOrDefault("Press again to return to the desktop", 2131624646), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
        }
        return isClosed;
    }


    //************************sync***********************

    public static int pendingCount = 0;

    /**
     * Runs on the main thread for any String event, but acts only on "syncSuccess" while a manual
     * sync is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if (waitingSync) {
            if ("syncSuccess".equals(event)) {
                // The no-argument Handler binds to the current looper, the main one here because
                // of ThreadMode.MAIN; the 500 ms delay holds off the automatic sync and the UI
                // reset briefly.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Same split by Android version as in the receiver, here with both
                        // scheduler flags true.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            SyncScheduler.scheduleAutoSync(HomeActivity.this.context, true,
                                    true);
                        } else {
                            Intent intent = new Intent(HomeActivity.this.context, AutoSyncService.class);
                            startService(intent);
                        }
                        showToast(DbLookup.translateOrDefault("Update completed", 2131625021));
                        // waitingSync is cleared before refreshAfterUpdate, so any further
                        // broadcasts or events from this sync are ignored.
                        waitingSync = false;
                        refreshAfterUpdate();
                    }
                }, 500L);
            }
        }
    }

    /**
     * Always refreshes the shown sync time, but only hides the progress views when a manual sync
     * set isUpdating; clearing the flag first lets update() run again.
     */
    void refreshAfterUpdate() {
        updateSyncTime();
        if (!isUpdating) {
            return;
        }
        isUpdating = false;
        hideProgress();
    }

    /**
     * presenter must be created before updateEyeIcon, which calls it. The receiver is registered
     * with RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach it.
     */
    @Override
    protected void initData() {
        presenter = new HomePresenter(this);
        updateSyncTime();
        updateEyeIcon();
        presenter.loadAnalysis(autoRefresh);

        //注册广播
        syncReceiver = new SyncBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.uniontop.fristUpdateStart");
        intentFilter.addAction("com.torritor.uniontop.fristUpdateFinish");
        context.registerReceiver(syncReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

    }

    /**
     * The search box works as a button. Every touch is consumed (true is returned), so it never
     * takes typed text. On touch down the keyboard is hidden and product search opens only if some
     * view already holds focus; requestFocus then focuses the box. If nothing was focused, the
     * first tap only focuses it and a second tap opens the search.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSearchListener() {
        ed_test.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("search", true);
                        ActivityNavigator.startActivityWithExtras(context, ProductActivity.class, bundle);
                    }
                    ed_test.requestFocus();
                }
                return true;
            }
        });
    }

    /**
     * Installed from updatePermissionViews and from onResume when the analysis permission is
     * present; each pull reloads the analysis with true.
     */
    private void initRefreshListener() {
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                presenter.loadAnalysis(true);
            }
        });
    }

    /**
     * Both policy links open PrivatePolicyActivity; only the translated "title" extra tells the
     * documents apart.
     */
    @OnClick(R.id.tv_policy)
    void policy() {
        Intent intent = new Intent(this, PrivatePolicyActivity.class);
        intent.putExtra("title", DbLookup.translateOrDefault("privacy_policy", 2131624666));
        startActivity(intent);
    }

    @OnClick(R.id.user_policy)
    void userPolicy() {
        Intent intent = new Intent(this, PrivatePolicyActivity.class);
        intent.putExtra("title", DbLookup.translateOrDefault("service_agreement", 2131624853));
        startActivity(intent);
    }

    /**
     * Every label comes from DbLookup.translateOrDefault with a key and a fallback resource, so
     * onActivityResult can re-run this after a language change (request code 37) to relabel the
     * screen in place.
     */
    @Override
    protected void applyTexts() {
        // Each policy link is labelled with the document it opens: tv_policy the privacy policy,
        // user_policy the user protocol.
        tv_policy.setText("《" + DbLookup.translateOrDefault("privacy_policy", 2131624666) + "》");
        user_policy.setText("| 《" + DbLookup.translateOrDefault("user_protocol", 2131625034) + "》");
        // Index 0 is the today tab and index 1 the week tab, matching the page numbers set by
        // todayDataShow and weekDataShow.
        data_tvs[0].setText(DbLookup.translateOrDefault("Today's data", 2131624972));
        data_tvs[1].setText(DbLookup.translateOrDefault("Data this week", 2131624203));

        tv_home_count_num_tag.setText(DbLookup.translateOrDefault("Bi", 2131624044));
        tv_home_get_price_tag.setText(DbLookup.translateOrDefault("Amount received2", 2131624009) + ": ");
        tv_order.setText(DbLookup.translateOrDefault("pre_order_list", 2131624642));
        tv_home_new_order.setText(DbLookup.translateOrDefault("new_order", 2131624463));
        sale_list_tv.setText(DbLookup.translateOrDefault("Sales list", 2131624794));
        tv_storage.setText(DbLookup.translateOrDefault("Warehousing", R.string.Warehousing));
        tv_home_wait_storage.setText(DbLookup.translateOrDefault("stay_instock", 2131624883));

        manage_analysis_tv.setText(DbLookup.translateOrDefault("business", 2131624056));
        sale_add_tv.setText(DbLookup.translateOrDefault("New sales", 2131624475));
        product_list_tv.setText(DbLookup.translateOrDefault("Product list", 2131624684));
        product_rank_tv.setText(DbLookup.translateOrDefault("Product analysis", 2131624679));
        product_add_tv.setText(DbLookup.translateOrDefault("New products", 2131624470));
        client_list_tv.setText(DbLookup.translateOrDefault("Customers List", 2131624185));
        client_analysis_tv.setText(DbLookup.translateOrDefault("Customer analysis", 2131624172));
        client_add_tv.setText(DbLookup.translateOrDefault("New customers", 2131624452));
        tv_should_collect.setText(DbLookup.translateOrDefault("Payables from customers", 2131624573));
        layout_home_collect.setText(DbLookup.translateOrDefault("Received payment", 2131624741));
        tv_home_collect_add.setText(DbLookup.translateOrDefault("New receipt", 2131624472));
        tv_other_revenue.setText(DbLookup.translateOrDefault("Other income", 2131624542));
        tv_new_other_revenue.setText(DbLookup.translateOrDefault("New income", 2131624456));
        tv_other_expenses.setText(DbLookup.translateOrDefault("Other expenses", 2131624541));
        tv_new_other_expenses.setText(DbLookup.translateOrDefault("New spending", 2131624480));
        client_analysis_tv2.setText(DbLookup.translateOrDefault("Customer analysis", 2131624172));
        product_rank_tv2.setText(DbLookup.translateOrDefault("Product analysis", 2131624679));
        manage_analysis_tv2.setText(DbLookup.translateOrDefault("business", 2131624056));

        right1.setText(DbLookup.translateOrDefault("New sales", 2131624475));
        right2.setText(DbLookup.translateOrDefault("New products", 2131624470));
        right3.setText(DbLookup.translateOrDefault("New customers", 2131624452));
        tv_menu_logout.setText(DbLookup.translateOrDefault("Exit current account", 2131624292));
        // This label alone uses translateToCn instead of translateOrDefault.
        tv_menu_switch_account.setText(DbLookup.translateToCn("switch_account"));
        tv_synchronous_tag.setText(DbLookup.translateOrDefault("Synchronization2", 2131624903));
        tv_synchronizing_tag.setText(DbLookup.translateOrDefault("Synchronization", 2131624902));
        tv_menu_update_time_tag.setText(DbLookup.translateOrDefault("Synchronization time", 2131624905));

        tv_menu_home.setText(DbLookup.translateOrDefault("Homepage", 2131624344));
        message_tv.setText(DbLookup.translateOrDefault("message", 2131624426));
        tv_menu_changePwd.setText(DbLookup.translateOrDefault("Modify password", 2131624433));
        tv_print_setting.setText(DbLookup.translateOrDefault("Print Settings", 2131624655));
        tv_language_setting.setText(DbLookup.translateOrDefault("language", 2131624383));
        ed_test.setHint(DbLookup.translateOrDefault("Product Name / Product Number", 2131624685));
    }

    /**
     * The selected tab gets a visible indicator and the highlight colour. Other indicators become
     * INVISIBLE rather than GONE, so they keep their space and the tab row does not shift.
     */
    public void refreshDataTabs() {
        for (int i = 0; i < data_ivs.length; i++) {
            if (i == currentPage) {
                data_ivs[i].setVisibility(View.VISIBLE);
                ViewUtils.setTextColorRes(data_tvs[i], R.color.bf0000);
            } else {
                data_ivs[i].setVisibility(View.INVISIBLE);
                ViewUtils.setTextColorRes(data_tvs[i], R.color.kKeyTextColor);
            }
        }
    }

    /**
     * The end drawables mark the bounds where leftTab and rightTab do nothing. With two tabs: page
     * 0 gives left frist_icon2 and right frist_icon3; page 1 gives left frist_icon and right
     * frist_icon4.
     */
    public void refreshTabArrows() {
        if (currentPage == 0) {
            ViewUtils.setImageRes(left_tab_iv, R.drawable.frist_icon2);
        } else {
            ViewUtils.setImageRes(left_tab_iv, R.drawable.frist_icon);
        }
        if (currentPage == data_ivs.length - 1) {
            ViewUtils.setImageRes(right_tab_iv, R.drawable.frist_icon4);
        } else {
            ViewUtils.setImageRes(right_tab_iv, R.drawable.frist_icon3);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * The drawer is set to three quarters of the screen width with integer division: 1080 px gives
     * 1080 / 4 * 3 = 810, and 1081 also gives 810. EventBus is registered here and unregistered in
     * onDestroy.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColorForDrawerLayout(this, drawer_layout, ResourceHelper.getColor2(R.color.home_status_bar), 0);
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) menu_layout.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth() / 4 * 3;
        menu_layout.setLayoutParams(params);
        updatePermissionViews();

        initSearchListener();

        EventBus.getDefault().register(this);
    }

    /**
     * Returns early with no permission data, leaving the layout defaults. For each tile, every
     * entry follows its own flag, the tile shows if any of its entries is allowed, and the tile's
     * click listener is dropped when the list permission is missing, so tapping it does not open
     * the list.
     */
    public void updatePermissionViews() {
        if (AppConfigHolder.getPurview() == null) {
            return;
        }
        if (SalesmanFlags.canIndexBusinessAnalysis()) {
            ViewUtils.setVisibleOrGone(data_layout, true);
            initRefreshListener();
        } else {
            ViewUtils.setVisibleOrGone(data_layout, false);
            ViewUtils.setVisibleOrGone(message_tv, false);
        }
        // Without the order list permission, the whole order tile and its new-order entry are
        // hidden, whatever the insert permission says.
        if (!SaleFlags.canIndexSaleOrder()) {//订单
            ViewUtils.setVisibleOrGone(layout_home_order, false);
            ViewUtils.setVisibleOrGone(tv_order, false);
            ViewUtils.setVisibleOrGone(tv_home_new_order, false);
            layout_home_order.setOnClickListener(null);
        } else {
            ViewUtils.setVisibleOrGone(tv_order, SaleFlags.canIndexSaleOrder());
            ViewUtils.setVisibleOrGone(tv_home_new_order, SaleFlags.canInsertSaleOrder());
            ViewUtils.setVisibleOrGone(layout_home_order, SaleFlags.canIndexSaleOrder() || SaleFlags.canInsertSaleOrder());
            if (!SaleFlags.canIndexSaleOrder()) {//显示新增订单但无预订单列表查看权限
                sale_layout.setOnClickListener(null);
            }
        }
        ViewUtils.setVisibleOrGone(sale_list_tv, SalesmanFlags.canIndexSaleOrderList());
        ViewUtils.setVisibleOrGone(sale_add_tv, SalesmanFlags.canInsertSaleOrderList());
        ViewUtils.setVisibleOrGone(manage_analysis_tv, SalesmanFlags.canIndexBusinessAnalysis());
        // The sale tile stays visible if any one of its three entries is allowed.
        ViewUtils.setVisibleOrGone(sale_layout, SalesmanFlags.canIndexSaleOrderList() || SalesmanFlags.canInsertSaleOrderList() || SalesmanFlags.canIndexBusinessAnalysis());
        if (!SalesmanFlags.canIndexSaleOrderList()) {
            sale_layout.setOnClickListener(null);
        }

        ViewUtils.setVisibleOrGone(layout_home_storage, PermissionFlags.canIndexInstock());
        // With no product permission at all, the list and add entries are hidden but the ranking
        // entry still follows its own flag; the tile's visibility is decided afterwards from the
        // three flags.
        if (!ProductFlags.hasProductPurview()) {
            ViewUtils.setVisibleOrGone(product_list_tv, false);
            ViewUtils.setVisibleOrGone(product_add_tv, false);
            ViewUtils.setVisibleOrGone(product_rank_tv, ProductFlags.canViewProductSalesAnalysis());
            product_layout.setOnClickListener(null);
        } else {
            ViewUtils.setVisibleOrGone(product_list_tv, ProductFlags.canIndexProduct());
            ViewUtils.setVisibleOrGone(product_add_tv, ProductFlags.canInsertProductList());
            ViewUtils.setVisibleOrGone(product_rank_tv, ProductFlags.canViewProductSalesAnalysis());
            if (!ProductFlags.canIndexProduct()) {
                product_layout.setOnClickListener(null);
            }
        }
        ViewUtils.setVisibleOrGone(product_layout, ProductFlags.canIndexProduct() || ProductFlags.canInsertProductList() || ProductFlags.canViewProductSalesAnalysis());

        // Same scheme for clients: entries by flag, tile if any entry, click removed without the
        // list permission.
        ViewUtils.setVisibleOrGone(client_list_tv, ClientFactoryFlags.canIndexClient());
        ViewUtils.setVisibleOrGone(client_add_tv, ClientFactoryFlags.canInsertClient());
        ViewUtils.setVisibleOrGone(client_analysis_tv, ClientFactoryFlags.hasClientSalesAnalysis());
        ViewUtils.setVisibleOrGone(client_layout, ClientFactoryFlags.canIndexClient() || ClientFactoryFlags.canInsertClient() || ClientFactoryFlags.hasClientSalesAnalysis());
        if (!ClientFactoryFlags.canIndexClient()) {
            client_layout.setOnClickListener(null);
        }


        // The first-use analysis notice shows while its preference is still true and at least one
        // analysis permission exists; closeNotice hides it and clears the preference. An "en"
        // language setting, compared in lower case, picks the English image.
        if (AppPreferences.isFirstBloodNotice() && (SalesmanFlags.canIndexBusinessAnalysis() || ProductFlags.canViewProductSalesAnalysis() || ClientFactoryFlags.hasClientSalesAnalysis())) {
            if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
                iv_analysis.setImageResource(R.drawable.frist_img_selling_en);
            } else {
                iv_analysis.setImageResource(R.drawable.frist_img_selling);
            }
            updateAnalysisMargins();
            rl_analysis.setVisibility(View.VISIBLE);
            // This must run after the sale, product and client tiles have been shown or hidden
            // above, because each notice row copies its tile's current visibility.
            if (sale_layout.getVisibility() == View.GONE) {
                ViewUtils.setVisibleOrGone(right1, false);
                ViewUtils.setVisibleOrGone(manage_analysis_tv2, false);
                ViewUtils.setVisibleOrGone(ll_analysis1, false);
            } else {
                ViewUtils.setVisibleOrGone(right1, SalesmanFlags.canInsertSaleOrderList());
                ViewUtils.setVisibleOrGone(manage_analysis_tv2, SalesmanFlags.canIndexBusinessAnalysis());
            }
            if (product_layout.getVisibility() == View.GONE) {
                ViewUtils.setVisibleOrGone(right2, false);
                ViewUtils.setVisibleOrGone(product_rank_tv2, false);
                ViewUtils.setVisibleOrGone(ll_analysis2, false);
            } else {
                ViewUtils.setVisibleOrGone(right2, ProductFlags.canInsertProductList());
                ViewUtils.setVisibleOrGone(product_rank_tv2, ProductFlags.canViewProductSalesAnalysis());
            }
            if (client_layout.getVisibility() == View.GONE) {
                ViewUtils.setVisibleOrGone(right3, false);
                ViewUtils.setVisibleOrGone(client_analysis_tv2, false);
                ViewUtils.setVisibleOrGone(ll_analysis3, false);
            } else {
                ViewUtils.setVisibleOrGone(right3, ClientFactoryFlags.canInsertClient());
                ViewUtils.setVisibleOrGone(client_analysis_tv2, ClientFactoryFlags.hasClientSalesAnalysis());
            }
        }

        // The collection tile shows if any one of payables, received list or new receipt is
        // allowed. Example: only canAddClientFunds gives showReceived true, so the tile shows
        // while tv_should_collect stays hidden.
        boolean showPayable = false;
        boolean showReceived = false;
        if (!PermissionFlags.canViewClientStat()) {//应收款列表
            tv_should_collect.setVisibility(View.GONE);
        } else {
            showPayable = true;
            tv_should_collect.setVisibility(View.VISIBLE);
        }

        if (!PermissionFlags.canIndexClientStat()) {//已收款列表
            layout_home_collect.setVisibility(View.GONE);
        } else {
            layout_home_collect.setVisibility(View.VISIBLE);
            showReceived = true;
        }

        if (!PermissionFlags.canAddClientFunds()) {//添加新收款
            tv_home_collect_add.setVisibility(View.GONE);
        } else {
            tv_home_collect_add.setVisibility(View.VISIBLE);
            showReceived = true;
        }

        if (!showPayable && !showReceived) {
            layout_home_should_collect.setVisibility(View.GONE);
        } else {
            layout_home_should_collect.setVisibility(View.VISIBLE);
        }

        // Other expenses: the new entry follows the insert flag. Without the list permission the
        // list label and the tile's click are removed, and the tile itself hides only when insert
        // is also missing.
        if (!PermissionFlags.canInsertOtherExpenses()) {//新增支出权限控制

            ViewUtils.setVisibleOrGone(tv_new_other_expenses, false);
        } else {
            ViewUtils.setVisibleOrGone(tv_new_other_expenses, true);
        }
        if (!PermissionFlags.canIndexOtherExpenses()) {//支出列表
            layout_other_expenses.setOnClickListener(null);
            ViewUtils.setVisibleOrGone(tv_other_expenses, false);
            if (!PermissionFlags.canInsertOtherExpenses()) {
                ViewUtils.setVisibleOrGone(layout_other_expenses, false);
            }
        } else {
            ViewUtils.setVisibleOrGone(tv_other_expenses, true);
        }

        // Same rules as expenses, applied to other revenue.
        if (!PermissionFlags.canInsertOtherRevenue()) {//新增收入权限控制
            ViewUtils.setVisibleOrGone(tv_new_other_revenue, false);
        } else {
            ViewUtils.setVisibleOrGone(tv_new_other_revenue, true);
        }

        if (!PermissionFlags.canIndexOtherRevenue()) {//收入列表
            layout_other_revenue.setOnClickListener(null);
            ViewUtils.setVisibleOrGone(tv_other_revenue, false);
            if (!PermissionFlags.canInsertOtherRevenue()) {
                ViewUtils.setVisibleOrGone(layout_other_revenue, false);
            }
        } else {
            ViewUtils.setVisibleOrGone(tv_other_revenue, true);
        }
    }

    /**
     * 设置首页分析界面位置
     */
    private void updateAnalysisMargins() {
        // Four cases, by whether the data overview is visible and whether the order row is
        // allowed. Example: overview visible with orders places ll_analysis 263 dp from the top
        // and iv_analysis 193 dp down and 10 dp from the right; without orders, 218 dp and 150 dp.
        RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) ll_analysis.getLayoutParams();
        RelativeLayout.LayoutParams marginLayoutParams1 = (RelativeLayout.LayoutParams) iv_analysis.getLayoutParams();

        if (data_layout.getVisibility() == View.VISIBLE) {
            if (SaleFlags.canIndexSaleOrder()) {
                marginLayoutParams.setMargins(0, DimensionUtils.dpToPx(263), 0, 0);
                marginLayoutParams1.setMargins(0, DimensionUtils.dpToPx(193), DimensionUtils.dpToPx(10), 0);
            } else {
                marginLayoutParams.setMargins(0, DimensionUtils.dpToPx(218), 0, 0);
                marginLayoutParams1.setMargins(0, DimensionUtils.dpToPx(150), DimensionUtils.dpToPx(10), 0);
            }
        } else {
            if (SaleFlags.canIndexSaleOrder()) {
                marginLayoutParams.setMargins(0, DimensionUtils.dpToPx(88), 0, 0);
                marginLayoutParams1.setMargins(0, 45, DimensionUtils.dpToPx(10), 0);
            } else {
                marginLayoutParams.setMargins(0, DimensionUtils.dpToPx(45), 0, 0);
                marginLayoutParams1.setMargins(0, 2, DimensionUtils.dpToPx(10), 0);
            }

        }

        ll_analysis.setLayoutParams(marginLayoutParams);
        iv_analysis.setLayoutParams(marginLayoutParams1);
    }

    @OnClick({R.id.layout_home_order, R.id.layout_home_storage, R.id.sale_layout, R.id.product_layout, R.id.client_layout, R.id.layout_home_should_collect, R.id.layout_other_revenue, R.id.layout_other_expenses})
    void noUse() {
    }

    @OnClick(R.id.product_list_layout)
    void openProduct() {
        ActivityNavigator.startActivity(context, ProductActivity.class);
    }

    /**
     * Both the old add entry and the large add button open the product editor with mode "add".
     */
    @OnClick({R.id.product_old_add_layout, R.id.big_add_ll})
    void openProductAdd() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ProductEditActivity.class, bundle);
    }

    /**
     * Hides the notice and stores that it was seen, so updatePermissionViews will not show it
     * again.
     */
    @OnClick(R.id.rl_analysis)
    void closeNotice() {
        rl_analysis.setVisibility(View.GONE);
        AppPreferences.setFirstBloodNotice(false);
    }


    @OnClick(R.id.product_rank_layout)
    void openProductRank() {
        ActivityNavigator.startActivity(context, ProductAnalysisActivity.class);
    }

    /**
     * Opens the order editor with mode "add"; the order list has its own handler below.
     */
    @OnClick({R.id.order_list_layout2})
    void openOrderAdd() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, bundle);
    }

    @OnClick(R.id.order_list_layout)
    void openOrder() {
        ActivityNavigator.startActivity(context, OrderListActivity.class);
    }

    @OnClick({R.id.big_add_ll2, R.id.sale_old_add_layout})
    void openSaleAdd() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, SaleEditActivity.class, bundle);
    }

    /**
     * Storage and wait-storage share StorageListActivity; only the "from" extra, "storage" or
     * "wait_storage", tells them apart.
     */
    @OnClick(R.id.layout_home_storage)
    void openStorageList() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "storage");
        ActivityNavigator.startActivityWithExtras(context, StorageListActivity.class, bundle);
    }

    @OnClick(R.id.home_ll_wait_storage)
    void openWaitStorageList() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "wait_storage");
        ActivityNavigator.startActivityWithExtras(context, StorageListActivity.class, bundle);
    }

    @OnClick(R.id.sale_list_layout)
    void openSale() {
        ActivityNavigator.startActivity(context, SaleActivity.class);
    }

    @OnClick({R.id.client_list_layout})
    void openCustomer() {
        ActivityNavigator.startActivity(context, ClientActivity.class);
    }

    @OnClick(R.id.client_analysis_layout)
    void openClientAnalysis() {
        ActivityNavigator.startActivity(context, ClientAnalysisActivity.class);
    }

    /**
     * Passes "1" when the today tab (page 0) is selected and "7" on any other page; the layout2
     * entry below always passes "1".
     */
    @OnClick(R.id.manage_analysis_layout)
    void openManageAnalysisByDay() {
        if (currentPage == 0) {
            ManageAnalysisActivity.start(this, "1");
        } else {
            ManageAnalysisActivity.start(this, "7");
        }
    }

    @OnClick(R.id.manage_analysis_layout2)
    void openManageAnalysis() {
        ManageAnalysisActivity.start(this, "1");
    }

    /**
     * This handler and the next both open NewIncomeActivity; only the "title" extra differs
     * between them.
     */
    @OnClick(R.id.tv_new_income)
    void openNewPay() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "新收入");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
    }

    @OnClick(R.id.tv_new_expenses)
    void openNewIncome() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "新支出");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
    }

    /**
     * This and the revenue handler share OtherExpensesActivity and differ only in the translated
     * title they pass.
     */
    @OnClick(R.id.tv_other_expenses2)
    void openOtherExpenses() {
        Bundle bundle = new Bundle();
        bundle.putString("title", DbLookup.translateOrDefault("Other expenses", 2131624541));
        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, bundle);
    }

    @OnClick(R.id.tv_other_revenue2)
    void openOtherRevenue() {
        Bundle bundle = new Bundle();
        bundle.putString("title", DbLookup.translateOrDefault("Other income", 2131624542));
        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, bundle);
    }

    /**
     * Opens the client editor with mode "add".
     */
    @OnClick(R.id.client_add_layout)
    void openCustomerAdd() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ClientEditActivity.class, bundle);
    }

    /**
     * The tile can be visible for received-payment permissions alone, so this checks the payables
     * label and does not open the payables list when that label is hidden.
     */
    @OnClick(R.id.layout_home_should_collect)
    void openShouldCollect() {//应收款页面
        if (tv_should_collect.getVisibility() != View.VISIBLE) {
            return;
        }
        ActivityNavigator.startActivity(context, ShouldCollectActivity.class);
    }
    /**
     * Request code 37 makes onActivityResult re-apply every translated label when the language
     * screen returns OK.
     */
    @OnClick(R.id.tv_language_setting)
    void toLanguageSetting() {
        Intent intent = new Intent(HomeActivity.this, LanguageActivity.class);
        startActivityForResult(intent, 37);
    }

    /**
     * The drawer is closed 300 ms after the switch-account screen is started, not before it.
     */
    @OnClick(R.id.tv_switch_account)
    void switchAccount() {
        ActivityNavigator.startActivity(context, SwitchAccountActivity.class);
        tv_menu_switch_account.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeDrawer();

            }
        }, 300);

    }

    /**
     * Logging out needs confirmation; presenter.logout runs only from the dialog's confirm button.
     */
    @OnClick(R.id.tv_logout)
    void logout() {
        HintDialog hintDialog = new HintDialog(context);
        hintDialog.setMessage(DbLookup.translateOrDefault("Are you sure to exit your current account", 2131624019)).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logout();
            }
        }).show();

    }

    /**
     * Opens the drawer, then returns whatever the base class decides for the menu key.
     */
    @Override
    protected boolean onMenuPressed(boolean skip) {
        openDrawer();
        return super.onMenuPressed(skip);
    }

    /**
     * 公司地址被选取
     *
     * @param id 公司id
     */
    public void applyCompanyAddress(String id) {
        // Looks the company up by its id string; the order's receive address is changed only when
        // a company is found and its address is non-empty, otherwise the existing address stays.
        Company c = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
        if (c != null && !TextUtils.isEmpty(c.getAddress())) {
            OrderInfoCache.getInstance().getDetail().setReceiveAddr(c.getAddress());
        }
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // A null extras bundle skips the barcode lookup.
        if (requestCode == 22) {//扫码条码回调
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                presenter.lookupBarcode(bundle.getString("barCode"));
            }
        }
        if (requestCode == 37) {//语言切换回调
            applyTexts();
        }

        // The picked id comes from the "data" long extra, with 0 when missing, and is turned into
        // a string, so 42 becomes "42" and a missing extra gives "0". The company address is
        // applied before the client id is set and the add-products screen opens in add mode.
        if (requestCode == 39) {//首页跳转到公司选择列表
            String id = "" + data.getLongExtra("data", 0);
            applyCompanyAddress(id);
            OrderInfoCache.getInstance().getDetail().setClientId(id);
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }

        // Same flow as code 39, but the client id is set without copying any company address.
        if (requestCode == 10) {//选择客户
            String id = "" + data.getLongExtra("data", 0);
            OrderInfoCache.getInstance().getDetail().setClientId(id);
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    /**
     * Undoes the registrations made in initData and initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(syncReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-applies the analysis permission on each resume: with it, either reloads the analysis
     * (needReload) or shows the data layout and reinstalls the refresh listener; without it, hides
     * the data overview and the message entry, as updatePermissionViews does.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SalesmanFlags.canIndexBusinessAnalysis()) {
            if (needReload) {
                presenter.loadAnalysis(autoRefresh);
            } else {
                ViewUtils.setVisibleOrGone(data_layout, true);
                initRefreshListener();
            }
        } else {
            ViewUtils.setVisibleOrGone(data_layout, false);
            ViewUtils.setVisibleOrGone(message_tv, false);
        }
    }


}
