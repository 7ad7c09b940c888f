/*
 * Holds the editable state of one sale order: header fields, sorted detail lines, totals,
 * payments, tax figures, discount and pictures, with money and ids kept as strings. There are
 * three ways to build one. The no-argument form starts with today's dates, the resolved client
 * currency and zero totals. The SaleInfo form loads a stored order and derives totals and the
 * received amount from it. The copy form carries another instance's values over, keeping only
 * image paths that still exist on disk. Several getters replace a null field with "" or "0", and
 * the copy constructor reads through those getters.
 */
package com.torritor.uniontop.edit;

import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleInfo;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.bean.sale.SaleTax;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaleEditData {
    /**
     * 版本锁
     */
    private String lockVersion = "0";
    private String id = "";
    private String saleOrderNo = "";
    private String clientId = "0";//客户 id
    private String basicId = "0";//基础资料

    /**
     * Evaluated when each instance is created, so a new order uses whatever client currency
     * SalesmanFlags resolves at that moment.
     */
    private String currencyId = SalesmanFlags.getResolvedClientCurrency();


    /**
     * Both dates default to the same sale-today value for a new order; the SaleInfo constructor
     * replaces them with the stored formatted dates.
     */
    private String orderDate = DateUtils.getSaleToday();//销售日期
    private String expectShipDate = DateUtils.getSaleToday();//预计发货日期

    private String employeeId = "0";//业务员 id
    private List<SaleDetail> details = new ArrayList<>();
    private String totalQuantity = "0";//总数量
    private String totalAmount = "0";//总金额
    private String needPaid = "0";//应收款
    /**
     * Never null in the no-argument form. The SaleInfo constructor appends to this list, and no
     * setter replaces it.
     */
    private List<SalePay> payments = new ArrayList<>();//收款明细
    //税务
    private String taxMoney = "";//税额
    private SaleTax tax = new SaleTax();
    private String taxPaid = "0";//已退税
    private String taxOwed = "0";//未退税

    private String prMoney = "";//优惠
    private String realMoney = "0";//实收款
    private String receivedAmount = "0";//到账金额
    private String receiveAddress = "";//收货地址
    private String comments = "";//备注
    private String royaltyRate = "";//提成比例



    private List<Gallery> pictures = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();
    /**
     * 新增图片列表
     */
    private List<Gallery> galleries = new ArrayList<>();
    /**
     * 整单折扣
     */
    private String wholeDiscount;

    public SaleEditData() {
    }

    public String getTaxPaid() {
        return taxPaid;
    }

    public String getWholeDiscount() {
        return wholeDiscount == null ? "" : wholeDiscount;
    }

    public void setImagePaths2(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setBasicId(String basicId) {
        this.basicId = basicId;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setGalleries(List<Gallery> galleries) {
        this.galleries = galleries;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setNeedPaid(String needPaid) {
        this.needPaid = needPaid;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public void setPictures(List<Gallery> pictures) {
        this.pictures = pictures;
    }

    public void setPrMoney(String prMoney) {
        this.prMoney = prMoney;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public void setRoyaltyRate(String royaltyRate) {
        this.royaltyRate = royaltyRate;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setExpectShipDate(String expectShipDate) {
        this.expectShipDate = expectShipDate;
    }

    public void setTax(SaleTax tax) {
        this.tax = tax;
    }

    public void setTaxMoney(String taxMoney) {
        this.taxMoney = taxMoney;
    }

    public void setTaxOwed(String taxOwed) {
        this.taxOwed = taxOwed;
    }

    public void setTaxPaid(String taxPaid) {
        this.taxPaid = taxPaid;
    }


    /**
     * A null list is reported as a new empty list that is not stored, so items added to the
     * returned list are lost when the field is null.
     */
    public List<String> getImagePaths() {
        return imagePaths == null ? new ArrayList<>() : imagePaths;
    }

    public void setWholeDiscount(String wholeDiscount) {
        this.wholeDiscount = wholeDiscount;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public String getComments() {
        return comments;
    }

    /**
     * A null basic id reads as "0", matching the field's default; employee id below follows the
     * same rule.
     */
    public String getBasicId() {
        return basicId == null ? "0" : basicId;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public List<Gallery> getGalleries() {
        return galleries == null ? new ArrayList<>() : galleries;
    }

    public String getEmployeeId() {
        return employeeId == null ? "0" : employeeId;
    }

    public String getLockVersion() {
        return lockVersion;
    }

    public String getNeedPaid() {
        return needPaid;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getId() {
        return id;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public List<SalePay> getPayments() {
        return payments;
    }

    public List<Gallery> getPictures() {
        return pictures == null ? new ArrayList<>() : pictures;
    }

    public String getPrMoney() {
        return prMoney;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<SaleDetail> getDetails() {
        return details;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public String getRoyaltyRate() {
        return royaltyRate == null ? "" : royaltyRate;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getExpectShipDate() {
        return expectShipDate;
    }

    public SaleTax getTax2() {
        return tax;
    }

    public String getTaxMoney() {
        return taxMoney;
    }

    public String getTaxOwed() {
        return taxOwed;
    }

    /**
     * Field values are read through the getters, so a null basic id, employee id, royalty rate or
     * whole discount in the source arrives here as "0" or "".
     */
    public SaleEditData(SaleEditData saleEditData) {
        this.lockVersion = saleEditData.getLockVersion();
        this.id = saleEditData.getId();
        this.saleOrderNo = saleEditData.getSaleOrderNo();
        this.clientId = saleEditData.getClientId();
        this.basicId = saleEditData.getBasicId();
        this.currencyId = saleEditData.getCurrencyId();
        this.orderDate = saleEditData.getOrderDate();
        this.expectShipDate = saleEditData.getExpectShipDate();
        this.employeeId = saleEditData.getEmployeeId();
        // The detail and payment lists and the tax object are the source's own objects, so changes
        // through either instance show in both.
        this.details = saleEditData.getDetails();
        this.totalQuantity = saleEditData.getTotalQuantity();
        this.totalAmount = saleEditData.getTotalAmount();
        this.needPaid = saleEditData.getNeedPaid();
        this.payments = saleEditData.getPayments();
        this.tax = saleEditData.getTax2();
        this.taxMoney = saleEditData.getTaxMoney();
        this.taxOwed = saleEditData.getTaxOwed();
        this.taxPaid = saleEditData.getTaxPaid();
        this.prMoney = saleEditData.getPrMoney();
        this.realMoney = saleEditData.getRealMoney();
        this.royaltyRate = saleEditData.getRoyaltyRate();
        this.receivedAmount = saleEditData.getReceivedAmount();
        this.receiveAddress = saleEditData.getReceiveAddress();
        this.comments = saleEditData.getComments();
        this.wholeDiscount = saleEditData.getWholeDiscount();
        // Pictures and new galleries start empty in the copy rather than being carried over.
        this.pictures = new ArrayList<>();
        // Keeps an image path only if a file exists there. For example, ["a.jpg", "b.jpg"] where
        // only b.jpg is on disk becomes ["b.jpg"].
        if(saleEditData.getImagePaths() != null && saleEditData.getImagePaths().size() > 0){
            List<String> list = new ArrayList<>();
            for (int i = 0; i < saleEditData.getImagePaths().size(); i++) {
                String pic = saleEditData.getImagePaths().get(i);
                File file = new File(pic);
                if(file.exists()){
                    list.add(pic);
                }
            }
            this.imagePaths = list;
        }else {
            this.imagePaths = new ArrayList<>();
        }
        this.galleries = new ArrayList<>();
    }

    /**
     * Loads a stored sale, including its lock version. The details are sorted first so the totals
     * and storage quantities below work on that sorted list. Each nested part of the fund record
     * is checked for null before it is read.
     */
    public SaleEditData(SaleInfo info) {
        this.lockVersion = info.getLock_version();
        this.id = info.getId();
        this.saleOrderNo = info.getSale_order_no();
        this.clientId = info.getClient_id();
        this.basicId = info.getBasic_id();
        this.currencyId = info.getCurrency_id();
        this.orderDate = info.getFmd_order_date();
        this.expectShipDate = info.getFmd_expect_shipping_date();
        this.employeeId = info.getEmployee_id();
        // The totals are summed from the sorted list, so they always describe the same lines the
        // form shows.
        this.details = SaleDetailUtils.sortByProductNo(info.getDetail());
        this.totalQuantity = SaleDetailUtils.sumQuantity(this.details);
        this.totalAmount = SaleDetailUtils.sumAmount(this.details);
        this.needPaid = info.getEdml_need_paid() + "";
        // Advance payments are gathered in a fixed order (cash, then bill, transfer and card), and
        // any missing group is skipped.
        if (info.getFund() != null) {
            if (info.getFund().getAdvance() != null) {
                if (info.getFund().getAdvance().getCash() != null) {
                    this.payments.addAll(info.getFund().getAdvance().getCash());
                }
                if (info.getFund().getAdvance().getBill() != null) {
                    this.payments.addAll(info.getFund().getAdvance().getBill());
                }
                if (info.getFund().getAdvance().getTransfer() != null) {
                    this.payments.addAll(info.getFund().getAdvance().getTransfer());
                }
                if (info.getFund().getAdvance().getCard() != null) {
                    this.payments.addAll(info.getFund().getAdvance().getCard());
                }
            }
            // Without a tax record, tax keeps its new SaleTax and the three tax strings keep their
            // defaults.
            if (info.getFund().getTax() != null) {
                this.tax = info.getFund().getTax();
                this.taxMoney = tax.getEdml_tax_money() + "";
                this.taxOwed = tax.getEdml_tax_owed_money() + "";
                this.taxPaid = tax.getEdml_tax_paid_money() + "";
            }
        }
        // Sold lines and ordered lines get their storage quantities from different fillers; a line
        // that is neither is left unchanged.
        for (SaleDetail detail : this.details) {
            if (detail.isSaled()) {
                SaleDetailUtils.fillStorageQuantity(detail);
            } else if (detail.isOrder()) {
                SaleDetailUtils.fillOrderStorageQuantity(detail);
            }
        }
        this.wholeDiscount = info.getWhole_discount();

        this.prMoney = info.getPr_money() + "";
        this.realMoney = info.getDml_real_money() + "";
        // Computed after realMoney and needPaid are both set. For example, a real money of "100"
        // and a need-paid of "30" give "70".
        this.receivedAmount = DecimalUtils.subtract(realMoney,needPaid);
        this.receiveAddress = StringUtils.emptyIfNull(info.getReceive_addr());
        this.comments = StringUtils.emptyIfNull(info.getComments());
        this.royaltyRate = info.getRoyalty_rate();
        // A null picture list from the server becomes an empty list, so getPictures and later code
        // do not meet null from this source.
        this.pictures = info.getPics() == null ? new ArrayList<>() : info.getPics();
        this.imagePaths = new ArrayList<>();
    }

}
