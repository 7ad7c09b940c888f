/*
 * Loads the business analysis summary for a date range and hands its parts to the three fragments
 * of a ManageAnalysisActivity. attachView seeds both dates with the sale day and the contrast way
 * with "1". The setters or applyDateRange can change these before loadAnalysis reads them into the
 * request. A response with status 1 records the previous comparison period for the getters and
 * passes the data out to the fragments at positions 0, 1 and 2. A failed request only hides the
 * loader and shows a no-network toast.
 */
package com.torritor.uniontop.presenter.analysis;

import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.analysis.manage.AnalysisManageData;
import com.torritor.uniontop.fragment.analysis.manage.ClientAnalysisFragment;
import com.torritor.uniontop.fragment.analysis.manage.ManageFragment;
import com.torritor.uniontop.fragment.analysis.manage.ProductAnalysisFragment;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.util.TreeMap;

public class ManageAnalysisPresenter extends BasePresenter {
    private ManageAnalysisActivity activity;
    private String startDate;
    private String endDate;
    private String contrastWay;
    private String previousStartDate;
    private String previousEndDate;


    public ManageAnalysisPresenter(Object view) {
        super(view);
    }

    @Override
    protected void attachView(Object view) {
        activity = (ManageAnalysisActivity) view;
        startDate = DateUtils.getSaleToday();
        endDate = DateUtils.getSaleToday();
        // These defaults give loadAnalysis a one-day range when no setter is called first.
        contrastWay = "1";
    }

    public String getContrastWay() {
        return contrastWay;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPreviousEndDate() {
        return previousEndDate;
    }

    public String getPreviousStartDate() {
        return previousStartDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Key "1" resets the range to the sale day. Any other key sets the start to 6 days before today
     * and the end to today. A today of day 10 gives a start of day 4. Calling this again gives the
     * same range rather than moving the start back again.
     */
    public void applyDateRange(String dateKey) {
        // Comparing with the literal first avoids an exception on null, so a null key falls into
        // the 6-days-back branch.
        if ("1".equals(dateKey)) {
            startDate = DateUtils.getSaleToday();
            endDate = DateUtils.getSaleToday();
            return;
        }
        startDate = DateUtils.addDaysLocal(DateUtils.getSaleToday(), -6);
        endDate = DateUtils.getSaleToday();
    }

    public void loadAnalysis() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("contrast_way", contrastWay);
        activity.showLoading();
        NetManager.post(ApiUrls.getBusinessAnalysisUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                // The loader is hidden before parsing, so it closes even when the body cannot be
                // parsed or the status is not 1; those cases change nothing else.
                activity.hideLoading();
                AnalysisManageData baseRS = JsonUtils.fromJson(res, AnalysisManageData.class);
                if (baseRS != null && baseRS.getStatus() == 1) {
                    // The fragments list must hold ManageFragment, ProductAnalysisFragment and
                    // ClientAnalysisFragment at positions 0, 1 and 2. A different order throws a
                    // ClassCastException, and a shorter list throws an IndexOutOfBoundsException.
                    previousStartDate = baseRS.getRs().getPeriods().getPrevious_period().getFmd_start_date();
                    previousEndDate = baseRS.getRs().getPeriods().getPrevious_period().getFmd_end_date();
                    ((ManageFragment) activity.getFragments().get(0)).showData(baseRS);
                    ((ProductAnalysisFragment) activity.getFragments().get(1)).setProductBean(baseRS.getRs().getSale_product());
                    ((ClientAnalysisFragment) activity.getFragments().get(2)).setTradingClient(baseRS.getRs().getTrading_client());
                }
            }

            @Override
            public void onError(Throwable ex) {
                // There is no attachment check here, so the activity's loader is hidden on every
                // error.
                activity.hideLoading();
                ToastUtils.showNoNetworkToast();
            }
        });
    }

    public void setContrastWay(String contrastWay) {
        this.contrastWay = contrastWay;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
