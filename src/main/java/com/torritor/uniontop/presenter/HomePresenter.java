/*
 * Drives the home screen: it shows the user's names, starts background sync on attach, looks up
 * scanned barcodes and loads the business-analysis summary. loadAnalysis fetches today's figures
 * or a seven-day window, depending on compareMode. It files each response into todayStats or
 * compareStats by its interval_days value, then calls switchPeriod. switchPeriod renders the
 * cached stats for the current mode, or starts a fetch when no comparison request has been made
 * yet. The two update methods turn cached stats into the three count texts, or mask them when home
 * data is hidden.
 */
package com.torritor.uniontop.presenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.HomeActivity;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.analysis.manage.AnalysisManageData;
import com.torritor.uniontop.bean.analysis.manage.ReceiptClientBean;
import com.torritor.uniontop.bean.other.Barcode;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.AutoSyncService;
import com.torritor.uniontop.service.FirstSyncService;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 首页 Presenter
 */
public class HomePresenter extends BasePresenter {
    private HomeActivity activity;
    /**
     * 0 shows today's figures and 1 the seven-day comparison. For any other value, switchPeriod
     * updates no counts, while loadAnalysis still requests the seven-day window.
     */
    private int compareMode = 0;
    private AnalysisManageData todayStats;
    private AnalysisManageData compareStats;
    /**
     * Set as soon as a comparison request is sent, not when it succeeds, so switchPeriod(1) does
     * not re-request after a failed or empty response.
     */
    private boolean compareLoaded;

