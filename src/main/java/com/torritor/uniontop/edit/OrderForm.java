/*
 * Holds an editable sales order: ids, dates, address, comments and a list of OrderProductList
 * rows. A new form starts with the current date and a currency from SalesmanFlags. It can instead
 * be filled from an OrderInfoRs, with the detail converted by OrderProductHelper and the text
 * fields passed through StringUtils.toEditText, or copied from another form.
 */
package com.torritor.uniontop.edit;

import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.OrderInfoRs;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderForm {
    private List<OrderProductList> productList; //订单详情
    private String lockVersion = "0"; //锁版本

    private String id = ""; //订单id

    private String appOrderNo = ""; //销售单号

    private String clientId = "0"; //客户ID

    /**
     * Evaluated once per instance at construction, so a form created before the resolved currency
     * changes keeps the earlier id.
     */
    private String currencyId = SalesmanFlags.getResolvedClientCurrency(); //币种id

    /**
     * Filled from DateUtils.getCurrentDate at construction, so a blank form defaults to today.
     */
    private String orderDate = DateUtils.getCurrentDate(); //下单日期

    private List<OrderDetailProduct> details = new ArrayList<>();

    private String receiveAddr = ""; //订单地址

    private String editComments = ""; //备注

    private String createTime = ""; //创建时间

    private String addRealName = "";

    public OrderForm() {

    }

    public String getAddRealName() {

        return addRealName;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getAppOrderNo() {
        return appOrderNo;
    }

    public String getClientId() {
        return clientId;
    }

    public String getEditComments() {
        return editComments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getId() {
        return id;
    }

    public String getLockVersion() {
        return lockVersion;
    }

    public String getOrderDate() {
        return orderDate;
    }

    /**
     * A null list yields a new empty list that is not stored; otherwise the stored list itself is
     * returned, so callers that edit it edit the form.
     */
    public List<OrderProductList> getProductList() {
        if (productList == null) {
            return new ArrayList<>();
        }
        return productList;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setAppOrderNo(String appOrderNo) {
        this.appOrderNo = appOrderNo;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setEditComments(String editComments) {
        this.editComments = editComments;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setProductList(List<OrderProductList> productList) {
        this.productList = productList;
    }

    /**
     * A null source leaves every field at its initial value. productList is shared with the source
     * rather than copied, so edits to the list through one form appear in the other; when the
     * source had no list, the copy gets a fresh empty one.
     */
    public OrderForm(OrderForm copied) {
        if (copied != null) {
            id = copied.getId();
            productList = copied.getProductList();
            lockVersion = copied.getLockVersion();
            appOrderNo = copied.getAppOrderNo();
            clientId = copied.getClientId();
            currencyId = copied.getCurrencyId();
            orderDate = copied.getOrderDate();
            receiveAddr = copied.getReceiveAddr();
            editComments = copied.getEditComments();
            createTime = copied.getCreateTime();
            addRealName = copied.getAddRealName();
        }
    }

    /**
     * A null response leaves the defaults in place; otherwise the ids, lock version, creation time
     * and creator name are stored exactly as the response gives them.
     */
    public OrderForm(OrderInfoRs orderInfoRs) {
        if (orderInfoRs != null) {
            productList = OrderProductHelper.toProductsByType(orderInfoRs.getDetail());
            lockVersion = orderInfoRs.getLock_version();
            id = orderInfoRs.getId();
            appOrderNo = orderInfoRs.getApp_sale_order_no();
            clientId = orderInfoRs.getClient_id();
            currencyId = orderInfoRs.getCurrency_id();
            // Uses today's date when the response has no formatted order date, so the form always
            // carries a date string.
            orderDate = orderInfoRs.getFmd_order_date() == null ?
                    DateUtils.getCurrentDate() : orderInfoRs.getFmd_order_date();
            editComments = StringUtils.toEditText(orderInfoRs.getEdit_comments());
            receiveAddr = StringUtils.toEditText(orderInfoRs.getEdit_receive_addr());
            createTime = orderInfoRs.getFmd_create_time();
            addRealName = orderInfoRs.getAdd_real_name();
        }
    }
}
