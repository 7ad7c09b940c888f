/*
 * Holds the fields of one sale payment as text, together with the SalePay it was built for. The
 * text covers the account, numbers, amounts and rates, and the details of reconciliation,
 * transfer, card and cheque payments. The default constructor fills most fields with "" and sets
 * currency to "1" and the order date to today. Every string getter returns "" in place of null.
 * The copy constructor reads through those getters, so a copy never holds a null string, and it
 * shares the same SalePay object with its source.
 */
package com.torritor.uniontop.edit;

import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.util.DateUtils;

public class SalePayForm {
    /**
     * bankNo, payNo, receiptNo, fundCode and clientName are not set by the default constructor and
     * stay null, but their getters report "".
     */
    private String accountName; //付款账户名称
    private String bankNo;
    private String payNo; //付款单号
    private String payTime; //付款时间
    private String memo; //付款备注
    private String currency; //币种
    private String orderDate; //单据日期
    private String receiptNo; //收据号
    private String fundCode; //资金账户代号
    private String clientName; //客户
    private String depositNo;
    /**
     * discountRate, taxRate, freight and extraFee are text that starts as ""; nothing here checks
     * that they parse as numbers.
     */
    private String discountRate; //折扣率
    private String taxRate; //税率
    private String freight; //运费
    private String extraFee; //额外费用
    /**
     * The amount is kept as entered text; no parsing happens in this class.
     */
    private String amountText;


    /**
     * Held as text and starts as ""; no format rule for it appears here.
     */
    private String sequence;


    private String payMethod; //付款方式名称
    private String payer; //付款人
    private String reconcileNo; //对账号码

    private String reconcileBank; //对账银行
    private String reconcileDate; //对账日期

    private String transferNo; //转账号码
    private String transferBank; //转账银行
    private String transferDate; //转账日期
    /**
     * The transfer amount as text; like the other transfer fields it starts as "" and its getter
     * never returns null.
     */
    private String transferAmount; //转账金额

    private String cardNo; //信用卡号
    /**
     * chequeNo, chequeBank, chequeDate and chequeMemo start as "" and are set one by one; the form
     * does not check them against the pay method.
     */
    private String chequeNo;
    private String chequeBank;

    private String chequeDate;
    /**
     * Starts as "" and changes only through the copy constructor, which takes it from the source's
     * getChequeAmount.
     */
    private String chequeAmount;
    private String chequeMemo; //备注

    /**
     * Reference to the SalePay the form edits; getPay returns it as is, so it is null when none
     * was set.
     */
    private SalePay pay; //原对象

    /**
     * Sets a non-null start for most fields; currency "1" and orderDate from
     * DateUtils.getCurrentDate give a new payment a currency and today's date.
     */
    public SalePayForm() {
        accountName = "";
        payTime = "";
        memo = "";
        currency = "1";
        orderDate = DateUtils.getCurrentDate();
        depositNo = "";
        discountRate = "";
        taxRate = "";
        freight = "";
        extraFee = "";
        amountText = "";

        sequence = "";

        payMethod = "";
        payer = "";
        reconcileNo = "";

        reconcileBank = "";
        reconcileDate = "";
        transferNo = "";

        transferBank = "";
        transferDate = "";
        transferAmount = "";
        cardNo = "";
        chequeNo = "";

        chequeBank = "";
        chequeDate = "";
        chequeAmount = "";
        chequeMemo = "";

    }

    /**
     * Returns "" for null, which matters because the default constructor never sets clientName.
     */
    public String getClientName() {
        return clientName == null ? "" : clientName;
    }

    public String getReceiptNo() {
        return receiptNo == null ? "" : receiptNo;
    }

    public String getTransferNo() {
        return transferNo == null ? "" : transferNo;
    }

    public String getTransferBank() {
        return transferBank == null ? "" : transferBank;
    }

    public String getTransferAmount() {
        return transferAmount == null ? "" : transferAmount;
    }

