/*
 * Drives a paged list of sales orders. Filter fields and a page counter build the query posted to
 * the order index endpoint, and each page is appended to the orders list and pushed to
 * OrderListActivity as a position range. Row actions call the server and, on success, patch the
 * local list instead of refetching, then start auto sync: deleting an order or one product line,
 * switching a line's finish state, editing, viewing, and turning an order into a sale. Edit and
 * view share openOrder, which parses the order, stores it in OrderInfoCache and then asks the
 * activity to open the matching screen. bindActivity must run first because it creates the lists.
 */
package com.torritor.uniontop.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.order.OrderListActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseData;
import com.torritor.uniontop.bean.appconfig.FixedRequest;
import com.torritor.uniontop.bean.order.OrderInfoRs;
import com.torritor.uniontop.bean.order.OrderList;
import com.torritor.uniontop.bean.order.orderList.OrderListData;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleInfo;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListPresenter extends BasePresenter {
    private OrderListActivity activity;
    /**
     * Last requested page; buildQueryParams increments it before each request, so after a reset
     * the first request asks for page 1, and onError steps it back.
     */
    private int pageNo = 0;
    /**
     * Once true, fetchOrders returns at once until refreshOrders, resetFilters or clearAndReload
     * clears it.
     */
    private boolean noMoreData = false;
    private long clientId = 0;
    private long productId = 0;
    private String fromDate, toDate;
    /**
     * Always sent as the state filter; it starts at 1 and resetFilters sets it to -2.
     */
    private int orderState = 1;
    private String orderNoKeyword;
    private List<OrderListData> orders;
    private List<OrderListData> cachedOrders;
    /**
     * False while a page request is in flight and true once a response has been handled; a failed
     * request leaves it false.
     */
    private boolean loadFinished = false;

    public OrderListPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void bindActivity(Object activity) {
        // Both lists are created here, so calling any list method before binding fails on a null
        // list.
        this.activity = (OrderListActivity) activity;
        orders = new ArrayList<>();
        cachedOrders = new ArrayList<>();
    }

    public void unbindActivity() {
        this.activity = null;
    }

    /**
     * Clears every filter, empties the list and redraws it; no request is sent here, so the next
     * fetchOrders asks for page 1 with no filters.
     */
    public void resetFilters() {
        orderNoKeyword = "";
        clientId = 0;
        productId = 0;
        fromDate = "";
        toDate = "";
        orderState = -2;
        noMoreData = false;
        pageNo = 0;
        orders.clear();
        refreshList(0, 0);
    }

    /**
     * Same paging reset as resetFilters, but the filters are kept.
     */
    public void refreshOrders() {
        noMoreData = false;
        pageNo = 0;
        orders.clear();
        refreshList(0, 0);
    }

    /**
     * position indexes into orders; on success the order is removed locally, the whole list is
     * redrawn and auto sync starts, while a non-1 status or parse failure only hides the loading
     * indicator.
     */
    public void deleteOrder(final int position) {
        String url = ApiUrls.getAppSaleOrderDeleteUrl() + "/id/" + orders.get(position).getId();
        activity.showLoading();
        activity.setLoadingMessage(DbLookup.translateOrDefault("Deleting please wait", R.string.deleting_please_wait));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                activity.hideLoading();
                BaseData data = JsonUtils.fromJson(json, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(DbLookup.translateOrDefault("deleted successfully", R.string.deleted_successfully));
                    orders.remove(position);
                    refreshList(0, 0);
                    SyncScheduler.startAutoSync(activity);
                }
            }
        });
    }

    public void deleteDetail(final int orderPos, final int detailPos) {
        // Adding product_id to the delete URL scopes the deletion to one product line of the
        // order.
        String url = ApiUrls.getAppSaleOrderDeleteUrl()
                + "/id/"
                + orders.get(orderPos).getId()
                + "/product_id/"
                + orders.get(orderPos).getDetail().get(detailPos).getProduct_id();
        activity.showLoading();
        activity.setLoadingMessage(DbLookup.translateOrDefault("Deleting please wait", R.string.deleting_please_wait));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                activity.hideLoading();
                BaseData data = JsonUtils.fromJson(json, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(DbLookup.translateOrDefault("deleted successfully", R.string.deleted_successfully));
                    orders.get(orderPos).getDetail().remove(detailPos);
                    // Removing the last line leaves an empty order, so the whole order is dropped
                    // from the list.
                    if (orders.get(orderPos).getDetail().size() == 0) {
                        orders.remove(orderPos);
                    } else {
                        // The loop stops at the first detail in state 1, so any open line makes
                        // the order state 1; without one, the last 2 or 3 wins.
                        for (int j = 0; j < orders.get(orderPos).getDetail().size(); j++) {
                            String detailState = orders.get(orderPos).getDetail().get(j).getApp_sale_order_detail_state();
                            if ("1".equals(detailState)) {
                                orders.get(orderPos).setApp_sale_order_state("1");
                                break;
                            } else if ("2".equals(detailState)) {
                                orders.get(orderPos).setApp_sale_order_state("2");
                            } else if ("3".equals(detailState)) {
                                orders.get(orderPos).setApp_sale_order_state("3");
                            }
                        }
                        // Order totals are rebuilt from the remaining lines, with empty values
                        // counted as zero; for example, line quantities "5" and "" give a total of
                        // "5".
                        String totalQty = "0";
                        String totalUnDelivery = "0";
                        String totalPrice = "0";
                        for (int j = 0; j < orders.get(orderPos).getDetail().size(); j++) {
                            String qty = StringUtils.zeroIfEmpty(orders.get(orderPos).getDetail().get(j).getDml_sum_quantity());
                            String undelivery = StringUtils.zeroIfEmpty(orders.get(orderPos).getDetail().get(j).getSum_un_complete_quantity());
                            String price = StringUtils.zeroIfEmpty(orders.get(orderPos).getDetail().get(j).getDml_money());
                            totalQty = DecimalUtils.add(qty, totalQty);
                            totalUnDelivery = DecimalUtils.add(undelivery, totalUnDelivery);
                            totalPrice = DecimalUtils.add(price, totalPrice);
                        }
                        orders.get(orderPos).setDml_sum_quantity(totalQty);
                        orders.get(orderPos).setDml_sum_un_delivery_quantity(totalUnDelivery);
                        orders.get(orderPos).setDml_money(totalPrice);
                    }
                    refreshList(0, 0);
                    SyncScheduler.startAutoSync(activity);
                }
            }
        });
    }

    /**
     * The requested type is "1" when the line's state is "1" and "3" when it is "2" or "3"; any
     * other state is sent unchanged. On success the local line is set to "3" if state was "1" and
     * to "1" otherwise, so state "2" sends type/3 and the line becomes "1".
     */
    public void changeDetailState(final int orderPos, final int detailPos, final String state) {
        // Only an empty list is guarded; orderPos and detailPos must still be in range.
        if (orders.isEmpty()) return;
        final String orderId = orders.get(orderPos).getId();
        String productId = orders.get(orderPos).getDetail().get(detailPos).getProduct_id();
        String newState = state;
        if ("1".equals(state)) {
            newState = "1";
        } else if ("2".equals(state) || "3".equals(state)) {
            newState = "3";
        }

        String url = ApiUrls.getSetFinishStateUrl()
                + "/product/1/app_sale_order_id/" + orderId
                + "/id/" + productId
                + "/type/" + newState;
        activity.showLoading();
        activity.setLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.loading));
        // All parameters travel in the URL path, so the form body is empty.
        NetManager.post(url, new HashMap<String, String>(), new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                FixedRequest fixedRequest = JsonUtils.fromJson(json, FixedRequest.class);
                if (fixedRequest != null && fixedRequest.getStatus() == 1) {
                    activity.hideLoading();
                    if ("1".equals(state)) {
                        orders.get(orderPos).getDetail().get(detailPos).setApp_sale_order_detail_state("3");
                    } else {
                        orders.get(orderPos).getDetail().get(detailPos).setApp_sale_order_detail_state("1");
                    }
                    // As in deleteDetail, the order state is recomputed from the lines after the
                    // local change; for example, lines in states 3 and 1 make the order state 1.
                    if (orders.get(orderPos).getDetail().size() > 0) {
                        // As in deleteDetail, the loop stops at the first detail in state 1, so
                        // any open line makes the order state 1; without one, the last 2 or 3
                        // wins.
                        for (int j = 0; j < orders.get(orderPos).getDetail().size(); j++) {
                            String detailState = orders.get(orderPos).getDetail().get(j).getApp_sale_order_detail_state();
                            if ("1".equals(detailState)) {
                                orders.get(orderPos).setApp_sale_order_state("1");
                                break;
                            } else if ("2".equals(detailState)) {
                                orders.get(orderPos).setApp_sale_order_state("2");
                            } else if ("3".equals(detailState)) {
                                orders.get(orderPos).setApp_sale_order_state("3");
                            }
                        }
                    }
                    refreshList(0, 0);
                    SyncScheduler.startAutoSync(activity);
                } else {
                    activity.hideLoading();
                }
            }
        });
    }

    /**
     * Fetches the order's edit data and passes the raw JSON to openOrder in "edit" mode; on
     * success the loading indicator is left for the next screen.
     */
    public void editOrder(int position) {
        if (orders.isEmpty()) return;
        final String orderId = orders.get(position).getId();
        String url = ApiUrls.getAppSaleOrderEditUrl() + "/id/" + orderId;
        activity.showLoading();
        activity.setLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.loading));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                // run() is called directly, so this runs on the callback's thread; the thread
                // switch happens inside openOrder.
                new Runnable() {
                    @Override
                    public void run() {
                        openOrder(json, "edit");
                    }
                }.run();
            }
        });
    }

    /**
     * Asks the sale-add endpoint with order_type 7 for this order, caches the returned sale in
     * SaleInfoCache, and opens SaleEditActivity in "add" mode with orderType "turnSale".
     */
    public void turnToSale(int position) {
        if (orders.isEmpty()) return;
        final String orderId = orders.get(position).getId();
        String url = ApiUrls.getSaleOrderAddUrl() + "/id/" + orderId + "/order_type/7";
        activity.showLoading();
        activity.setLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.loading));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                SaleInfo saleInfo = JsonUtils.fromJson(json, SaleInfo.class);
                if (saleInfo != null && saleInfo.getStatus() == 1) {
                    if (saleInfo.getRs() != null) {
                        // The relation number and id overwrite the sale's own number and id before
                        // caching.
                        saleInfo.getRs().setSale_order_no(saleInfo.getRs().getRelation_no());
                        saleInfo.getRs().setId(saleInfo.getRs().getRelation_id());
                        List<SaleDetail> detailList = saleInfo.getRs().getDetail();
                        if (detailList != null && detailList.size() > 0) {
                            // Each line is flagged as coming from an order, and its sum_qua is set
                            // to the trimmed dml_quantity value.
                            for (int i = 0; i < detailList.size(); i++) {
                                detailList.get(i).setOrder(true);
                                detailList.get(i).setSum_qua(StringUtils.trimQuantity(detailList.get(i).getDml_quantity()));
                            }
                        }
                        SaleInfoCache.getInstance().setSaleInfo(saleInfo.getRs());
                    }
                    // The list activity is flagged before the sale screen starts; the loading
                    // indicator is hidden only after startActivity.
                    activity.markNeedsRefresh();
                    Intent intent = new Intent(activity, SaleEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "add");
                    bundle.putString("orderType", "turnSale");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    activity.hideLoading();
                } else {
                    activity.hideLoading();
                }
            }
        });
    }

    /**
     * Same flow as editOrder, but through a POST with an empty body to the view endpoint and
     * openOrder in "view" mode.
     */
    public void viewOrder(int position) {
        if (orders.isEmpty()) return;
        final String orderId = orders.get(position).getId();
        String url = ApiUrls.getAppSaleOrderViewUrl() + "/id/" + orderId;
        activity.showLoading();
        activity.setLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.loading));
        NetManager.post(url, new HashMap<String, String>(), new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        openOrder(json, "view");
                    }
                }.run();
            }
        });
    }

    /**
     * Swaps in a new list instead of clearing the old one and keeps the filters; it sends no
     * request.
     */
    public void clearAndReload() {
        pageNo = 0;
        noMoreData = false;
        orders = new ArrayList<>();
        refreshList(0, 0);
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void loadNextPage() {
        fetchOrders(true);
    }

    /**
     * buildQueryParams advances pageNo as a side effect, so each call, including loadNextPage,
     * asks for the following page.
     */
    public void fetchOrders(boolean isLoadMore) {
        if (noMoreData) return;
        loadFinished = false;
        Map<String, String> params = buildQueryParams();
        LogUtils.log("====params" + params);
        // Captured after the increment, so it is the page this request asks for, even if pageNo
        // changes before the response arrives.
        final int requestPage = pageNo;
        String url = ApiUrls.getAppSaleOrderIndexUrl();
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                OrderList orderList = JsonUtils.fromJson(json, OrderList.class);
                // An unparsable response is treated as no records: the list is cleared, redrawn
                // and the sticky view hidden.
                if (orderList == null) {
                    loadFinished = true;
                    orders.clear();
                    refreshList(0, 0);
                    activity.hideAddProductSticky();
                    ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.no_record_exists));
                    activity.finishRefreshing();
                    return;
                }
                // A missing list ends the load without setting noMoreData, so a later call asks
                // for the next page.
                if (orderList.getList() == null) {
                    loadFinished = true;
                    activity.finishRefreshing();
                    return;
                }
                // A requested page beyond the server's total stops paging; with totalPages 3, a
                // request for page 4 sets noMoreData and appends nothing.
                if (orderList.getPageInfo().getTotalPages() < requestPage) {
                    noMoreData = true;
                    loadFinished = true;
                    activity.finishRefreshing();
                    return;
                }
                appendOrders(orderList.getList().getList());
                // Compares against the current pageNo; with totalPages 3, the third page is
                // appended and then noMoreData is set, so no fourth request is sent.
                if (orderList.getPageInfo() != null && orderList.getPageInfo().getTotalPages() == pageNo) {
                    noMoreData = true;
                    activity.finishRefreshing();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back the increment from buildQueryParams so a retry asks for the same
                // page; loadFinished stays false.
                pageNo--;
                activity.hideLoading();
            }
        });
    }

    /**
     * Empty keyword and date filters and zero client or product ids are left out, while the state
     * filter is always sent.
     */
    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        pageNo += 1;
        params.put("nextPage", "" + pageNo);
        if (!TextUtils.isEmpty(orderNoKeyword)) params.put("app_sale_order[like][app_sale_order_no]", orderNoKeyword);
        if (clientId != 0) params.put("app_sale_order[query][client_id]", "" + clientId);
        if (productId != 0) params.put("app_sale_order[query][product_id]", "" + productId);
        params.put("app_sale_order[query][app_sale_order_state]", "" + orderState);
        if (!TextUtils.isEmpty(fromDate)) params.put("app_sale_order[date][from_order_date]", fromDate);
        if (!TextUtils.isEmpty(toDate)) params.put("app_sale_order[date][to_order_date]", toDate);
        return params;
    }

    /**
     * Each order date is cut to its first 10 characters when PermissionFlags.isZhDigitalFormat()
     * is true and to 8 otherwise, so every date string must be at least that long.
     */
    private void appendOrders(List<OrderListData> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            if (pageNo == 1) {
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.no_record_exists));
            }
            activity.finishRefreshing();
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                OrderListData item = dataList.get(i);
                if (PermissionFlags.isZhDigitalFormat()) {
                    item.setFmd_order_date(item.getFmd_order_date().substring(0, 10));
                } else {
                    item.setFmd_order_date(item.getFmd_order_date().substring(0, 8));
                }
            }
        }
        // Refresh listeners are attached only when the first page arrives.
        if (pageNo == 1) {
            activity.setRefreshListeners();
        }
        // With 0 or 1 existing orders the redraw starts at 0 and covers the whole list; with 20
        // existing and 20 new it starts at 20 with a count of 20, and with 1 existing and 20 new
        // it starts at 0 with a count of 21.
        int startIndex = orders.size() > 1 ? orders.size() : 0;
        if (dataList != null) {
            orders.addAll(dataList);
        }
        refreshList(startIndex, orders.size() - startIndex);
        loadFinished = true;
    }

    /**
     * The whole list is passed with the changed range, and an empty list hides the sticky
     * add-product view instead of updating the time tag.
     */
    private void refreshList(int start, int count) {
        activity.updateOrderList(orders, start, count);
        if (orders != null && orders.size() != 0) {
            activity.updateTimeTag();
        } else {
            activity.hideAddProductSticky();
        }
    }

    /**
     * Parses and caches the order on an io thread before opening the screen on the main thread;
     * a parse error only hides the loading indicator.
     */
    private void openOrder(final String json, final String viewType) {
        // The cache is written on the io thread before onNext runs on the main thread, so the
        // opened screen can read the order from OrderInfoCache, as
        // OrderInfoPresenter.initFromArguments does.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OrderInfoRs>() {
                    @Override
                    public OrderInfoRs apply(String s) throws Exception {
                        LogUtils.log("===openOrder" + json);
                        OrderInfoRs orderInfoRs = JsonUtils.fromJson(json, OrderInfoRs.class);
                        if (orderInfoRs != null && orderInfoRs.getRs() != null) {
                            OrderInfoCache.getInstance().setOrderInfo(orderInfoRs.getRs());
                        }
                        return orderInfoRs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderInfoRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderInfoRs detail) {
                        if (detail == null || detail.getRs() == null) {
                            activity.hideLoading();
                            return;
                        }
                        // Any viewType other than "view" opens the edit screen.
                        if (viewType.equals("view")) {
                            activity.openOrderInfo();
                        } else {
                            activity.openEditOrder();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        activity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The filter setters only store values; they take effect on the next request built by
     * buildQueryParams.
     */
    public void setOrderNoKeyword(String keyword) {
        this.orderNoKeyword = keyword;
    }

    public void setClientId(long id) {
        this.clientId = id;
    }

    public void setProductId(long id) {
        this.productId = id;
    }

    public void setFromDate(String date) {
        this.fromDate = date;
    }

    public void setToDate(String date) {
        this.toDate = date;
    }

    public void setOrderState(int state) {
        this.orderState = state;
    }
}
