/*
 * Loads a paged list of receivable detail rows from the URL given to setUrl and hands the
 * accumulated rows to the owning fragment. refresh resets the page counter, the no-more-data flag
 * and the row list, then asks for page 1. Each loadNextPage call asks for the following page,
 * appends its rows and decides from the reply's page info when loading stops. A reply's link2 is
 * posted on EventBus together with the current currency number. loadDetail separately fetches one
 * sale order, prepares its rows on an io thread, caches it in SaleInfoCache and has the fragment
 * open it.
 */
package com.torritor.uniontop.collect;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.collect.ShouldCollectDetailActivity;
import com.torritor.uniontop.bean.collect.NewFragBean;
import com.torritor.uniontop.bean.collect.ShouldCollectDetailBean;
import com.torritor.uniontop.bean.collect.ShouldCollectDetailResp;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleInfo;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.fragment.collect.ShouldCollectDetailFrag;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应收账款明细
 */
public class ShouldCollectDetailPresenter extends BasePresenter {
    private ShouldCollectDetailFrag fragment;
    /**
     * Only "all" and "needPay" change behaviour: they choose the toast shown when page 1 returns
     * nothing parseable.
     */
    private String filter = "";
    /**
     * Holds the rows of every page loaded so far. refresh swaps in a new list instead of clearing
     * this one.
     */
    private ArrayList<ShouldCollectDetailBean> details;
    /**
     * Holds the last page requested. 0 means none yet, so the next request is page 1.
     */
    private int page = 0;
    /**
     * Set once a reply shows that the requested page lies past the last one. loadNextPage does
     * nothing until refresh clears it.
     */
    private boolean noMoreData = false;
    /**
     * Starts out null, so setUrl must be called before any page is loaded.
     */
    private String url;
    private String currencyNo;

    public ShouldCollectDetailPresenter(Object target) {
        super(target);
    }

    @Override
    protected void attach(Object target) {
        fragment = (ShouldCollectDetailFrag) target;

        details = new ArrayList<>();

    }

    public String getUrl() {
        return url;
    }

