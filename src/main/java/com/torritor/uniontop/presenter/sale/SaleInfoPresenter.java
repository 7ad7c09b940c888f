/*
 * Drives the sale-order detail screen. init either fetches the order from the server by id or
 * reads it from SaleInfoCache. The item lists are then normalized and bindSaleInfo fills the
 * header, products, payments, tax, other info and bottom totals. Order pictures are kept in a
 * SaleEditData store; after each add, replace or delete, added local images and removed gallery
 * entries are uploaded, then editing finishes and auto sync starts. Printing and sharing pass the
 * order's view path to PrintTemplateLoader and PdfShareHelper. saleInfo, saleId and pictureStore
 * are set only in init or its server callback, so the other methods depend on that having run.
 */
package com.torritor.uniontop.presenter.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torritor.uniontop.activity.other.PrintActivity;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.activity.sale.SaleInfoActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleInfo;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.bean.sale.SaleTax;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.edit.SaleEditData;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PdfShareHelper;
import com.torritor.uniontop.util.PicUploader;
import com.torritor.uniontop.util.PrintTemplateLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleInfoPresenter extends BasePresenter {
    private SaleInfoActivity activity;
    private long saleId;
    private SaleInfo saleInfo;
    private boolean printFlag = false;
    /**
     * Read from the "isPrint" extra. When true, bindSaleInfo calls print once the screen is
     * filled.
     */
    private boolean printRequested = false;
    /**
     * The rows shown in the product section after grouping or sorting; openProductInfo positions
     * index this list.
     */
    private List<SaleDetail> saleDetails;
    /**
     * Holds the order's pictures: local image paths, remote pictures and removed galleries waiting
     * to be uploaded.
     */
    private SaleEditData pictureStore;

    public SaleInfoPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void attachView(Object activity) {
        this.activity = (SaleInfoActivity) activity;
    }

    /**
     * The new local image goes to the front of the paths, and the upload starts at once.
     */
    public void addPicture(String path) {
        pictureStore.getImagePaths().add(0, path);
        activity.refreshPics(true);
        submitPictures();
    }

    /**
     * Replaces the whole set of local image paths and starts an upload.
     */
    public void replacePictures(List<String> photos) {
        pictureStore.setImagePaths2(photos);
        activity.refreshPics(true);
        submitPictures();
    }

    /**
     * pos counts local image paths first, then remote pictures. Example: with 2 local paths, pos 3
     * picks remote picture 1. That picture is moved into galleries, which uploadImages passes to
     * PicUploader along with the paths.
     */
    public void confirmDeletePicture(final int pos) {
        new HintDialog(activity).setMessage(DbLookup.translateOrDefault("Are you sure you want to delete it", 2131624020))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pos < pictureStore.getImagePaths().size()) {
                            pictureStore.getImagePaths().remove(pos);
                        } else {
                            int position = pos - pictureStore.getImagePaths().size();
                            pictureStore.getGalleries().add(pictureStore.getPictures().remove(position));
                        }
                        activity.refreshPics(true);
                        submitPictures();
                    }
                }).show();
    }

    /**
     * Drops the view reference when the screen goes away.
     */
    public void detachView() {
        activity = null;
    }

    public List<String> getPictureList() {
        return SaleDetailUtils.buildGalleryPaths(pictureStore);
    }

    /**
     * Requests the order by appending "/id/" and saleId to the view URL. A valid response goes to
     * parseSaleInfo; either outcome dismisses loading.
     */
    public void loadSaleOrder() {
        String url = ApiUrls.getSaleOrderViewUrl() + "/id/" + saleId;
        activity.showLoading();
        NetManager.getRequest(url, new ResponseCallback() {
            public void onSuccess(String result) {
                activity.dismissLoading();
                parseSaleInfo(result);
            }

            public void onError(Throwable ex) {
                activity.dismissLoading();
            }
        });
    }

    public String getSaleOrderNo() {
        return saleInfo.getSale_order_no();
    }

    public SaleEditData getPictureStore() {
        return pictureStore;
    }

    /**
     * With a bundle, the order is fetched by id. Without one, it is read from SaleInfoCache; when
     * the cache holds no order (as after the process was recreated) the screen closes.
     */
    public void init(Bundle bundle) {
        if (bundle != null) {
            saleId = bundle.getLong("id");
            printRequested = bundle.getBoolean("isPrint");
            loadSaleOrder();
        } else {
            saleInfo = SaleInfoCache.getInstance().getSaleInfo();
            if (saleInfo != null) {
                // Each detail item's picture order is reversed, as parseSaleInfo also does. The
                // picture store comes from the cache here instead of being created.
                for (SaleDetail detail : saleInfo.getDetail()) {
                    Collections.reverse(detail.getPics());
                }
                pictureStore = SaleInfoCache.getInstance().getDetail();
                saleId = NumberUtils.parseLong(saleInfo.getId());
                bindSaleInfo();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * A response without rs leaves the screen unchanged.
     */
    private void parseSaleInfo(String result) {
        BaseRS<SaleInfo> object = JsonUtils.fromJson(result, SaleInfo.class);
        if (object != null && object.getRs() != null) {
            this.saleInfo = object.getRs();
            List<SaleDetail> detail = object.getRs().getDetail();
            if (detail != null && !detail.isEmpty()) {
                // Each detail item, and below each delivery item, is marked as sold. Its sum_qua
                // is set from its quantity and its selected volume from its volume.
                for (SaleDetail item : detail) {
                    item.setSelectVolume(item.getVolume());
                    item.setSaled(true);
                    item.setSum_qua(item.getQuantity());
                }
            }
            if (object.getRs().getDelivery() != null) {
                List<SaleDetail> delivery = object.getRs().getDelivery().getList();
                if (delivery != null && !delivery.isEmpty()) {
                    for (SaleDetail item : delivery) {
                        item.setSelectVolume(item.getVolume());
                        item.setSaled(true);
                        item.setSum_qua(item.getQuantity());
                    }
                }
            }
            // Only the detail items have their picture order reversed; delivery items are left as
            // they are.
            for (SaleDetail item : saleInfo.getDetail()) {
                Collections.reverse(item.getPics());
            }
            // The order is put in the cache before createDetail, so the picture store is made
            // after the order is cached.
            SaleInfoCache.getInstance().setSaleInfo(saleInfo);
            pictureStore = SaleInfoCache.getInstance().createDetail();
            bindSaleInfo();
        }
    }

    /**
     * pos indexes saleDetails as shown, after grouping or sorting, not the raw detail list.
     */
    public void openProductInfo(int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "view");
        bundle.putString("product_id", saleDetails.get(pos).getProduct_id());
        bundle.putString("client_id", saleInfo.getClient_id());
        ActivityNavigator.startActivityWithExtras(activity, ProductInfoActivity.class, bundle);
    }

    public void openProductInfoById(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "view");
        bundle.putString("product_id", id);
        bundle.putString("client_id", saleInfo.getClient_id());
        ActivityNavigator.startActivityWithExtras(activity, ProductInfoActivity.class, bundle);
    }

    public void setPrintFlag(boolean flag) {
        printFlag = flag;
    }

    /**
     * Builds the order's view path from its id. If printing is not authorized, PrintActivity opens
     * with request code 43, which the activity receives in its result.
     */
    public void printOrder() {
        final String url = "SaleOrder/view/id/" + saleInfo.getId();
        PrintTemplateLoader.loadPrintInfo(activity, url, "sale", new PrintTemplateLoader.PrintCallback() {
            @Override
            public void onStart() {
                activity.showLoading();
                activity.setLoadingText(DbLookup.translateOrDefault("Printing", 2131624658));
            }

            @Override
            public void onComplete() {
                activity.dismissLoading();
            }

            @Override
            public void onFailure() {
                activity.dismissLoading();
            }

            @Override
            public void onUnauthorized() {
                Intent intent = new Intent(activity, PrintActivity.class);
                activity.startActivityForResult(intent, 43);
            }
        });
    }

    /**
     * Uses the order number and the same view path as printOrder to produce a shareable page.
     */
    public void shareOrder() {
        final String url = "SaleOrder/view/id/" + saleInfo.getId();
        PdfShareHelper.loadPrintPage(getSaleOrderNo(), activity, url, "sale", new PrintTemplateLoader.PrintCallback() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onFailure() {
                activity.dismissLoading();
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }

    /**
     * The paid type is compared against translated labels. Bill also accepts two fixed labels,
     * bank payments are listed under the transfer label with the account name, and a type matching
     * no branch adds no row. Example: a type equal to the translated "Bank" shows
     * "<Transfer>-<account name>".
     */
    private void showPayments(SalePay payment) {
        String cashName = DbLookup.translateOrDefault("Cash", 2131624074);
        String billName = DbLookup.translateOrDefault("Bill", 2131624045);
        String sNo = DbLookup.translateOrDefault("Cheque No.", 2131624091);
        String transfer = DbLookup.translateOrDefault("Transfer", 2131624994);
        String bank = DbLookup.translateOrDefault("Bank", 2131624037);
        String card = DbLookup.translateOrDefault("swipe", 2131624900);
        String paidType = payment.getDd_paid_type();
        if (cashName.equals(paidType)) {
            activity.addPaymentDetail(cashName, StringUtils.formatMoney(payment.getEdml_money()));
        } else if (billName.equals(paidType) || "票据".equals(paidType) || "Bill".equals(paidType)) {
            activity.addPaymentDetail(sNo + ": " + payment.getBank_center().getBill_no() + "\n" +
                    DbLookup.translateOrDefault("Check maturity date", 2131624084) + ": " + payment.getBank_center().getFmd_due_date(), StringUtils.formatMoney(payment.getEdml_money()));
        } else if (transfer.equals(paidType) || bank.equals(paidType)) {
            activity.addPaymentDetail(transfer + "-" + payment.getBank_center().getAccount_name(), StringUtils.formatMoney(payment.getEdml_money()));
        } else if (card.equals(paidType)) {
            activity.addPaymentDetail(card + "-" + payment.getBank_center().getAccount_name(), StringUtils.formatMoney(payment.getEdml_money()));
        }
    }

    /**
     * Adds rows in a fixed order; the corporate, currency, delivery-date, seller and commission
     * rows appear only when their flags are on.
     */
    private void bindSaleInfo() {
        activity.addMainDetail(DbLookup.translateOrDefault("Sales order No.", 2131624795), saleInfo.getSale_order_no());
        activity.addMainDetail(DbLookup.translateOrDefault("Customer name", 2131624176), saleInfo.getClient_name());
        if (SalesmanFlags.isShowManyBasic()) {
            activity.addMainDetail(DbLookup.translateOrDefault("Corporate name", 2131624142), saleInfo.getBasic_name());
        }
        if (SalesmanFlags.hasMultipleClientCurrencies()) {
            activity.addMainDetail(DbLookup.translateOrDefault("Currency name", 2131624169), saleInfo.getCurrency_no());
        }
        activity.addMainDetail(DbLookup.translateOrDefault("Sales Date", 2131624790), saleInfo.getFmd_order_date());
        if (SalesmanFlags.isRelationSaleFollowUpOn()) {
            activity.addMainDetail(DbLookup.translateOrDefault("Estimated delivery date", 2131624285), saleInfo.getFmd_expect_shipping_date());
        }
        if (SalesmanFlags.isSalesmanConfigEnabled()) {
            activity.addMainDetail(DbLookup.translateOrDefault("seller", 2131624803), DbLookup.getEmployeeNameById(saleInfo.getEmployee_id()));
        }
        if (SalesmanFlags.hasSalesmanCommissionType()) {
            activity.addMainDetail(DbLookup.translateOrDefault("commission_rate", 2131624112), saleInfo.getRoyalty_rate());
        }
        // A non-empty delivery list is shown instead of the detail list. Either list is grouped by
        // product and warehouse only when multi-storage-single is on and relation follow-up is
        // off; otherwise it is sorted by product number.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getList() != null && !saleInfo.getDelivery().getList().isEmpty()) {
            if (ProductFlags.isMultiStorageSingle() && !ProductFlags.isRelationSaleFollowUp()) {
                saleDetails = SaleDetailUtils.groupByProductAndWarehouse(saleInfo.getDelivery().getList());
            } else {
                saleDetails = SaleDetailUtils.sortByProductNo(saleInfo.getDelivery().getList());
            }
        } else {
            if (ProductFlags.isMultiStorageSingle() && !ProductFlags.isRelationSaleFollowUp()) {
                saleDetails = SaleDetailUtils.groupByProductAndWarehouse(saleInfo.getDetail());
            } else {
                saleDetails = SaleDetailUtils.sortByProductNo(saleInfo.getDetail());
            }
        }
        activity.showProducts(saleDetails);
        // Totals also prefer the delivery total, falling back to detail_total; with neither, no
        // count or price is set.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            activity.showProductCount(saleInfo.getDelivery().getTotal().getSum_quantity());
            activity.showProductPrice(StringUtils.formatPrice(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else if (saleInfo.getDetail_total() != null) {
            activity.showProductCount(saleInfo.getDetail_total().getSum_quantity());
            activity.showProductPrice(StringUtils.formatPrice(saleInfo.getDetail_total().getDml_discount_money()));
        }
        activity.addPaymentDetail(DbLookup.translateOrDefault("Discount amount2", 2131624228) + "：", StringUtils.formatAmount(saleInfo.getDml_pr_money()));
        activity.addPaymentDetail(DbLookup.translateOrDefault("Actual payable", 2131623987) + "：", StringUtils.formatAmount(saleInfo.getReal_money() + ""));
        // Advance payments are gathered as cash, bill, transfer, then card, and shown in that
        // order.
        List<SalePay> paidList = new ArrayList<>();
        if (saleInfo.getFund() != null && saleInfo.getFund().getAdvance() != null) {
            if (saleInfo.getFund().getAdvance().getCash() != null) {
                paidList.addAll(saleInfo.getFund().getAdvance().getCash());
            }
            if (saleInfo.getFund().getAdvance().getBill() != null) {
                paidList.addAll(saleInfo.getFund().getAdvance().getBill());
            }
            if (saleInfo.getFund().getAdvance().getTransfer() != null) {
                paidList.addAll(saleInfo.getFund().getAdvance().getTransfer());
            }
            if (saleInfo.getFund().getAdvance().getCard() != null) {
                paidList.addAll(saleInfo.getFund().getAdvance().getCard());
            }
        }
        for (SalePay object : paidList) {
            showPayments(object);
        }
        // When the arrears format as "-" followed by the money format of zero, the minus sign is
        // removed so a zero debt shows without a sign.
        String debt = StringUtils.formatAmount(saleInfo.getNeed_paid() + "");
        if (debt.equals("-" + StringUtils.formatMoney(00.0f))) {
            debt = debt.replace("-", "");
        }
        activity.addPaymentDetail(DbLookup.translateOrDefault("Arrears", 2131624025), StringUtils.formatAmount(debt));

        // The paid-tax line appears only when the tax has a type; the payable and outstanding
        // lines are always added here.
        if (SalesmanFlags.showsSaleTax() && saleInfo.getFund() != null) {
            SaleTax tax = saleInfo.getFund().getTax();
            activity.addTaxDetail(DbLookup.translateOrDefault("Tax payable", 2131624910), StringUtils.formatPrice(tax.getDml_tax_money()));
            activity.addTaxDetail(DbLookup.translateOrDefault("Paying tax", 2131624575) + ":", "");
            if (!TextUtils.isEmpty(saleInfo.getFund().getTax().getTax_type())) {
                activity.addTaxDetail(SaleDetailUtils.getTaxDescription(tax), StringUtils.formatMoney(tax.getEdml_tax_paid_money()));
            }
            activity.addTaxDetail(DbLookup.translateOrDefault("Outstanding tax payments", 2131624551), StringUtils.formatPrice(saleInfo.getFund().getTax().getDml_tax_owed_money()));
        }
        activity.addOtherDetail(DbLookup.translateOrDefault("Shipping address", 2131624864), StringUtils.nullToEmpty(saleInfo.getReceive_addr()));
        activity.addOtherDetail(DbLookup.translateOrDefault("Note", 2131624513), StringUtils.nullToEmpty(saleInfo.getComments()));
        activity.addOtherDetail(DbLookup.translateOrDefault("document making time", 2131624234), saleInfo.getFmd_create_time());
        activity.addOtherDetail(DbLookup.translateOrDefault("document making officer", 2131624233), saleInfo.getAdd_real_name());

        // With industry mode on, the bottom count reads volume/quantity with trailing zeros
        // trimmed, for example "2.5/10"; otherwise it reads just the quantity.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            if (ProductFlags.isIndustryEnabled()) {
                activity.showBottomCount(NumberUtils.trimTrailingZeros(StringUtils.formatNumber(saleInfo.getDelivery().getTotal().getVolume())) + "/" +
                        NumberUtils.trimTrailingZeros(StringUtils.formatNumber(saleInfo.getDelivery().getTotal().getQuantity())));
            } else {
                activity.showBottomCount(saleInfo.getDelivery().getTotal().getQuantity());
            }
            activity.showBottomPrice(StringUtils.formatAmount(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else if (saleInfo.getDetail_total() != null) {
            if (ProductFlags.isIndustryEnabled()) {
                activity.showBottomCount(NumberUtils.trimTrailingZeros(StringUtils.formatNumber(saleInfo.getDetail_total().getVolume())) + "/" +
                        NumberUtils.trimTrailingZeros(StringUtils.formatNumber(saleInfo.getDetail_total().getQuantity())));
            } else {
                activity.showBottomCount(saleInfo.getDetail_total().getQuantity());
            }
            activity.showBottomPrice(StringUtils.formatAmount(saleInfo.getDetail_total().getDml_discount_money()));
        }
        if (saleInfo.getFund() != null && saleInfo.getFund().getSale_order_funds() != null) {
            activity.showBottomPaid(StringUtils.formatPrice(saleInfo.getFund().getSale_order_funds().getEdml_have_paid()));
        }
        // The picture section is visible only when the order has pictures.
        activity.showPicsLayout(saleInfo.getPics() != null && !saleInfo.getPics().isEmpty());
        if (printRequested) {
            activity.print();
        }
        // Pictures are redrawn with false here, while the picture edits pass true.
        activity.refreshPics(false);
    }

    /**
     * An empty parentId returns at once, so neither the upload nor finishEditing runs.
     */
    private void uploadImages(String parentId, final String from) {
        if (StringUtils.isNullOrEmpty(parentId)) return;

        final List<String> paths = pictureStore.getImagePaths();
        PicUploader.getInstance().start(activity, pictureStore.getGalleries(), paths, parentId, from, "saleInfo", new PicUploader.UploadCallback() {
            @Override
            public void onUploadSuccess() {
                // After success, local paths and pending galleries are cleared so the next submit
                // does not send them again.
                pictureStore.setImagePaths2(new ArrayList<String>());
                pictureStore.setGalleries(new ArrayList<Gallery>());
                activity.setLoadingText(DbLookup.translateOrDefault("Upload successful.", 2131625027));
                finishEditing();
            }

            @Override
            public void onUploadFailed() {
                ToastUtils.showToast(DbLookup.translateOrDefault("Image upload failed", 2131624349));
                finishEditing();
            }

            // When there are no local paths, editing finishes in this callback.
            @Override
            public void onCheckPassed() {
                if (paths.isEmpty()) {
                    finishEditing();
                }
            }

            @Override
            public void onStart() {
                activity.showLoading();
                activity.setLoadingText(DbLookup.translateOrDefault("Uploading images", 2131625029));
            }
        });
    }

    /**
     * With no local images and no removed galleries there is nothing to send, so editing finishes
     * directly. Otherwise an upload runs under the order id.
     */
    public void submitPictures() {
        if (pictureStore.getImagePaths().isEmpty() && pictureStore.getGalleries().isEmpty()) {
            finishEditing();
        } else {
            uploadImages(saleId + "", "3");
        }
    }

    /**
     * Dismisses loading and then starts auto sync; both upload outcomes and the no-change path end
     * here.
     */
    public void finishEditing() {
        activity.dismissLoading();
        SyncScheduler.startAutoSync(activity);
    }
}
