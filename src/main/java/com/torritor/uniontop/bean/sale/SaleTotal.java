/*
 * Holds the totals of a sale as plain values: payment, money, tax and quantity amounts, most as
 * Strings and four as doubles, plus a breakdown per currency. Nearly every amount appears twice,
 * once under its plain name and once with a dml_ prefix, and the class keeps no link between the
 * two or between any other fields. No parsing, rounding or arithmetic happens here; each setter
 * stores its argument and each getter returns it. The per-currency breakdown is a map held by the
 * inner class CurrencyIdSumMap, whose values are SaleCurrencyIdSum objects carrying the same kinds
 * of amount fields plus two currency fields.
 */
package com.torritor.uniontop.bean.sale;

import java.util.Map;

/**
 * Getters and setters come in pairs with no checks, so a SaleTotal can hold any mix of set and
 * unset fields; String fields stay null and double fields stay 0.0 until their setter runs.
 */
public class SaleTotal {

    /**
     * Kept as a String like most amounts here, so its text passes through unchanged and nothing in
     * this class guarantees it parses as a number.
     */
    private String have_paid;
    private String total_product;
    /**
     * Has no plain-named twin at this level and no per-currency copy in SaleCurrencyIdSum, which
     * has currency_no and dml_currency_no instead.
     */
    private String dml_currency_id_eur;
    private String dml_have_paid;
    private String dml_money;
    private String dml_need_paid;
    private String dml_pr_money;
    private String dml_should_paid;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dml_tax_money;
    private String dml_tax_owed_money;
    private String dml_tax_paid_money;
    /**
     * These four amounts are primitive doubles, unlike the String amounts around them, so they can
     * never be null: an unset value reads as 0.0 and cannot be told apart from a real zero.
     */
    private double money;
    private double need_paid;
    private double pr_money;
    private double should_paid;
    /**
     * Both quantity fields are Strings, so a count such as 12 is stored as the text it was given,
     * not as a number.
     */
    private String sum_qua;
    private String sum_quantity;
    private String tax_money;
    private String tax_owed_money;
    private String tax_paid_money;
    /**
     * Null until setCurrency_id_sum runs; a CurrencyIdSumMap must be created through an existing
     * SaleTotal because it is a non-static inner class.
     */
    private CurrencyIdSumMap currency_id_sum;


    /**
     * Returns the stored object itself, so changes made through it, such as adding to its map, are
     * seen by this SaleTotal.
     */
    public CurrencyIdSumMap getCurrency_id_sum() {
        return currency_id_sum;
    }

