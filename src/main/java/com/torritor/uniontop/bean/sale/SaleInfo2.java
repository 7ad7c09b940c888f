/*
 * Holds a reduced view of a sale order: client name, order number, line items and two totals, one
 * typed ShareTotal and one ShareProductTotal, each reached only through a plain getter and setter.
 */
package com.torritor.uniontop.bean.sale;

import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.other.ShareProductTotal;
import com.torritor.uniontop.bean.other.ShareTotal;

import java.util.List;

public class SaleInfo2 extends BaseRS<SaleInfo2> {

    private String client_name;
    private List<SaleDetail> detail;
    /**
     * Unlike SaleInfo, whose detail_total is a SaleDetailTotal, this view types detail_total as
     * ShareTotal, so the totals of the two classes are not interchangeable.
     */
    private ShareTotal detail_total;
    private ShareProductTotal product_total;
    private String sale_order_no;

    public String getClient_name() {
        return client_name;
    }

    public List<SaleDetail> getDetail() {
        return detail;
    }

    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setDetail(List<SaleDetail> detail) {
        this.detail = detail;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }
}
