/*
 * Holds the money-tab statistics as three independent parts: list, whose FundsStatList entries
 * each wrap FundsBean rows with five amounts and five _total amounts per currency; total, whose
 * ListBean rows repeat the five amounts without the _total group; and all_total, three lists of
 * MoneyBean amount-and-currency pairs. Every amount and currency_symbol is a String, so sums or
 * comparisons need parsing by the caller. Fields stay null until set, and getters return the
 * stored objects themselves rather than copies.
 */
package com.torritor.uniontop.bean.analysis.manage;

import java.util.List;

/** Funds of the period per currency (business analysis, money tab). */
public class FundsStatBean {
    /**
     * Rows are reached in two steps, list.get(i).getFunds().get(j), because each entry is a
     * wrapper around its own funds list.
     */
    private List<FundsStatList> list;
    /**
     * Rows live one level down in TotalBean.list, so a null total and a null inner list are
     * separate cases to check.
     */
    private TotalBean total;
    /**
     * Unlike list and total, each of its three fields is directly a list of MoneyBean pairs with
     * no wrapper object.
     */
    private AllTotalBean all_total;

    /**
     * Holds nothing but funds, so an entry whose funds list is null or empty contributes no rows.
     */
    public static class FundsStatList {
        private List<FundsBean> funds;

        /**
         * A row for one currency_symbol with ten amount Strings kept exactly as set; the first
         * five have no suffix and the second five repeat their names with _total.
         */
        public static class FundsBean {
            private String currency_symbol;
            private String dml_client_money;
            private String dml_factory_money;
            private String dml_logistics_money;
            private String dml_other_in_money;
            private String dml_other_out_money;
            /**
             * Each _total field pairs by name with one of the five fields above; nothing here
             * computes either group from the other, so they can disagree.
             */
            private String dml_client_money_total;
            private String dml_factory_money_total;
            private String dml_logistics_money_total;
            private String dml_other_in_money_total;
            private String dml_other_out_money_total;

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public String getDml_client_money() {
                return dml_client_money;
            }

            public void setDml_client_money(String dml_client_money) {
                this.dml_client_money = dml_client_money;
            }

            public String getDml_factory_money() {
                return dml_factory_money;
            }

            public void setDml_factory_money(String dml_factory_money) {
                this.dml_factory_money = dml_factory_money;
            }

            public String getDml_logistics_money() {
                return dml_logistics_money;
            }

            public void setDml_logistics_money(String dml_logistics_money) {
                this.dml_logistics_money = dml_logistics_money;
            }

            public String getDml_other_in_money() {
                return dml_other_in_money;
            }

            public void setDml_other_in_money(String dml_other_in_money) {
                this.dml_other_in_money = dml_other_in_money;
            }

            public String getDml_other_out_money() {
                return dml_other_out_money;
            }

            public void setDml_other_out_money(String dml_other_out_money) {
                this.dml_other_out_money = dml_other_out_money;
            }

            public String getDml_client_money_total() {
                return dml_client_money_total;
            }

            public void setDml_client_money_total(String dml_client_money_total) {
                this.dml_client_money_total = dml_client_money_total;
            }

            public String getDml_factory_money_total() {
                return dml_factory_money_total;
            }

            public void setDml_factory_money_total(String dml_factory_money_total) {
                this.dml_factory_money_total = dml_factory_money_total;
            }

            public String getDml_logistics_money_total() {
                return dml_logistics_money_total;
            }

            public void setDml_logistics_money_total(String dml_logistics_money_total) {
                this.dml_logistics_money_total = dml_logistics_money_total;
            }

            public String getDml_other_in_money_total() {
                return dml_other_in_money_total;
            }

            public void setDml_other_in_money_total(String dml_other_in_money_total) {
                this.dml_other_in_money_total = dml_other_in_money_total;
            }

            public String getDml_other_out_money_total() {
                return dml_other_out_money_total;
            }

            public void setDml_other_out_money_total(String dml_other_out_money_total) {
                this.dml_other_out_money_total = dml_other_out_money_total;
            }
        }

        /**
         * Returns the stored list itself, so sorting or removing rows through it changes this
         * entry.
         */
        public List<FundsBean> getFunds() {
            return funds;
        }

        /**
         * Keeps the caller's list rather than a copy; later edits to that list show through
         * getFunds().
         */
        public void setFunds(List<FundsBean> funds) {
            this.funds = funds;
        }
    }

    /**
     * Same row shape as FundsBean minus the _total group, with rows under list instead of funds.
     */
    public static class TotalBean {
        private List<ListBean> list;

        public static class ListBean {
            private String currency_symbol;
            private String dml_client_money;
            private String dml_factory_money;
            private String dml_logistics_money;
            private String dml_other_in_money;
            private String dml_other_out_money;

            /**
             * currency_symbol is the only field that tells rows apart, and no uniqueness is
             * enforced here.
             */
            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public String getDml_client_money() {
                return dml_client_money;
            }

            public void setDml_client_money(String dml_client_money) {
                this.dml_client_money = dml_client_money;
            }

            public String getDml_factory_money() {
                return dml_factory_money;
            }

            public void setDml_factory_money(String dml_factory_money) {
                this.dml_factory_money = dml_factory_money;
            }

            public String getDml_logistics_money() {
                return dml_logistics_money;
            }

            public void setDml_logistics_money(String dml_logistics_money) {
                this.dml_logistics_money = dml_logistics_money;
            }

            public String getDml_other_in_money() {
                return dml_other_in_money;
            }

            public void setDml_other_in_money(String dml_other_in_money) {
                this.dml_other_in_money = dml_other_in_money;
            }

            public String getDml_other_out_money() {
                return dml_other_out_money;
            }

            public void setDml_other_out_money(String dml_other_out_money) {
                this.dml_other_out_money = dml_other_out_money;
            }
        }

        /**
         * Returns the stored list, or null when it was never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Each of the three lists is set and read on its own, so one may be null while the others hold
     * pairs.
     */
    public static class AllTotalBean {
        private List<MoneyBean> client_receivable;
        private List<MoneyBean> factory_payable;
        private List<MoneyBean> logistics_payable;

        /**
         * A single amount with its currency_symbol; because dml_money is a String, adding or
         * comparing amounts needs parsing first.
         */
        public static class MoneyBean {
            private String dml_money;
            private String currency_symbol;

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }
        }

        public List<MoneyBean> getClient_receivable() {
            return client_receivable;
        }

        public void setClient_receivable(List<MoneyBean> client_receivable) {
            this.client_receivable = client_receivable;
        }

        public List<MoneyBean> getFactory_payable() {
            return factory_payable;
        }

        public void setFactory_payable(List<MoneyBean> factory_payable) {
            this.factory_payable = factory_payable;
        }

        public List<MoneyBean> getLogistics_payable() {
            return logistics_payable;
        }

        public void setLogistics_payable(List<MoneyBean> logistics_payable) {
            this.logistics_payable = logistics_payable;
        }
    }

    /**
     * Returns the stored list itself; a caller that sorts or filters it changes what every other
     * holder of this bean sees.
     */
    public List<FundsStatList> getList() {
        return list;
    }

    /**
     * Stores the given list as is; no copy or null check happens here.
     */
    public void setList(List<FundsStatList> list) {
        this.list = list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Null when never set, so reading any of its three lists needs a null check on this object
     * first.
     */
    public AllTotalBean getAll_total() {
        return all_total;
    }

    public void setAll_total(AllTotalBean all_total) {
        this.all_total = all_total;
    }
}
