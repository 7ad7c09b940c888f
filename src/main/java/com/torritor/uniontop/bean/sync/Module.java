/*
 * Holds one String value per named module, such as products, sizes, colors, warehouses, orders and
 * currencies, plus a list of Strings under sync_del. Each setter stores its argument and each
 * getter returns it, with one exception: getQuarter turns a missing quarter into an empty String.
 * Nothing here reads, checks or combines the values, so what each String holds is set entirely by
 * whoever fills the object.
 */
package com.torritor.uniontop.bean.sync;

import java.util.List;

/**
 * Every field starts as null; the class has no constructor of its own, so new Module() yields an
 * object whose getters return null, except getQuarter, which returns an empty String.
 */
public class Module {
    //产品库
    private String product_detail;

    //分类管理
    private String product_class_info;
    /**
     * Falls under the same label as product_class_info above, yet is a separate value with its own
     * getter and setter.
     */
    private String product_class;

    //产品管理
    private String product;

    //尺码库
    private String product_size;
    //尺码
    private String size;

    //颜色库
    private String product_color;
    //颜色
    private String color;

    //面料管理
    private String product_fit;

    //属性库
    private String properties_value;
    //属性
    private String properties;
    //属性offset
    private String properties_info;

    //产品报价
    private String product_price;

    //图库
    private String gallery;

    //Employee厂商
    private String employee;

    //仓库
    private String warehouse;

    //采购管理
    private String storage;

    //订单
    private String sale_order;

    //币种
    private String currency;

    //出库单
    private String sale_storage;

    //收款
    private String bank;

    //公司
    private String company;

    //地区
    private String district;
    //当前季
    private String quarter;
    /**
     * The only non-String field: a List of Strings that stays null until setSync_del runs.
     */
    private List<String> sync_del;


    /**
     * The fields from here to config carry no label; like the others they are plain Strings, null
     * until set.
     */
    private String barcode;
    private String basic;
    private String log;
    private String notification;
    private String product_sales;
    private String sale_order_detail;
    private String user;
    private String config;




    public String getBank() {
        return bank;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBasic() {
        return basic;
    }

    public String getColor() {
        return color;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Like most getters here, returns null when the field was never set.
     */
    public String getConfig() {
        return config;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmployee() {
        return employee;
    }

    public String getGallery() {
        return gallery;
    }

    public String getLog() {
        return log;
    }

    public String getNotification() {
        return notification;
    }

    public String getProduct() {
        return product;
    }

    public String getProduct_class() {
        return product_class;
    }

    public String getProduct_class_info() {
        return product_class_info;
    }

    public String getProduct_color() {
        return product_color;
    }

    public String getProduct_detail() {
        return product_detail;
    }

    public String getProduct_fit() {
        return product_fit;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_sales() {
        return product_sales;
    }

    public String getProduct_size() {
        return product_size;
    }

    public String getProperties() {
        return properties;
    }

    public String getProperties_info() {
        return properties_info;
    }

    public String getProperties_value() {
        return properties_value;
    }

    /**
     * The only getter that replaces null: an unset quarter gives an empty String, while an unset
     * barcode gives null, so callers may call methods such as isEmpty on this result without a
     * null check.
     */
    public String getQuarter() {
        if (quarter == null) {
            return "";
        } else {
            return quarter;
        }
    }

    public String getSale_order() {
        return sale_order;
    }

    public String getSale_order_detail() {
        return sale_order_detail;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public String getSize() {
        return size;
    }

    public String getStorage() {
        return storage;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this Module;
     * returns null if never set.
     */
    public List<String> getSync_del() {
        return sync_del;
    }

    public String getUser() {
        return user;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     * Sets only product; nothing keeps it in step with product_detail or the other product fields.
     */
    public void setProduct(String product) {
        this.product = product;
    }

    public void setProduct_class(String product_class) {
        this.product_class = product_class;
    }

    public void setProduct_class_info(String product_class_info) {
        this.product_class_info = product_class_info;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    public void setProduct_detail(String product_detail) {
        this.product_detail = product_detail;
    }

    public void setProduct_fit(String product_fit) {
        this.product_fit = product_fit;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_sales(String product_sales) {
        this.product_sales = product_sales;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setProperties_info(String properties_info) {
        this.properties_info = properties_info;
    }

    public void setProperties_value(String properties_value) {
        this.properties_value = properties_value;
    }

    /**
     * Stores null as given, but getQuarter still reports it as an empty String, so
     * setQuarter(null) and setQuarter("") look the same through the getter.
     */
    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public void setSale_order(String sale_order) {
        this.sale_order = sale_order;
    }

    public void setSale_order_detail(String sale_order_detail) {
        this.sale_order_detail = sale_order_detail;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setSync_del(List<String> sync_del) {
        this.sync_del = sync_del;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWarehouse(String warehouse) {
        // Like every setter here, stores the value unchecked, so null or an empty String is kept
        // as given.
        this.warehouse = warehouse;
    }




}
