/*
 * Holds stock figures as Strings at two levels: totals at the top, and a per-currency list of
 * InstockMoneyListBean rows. Every getter returns its field unchanged and every setter overwrites
 * it, with no null substitution, parsing or validation, so an unset value always comes back as
 * null. The per-currency rows repeat only the quantity, sum_quantity and money groups with their
 * dml_ and edml_ variants, not the unsalable or in-stock figures kept at the top level.
 */
package com.torritor.uniontop.bean.analysis.manage;

import java.util.List;

public class StorageStatBean {

    /**
     * 总库存
     */
    private String quantity;
    /**
     * 累计入库
     */
    private String sum_quantity;
    /**
     * 库存总金额
     */
    private String money;
    /**
     * 呆滞库存
     */
    private String unsalable_quantity;
    /**
     * 预计总库存
     */
    private String dml_quantity;
    /**
     * 预计累计入库
     */
    private String dml_sum_quantity;
    /**
     * 预计库存总金额
     */
    private String dml_money;
    /**
     * 预计呆滞库存
     */
    private String dml_unsalable_quantity;
    /**
     * A separate field from dml_instock_quan, which is declared further down. Each field is
     * reached only through its own getter and setter.
     */
    private String dml_instock_quantity;
    /**
     * 预计缺口_总库存
     */
    private String edml_quantity;
    /**
     * 预计缺口_累计入库
     */
    private String edml_sum_quantity;
    /**
     * 预计缺口_库存总金额
     */
    private String edml_money;
    /**
     * 预计呆滞缺口_库存
     */
    private String edml_unsalable_quantity;
    /**
     * Likewise distinct from edml_instock_quan, so writing one leaves the other unchanged.
     */
    private String edml_instock_quantity;
    /**
     * 不同货币金额
     */
    private List<InstockMoneyListBean> instock_money_list;

    /**
     * Returns null when unset. Unlike the return getters in SaleStatBean, no getter in this class
     * maps null to an empty string.
     */
    public String getQuantity() {
        return quantity;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getMoney() {
        return money;
    }

    public String getUnsalable_quantity() {
        return unsalable_quantity;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_unsalable_quantity() {
        return dml_unsalable_quantity;
    }

    public String getDml_instock_quantity() {
        return dml_instock_quantity;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_unsalable_quantity() {
        return edml_unsalable_quantity;
    }

    public String getEdml_instock_quantity() {
        return edml_instock_quantity;
    }

    /**
     * Returns the stored list reference, so callers that modify the result change this bean's
     * list. It is null until setInstock_money_list runs.
     */
    public List<InstockMoneyListBean> getInstock_money_list() {
        return instock_money_list;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUnsalable_quantity(String unsalable_quantity) {
        this.unsalable_quantity = unsalable_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_unsalable_quantity(String dml_unsalable_quantity) {
        this.dml_unsalable_quantity = dml_unsalable_quantity;
    }

    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_unsalable_quantity(String edml_unsalable_quantity) {
        this.edml_unsalable_quantity = edml_unsalable_quantity;
    }

    public void setEdml_instock_quantity(String edml_instock_quantity) {
        this.edml_instock_quantity = edml_instock_quantity;
    }

    /**
     * Keeps the given list object, not a copy.
     */
    public void setInstock_money_list(List<InstockMoneyListBean> instock_money_list) {
        this.instock_money_list = instock_money_list;
    }

    /**
     * Reads only the dml_instock_quan field. For example, after calling
     * setDml_instock_quantity("5") and nothing else, this still returns null.
     */
    public String getDml_instock_quan() {
        return dml_instock_quan;
    }

    public void setDml_instock_quan(String dml_instock_quan) {
        this.dml_instock_quan = dml_instock_quan;
    }

    /**
     * The edml_ pair is split the same way: setEdml_instock_quan changes only this field, and
     * getEdml_instock_quantity keeps returning its own separate value.
     */
    public String getEdml_instock_quan() {
        return edml_instock_quan;
    }

    public void setEdml_instock_quan(String edml_instock_quan) {
        this.edml_instock_quan = edml_instock_quan;
    }

    /**
     * Declared after the methods that use them. Where a field is placed in the class body has no
     * effect on access from methods of the same class.
     */
    private String dml_instock_quan;
    private String edml_instock_quan;

    /**
     * Describes one currency per row. The first four fields identify the currency, and they are
     * followed by three groups of three amounts: plain, dml_ and edml_.
     */
    public static class InstockMoneyListBean {

        /**
         * currency_no and currency_id are kept as separate Strings. Nothing here links them or
         * checks that either one is present.
         */
        private String currency_no;
        private String currency_id;
        private String currency_symbol;
        private String currency_name;
        /**
         * Uses the same names as the outer totals but holds this row's own value. No code here
         * sums the rows into the outer quantity, sum_quantity or money.
         */
        private String quantity;
        private String sum_quantity;
        private String money;
        private String dml_quantity;
        private String dml_sum_quantity;
        private String dml_money;
        private String edml_quantity;
        private String edml_sum_quantity;
        private String edml_money;

        /**
         * Every getter in this row returns the raw field, null included.
         */
        public String getCurrency_no() {
            return currency_no;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public String getMoney() {
            return money;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public String getDml_money() {
            return dml_money;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public String getEdml_sum_quantity() {
            return edml_sum_quantity;
        }

        public String getEdml_money() {
            return edml_money;
        }

        /**
         * The setters store values unchanged and independently of each other, so there is no
         * required order of calls.
         */
        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_sum_quantity(String dml_sum_quantity) {
            this.dml_sum_quantity = dml_sum_quantity;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public void setEdml_sum_quantity(String edml_sum_quantity) {
            this.edml_sum_quantity = edml_sum_quantity;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }
    }
}
