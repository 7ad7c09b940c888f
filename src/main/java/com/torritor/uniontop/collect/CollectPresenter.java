/*
 * Drives the form for entering a client collection. It keeps one ClientMoneyForm as the shared
 * state: the screen fills it through selectCustomer, addPayment and removePayment, and
 * loadClientMoney fills it from the server. loadClientMoney sends the company id and type only
 * after selectCustomer has stored them. submit checks that state, gathers paid ids from four
 * selection maps, flattens everything into indexed form keys through buildSaveParams and posts
 * them. After a successful save the form is replaced by a fresh one. isDefaultState compares the
 * current form with that same fresh form to tell whether anything has been entered.
 */
package com.torritor.uniontop.collect;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.collect.NewCollectActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseData2;
import com.torritor.uniontop.bean.collect.ClientMoneyInfoResp;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.edit.ClientMoneyForm;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收款表单
 */
public class CollectPresenter extends BasePresenter {
    private NewCollectActivity activity;
    /**
     * Holds the form state that both requests read. A successful save replaces it with a new
     * instance, so a reference taken earlier through getCollectData then points at the old form.
     */
    private ClientMoneyForm collectData;

    public CollectPresenter(Object target) {
        super(target);
    }

    @Override
    protected void attach(Object target) {
        // The cast throws ClassCastException if the target is not a NewCollectActivity. Each
        // attach starts from an empty form.
        activity = (NewCollectActivity) target;

        collectData = new ClientMoneyForm();
    }