    /**
     * Accepts null, which clears the per-currency breakdown.
     */
    public void setCurrency_id_sum(CurrencyIdSumMap currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public String getDml_currency_id_eur() {
        return dml_currency_id_eur;
    }

    public void setDml_currency_id_eur(String dml_currency_id_eur) {
        this.dml_currency_id_eur = dml_currency_id_eur;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_tax_money() {
        return dml_tax_money;
    }

    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * Returns 0.0 when setMoney was never called, since the field is a primitive double.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Like the other double getters, returns 0.0 rather than null when unset.
     */
    public double getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(double need_paid) {
        this.need_paid = need_paid;
    }

    public double getPr_money() {
        return pr_money;
    }

    public void setPr_money(double pr_money) {
        this.pr_money = pr_money;
    }

    public double getShould_paid() {
        return should_paid;
    }

    public void setShould_paid(double should_paid) {
        this.should_paid = should_paid;
    }

    /**
     * Returns null when unset, unlike the double getters, which return 0.0.
     */
    public String getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getTax_money() {
        return tax_money;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }

    public String getTax_owed_money() {
        return tax_owed_money;
    }

    public void setTax_owed_money(String tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public String getTax_paid_money() {
        return tax_paid_money;
    }

    public void setTax_paid_money(String tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    /**
     * total_product has no dml_ twin, so this is the only accessor for that value.
     */
    public String getTotal_product() {
        return total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    //多币种的
    public class CurrencyIdSumMap {
        /**
         * Maps a String key to one SaleCurrencyIdSum; no rule here ties a key to the currency_no
         * of the entry it holds, and the map is null until setData runs.
         */
        private Map<String, SaleCurrencyIdSum> data;



        /**
         * Returns the stored map itself, not a copy, so a caller that puts or removes entries
         * changes this object.
         */
        public Map<String, SaleCurrencyIdSum> getData() {
            return data;
        }

        /**
         * Stores the caller's map by reference; later changes the caller makes to that map show up
         * here.
         */
        public void setData(Map<String, SaleCurrencyIdSum> data) {
            this.data = data;
        }



        /**
         * Non-static inner class of CurrencyIdSumMap, so each instance needs one to exist first:
         * with SaleTotal t = new SaleTotal(), build m = t.new CurrencyIdSumMap() and then s =
         * m.new SaleCurrencyIdSum(); each instance keeps a hidden reference to its m.
         */
        public class SaleCurrencyIdSum {

            /**
             * The two currency fields are the only ones this class adds; the rest share their
             * names and types with fields of SaleTotal.
             */
            private String currency_no;
            private String dml_currency_no;
            private String dml_have_paid;
            private String dml_money;
            private String dml_need_paid;
            private String dml_pr_money;
            private String dml_should_paid;
            private String dml_sum_qua;
            private String dml_sum_quantity;
            private String dml_tax_money;
            private String dml_tax_owed_money;
            private String dml_tax_paid_money;
            private String have_paid;
            /**
             * The same four amounts as in SaleTotal are primitive doubles here too, so each
             * defaults to 0.0 in a new entry.
             */
            private double money;
            private double need_paid;
            private double pr_money;
            private double should_paid;
            private String sum_qua;
            private String sum_quantity;
            private String tax_money;
            private String tax_owed_money;
            private String tax_paid_money;

            public String getCurrency_no() {
                return currency_no;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public String getDml_currency_no() {
                return dml_currency_no;
            }

            public void setDml_currency_no(String dml_currency_no) {
                this.dml_currency_no = dml_currency_no;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getDml_pr_money() {
                return dml_pr_money;
            }

            public void setDml_pr_money(String dml_pr_money) {
                this.dml_pr_money = dml_pr_money;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public String getDml_sum_qua() {
                return dml_sum_qua;
            }

            public void setDml_sum_qua(String dml_sum_qua) {
                this.dml_sum_qua = dml_sum_qua;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public String getDml_tax_money() {
                return dml_tax_money;
            }

            public void setDml_tax_money(String dml_tax_money) {
                this.dml_tax_money = dml_tax_money;
            }

            public String getDml_tax_owed_money() {
                return dml_tax_owed_money;
            }

            public void setDml_tax_owed_money(String dml_tax_owed_money) {
                this.dml_tax_owed_money = dml_tax_owed_money;
            }

            public String getDml_tax_paid_money() {
                return dml_tax_paid_money;
            }

            public void setDml_tax_paid_money(String dml_tax_paid_money) {
                this.dml_tax_paid_money = dml_tax_paid_money;
            }

            public String getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(String have_paid) {
                this.have_paid = have_paid;
            }

            /**
             * Returns 0.0 for an entry whose money was never set.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public double getPr_money() {
                return pr_money;
            }

            public void setPr_money(double pr_money) {
                this.pr_money = pr_money;
            }

            public double getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            /**
             * Returns the quantity text as stored, or null when unset.
             */
            public String getSum_qua() {
                return sum_qua;
            }

            public void setSum_qua(String sum_qua) {
                this.sum_qua = sum_qua;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            public String getTax_money() {
                return tax_money;
            }

            public void setTax_money(String tax_money) {
                this.tax_money = tax_money;
            }

            public String getTax_owed_money() {
                return tax_owed_money;
            }

            public void setTax_owed_money(String tax_owed_money) {
                this.tax_owed_money = tax_owed_money;
            }

            public String getTax_paid_money() {
                return tax_paid_money;
            }

            /**
             * Like every setter here, stores the value with no check, so null or text that is not
             * a number is accepted.
             */
            public void setTax_paid_money(String tax_paid_money) {
                this.tax_paid_money = tax_paid_money;
            }


        }
    }


}
