/*
 * Fetches one client's sales analysis from the server and pushes each figure into the analysis
 * fragment. setClientId must run before loadAnalysis, because the id is appended to the request
 * URL as a path segment. bindView supplies the fragment that applyAnalysis writes to. Empty
 * strings are shown as "0", and each growth rate is reduced to a flag saying whether it is zero or
 * above.
 */
package com.torritor.uniontop.client.edit;

import android.text.TextUtils;

import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.client.ClientAnalysis;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.fragment.client.ClientInfoAnalysisFragment;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;

public class ClientAnalysisPresenter extends BasePresenter {
    private ClientInfoAnalysisFragment fragment;
    private long clientId;

    public ClientAnalysisPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.fragment = (ClientInfoAnalysisFragment) view;
    }

    public void loadAnalysis() {
        // The client id is a path segment, so a client id of 42 gives a URL ending in
        // "/client_id/42". Without a prior setClientId the id is 0.
        NetManager.get2(ApiUrls.getClientByClientDaysUrl() + "/client_id/" + clientId, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                BaseRS<ClientAnalysis> rs = JsonUtils.fromJson(data, ClientAnalysis.class);
                // Nothing is shown when the response fails to parse or carries no result, so the
                // fragment keeps its previous values.
                if (rs != null && rs.getRs() != null) {
                    applyAnalysis(rs.getRs());
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void applyAnalysis(ClientAnalysis analysis) {
        fragment.setSaleQuantity(defaultIfEmpty(analysis.getDml_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setSaleMoney(defaultIfEmpty(analysis.getDml_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setOrderTotal(defaultIfEmpty(analysis.getDml_order_total()), isNonNegative(analysis.getOrder_total_growth_rate()));
        fragment.setHavePaid(defaultIfEmpty(analysis.getDml_have_paid()), isNonNegative(analysis.getHave_paid_growth_rate()));
        fragment.setSumNeedPaid(defaultIfEmpty(analysis.getDml_sum_need_paid()));
        fragment.setAvgClientPrice(defaultIfEmpty(analysis.getDml_avg_client_price()), isNonNegative(analysis.getOrder_total_growth_rate()));
        fragment.setAvgBuyDays(defaultIfEmpty(analysis.getDml_avg_buy_days()), isNonNegative(analysis.getAvg_buy_days_growth_rate()));
        fragment.setLastBuyDate(defaultIfEmpty(analysis.getLast_buy_date()));
        // The quantity field is filled only when the configured storage format parses to an
        // integer above 1. A format of "2" shows it and "1" does not.
        if (NumberUtils.parseInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            fragment.setQuantity(defaultIfEmpty(analysis.getDml_quantity()));
        }
    }

    private String defaultIfEmpty(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Zero counts as non-negative, so a growth rate of 0 gets the same flag as a rise.
     */
    private boolean isNonNegative(int value) {
        return value >= 0;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

}
