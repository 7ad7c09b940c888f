/*
 * Holds a set of home-screen totals as strings, carried as the typed payload of a BaseRS response.
 * The figures come in groups of three named X, dml_X and edml_X for money, total, have_paid,
 * total_have_paid, order_total and sale_money. Each getter and setter touches only its own field,
 * and getters return null for anything never set.
 */
package com.torritor.uniontop.bean.other;

import com.torritor.uniontop.bean.BaseRS;

/**
 * Extending BaseRS with itself as the type argument lets the shared base type refer to this
 * concrete class.
 */
public class HomeData extends BaseRS<HomeData> {

        /**
         * All eighteen fields are Strings with no defaults. Any arithmetic across a group, such as
         * comparing money with dml_money, needs parsing, and a null or non-numeric value must be
         * handled by the caller.
         */
        private String money;
        private String dml_money;
        private String edml_money;
        private String total_have_paid;
        private String dml_total_have_paid;
        private String edml_total_have_paid;
        private String dml_total;
        private String edml_total;
        private String total;
        private String dml_have_paid;
        private String edml_have_paid;
        private String have_paid;
        private String dml_order_total;
        private String edml_order_total;
        private String order_total;
        private String dml_sale_money;
        private String edml_sale_money;
        private String sale_money;

    /**
     * The accessors are arranged in groups rather than in field order: the money and sale_money
     * accessors are mixed together first, then the total_have_paid group follows.
     */
    public String getMoney() {
        return money;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public String getSale_money() {
        return sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getDml_total_have_paid() {
        return dml_total_have_paid;
    }

    public String getEdml_total_have_paid() {
        return edml_total_have_paid;
    }

    public String getTotal_have_paid() {
        return total_have_paid;
    }

    public void setTotal_have_paid(String total_have_paid) {
        this.total_have_paid = total_have_paid;
    }

    public void setDml_total_have_paid(String dml_total_have_paid) {
        this.dml_total_have_paid = dml_total_have_paid;
    }

    public void setEdml_total_have_paid(String edml_total_have_paid) {
        this.edml_total_have_paid = edml_total_have_paid;
    }


    /**
     * The total group: all three getters return the raw stored strings, and null when unset.
     */
    public String getDml_total() {
        return dml_total;
    }

    public String getEdml_total() {
        return edml_total;
    }

    public String getTotal() {
        return total;
    }

    public void setDml_total(String dml_total) {
        this.dml_total = dml_total;
    }

    public void setEdml_total(String edml_total) {
        this.edml_total = edml_total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    /**
     * The have_paid group is separate from total_have_paid above; the two are stored and returned
     * independently.
     */
    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public String getHave_paid() {
        return have_paid;
    }


    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * The order_total group completes the set; these setters also store null unchanged.
     */
    public String getDml_order_total() {
        return dml_order_total;
    }

    public String getEdml_order_total() {
        return edml_order_total;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    public void setEdml_order_total(String edml_order_total) {
        this.edml_order_total = edml_order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

}
