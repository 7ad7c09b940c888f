/*
 * Shows one order that was cached before this screen opened. initFromArguments reads the order
 * header and its editable detail from OrderInfoCache, and bindOrderView then pushes their fields,
 * the product list and the totals into the bound OrderInfoActivity. A bundle is needed for
 * binding, and binding needs the activity already set by the constructor. Product clicks turn into
 * image previews. printOrder and shareOrder build the same view URL from the cached detail id and
 * pass callbacks to the print and PDF helpers, which show and hide the activity's loading
 * indicator.
 */
package com.torritor.uniontop.order;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.order.OrderInfoActivity;
import com.torritor.uniontop.activity.other.PrintActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.order.OrderInfoRs;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.edit.OrderForm;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.util.PdfShareHelper;
import com.torritor.uniontop.util.PrintTemplateLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

public class OrderInfoPresenter extends BasePresenter {
    private OrderInfoActivity activity;
    private OrderInfoRs orderInfo;
    private OrderForm orderCache;
    /**
     * Set from the "isPrint" bundle extra; when true, bindOrderView calls activity.print() once
     * every field and total is filled.
     */
    private boolean printOnOpen = false;

    public OrderInfoPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void bindActivity(Object activity) {
        this.activity = (OrderInfoActivity) activity;
    }

    public void unbindActivity() {
        this.activity = null;
    }

    /**
     * Reads orderInfo, which stays null until initFromArguments has loaded it from the cache.
     */
    public String getOrderNo() {
        return orderInfo.getApp_sale_order_no();
    }

    /**
     * Both cache reads happen even with a null bundle, but the view is bound only when a bundle is
     * passed, so a null bundle leaves the screen unfilled.
     */
    public void initFromArguments(Bundle bundle) {
        orderInfo = OrderInfoCache.getInstance().getOrderInfo();
        orderCache = OrderInfoCache.getInstance().getDetail();
        if (bundle != null) {
            printOnOpen = bundle.getBoolean("isPrint");
            bindOrderView();
        }
    }

    private void bindOrderView() {
        activity.setOrderId(orderInfo.getApp_sale_order_no());
        activity.setClient(orderCache.getClientId());
        activity.setInfoDate(orderCache.getOrderDate());
        activity.setCurrency(orderInfo.getCurrency_no());
        activity.setAddress(orderCache.getReceiveAddr());
        activity.setComments(orderCache.getEditComments());
        activity.setBillingDate(orderInfo.getFmd_create_time());
        activity.setBillingPerson(orderInfo.getAdd_real_name());
        // Declared final so the click listener can capture it; the indexes passed to
        // onProductClick are resolved against this same list.
        final List<OrderProductList> products = orderCache.getProductList();
        activity.setProductList(products);
        activity.setOrderDetail(new ProductClickListener() {
            @Override
            public void onProductClick(int productIndex, int colorIndex) {
                // a negative color index means the product itself was clicked
                String imageUrl = OrderProductHelper.getProductImageUri(colorIndex < 0
                        ? products.get(productIndex).getProduct()
                        : products.get(productIndex).getColors().get(colorIndex).getColor(), 3).toString();
                // The chosen product or color image URI from the helper is turned into a string
                // and previewed through the activity.
                ViewUtils.previewImage(activity, imageUrl);
            }
        });
        // Totals are written before print() is called, so the screen is complete when printing
        // starts.
        loadPrintSettings();
        if (printOnOpen) activity.print();
    }

    public interface ProductClickListener {
        void onProductClick(int productIndex, int colorIndex);
    }

    /**
     * Despite its name, this only sets the three totals: entries 0, 1 and 2 of getTotals are read
     * as boxes, quantity and price, so the list must hold at least three entries.
     */
    private void loadPrintSettings() {
        List<String> totals = OrderProductHelper.getTotals();
        activity.setTotalBoxes(totals.get(0));
        activity.setTotalQuantity(StringUtils.formatQuantity(totals.get(1)));
        activity.setTotalPrice(StringUtils.formatPrice(totals.get(2)));
    }

    public void printOrder() {
        String url = "AppSaleOrder/view/id/" + orderCache.getId();
        PrintTemplateLoader.loadPrintInfo(activity, url, "order", new PrintTemplateLoader.PrintCallback() {
            @Override public void onStart() { activity.showLoading(); activity.setLoadingMessage(DbLookup.translateOrDefault("Printing", R.string.printing)); }
            // The null check covers the case where unbindActivity cleared the reference while the
            // template was still loading.
            @Override public void onComplete() { if (activity != null) activity.hideLoading(); }
            @Override public void onFailure() { if (activity != null) activity.hideLoading(); }
            // When the loader reports the user is not authorized to print, PrintActivity is opened
            // for a result with request code 0x2b.
            @Override public void onUnauthorized() {
                Intent intent = new Intent(activity, PrintActivity.class);
                activity.startActivityForResult(intent, 0x2b);
            }
        });
    }

    public void shareOrder() {
        String url = "AppSaleOrder/view/id/" + orderCache.getId();
        PdfShareHelper.loadPrintPage(getOrderNo(), activity, url, "order", new PrintTemplateLoader.PrintCallback() {
            @Override public void onStart() { activity.showLoading(); }
            @Override public void onComplete() { if (activity != null) activity.hideLoading(); }
            @Override public void onFailure() { if (activity != null) activity.hideLoading(); }
            // Unlike printing, an unauthorized result is ignored when sharing.
            @Override public void onUnauthorized() { }
        });
    }
}
