/*
 * Pages through unsold products for the unsold-products fragment, collecting each page into one
 * list that the fragment displays. page counts the last requested page, noMorePages stops further
 * requests once the last page is reached, and loadComplete is false while a request is in flight.
 * reset must be called before reloading with new filters, since it rewinds paging and clears the
 * list. The filters are product number, category level and value, and a minimum number of unsold
 * days that defaults to 30.
 */
package com.torritor.uniontop.product.analysis;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.bean.analysis.product.UnsaleList;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.fragment.analysis.product.ProductUnsaleFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProductUnsalePresenter extends BasePresenter {
    private ProductUnsaleFragment fragment;

    private boolean noMorePages = false;
    private int page;

    private List<LeaderboardBean> items;

    private String classId, classValue;
    private String unmarketableDays;
    private String productNo;
    private boolean loadComplete = false;

    /**
     * False from the start of fetchPage until its callback has handled the response or error.
     */
    public boolean isLoadComplete() {
        return loadComplete;
    }

    public ProductUnsalePresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.fragment = (ProductUnsaleFragment) view;
        items = new ArrayList<>();
        unmarketableDays = "30";
    }

    private void handleResult(List<LeaderboardBean> result) {
        // An empty first page clears the list and tells the user there are no records. An empty
        // later page only stops the refresh indicator.
        if (result == null || result.isEmpty()) {
            if (page == 1) {
                items.clear();
                fragment.setLeaderboardBeans(items);
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists",R.string.no_record_exists));
            }
            fragment.hideRefreshing();
        }
        appendItems(result);
        loadComplete = true;
    }

    private void appendItems(List<LeaderboardBean> result) {
        // Page 1 replaces the list instead of appending to it, and re-attaches the fragment's
        // listeners.
        if (page == 1) {
            items.clear();
            fragment.setListeners();
        }
        if (result != null) {
            items.addAll(result);
            fragment.setLeaderboardBeans(items);
        }
    }

    public String getClassValue() {
        return classValue;

    }
    public String getClassId() {
        return classId;
    }
    public String getUnmarketableDays() {
        return unmarketableDays;
    }

    public void reset() {
        // Page 0 means the next fetch asks for page 1.
        page = 0;
        noMorePages = false;
        items.clear();
        fragment.setLeaderboardBeans(items);
    }
    public void loadNextPage() {
        fetchPage(true);
    }
    public void fetchPage(boolean showLoading) {
        // After the last page, further calls do nothing until reset clears the flag.
        if (noMorePages) {
            return;
        }
        loadComplete = false;
        Map<String, String> map = new TreeMap<>();
        if (!TextUtils.isEmpty(productNo)) {
            map.put("like[product_no]", productNo);
        }
        if (!TextUtils.isEmpty(classId)) {
            // The category filter key nests the level, so classId "2" sends query[class_2].
            map.put("query[class_" + classId + "]", classValue);
        }
        map.put("unmarketable_days_than", unmarketableDays);
        // page is incremented before the call, so the first request after reset asks for page 1.
        map.put("nextPage", "" + (++page));
        NetManager.post(ApiUrls.getProductUnmarketableUrl(), map, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (fragment.isAdded()) fragment.hideLoading();
                UnsaleList rs = JsonUtils.fromJson(data, UnsaleList.class);
                if (rs == null) {
                    if (page == 1) {
                        items.clear();
                        fragment.setLeaderboardBeans(items);
                        ToastUtils.showToast(DbLookup.translateOrDefault("No record exists",R.string.no_record_exists));
                    }
                    loadComplete = true;
                    fragment.hideRefreshing();
                } else if (rs.getList() != null) {
                    // Asking past the end adds nothing and stops paging; for example, page 4 when
                    // totalPages is 3. Reaching exactly the last page adds its items and then
                    // stops paging too.
                    if (rs.getPageInfo() != null && rs.getPageInfo().getTotalPages() < page) {
                        noMorePages = true;
                        loadComplete = true;
                        fragment.hideRefreshing();
                    } else {
                        handleResult(rs.getList().getList());
                        if (rs.getPageInfo() != null && rs.getPageInfo().getTotalPages() == page) {
                            noMorePages = true;
                            fragment.hideRefreshing();
                        }
                    }
                } else {
                    loadComplete = true;
                    fragment.hideRefreshing();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (fragment.isAdded()) fragment.hideLoading();
                // Rolling the counter back makes the next fetch retry the page that failed.
                page--;
                loadComplete = true;
                fragment.hideRefreshing();
            }
        });
    }

    public void setClassValue(String classValue) {
        this.classValue = classValue;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setUnmarketableDays(String unmarketableDays) {
        this.unmarketableDays = unmarketableDays;
    }
}
