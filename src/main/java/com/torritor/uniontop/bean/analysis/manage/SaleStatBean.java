/*
 * Holds a nested set of String values in four holders: growth rates, an earlier-period snapshot, a
 * current-period snapshot, and a pair of lists of SaleMoneyList entries. Every scalar is kept as
 * text, so this class does no parsing, rounding or arithmetic, and callers that convert values to
 * numbers must handle null, empty or non-numeric strings. Values go in only through the public
 * setters and come out through the getters. There is no constructor logic, no validation and no
 * check that related fields agree. Getters for return-related values turn null into an empty
 * string, while all other getters pass null through, so the two groups need different null checks.
 */
package com.torritor.uniontop.bean.analysis.manage;

import java.util.List;

/**
 * Each of the four references starts null and stays null until its setter runs. A chain such as
 * getThis_period().getDml_sale_money() must check the first getter's result before calling the
 * second.
 */
public class SaleStatBean {
    /**
     * Nothing here ties these rates to the two period snapshots, so a rate is not recomputed when
     * previous_period or this_period is replaced or changed.
     */
    private GrowthRateBean growth_rate;
    /**
     * The earlier-period snapshot. Its field set differs from this_period's by one member; see
     * ThisPeriodBeanX.
     */
    private PreviousPeriodBean previous_period;
    private SaleMoneyListBean sale_money_list;
    /**
     * Typed as ThisPeriodBeanX rather than PreviousPeriodBean, so the two snapshots cannot be
     * swapped or assigned to each other's field.
     */
    private ThisPeriodBeanX this_period;

    /**
     * Has eighteen String rates: eight with the dml_ prefix, eight with the edml_ prefix and two
     * unprefixed return rates. The dml_ and edml_ groups list the same eight measures in the same
     * order, which makes the two groups easy to pair field by field.
     */
    public static class GrowthRateBean {
        /**
         * Stored exactly as set. This class adds no percent sign, scale or rounding, so any
         * formatting is left to the caller.
         */
        private String dml_client_total_growth_rate;
        private String dml_order_total_growth_rate;
        private String dml_pr_money_growth_rate;
        private String dml_quantity_growth_rate;
        private String dml_return_money_growth_rate;
        private String dml_return_quantity_growth_rate;
        private String dml_sale_money_growth_rate;
        private String dml_sale_quantity_growth_rate;
        private String edml_client_total_growth_rate;
        private String edml_order_total_growth_rate;
        private String edml_pr_money_growth_rate;
        private String edml_quantity_growth_rate;
        private String edml_return_money_growth_rate;
        private String edml_return_quantity_growth_rate;
        private String edml_sale_money_growth_rate;
        private String edml_sale_quantity_growth_rate;
        /**
         * Unprefixed, like the return_money and return_quantity fields in the two period
         * snapshots.
         */
        private String return_money_growth_rate;
        private String return_quantity_growth_rate;

        /**
         * Returns the raw field, so an unset rate comes back as null rather than as an empty
         * string.
         */
        public String getDml_client_total_growth_rate() {
            return dml_client_total_growth_rate;
        }

        public String getDml_order_total_growth_rate() {
            return dml_order_total_growth_rate;
        }

        public String getDml_pr_money_growth_rate() {
            return dml_pr_money_growth_rate;
        }

        public String getDml_quantity_growth_rate() {
            return dml_quantity_growth_rate;
        }

        /**
         * Unlike the non-return getters, this one substitutes an empty string for null, so an
         * unset value reads as "". The field itself still holds null, so anything that reads the
         * field directly instead of calling this getter sees null.
         */
        public String getDml_return_money_growth_rate() {
            return dml_return_money_growth_rate == null ? "" : dml_return_money_growth_rate;
        }

        public String getDml_return_quantity_growth_rate() {
            return dml_return_quantity_growth_rate == null ? "" : dml_return_quantity_growth_rate;
        }

        public String getDml_sale_money_growth_rate() {
            return dml_sale_money_growth_rate;
        }

        public String getDml_sale_quantity_growth_rate() {
            return dml_sale_quantity_growth_rate;
        }

