/*
 * Holds one row of sales figures keyed by descriptive dimensions such as country, district,
 * product class and colour, with a get/set pair per field and no computation. Every value is a
 * String. Getters for return quantities and return money, in plain, dml_ and edml_ form, turn null
 * into an empty string. All other getters return null when the field was never set.
 */
package com.torritor.uniontop.bean.analysis.manage;

/**
 * None of the dimension fields is required, so any of them may read as null depending on what the
 * caller filled in.
 */
public class SaleMoneyList {

    /**
     * fmd_sale_date is the only date field here, and it is kept as text without parsing.
     */
    private String fmd_sale_date;

    private String country_id;
    private String country_name;
    private String product_class_id;
    private String class_name;
    private String color_name;
    private String district_name;
    /**
     * class_level is stored as a string, so comparing levels "2" and "10" as text puts "10" first;
     * parse the values before ordering them.
     */
    private String class_level;

    /**
     * The dml_ group has no plain counterpart for sale money, order total, sales share, sale
     * quantity or quantity, so those figures exist here only in dml_ form.
     */
    private String dml_sale_money;
    private String dml_order_total;
    private String dml_sales_share;
    private String dml_sale_quantity;
    /**
     * dml_sale_quan and dml_sale_quantity are distinct fields with separate accessors; writing one
     * leaves the other unchanged.
     */
    private String dml_sale_quan;
    private String dml_return_quantity;
    private String dml_return_money;
    private String dml_quantity;
    /**
     * Only the return figures exist in all three forms: plain, dml_ and edml_.
     */
    private String return_quantity;
    private String return_money;
    private String edml_sales_share;
    private String edml_return_quantity;
    private String edml_return_money;

    public String getFmd_sale_date() {
        return fmd_sale_date;
    }

    public void setFmd_sale_date(String fmd_sale_date) {
        this.fmd_sale_date = fmd_sale_date;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getProduct_class_id() {
        return product_class_id;
    }

    public void setProduct_class_id(String product_class_id) {
        this.product_class_id = product_class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_level() {
        return class_level;
    }

    public void setClass_level(String class_level) {
        this.class_level = class_level;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getDml_order_total() {
        return dml_order_total;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    public String getDml_sales_share() {
        return dml_sales_share;
    }

    public void setDml_sales_share(String dml_sales_share) {
        this.dml_sales_share = dml_sales_share;
    }

    /**
     * A row with no return data gives "" here, while getDml_sale_money() on the same row gives
     * null. Double.parseDouble fails on both: with NumberFormatException for "" and with
     * NullPointerException for null.
     */
    public String getReturn_quantity() {
        return return_quantity == null ? "" : return_quantity;
    }

    public void setReturn_quantity(String return_quantity) {
        this.return_quantity = return_quantity;
    }

    public String getReturn_money() {
        return return_money == null ? "" : return_money;
    }

    public void setReturn_money(String return_money) {
        this.return_money = return_money;
    }

    /**
     * edml_sales_share has no null substitution, unlike the two edml_ return getters below it.
     */
    public String getEdml_sales_share() {
        return edml_sales_share;
    }

    public void setEdml_sales_share(String edml_sales_share) {
        this.edml_sales_share = edml_sales_share;
    }

    public String getEdml_return_quantity() {
        return edml_return_quantity == null ? "" : edml_return_quantity;
    }

    public void setEdml_return_quantity(String edml_return_quantity) {
        this.edml_return_quantity = edml_return_quantity;
    }

    public String getEdml_return_money() {
        return edml_return_money == null ? "" : edml_return_money;
    }

    public void setEdml_return_money(String edml_return_money) {
        this.edml_return_money = edml_return_money;
    }

    public String getDml_sale_quan() {
        return dml_sale_quan;
    }

    public void setDml_sale_quan(String dml_sale_quan) {
        this.dml_sale_quan = dml_sale_quan;
    }

    /**
     * Follows the same null-to-empty rule as the plain and edml_ return getters.
     */
    public String getDml_return_quantity() {
        return dml_return_quantity == null ? "" : dml_return_quantity;
    }

    public void setDml_return_quantity(String dml_return_quantity) {
        this.dml_return_quantity = dml_return_quantity;
    }

    public String getDml_return_money() {
        return dml_return_money == null ? "" : dml_return_money;
    }

    public void setDml_return_money(String dml_return_money) {
        this.dml_return_money = dml_return_money;
    }

    /**
     * Returns null when unset, like every getter in this class that is not for a return figure.
     */
    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }
}
