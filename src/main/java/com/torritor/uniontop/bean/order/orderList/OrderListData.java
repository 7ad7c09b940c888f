/*
 * One order head holding identity (id, app_sale_order_no), state, client, currency symbol, order
 * date, and three quantity and money totals as Strings, plus detail, the list of
 * OrderListDataDetail product lines. Every field has a plain getter and setter with no checks, so
 * any value, including null, is stored as given.
 */
package com.torritor.uniontop.bean.order.orderList;

import java.util.List;

/**
 * One order head of the order list with its product lines.
 */
public class OrderListData {
    private String id;
    private String app_sale_order_no;
    /**
     * The state is text, not an enum, so comparisons must use the exact strings received.
     */
    private String app_sale_order_state;
    private String client_id;
    private String client_name;
    private String currency_symbol;
    private String fmd_order_date;
    /**
     * The quantity and money totals are Strings, and nothing here checks that they equal the sums
     * over detail.
     */
    private String dml_sum_quantity;
    private String dml_sum_un_delivery_quantity;
    private String dml_money;
    /**
     * Null until set, so a loop over getDetail() needs a null check.
     */
    private List<OrderListDataDetail> detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_sale_order_no() {
        return app_sale_order_no;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_sum_un_delivery_quantity() {
        return dml_sum_un_delivery_quantity;
    }

    public void setDml_sum_un_delivery_quantity(String dml_sum_un_delivery_quantity) {
        this.dml_sum_un_delivery_quantity = dml_sum_un_delivery_quantity;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public List<OrderListDataDetail> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list itself, so adding lines to it later changes this order.
     */
    public void setDetail(List<OrderListDataDetail> detail) {
        this.detail = detail;
    }
}