        public String getEdml_client_total_growth_rate() {
            return edml_client_total_growth_rate;
        }

        public String getEdml_order_total_growth_rate() {
            return edml_order_total_growth_rate;
        }

        public String getEdml_pr_money_growth_rate() {
            return edml_pr_money_growth_rate;
        }

        public String getEdml_quantity_growth_rate() {
            return edml_quantity_growth_rate;
        }

        public String getEdml_return_money_growth_rate() {
            return edml_return_money_growth_rate == null ? "" : edml_return_money_growth_rate;
        }

        public String getEdml_return_quantity_growth_rate() {
            return edml_return_quantity_growth_rate == null ? "" : edml_return_quantity_growth_rate;
        }

        public String getEdml_sale_money_growth_rate() {
            return edml_sale_money_growth_rate;
        }

        public String getEdml_sale_quantity_growth_rate() {
            return edml_sale_quantity_growth_rate;
        }

        /**
         * Follows the same null-to-empty rule. For example, after
         * setReturn_money_growth_rate(null) this returns "", while getDml_sale_money_growth_rate()
         * on a fresh object returns null.
         */
        public String getReturn_money_growth_rate() {
            return return_money_growth_rate == null ? "" : return_money_growth_rate;
        }

        public String getReturn_quantity_growth_rate() {
            return return_quantity_growth_rate == null ? "" : return_quantity_growth_rate;
        }

        /**
         * Each setter stores its argument as is, including null or empty text. There is no
         * trimming, parsing or validation, and a later call simply overwrites the earlier value.
         */
        public void setDml_client_total_growth_rate(String dml_client_total_growth_rate) {
            this.dml_client_total_growth_rate = dml_client_total_growth_rate;
        }

        public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
            this.dml_order_total_growth_rate = dml_order_total_growth_rate;
        }

        public void setDml_pr_money_growth_rate(String dml_pr_money_growth_rate) {
            this.dml_pr_money_growth_rate = dml_pr_money_growth_rate;
        }

        public void setDml_quantity_growth_rate(String dml_quantity_growth_rate) {
            this.dml_quantity_growth_rate = dml_quantity_growth_rate;
        }

        /**
         * Storing null here is allowed; the matching getter later reports it as an empty string.
         */
        public void setDml_return_money_growth_rate(String dml_return_money_growth_rate) {
            this.dml_return_money_growth_rate = dml_return_money_growth_rate;
        }

        public void setDml_return_quantity_growth_rate(String dml_return_quantity_growth_rate) {
            this.dml_return_quantity_growth_rate = dml_return_quantity_growth_rate;
        }

