/*
 * Gathers one product in a single object: scalar attributes as strings, plus nested fit, class
 * info and price objects and lists of colours, sizes, details, barcodes and gallery items, all
 * typed by the database.table classes. Every accessor stores or returns the reference exactly as
 * given, with no copying, null handling or validation. A list obtained from a getter is therefore
 * the same object the setter received, and changes made through either side show up in both. All
 * fields stay null until set, so callers must check lists before iterating.
 */
package com.torritor.uniontop.bean.product;

import com.torritor.uniontop.database.table.Barcode;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.ProductClassInfo;
import com.torritor.uniontop.database.table.ProductColor;
import com.torritor.uniontop.database.table.ProductDetail;
import com.torritor.uniontop.database.table.ProductFit;
import com.torritor.uniontop.database.table.ProductPrice;
import com.torritor.uniontop.database.table.ProductSize;

import java.util.List;

public class ProductEdit {

    /**
     * lock_version is carried as text only. Nothing here compares or increments it.
     */
    private String lock_version;
    /**
     * dozen and capability are strings, so any numeric use requires parsing by the caller.
     */
    private String dozen;
    private String capability;
    private String add_user;
    private String edit_user;
    private String is_pattern;
    private String id;
    /**
     * A single nested object, unlike the colour and size collections, which are lists.
     */
    private ProductFit  product_fit;
    private String product_class_id;
    private String product_name;
    /**
     * wholesale_price, office_price, instock_price, retail_price, freight_price and sale_price are
     * separate strings. None is derived from another or from product_price.
     */
    private String wholesale_price;
    private String office_price;
    private String instock_price;
    private ProductClassInfo product_class_info;
    /**
     * cube_wide, cube_long and cube_high are independent strings. No volume or other combined
     * value is computed from them.
     */
    private String cube_wide;
    private String weight;
    private String warning_quantity;
    private String retail_price;
    private String cube_long;
    private String freight_price;
    private String sale_price;
    private String comments;
    /**
     * create_time and update_time change only through their setters. No setter refreshes
     * update_time automatically.
     */
    private String create_time;
    private String cube_high;
    private String product_no;
    private String to_hide;
    private String factory_id;
    private String update_time;
    private String quarter_id;
    /**
     * Null until setProduct_color is called. An empty list and no list are different states here.
     */
    private List<ProductColor> product_color;
    private List<ProductSize> product_size;
    private List<ProductDetail> product_detail;
    private List<Barcode> barcode;
    /**
     * Held as one ProductPrice object rather than a list. It is stored and returned by reference.
     */
    private ProductPrice product_price;
    private List<Gallery> gallery;


    public String getLock_version() {
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getDozen() {
        return dozen;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getIs_pattern() {
        return is_pattern;
    }

    public void setIs_pattern(String is_pattern) {
        this.is_pattern = is_pattern;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProductFit getProduct_fit() {
        return product_fit;
    }

    public void setProduct_fit(ProductFit product_fit) {
        this.product_fit = product_fit;
    }

    public String getProduct_class_id() {
        return product_class_id;
    }

    public void setProduct_class_id(String product_class_id) {
        this.product_class_id = product_class_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getOffice_price() {
        return office_price;
    }

    public void setOffice_price(String office_price) {
        this.office_price = office_price;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public ProductClassInfo getProduct_class_info() {
        return product_class_info;
    }

    public void setProduct_class_info(ProductClassInfo product_class_info) {
        this.product_class_info = product_class_info;
    }

    public String getCube_wide() {
        return cube_wide;
    }

    public void setCube_wide(String cube_wide) {
        this.cube_wide = cube_wide;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWarning_quantity() {
        return warning_quantity;
    }

    public void setWarning_quantity(String warning_quantity) {
        this.warning_quantity = warning_quantity;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getCube_long() {
        return cube_long;
    }

    public void setCube_long(String cube_long) {
        this.cube_long = cube_long;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCube_high() {
        return cube_high;
    }

    public void setCube_high(String cube_high) {
        this.cube_high = cube_high;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public void setQuarter_id(String quarter_id) {
        this.quarter_id = quarter_id;
    }

    /**
     * Returns the live list reference, so adding or removing items modifies this bean's data
     * directly.
     */
    public List<ProductColor> getProduct_color() {
        return product_color;
    }

    /**
     * Stores the caller's list itself. Later edits the caller makes to that list are visible
     * through getProduct_color.
     */
    public void setProduct_color(List<ProductColor> product_color) {
        this.product_color = product_color;
    }

    public List<ProductSize> getProduct_size() {
        return product_size;
    }

    public void setProduct_size(List<ProductSize> product_size) {
        this.product_size = product_size;
    }

    public List<ProductDetail> getProduct_detail() {
        return product_detail;
    }

    public void setProduct_detail(List<ProductDetail> product_detail) {
        this.product_detail = product_detail;
    }

    /**
     * Returns the stored barcode list by reference, or null if it was never set.
     */
    public List<Barcode> getBarcode() {
        return barcode;
    }

    public void setBarcode(List<Barcode> barcode) {
        this.barcode = barcode;
    }

    /**
     * Returns the same ProductPrice instance that was set, not a copy.
     */
    public ProductPrice getProduct_price() {
        return product_price;
    }

    public void setProduct_price(ProductPrice product_price) {
        this.product_price = product_price;
    }

    /**
     * Returns the stored gallery list by reference. Null means no gallery was set.
     */
    public List<Gallery> getGallery() {
        return gallery;
    }

    public void setGallery(List<Gallery> gallery) {
        this.gallery = gallery;
    }
}
