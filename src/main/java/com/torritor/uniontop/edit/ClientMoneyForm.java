/*
 * Holds the state of a client money entry screen: client and payment text fields, four
 * insertion-ordered maps of ClientMoneyBean keyed by Integer, a selected fund, and five SalePay
 * lists. No method computes anything. Callers fill the maps and lists through getters that hand
 * back the stored objects, and read text through getters that turn a null field into "". The
 * fields closeOut, closeOutDate and paidMoney are the exception and are returned as stored.
 * Nothing here ties the maps or lists to each other, so keeping them consistent is left to the
 * callers.
 */
package com.torritor.uniontop.edit;

import com.torritor.uniontop.bean.collect.ClientMoneyBean;
import com.torritor.uniontop.bean.collect.ClientMoneyInfoResp;
import com.torritor.uniontop.bean.sale.SalePay;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ClientMoneyForm {
    /**
     * Keyed by Integer in a LinkedHashMap, so iteration follows insertion order; callers change
     * the map obtained from getPendingClients directly.
     */
    private LinkedHashMap<Integer, ClientMoneyBean> pendingClients = new LinkedHashMap<>();
    /**
     * Stays null until setFund is called, and getFund returns it without a fallback, so readers
     * must check for null.
     */
    private ClientMoneyInfoResp.FundBean fund;
    private LinkedHashMap<Integer, ClientMoneyBean> selectedClients = new LinkedHashMap<>();
    private LinkedHashMap<Integer, ClientMoneyBean> checkedClients = new LinkedHashMap<>();
    private LinkedHashMap<Integer, ClientMoneyBean> unpaidClients = new LinkedHashMap<>();
    /**
     * Starts as "1"; setPayType may replace it, and getPayType returns "" if it was set to null.
     */
    private String payType = "1";
    /**
     * clientNo, clientId and note start null, but their getters return "", so readers never see
     * null through them.
     */
    private String clientNo;
    private String clientId;
    private String memo = "";
    private String currency = "";
    private String orderNo = "";
    private String clientName = "";
    private String accountNo = "";
    private String amountText = "";
    private String payDate = "";
    private String bankName = "";
    /**
     * discount, tax and paidMoney start as "0" and are kept as text rather than numbers.
     */
    private String discount = "0";
    private String tax = "0";
    private String note;
    private String closeOut = "";
    private String closeOutDate = "";
    private String paidMoney = "0";

    /**
     * The five SalePay lists have no setters and start empty, so each getter returns this same
     * list and items added through it stay in the form.
     */
    private ArrayList<SalePay> receiptList = new ArrayList<>();

    private ArrayList<SalePay> refundList = new ArrayList<>();//退款

    private ArrayList<SalePay> paymentList = new ArrayList<>();//付款
    private ArrayList<SalePay> advanceList = new ArrayList<>();//收预收款列表
    private ArrayList<SalePay> prepayList = new ArrayList<>();//付预付款列表

    /**
     * Like the other guarded string getters, returns "" when the field was set to null, so callers
     * can concatenate or compare without a null check.
     */
    public String getTax() {
        return tax == null ? "" : tax;
    }

    public String getClientId() {
        return clientId == null ? "" : clientId;
    }

    public String getClientNo() {

        return clientNo == null ? "" : clientNo;
    }

    /**
     * A null field would get a new empty list that is not stored, but with no setter the field
     * keeps its initial list, so this returns the form's own list.
     */
    public ArrayList<SalePay> getPaymentList() {
        if (paymentList == null) {
            return new ArrayList<>();
        }
        return paymentList;
    }

    public ArrayList<SalePay> getRefundList() {
        if (refundList == null) {
            return new ArrayList<>();
        }
        return refundList;
    }

    public String getMemo() {
        return memo == null ? "" : memo;

    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public String getAccountNo() {
        return accountNo == null ? "" : accountNo;
    }

    public String getClientName() {
        return clientName == null ? "" : clientName;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getAmountText() {
        return amountText == null ? "" : amountText;
    }

    public String getPayDate() {
        return payDate == null ? "" : payDate;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public ClientMoneyInfoResp.FundBean getFund() {
        return fund;
    }

    /**
     * Returns the live map, not a copy, so removals and insertions by the caller change the form.
     */
    public LinkedHashMap<Integer, ClientMoneyBean> getPendingClients() {
        return pendingClients;
    }

    public LinkedHashMap<Integer, ClientMoneyBean> getSelectedClients() {
        return selectedClients;
    }

    public LinkedHashMap<Integer, ClientMoneyBean> getUnpaidClients() {
        return unpaidClients;
    }

    public ArrayList<SalePay> getReceiptList() {
        if (receiptList == null) {
            return new ArrayList<>();
        }
        return receiptList;
    }

    public LinkedHashMap<Integer, ClientMoneyBean> getCheckedClients() {
        return checkedClients;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public ArrayList<SalePay> getPrepayList() {
        if (prepayList == null) {
            return new ArrayList<>();
        }
        return prepayList;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public ArrayList<SalePay> getAdvanceList() {
        if (advanceList == null) {
            return new ArrayList<>();
        }
        return advanceList;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setFund(ClientMoneyInfoResp.FundBean fund) {
        this.fund = fund;
    }

    /**
     * Replaces the map reference; the form then shares the map with the caller, so later changes
     * on either side are seen by both.
     */
    public void setPendingClients(LinkedHashMap<Integer, ClientMoneyBean> pendingClients) {
        this.pendingClients = pendingClients;
    }

    public void setSelectedClients(LinkedHashMap<Integer, ClientMoneyBean> selectedClients) {
        this.selectedClients = selectedClients;
    }

    public void setUnpaidClients(LinkedHashMap<Integer, ClientMoneyBean> unpaidClients) {
        this.unpaidClients = unpaidClients;
    }

    public void setCheckedClients(LinkedHashMap<Integer, ClientMoneyBean> checkedClients) {
        this.checkedClients = checkedClients;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Unlike the guarded getters, returns the field as stored, so it yields null after
     * setCloseOut(null).
     */
    public String getCloseOut() {
        return closeOut;
    }

    public void setCloseOut(String closeOut) {
        this.closeOut = closeOut;
    }

    public String getCloseOutDate() {
        return closeOutDate;
    }

    public void setCloseOutDate(String closeOutDate) {
        this.closeOutDate = closeOutDate;
    }

    /**
     * Returns the stored text as is; it starts as "0" and is null only if set so.
     */
    public String getPaidMoney() {
        return paidMoney;
    }

    public void setPaidMoney(String paidMoney) {
        this.paidMoney = paidMoney;
    }
}
