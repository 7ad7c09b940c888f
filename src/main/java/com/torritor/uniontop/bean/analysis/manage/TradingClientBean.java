/*
 * Carries a per-client trading summary as plain data: the outer object wraps a list of rows, and
 * each row holds one client's identifiers, a set of quantity and money figures, and two lists of
 * per-company entries. Every figure is kept as a String, so nothing here does arithmetic or checks
 * that a value is numeric, and any caller that sums or compares figures must parse them itself.
 * Getters mostly return fields exactly as stored, null included. The only exceptions are the six
 * return-related getters of the row, which replace null with an empty string. Nothing is computed,
 * validated or shared between instances.
 */
package com.torritor.uniontop.bean.analysis.manage;

import java.util.List;

/**
 * Wrapper whose sole content is the row list; an instance on which setList was never called
 * reports null from getList, not an empty list.
 */
public class TradingClientBean {
    private List<TradingClientList> list;

    public List<TradingClientList> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as is, without copying, so later changes the caller makes
     * to that list show through getList, and changes made through getList reach the caller's list.
     */
    public void setList(List<TradingClientList> list) {
        this.list = list;
    }

    /**
     * One client's row. Quantities and money amounts come in three parallel groups: the plain one,
     * one prefixed edml and one prefixed dml. Each group is split into total, sale and return
     * parts, and nothing here checks that a group's parts agree with each other.
     */
    public static class TradingClientList {

        /**
         * client_id, client_no and client_name are independent strings; the class does not require
         * any of them to be present, or to be unique across rows in the list.
         */
        private String client_id;

        private String client_name;

        private String product_qn;

        /**
         * quantity sits beside sale_quantity and return_quantity, but none of the three is derived
         * from the others, so each must be set on its own.
         */
        private String quantity;

        private String sale_quantity;

        /**
         * Read through getReturn_quantity, which turns null into an empty string; sale_quantity
         * just above has no such fallback.
         */
        private String return_quantity;

        /**
         * The edml quantity group repeats the plain group's layout and null handling: only its
         * return part gets the empty-string fallback.
         */
        private String edml_quantity;

        private String edml_sale_quantity;

        private String edml_return_quantity;

        /**
         * The dml group follows the same layout again, with the fallback only on
         * dml_return_quantity.
         */
        private String dml_quantity;

        private String dml_sale_quantity;

        private String dml_return_quantity;

        private String client_no;

        /**
         * client_iva belongs to the row, while each arrears or receipt entry carries its own iva
         * string, and nothing links the two.
         */
        private String client_iva;

        /**
         * The money fields follow the quantity plan: sale_money, edml_sale_money and
         * dml_sale_money pass null through, while their return counterparts turn null into "".
         */
        private String sale_money;

        private String return_money;

        private String edml_sale_money;

        private String edml_return_money;

        private String dml_sale_money;

        private String dml_return_money;

        /**
         * Per-company arrears and receipt entries for this client. The two element types have
         * identical fields, but because they are separate classes an entry of one kind cannot be
         * added to the other list.
         */
        private List<ClientArrearsBean> client_arrears;

        private List<ClientReceiptBean> client_receipt;

        /**
         * comp_email is held on the row, not on the per-company entries; its getter returns null
         * when the field is unset.
         */
        private String comp_email;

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

        public String getProduct_qn() {
            return product_qn;
        }