    public String getTransferDate() {
        return transferDate == null ? "" : transferDate;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPay(SalePay pay) {
        this.pay = pay;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setReconcileBank(String reconcileBank) {
        this.reconcileBank = reconcileBank;
    }

    public void setReconcileDate(String reconcileDate) {
        this.reconcileDate = reconcileDate;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setChequeBank(String chequeBank) {
        this.chequeBank = chequeBank;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public void setChequeMemo(String chequeMemo) {
        this.chequeMemo = chequeMemo;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getAccountName() {
        return accountName == null ? "" : accountName;
    }

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    public String getBankNo() {
        return bankNo == null ? "" : bankNo;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getPayNo() {
        return payNo == null ? "" : payNo;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getOrderDate() {
        return orderDate == null ? "" : orderDate;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    /**
     * The only getter without a null fallback, since pay is an object rather than text.
     */
    public SalePay getPay() {
        return pay;
    }

    public void setTransferBank(String transferBank) {
        this.transferBank = transferBank;
    }

    public String getAmountText() {
        return amountText == null ? "" : amountText;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getSequence() {
        return sequence == null ? "" : sequence;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Returns reconcileNo, or "" when it is null; depositNo is read by getDepositNo2 instead.
     */
    public String getDepositNo() {
        return reconcileNo == null ? "" : reconcileNo;
    }

    public String getReconcileBank() {
        return reconcileBank == null ? "" : reconcileBank;
    }

    public String getReconcileDate() {
        return reconcileDate == null ? "" : reconcileDate;
    }

    public String getPayMethod() {
        return payMethod == null ? "" : payMethod;
    }

    public String getPayer() {
        return payer == null ? "" : payer;
    }

    public String getChequeNo() {
        return chequeNo == null ? "" : chequeNo;
    }

    public String getChequeBank() {
        return chequeBank == null ? "" : chequeBank;
    }

    public String getChequeAmount() {
        return chequeAmount == null ? "" : chequeAmount;
    }

    public String getChequeDate() {
        return chequeDate == null ? "" : chequeDate;
    }

    public String getChequeMemo() {
        return chequeMemo == null ? "" : chequeMemo;
    }

    public String getDepositNo2() {
        return depositNo == null ? "" : depositNo;
    }

    public String getDiscountRate() {
        return discountRate == null ? "" : discountRate;
    }

    public String getTaxRate() {
        return taxRate == null ? "" : taxRate;
    }

    public String getFreight() {
        return freight == null ? "" : freight;
    }

    public String getExtraFee() {
        return extraFee == null ? "" : extraFee;
    }

    public String getFundCode() {
        return fundCode == null ? "" : fundCode;
    }

    /**
     * Passing null throws NullPointerException at the first getter. Every string goes through its
     * null-safe getter, so nulls in the source arrive here as "".
     */
    public SalePayForm(SalePayForm copied) {
        accountName = copied.getAccountName();
        bankNo = copied.getBankNo();
        payNo = copied.getPayNo();
        payTime = copied.getPayTime();
        memo = copied.getMemo();
        currency = copied.getCurrency();
        orderDate = copied.getOrderDate();
        receiptNo = copied.getReceiptNo();
        fundCode = copied.getFundCode();
        clientName = copied.getClientName();
        // depositNo comes from getDepositNo2 and reconcileNo from getDepositNo, since those are
        // the getters that return each field; swapping the two calls would exchange the values.
        depositNo = copied.getDepositNo2();
        discountRate = copied.getDiscountRate();
        taxRate = copied.getTaxRate();
        freight = copied.getFreight();
        extraFee = copied.getExtraFee();
        amountText = copied.getAmountText();
        sequence = copied.getSequence();
        payMethod = copied.getPayMethod();
        payer = copied.getPayer();
        reconcileNo = copied.getDepositNo();

        reconcileBank = copied.getReconcileBank();
        reconcileDate = copied.getReconcileDate();

        transferNo = copied.getTransferNo();
        transferBank = copied.getTransferBank();
        transferDate = copied.getTransferDate();
        transferAmount = copied.getTransferAmount();
        cardNo = copied.getCardNo();
        chequeNo = copied.getChequeNo();

        chequeBank = copied.getChequeBank();
        chequeDate = copied.getChequeDate();
        chequeAmount = copied.getChequeAmount();
        chequeMemo = copied.getChequeMemo();
        // The SalePay is shared, not cloned, so changes made to it through one form are visible
        // through the other.
        pay = copied.getPay();
    }
}
