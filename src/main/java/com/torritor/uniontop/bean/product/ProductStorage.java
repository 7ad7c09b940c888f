/*
 * The reply nests status, then list (one ProductData), which holds the product's prices, two lists
 * of SaleDetail rows and a Total. Apart from a single setter on the sale price, every value here
 * is only read back after parsing. Prices, the discount and the quantity are all kept as strings,
 * so callers must parse them before any arithmetic.
 */
package com.torritor.uniontop.bean.product;

import com.torritor.uniontop.bean.sale.SaleDetail;

import java.util.List;

/**
 * Reply of App/saleStorage: one product's stock rows (per colour/size/warehouse), load rows, the
 * total and the product's price and promotion.
 */
public class ProductStorage {

    private int status;
    /**
     * Despite its name, this holds one ProductData object, not a list.
     */
    private ProductData list;

    public int getStatus() {
        return status;
    }

    public ProductData getList() {
        return list;
    }

    public static class ProductData {

        private ProductBean product;
        /**
         * Both lists use the SaleDetail row type but are filled from separate reply fields, so a
         * row in one does not appear in the other through this class.
         */
        private List<SaleDetail> list;
        private List<SaleDetail> load_list;
        private Total total;

        public ProductBean getProduct() {
            return product;
        }

        public List<SaleDetail> getList() {
            return list;
        }

        public List<SaleDetail> getLoad_list() {
            return load_list;
        }

        public Total getTotal() {
            return total;
        }

        public static class ProductBean {

            private String dml_sale_price;
            private String edml_sale_price;
            private String promotion_price;
            private String promotion_product_rule;
            private String promotion_discount;
            private String dml_straight_down;

            public String getDml_sale_price() {
                return dml_sale_price;
            }

            /**
             * This is the only setter in the file, so the sale price is the one value a caller can
             * overwrite after parsing.
             */
            public void setDml_sale_price(String dml_sale_price) {
                this.dml_sale_price = dml_sale_price;
            }

            public String getPromotion_price() {
                return promotion_price;
            }

            public String getPromotion_product_rule() {
                return promotion_product_rule;
            }

            public String getPromotion_discount() {
                return promotion_discount;
            }

            public String getDml_straight_down() {
                return dml_straight_down;
            }
        }

        public static class Total {

            /**
             * The total quantity is text, and nothing here converts it.
             */
            private String dml_quantity;

            public String getDml_quantity() {
                return dml_quantity;
            }
        }
    }
}
