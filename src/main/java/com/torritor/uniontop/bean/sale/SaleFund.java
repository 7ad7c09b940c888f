/*
 * Groups several funds blocks of a sale into one object: advance figures, an amount still to pay,
 * a grid of should/have/need amounts, tax data, and a funds list with totals. The code only stores
 * and returns values, and no figure is derived from another. Some nested types are static and some
 * are inner classes, and this decides how they can be built. The inner ones need an enclosing
 * instance, and FundsTotal.CurrencyIdSum needs a chain of three: a SaleFund, a Funds and a
 * FundsTotal.
 */
package com.torritor.uniontop.bean.sale;

import java.util.List;
import java.util.Map;

/**
 * Each field is null until its setter runs. Getters return the stored nested object itself, so
 * editing it through a getter changes this SaleFund's data.
 */
public class SaleFund {

    private SaleAdvance advance;
    private AdvanceHavePaid advance_have_paid;
    private SaleOrderPaid sale_order_paid;
    /**
     * Typed Object, unlike its neighbours, so it can hold any shape of value. Callers must test
     * the runtime type before casting.
     */
    private Object sale_order_tax_funds;
    private SaleTax tax;
    private SaleOrderFunds sale_order_funds;
    private Funds funds;

    public SaleAdvance getAdvance() {
        return advance;
    }

    public void setAdvance(SaleAdvance advance) {
        this.advance = advance;
    }

    public AdvanceHavePaid getAdvance_have_paid() {
        return advance_have_paid;
    }

    public void setAdvance_have_paid(AdvanceHavePaid advance_have_paid) {
        this.advance_have_paid = advance_have_paid;
    }

    public SaleOrderPaid getSale_order_paid() {
        return sale_order_paid;
    }

    public void setSale_order_paid(SaleOrderPaid sale_order_paid) {
        this.sale_order_paid = sale_order_paid;
    }

    public Object getSale_order_tax_funds() {
        return sale_order_tax_funds;
    }

    public void setSale_order_tax_funds(Object sale_order_tax_funds) {
        this.sale_order_tax_funds = sale_order_tax_funds;
    }

    public SaleTax getTax() {
        return tax;
    }

    public void setTax(SaleTax tax) {
        this.tax = tax;
    }

    public SaleOrderFunds getSale_order_funds() {
        return sale_order_funds;
    }

    public void setSale_order_funds(SaleOrderFunds sale_order_funds) {
        this.sale_order_funds = sale_order_funds;
    }

    public Funds getFunds() {
        return funds;
    }

    public void setFunds(Funds funds) {
        this.funds = funds;
    }


    /**
     * A non-static inner class, so each instance is tied to a SaleFund and is created as
     * saleFund.new AdvanceHavePaid(). It cannot be built without one.
     */
    public  class AdvanceHavePaid {

        /**
         * Three forms of one figure, plain, dml_ and edml_, stored side by side with no conversion
         * between them.
         */
        private String dml_money;
        private String edml_money;
        private String money;

        public String getDml_money() {
            return dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public String getEdml_money() {
            return edml_money;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Static, unlike AdvanceHavePaid, so it can be created without a SaleFund. It repeats the
     * plain/dml_/edml_ triple for need_paid only.
     */
    public static class SaleOrderPaid {

        private String need_paid;
        private String dml_need_paid;
        private String edml_need_paid;

        public String getNeed_paid() {
            return need_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public String getEdml_need_paid() {
            return edml_need_paid;
        }

        public void setEdml_need_paid(String edml_need_paid) {
            this.edml_need_paid = edml_need_paid;
        }
    }

    /**
     * Holds a three-by-three grid: should_paid, have_paid and need_paid, each in plain, dml_ and
     * edml_ form. The nine fields are independent. For example, setting should_paid to "100" and
     * have_paid to "40" leaves need_paid at whatever it held before, or null.
     */
    public static class SaleOrderFunds {

        private String should_paid;
        private String have_paid;
        private String need_paid;
        private String dml_should_paid;
        private String dml_have_paid;
        private String dml_need_paid;
        private String edml_should_paid;
        private String edml_have_paid;
        private String edml_need_paid;

        public String getShould_paid() {
            return should_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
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

        public String getDml_should_paid() {
            return dml_should_paid;
        }

        public void setDml_should_paid(String dml_should_paid) {
            this.dml_should_paid = dml_should_paid;
        }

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

        public String getEdml_should_paid() {
            return edml_should_paid;
        }

        public void setEdml_should_paid(String edml_should_paid) {
            this.edml_should_paid = edml_should_paid;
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
    }

    /**
     * Inner class of SaleFund that pairs a list of entries with a totals block. Create it with
     * saleFund.new Funds().
     */
    public class Funds {

        /**
         * Stored and returned as the same List reference, so a caller adding entries to the
         * returned list changes this object.
         */
        private List<FundsList> list;
        private FundsTotal total;

        public List<FundsList> getList() {
            return list;
        }

        public void setList(List<FundsList> list) {
            this.list = list;
        }

        public FundsTotal getTotal() {
            return total;
        }

        public void setTotal(FundsTotal total) {
            this.total = total;
        }

        /**
         * Declares no fields or methods, so its instances carry no data. It is inner to Funds, so
         * building one takes funds.new FundsList().
         */
        public class FundsList {


        }

        /**
         * Inner to Funds, which is itself inner to SaleFund, so construction runs saleFund.new
         * Funds() and then funds.new FundsTotal().
         */
        public class FundsTotal {

            /**
             * Values are the inner CurrencyIdSum type, and each one needs a FundsTotal to be
             * created, as totals.new CurrencyIdSum().
             */
            private Map<String, CurrencyIdSum> currency_id_sum;
            private String money;
            private String dml_money;
            private String total_product;
            /**
             * Typed Object and suffixed eur, where the matching field in SaleDetailTotal is
             * suffixed rmb. The two classes do not share a totals type.
             */
            private Object dml_currency_id_eur;

            public Map<String, CurrencyIdSum> getCurrency_id_sum() {
                return currency_id_sum;
            }

            public void setCurrency_id_sum(Map<String, CurrencyIdSum> currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            public Object getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(Object dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            /**
             * Per-key entry of currency_id_sum that holds currency_no and money in plain and dml_
             * form, with dml_currency_no typed Object.
             */
            public class CurrencyIdSum {

                private String currency_no;
                private Object dml_currency_no;
                private String money;
                private String dml_money;

                public String getCurrency_no() {
                    return currency_no;
                }

                public void setCurrency_no(String currency_no) {
                    this.currency_no = currency_no;
                }

                public Object getDml_currency_no() {
                    return dml_currency_no;
                }

                public void setDml_currency_no(Object dml_currency_no) {
                    this.dml_currency_no = dml_currency_no;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getDml_money() {
                    return dml_money;
                }

                public void setDml_money(String dml_money) {
                    this.dml_money = dml_money;
                }
            }
        }
    }
}