    public HomePresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void attachView(Object view) {
        activity = (HomeActivity) view;
        // 初始化首页数据
        activity.setRealName(AppPreferences.getRealName());
        activity.setUserName(AppPreferences.getLoginName());
        // The backup pass of the first sync starts only after the first sync has reported a result
        // and while no backup result is recorded.
        if (AppPreferences.isFirstSyncResult() && !AppPreferences.isBackupSyncResult()) {
            Intent firstSyncIntent = new Intent(activity, FirstSyncService.class);
            firstSyncIntent.putExtra("backup_sync", true);
            activity.startService(firstSyncIntent);
        }
        //初始化自动同步服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.scheduleAutoSync(activity, false, true);
        } else {
            Intent serviceIntent = new Intent(activity, AutoSyncService.class);
            activity.startService(serviceIntent);
        }
    }

    public void lookupBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        final String url = ApiUrls.getBarcodeInfoUrl();
        activity.showLoadDialog();
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                // A parsed response with a non-null rs opens the product page; a parse failure or
                // an empty rs only shows the barcode error toast.
                BaseRS<Barcode> req = JsonUtils.fromJson(json, Barcode.class);
                if (req != null && req.getRs() != null) {
                    openProductInfo(req.getRs().getProduct_id());
                } else {
                    ToastUtils.showToast(DbLookup.translateOrDefault("Bar code error", R.string.barcode_error));
                }
            }
        });
    }

    private void openProductInfo(String productId) {
        Intent intent = new Intent(activity, ProductInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 18);
    }

    public void loadAnalysis(boolean isPullRefresh) {
        //角色无经营分析权限时不请求接口
        if (!SalesmanFlags.canIndexBusinessAnalysis()) {
            return;
        }
        String url = ApiUrls.getBusinessAnalysisUrl() + "/isHome/1";
        // Only a pull refresh shows the loading dialog and turns auto refresh off; both callbacks
        // dismiss the dialog and finish the refresh either way.
        if (isPullRefresh) {
            activity.showLoadDialog();
            activity.setAutoRefresh(false);
        }
        // Mode 0 asks for today alone; any other mode asks for today minus six days through today,
        // seven days in all.
        String startDate = compareMode == 0 ? DateUtils.getSaleToday() : DateUtils.addDaysLocal(DateUtils.getSaleToday(), -6);
        if (compareMode != 0) compareLoaded = true;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_date", startDate);
        params.put("end_date", DateUtils.getSaleToday());
        params.put("contrast_way", "1");
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
                activity.finishRefresh();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                activity.finishRefresh();
                AnalysisManageData data = JsonUtils.fromJson(json, AnalysisManageData.class);
                if (data != null && data.getRs() != null) {
                    // The response is filed by its interval_days, not by the mode that sent it:
                    // "1" goes to today's data, anything else to the comparison window.
                    if ("1".equals(data.getRs().getInterval_days())) {
                        todayStats = data;
                    } else {
                        compareStats = data;
                    }
                    // Because compareLoaded was set before the request, a mode-1 response that
                    // leaves compareStats null does not loop back into loadAnalysis here.
                    switchPeriod(compareMode);
                }
                // Called even when the JSON could not be parsed, so the activity learns the load
                // ended.
                activity.onAnalysisLoaded();
            }
        });
    }

    private void updateTodayTotal() {
        if (todayStats == null || todayStats.getRs() == null) {
            return;
        }
        if (AppPreferences.isShowHomeData()) {
            //实收
            String dml_total_money = todayStats.getRs().getDml_total_money();
            // With no server total, one is built from each receipt_client total whose paid amount
            // is non-empty and non-zero, each on its own line with its currency symbol. For
            // example, 100 with "$" and 0 with "€" give a leading line break plus "100$", and the
            // break is stripped. With no qualifying totals, the result is a formatted zero plus
            // the app currency symbol.
            if (TextUtils.isEmpty(dml_total_money)) {
                ReceiptClientBean receiptClientBean = todayStats.getRs().getReceipt_client();
                String receiptMoney = "";
                if (receiptClientBean != null && receiptClientBean.getTotal() != null) {
                    for (ReceiptClientBean.TotalBeanX totalBeanX : receiptClientBean.getTotal()) {
                        if (!TextUtils.isEmpty(totalBeanX.getDml_have_paid()) && NumberUtils.parseFloat(totalBeanX.getDml_have_paid()) != 0) {
                            receiptMoney += "\n" + totalBeanX.getDml_have_paid() + totalBeanX.getCurrency_symbol();
                        }
                    }
                }
                if (TextUtils.isEmpty(receiptMoney)) {
                    dml_total_money = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
                } else {
                    dml_total_money = receiptMoney.replaceFirst("\n", "");
                }
                // The built text is written back into the cached stats, so later mode switches
                // reuse it without rebuilding it.
                todayStats.getRs().setDml_total_money(dml_total_money);
            }
            //总销售额
            String saleMoney = todayStats.getRs().getSale_stat().getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol();
            activity.setCountTexts(todayStats.getRs().getSale_stat().getThis_period().getDml_order_total(), saleMoney, dml_total_money);
        } else {
            activity.setCountTexts("****", "****", "****");
        }
    }

    /**
     * Applies the same steps as updateTodayTotal to compareStats, including writing the built
     * total back into the cache.
     */
    private void updateCompareTotal() {
        if (compareStats == null || compareStats.getRs() == null) {
            return;
        }
        if (AppPreferences.isShowHomeData()) {
            //实收
            String dml_total_money = compareStats.getRs().getDml_total_money();
            if (TextUtils.isEmpty(dml_total_money)) {
                ReceiptClientBean receiptClientBean = compareStats.getRs().getReceipt_client();
                String receiptMoney = "";
                if (receiptClientBean != null && receiptClientBean.getTotal() != null) {
                    for (ReceiptClientBean.TotalBeanX totalBeanX : receiptClientBean.getTotal()) {
                        if (!TextUtils.isEmpty(totalBeanX.getDml_have_paid()) && NumberUtils.parseFloat(totalBeanX.getDml_have_paid()) != 0) {
                            receiptMoney += "\n" + totalBeanX.getDml_have_paid() + totalBeanX.getCurrency_symbol();
                        }
                    }
                }
                if (TextUtils.isEmpty(receiptMoney)) {
                    dml_total_money = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
                } else {
                    dml_total_money = receiptMoney.replaceFirst("\n", "");
                }
                compareStats.getRs().setDml_total_money(dml_total_money);
            }
            //总销售额
            String saleMoney = compareStats.getRs().getSale_stat().getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol();
            activity.setCountTexts(compareStats.getRs().getSale_stat().getThis_period().getDml_order_total(), saleMoney, dml_total_money);
        } else {
            activity.setCountTexts("****", "****", "****");
        }
    }

    public void switchPeriod(int mode) {
        this.compareMode = mode;
        if (mode == 0) {
            updateTodayTotal();
        } else if (mode == 1) {
            // Mode 1 renders cached comparison data, or does nothing through updateCompareTotal
            // when a request was already sent but produced no data. Only a switch made before any
            // comparison request triggers loadAnalysis, with the loading dialog.
            if (compareStats != null || compareLoaded) {
                updateCompareTotal();
            } else {
                loadAnalysis(true);
            }
        }
        // Tabs and arrows are refreshed on every call, even when a fetch has just started and the
        // counts are not updated yet.
        activity.refreshDataTabs();
        activity.refreshTabArrows();
    }

    public void logout() {
        ActivityNavigator.relaunchLogin(activity);
        activity.finish();
    }
}
