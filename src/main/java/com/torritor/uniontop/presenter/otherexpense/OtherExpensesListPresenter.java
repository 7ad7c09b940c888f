/*
 * Loads the other-income or other-expenses list page by page from the server, using the current
 * filter, and shows it grouped under date headers. fetchPage advances page while building the
 * request. The reply handler compares page with the reported total to set lastPage, after which
 * fetchPage does nothing until reset clears it. Loaded rows accumulate in records, which
 * groupByDate extends and uses to rebuild the section titles for the whole list. finished reports
 * through isFinished whether the latest request has been handled.
 */
package com.torritor.uniontop.presenter.otherexpense;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseData2;
import com.torritor.uniontop.bean.otherExpenses.OtherExpensesBean;
import com.torritor.uniontop.bean.otherExpenses.OtherExpensesFilterBean;
import com.torritor.uniontop.bean.otherExpenses.OtherExpensesResp;
import com.torritor.uniontop.config.AppConfigHolder;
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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OtherExpensesListPresenter extends BasePresenter {

    /**
     * Number of the last page requested; 0 means none yet, so the next request asks for page 1.
     */
    private int page;
    private boolean lastPage;
    /**
     * Set false when a request starts and true once a reply is handled; the error path leaves it
     * false.
     */
    private boolean finished;
    private String type;
    private OtherExpensesActivity activity;
    private List<OtherExpensesBean> records;
    private OtherExpensesFilterBean filter;

    public OtherExpensesListPresenter(Object v) {
        super(v);
        page = 0;
        lastPage = false;
        finished = false;
    }

    @Override
    protected void attachView(Object v) {
        activity = (OtherExpensesActivity) v;
        records = new ArrayList<>();
        filter = new OtherExpensesFilterBean();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void refresh() {
        fetchPage(true);
    }

    public void fetchPage(boolean isLoadMore) {
        if (lastPage) return;
        finished = false;

        Map<String, String> params = buildQueryParams();

        String url = "";

        if (DbLookup.translateOrDefault("Other income", R.string.other_income).equals(type)) {
            url = ApiUrls.getOtherRevenueIndexUrl();
        } else if (DbLookup.translateOrDefault("Other expenses", R.string.other_expenses).equals(type)) {
            url = ApiUrls.getOtherExpensesIndexUrl();
        }

        if (TextUtils.isEmpty(url)) return;

        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                activity.hideLoading();
                OtherExpensesResp resp = JsonUtils.fromJson(data, OtherExpensesResp.class);
                if (resp != null) {
                    if (resp.getList() != null) {
                        // A total below the requested page means there is no more data. For
                        // example, a total of 3 with page 4 leaves the list as it is and stops
                        // paging. A total equal to page, e.g. 3 and 3, still adds that page and
                        // then stops.
                        if (resp.getPageInfo() != null && resp.getPageInfo().getTotalPages() < page) {
                            lastPage = true;
                            finished = true;
                            activity.finishRefresh();
                        } else {
                            onPageLoaded(resp.getList().getList());

                            if (resp.getPageInfo() != null && resp.getPageInfo().getTotalPages() == page) {
                                lastPage = true;
                                activity.finishRefresh();
                            }
                        }
                    } else {
                        finished = true;
                        activity.finishRefresh();
                    }
                } else {
                    // An unreadable reply clears the whole list and its titles, then shows the
                    // no-record message.
                    finished = true;
                    records.clear();
                    activity.setSectionTitles(new HashMap<Integer, String>());
                    activity.showList(records);
                    ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.no_record));
                    activity.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Undoes the increment from buildQueryParams, so the same page is requested again
                // next time.
                page--;
                activity.hideLoading();
            }
        });
    }

    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();

        // The pre-increment advances page each time params are built. Starting from 0, the request
        // asks for nextPage 1 and page becomes 1.
        params.put("nextPage", ++page + "");


        // The company id comes from the filter when several companies are shown, otherwise from
        // the configured default.
        if (DbLookup.isShowManyBasic()) {
            params.put("query[basic_id]", filter.getBasic_id());
        }else {
            params.put("query[basic_id]", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }

        params.put("query[pay_class_id]", filter.getType_id());
        params.put("query[paid_type]", filter.getPay_type());
        params.put("query[is_cost]", filter.getCost_id());
        params.put("date[from_paid_date]", filter.getFrom_date());
        params.put("date[to_paid_date]", filter.getTo_date());
        params.put("search_form", "1");

        return params;
    }

    /**
     * Recomputes titles for records plus newRecords and only then appends newRecords, so the whole
     * list's titles are rebuilt on each call. The title positions are right only when records
     * sharing a date are adjacent.
     */
    private void groupByDate(List<OtherExpensesBean> newRecords) {
        Map<Integer, String> sectionTitles = new HashMap<>();
        // A LinkedHashSet keeps dates in first-seen order, and titles are placed in that order.
        Set hs = new LinkedHashSet();
        List<String> dateList = new ArrayList<>();

        for (OtherExpensesBean recordsBean : records) {
            // The first 10 characters of paid_date form the day key, so every paid_date must be at
            // least 10 characters long.
            String date = recordsBean.getPaid_date().substring(0, 10);
            hs.add(date);
        }
        for (OtherExpensesBean recordsBean : newRecords) {
            String date = recordsBean.getPaid_date().substring(0, 10);
            hs.add(date);
        }

        for (OtherExpensesBean recordsBean : records) {
            String date = recordsBean.getPaid_date().substring(0, 10);
            dateList.add(date);
        }
        for (OtherExpensesBean recordsBean : newRecords) {
            String date = recordsBean.getPaid_date().substring(0, 10);
            dateList.add(date);
        }

        // Each distinct date gets a section title at the position of its first record
        int index = 0;
        Iterator it = hs.iterator();
        while (it.hasNext()) {
            String date = (String) it.next();
            int count = 0;
            // Counts and removes this date's entries, stepping i back after each removal so the
            // shifted next element is not skipped. Dates A, A, B give a title for A at 0 and one
            // for B at 2.
            for (int i = 0; i < dateList.size(); i++) {
                if (dateList.get(i).equals(date)) {
                    count++;
                    dateList.remove(i);
                    i--;
                }
            }

            // With the Chinese digital format the raw day key is shown; otherwise it is formatted
            // for display.
            if (PermissionFlags.isZhDigitalFormat()) {
                sectionTitles.put(index, date);
            } else {
                date = DateUtils.formatDisplayDate(date, null);
                sectionTitles.put(index, date);
            }
            index += count;
        }

        records.addAll(newRecords);
        activity.setSectionTitles(sectionTitles);
        activity.showList(records);
    }

    /**
     * An empty first page clears the list and shows the no-record message, while an empty later
     * page only ends the refresh. A non-null list, even an empty one, still goes through
     * groupByDate, so the titles stay current.
     */
    private void onPageLoaded(List<OtherExpensesBean> newRecords) {
        if (newRecords == null || newRecords.isEmpty()) {
            if (page == 1) {
                records.clear();
                activity.setSectionTitles(new HashMap<Integer, String>());
                activity.showList(records);
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.no_record));
            }
            activity.finishRefresh();
        }

        if (newRecords != null) {
            groupByDate(newRecords);
        }


        finished = true;
    }

    public void deleteRecord(final int position) {
        // position indexes records as currently shown. The same position is removed after the
        // server confirms, so the list must not change in between.
        String deleteStr = records.get(position).getId();
        String url = "";

        if (DbLookup.translateOrDefault("Other income", R.string.other_income).equals(type)) {
            url = ApiUrls.getOtherRevenueDeleteUrl(deleteStr);

        }
        if (DbLookup.translateOrDefault("Other expenses", R.string.other_expenses).equals(type)) {
            url = ApiUrls.getOtherExpensesDeleteUrl(deleteStr);
        }

        activity.prepareLoading();
        activity.showLoading(DbLookup.translateOrDefault("Deleting please wait", R.string.deleting_please_wait));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                activity.hideLoading();
                BaseData2 baseData = JsonUtils.fromJson(data, BaseData2.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(DbLookup.translateOrDefault("deleted successfully", R.string.delete_ok));
                    records.remove(position);
                    activity.showList(records);
                    // Removing a row shifts the later rows up, so calling groupByDate with an
                    // empty list recomputes the titles for the remaining records.
                    groupByDate(new ArrayList<OtherExpensesBean>());
                }
            }

            @Override
            public void onError(Throwable ex) {
                activity.hideLoading();
            }
        });
    }

    public OtherExpensesFilterBean getFilter() {
        return filter;
    }

    public void applyFilter(OtherExpensesFilterBean filterBean) {
        // reset(true) first installs a blank filter, which the given filter then replaces;
        // reversing the two steps would discard filterBean.
        reset(true);
        this.filter = filterBean;
        refresh();
    }

    /**
     * Returns paging to its start state and clears the shown list. lastPage must be cleared here,
     * or fetchPage would refuse every request. Passing hasFilter as true also drops the current
     * filter.
     */
    public void reset(boolean hasFilter) {
        page = 0;
        lastPage = false;
        records.clear();
        if (hasFilter) {
            filter = new OtherExpensesFilterBean();
        }
        activity.setSectionTitles(new HashMap<Integer, String>());
        activity.showList(records);
        activity.startLoadMore();
        activity.initListeners();
    }

    public boolean isFinished() {
        return finished;
    }
}
