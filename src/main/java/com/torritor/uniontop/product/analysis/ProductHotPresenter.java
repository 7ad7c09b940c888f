/*
 * Loads the top-100 product sales leaderboard for the hot-products fragment, taking every filter
 * from the host ProductAnalysisActivity instead of keeping its own. The fragment must be attached
 * to that activity when loadRanking runs, because the cast and the getters depend on it.
 */
package com.torritor.uniontop.product.analysis;

import android.text.TextUtils;

import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.fragment.analysis.product.ProductHotFragment;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.util.Map;
import java.util.TreeMap;

public class ProductHotPresenter extends BasePresenter{
    private ProductHotFragment fragment;
    public ProductHotPresenter(Object view){super(view);
    }
    @Override
    protected void bindView(Object view) {
        fragment = (ProductHotFragment) view;
    }
    public void loadRanking(){
        Map<String, String> map = new TreeMap<>();
        map.put("type", "ProductSale");
        map.put("ranking_count", "100");
        ProductAnalysisActivity dataAnalysisActivity = (ProductAnalysisActivity) fragment.getActivity();
        String startDate = dataAnalysisActivity.getStartTime();
        String endDate = dataAnalysisActivity.getEndTime();
        // The activity's getWay value is sent as order and getClassId as contrast_way. The
        // category filter key is class_ plus the class level and carries the category id; it is
        // left out when the level is empty.
        String title = dataAnalysisActivity.getWay();
        String way = dataAnalysisActivity.getClassId();
        String classLevel = dataAnalysisActivity.getClassLevel();
        String classId = dataAnalysisActivity.getCategoryId();

        map.put("start_date", startDate);
        map.put("end_date", endDate);
        map.put("contrast_way", way);
        map.put("order", title);
        if (!TextUtils.isEmpty(classLevel)) {
            map.put("class_" + classLevel, classId);
        }
        fragment.showLoading();
        NetManager.post(ApiUrls.getLeaderboardUrl(), map, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // Responses that arrive after the fragment was detached are dropped, so no view
                // call is made on a fragment that has no activity.
                if (!fragment.isAdded()) {
                    return;
                }
                BaseRS<SingleAnalysisBean> rankingBeans = JsonUtils.fromJson(data,SingleAnalysisBean.class);
                // The ranking is replaced only when the parsed body, its result and the
                // leaderboard are all non-null; otherwise the old list stays. The loader is hidden
                // either way.
                if (rankingBeans!=null&&rankingBeans.getRs() != null && rankingBeans.getRs().getLeaderboard() != null) {
                    fragment.setFilteredRankings(rankingBeans.getRs().getLeaderboard());
                }
                fragment.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideLoading();
            }
        });
    }
}
