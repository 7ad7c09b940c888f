/*
 * Holds a barcode lookup result like Barcode, adding a file_url list and replacing the single
 * sale_storage string with a list of nested SaleStorageBean rows. The nested class maps JSON keys
 * through Gson's @SerializedName, so several fields whose names end in X read and write keys
 * without that suffix. Outer getters return the stored lists themselves, so they may be null, and
 * a caller's changes to them show in this object.
 */
package com.torritor.uniontop.bean.other;

import com.torritor.uniontop.bean.BaseRS;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Barcode2  extends BaseRS<Barcode2>{

    private String barcode_no;
    private String color_id;
    private String product_no;
    private String product_id;
    private String size_id;
    private String instock_price;
    private String sale_price;
    private String p_id;
    private String wholesale_price;
    /**
     * List of file URLs as given; getFile_url returns this same list, not a copy.
     */
    private List<String> file_url;
    /**
     * The nested class also has a sale_storage key, held there in sale_storageX as a String.
     */
    private List<SaleStorageBean> sale_storage;

    public String getBarcode_no() {
        return barcode_no;
    }

    public String getColor_id() {
        return color_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getP_id() {
        return p_id;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public List<String> getFile_url() {
        return file_url;
    }

    /**
     * Returns the field itself, which is null unless set, so check before iterating.
     */
    public List<SaleStorageBean> getSale_storage() {
        return sale_storage;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public void setSale_storage(List<SaleStorageBean> sale_storage) {
        this.sale_storage = sale_storage;
    }

    /**
     * One row of sale_storage: product name, prices, quantity, capability, dozen and sale-storage
     * figures, plus factory, color, size and product ids. Most values are strings; only
     * sale_priceX is an int.
     */
    public static class SaleStorageBean {

        private String product_name;
        private String retail_price;
        /**
         * quantity, capability, dozen and sale storage each come as three fields with no prefix, a
         * dml_ prefix and an edml_ prefix; the class keeps them separate and does no arithmetic
         * between them.
         */
        private String quantity;
        private String dml_quantity;
        private String edml_quantity;
        /**
         * Reads and writes the key sale_price; as an int, that key must carry a whole number for
         * Gson to fill it, unlike the String sale_price of the outer class.
         */
        @SerializedName("sale_price")
        private int sale_priceX;
        /**
         * Maps the key wholesale_price to a String, the same type as the outer wholesale_price.
         */
        @SerializedName("wholesale_price")
        private String wholesale_priceX;
        private String capability;
        private String dml_capability;
        private String edml_capability;
        private String dozen;
        private String dml_dozen;
        private String edml_dozen;
        /**
         * mantissa and dd_mantissa are separate string fields; neither is derived from the other
         * here.
         */
        private String mantissa;
        private String dd_mantissa;
        /**
         * Maps the key sale_storage to a String inside each row.
         */
        @SerializedName("sale_storage")
        private String sale_storageX;
        private String dml_sale_storage;
        private String edml_sale_storage;
        /**
         * product_capability and product_dozen are kept apart from capability and dozen; this
         * class does not relate them.
         */
        private String product_capability;
        private String product_dozen;
        private String factory_id;
        /**
         * The four fields from here map to the keys color_id, size_id, product_no and product_id,
         * the same keys the outer Barcode2 holds, so each row carries its own copies.
         */
        @SerializedName("color_id")
        private String color_idX;
        @SerializedName("size_id")
        private String size_idX;
        @SerializedName("product_no")
        private String product_noX;
        @SerializedName("product_id")
        private String product_idX;

        public String getProduct_name() {
            return product_name;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        /**
         * Returns 0 unless set, the default of an int field, so a zero price and an unset one look
         * the same.
         */
        public int getSale_priceX() {
            return sale_priceX;
        }

        public String getWholesale_priceX() {
            return wholesale_priceX;
        }

        public String getCapability() {
            return capability;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public String getEdml_capability() {
            return edml_capability;
        }

        public String getDozen() {
            return dozen;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public String getEdml_dozen() {
            return edml_dozen;
        }

        public String getMantissa() {
            return mantissa;
        }

        public String getDd_mantissa() {
            return dd_mantissa;
        }

        /**
         * Value of the row's sale_storage key, not the outer list of rows.
         */
        public String getSale_storageX() {
            return sale_storageX;
        }

        public String getDml_sale_storage() {
            return dml_sale_storage;
        }

        public String getEdml_sale_storage() {
            return edml_sale_storage;
        }

        public String getProduct_capability() {
            return product_capability;
        }

        public String getProduct_dozen() {
            return product_dozen;
        }

        public String getFactory_id() {
            return factory_id;
        }

        /**
         * Row-level color id; it may differ from the outer getColor_id, as nothing here ties them.
         */
        public String getColor_idX() {
            return color_idX;
        }

        public String getSize_idX() {
            return size_idX;
        }

        public String getProduct_noX() {
            return product_noX;
        }

        public String getProduct_idX() {
            return product_idX;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        /**
         * Takes an int, so a price held as text must be parsed before calling.
         */
        public void setSale_priceX(int sale_priceX) {
            this.sale_priceX = sale_priceX;
        }

        public void setWholesale_priceX(String wholesale_priceX) {
            this.wholesale_priceX = wholesale_priceX;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public void setEdml_capability(String edml_capability) {
            this.edml_capability = edml_capability;
        }

        public void setDozen(String dozen) {
            this.dozen = dozen;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public void setEdml_dozen(String edml_dozen) {
            this.edml_dozen = edml_dozen;
        }

        public void setMantissa(String mantissa) {
            this.mantissa = mantissa;
        }

        public void setDd_mantissa(String dd_mantissa) {
            this.dd_mantissa = dd_mantissa;
        }

        /**
         * Sets the string written under the row's sale_storage key.
         */
        public void setSale_storageX(String sale_storageX) {
            this.sale_storageX = sale_storageX;
        }

        public void setDml_sale_storage(String dml_sale_storage) {
            this.dml_sale_storage = dml_sale_storage;
        }

        public void setEdml_sale_storage(String edml_sale_storage) {
            this.edml_sale_storage = edml_sale_storage;
        }

        public void setProduct_capability(String product_capability) {
            this.product_capability = product_capability;
        }

        public void setProduct_dozen(String product_dozen) {
            this.product_dozen = product_dozen;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setColor_idX(String color_idX) {
            this.color_idX = color_idX;
        }

        public void setSize_idX(String size_idX) {
            this.size_idX = size_idX;
        }

        public void setProduct_noX(String product_noX) {
            this.product_noX = product_noX;
        }

        /**
         * Like the other X setters, changes only this row, leaving the outer product_id as it was.
         */
        public void setProduct_idX(String product_idX) {
            this.product_idX = product_idX;
        }
    }
}
