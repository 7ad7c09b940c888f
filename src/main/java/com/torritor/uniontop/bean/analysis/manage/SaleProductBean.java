/*
 * Holds a list of product sales rows, where each row carries a product's identity, prices,
 * quantities, money totals and picture data as plain strings. The rows are a static nested class
 * inside the holder, and each row can own one nested picture object. Callers fill the objects only
 * through setters and read them back through getters, with no parsing or validation along the way.
 * Six getters, the ones for the return money and return quantity fields in the dml, edml and
 * unprefixed groups, turn a null field into an empty string. Every other getter hands back exactly
 * what was stored, including null.
 */
package com.torritor.uniontop.bean.analysis.manage;

import java.util.List;

/**
 * The holder has a single list of rows and no other state, so an instance is only as complete as
 * the last setList call made it.
 */
public class SaleProductBean {
    /**
     * Stays null until setList is called, because no empty list is created by default.
     */
    private List<SaleProductList> list;

    /**
     * Returns the stored reference itself, so this can be null, and changes made to the returned
     * list show up in this bean.
     */
    public List<SaleProductList> getList() {
        return list;
    }

    /**
     * Keeps the caller's list instance as given without copying it, so later edits by the caller
     * are shared with this bean.
     */
    public void setList(List<SaleProductList> list) {
        this.list = list;
    }

    /**
     * One product row, where every value except pics is a String, so numbers such as prices and
     * quantities stay as text and any arithmetic needs parsing by the caller.
     */
    public static class SaleProductList {
        /**
         * The eight dml_ fields have the same suffixes as the eight edml_ fields below and as
         * eight of the unprefixed fields, and the three groups are stored side by side with no
         * link enforced between them.
         */
        private String dml_avg_price;
        private String dml_quantity;
        private String dml_return_money;
        private String dml_return_quantity;
        private String dml_sale_money;
        private String dml_sale_quantity;
        private String dml_stock_quan;
        private String dml_stock_quantity;
        private String edml_avg_price;
        private String edml_quantity;
        private String edml_return_money;
        private String edml_return_quantity;
        private String edml_sale_money;
        private String edml_sale_quantity;
        private String edml_stock_quan;
        private String edml_stock_quantity;
        private String factory_id;
        /**
         * pics and pics_path are set independently, so one can be present while the other is null.
         */
        private PicsBean pics;
        private String pics_path;
        private String product_id;
        private String product_name;
        private String product_no;
        private String quantity;
        private String retail_price;
        private String return_money;
        private String return_quantity;
        private String sale_money;
        private String sale_price;
        private String sale_quantity;
        private String sell_days;
        private String sell_days_tips;
        private String stock_quan;
        private String stock_quantity;
        private String wholesale_price;

        /**
         * Plain getters like this return null when the field was never set or was set to null.
         */
        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        /**
         * Null is mapped to an empty string here, so a row without this value reads as "" instead
         * of null, while a stored "8.00" comes back unchanged as "8.00".
         */
        public String getDml_return_money() {
            return dml_return_money == null ? "" : dml_return_money;
        }

        /**
         * Same null-to-empty mapping as the money getter above, so the return fields of the dml
         * group never read as null.
         */
        public String getDml_return_quantity() {
            return dml_return_quantity == null ? "" : dml_return_quantity;
        }

        /**
         * Unlike the return getters, the sale money of the dml group has no null mapping and can
         * return null.
         */
        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getDml_stock_quan() {
            return dml_stock_quan;
        }

        public String getDml_stock_quantity() {
            return dml_stock_quantity;
        }

