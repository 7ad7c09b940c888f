/*
 * Loads client sales analysis and a client sales leaderboard for a ClientAnalysisActivity.
 * attachView seeds the start date from DateUtils.getLastMonth, the end date from
 * getYesterdayDateTime and the contrast way with "1". The setters can change these, along with an
 * optional country filter, before a load. A response with status 1 stores the previous comparison
 * period for the getters and binds the data to the activity. The callbacks here update the
 * activity without first checking that it is still showing.
 */
package com.torritor.uniontop.presenter.client;

import android.text.TextUtils;

import com.torritor.uniontop.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;

import java.util.TreeMap;

public class ClientAnalysisPresenter extends BasePresenter {
    private ClientAnalysisActivity activity;
    private String startDate;
    private String endDate;
    private String contrastWay;
    private String countryId;
    private String previousStartDate;
    private String previousEndDate;

    public ClientAnalysisPresenter(Object view) {
        super(view);
    }

    @Override
    protected void attachView(Object view) {
        activity = (ClientAnalysisActivity) view;
        contrastWay = "1";
        endDate = DateUtils.getYesterdayDateTime();
        startDate = DateUtils.getLastMonth();
    }

    public String getContrastWay() {
        return contrastWay;
    }

    public String getCountryId() {
        return countryId;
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

    public void loadAnalysis() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("contrast_way", contrastWay);
        // TextUtils.isEmpty treats null and "" alike, so in either case the country_id parameter
        // is left out of the request.
        if (!TextUtils.isEmpty(countryId))
            params.put("country_id", countryId);
        activity.showLoading();
        NetManager.post(ApiUrls.getClientSalesIndexUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                // The loader is hidden before parsing, so a failed parse or a status other than 1
                // just closes it and leaves the previous-period dates unchanged.
                activity.hideLoading();
                BaseRS baseRS = JsonUtils.fromJson(res, SingleAnalysisBean.class);
                if (baseRS != null && baseRS.getStatus() == 1) {
                    // The previous-period dates come from rs.periods.previous_period and keep the
                    // values from the last successful load until the next one.
                    previousStartDate = ((SingleAnalysisBean) baseRS.getRs()).getPeriods().getPrevious_period().getFmd_start_date();
                    previousEndDate = ((SingleAnalysisBean) baseRS.getRs()).getPeriods().getPrevious_period().getFmd_end_date();
                    activity.bindAnalysis((SingleAnalysisBean) baseRS.getRs());
                }
            }

            @Override
            public void onError(Throwable ex) {
                activity.hideLoading();
            }
        });
    }

    /**
     * The leaderboard request ignores the country filter. The loader is hidden on success and
     * on error.
     */
    public void loadLeaderboard() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "ClientSale");
        // ranking_count is sent as the string "100", because every parameter value in the TreeMap
        // is a string.
        params.put("ranking_count", "100");
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("contrast_way", contrastWay);
        activity.showLoading();
        NetManager.post(ApiUrls.getLeaderboardUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                BaseRS baseRS = JsonUtils.fromJson(res, SingleAnalysisBean.class);
                if (baseRS != null) {
                    // When rs or its leaderboard is missing, the activity keeps its current list
                    // and only the loader is hidden.
                    if (baseRS.getRs() != null && ((SingleAnalysisBean) baseRS.getRs()).getLeaderboard() != null) {
                        activity.setLeaderboard(((SingleAnalysisBean) baseRS.getRs()).getLeaderboard());
                    }
                }
                activity.hideLoading();
            }

            @Override
            public void onError(Throwable ex) {
                activity.hideLoading();
            }
        });
    }


    public void setContrastWay(String contrastWay) {
        this.contrastWay = contrastWay;
    }

    /**
     * Only loadAnalysis reads this value.
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
