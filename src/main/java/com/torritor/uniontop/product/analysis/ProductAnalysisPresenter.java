/*
 * Holds the filter state of the product sales analysis screen and loads its data in one request.
 * bindView sets the defaults and must run before loadData; the setters then change the dates, sort
 * order, analysis dimension and category filter. One response feeds both child fragments: the
 * analysis view at index 0 and the hot-products ranking at index 1.
 */
package com.torritor.uniontop.product.analysis;

import android.text.TextUtils;

import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.fragment.analysis.product.ProductDataAnalysisFrag;
import com.torritor.uniontop.fragment.analysis.product.ProductHotFragment;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProductAnalysisPresenter extends BasePresenter {
    private ProductAnalysisActivity activity;

    // 时间范围
    private String endDate;
    private String startDate;
    // 排序条件
    private String order;
    // 分析纬度
    private String contrastWay;
    // 类别数据
    private List<ItemInfo> selectedItems;
    // 是否按类别筛选
    private boolean classFiltered;

    /**
     * Category level used to build the filter key. An empty value means no category filter.
     */
    private String classId;

    /**
     * Value sent under the category filter key built from classId.
     */
    private String classValue;

    public ProductAnalysisPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        // The default period runs from DateUtils' last-month date to yesterday, results are
        // ordered by sale_money, and the contrast way is "1".
        this.activity = (ProductAnalysisActivity) view;
        endDate = DateUtils.getYesterdayDateTime();
        startDate = DateUtils.getLastMonth();
        order = "sale_money";
        contrastWay = "1";
        selectedItems = new ArrayList<>();
    }

    public String getClassValue() {
        return classValue;
    }

    public String getClassId() {
        return classId;
    }

    public String getContrastWay() {
        return contrastWay;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Returns the list itself, so callers that change it change the presenter's state.
     */
    public List<ItemInfo> getSelectedItems() {
        return selectedItems;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isClassFiltered() {
        return classFiltered;
    }
    // 加载数据
    public void loadData() {
        Map<String, String> map = new TreeMap<>();
        map.put("order", order);
        map.put("start_date", startDate);
        map.put("end_date", endDate);
        map.put("contrast_way", contrastWay);
        // The category filter key includes the level, so classId "2" with classValue "15" sends
        // class_2=15. Without a classId the filtered flag is cleared; it is never set to true
        // here, only through setClassFiltered.
        if (!TextUtils.isEmpty(classId)) {
            map.put("class_" + classId, classValue);
        } else {
            classFiltered = false;
        }
        // The loader is hidden in both callbacks, so it stays up only for the request itself.
        activity.showLoading();
        NetManager.post(ApiUrls.getProductSalesIndexUrl(), map, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                activity.hideLoading();
                BaseRS<SingleAnalysisBean> rs = JsonUtils.fromJson(data, SingleAnalysisBean.class);
                // A body that fails to parse, or an empty result, leaves both fragments unchanged.
                if (rs == null || rs.getRs() == null) return;
                ((ProductDataAnalysisFrag) activity.getFragments().get(0)).setAnalysisData(rs.getRs(), classFiltered);
                ((ProductHotFragment) activity.getFragments().get(1)).setRankings(rs.getRs().getLeaderboard());
            }

            @Override
            public void onError(Throwable throwable) {
                activity.hideLoading();
            }
        });
    }
    public void setClassValue(String classValue) {
        this.classValue = classValue;
    }
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setContrastWay(String contrastWay) {
        this.contrastWay = contrastWay;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setClassFiltered(boolean classFiltered) {
        this.classFiltered = classFiltered;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSelectedItems(List<ItemInfo> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
