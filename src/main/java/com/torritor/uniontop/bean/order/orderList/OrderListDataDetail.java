/*
 * One product line of an order-list entry: product identity, line state, quantities (sum_quantity
 * with dml_sum_quantity, plus sum_un_complete_quantity), money, and picture data held two ways, as
 * a nested Pics object with file_url and as a separate pics_path String. All values are Strings
 * with unchecked getters and setters.
 */
package com.torritor.uniontop.bean.order.orderList;

/**
 * One product line of an order in the order list; pics is a single picture here.
 */
public class OrderListDataDetail {
    private String product_id;
    private String product_no;
    private String product_name;
    private String app_sale_order_detail_state;
    /**
     * sum_quantity and dml_sum_quantity are stored independently; nothing here derives one from
     * the other.
     */
    private String sum_quantity;
    private String dml_sum_quantity;
    private String sum_un_complete_quantity;
    private String dml_money;
    /**
     * Null until set, so reading getPics().getFile_url() needs a null check on pics first.
     */
    private Pics pics;
    /**
     * pics_path is independent of pics: both may be set, or one may be null while the other holds
     * a path.
     */
    private String pics_path;

    /**
     * Keeps only file_url, a String left as received.
     */
    public static class Pics {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getApp_sale_order_detail_state() {
        return app_sale_order_detail_state;
    }

    public void setApp_sale_order_detail_state(String app_sale_order_detail_state) {
        this.app_sale_order_detail_state = app_sale_order_detail_state;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getSum_un_complete_quantity() {
        return sum_un_complete_quantity;
    }

    public void setSum_un_complete_quantity(String sum_un_complete_quantity) {
        this.sum_un_complete_quantity = sum_un_complete_quantity;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public Pics getPics() {
        return pics;
    }

    public void setPics(Pics pics) {
        this.pics = pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }
}