        public String getEdml_avg_price() {
            return edml_avg_price;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        /**
         * The edml group mirrors the dml group, with only its return money and return quantity
         * getters mapping null to "".
         */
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

        public String getEdml_stock_quan() {
            return edml_stock_quan;
        }

        public String getEdml_stock_quantity() {
            return edml_stock_quantity;
        }

        public String getFactory_id() {
            return factory_id;
        }

        /**
         * Returns the nested object itself or null, so callers need a null check before calling a
         * method such as getFile_url on it.
         */
        public PicsBean getPics() {
            return pics;
        }

        public String getPics_path() {
            return pics_path;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_no() {
            return product_no;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRetail_price() {
            return retail_price;
        }

        /**
         * Null becomes "", so an unset return_money reads as "" while a stored "12.50" reads as
         * "12.50", unlike getSale_money below, which would return null.
         */
        public String getReturn_money() {
            return return_money == null ? "" : return_money;
        }

        /**
         * Same null-to-empty mapping as getReturn_money, which makes this one of the six getters
         * in the row that never return null.
         */
        public String getReturn_quantity() {
            return return_quantity == null ? "" : return_quantity;
        }

        public String getSale_money() {
            return sale_money;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public String getSell_days() {
            return sell_days;
        }

        /**
         * sell_days and sell_days_tips are two separate strings, and neither getter derives one
         * from the other.
         */
        public String getSell_days_tips() {
            return sell_days_tips;
        }

        /**
         * stock_quan and stock_quantity are two distinct fields with their own accessors, and the
         * code does not keep them in step.
         */
        public String getStock_quan() {
            return stock_quan;
        }

        public String getStock_quantity() {
            return stock_quantity;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        /**
         * Setters store whatever they get, null included, and do no trimming, parsing or range
         * checks.
         */
        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        /**
         * Storing null here is allowed, and the matching getter will then report "" instead of
         * null.
         */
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

        public void setDml_stock_quan(String dml_stock_quan) {
            this.dml_stock_quan = dml_stock_quan;
        }

        public void setDml_stock_quantity(String dml_stock_quantity) {
            this.dml_stock_quantity = dml_stock_quantity;
        }

        public void setEdml_avg_price(String edml_avg_price) {
            this.edml_avg_price = edml_avg_price;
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

        public void setEdml_stock_quan(String edml_stock_quan) {
            this.edml_stock_quan = edml_stock_quan;
        }

        public void setEdml_stock_quantity(String edml_stock_quantity) {
            this.edml_stock_quantity = edml_stock_quantity;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        /**
         * Keeps the given PicsBean reference, so changes to that object after this call are
         * visible through getPics.
         */
        public void setPics(PicsBean pics) {
            this.pics = pics;
        }

        public void setPics_path(String pics_path) {
            this.pics_path = pics_path;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public void setReturn_quantity(String return_quantity) {
            this.return_quantity = return_quantity;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public void setSell_days(String sell_days) {
            this.sell_days = sell_days;
        }

        public void setSell_days_tips(String sell_days_tips) {
            this.sell_days_tips = sell_days_tips;
        }

        public void setStock_quan(String stock_quan) {
            this.stock_quan = stock_quan;
        }

        public void setStock_quantity(String stock_quantity) {
            this.stock_quantity = stock_quantity;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        /**
         * Picture record with seven string fields and no null mapping in any getter, so every
         * unset field reads back as null.
         */
        public static class PicsBean {
            private String cpation_name;
            private String file_url;
            private String id;
            private String relation_id;
            private String relation_type;
            private String tocken;
            private String upload_date;

            /**
             * Returns cpation_name under that exact spelling, which is also used by its setter, so
             * both accessors must be renamed together if the field changes.
             */
            public String getCpation_name() {
                return cpation_name;
            }

            public String getFile_url() {
                return file_url;
            }

            public String getId() {
                return id;
            }

            /**
             * relation_id and relation_type are stored separately, and nothing here checks that
             * they agree with the row's product_id.
             */
            public String getRelation_id() {
                return relation_id;
            }

            public String getRelation_type() {
                return relation_type;
            }

            /**
             * Returns the stored tocken value unchanged, with no null mapping.
             */
            public String getTocken() {
                return tocken;
            }

            /**
             * upload_date is kept as raw text, so any date handling is up to the caller.
             */
            public String getUpload_date() {
                return upload_date;
            }

            public void setCpation_name(String cpation_name) {
                this.cpation_name = cpation_name;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public void setTocken(String tocken) {
                this.tocken = tocken;
            }

            public void setUpload_date(String upload_date) {
                this.upload_date = upload_date;
            }
        }
    }
}
