/*
 * Holds a product's prices and stock rows as one reply. Its list field is not a list: it is a
 * ProductData that pairs product, a ProductBean of promotion and sale price Strings, with list,
 * the actual List of OrderDetailProduct rows. Stock rows are therefore read as getList().getList()
 * and prices as getList().getProduct(). Getters return the stored objects, not copies.
 */
package com.torritor.uniontop.bean.order;

import java.util.List;

/**
 * Reply of /App/saleStorage: {status, list:{product:{promotion and sale prices}, list:[stock rows]}}.
 */
public class OrderStorage {
    private int status;
    /**
     * Although it is named list, this field holds a ProductData; when it is null, neither prices
     * nor stock rows are available.
     */
    private ProductData list;

    public static class ProductData {
        private List<OrderDetailProduct> list;
        private ProductBean product;

        /**
         * All six price fields are Strings, including promotion_discount and
         * promotion_product_rule, so any calculation from them needs parsing first.
         */
        public static class ProductBean {
            private String promotion_price;
            private String promotion_product_rule;
            private String dml_straight_down;
            private String promotion_discount;
            private String dml_sale_price;
            private String edml_sale_price;

            public String getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(String promotion_price) {
                this.promotion_price = promotion_price;
            }

            public String getPromotion_product_rule() {
                return promotion_product_rule;
            }

            public void setPromotion_product_rule(String promotion_product_rule) {
                this.promotion_product_rule = promotion_product_rule;
            }

            public String getDml_straight_down() {
                return dml_straight_down;
            }

            public void setDml_straight_down(String dml_straight_down) {
                this.dml_straight_down = dml_straight_down;
            }

            public String getPromotion_discount() {
                return promotion_discount;
            }

            public void setPromotion_discount(String promotion_discount) {
                this.promotion_discount = promotion_discount;
            }

            public String getDml_sale_price() {
                return dml_sale_price;
            }

            public void setDml_sale_price(String dml_sale_price) {
                this.dml_sale_price = dml_sale_price;
            }

            public String getEdml_sale_price() {
                return edml_sale_price;
            }

            public void setEdml_sale_price(String edml_sale_price) {
                this.edml_sale_price = edml_sale_price;
            }
        }

        public List<OrderDetailProduct> getList() {
            return list;
        }

        /**
         * Stores the given list itself, so edits made to it afterwards show through getList().
         */
        public void setList(List<OrderDetailProduct> list) {
            this.list = list;
        }

        /**
         * Null when no product block was set, even if stock rows are present.
         */
        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ProductData getList() {
        return list;
    }

    public void setList(ProductData list) {
        this.list = list;
    }
}