    public void loadDetail(String id) {


        String detailUrl = ApiUrls.getSaleOrderViewUrl();
        // This local url shadows the field, so fetching a detail leaves the list URL unchanged.
        String url = detailUrl + "/id/" + id;

        fragment.showLoading();
        fragment.showLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.Loading));
        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                // The Runnable is run directly, so parseSaleInfo starts on the callback's own
                // thread and moves the parsing to io itself.
                new Runnable() {
                    @Override
                    public void run() {
                        parseSaleInfo(s, "view");
                    }
                }.run();
            }
        });
    }

    /**
     * The first argument is the raw reply text. Parsing and row preparation run on an io thread,
     * and only the outcome is handled on the main thread.
     */
    private void parseSaleInfo(String postType, String saleType) {
        Observable.just(postType)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, SaleInfo>() {
                    @Override
                    public SaleInfo apply(String s) throws Exception {
                        SaleInfo saleInfo = JsonUtils.fromJson(postType, SaleInfo.class);
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            List<SaleDetail> details = saleInfo.getRs().getDetail();

                            if (details != null && !details.isEmpty()
                            ) {
                                for (SaleDetail item : details
                                ) {
                                    // Each sale row and each delivery row is marked as sold, with
                                    // its selected volume and sum quantity copied from its own
                                    // volume and quantity.
                                    item.setSelectVolume(item.getVolume());
                                    item.setSaled(true);

                                    item.setSum_qua(item.getQuantity());
                                }
                            }

                            if (saleInfo.getRs().getDelivery() != null) {
                                List<SaleDetail> deliveryDetails = saleInfo.getRs().getDelivery().getList();
                                if (deliveryDetails != null && !deliveryDetails.isEmpty()
                                ) {
                                    for (SaleDetail item : deliveryDetails
                                    ) {
                                        item.setSelectVolume(item.getVolume());
                                        item.setSaled(true);

                                        item.setSum_qua(item.getQuantity());
                                    }
                                }
                            }
                            // The order is cached before onNext runs on the main thread, so the
                            // cache already holds it when openSaleInfo is called.
                            SaleInfoCache.getInstance().setSaleInfo(saleInfo.getRs());
                        }

                        return saleInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaleInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaleInfo saleInfo) {
                        // Loading is hidden here only when no order was parsed; the other branch
                        // calls openSaleInfo instead.
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            fragment.openSaleInfo();
                        } else {
                            fragment.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadNextPage() {
        if (noMoreData) {
            return;
        }

        Map<String, String> params = new HashMap<>();

        // Sorting by paid_date, with the direction taken from the activity, is sent only when the
        // fragment sits in a ShouldCollectDetailActivity.
        if (fragment.getActivity() instanceof ShouldCollectDetailActivity) {
            params.put("_order", "paid_date");
            params.put("_sort", ((ShouldCollectDetailActivity) fragment.getActivity()).getSortOrder());
        }
        // page is advanced before the request, and onError steps it back so that the next call
        // asks for the same page again.
        params.put("nextPage", "" + (++page));

        fragment.showLoading();
        fragment.showLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.Loading));

        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                // Replies that arrive after the fragment is detached are dropped.
                if (!fragment.isAdded()) {
                    return;
                }
                --page;
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideLoading();
                ShouldCollectDetailResp shouldCollectDetailResp = JsonUtils.fromJson(s, ShouldCollectDetailResp.class);
                // The page number is read back from this request's own params, not from the page
                // field, so it names the page this reply belongs to.
                int currPage = NumberUtils.parseInt(params.get("nextPage"));

                if (shouldCollectDetailResp != null) {
                    if (shouldCollectDetailResp.getList() != null && shouldCollectDetailResp.getList().getAll_total() != null) {
                        fragment.showTotals(shouldCollectDetailResp.getList().getAll_total());
                    }

                    if (!TextUtils.isEmpty(shouldCollectDetailResp.getLink2())) {
                        NewFragBean payableFragBean = new NewFragBean();
                        payableFragBean.setUrl(shouldCollectDetailResp.getLink2());
                        payableFragBean.setCurrency_no(currencyNo);
                        EventBus.getDefault().post(payableFragBean);
                    }

                    if (shouldCollectDetailResp.getPageInfo() != null) {
                        // With 3 total pages, a reply for page 4 sets noMoreData and shows a
                        // toast, a reply for page 3 appends its rows and ends loading, and a reply
                        // for page 2 only appends. If page 1 reports 0 total pages, noMoreData is
                        // set with no toast and no onLoadComplete call.
                        if (shouldCollectDetailResp.getPageInfo().getTotalPages() < currPage) {
                            noMoreData = true;
                            if (currPage > 1) {
                                ToastUtils.showToast(DbLookup.translateOrDefault("No more data", R.string.No_more_data));
                                fragment.onLoadComplete();
                            }
                        } else {
                            if (shouldCollectDetailResp.getPageInfo().getTotalPages() == currPage) {
                                fragment.onLoadComplete();
                            }
                            if (shouldCollectDetailResp.getList() != null && shouldCollectDetailResp.getList().getList() != null) {
                                details.addAll(shouldCollectDetailResp.getList().getList());
                                fragment.showList(details);
                            } else {
                                fragment.onLoadComplete();
                            }
                        }

                    } else {
                        // Without page info the reply is treated as the last page: any rows are
                        // appended and loading ends.
                        if (shouldCollectDetailResp.getList() != null && shouldCollectDetailResp.getList().getList() != null) {
                            details.addAll(shouldCollectDetailResp.getList().getList());
                            fragment.showList(details);
                        }
                        fragment.onLoadComplete();
                    }
                } else {
                    // A reply that fails to parse has an effect only on page 1.
                    if (shouldCollectDetailResp == null && currPage == 1) {
                        if ("all".equals(filter)) {
                            ToastUtils.showToast(DbLookup.translateOrDefault("io_details_of_total_payment", R.string.io_details_of_total_payment));
                        } else if ("needPay".equals(filter)) {
                            ToastUtils.showToast(DbLookup.translateOrDefault("No outstanding payments", R.string.No_outstanding_payments));
                        }
                        fragment.onLoadComplete();
                    }
                }
            }
        });

    }

    /**
     * Starts over from page 1, showing an empty list and re-enabling load-more before the request.
     * The list handed to the fragment earlier is left unchanged.
     */
    public void refresh() {
        noMoreData = false;
        page = 0;
        details = new ArrayList<>();
        fragment.showList(details);
        fragment.enableLoadMore();
        loadNextPage();
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Read only when a reply carries link2, to tag the posted NewFragBean.
     */
    public void setCurrencyNo(String currencyNo) {
        this.currencyNo = currencyNo;
    }

    /**
     * The url given is passed through ApiUrls.getStaticUrl before it is stored.
     */
    public void setUrl(String url) {
        this.url = url;

        this.url = ApiUrls.getStaticUrl(this.url);
    }

}
