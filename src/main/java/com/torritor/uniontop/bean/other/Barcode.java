/*
 * Holds one barcode lookup result: the barcode number with its product, color and size ids and its
 * prices, extending BaseRS parameterized with itself. Every field is a String, including prices
 * and stock, so callers parse numbers themselves. Getters return stored values unchanged, null
 * when unset.
 */
package com.torritor.uniontop.bean.other;

import com.torritor.uniontop.bean.BaseRS;

public class Barcode  extends BaseRS<Barcode>{

    /**
     * Field names with underscores are kept as they stand, and getter and setter names follow
     * them, such as getBarcode_no.
     */
    private String barcode_no;
    private String color_id;
    private String instock_price;
    private String p_id;
    private String product_id;
    private String product_no;
    private String sale_price;
    /**
     * Held as a single string here, whereas Barcode2 keeps sale_storage as a list of
     * SaleStorageBean.
     */
    private String sale_storage;
    private String size_id;
    private String wholesale_price;

    public String getBarcode_no() {
        return barcode_no;
    }

    public String getColor_id() {
        return color_id;
    }

    /**
     * Prices are returned as stored text; no parsing or validation happens in this class.
     */
    public String getInstock_price() {
        return instock_price;
    }

    public String getP_id() {
        return p_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public String getSize_id() {
        return size_id;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