    /**
     * Builds the filter for loadClientMoney and adds each pair only when it is usable. comp_id and
     * comp_type need the stored memo to parse above zero and a non-empty company type. currency_id
     * needs any non-empty currency text, and basic_id needs a client id that parses above zero.
     * For example, memo "15" with type "2" and no currency or client sends only comp_id and
     * comp_type.
     */
    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        if (NumberUtils.parseFloat(collectData.getMemo()) > 0
                && !TextUtils.isEmpty(collectData.getPayType())) {
            params.put("comp_id", collectData.getMemo());
            params.put("comp_type", collectData.getPayType());
        }
        if (!TextUtils.isEmpty(collectData.getAmountText())) {
            params.put("currency_id", collectData.getAmountText());
        }
        if (NumberUtils.parseFloat(collectData.getClientId()) > 0) {
            params.put("basic_id", collectData.getClientId());
        }
        return params;
    }

    /**
     * Flattens the form into the bracketed keys of the save request. Here comp_id only needs
     * non-empty text, and currency_id is skipped for "0". basic_id is always sent: through string
     * concatenation a null client id becomes the text "null".
     */
    private Map<String, String> buildSaveParams(ArrayList<String> paidIds) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(collectData.getMemo()) && !TextUtils.isEmpty(collectData.getPayType())) {
            params.put("comp_id", collectData.getMemo());
            params.put("comp_type", collectData.getPayType());
        }
        if (!TextUtils.isEmpty(collectData.getAmountText()) && !"0".equals(collectData.getAmountText())) {
            params.put("currency_id", collectData.getAmountText());
        }

        params.put("basic_id", "" + collectData.getClientId());

        // only the first payment line of all kinds carries the account money
        boolean isAccountFirst = true;

        // Each bill line takes its due date and bill number from its bank_center, gets today's
        // date as paid_date and a fixed rate of "1". The index counts within the bill list only,
        // so bill[0] and cash[0] can both exist.
        if (collectData.getPaymentList() != null) {
            for (int i = 0; i < collectData.getPaymentList().size(); i++) {
                if (isAccountFirst) {
                    // With one bill and one cash line, bill[0] gets getBankName() (the typed discount)
                    // and cash[0] gets "0". If the bill list is empty, cash[0] gets it instead.
                    params.put("bill[" + i + "][account_money]", collectData.getBankName());
                    isAccountFirst = false;
                } else {
                    params.put("bill[" + i + "][account_money]", "0");
                }

                params.put("bill[" + i + "][bill_date]", collectData.getPaymentList().get(i).getBank_center().getFmd_due_date());
                params.put("bill[" + i + "][bill_no]", collectData.getPaymentList().get(i).getBank_center().getBill_no());
                params.put("bill[" + i + "][comments]", "");
                params.put("bill[" + i + "][money]", "" + collectData.getPaymentList().get(i).getEdml_money());
                params.put("bill[" + i + "][paid_date]", DateUtils.getCurrentDate());
                params.put("bill[" + i + "][rate]", "1");

                // With several client currencies the line carries the currency chosen on the form;
                // otherwise it carries the configured client currency, whatever the form holds.
                if (SalesmanFlags.hasMultipleClientCurrencies()) {
                    params.put("bill[" + i + "][currency_id]", collectData.getAmountText());
                } else {
                    params.put("bill[" + i + "][currency_id]", SalesmanFlags.getClientCurrencyFromConfig());
                }
            }
        }

        // Cash lines carry no bill or bank data, only money, date, rate and currency, and are
        // indexed from 0 within the cash list.
        if (collectData.getRefundList() != null) {
            for (int i = 0; i < collectData.getRefundList().size(); i++) {
                if (isAccountFirst) {
                    params.put("cash[" + i + "][account_money]", collectData.getBankName());
                    isAccountFirst = false;
                } else {
                    params.put("cash[" + i + "][account_money]", "0");
                }

                params.put("cash[" + i + "][comments]", "");
                params.put("cash[" + i + "][currency_id]", collectData.getAmountText());
                params.put("cash[" + i + "][money]", "" + collectData.getRefundList().get(i).getEdml_money());
                params.put("cash[" + i + "][paid_date]", DateUtils.getCurrentDate());
                params.put("cash[" + i + "][rate]", "1");
                if (SalesmanFlags.hasMultipleClientCurrencies()) {
                    params.put("cash[" + i + "][currency_id]", collectData.getAmountText());
                } else {
                    params.put("cash[" + i + "][currency_id]", SalesmanFlags.getClientCurrencyFromConfig());
                }

            }
        }

        // Transfer and card lines send the bank_id from their bank_center and no currency_id of
        // their own.
        if (collectData.getAdvanceList() != null) {
            for (int i = 0; i < collectData.getAdvanceList().size(); i++) {
                // When both the bill and cash lists are empty, transfer[0] is the line that
                // carries the account money.
                if (isAccountFirst) {
                    params.put("transfer[" + i + "][account_money]", collectData.getBankName());
                    isAccountFirst = false;
                } else {
                    params.put("transfer[" + i + "][account_money]", "0");
                }

                params.put("transfer[" + i + "][bank_id]", collectData.getAdvanceList().get(i).getBank_center().getBank_id());
                params.put("transfer[" + i + "][comments]", "");
                params.put("transfer[" + i + "][money]", "" + collectData.getAdvanceList().get(i).getEdml_money());
                params.put("transfer[" + i + "][paid_date]", DateUtils.getCurrentDate());
                params.put("transfer[" + i + "][rate]", "1");
            }
        }

        if (collectData.getPrepayList() != null) {
            for (int i = 0; i < collectData.getPrepayList().size(); i++) {
                if (isAccountFirst) {
                    params.put("card[" + i + "][account_money]", collectData.getBankName());
                    isAccountFirst = false;
                } else {
                    params.put("card[" + i + "][account_money]", "0");
                }

                params.put("card[" + i + "][bank_id]", collectData.getPrepayList().get(i).getBank_center().getBank_id());
                params.put("card[" + i + "][comments]", "");
                params.put("card[" + i + "][money]", "" + collectData.getPrepayList().get(i).getEdml_money());
                params.put("card[" + i + "][paid_date]", DateUtils.getCurrentDate());
                params.put("card[" + i + "][rate]", "1");
            }
        }

        // Each id gathered by submit becomes check_info[i], starting at 0. An empty list adds no
        // keys.
        for (int i = 0; i < paidIds.size(); i++) {
            params.put("check_info[" + i + "]", paidIds.get(i));
        }

        // close_out_comments comes from the form's note. shouldReceiveMoney comes from the
        // discount value that loadClientMoney copied from the account's dml_money.
        params.put("close_out", collectData.getCloseOut());
        params.put("close_out_comments", collectData.getNote());
        params.put("close_out_date", collectData.getCloseOutDate());

        params.put("shouldReceiveMoney", collectData.getDiscount());


        return params;
    }


    public ClientMoneyForm getCollectData() {
        return collectData;
    }

    /**
     * Sorts a payment into the form's lists by substring matches on its paid type text, using
     * translated keywords plus the fixed texts "票据" and "Bill" for bills. A type text that matches
     * several keywords lands in several lists. One that matches none is stored nowhere, yet the
     * method still returns true. Only bills are checked: a bill whose bill_no equals one already
     * listed is rejected with a toast and false. All four lists must be non-null here.
     */
    public boolean addPayment(SalePay payItem) {
        if (payItem.getDd_paid_type().contains("票据") || payItem.getDd_paid_type().contains(DbLookup.translateOrDefault("Bill", R.string.bill)) || "Bill".equals(payItem.getDd_paid_type())) {
            for (SalePay item : collectData.getPaymentList()) {
                if (item.getBank_center().getBill_no().equals(payItem.getBank_center().getBill_no())) {
                    ToastUtils.showToast(DbLookup.translateOrDefault("Check number duplication", R.string.Check_number_duplication));
                    return false;
                }
            }
            collectData.getPaymentList().add(payItem);
        }

        if (payItem.getDd_paid_type().contains(DbLookup.translateOrDefault("Cash", R.string.cash))) {
            collectData.getRefundList().add(payItem);
        }

        if (payItem.getDd_paid_type().contains(DbLookup.translateOrDefault("Bank", R.string.bank)) || payItem.getDd_paid_type().contains(DbLookup.translateOrDefault("Transfer", R.string.transfer))) {
            collectData.getAdvanceList().add(payItem);
        }

        if (payItem.getDd_paid_type().contains(DbLookup.translateOrDefault("swipe", R.string.swipe))) {
            collectData.getPrepayList().add(payItem);
        }

        return true;
    }

    /**
     * Repeats the matching in addPayment, so an item is removed from the same lists it was added
     * to. List.remove drops the first element equal to it, and a null list is skipped.
     */
    public void removePayment(SalePay salePay) {
        if (salePay.getDd_paid_type().contains("票据") || salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Bill", R.string.bill)) || "Bill".equals(salePay.getDd_paid_type())) {
            if (collectData.getPaymentList() != null) {
                collectData.getPaymentList().remove(salePay);
            }
        }

        if (salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Cash", R.string.cash))) {
            if (collectData.getRefundList() != null) {
                collectData.getRefundList().remove(salePay);
            }
        }


        if (salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Bank", R.string.bank)) || salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Transfer", R.string.transfer))) {
            if (collectData.getAdvanceList() != null) {
                collectData.getAdvanceList().remove(salePay);
            }
        }

        if (salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("swipe", R.string.swipe))) {
            if (collectData.getPrepayList() != null) {
                collectData.getPrepayList().remove(salePay);
            }
        }

    }

    /**
     * Collects every validation message, each ended by a newline, so that all of them appear
     * together in one toast. The form is saved only when no message was added.
     */
    public void submit() {
        String msg = "";
        if (StringUtils.isEmpty(collectData.getMemo()) || "0".equals(collectData.getMemo())) {
            msg += DbLookup.translateOrDefault("Please select the customer name", R.string.Please_select_the_customer_name) + "\n";
        }
        if (SalesmanFlags.isShowManyBasic() && (StringUtils.isEmpty(collectData.getClientId()) || "0".equals(collectData.getClientId()))) {
            msg += DbLookup.translateOrDefault("Please select the company name", R.string.Please_select_the_company_name) + "\n";
        }
        if (SalesmanFlags.hasMultipleClientCurrencies() && (StringUtils.isEmpty(collectData.getAmountText()) || "0".equals(collectData.getAmountText()))) {
            // A missing currency is added to msg, so it stops the save.
            msg += DbLookup.translateOrDefault("select a currency", R.string.select_a_currency) + "\n";
        }

        if (collectData.getReceiptList().isEmpty()) {
            msg += DbLookup.translateOrDefault("Please add payment", R.string.Please_add_payment) + "\n";
        }


        // Paid ids are taken from the selected, checked, unpaid and pending maps, and repeats are
        // kept, so an id present in two maps is sent twice.
        ArrayList<String> paidIds = new ArrayList<>();
        for (Integer key : collectData.getSelectedClients().keySet()) {
            paidIds.add(collectData.getSelectedClients().get(key).getPaid_id());
        }

        for (Integer key : collectData.getCheckedClients().keySet()) {
            paidIds.add(collectData.getCheckedClients().get(key).getPaid_id());
        }

        for (Integer key : collectData.getUnpaidClients().keySet()) {
            paidIds.add(collectData.getUnpaidClients().get(key).getPaid_id());
        }

        for (Integer key : collectData.getPendingClients().keySet()) {
            paidIds.add(collectData.getPendingClients().get(key).getPaid_id());
        }

        // For close-out type "2" a deadline is needed only when no paid ids were picked, while the
        // statement note is always required.
        if ("2".equals(collectData.getCloseOut())) {
            if (TextUtils.isEmpty(collectData.getCloseOutDate()) && paidIds.size() == 0) {
                msg += DbLookup.translateOrDefault("Please fill in the deadline", R.string.Please_fill_in_the_deadline) + "\n";
            }

            if (TextUtils.isEmpty(collectData.getNote())) {
                msg += DbLookup.translateOrDefault("Please fill in the reconciliation statement", R.string.Please_fill_in_the_reconciliation_statement) + "\n";
            }
        }

        if (!TextUtils.isEmpty(msg)) {
            // Cutting at the last newline drops only the trailing one, so "A\nB\n" is shown as
            // "A\nB".
            ToastUtils.showToast(msg.substring(0, msg.lastIndexOf("\n")));
            return;
        }


        Map<String, String> params = buildSaveParams(paidIds);


        // Both callbacks hide the loading view. Only a reply with status 1 counts as saved; any
        // other reply keeps the form as entered and shows no further message.
        activity.showLoading();
        activity.showLoadingMessage(DbLookup.translateOrDefault("Please wait while saving your new payment", R.string.Please_wait_while_saving_your_new_payment));
        NetManager.post(ApiUrls.getClientFundsInsertUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                activity.hideLoading();
                BaseData2 baseData = JsonUtils.fromJson(s, BaseData2.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(DbLookup.translateOrDefault("Saved successfully", R.string.Saved_successfully));

                    // A fresh form replaces the saved one, preset to the configured currency when
                    // only one currency is in use, and then the screen is reset. isDefaultState
                    // builds its reference form the same way, so the two presets must be changed
                    // together.
                    collectData = new ClientMoneyForm();
                    if (!SalesmanFlags.hasMultipleClientCurrencies()) {
                        collectData.setAmountText(SalesmanFlags.getCurrency2());
                        collectData.setCurrency(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(SalesmanFlags.getCurrency2())));
                    }

                    activity.resetForm();
                }
            }
        });
    }

    /**
     * Compares the JSON text of the current form with that of a fresh, preset form. Any field
     * holding a non-default value makes it false, including the client and money fields that
     * loadClientMoney fills.
     */
    public boolean isDefaultState() {
        ClientMoneyForm defaultForm = new ClientMoneyForm();
        if (!SalesmanFlags.hasMultipleClientCurrencies()) {
            defaultForm.setAmountText(SalesmanFlags.getCurrency2());
            defaultForm.setCurrency(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(SalesmanFlags.getCurrency2())));
        }

        return JsonUtils.toJson(collectData).equals(JsonUtils.toJson(defaultForm));

    }

    /**
     * Fetches the account data for the current selection and writes it into the form. The screen's
     * items are cleared on every successful reply, even one that yields no parsed data.
     */
    public void loadClientMoney() {
        Map<String, String> params = buildQueryParams();


        activity.showLoading();
        activity.showLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.Loading));
        NetManager.post(ApiUrls.getClientFundsAddUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                activity.hideLoading();

                activity.clearItems();

                ClientMoneyInfoResp clientMoneyInfoResp = JsonUtils.fromJson(s, ClientMoneyInfoResp.class);
                if (clientMoneyInfoResp != null) {
                    if (clientMoneyInfoResp.getRs() != null) {
                        // The returned basic_id replaces the client id, and its display name is
                        // looked up through DbLookup.
                        collectData.setClientId("" + clientMoneyInfoResp.getRs().getBasic_id());
                        collectData.setClientNo(StringUtils.nullToEmpty(DbLookup.getBasicName(collectData.getClientId())));
                    }

                    if (clientMoneyInfoResp.getAccount() != null) {
                        collectData.setDiscount(clientMoneyInfoResp.getAccount().getDml_money());
                        if (clientMoneyInfoResp.getAccount().getAccount_money() != null) {
                            collectData.setTax(clientMoneyInfoResp.getAccount().getDml_account_money());
                            // When account_money is present, the shown text is the dml amount
                            // followed by the dml account amount in brackets, e.g. "500(120)".
                            // Otherwise the tax is set to "0" and only "500" is shown.
                            activity.setMoney(collectData.getDiscount() + "(" + collectData.getTax() + ")");
                        } else {
                            collectData.setTax("0");
                            activity.setMoney(collectData.getDiscount());
                        }
                    }

                    // A fund in the reply is stored and setBillSelected(true) is called. Without
                    // one, the stored fund is cleared and false is passed.
                    if (clientMoneyInfoResp.getFund() != null) {
                        collectData.setFund(clientMoneyInfoResp.getFund());
                        activity.setBillSelected(true);
                    } else {
                        collectData.setFund(null);
                        activity.setBillSelected(false);
                    }
                }
            }
        });
    }

    /**
     * Stores the chosen id as the form's memo, which later becomes comp_id in both requests. The
     * company name and type are looked up through DbLookup, and only the name is shown on the
     * screen.
     */
    public void selectCustomer(String id) {
        collectData.setMemo(id);
        collectData.setOrderNo(StringUtils.nullToEmpty(DbLookup.getCompanyNameById(id)));
        collectData.setPayType(StringUtils.nullToEmpty(DbLookup.getCompanyType(id)));

        activity.setClient(collectData.getOrderNo());
    }
}