        public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
            this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
        }

        public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
            this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
        }

        public void setEdml_client_total_growth_rate(String edml_client_total_growth_rate) {
            this.edml_client_total_growth_rate = edml_client_total_growth_rate;
        }

        public void setEdml_order_total_growth_rate(String edml_order_total_growth_rate) {
            this.edml_order_total_growth_rate = edml_order_total_growth_rate;
        }

        public void setEdml_pr_money_growth_rate(String edml_pr_money_growth_rate) {
            this.edml_pr_money_growth_rate = edml_pr_money_growth_rate;
        }

        public void setEdml_quantity_growth_rate(String edml_quantity_growth_rate) {
            this.edml_quantity_growth_rate = edml_quantity_growth_rate;
        }

        public void setEdml_return_money_growth_rate(String edml_return_money_growth_rate) {
            this.edml_return_money_growth_rate = edml_return_money_growth_rate;
        }

        public void setEdml_return_quantity_growth_rate(String edml_return_quantity_growth_rate) {
            this.edml_return_quantity_growth_rate = edml_return_quantity_growth_rate;
        }

        public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
            this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
        }

        public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
            this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
        }

        public void setReturn_money_growth_rate(String return_money_growth_rate) {
            this.return_money_growth_rate = return_money_growth_rate;
        }

        public void setReturn_quantity_growth_rate(String return_quantity_growth_rate) {
            this.return_quantity_growth_rate = return_quantity_growth_rate;
        }
    }

    /**
     * Holds nineteen String values: the same eight dml_ and eight edml_ measures as
     * GrowthRateBean, plus dml_avg_sale_money and the unprefixed return_money and return_quantity.
     */
    public static class PreviousPeriodBean {
        /**
         * Has no edml_ counterpart in this class, and GrowthRateBean holds no rate for it.
         */
        private String dml_avg_sale_money;
        private String dml_client_total;
        private String dml_order_total;
        private String dml_pr_money;
        private String dml_quantity;
        private String dml_return_money;
        private String dml_return_quantity;
        private String dml_sale_money;
        private String dml_sale_quantity;
        private String edml_client_total;
        private String edml_order_total;
        private String edml_pr_money;
        private String edml_quantity;
        private String edml_return_money;
        private String edml_return_quantity;
        private String edml_sale_money;
        private String edml_sale_quantity;
        private String return_money;
        private String return_quantity;

        public String getDml_avg_sale_money() {
            return dml_avg_sale_money;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public String getDml_pr_money() {
            return dml_pr_money;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        /**
         * The six return-related getters in this class map null to an empty string. The thirteen
         * others return null when their field is unset.
         */
        public String getDml_return_money() {
            return dml_return_money == null ? "" : dml_return_money;
        }

        public String getDml_return_quantity() {
            return dml_return_quantity == null ? "" : dml_return_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getEdml_client_total() {
            return edml_client_total;
        }

        public String getEdml_order_total() {
            return edml_order_total;
        }

        public String getEdml_pr_money() {
            return edml_pr_money;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public String getEdml_return_money() {
            return edml_return_money == null ? "" : edml_return_money;
        }

        public String getEdml_return_quantity() {
            return edml_return_quantity == null ? "" : edml_return_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public String getReturn_money() {
            return return_money == null ? "" : return_money;
        }

        public String getReturn_quantity() {
            return return_quantity == null ? "" : return_quantity;
        }

        public void setDml_avg_sale_money(String dml_avg_sale_money) {
            this.dml_avg_sale_money = dml_avg_sale_money;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public void setDml_pr_money(String dml_pr_money) {
            this.dml_pr_money = dml_pr_money;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_return_money(String dml_return_money) {
            this.dml_return_money = dml_return_money;
        }

        public void setDml_return_quantity(String dml_return_quantity) {
            this.dml_return_quantity = dml_return_quantity;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setEdml_client_total(String edml_client_total) {
            this.edml_client_total = edml_client_total;
        }

        public void setEdml_order_total(String edml_order_total) {
            this.edml_order_total = edml_order_total;
        }

        public void setEdml_pr_money(String edml_pr_money) {
            this.edml_pr_money = edml_pr_money;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public void setEdml_return_money(String edml_return_money) {
            this.edml_return_money = edml_return_money;
        }

        public void setEdml_return_quantity(String edml_return_quantity) {
            this.edml_return_quantity = edml_return_quantity;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public void setReturn_quantity(String return_quantity) {
            this.return_quantity = return_quantity;
        }
    }

    /**
     * Pairs two lists of SaleMoneyList entries, one per period. Nothing here requires the lists to
     * have equal length or matching entries.
     */
    public static class SaleMoneyListBean {
        /**
         * Stays null until set. Callers iterating the list must treat an unset list and an empty
         * list as separate states.
         */
        private List<SaleMoneyList> previous_period;
        private List<SaleMoneyList> this_period;

        /**
         * Returns the stored list reference itself, so adding to or removing from the result
         * changes this bean's list.
         */
        public List<SaleMoneyList> getPrevious_period() {
            return previous_period;
        }

        public List<SaleMoneyList> getThis_period() {
            return this_period;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list show up here.
         */
        public void setPrevious_period(List<SaleMoneyList> previous_period) {
            this.previous_period = previous_period;
        }

        public void setThis_period(List<SaleMoneyList> this_period) {
            this.this_period = this_period;
        }
    }

    /**
     * Has the same nineteen fields as PreviousPeriodBean plus client_total, twenty Strings in all.
     * Code that compares the two periods field by field has no earlier-period value for
     * client_total.
     */
    public static class ThisPeriodBeanX {
        /**
         * Returned as is by its getter, with no null-to-empty substitution, unlike the unprefixed
         * return fields below.
         */
        private String client_total;
        private String dml_avg_sale_money;
        private String dml_client_total;
        private String dml_order_total;
        private String dml_pr_money;
        private String dml_quantity;
        private String dml_return_money;
        private String dml_return_quantity;
        private String dml_sale_money;
        private String dml_sale_quantity;
        private String edml_client_total;
        private String edml_order_total;
        private String edml_pr_money;
        private String edml_quantity;
        private String edml_return_money;
        private String edml_return_quantity;
        private String edml_sale_money;
        private String edml_sale_quantity;
        private String return_money;
        private String return_quantity;

        public String getClient_total() {
            return client_total;
        }

        public String getDml_avg_sale_money() {
            return dml_avg_sale_money;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public String getDml_pr_money() {
            return dml_pr_money;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        /**
         * The six return-related getters here turn null into an empty string. client_total and the
         * remaining dml_ and edml_ getters do not.
         */
        public String getDml_return_money() {
            return dml_return_money == null ? "" : dml_return_money;
        }

        public String getDml_return_quantity() {
            return dml_return_quantity == null ? "" : dml_return_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getEdml_client_total() {
            return edml_client_total;
        }

        public String getEdml_order_total() {
            return edml_order_total;
        }

        public String getEdml_pr_money() {
            return edml_pr_money;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public String getEdml_return_money() {
            return edml_return_money == null ? "" : edml_return_money;
        }

        public String getEdml_return_quantity() {
            return edml_return_quantity == null ? "" : edml_return_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public String getReturn_money() {
            return return_money == null ? "" : return_money;
        }

        public String getReturn_quantity() {
            return return_quantity == null ? "" : return_quantity;
        }

        public void setClient_total(String client_total) {
            this.client_total = client_total;
        }

        public void setDml_avg_sale_money(String dml_avg_sale_money) {
            this.dml_avg_sale_money = dml_avg_sale_money;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public void setDml_pr_money(String dml_pr_money) {
            this.dml_pr_money = dml_pr_money;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_return_money(String dml_return_money) {
            this.dml_return_money = dml_return_money;
        }

        public void setDml_return_quantity(String dml_return_quantity) {
            this.dml_return_quantity = dml_return_quantity;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setEdml_client_total(String edml_client_total) {
            this.edml_client_total = edml_client_total;
        }

        public void setEdml_order_total(String edml_order_total) {
            this.edml_order_total = edml_order_total;
        }

        public void setEdml_pr_money(String edml_pr_money) {
            this.edml_pr_money = edml_pr_money;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public void setEdml_return_money(String edml_return_money) {
            this.edml_return_money = edml_return_money;
        }

        public void setEdml_return_quantity(String edml_return_quantity) {
            this.edml_return_quantity = edml_return_quantity;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public void setReturn_quantity(String return_quantity) {
            this.return_quantity = return_quantity;
        }
    }

    /**
     * Each of the four outer getters returns the nested object itself, so calling a setter on the
     * result changes this bean's state directly.
     */
    public GrowthRateBean getGrowth_rate() {
        return growth_rate;
    }

    public PreviousPeriodBean getPrevious_period() {
        return previous_period;
    }

    public SaleMoneyListBean getSale_money_list() {
        return sale_money_list;
    }

    public ThisPeriodBeanX getThis_period() {
        return this_period;
    }

    /**
     * Replaces the whole holder. A null argument clears it, and the next getGrowth_rate() then
     * returns null.
     */
    public void setGrowth_rate(GrowthRateBean growth_rate) {
        this.growth_rate = growth_rate;
    }

    public void setPrevious_period(PreviousPeriodBean previous_period) {
        this.previous_period = previous_period;
    }

    public void setSale_money_list(SaleMoneyListBean sale_money_list) {
        this.sale_money_list = sale_money_list;
    }

    public void setThis_period(ThisPeriodBeanX this_period) {
        this.this_period = this_period;
    }
}
