/*
 * Holds one day of sales figures: totals, growth rates and dates as strings, plus a breakdown of
 * paid amounts by payment kind held in the nested HavePaidDetailBean. The breakdown can be stored
 * as a map keyed by string, as filled from input, or as a list. Both use the same bean type, and
 * nothing in this class copies entries from one to the other, so code that fills one must also
 * fill the other if it needs both. Unlike the beans that substitute "", every getter here returns
 * null for a field that was never set.
 */
package com.torritor.uniontop.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class has no constructor of its own, so fields start as null and the double in the nested
 * bean starts as 0.0.
 */
public class DaySale {
    private String avg_client_price;
    /**
     * Each *_growth_rate field is a String beside its base figure, so any arithmetic or sign check
     * on it requires parsing first, and a null or non-numeric value must be handled by the caller.
     */
    private String avg_client_price_growth_rate;
    private String fmd_sale_date;
    private String have_paid;
    /**
     * The map keys are strings chosen by whoever fills it. Because this is a HashMap, iterating
     * over it gives no fixed order, so display code that needs a stable order should sort the keys
     * or use havePaidDetailBeans instead.
     */
    private HashMap<String, HavePaidDetailBean> have_paid_detail;
    private String have_paid_growth_rate;
    private String order_total;
    private String order_total_growth_rate;
    private String quantity;
    private String quantity_growth_rate;
    private String sale_date;
    private String sale_money;
    private String sale_money_growth_rate;
    private String sale_quantity;
    private String sale_quantity_growth_rate;
    /**
     * This list holds the same detail type as have_paid_detail but is filled separately, through
     * setHavePaidDetailBeans.
     */
    private ArrayList<HavePaidDetailBean> havePaidDetailBeans;

    public String getAvg_client_price() {
        return avg_client_price;
    }

    public String getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public String getFmd_sale_date() {
        return fmd_sale_date;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change what this
     * DaySale holds.
     */
    public ArrayList<HavePaidDetailBean> getHavePaidDetailBeans() {
        return havePaidDetailBeans;
    }

    public String getHave_paid() {
        return have_paid;
    }

    /**
     * Returns the live map, not a copy, and null if none was set.
     */
    public HashMap<String, HavePaidDetailBean> getHave_paid_detail() {
        return have_paid_detail;
    }

    public String getHave_paid_growth_rate() {
        return have_paid_growth_rate;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantity_growth_rate() {
        return quantity_growth_rate;
    }

    public String getSale_date() {
        return sale_date;
    }

    public String getSale_money() {
        return sale_money;
    }

    public String getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public String getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setAvg_client_price(String avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public void setAvg_client_price_growth_rate(String avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public void setFmd_sale_date(String fmd_sale_date) {
        this.fmd_sale_date = fmd_sale_date;
    }

    public void setHavePaidDetailBeans(ArrayList<HavePaidDetailBean> havePaidDetailBeans) {
        this.havePaidDetailBeans = havePaidDetailBeans;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setHave_paid_detail(HashMap<String, HavePaidDetailBean> have_paid_detail) {
        this.have_paid_detail = have_paid_detail;
    }

    public void setHave_paid_growth_rate(String have_paid_growth_rate) {
        this.have_paid_growth_rate = have_paid_growth_rate;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setOrder_total_growth_rate(String order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantity_growth_rate(String quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setSale_money_growth_rate(String sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    /**
     * Static nested class, so it can be created without an enclosing DaySale. It describes one
     * paid amount together with its payment-type labels.
     */
    public static class HavePaidDetailBean {
        private String dml_have_paid;
        private String edml_have_paid;
        @SerializedName("have_paid")
        private double have_paidX;
        private String paid_type;
        private String dd_paid_type;

        public String getDd_paid_type() {
            return dd_paid_type;
        }

        public String getDml_have_paid() {
            return dml_have_paid;
        }

        public String getEdml_have_paid() {
            return edml_have_paid;
        }

        public double getHave_paidX() {
            return have_paidX;
        }

        public String getPaid_type() {
            return paid_type;
        }

        public void setDd_paid_type(String dd_paid_type) {
            this.dd_paid_type = dd_paid_type;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }

        public void setEdml_have_paid(String edml_have_paid) {
            this.edml_have_paid = edml_have_paid;
        }

        public void setHave_paidX(double have_paidX) {
            this.have_paidX = have_paidX;
        }

        public void setPaid_type(String paid_type) {
            this.paid_type = paid_type;
        }
    }


}
