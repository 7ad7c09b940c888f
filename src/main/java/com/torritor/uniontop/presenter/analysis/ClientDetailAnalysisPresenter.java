/*
 * Loads sales analysis and a product leaderboard for one client over a date range and pushes the
 * results into a ClientDetailAnalysisFragment. Callers set the client id, the start and end dates
 * and the contrast way through the setters before calling loadDetail or loadLeaderboard, because
 * both methods read these fields when they build their requests. A successful detail response also
 * records the previous comparison period, and the getters expose those dates afterwards. Both
 * requests put their parameters into a TreeMap, so the parameters are sorted by key. The callbacks
 * check that the fragment is still attached before they update its loading, error or analysis
 * views.
 */
package com.torritor.uniontop.presenter.analysis;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.fragment.analysis.manage.ClientDetailAnalysisFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.util.TreeMap;

public class ClientDetailAnalysisPresenter extends BasePresenter {
    /**
     * Set in attachView by casting the view, so a view of any other type fails there with a
     * ClassCastException.
     */
    private ClientDetailAnalysisFragment activity;
    private String startDate;
    private String endDate;
    private String contrastWay;
    private String clientId;
    /**
     * Filled from the previous period of a detail response with status 1, and null until such a
     * response arrives.
     */
    private String previousStartDate;
    private String previousEndDate;
    private int requestCount = 0;

    public ClientDetailAnalysisPresenter(Object view) {
        super(view);
    }

    @Override
    protected void attachView(Object view) {
        activity = (ClientDetailAnalysisFragment) view;
    }

    public String getClientId() {
        return clientId;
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
     * isShowLoading decides whether the loader is shown here and whether onSuccess hides it; the
     * error path hides it either way.
     */
    public void loadDetail(boolean isShowLoading) {
        requestCount++;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("contrast_way", contrastWay);
        params.put("client_id", clientId);
        // The loader is not shown when the fragment is not attached, even if isShowLoading is
        // true.
        if (isShowLoading && activity.isAdded())
            activity.showLoading();
        NetManager.request(ApiUrls.getClientSalesByClientUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                // The status is set before the attachment check, so a response that arrives late
                // still marks the fragment "finish" after it has been detached.
                activity.setStatus("finish");
                if (!activity.isAdded()) return;
                if (isShowLoading) activity.hideLoading();
                activity.closeAnalysis();
                BaseRS baseRS = JsonUtils.fromJson(res, SingleAnalysisBean.class);
                // Status 1 is the success case. Any other status with a parsed body shows the
                // server's info text, and a body that cannot be parsed only leaves the analysis
                // closed.
                if (baseRS != null && baseRS.getStatus() == 1) {
                    // The previous-period dates are stored before showAnalysis runs, so they are
                    // already current if the fragment reads them through the getters.
                    previousStartDate = ((SingleAnalysisBean) baseRS.getRs()).getPeriods().getPrevious_period().getFmd_start_date();
                    previousEndDate = ((SingleAnalysisBean) baseRS.getRs()).getPeriods().getPrevious_period().getFmd_end_date();
                    activity.showAnalysis((SingleAnalysisBean) baseRS.getRs());
                } else if (baseRS != null) {
                    activity.showError(baseRS.getInfo());
                }
            }

            @Override
            public void onError(Throwable ex) {
                if (!activity.isAdded()) return;
                activity.setStatus("error");
                // The message is looked up through DbLookup, with R.string.no_network as its
                // default.
                activity.showError(DbLookup.translateOrDefault("No Network", R.string.no_network));
                activity.hideLoading();
                activity.closeAnalysis();

            }
        });
    }

    /**
     * Ranks this client's products, up to 100 entries. On success the loader is hidden only while
     * the fragment is attached, and on error likewise.
     */
    public void loadLeaderboard() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "ClientProductSale");
        params.put("ranking_count", "100");
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("client_id", clientId);
        params.put("contrast_way", contrastWay);
        activity.showLoading();
        NetManager.post(ApiUrls.getLeaderboardUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (!activity.isAdded()) return;
                BaseRS baseRS = JsonUtils.fromJson(res, SingleAnalysisBean.class);
                if (baseRS != null) {
                    // The leaderboard is set only when both rs and its leaderboard are present;
                    // otherwise the fragment keeps its current list.
                    if (baseRS.getRs() != null && ((SingleAnalysisBean) baseRS.getRs()).getLeaderboard() != null) {
                        activity.setLeaderboards(((SingleAnalysisBean) baseRS.getRs()).getLeaderboard());
                    }
                }
                activity.hideLoading();
            }

            @Override
            public void onError(Throwable ex) {
                if (!activity.isAdded()) return;
                activity.hideLoading();
            }
        });
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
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
