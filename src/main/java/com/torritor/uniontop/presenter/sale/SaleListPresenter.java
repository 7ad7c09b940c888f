/*
 * Drives a paged and filtered list of sale orders for SaleActivity, along with deleting, viewing,
 * editing and batch-sharing orders. The filter setters store criteria that buildQueryParams turns
 * into POST parameters on each page request. pageNo and noMoreData track paging, and appendRecords
 * merges each page into saleList and tells the activity which range changed. View and edit fetch
 * one order, adjust its detail lines off the main thread in loadSaleDetail, store the result in
 * SaleInfoCache, and then open the detail or editor screen. Failure callbacks call hideLoading on
 * the activity.
 */
package com.torritor.uniontop.presenter.sale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseData2;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleInfo;
import com.torritor.uniontop.bean.sale.SaleList;
import com.torritor.uniontop.bean.sale.SaleListData;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.PdfShareHelper;
import com.torritor.uniontop.util.PrintTemplateLoader;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleListPresenter extends BasePresenter {
    private SaleActivity saleActivity;
    private List<SaleListData> saleList;
    /**
     * Holds the last page number that was requested, and 0 means no page yet. buildQueryParams
     * raises it before each request, and the loadPage error path lowers it again so that a retry
     * asks for the same page.
     */
    private int pageNo = 0;
    /**
     * Once this is true, loadPage returns at once without a request. Only reset and refresh clear
     * it.
     */
    private boolean noMoreData = false;
    private String orderNo;
    private long clientId = 0;
    private long productId = 0;
    private long countryId = 0;
    private String dateFrom;
    private String dateTo;
    /**
     * The default state filter is -2. Unlike the other filters it is always sent, and refresh sets
     * it back to -2.
     */
    private int saleState = -2;
    private long basicId = 0;
    private String placeholderText = "";
    /**
     * loadPage sets this to false when a request starts. It becomes true once a response has been
     * handled, but it stays false after a network error.
     */
    private boolean loaded = false;
    /**
     * Holds the rows the user picked for share. It is mutated in place by deleteItem and reset.
     */
    private List<SaleListData> selectedItems = new ArrayList<>();
    private String shareKey = "";
    private boolean shared = false;
    public SaleListPresenter(Object view) {
        super(view);
    }

    @Override
    protected void attachView(Object view) {
        saleActivity = (SaleActivity) view;
        saleList = new ArrayList<>();
    }

    /**
     * The position indexes saleList both when the URL is built and again in the success callback.
     * The local list changes only when the server returns status 1.
     */
    public void deleteItem(int position) {
        String url = String.format("%s/id/%s", ApiUrls.getSaleOrderDeleteUrl(), saleList.get(position).getId());
        saleActivity.prepareLoading();
        saleActivity.showLoading(DbLookup.translateOrDefault("Deleting please wait", R.string.Deleting_please_wait));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                saleActivity.hideLoading();
            }
            @Override
            public void onSuccess(String res) {
                saleActivity.hideLoading();
                BaseData2 data = JsonUtils.fromJson(res, BaseData2.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(DbLookup.translateOrDefault("deleted successfully", R.string.deleted_successfully));
                    // The selection entry has to be removed before the list entry. After
                    // saleList.remove(position), get(position) would return the next order
                    // instead.
                    selectedItems.remove(saleList.get(position));
                    saleList.remove(position);
                    saleActivity.updateList(saleList, 0,0);
                    SyncScheduler.startAutoSync(saleActivity);
                }
            }
        });
    }

    public void editItem(int position) {
        // If the list is empty there is no row to fetch, so the method returns before any loading
        // dialog is shown.
        if (saleList.isEmpty()) {
            return;
        }
        String url = String.format("%s/id/%s", ApiUrls.getSaleOrderEditUrl(), saleList.get(position).getId());
        saleActivity.prepareLoading();
        saleActivity.showLoading(DbLookup.translateOrDefault("Loading", R.string.Loading));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                saleActivity.hideLoading();
            }
            @Override
            public void onSuccess(String res) {
                loadSaleDetail(res, "edit");
            }
        });
    }

    public List<SaleListData> getSaleList() {
        // When saleList is null, the method returns a new empty list that is not linked to the
        // presenter.
        return saleList == null? new ArrayList<>(): saleList;
    }

    public List<SaleListData> getSelectedItems() {
        return selectedItems == null ? new ArrayList<>(): selectedItems;
    }

    public void viewItem(int position) {
        if (saleList.isEmpty()) {
            return;
        }

        String url = String.format("%s/id/%s", ApiUrls.getSaleOrderViewUrl(), saleList.get(position).getId());
        saleActivity.prepareLoading();
        saleActivity.showLoading(DbLookup.translateOrDefault("Loading", R.string.Loading));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                saleActivity.hideLoading();
            }

            @Override
            public void onSuccess(final String res) {
                // The Runnable is run directly on the callback's own thread. The JSON parsing
                // itself is moved to the io scheduler inside loadSaleDetail.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadSaleDetail(res, "view");
                    }
                };
                runnable.run();
            }
        });
    }

    /**
     * Clears paging and all rows but keeps the filter values, unlike refresh.
     */
    public void reset() {
        pageNo = 0;
        noMoreData = false;

        saleList.clear();
        selectedItems.clear();
        saleActivity.updateList(saleList, 0,0);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isShared() {
        return shared;
    }

    public void loadNextPage() {
        loadPage(true);
    }

    /**
     * The shouldLoad argument is not read. Paging stops early when noMoreData is set.
     */
    public void loadPage(final boolean shouldLoad) {
        if (noMoreData) {
            return;
        }

        loaded = false;
        // This call raises pageNo by one as a side effect, so it must run exactly once per
        // request.
        final Map<String, String> params = buildQueryParams();
        NetManager.post(ApiUrls.getSaleOrderIndexUrl(), params, new ResponseCallback() {

            @Override
            public void onError(Throwable e) {
                // Undoes the raise from buildQueryParams so that the failed page is requested
                // again next time.
                pageNo--;
                saleActivity.hideLoading();
            }
            @Override
            public void onSuccess(String res) {
                saleActivity.hideLoading();
                SaleList data = JsonUtils.fromJson(res, SaleList.class);
                if (data != null) {
                    if (data.getList() != null) {
                        // The server reports fewer pages than requested, for example 3 total pages
                        // with pageNo 4. The response is then treated as past the end and nothing
                        // is appended.
                        if (data.getPageInfo() != null && data.getPageInfo().getTotalPages() < pageNo) {
                            noMoreData = true;
                            loaded = true;
                            saleActivity.stopRefresh();
                            return;
                        }

                        onListLoaded(data.getList().getList());

                        // The page just appended was the final one, for example 3 of 3, so later
                        // loads are blocked.
                        if (data.getPageInfo() != null && data.getPageInfo().getTotalPages() == pageNo) {
                            noMoreData = true;
                            saleActivity.stopRefresh();

                        }
                    } else {
                        loaded = true;
                        saleActivity.stopRefresh();
                    }
                } else {
                    // A response that could not be parsed wipes the list and the selection and
                    // shows the no-record toast.
                    saleList.clear();
                    selectedItems.clear();
                    saleActivity.updateList(saleList, 0, 0);
                    // On page 1 this clears the list again and re-installs the scroll listener. It
                    // reports a changed range of length 0.
                    appendRecords(new ArrayList<>());
                    ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.No_record_exists));
                    loaded = true;
                    saleActivity.stopRefresh();
                }
            }
        });
    }

    private void onListLoaded(List<SaleListData> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0, iSize = list.size(); i < iSize; i++) {
                SaleListData  saleListData = list.get(i);
                // Keeps the first 10 characters of the order date in the zh digital format and the
                // first 8 otherwise. Each date must therefore be non-null and at least that long,
                // or substring throws.
                saleListData.setFmd_order_date(PermissionFlags.isZhDigitalFormat() ? saleListData.getFmd_order_date().substring(0, 10) : saleListData.getFmd_order_date().substring(0, 8));
            }
        } else {
            // Only an empty first page counts as "no records". An empty later page just stops the
            // refresh indicator.
            if (pageNo == 1) {
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.No_record_exists));
            }

            saleActivity.stopRefresh();
        }
        appendRecords(list != null ? list : new ArrayList<SaleListData>());
        loaded = true;
    }

    /**
     * Clears every filter and the paging state, then requests page 1. The state filter goes back
     * to its default of -2.
     */
    public void refresh() {
        orderNo = "";
        clientId = 0;
        productId = 0;
        countryId = 0;
        basicId = 0;
        dateFrom = "";
        dateTo = "";
        saleState = -2;
        noMoreData = false;
        pageNo = 0;

        saleList.clear();
        selectedItems.clear();
        saleActivity.updateList(saleList, 0,0);

        loadNextPage();
    }

    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        params.put("search_form", "1");
        // The pre-increment means the first request after reset sends nextPage=1.
        params.put("nextPage", (++pageNo) + "");
        // Each filter is added only when it is set, that is, when the string is non-empty or the
        // id is non-zero.
        if (!TextUtils.isEmpty(orderNo)) {
            params.put("sale_order[like][sale_order_no]", orderNo);
        }
        if (clientId != 0) {
            params.put("sale_order[query][sale_order.client_id]", clientId + "");
        }
        if (basicId != 0) {
            params.put("sale_order[query][sale_order.basic_id]", basicId + "");
        }
        if (productId != 0) {
            params.put("sale_order_detail[query][product_id]", productId + "");
        }
        if (countryId != 0) {
            params.put("country_id", countryId + "");
        }
        if (!TextUtils.isEmpty(dateFrom)) {
            params.put("sale_order[date][from_order_date]", dateFrom);
        }
        if (!TextUtils.isEmpty(dateTo)) {
            params.put("sale_order[date][to_order_date]", dateTo);
        }

        params.put("sale_order[query][sale_order_state]", saleState + "");
        return params;
    }

    private void appendRecords(List<SaleListData> list) {
        // A first page replaces any rows still in the list and sets up the scroll listener again
        // for a new scroll session.
        if (pageNo == 1) {
            saleList.clear();
            saleActivity.setupScrollListener();
        }
        int startPos = 0;

        // startPos becomes the old size only when the list holds more than one row. Example: 20
        // rows plus 20 new ones gives (20, 20), while 1 row plus 5 new ones gives (0, 6).
        if (saleList.size() > 1) {
            startPos = saleList.size();
        }

        saleList.addAll(list);
        saleActivity.updateList(saleList, startPos, saleList.size() - startPos);
    }

    /**
     * Parses the response on the io scheduler, adjusts the detail lines for the given mode, and
     * caches the order. It then opens the matching screen on the main thread. type is expected to
     * be "edit" or "view".
     */
    private void loadSaleDetail(final String res, final String type) {
        Observable.just(res).subscribeOn(Schedulers.io()).map(new Function<String, SaleInfo>() {


            @Override
            public SaleInfo apply(String s) throws Exception {
                // This reads the captured res rather than s, which holds the same string because
                // of Observable.just(res).
                SaleInfo data = JsonUtils.fromJson(res, SaleInfo.class);
                if (data != null && data.getRs() != null) {
                    if (type.equals("edit")) {
                        // Unlike the view branch, there is no null check on the detail list here,
                        // so a missing list in edit mode throws inside map and reaches onError,
                        // which hides the loading dialog.
                        for (SaleDetail saleDetailChild : data.getRs().getDetail()) {
                            // The ordered quantity becomes the already-sold quantity of the line
                            String remainQuantity = saleDetailChild.getQuantity();
                            // In storage format 2 the ordered quantity moves into sum_qua and
                            // quantity becomes "0".
                            if (ProductFlags.isStorageFormat2()) {
                                saleDetailChild.setSum_qua(remainQuantity);
                                saleDetailChild.setQuantity("0");
                            }
                            saleDetailChild.setSaled_quantity(remainQuantity);
                            saleDetailChild.setSaled_volume(saleDetailChild.getVolume());
                            saleDetailChild.setSelectVolume(saleDetailChild.getVolume());

                            saleDetailChild.setSaled(true);

                        }
                    } else {

                        if (data.getRs().getDetail() != null) {
                            for (SaleDetail saleDetailChild : data.getRs().getDetail()) {
                                saleDetailChild.setSelectVolume(saleDetailChild.getVolume());
                                saleDetailChild.setSaled(true);
                                saleDetailChild.setSaled_volume(saleDetailChild.getVolume());
                                saleDetailChild.setSaled_quantity(saleDetailChild.getQuantity());
                                saleDetailChild.setSum_qua(saleDetailChild.getQuantity());
                            }
                        }
                        // Delivery lines get the same mirroring as the detail lines: volume is
                        // copied into the selected and sold volume, and quantity into the sold and
                        // sum quantity.
                        if (data.getRs().getDelivery() != null && data.getRs().getDelivery().getList() != null) {
                            for (SaleDetail saleDetail : data.getRs().getDelivery().getList()) {
                                saleDetail.setSelectVolume(saleDetail.getVolume());
                                saleDetail.setSaled(true);
                                saleDetail.setSaled_volume(saleDetail.getVolume());
                                saleDetail.setSaled_quantity(saleDetail.getQuantity());
                                saleDetail.setSum_qua(saleDetail.getQuantity());
                            }
                        }
                    }

                    // The order is cached before it is returned, so the screen opened in onNext
                    // can read it from SaleInfoCache.
                    SaleInfoCache.getInstance().setSaleInfo(data.getRs());
                }
                // RxJava 2 does not allow map to return null. A response that fails to parse
                // therefore ends in onError, and onNext only sees non-null data.
                return data;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SaleInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SaleInfo saleInfo) {
                if (saleInfo != null && saleInfo.getRs() != null) {
                    // Any type other than "view" opens the editor.
                    if (type.equals("view")) {
                        saleActivity.openDetail();
                    } else {
                        saleActivity.openEditor();
                    }
                } else {
                    saleActivity.hideLoading();

                }
            }

            @Override
            public void onError(Throwable e) {
                saleActivity.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setBasicId(long basicId) {
        this.basicId = basicId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
    public void setShareKey(String shareKey){
        this.shareKey = shareKey;
    }
    /**
     * Stores the caller's list itself, so later removals and clears show in it too. reset,
     * deleteItem and share use the field directly and expect it to be non-null.
     */
    public void setSelectedItems(List<SaleListData> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setShared(boolean shared){
        this.shared = shared;
    }
    public void setSaleState(int saleState){
        this.saleState =  saleState;
    }
    public void setDateTo(String dateTo){
        this.dateTo = dateTo;
    }

    /**
     * Joins the ids of the selected orders into a single batch URL and passes it to
     * PdfShareHelper. The print callbacks then drive the loading dialog and the shared flag.
     */
    public void share() {
        if (selectedItems.isEmpty()) {
            ToastUtils.showToast("请选择要分享的单子!");
            return;
        }
        String ids = "";
        for (SaleListData select : selectedItems) {
            ids += select.getId() + ",";
        }
        // Removes the trailing comma. For example, ids 5 and 9 build "5,9," and become "5,9".
        ids = ids.substring(0, ids.length() - 1);
        String url = "SaleOrder/orderBatchSharing/id/" + ids;



        // The first argument joins shareKey and DateUtils.getTodayIso() with an underscore.
        PdfShareHelper.loadPrintPage(shareKey+"_"+DateUtils.getTodayIso(), saleActivity, url, "sale", new PrintTemplateLoader.PrintCallback() {
            @Override
            public void onFailure() {
                saleActivity.hideLoading();
            }

            @Override
            public void onComplete() {
                // Only a completed print job marks the presenter as shared. A failure leaves the
                // flag unchanged.
                shared = true;
            }

            @Override
            public void onStart() {
                saleActivity.prepareLoading();
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }
}
