/*
 * Drives a sale-order edit screen. It keeps a SaleEditData model taken from SaleInfoCache, pushes
 * its fields into the SaleEditActivity view, and recomputes totals, balances and tax as products,
 * payments and discounts change. Saving runs validateInput, flattens the model into a sorted
 * parameter map in buildParams, and posts it to the insert or update URL chosen by mode. It then
 * shows the success dialog, either directly or after an image upload. attachView must run before
 * any method that touches activity, and a model must be loaded (restoreDraft, restoreModel,
 * loadFromCache or newOrder) before anything that reads it.
 */
package com.torritor.uniontop.presenter.sale;

import android.text.TextUtils;
import android.view.View;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleEdit;
import com.torritor.uniontop.bean.sale.SaleInfo;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.bean.sale.SaleTax;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.edit.SaleEditData;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PdfShareHelper;
import com.torritor.uniontop.util.PicUploader;
import com.torritor.uniontop.util.PrintTemplateLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.SaveSuccessDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SaleEditPresenter extends BasePresenter {

    /**
     * Working copy of the order. restoreDraft, restoreModel, loadFromCache and newOrder replace it
     * as a whole, while the public setters write a field into it and then echo that field to the
     * view.
     */
    private SaleEditData model;
    private SaleEditActivity activity;
    /**
     * Compared only against "add" and "edit". The empty default matches neither, so until setMode
     * runs, buildParams adds no add_user and isChanged returns false.
     */
    private String mode = "";
    /**
     * Only the value "turnSale" is checked, in saveOrder, where it adds relation_id, relation_no
     * and order_type 7 to the request.
     */
    private String source = "";
    /**
     * Whole-order discount as typed; blank means none. setDiscount sets it, refreshView rebuilds
     * it from the first detail, and newOrder clears it. buildParams sends only a 0/1 flag for it,
     * while the value itself reaches the server through each detail's discount.
     */
    private String discount = "";
    /**
     * Set true by showSaveSuccess and reset by newOrder, so it records whether the current form
     * has been saved at least once.
     */
    private boolean saved = false;
    /**
     * Server copy read by loadFromCache; in edit mode isChanged rebuilds its baseline from it, so
     * it must be loaded before that comparison.
     */
    private SaleInfo saleInfo;

    public SaleEditPresenter(Object result) {
        super(result);
    }

    /**
     * Full redraw with isReset true, which in add mode also reapplies the configured default
     * salesman and royalty rate.
     */
    private void reloadSale() {
        refreshView(true);
    }

    /**
     * Moves an amount from "still to pay" to "received", so their sum is unchanged. For example,
     * received 100, need 400 and delta "50" give 150 and 350. removePayment passes a negative
     * delta to undo a payment.
     */
    private void updateBalance(String deltaAmount) {
        model.setReceivedAmount(DecimalUtils.add(model.getReceivedAmount(), deltaAmount));
        model.setNeedPaid(DecimalUtils.subtract(model.getNeedPaid(), deltaAmount));
        refreshTotals();
    }

    /**
     * Only the company's address is taken; it becomes the receive address through setAddress,
     * which also updates the view.
     */
    private void applyCompany(Company company) {
        setAddress(company.getAddress());
    }

    /**
     * Only formats and displays the three amounts; callers must recompute them in the model first.
     */
    private void refreshTotals() {
        activity.setBottomPaid(StringUtils.formatAmount(model.getReceivedAmount()));
        activity.setRealMoney(StringUtils.formatAmount(model.getRealMoney()));
        activity.setNeedPaid(StringUtils.formatAmount(model.getNeedPaid()));
    }

    /**
     * Runs after a successful save. A blank id returns at once without showing the success dialog.
     * Both the success and the failure callback end in showSaveSuccess, so the order counts as
     * saved even when images fail. imagePaths is captured here for the onFinish check.
     */
    private void uploadImages(final String saleId, String refType) {
        if (StringUtils.isBlank(saleId)) {
            return;
        }
        final List<String> imagePaths = model.getImagePaths();
        PicUploader.getInstance().start(activity, model.getGalleries(), imagePaths, saleId, refType, "saleEdit", new PicUploader.UploadCallback() {

            @Override
            public void onSuccess() {
                activity.showLoadingMessage(DbLookup.translateOrDefault("Upload successful.", 2131625027));
                showSaveSuccess(NumberUtils.parseLong(saleId));
            }

            @Override
            public void onFailure() {
                ToastUtils.showToast(DbLookup.translateOrDefault("Image upload failed", 2131624349));
                showSaveSuccess(NumberUtils.parseLong(saleId));
            }

            @Override
            public void onFinish() {
                // When there are no local paths, only gallery entries were sent; this branch also
                // ends in the success dialog in that case.
                if (imagePaths.isEmpty()) {
                    showSaveSuccess(NumberUtils.parseLong(saleId));
                }
            }

            @Override
            public void onStart() {
                activity.showLoading();
                activity.showLoadingMessage(DbLookup.translateOrDefault("Uploading images", 2131625029));
            }
        });
    }

    /**
     * Gathers messages for missing fields into one newline-separated toast. For example, no client
     * and no products give two lines. The date-order checks instead show their own toast and
     * return at once, so messages gathered before them are not shown.
     */
    private boolean validateInput() {
        String errorMessage = "";

        if ("1".equals(AppConfigHolder.getConfig().getSale().getManual_generate_no()) && StringUtils.isBlank(model.getSaleOrderNo())) {
            errorMessage += DbLookup.translateOrDefault("Sales order No.", 2131624795) + DbLookup.translateOrDefault("Can not be empty", 2131624067) + "\n";
        }

        // "0" is the value for no client chosen; this check accepts any other value, null or blank
        // included.
        if ("0".equals(model.getClientId())) {
            errorMessage += DbLookup.translateOrDefault("The customer name cannot be empty", 2131624916) + "\n";
        }

        if (SalesmanFlags.isShowManyBasic() && "0".equals(model.getBasicId())) {
            errorMessage += DbLookup.translateOrDefault("Company can not be empty", 2131624115) + "\n";
        }

        if (SalesmanFlags.hasMultipleClientCurrencies() && NumberUtils.parseInt(model.getCurrencyId()) <= 0) {
            errorMessage += DbLookup.translateOrDefault("Currency cannot be empty", 2131624168) + "\n";
        }

        // Only edit mode needs a date here, because saveOrder stamps add-mode orders with the
        // current time.
        if ("".equals(model.getOrderDate()) && "edit".equals(mode)) {
            errorMessage += DbLookup.translateOrDefault("Sales Date", 2131624790) + DbLookup.translateOrDefault("Can not be empty", 2131624067) + "\n";
        }

        if (SalesmanFlags.isRelationSaleFollowUpOn() && "".equals(model.getExpectShipDate())) {
            errorMessage += DbLookup.translateOrDefault("Estimated delivery date", 2131624285) + DbLookup.translateOrDefault("Can not be empty", 2131624067) + "\n";
        }

        // DateUtils.isDateAfter(order, expected) being true means the expected shipping date comes
        // before the order date. That is rejected under either follow-up setting checked below.
        if (SalesmanFlags.isRelationSaleFollowUpOn() && DateUtils.isDateAfter(model.getOrderDate(), model.getExpectShipDate())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Estimated shipment date must be greater", 2131624286));
            return false;
        }

        if ("1".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up()) && DateUtils.isDateAfter(model.getOrderDate(), model.getExpectShipDate())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Estimated shipment date must be greater", 2131624286));
            return false;
        }

        if (SalesmanFlags.isSalesmanRequired() && "0".equals(model.getEmployeeId())) {
            errorMessage += DbLookup.translateOrDefault("seller", 2131624803) + DbLookup.translateOrDefault("Can not be empty", 2131624067) + "\n";
        }

        if (model.getDetails().isEmpty()) {
            errorMessage += DbLookup.translateOrDefault("Products", 2131624710) + DbLookup.translateOrDefault("Can not be empty", 2131624067) + "\n";
        }

        // Tax owed turns negative when the tax paid exceeds the tax amount, since setTaxAmount and
        // updatePayment compute owed as tax minus paid.
        if (SalesmanFlags.showsSaleTax() && NumberUtils.parseFloat(model.getTaxOwed()) < 0) {
            errorMessage += DbLookup.translateOrDefault("Owing taxes must be greater than or equal to 0", 2131624552);
        }

        // An empty message means every collected check passed.
        if (TextUtils.isEmpty(errorMessage)) {
            return true;
        }

        // trim drops the trailing newline left by the last appended message.
        ToastUtils.showToast(errorMessage.trim());
        return false;
    }

    /**
     * Used by "continue adding" in the success dialog. It clears the cache, takes a fresh detail
     * and switches to add mode before redrawing, so the defaults for a new order are applied.
     * discount is cleared last and overrides whatever refreshView derived.
     */
    private void newOrder() {
        saved = false;
        SaleInfoCache.getInstance().clear();
        model = SaleInfoCache.getInstance().newDetail();

        mode = "add";
        source = "";
        reloadSale();
        activity.setupAddMode();
        discount = "";
    }

    private Map<String, String> buildParams() {
        // TreeMap keeps the keys sorted, so the request carries them in a stable order; saveOrder
        // adds order_date, id and relation fields to this same map.
        Map<String, String> params = new TreeMap<>();

        // add_user goes only with new orders; for edits, saveOrder supplies the id instead.
        if (mode.equals("add")) {
            params.put("add_user", AppPreferences.getUserId());
        } else if (mode.equals("edit")) {
        }

        params.put("lock_version", model.getLockVersion());
        params.put("client_id", model.getClientId());

        if ("1".equals(AppConfigHolder.getConfig().getSale().getManual_generate_no())) {
            params.put("sale_order_no", model.getSaleOrderNo());
        }

        // With a single company in use, the configured default company is always sent, whatever
        // the model holds.
        if (SalesmanFlags.isShowManyBasic()) {
            params.put("basic_id", model.getBasicId());
        } else {
            params.put("basic_id", "" + AppConfigHolder.getConfig().getDefault_basic_id());
        }

        params.put("currency_id", model.getCurrencyId());

        if (SalesmanFlags.isRelationSaleFollowUpOn()) {
            params.put("expect_shipping_date", model.getExpectShipDate());
        }

        if (SalesmanFlags.isSalesmanConfigEnabled()) {
            params.put("employee_id", model.getEmployeeId());
        }

        if (SalesmanFlags.hasSalesmanCommissionType()) {
            params.put("royalty_rate", model.getRoyaltyRate());
        }

        // Only a flag is sent here; the percentage itself is sent per detail below.
        params.put("whole_discount", StringUtils.isBlank(discount) ? "0" : "1");

        // detail keys are numbered from 10000 upwards
        for (int i = 0; i < model.getDetails().size(); i++) {
            // The five-digit index keeps string order equal to list order in the sorted map for up
            // to 90000 details. For example, the third detail uses keys such as
            // detail[10002][product_id].
            final int index = 10000 + i;
            SaleDetail detail = model.getDetails().get(i);
            params.put("detail[" + index + "][product_id]", detail.getProduct_id());

            if (SalesmanFlags.showsDetailComments()) {
                params.put("detail[" + index + "][detail_comments]", StringUtils.nullToEmpty(detail.getDetail_comments()));
            }

            params.put("detail[" + index + "][price]", "" + StringUtils.formatNumber(detail.getPrice()));
            params.put("detail[" + index + "][quantity]", StringUtils.formatNumber(detail.getSum_qua()));

            // Converts the percentage into a multiplier: a detail discount of "15" gives 1 −
            // 15/100 = 0.85.
            String discountValue = DecimalUtils.subtract("1", DecimalUtils.divide(detail.getDiscount(), "100"));
            params.put("detail[" + index + "][discount]", "" + discountValue);

            if (ProductFlags.isStorageFormat2()) {
                params.put("detail[" + index + "][capability]", StringUtils.formatNumber(StringUtils.formatDecimal(detail.getCapability())));
            }

            if (ProductFlags.isInstockFormat3()) {
                params.put("detail[" + index + "][dozen]", StringUtils.formatNumber(StringUtils.formatDecimal(detail.getDozen())));
            }

            if (ProductFlags.isProductColorEnabled()) {
                params.put("detail[" + index + "][color_id]", detail.getColor_id());
            }

            if (ProductFlags.isProductSizeEnabled()) {
                params.put("detail[" + index + "][size_id]", detail.getSize_id());
            }

            if (ProductFlags.isSaleMantissaEnabled()) {
                params.put("detail[" + index + "][mantissa]", StringUtils.formatDecimal(detail.getMantissa()));
            }

            if (ProductFlags.isIndustryEnabled()) {
                params.put("detail[" + index + "][volume]", NumberUtils.trimTrailingZeros(detail.getSelectVolume()));
            }

            if (ProductFlags.isIndustryWithSalesRatio()) {
                params.put("detail[" + index + "][per_quantity]", detail.getPer_quantity());
            }

            // A purchase fee is sent only when editing, with profit display on, and when the
            // detail has a non-empty fee.
            if (mode.equals("edit") && "1".equals(AppConfigHolder.getConfig().getShow_sale_price_profit()) && !TextUtils.isEmpty(detail.getPurchase_fee())) {
                params.put("detail[" + index + "][purchase_fee]", detail.getPurchase_fee());
            }
        }

        params.put("pr_money", "" + model.getPrMoney());

        // A separate counter for each kind keeps each array zero-based and gap-free. For example,
        // cash, bill, cash gives cash[0], bill[0], cash[1].
        int cashIndex = 0;
        int billIndex = 0;
        int transferIndex = 0;
        int cardIndex = 0;

        for (int i = 0; i < model.getPayments().size(); i++) {
            SalePay pay = model.getPayments().get(i);

            // Payment kinds are matched by their displayed label, compared with the translated
            // label text. A payment matching no branch adds nothing to the request.
            if (pay.getDd_paid_type().equals(DbLookup.translateOrDefault("Cash", R.string.db_cash))) {
                params.put("cash[" + cashIndex + "][money]", "" + pay.getEdml_money());
                cashIndex++;
            } else if (pay.getDd_paid_type().equals("票据") || pay.getDd_paid_type().equals(DbLookup.translateOrDefault("Bill", 2131624045)) || "Bill".equals(pay.getDd_paid_type())) {
                params.put("bill[" + billIndex + "][bill_state]", "1");
                params.put("bill[" + billIndex + "][bill_no]", pay.getBank_center().getBill_no());
                params.put("bill[" + billIndex + "][bill_date]", pay.getBank_center().getFmd_due_date());
                params.put("bill[" + billIndex + "][money]", "" + pay.getEdml_money());
                billIndex++;
            } else if (pay.getDd_paid_type().equals(DbLookup.translateOrDefault("Bank", R.string.Bank)) || pay.getDd_paid_type().equals(DbLookup.translateOrDefault("Transfer", R.string.db_remittance))) {
                params.put("transfer[" + transferIndex + "][bank_id]", pay.getBank_center().getBank_id());
                params.put("transfer[" + transferIndex + "][money]", "" + pay.getEdml_money());
                transferIndex++;
            } else if (pay.getDd_paid_type().equals(DbLookup.translateOrDefault("swipe", 2131624900))) {
                params.put("card[" + cardIndex + "][bank_id]", pay.getBank_center().getBank_id());
                params.put("card[" + cardIndex + "][money]", "" + pay.getEdml_money());
                cardIndex++;
            }
        }

        // Tax fields go only when sale tax is shown. Types "2", "3" and "4" add bill,
        // transfer-bank or card-bank details, any other non-null type sends tax_type alone, and a
        // null type sends no tax payment at all.
        if (SalesmanFlags.showsSaleTax()) {
            params.put("tax_money", "" + model.getTaxMoney());
            params.put("tax_owed_money", "" + model.getTaxOwed());
            params.put("tax_paid_money", "" + model.getTaxPaid());

            if (model.getTax2().getTax_type() != null) {
                SaleTax saleTax = model.getTax2();
                if (saleTax.getTax_type().equals("2")) {
                    params.put("tax_bill_bill_no", saleTax.getTax_bill_bill_no());
                    params.put("tax_bill_bill_date", saleTax.getFmd_tax_bill_bill_date());
                } else if (saleTax.getTax_type().equals("3")) {
                    params.put("tax_transfer_bank_id", saleTax.getTax_transfer_bank_id());
                } else if (saleTax.getTax_type().equals("4")) {
                    params.put("tax_card_bank_id", saleTax.getTax_card_bank_id());
                }
                params.put("tax_type", saleTax.getTax_type());
            }
        }

        // Null address or comments are sent as empty strings rather than left out.
        params.put("receive_addr", StringUtils.nullToEmpty(model.getReceiveAddress()));
        params.put("comments", StringUtils.nullToEmpty(model.getComments()));
        return params;
    }

    /**
     * Never returns null, so callers can use the result as a string directly.
     */
    public String getDiscount2() {
        return discount == null ? "" : discount;
    }

    public String getSource() {
        return source;
    }

    /**
     * Counts local image paths plus the model's pictures, the same two-part order that
     * confirmDeleteImage uses to map a position back to an entry.
     */
    public int getItemCount() {
        return model.getPictures().size() + model.getImagePaths().size();
    }

    public SaleDetail getDetail(int position) {
        return model.getDetails().get(position);
    }

    public SaleEditData getModel() {
        return model;
    }

    public String getExpectShippingDate() {
        return model.getExpectShipDate();
    }

    public void loadCompany(String clientId) {
        // Looks the client up in the local database by id; with no match, the current address is
        // left unchanged.
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company != null) {
            applyCompany(company);
        }
    }

    /**
     * Unlike restoreModel, this also redraws the whole form from the cache (a restored draft, an
     * order turned into a sale, or a new sale's defaults).
     */
    public void restoreDraft() {
        model = SaleInfoCache.getInstance().getDetail();
        reloadSale();
    }

    /**
     * Swaps in the cached model without redrawing, so the screen keeps its old values until a
     * setter or refreshView runs.
     */
    public void restoreModel() {
        model = SaleInfoCache.getInstance().getDetail();
    }

    /**
     * Does nothing when the cache holds no SaleInfo. Each detail's picture list is reversed in
     * place inside the cached object, so a second call puts the pictures back in their first
     * order.
     */
    public void loadFromCache() {
        saleInfo = SaleInfoCache.getInstance().getSaleInfo();
        if (saleInfo != null) {
            for (SaleDetail detail : saleInfo.getDetail()) {
                Collections.reverse(detail.getPics());
            }
            model = SaleInfoCache.getInstance().getDetail();
            reloadSale();
        }
    }

    /**
     * Pushes every model field to the view, mostly through the public setters. With single
     * currency, those setters also write the resolved client currency back into the model. isReset
     * is true only from reloadSale; together with add mode it overwrites the employee and royalty
     * rate with configured defaults.
     */
    public void refreshView(boolean isReset) {
        activity.setOrderNo(model.getSaleOrderNo());
        setClientId(model.getClientId());

        if (SalesmanFlags.isShowManyBasic()) {
            setBasicId(model.getBasicId());
        }

        if (SalesmanFlags.hasMultipleClientCurrencies()) {
            setCurrencyId(model.getCurrencyId());
        } else {
            setCurrencyId(SalesmanFlags.getResolvedClientCurrency());
        }

        setOrderDate(model.getOrderDate());

        if (SalesmanFlags.isRelationSaleFollowUpOn()) {
            setExpectShippingDate(model.getExpectShipDate());
        }

        if (SalesmanFlags.isSalesmanConfigEnabled()) {
            // Settings "1" and "2" both look the employee up by the logged-in user's real name,
            // and "3" uses the configured default salesman. Any other value leaves the id empty,
            // which the later setEmployeeId call ignores.
            if (mode.equals("add") && isReset) {
                String employeeId = "";
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = DbLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }
                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = DbLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }
                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = AppConfigHolder.getConfig().getSalesman_config_default_salesman();
                }
                model.setEmployeeId(employeeId);
            }
            setEmployeeId(model.getEmployeeId());
        }

        if (mode.equals("add") && SalesmanFlags.hasSalesmanCommissionType() && isReset) {
            model.setRoyaltyRate(AppConfigHolder.getConfig().getDefault_sales_royalty_rate());
        }
        activity.setRoyaltyRate(model.getRoyaltyRate());

        activity.setProductList(model.getDetails());
        activity.setProductCount(model.getTotalQuantity());
        activity.setProductPrice(StringUtils.formatAmount(model.getTotalAmount()));
        activity.setBottomCount(SaleDetailUtils.formatQuantitySummary(model.getDetails()));
        activity.setPayList(model.getPayments());

        // A zero reduction is shown as an empty field, not as 0.
        if (NumberUtils.parseFloat(model.getPrMoney()) != 0) {
            activity.setPrMoney(StringUtils.formatMoney(model.getPrMoney()));
        } else {
            activity.setPrMoney("");
        }

        refreshTotals();

        if (SalesmanFlags.showsSaleTax()) {
            if (NumberUtils.parseFloat(model.getTaxMoney()) != 0) {
                activity.setTax(StringUtils.formatMoney(model.getTaxMoney()));
            } else {
                activity.setTax(null);
            }

            // The tax payment line appears only when a tax type is set; otherwise it is hidden,
            // while the amount owed is still shown.
            if (!TextUtils.isEmpty(model.getTax2().getTax_type())) {
                activity.showTaxType(SaleDetailUtils.getTaxDescription(model.getTax2()), StringUtils.formatMoney(model.getTaxPaid()));
            } else {
                activity.hideTaxType();
            }
            activity.setTaxOwed(StringUtils.formatMoney(model.getTaxOwed()));
        }

        activity.setAddress(model.getReceiveAddress());
        activity.setComments(model.getComments());
        activity.refreshPicList(false);

        // The whole discount is read back from the first detail, because applyDiscount writes the
        // same value into every detail.
        if ("1".equals(model.getWholeDiscount()) && model.getDetails().size() > 0) {
            discount = StringUtils.formatNumber(model.getDetails().get(0).getDiscount());
        } else {
            discount = "";
        }
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * Unlike removeProduct, this does not recompute totals or balance; the caller must call
     * recalculateTotals and recalculateBalance.
     */
    public void removeDetail(SaleDetail detail) {
        model.getDetails().remove(detail);
    }

    public void setAddress(String address) {
        model.setReceiveAddress(address);
        activity.setAddress(model.getReceiveAddress());
    }

    /**
     * Only records the value and the model's 0/1 flag. Details change only when applyDiscount
     * runs. model may still be null here.
     */
    public void setDiscount(String value) {
        if (model != null) {
            model.setWholeDiscount(StringUtils.isBlank(value) ? "0" : "1");
        }
        discount = value;
    }

    public void setClientId(String clientId) {
        model.setClientId(clientId);
        // The name comes from the local company table; an unknown id shows an empty client name.
        String clientName = DbLookup.getCompanyNameById(clientId);
        activity.setClient(StringUtils.nullToEmpty(clientName));
    }

    public void setComments(String comments) {
        model.setComments(comments);
        activity.setComments(model.getComments());
    }

    public void setBasicId(String basicId) {
        model.setBasicId(basicId);
        activity.setCompany(StringUtils.nullToEmpty(DbLookup.getBasicName(basicId)));
    }

    public void setCurrencyId(String currencyId) {
        model.setCurrencyId(currencyId);
        // The currency id is parsed to a number before the lookup, so a non-numeric id goes
        // through NumberUtils.parseLong's handling.
        activity.setCurrency(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(currencyId)));
    }

    public void setEmployeeId(String employeeId) {
        // Empty and "0" are ignored, so this cannot clear an employee; the model and view keep
        // their previous value.
        if (TextUtils.isEmpty(employeeId) || employeeId.equals("0")) {
            return;
        }
        model.setEmployeeId(employeeId);
        String employeeName = DbLookup.getEmployeeNameById(employeeId);
        activity.setEmployee(StringUtils.nullToEmpty(employeeName));
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOrderDate(String orderDate) {
        model.setOrderDate(orderDate);
        activity.setDate(orderDate);
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    protected void attachView(Object view) {
        // The view must be a SaleEditActivity, since every UI call in this class goes through that
        // type; any other object makes this cast throw.
        activity = (SaleEditActivity) view;
    }

    /**
     * Updates only the model; the view already shows what the user entered.
     */
    public void setRoyaltyRate(String royaltyRate) {
        model.setRoyaltyRate(royaltyRate);
    }

    public void setExpectShippingDate(String expectShippingDate) {
        model.setExpectShipDate(expectShippingDate);
        activity.setShippingDate(expectShippingDate);
    }

    /**
     * Owed is tax minus what has been paid. For example, tax 30 with 10 paid shows 20 owed.
     */
    public void setTaxAmount(String taxAmount) {
        model.setTaxMoney(taxAmount);
        model.setTaxOwed(DecimalUtils.subtract(model.getTaxMoney(), model.getTaxPaid()));
        activity.setTaxOwed(StringUtils.formatMoney(model.getTaxOwed()));
    }

    /**
     * Loads the print template for the order's view page. On completion it opens the order view
     * with the flag true, while failure or no authorisation only dismiss the loading indicator.
     */
    public void printOrder(long orderId) {
        final String url = "SaleOrder/view/id/" + orderId;

        PrintTemplateLoader.loadPrintInfo(activity, url, "sale", new PrintTemplateLoader.PrintCallback() {

            @Override
            public void onFailure() {
                activity.dismissLoading();
            }

            @Override
            public void onComplete() {
                activity.openSaleInfo(orderId, true);
            }

            @Override
            public void onUnauthorized() {
                activity.dismissLoading();
            }

            @Override
            public void onStart() {
                activity.showLoading();
                activity.showLoadingMessage(DbLookup.translateOrDefault("Printing", 2131624658));
            }
        });
    }

    /**
     * Uses the model's id, which saveOrder and showSaveSuccess set after a save. Only the failure
     * callback dismisses the loading indicator here.
     */
    public void shareOrder() {
        final String url = "SaleOrder/view/id/" + model.getId();

        PdfShareHelper.loadPrintPage(model.getSaleOrderNo(), activity, url, "sale", new PrintTemplateLoader.PrintCallback() {

            @Override
            public void onFailure() {
                activity.dismissLoading();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onUnauthorized() {
            }

            @Override
            public void onStart() {
                activity.showLoading();
            }
        });
    }

    /**
     * The payment is listed first and then counted toward the balance. The amount is a double
     * joined to a string, so 50 becomes "50.0".
     */
    public void addPayment(SalePay pay) {
        model.getPayments().add(pay);
        activity.setPayList(model.getPayments());
        updateBalance("" + pay.getEdml_money());
    }

    /**
     * Order matters: validation, then the common parameters, then the mode-specific ones. An add
     * takes the current date and time as order date, while an edit keeps the model's date and
     * sends its id. With any other mode the URL stays empty.
     */
    public void saveOrder() {
        if (!validateInput()) {
            return;
        }

        Map<String, String> params = buildParams();

        String url = "";
        if (mode.equals("add")) {
            url = ApiUrls.getSaleOrderInsertUrl();
            params.put("order_date", DateUtils.getSaleDateTime());
        } else if (mode.equals("edit")) {
            params.put("id", model.getId());
            params.put("order_date", model.getOrderDate());
            url = ApiUrls.getSaleOrderUpdateUrl();
        }

        if ("turnSale".equals(source)) {
            // For "turnSale", the model's current id and number are sent as the related order,
            // with order type 7.
            params.put("relation_id", model.getId());
            params.put("relation_no", model.getSaleOrderNo());
            params.put("order_type", "7");
        }

        activity.showLoading();
        activity.showLoadingMessage(DbLookup.translateOrDefault("Saving", 2131624815));

        NetManager.post(url, params, new ResponseCallback() {

            @Override
            public void onError(Throwable error) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String result) {
                SaleEdit response = JsonUtils.fromJson(result, SaleEdit.class);

                // Only status 1 counts as success; any other status or an unparseable response
                // just dismisses loading without a message.
                if (response != null && response.getStatus() == 1) {
                    // A server-generated order number replaces the local one only when it is not
                    // blank.
                    if (response.getData() != null && !StringUtils.isBlank(response.getData().getSale_order_no())) {
                        model.setSaleOrderNo(response.getData().getSale_order_no());
                    }

                    long orderId = response.getId();
                    model.setId("" + orderId);

                    // Without local images or gallery entries, the dialog shows at once; otherwise
                    // uploadImages with reference type "3" ends in the same dialog.
                    if (model.getImagePaths().isEmpty() && model.getGalleries().isEmpty()) {
                        showSaveSuccess(orderId);
                    } else {
                        uploadImages("" + orderId, "3");
                    }
                } else {
                    activity.dismissLoading();
                }
            }
        });
    }

    public void addPicture(String path) {
        // New pictures go to the front, so positions of earlier local pictures shift by one.
        model.getImagePaths().add(0, path);
        activity.refreshPicList(true);
    }

    public void setPictures(List<String> paths) {
        model.setImagePaths2(paths);
        activity.refreshPicList(true);
    }

    /**
     * Marks the form saved, dismisses loading, starts background sync and keeps the id for share
     * and print. The dialog then offers to open the order (flag false), share it, start a new
     * order, print it, or go to the sale list and close this screen.
     */
    public void showSaveSuccess(final long orderId) {
        saved = true;
        activity.dismissLoading();
        SyncScheduler.startAutoSync(activity);
        model.setId("" + orderId);

        new SaveSuccessDialog(activity).setInstockNo(model.getSaleOrderNo()).setListener(new SaveSuccessDialog.SaveSuccessDialogListener() {

            @Override
            public void onCancel() {
                activity.openSaleInfo(orderId, false);
            }

            @Override
            public void onShareClick(View view) {
                shareOrder();
            }

            @Override
            public void onContinueAddClick(View view) {
                newOrder();
            }

            @Override
            public void onPrintClick(View view) {
                printOrder(orderId);
            }

            @Override
            public void onListClick(View view) {
                ActivityNavigator.startActivity(activity, SaleActivity.class);
                activity.finish();
            }
        }).show();
    }

    /**
     * Records a tax payment: the model stores the tax built from it and its amount as paid, and
     * owed is recomputed. For example, tax 50 with a 20 payment leaves 30 owed.
     */
    public void updatePayment(SalePay pay) {
        model.setTax(SaleDetailUtils.buildTax(pay));
        activity.showTaxType(SaleDetailUtils.getPayDescription(pay), StringUtils.formatMoney(pay.getEdml_money()));
        model.setTaxPaid("" + pay.getEdml_money());
        model.setTaxOwed(DecimalUtils.subtract(model.getTaxMoney(), model.getTaxPaid()));
        activity.setTaxOwed(StringUtils.formatMoney(model.getTaxOwed()));
    }

    /**
     * Sets the whole-order reduction amount, not the percentage discount. Real money is total
     * minus reduction, and still to pay is real minus received. For example, total 500, reduction
     * 20 and received 100 give 480 and 380.
     */
    public void setWholeDiscount(String value) {
        model.setPrMoney(value);
        model.setRealMoney(DecimalUtils.subtract(model.getTotalAmount(), model.getPrMoney()));
        model.setNeedPaid(DecimalUtils.subtract(model.getRealMoney(), model.getReceivedAmount()));
        refreshTotals();
    }

    /**
     * Adds the same two deltas to every item from startIndex on, and always to the last item even
     * when startIndex is past it. For example, base volume 10, target 8, base quantity 50 and
     * target quantity 5 give a volume delta of 2 and a quantity delta of 50 − 8×5 = 10.
     */
    public void adjustDetailVolumes(int startIndex, List<SaleDetail> details, String baseVolume, String baseQuantity, String targetVolume, String targetQuantity) {
        for (int i = 0; i < details.size(); i++) {
            if (i >= startIndex || i == details.size() - 1) {
                SaleDetail item = details.get(i);
                String volumeDelta = DecimalUtils.subtract(baseVolume, targetVolume);
                String quantityDelta = DecimalUtils.subtract(baseQuantity, DecimalUtils.multiply(targetVolume, targetQuantity));
                item.setVolume(DecimalUtils.add(item.getVolume(), volumeDelta));
                item.setQuantity(DecimalUtils.add(item.getQuantity(), quantityDelta));
            }
        }
    }

    /**
     * A blank discount leaves each detail's own discount as is. Totals are recomputed before the
     * balance because the balance reads the new total.
     */
    public void applyDiscount() {
        if (!StringUtils.isBlank(discount)) {
            for (SaleDetail detail : model.getDetails()) {
                detail.setDiscount(discount);
            }
        }

        activity.setProductList(model.getDetails());
        recalculateTotals();
        recalculateBalance();
    }

    // true while the form still matches its initial state
    public boolean isChanged() {
        // The comparison is on the JSON form of each object, so any differing field, formatting
        // included, counts as a difference. Add mode compares against an empty model given the
        // same salesman and royalty defaults that refreshView applies, and edit mode against a
        // model rebuilt from saleInfo.
        if (mode.equals("add")) {
            SaleEditData defaultModel = new SaleEditData();

            if (SalesmanFlags.isSalesmanConfigEnabled() && mode.equals("add")) {
                String employeeId = "";
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = DbLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }
                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = DbLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }
                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = AppConfigHolder.getConfig().getSalesman_config_default_salesman();
                }
                defaultModel.setEmployeeId(employeeId);
            }

            if (mode.equals("add") && SalesmanFlags.hasSalesmanCommissionType()) {
                defaultModel.setRoyaltyRate(AppConfigHolder.getConfig().getDefault_sales_royalty_rate());
            }

            return JsonUtils.toJson(model).equals(JsonUtils.toJson(defaultModel));
        } else if (mode.equals("edit")) {
            return JsonUtils.toJson(model).equals(JsonUtils.toJson(new SaleEditData(saleInfo)));
        }

        return false;
    }

    /**
     * Recomputes quantity and amount from the details but leaves real money and still to pay
     * alone, so callers follow it with recalculateBalance.
     */
    public void recalculateTotals() {
        model.setTotalQuantity(SaleDetailUtils.sumQuantity(model.getDetails()));
        model.setTotalAmount(SaleDetailUtils.sumAmount(model.getDetails()));
        activity.setProductCount(model.getTotalQuantity());
        activity.setProductPrice(StringUtils.formatAmount(model.getTotalAmount()));
        activity.setBottomCount(SaleDetailUtils.formatQuantitySummary(model.getDetails()));
    }

    /**
     * Adds the given deltas to each item from startIndex on; a startIndex at or past the end
     * changes nothing.
     */
    public void adjustVolumes(int startIndex, List<SaleDetail> details, String volumeDelta, String quantityDelta) {
        for (int i = 0; i < details.size(); i++) {
            SaleDetail item = details.get(i);
            if (i >= startIndex) {
                item.setVolume(DecimalUtils.add(item.getVolume(), volumeDelta));
                item.setQuantity(DecimalUtils.add(item.getQuantity(), quantityDelta));
            }
        }
    }

    /**
     * Same formulas as setWholeDiscount, using the reduction already in the model.
     */
    public void recalculateBalance() {
        model.setRealMoney(DecimalUtils.subtract(model.getTotalAmount(), model.getPrMoney()));
        model.setNeedPaid(DecimalUtils.subtract(model.getRealMoney(), model.getReceivedAmount()));
        refreshTotals();
    }

    public void confirmDeleteImage(final int position) {
        new HintDialog(activity).setMessage(DbLookup.translateOrDefault("Are you sure you want to delete it", 2131624020)).setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Positions count local paths first, then pictures. With two local paths, position
                // 3 removes picture 1. A removed picture moves to galleries rather than being
                // dropped, and saveOrder treats a non-empty galleries list as a reason to run the
                // upload step.
                if (position < model.getImagePaths().size()) {
                    model.getImagePaths().remove(position);
                } else {
                    int galleryPosition = position - model.getImagePaths().size();
                    model.getGalleries().add(model.getPictures().remove(galleryPosition));
                }
                activity.refreshPicList(true);
            }
        }).show();
    }

    /**
     * Drops the tax payment, so the whole tax amount becomes owed again.
     */
    public void clearTax() {
        model.setTax(new SaleTax());
        model.setTaxPaid("0");
        model.setTaxOwed(model.getTaxMoney());
        activity.setTaxOwed(StringUtils.formatMoney(model.getTaxOwed()));
    }

    public void removePayment(int index) {
        // The amount is read before removal and negated for updateBalance, so 50 is passed as
        // "-50.0".
        double paidAmount = model.getPayments().get(index).getEdml_money();
        model.getPayments().remove(index);
        activity.setPayList(model.getPayments());
        updateBalance("" + -paidAmount);
    }

    /**
     * Removes by index, then recomputes totals and balance in that order.
     */
    public void removeProduct(int index) {
        model.getDetails().remove(index);
        recalculateTotals();
        recalculateBalance();
    }

    public List<String> getPictures() {
        return model.getImagePaths();
    }

    public String getReceiveAddr() {
        return model.getReceiveAddress();
    }

    public String getComments() {
        return model.getComments();
    }

    public String getCurrencyId() {
        return model.getCurrencyId();
    }

    public String getMode() {
        return mode;
    }

    public String getOrderDate() {
        return model.getOrderDate();
    }
}