        public void setProduct_qn(String product_qn) {
            this.product_qn = product_qn;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        /**
         * Copies the field into a local and swaps null for "", so the field itself stays null.
         * Callers always get a non-null String, but an empty one still is not a number; for
         * example, Double.parseDouble("") throws NumberFormatException.
         */
        public String getReturn_quantity() {
            String return_quantity = this.return_quantity;
            if (return_quantity == null) return_quantity = "";
            return return_quantity;
        }

        public void setReturn_quantity(String return_quantity) {
            this.return_quantity = return_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        /**
         * Applies the same null-to-empty substitution as getReturn_quantity to the edml return
         * quantity; the edml sale quantity getter above does not do this.
         */
        public String getEdml_return_quantity() {
            String edml_return_quantity = this.edml_return_quantity;
            if (edml_return_quantity == null) edml_return_quantity = "";
            return edml_return_quantity;
        }

        public void setEdml_return_quantity(String edml_return_quantity) {
            this.edml_return_quantity = edml_return_quantity;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        /**
         * Applies the same substitution to the dml return quantity.
         */
        public String getDml_return_quantity() {
            String dml_return_quantity = this.dml_return_quantity;
            if (dml_return_quantity == null) dml_return_quantity = "";
            return dml_return_quantity;
        }

        public void setDml_return_quantity(String dml_return_quantity) {
            this.dml_return_quantity = dml_return_quantity;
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

        /**
         * Returns null when the field is unset, while getReturn_money below returns "" in the same
         * case.
         */
        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        /**
         * A row that lacks both money values therefore gives "" here but null from getSale_money,
         * so callers that treat the two alike need to handle both.
         */
        public String getReturn_money() {
            String return_money = this.return_money;
            if (return_money == null) return_money = "";
            return return_money;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        /**
         * Applies the same fallback for the edml return money.
         */
        public String getEdml_return_money() {
            String edml_return_money = this.edml_return_money;
            if (edml_return_money == null) edml_return_money = "";
            return edml_return_money;
        }

        public void setEdml_return_money(String edml_return_money) {
            this.edml_return_money = edml_return_money;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        /**
         * Applies the same fallback for the dml return money.
         */
        public String getDml_return_money() {
            String dml_return_money = this.dml_return_money;
            if (dml_return_money == null) dml_return_money = "";
            return dml_return_money;
        }

        public void setDml_return_money(String dml_return_money) {
            this.dml_return_money = dml_return_money;
        }

        /**
         * Returns the stored list itself, or null if it was never set; unlike the return-field
         * getters, there is no empty default here.
         */
        public List<ClientArrearsBean> getClient_arrears() {
            return client_arrears;
        }

        public void setClient_arrears(List<ClientArrearsBean> client_arrears) {
            this.client_arrears = client_arrears;
        }

        public List<ClientReceiptBean> getClient_receipt() {
            return client_receipt;
        }

        /**
         * Stores the caller's list without copying, as setClient_arrears does.
         */
        public void setClient_receipt(List<ClientReceiptBean> client_receipt) {
            this.client_receipt = client_receipt;
        }

        public String getComp_email() {
            return comp_email;
        }

        public void setComp_email(String comp_email) {
            this.comp_email = comp_email;
        }

        /**
         * One company's entry in the arrears list: company identifiers, currency details, three
         * parallel money strings and an iva string. Every getter passes values through unchanged,
         * null included.
         */
        public static class ClientArrearsBean {

            private String comp_id;
            private String comp_name;
            private String comp_no;
            private String currency_id;
            private String currency_name;

            private String currency_no;
            private String currency_symbol;
            private String dml_money;
            private String edml_money;
            private String iva;
            private String money;

            /**
             * web_url is stored as any string; the class does not check its form.
             */
            private String web_url;

            public String getComp_id() {
                return comp_id;
            }

            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
            }

            public String getComp_name() {
                return comp_name;
            }

            public void setComp_name(String comp_name) {
                this.comp_name = comp_name;
            }

            public String getComp_no() {
                return comp_no;
            }

            public void setComp_no(String comp_no) {
                this.comp_no = comp_no;
            }

            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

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

            public String getIva() {
                return iva;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        /**
         * Has the same field set and plain accessors as ClientArrearsBean but is a separate type.
         * Code that handles both kinds of entry must be written for each, or must copy fields
         * across one by one.
         */
        public static class ClientReceiptBean {

            private String comp_id;
            private String comp_name;
            private String comp_no;
            private String currency_id;
            private String currency_name;

            private String currency_no;
            private String currency_symbol;
            private String dml_money;
            private String edml_money;
            private String iva;
            private String money;


            private String web_url;

            public String getComp_id() {
                return comp_id;
            }

            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
            }

            public String getComp_name() {
                return comp_name;
            }

            public void setComp_name(String comp_name) {
                this.comp_name = comp_name;
            }

            public String getComp_no() {
                return comp_no;
            }

            public void setComp_no(String comp_no) {
                this.comp_no = comp_no;
            }

            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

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

            public String getIva() {
                return iva;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * Returns the stored string unchanged; like every getter in this entry class, it does
             * no null substitution.
             */
            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }
    }
}
