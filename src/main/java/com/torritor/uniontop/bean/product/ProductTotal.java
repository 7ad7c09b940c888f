/*
 * Holds product totals: top-level string sums for capability, dozen, quantity and sale_storage in
 * plain and dml_ forms, an int product count, and a map of per-key CurrencyIdSumBean entries
 * carrying the same kinds of sums with a currency_no. Every value is stored and returned exactly
 * as given, so this class checks nothing, for example that the per-key entries add up to the
 * top-level totals.
 */
package com.torritor.uniontop.bean.product;

import java.util.Map;

public class ProductTotal {
    private String capability;
    /**
     * Declared as the Map interface, so key order and null handling depend on the map
     * implementation handed to setCurrency_id_sum; this class fixes neither.
     */
    private Map<String, CurrencyIdSumBean> currency_id_sum;
    private String dml_capability;
    private String dml_currency_id_rmb;
    private String dml_dozen;
    private String dml_quantity;
    private String dml_sale_storage;
    private String dozen;
    private String quantity;
    private String sale_storage;
    /**
     * The only numeric field; it reads as 0 until set, which matches a genuine count of zero, and
     * it is not checked against the size of currency_id_sum.
     */
    private int total_product;

    public String getCapability() {
        return capability;
    }

    /**
     * Returns the stored map reference itself, so changes made through it reach this object.
     */
    public Map<String, CurrencyIdSumBean> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_currency_id_rmb() {
        return dml_currency_id_rmb;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_sale_storage() {
        return dml_sale_storage;
    }

    public String getDozen() {
        return dozen;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public int getTotal_product() {
        return total_product;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    /**
     * Keeps the caller's map reference rather than copying it; later changes the caller makes to
     * that map show up here.
     */
    public void setCurrency_id_sum(Map<String, CurrencyIdSumBean> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
        this.dml_currency_id_rmb = dml_currency_id_rmb;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sale_storage(String dml_sale_storage) {
        this.dml_sale_storage = dml_sale_storage;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    /**
     * One per-key entry of currency_id_sum, with the same sum fields as the enclosing class plus
     * currency_no and dml_currency_no; every field is a string and null until set.
     */
    public static class CurrencyIdSumBean {
        private String capability;
        /**
         * currency_no and dml_currency_no are separate fields; nothing here checks either against
         * the map key this entry is stored under.
         */
        private String currency_no;
        private String dml_capability;
        private String dml_currency_no;
        private String dml_dozen;
        private String dml_quantity;
        private String dml_sale_storage;
        private String dozen;
        private String quantity;
        private String sale_storage;

        public String getCapability() {
            return capability;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public String getDml_currency_no() {
            return dml_currency_no;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getDml_sale_storage() {
            return dml_sale_storage;
        }

        public String getDozen() {
            return dozen;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSale_storage() {
            return sale_storage;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public void setDml_currency_no(String dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_sale_storage(String dml_sale_storage) {
            this.dml_sale_storage = dml_sale_storage;
        }

        public void setDozen(String dozen) {
            this.dozen = dozen;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSale_storage(String sale_storage) {
            this.sale_storage = sale_storage;
        }
    }
}
