/*
 * Holds a set of summary figures for sale details as text values, with one group for the whole set
 * and one group per map key in currency_id_sum. Nothing here computes or checks anything. Every
 * setter stores its argument as given, and every getter returns the stored reference, so fields
 * stay null until set and any totals are worked out by the code that fills the object. Values are
 * Strings, so a caller doing arithmetic has to parse them and handle null or non-numeric text
 * itself.
 */
package com.torritor.uniontop.bean.sale;

import java.util.Map;

/**
 * A mutable bean with the implicit no-argument constructor and a getter/setter pair for every
 * field, the JavaBean shape that reflection-based mappers work with. Fields are independent, so
 * setting one never updates another.
 */
public class SaleDetailTotal {

    /**
     * The dml_ fields from dml_item down to dml_money each match a plain field further down by
     * suffix, such as dml_item with item and dml_money with money. The class does not link the
     * two: writing quantity leaves dml_quantity unchanged, so a caller that keeps both must set
     * both.
     */
    private String dml_item;
    private String dml_quantity;
    private String dml_parts;
    private String dml_capability;
    private String dml_dozen;
    private String dml_box;
    private String dml_sum_quantity;
    private String dml_discount_money;
    private String dml_sum_qua;
    private String dml_money;
    /**
     * Typed Object rather than String, so it can hold any value, including a map or a list.
     * Callers must check its runtime type before casting, and a wrong cast fails with
     * ClassCastException in the caller, not here.
     */
    private Object dml_currency_id_rmb;
    /**
     * Plain counterparts of the dml_ fields above. All are text, so an empty string and null are
     * distinct states, and the class does not turn one into the other.
     */
    private String sum_quantity;
    private String discount_money;
    private String sum_qua;
    private String capability;
    private String dozen;
    private String item;
    private String quantity;
    private String parts;
    private String box;
    /**
     * Unlike most of its neighbours, total_product has no dml_ twin in this class.
     */
    private String total_product;
    private String money;
    /**
     * Keyed by String, with one CurrencyIdSumBean per key. The map is stored as passed in, so the
     * caller and this object share it, and later changes made through either reference are visible
     * to both. It stays null until setCurrency_id_sum is called.
     */
    private Map<String, CurrencyIdSumBean> currency_id_sum ;
    /**
     * Like total_product, volume has no dml_ twin and does not appear in CurrencyIdSumBean, so it
     * exists only at this top level.
     */
    private String volume;

    public String getDml_item() {
        return dml_item;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public String getDml_box() {
        return dml_box;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * Returns whatever was stored, with no conversion, or null when it was never set.
     */
    public Object getDml_currency_id_rmb() {
        return dml_currency_id_rmb;
    }

    public void setDml_currency_id_rmb(Object dml_currency_id_rmb) {
        this.dml_currency_id_rmb = dml_currency_id_rmb;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getDozen() {
        return dozen;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getTotal_product() {
        return total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Returns the live map, not a copy, so putting or removing entries on the result changes this
     * object's data. It can also return null.
     */
    public Map<String, CurrencyIdSumBean> getCurrency_id_sum() {
        return currency_id_sum;
    }

    /**
     * Accepts null or an empty map without complaint. No key is checked against the currency_no
     * inside its value, so nothing makes the two agree.
     */
    public void setCurrency_id_sum(Map<String, CurrencyIdSumBean> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Per-key breakdown used as the value type of currency_id_sum, repeating the top-level plain
     * and dml_ figures and adding currency_no. Because it is static, it can be created with new
     * SaleDetailTotal.CurrencyIdSumBean() without an enclosing SaleDetailTotal, and it holds no
     * reference back to the total that contains it.
     */
    public static class CurrencyIdSumBean {

        private String item;
        private String quantity;
        private String parts;
        private String capability;
        private String dozen;
        private String box;
        private String sum_quantity;
        private String discount_money;
        private String sum_qua;
        private String money;
        /**
         * Independent of the map key the bean is stored under. The bean has no way to know which
         * key holds it.
         */
        private String currency_no;
        /**
         * Same pairing as in the outer class: each dml_ field matches the plain field of the same
         * suffix above, and the two are set separately.
         */
        private String dml_item;
        private String dml_quantity;
        private String dml_parts;
        private String dml_capability;
        private String dml_dozen;
        private String dml_box;
        private String dml_sum_quantity;
        private String dml_discount_money;
        private String dml_sum_qua;
        private String dml_money;
        /**
         * Typed Object like dml_currency_id_rmb in the outer class, so it can take a non-String
         * value, while currency_no is always a String or null.
         */
        private Object dml_currency_no;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getParts() {
            return parts;
        }

        public void setParts(String parts) {
            this.parts = parts;
        }

        public String getCapability() {
            return capability;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public String getDozen() {
            return dozen;
        }

        public void setDozen(String dozen) {
            this.dozen = dozen;
        }

        public String getBox() {
            return box;
        }

        public void setBox(String box) {
            this.box = box;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public String getSum_qua() {
            return sum_qua;
        }

        public void setSum_qua(String sum_qua) {
            this.sum_qua = sum_qua;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public String getDml_item() {
            return dml_item;
        }

        public void setDml_item(String dml_item) {
            this.dml_item = dml_item;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_parts() {
            return dml_parts;
        }

        public void setDml_parts(String dml_parts) {
            this.dml_parts = dml_parts;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public String getDml_box() {
            return dml_box;
        }

        public void setDml_box(String dml_box) {
            this.dml_box = dml_box;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public void setDml_sum_quantity(String dml_sum_quantity) {
            this.dml_sum_quantity = dml_sum_quantity;
        }

        public String getDml_discount_money() {
            return dml_discount_money;
        }

        public void setDml_discount_money(String dml_discount_money) {
            this.dml_discount_money = dml_discount_money;
        }

        public String getDml_sum_qua() {
            return dml_sum_qua;
        }

        public void setDml_sum_qua(String dml_sum_qua) {
            this.dml_sum_qua = dml_sum_qua;
        }

        public String getDml_money() {
            return dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public Object getDml_currency_no() {
            return dml_currency_no;
        }

        /**
         * Stores the reference unchanged, so if a mutable object is passed in, later changes to it
         * show through getDml_currency_no.
         */
        public void setDml_currency_no(Object dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }
    }
}
