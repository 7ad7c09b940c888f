/*
 * Groups receipt data by client: a list of client entries, each carrying its own list of
 * per-currency fund records, alongside a separate list of currency totals. Both top-level lists
 * and each client's funds list start as null and are replaced only by their setters, so a reader
 * must check for null before iterating. Amounts are strings, except the fund record's need_paid,
 * which is a primitive double. Client identity fields appear on both the client entry and each
 * fund record; they are stored independently, and nothing copies one to the other.
 */
package com.torritor.uniontop.bean.analysis.manage;

import java.util.List;

/**
 * The getters return the held list reference itself, so any change a caller makes to that list is
 * seen by this bean.
 */
public class ReceiptClientBean {


    /**
     * Holds the client entries. It is null until setList is called, so the result is an empty list
     * only if the setter was given one.
     */
    private List<ReceiptClientList> list;

    public List<ReceiptClientList> getList() {
        return list;
    }

    public void setList(List<ReceiptClientList> list) {
        this.list = list;
    }

    /**
     * Totals live beside the client list rather than inside each entry. Nothing here recomputes
     * them from the funds, so they can differ from the sum of the per-client values.
     */
    private List<TotalBeanX> total;

    public List<TotalBeanX> getTotal() {
        return total;
    }

    public void setTotal(List<TotalBeanX> total) {
        this.total = total;
    }




    /**
     * One totals row holding a paid amount and a needed amount with a currency symbol and number.
     * Each field also has a dml_ form that is set and read separately.
     */
    public static class TotalBeanX {
        /**
         * have_paid : 100
         * need_paid : 100
         * currency_symbol : Q
         * currency_no : 1234
         */

        private String dml_have_paid;
        /**
         * Plain and dml_ variants of the same amount are separate fields; setting have_paid leaves
         * dml_have_paid null.
         */
        private String have_paid;

        private String dml_need_paid;
        private String need_paid;
        private String currency_symbol;
        private String currency_no;
        private String dml_currency_symbol;
        private String dml_currency_no;

        public String getDml_have_paid() {
            return dml_have_paid;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public String getHave_paid() {
            return have_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public String getDml_currency_symbol() {
            return dml_currency_symbol;
        }

        public void setDml_currency_symbol(String dml_currency_symbol) {
            this.dml_currency_symbol = dml_currency_symbol;
        }

        public String getDml_currency_no() {
            return dml_currency_no;
        }

        public void setDml_currency_no(String dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }
    }

    /**
     * One client's entry: identity fields, a sale date in raw and fmd_ forms, and the funds list,
     * all starting as null.
     */
    public static class ReceiptClientList {

        /**
         * Holds the per-currency amounts for this client; it is null until setFunds is called.
         */
        private List<FundsBeanX> funds;

        private String client_id;
        private String comp_email;
        private String client_name;
        private String client_no;
        private String client_iva;
        private String sale_date;
        /**
         * Kept separate from sale_date; neither is derived from the other, so both must be set if
         * both are read.
         */
        private String fmd_sale_date;

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public List<FundsBeanX> getFunds() {
            return funds;
        }

        public void setFunds(List<FundsBeanX> funds) {
            this.funds = funds;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getComp_email() {
            return comp_email;
        }

        public void setComp_email(String comp_email) {
            this.comp_email = comp_email;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getClient_no() {
            return client_no;
        }

        public void setClient_no(String client_no) {
            this.client_no = client_no;
        }

        public String getClient_iva() {
            return client_iva;
        }

        public void setClient_iva(String client_iva) {
            this.client_iva = client_iva;
        }

        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        /**
         * One fund record per currency, repeating the client fields of its enclosing entry. The
         * nested class is static, so it has no link to that entry, and the two copies are never
         * synchronised.
         */
        public static class FundsBeanX {

            private String comp_email;
            private String currency_id;
            private String have_paid;
            /**
             * need_paid is a primitive double, so an unset record reads as 0.0 rather than null
             * and cannot be told apart from a genuine zero. have_paid, by contrast, stays a String
             * that can be null.
             */
            private double need_paid;
            private String currency_name;
            private String currency_symbol;
            private String currency_no;
            private String client_id;
            private String client_name;
            private String client_no;
            private String client_iva;

            /**
             * This setter writes dml_have_paid, which is declared further down. Java allows a
             * method to use a field declared after it, so the order has no effect.
             */
            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public String getComp_email() {
                return comp_email;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(String have_paid) {
                this.have_paid = have_paid;
            }

            /**
             * Returns the double directly. Combining it with the string have_paid, for example
             * "30" against need_paid 50.0, requires Double.parseDouble("30") first. That call
             * throws NullPointerException if have_paid was never set.
             */
            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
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

            public String getClient_no() {
                return client_no;
            }

            public void setClient_no(String client_no) {
                this.client_no = client_no;
            }

            public String getClient_iva() {
                return client_iva;
            }

            public void setClient_iva(String client_iva) {
                this.client_iva = client_iva;
            }

            public String getEdml_have_paid() {
                return edml_have_paid;
            }

            public void setEdml_have_paid(String edml_have_paid) {
                this.edml_have_paid = edml_have_paid;
            }

            public String getEdml_need_paid() {
                return edml_need_paid;
            }

            public void setEdml_need_paid(String edml_need_paid) {
                this.edml_need_paid = edml_need_paid;
            }

            /**
             * These are the dml_ and edml_ variants of the two amounts. All four are strings that
             * start as null, and none is derived from have_paid or from the double need_paid.
             */
            private String dml_have_paid;
            private String dml_need_paid;
            private String edml_have_paid;
            private String edml_need_paid;

            /**
             * Returns null if setDml_have_paid was never called; no empty-string substitute is
             * applied.
             */
            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            /**
             * Like the other setters, this one stores the reference as given, with no null or
             * format check.
             */
            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }
        }
    }

}
