/*
 * Holds one row of a product ranking as plain strings: product identity and name, picture url,
 * prices, money, and sum quantities in plain, dml_ and edml_ forms. Each field is assigned and
 * returned unchanged, so any numeric meaning or ordering of rows is left to the caller.
 */
package com.torritor.uniontop.bean.product;

public class ProductRankInfo {
    /**
     * The dml_ group mirrors money, price and both sum fields as independent strings; nothing here
     * computes one from another.
     */
    private String dml_money;
    private String dml_price;
    private String dml_sum_quan;
    private String dml_sum_quantity;
    /**
     * The edml_ group is another independent copy of the same four values, with no link to the
     * plain or dml_ fields.
     */
    private String edml_money;
    private String edml_price;
    private String edml_sum_quan;
    private String edml_sum_quantity;
    /**
     * A string here while ProductInfo keeps factory_id as a long, so moving a value between the
     * two classes takes a conversion, and a null or non-numeric string has to be handled at that
     * step.
     */
    private String factory_id;
    private String file_url;
    /**
     * money, price and the sum fields are stored separately; this class does not derive money from
     * price and quantity, so they can disagree if a caller sets them that way.
     */
    private String money;
    private String price;
    private String product_id;
    private String product_name;
    private String product_no;
    private String retail_price;
    private String sale_price;
    /**
     * sum_quan and sum_quantity are two separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String sum_quan;
    private String sum_quantity;
    private String wholesale_price;

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getDml_sum_quan() {
        return dml_sum_quan;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public String getEdml_sum_quan() {
        return edml_sum_quan;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getMoney() {
        return money;
    }

    public String getPrice() {
        return price;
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

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSum_quan() {
        return sum_quan;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setDml_sum_quan(String dml_sum_quan) {
        this.dml_sum_quan = dml_sum_quan;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setEdml_sum_quan(String edml_sum_quan) {
        this.edml_sum_quan = edml_sum_quan;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSum_quan(String sum_quan) {
        this.sum_quan = sum_quan;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
