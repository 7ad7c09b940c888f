/*
 * Drives a paged list of records for one screen. It builds a POST request from the current
 * filters, advances a page counter before sending, and merges each page of results into one shared
 * list that it hands back to the screen. A generation counter ties each callback to the request
 * that started it, so replies that arrive after reset or resetFilters are dropped. The flags
 * allPagesLoaded and listEnded tell callers whether more pages may be asked for and whether the
 * current load has finished. bindActivity must run first, since it creates the list and sets the
 * screen.
 */
package com.torritor.uniontop.collect;

import android.text.TextUtils;

import com.torritor.uniontop.activity.collect.ShouldCollectActivity;
import com.torritor.uniontop.bean.collect.ShouldCollectBean;
import com.torritor.uniontop.bean.collect.ShouldCollectResp;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouldCollectPresenter extends BasePresenter {
    private ShouldCollectActivity activity;
    private List<ShouldCollectBean> beans;
    /**
     * Number of the last page requested; buildRequestParams increments it before sending, so after
     * the first request it is 1.
     */
    private int page = 0;
    private boolean allPagesLoaded = false;
    private boolean listEnded = false;
    private long compId = 0;
    private String show = "0";
    private String fromDate;
    private String toDate;
    private long basicId = 0;
    private long countryId = 0;
    /**
     * Bumped by reset and resetFilters; each request captures its value, and callbacks return
     * early once it has changed.
     */
    private int requestGen = 0;

    public ShouldCollectPresenter(Object from) {
        super(from);
    }

    @Override
    protected void bindActivity(Object from) {
        activity = (ShouldCollectActivity) from;
        beans = new ArrayList<>();
        fromDate = "";
        toDate = "";
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * Clears paging and the list but keeps the filters, invalidates in-flight replies through
     * requestGen, and shows an empty list; it sends no request itself.
     */
    public void reset() {
        page = 0;
        requestGen++;
        allPagesLoaded = false;
        beans.clear();
        activity.showData(beans);
        activity.startRefreshing();
        activity.setupListeners();
    }

    public boolean isListEnded() {
        return listEnded;
    }

    public void loadNextPage() {
        requestPage(true);
    }

    public void requestPage(boolean init) {
        // Once the final page has arrived, further calls send nothing until reset or resetFilters
        // clears the flag.
        if (allPagesLoaded) return;
        listEnded = false;

        Map<String, String> params = buildRequestParams();
        final int gen = requestGen;

        NetManager.post(ApiUrls.getClientStatIndexUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable ex) {
                if (gen != requestGen) return;
                // Rolls back the increment made in buildRequestParams, so the next call asks for
                // the same page again.
                page--;
                activity.hideLoading();
                listEnded = true;
                activity.stopRefreshing();
            }

            @Override
            public void onSuccess(String result) {
                if (gen != requestGen) return;
                activity.hideLoading();
                ShouldCollectResp resp = JsonUtils.fromJson(result, ShouldCollectResp.class);
                if (resp != null) {
                    if (resp.getList() != null) {
                        // Example: with totalPages 3 and page 3, the rows are shown and
                        // allPagesLoaded is set; with page 4 the branch below sets it without
                        // showing anything. With no page info, every page is treated as possibly
                        // not the last.
                        if (resp.getPageInfo() == null || resp.getPageInfo().getTotalPages() >= page) {
                            handleResult(resp.getList().getList());
                            // When page info is missing or pages remain, allPagesLoaded stays
                            // false, so loadNextPage can go on.
                            if (resp.getPageInfo() == null || resp.getPageInfo().getTotalPages() != page) {
                                return;
                            }
                            allPagesLoaded = true;
                            activity.stopRefreshing();
                            return;
                        }
                        allPagesLoaded = true;
                        listEnded = true;
                        activity.stopRefreshing();
                        return;
                    }
                    listEnded = true;
                    activity.stopRefreshing();
                    return;
                }
                // A reply that does not parse clears everything shown and tells the user that no
                // record exists.
                beans.clear();
                activity.showData(beans);
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", 2131624504)
                        + "\uff01");
                listEnded = true;
                activity.stopRefreshing();
            }
        });
    }

    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        // nextPage is one more than page, then page is bumped to match; starting from 0, both
        // become 1.
        params.put("nextPage", page + 1 + "");
        page++;
        // Each optional filter is sent only when set; a zero id or an empty date means no filter.
        if (!TextUtils.isEmpty(fromDate)) {
            params.put("date[from_paid_date]", fromDate);
        }
        if (!TextUtils.isEmpty(toDate)) {
            params.put("date[to_paid_date]", toDate);
        }
        if (compId != 0) {
            params.put("query[comp_id]", compId + "");
        }
        if (basicId != 0) {
            params.put("query[basic_id]", basicId + "");
        }
        if (countryId != 0) {
            params.put("country_id", countryId + "");
        }
        params.put("show", show);
        return params;
    }

    private void appendBeans(List<ShouldCollectBean> list) {
        // On the first page, rows left from an earlier load are dropped, so the results start
        // fresh.
        if (page == 1 && !beans.isEmpty()) {
            beans.clear();
        }
        if (list != null) {
            beans.addAll(list);
            activity.showData(beans);
        }
    }

    private void handleResult(List<ShouldCollectBean> list) {
        // On an empty page, the toast appears only for the first page; later empty pages just stop
        // the refresh, and appendBeans adds nothing for a null list.
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", 2131624504)
                        + "\uff01");
            }
            activity.stopRefreshing();
        }
        appendBeans(list);
        listEnded = true;
    }

    /**
     * Clears every filter, sets show to "1" rather than the initial "0", and immediately requests
     * page 1.
     */
    public void resetFilters() {
        compId = 0;
        countryId = 0;
        fromDate = "";
        toDate = "";
        basicId = 0;
        allPagesLoaded = false;
        page = 0;
        requestGen++;
        show = "1";
        beans.clear();
        activity.showData(beans);
        loadNextPage();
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

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
