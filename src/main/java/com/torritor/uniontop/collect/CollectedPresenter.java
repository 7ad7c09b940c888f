/*
 * Fetches collected-funds records from the server page by page and shows them in CollectedActivity
 * as a list split into date sections. Filter values set through the setters become POST parameters
 * in buildParams, which also advances pageNo before each request. Each successful page is appended
 * to items, and groupByDate rebuilds the whole section map, from list position to date label, over
 * all items. requestGen is bumped by resetFilters and reload so that responses to requests sent
 * before them are dropped.
 */
package com.torritor.uniontop.collect;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.collect.CollectedActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseData2;
import com.torritor.uniontop.bean.collect.CollectedBean;
import com.torritor.uniontop.bean.collect.CollectedResp;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectedPresenter extends BasePresenter {

    private int pageNo = 0;
    private String startDate;
    private String endDate;
    private boolean lastPageReached = false;
    private long compId = 0;
    /**
     * "0" and the numeric ids at 0 mean the filter is not sent.
     */
    private String paidType = "0";
    private long basicId = 0;
    private long countryId = 0;
    private CollectedActivity activity;
    private boolean loaded = false;
    private List<CollectedBean> items;
    /**
     * Generation number of the current list; callbacks compare the value captured at send time
     * with it and ignore the response if it changed.
     */
    private int requestGen = 0;

    /**
     * pageNo is pre-incremented, so the first request after a reset sends nextPage 1; onError
     * undoes the increment.
     */
    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("nextPage", String.valueOf(++pageNo));
        if (!TextUtils.isEmpty(startDate)) params.put("date[from_paid_date]", startDate);
        if (!TextUtils.isEmpty(endDate)) params.put("date[to_paid_date]", endDate);
        if (compId != 0) params.put("query[comp_id]", compId + "");
        if (basicId != 0) params.put("query[basic_id]", basicId + "");
        if (!"0".equals(paidType)) params.put("query[paid_type]", paidType);
        if (countryId != 0) params.put("country_id", countryId + "");

        return params;
    }

    /**
     * Headers are computed over the existing items plus the new page, so the map always covers the
     * full list. The first ten characters of each paid date serve as its day key.
     */
    private void groupByDate(List<CollectedBean> data) {
        // 按结存时间归类 结果的Key 是该组开始的序号，Value是时间，此Value用于该组后面的"header"
        Map<Integer, String> result = new HashMap<>();
        // 结存时间的集合,唯一
        Set<String> dateSet = new LinkedHashSet<>();
        for (CollectedBean item : items) {
            dateSet.add(item.getPaid_date().substring(0, 10));
        }
        for (CollectedBean item : data) {
            dateSet.add(item.getPaid_date().substring(0, 10));
        }

        // 扁平化的结存时间集合
        List<String> dateList = new ArrayList<>();
        for (CollectedBean item : items) {
            dateList.add(item.getPaid_date().substring(0, 10));
        }
        for (CollectedBean item : data) {
            dateList.add(item.getPaid_date().substring(0, 10));
        }

        int pos = 0;
        // Example: existing days A, A, B and new days B, C give headers 0 to A, 2 to B and 4 to C.
        // The positions line up with the list only when entries of the same day sit next to each
        // other.
        for (String date : dateSet) {
            int count = 0;
            for (int i = 0; i < dateList.size(); i++) {
                if (dateList.get(i).equals(date)) {
                    count += 1;
                    // Removing matched entries shortens later scans; i is stepped back so the
                    // element that moves into slot i is not skipped.
                    dateList.remove(i--);
                }
            }
            // The raw day key is the label in this format mode; otherwise it is reformatted for
            // display.
            if (PermissionFlags.isZhDigitalFormat()) {
                result.put(pos, date);
            } else {
                String date1 = DateUtils.formatDisplayDate(date, null);
                result.put(pos, date1);
            }
            pos += count;
        }
        items.addAll(data);
        activity.updateSections(result);
        activity.updateClients(items);
    }

    private void applyResult(List<CollectedBean> list) {
        // An empty page still falls through to groupByDate, which then only rebuilds the headers
        // for the existing items; a null list is passed on as an empty one.
        if (list == null || list.isEmpty()) {
            if (pageNo == 1) ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.database_no_record));
            activity.finishRefresh();
        }
        groupByDate(list == null ? new ArrayList<CollectedBean>() : list);
        loaded = true;
    }

    @Override
    protected void attachView(Object view) {
        activity = (CollectedActivity) view;
        items = new ArrayList<>();
    }

    public CollectedPresenter(Object view) {
        super(view);
    }

    /**
     * position indexes items as currently shown and is read before the request is sent.
     */
    public void deleteRecord(final int position) {
        String url = ApiUrls.getClientFundsDeleteUrl() + "/id/" + items.get(position).getId();
        activity.showLoading();
        activity.showLoadingMessage(DbLookup.translateOrDefault("Deleting please wait", R.string.detetein_please_wait));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable t) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                activity.hideLoading();
                BaseData2 data2 = JsonUtils.fromJson(result, BaseData2.class);
                if (data2 != null && data2.getStatus() == 1) {
                    ToastUtils.showToast(DbLookup.translateOrDefault("deleted successfully", R.string.detetein_success));
                    items.remove(position);
                    activity.updateClients(items);
                    // After a removal the header positions after that row shift by one, so
                    // grouping an empty page rebuilds them from the remaining items.
                    groupByDate(new ArrayList<CollectedBean>());
                }
            }
        });
    }

    /**
     * Clears paging and the shown list but keeps the filter values; nothing is fetched here.
     */
    public void resetFilters() {
        pageNo = 0;
        requestGen++;
        lastPageReached = false;
        items.clear();
        activity.updateSections(new HashMap<Integer, String>());
        activity.updateClients(items);
        activity.enableLoadMore();
        activity.setupListeners();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadMore() {
        fetchPage(true);
    }

    /**
     * Returns at once after the last page; each call asks for the page after the last one
     * requested.
     */
    public void fetchPage(final boolean isLoadMore) {
        if (lastPageReached) return;
        loaded = false;
        Map<String, String> params = buildParams();
        final int gen = requestGen;
        NetManager.post(ApiUrls.getClientFundsIndexUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable t) {
                if (gen != requestGen) return;
                // Rolls back the increment from buildParams so the next call retries the same
                // page.
                pageNo--;
                activity.hideLoading();
                loaded = true;
                activity.finishRefresh();
            }

            @Override
            public void onSuccess(String result) {
                if (gen != requestGen) return;
                activity.hideLoading();
                CollectedResp data = JsonUtils.fromJson(result, CollectedResp.class);
                if (data != null) {
                    if (data.getList() != null) {
                        // A total below the page just requested means it lies past the end, so no
                        // data is applied. Example: totalPages 3 and pageNo 4.
                        if (data.getPageInfo() != null && data.getPageInfo().getTotalPages() < pageNo) {
                            lastPageReached = true;
                            loaded = true;
                            activity.finishRefresh();
                        } else {
                            applyResult(data.getList().getList());
                            // When the page just applied is the last one, later calls stop before
                            // sending a request.
                            if (data.getPageInfo() != null && data.getPageInfo().getTotalPages() == pageNo) {
                                lastPageReached = true;
                                activity.finishRefresh();
                            }
                        }
                    } else {
                        loaded = true;
                        activity.finishRefresh();
                    }
                } else {
                    loaded = true;
                    items.clear();
                    activity.updateSections(new HashMap<Integer, String>());
                    activity.updateClients(items);
                    groupByDate(new ArrayList<CollectedBean>());
                    ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.database_no_record));
                    activity.finishRefresh();
                }
            }
        });
    }

    /**
     * Clears every filter and the list, then fetches page 1; bumping requestGen makes any older
     * response be ignored.
     */
    public void reload() {
        compId = 0;
        countryId = 0;
        paidType = "0";
        startDate = "";
        endDate = "";
        lastPageReached = false;
        basicId = 0;
        pageNo = 0;
        requestGen++;
        items.clear();
        activity.updateClients(items);
        activity.updateSections(new HashMap<Integer, String>());
        activity.enableLoadMore();
        loadMore();
    }

    public void setBasicId(long basicId) {
        this.basicId = basicId;
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setPaidType(String paidType) {
        this.paidType = paidType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
