/*
 * Backs the new income or new expense entry screen. It holds a SalePayForm that the activity
 * fills, and fillPayment copies a chosen payment into it. save validates the form and posts it to
 * the revenue or expense insert endpoint chosen by type. buildSaveParams turns the form into
 * request fields, reading the payment group selected by receiptNo from the same form slots that
 * fillPayment wrote. After a successful save the form is replaced with a fresh one and the
 * activity is told to reset, while isFormUnchanged compares the form against a freshly built
 * default.
 */
package com.torritor.uniontop.presenter.otherexpense;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.otherExpenses.NewIncomeActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseData2;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.edit.SalePayForm;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class NewIncomePresenter extends BasePresenter {

    /**
     * Shared with the activity through getForm and setForm, and read and written by save and
     * fillPayment. A successful save assigns a new instance, so a reference obtained earlier no
     * longer points at the presenter's form.
     */
    private SalePayForm form;
    /**
     * Compared in save against the two literal labels; the match picks both the category message
     * and the insert URL.
     */
    private String type;
    private NewIncomeActivity activity;

    public NewIncomePresenter(Object v) {
        super(v);
    }

    @Override
    protected void attachView(Object v) {
        activity = (NewIncomeActivity) v;
        form = new SalePayForm();
    }

    public SalePayForm getForm() {
        return form;
    }

    public void setForm(SalePayForm form) {
        this.form = form;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds the default form the screen starts from and compares the JSON of both. When the
     * company currency is a single value, e.g. "3", the default gets bankNo "3" and payNo from
     * DbLookup.getCurrencyNo(3). A value with a comma, such as "1,2", or a null leaves the default
     * blank, so any chosen currency then counts as a change.
     */
    public boolean isFormUnchanged() {
        SalePayForm emptyForm = new SalePayForm();
        String currency = AppConfigHolder.getConfig().getCompany_currency();
        if (currency != null && !currency.contains(",")) {
            emptyForm.setBankNo(currency);
            emptyForm.setPayNo(DbLookup.getCurrencyNo(NumberUtils.parseLong(currency)));
        }
        return JsonUtils.toJson(form).equals(JsonUtils.toJson(emptyForm));
    }

    /**
     * Collects every validation message before deciding, so the user sees all problems at once;
     * each message ends in a newline.
     */
    public void save() {
        boolean isCustomerError = false;
        String tips = "";

        // The company (basic) is required only when several are shown; its id is kept in the
        // form's payTime field.
        if (DbLookup.isShowManyBasic()) {
            isCustomerError = StringUtils.isBlank(form.getPayTime());
            if (isCustomerError) {
                tips += DbLookup.translateOrDefault("Please select the company name", R.string.select_basic_des) + "\n";
            }
        }

        boolean isAddCateError = TextUtils.isEmpty(form.getFundCode());
        if (isAddCateError) {
            if ("新收入".equals(type)) {
                tips += DbLookup.translateOrDefault("Please select a revenue category", R.string.add_income_type) + "\n";
            } else if ("新支出".equals(type)) {
                tips += DbLookup.translateOrDefault("select an expense category", R.string.add_expense_type) + "\n";
            }
        }
        boolean isAddCurrencyError = TextUtils.isEmpty(form.getBankNo());
        if (isAddCurrencyError) {
            tips += DbLookup.translateOrDefault("select a currency", R.string.choose_currency) + "\n";
        }


        // receiptNo is set by fillPayment. Requiring it here also means buildSaveParams never
        // switches on a null or empty value.
        boolean isAddPayError = TextUtils.isEmpty(form.getReceiptNo());
        if (isAddPayError) {
            tips += DbLookup.translateOrDefault("Please add payment", R.string.select_payment) + "\n";
        }


        if (!TextUtils.isEmpty(tips)) {
            // Drops only the trailing newline: "A\nB\n" becomes "A\nB".
            ToastUtils.showToast(tips.substring(0, tips.lastIndexOf("\n")));
        } else {
            Map<String, String> params = buildSaveParams();

            activity.prepareLoading();
            activity.showLoading(DbLookup.translateOrDefault("Saving", R.string.saving));

            String url = "";

            if ("新收入".equals(type)) {
                url = ApiUrls.getOtherRevenueInsertUrl();
            } else if ("新支出".equals(type)) {
                url = ApiUrls.getOtherExpensesInsertUrl();
            }

            // Only status 1 counts as saved. Any other status, or a failed request, just hides the
            // loading dialog and leaves the form as it was.
            NetManager.post(url, params, new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    activity.hideLoading();
                    BaseData2 baseData = JsonUtils.fromJson(data, BaseData2.class);
                    if (baseData != null && baseData.getStatus() == 1) {
                        ToastUtils.showToast(DbLookup.translateOrDefault("Save success", R.string.save_success));
                        form = new SalePayForm();
                        // The new form carries the default cost flag, which is sent later as
                        // is_cost: "2" when the company default is "2", otherwise "1".
                        form.setCurrency("2".equals(AppConfigHolder.getConfig().getHow_cost_default()) ? "2" : "1");
                        activity.refreshCurrency();
                        activity.resetForm();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    activity.hideLoading();
                }
            });
        }
    }

    /**
     * Maps form fields to request keys, so callers must already have checked receiptNo, because a
     * null would make the switch throw. Only the group matching receiptNo is added, so fields left
     * over from an earlier payment choice are not sent. A value outside "1" to "4" adds no payment
     * fields.
     */
    private Map<String, String> buildSaveParams() {
        Map<String, String> params = new HashMap<>();

        if (DbLookup.isShowManyBasic()) {
            params.put("basic_id", form.getPayTime());
        }else {
            // Without the multi-company option, the configured default basic id is sent, turned
            // into text by the string concatenation.
            params.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }

        params.put("currencyId", form.getBankNo());
        params.put("is_cost", form.getCurrency());
        params.put("pay_class_id", form.getFundCode());
        params.put("pay_paid_type", form.getReceiptNo());
        // Each case reads the slots fillPayment wrote for that type. For cash, discountRate holds
        // the currency, freight the amount and extraFee the paid date.
        switch (form.getReceiptNo()) {
            case "1": //出纳单：现金
                params.put("pay_cash_currency_id", form.getDiscountRate());
                params.put("pay_cash_money", form.getFreight());
                params.put("pay_cash_paid_date", form.getExtraFee());
                params.put("pay_cash_comments", form.getMemo());
                break;
            case "2": //出纳单：指票
                params.put("pay_bill_bill_date", form.getAmountText());
                params.put("pay_bill_bill_no", form.getSequence());
                params.put("pay_bill_comments", form.getMemo());
                params.put("pay_bill_currency_id", form.getReconcileBank());
                params.put("pay_bill_money", form.getPayMethod());
                params.put("pay_bill_paid_date", form.getPayer());
                break;
            case "3": //出纳单：电汇
                params.put("pay_transfer_bank_id", form.getTransferNo());
                params.put("pay_transfer_comments", form.getMemo());
                params.put("pay_transfer_money", form.getTransferDate());
                params.put("pay_transfer_paid_date", form.getCardNo());
                break;
            case "4": //出纳单：刷卡
                params.put("pay_card_bank_id", form.getChequeNo());
                params.put("pay_card_comments", form.getMemo());
                params.put("pay_card_money", form.getChequeDate());
                params.put("pay_card_paid_date", form.getChequeMemo());
                break;
        }

        return params;
    }

    /**
     * Writes a chosen payment into the form only when it is checked; unchecking leaves the form
     * unchanged. The slot used for each field must match what buildSaveParams reads for the same
     * receiptNo, so changing one side means changing the other.
     */
    public void fillPayment(SalePay salePay, String payType, boolean isChecked) {
        if (isChecked) {
            switch (payType) {
                case "cash":
                    form.setReceiptNo("1");
                    form.setDiscountRate(form.getBankNo());
                    form.setTaxRate(form.getPayNo());
                    // The amount is stored as text through concatenation. orderDate serves as the
                    // paid date, and bankNo and payNo as the payment currency.
                    form.setFreight(salePay.getEdml_money() + "");
                    form.setExtraFee(form.getOrderDate());
                    break;
                case "bill":
                    form.setReceiptNo("2");
                    form.setSequence(salePay.getBank_center().getBill_no());
                    form.setAmountText(salePay.getBank_center().getFmd_due_date());
                    form.setPayMethod(salePay.getEdml_money() + "");
                    form.setPayer(form.getOrderDate());
                    form.setReconcileBank(form.getBankNo());
                    form.setReconcileDate(form.getPayNo());
                    break;
                case "transfer":
                    form.setReceiptNo("3");
                    form.setTransferNo(salePay.getBank_center().getBank_id());
                    // The account name goes into transferBank, and in the swipe case into
                    // chequeBank. buildSaveParams sends neither, so the name is only kept on the
                    // form.
                    form.setTransferBank(salePay.getBank_center().getAccount_name());
                    form.setTransferDate(salePay.getEdml_money() + "");
                    form.setCardNo(form.getOrderDate());
                    break;
                case "swipe":
                    form.setReceiptNo("4");
                    form.setChequeNo(salePay.getBank_center().getBank_id());
                    form.setChequeBank(salePay.getBank_center().getAccount_name());
                    form.setChequeDate(salePay.getEdml_money() + "");
                    form.setChequeMemo(form.getOrderDate());
                    break;
            }
            // The whole SalePay is also kept on the form for any payType, including one that none
            // of the cases handles.
            form.setPay(salePay);
        }
    }
}
