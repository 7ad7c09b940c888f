/*
 * Holds one product line of an order as plain string fields, plus a list of picture records and a
 * list of related Storage rows. Most accessors pass their field straight through. A few getters
 * substitute "" or "0" for missing values, and two run their value through StringUtils formatting,
 * so a getter does not always return what its setter stored. Lines can be shallow-copied with
 * clone() and sorted by product number through compareTo, which groups a list of lines by product.
 */
package com.torritor.uniontop.bean.order;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.torritor.uniontop.database.table.Storage;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

/**
 * 订单产品明细
 */
public class OrderDetailProduct implements Cloneable,Comparable<OrderDetailProduct>{
    private String app_sale_order_detail_state;
    private String app_sale_order_id;
    private String box;
    private String capability;
    /**
     * A fresh instance starts with color_id "0" rather than null, so getColor_id returns "0" until
     * setColor_id replaces it.
     */
    private String color_id = "0";
    private String color_name;
    private String color_no;
    private String dd_app_sale_order_detail_state;
    private String dd_mantissa;
    private String def_price;
    private String diff_quantity;
    private String discount;
    /**
     * The dml_ and edml_ groups repeat the plain fields name for name, from box through
     * sum_sale_quantity. This class stores each copy separately and never derives one from
     * another, so nothing here keeps quantity, dml_quantity and edml_quantity in step when one of
     * them changes.
     */
    private String dml_box;
    private String dml_capability;
    private String dml_diff_quantity;
    private String dml_discount;
    private String dml_dozen;
    private String dml_item;
    private String dml_money;
    private String dml_parts;
    /**
     * dml_price starts at "0", unlike price and edml_price, which start null.
     */
    private String dml_price = "0";
    private String dml_quantity;
    private String dml_sale_quantity;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dml_sum_sale_quantity;
    private String dozen;
    private String edml_box;
    private String edml_capability;
    private String edml_diff_quantity;
    private String edml_discount;
    private String edml_dozen;
    private String edml_item;
    private String edml_money;
    private String edml_parts;
    private String edml_price;
    private String edml_quantity;
    private String edml_sale_quantity;
    private String edml_sum_qua;
    private String edml_sum_quantity;
    private String edml_sum_sale_quantity;
    private String factory_id;
    private String id;
    private String item;
    private String load_quantity;
    private String mantissa;
    private String money;
    private String parts;
    /**
     * Null until setPics runs. Its elements are instances of the inner ProductPics class, each
     * tied to an enclosing OrderDetailProduct.
     */
    private List<OrderDetailProduct.ProductPics> pics;
    private String pics_path;
    private String price;
    private String product_id;
    private String product_name;
    private String product_no;
    /**
     * Read through getQuantity, a null or empty value comes back as "0", so a caller cannot tell
     * an unset quantity from a zero one.
     */
    private String quantity;


    private String retail_price;
    private String sale_price;
    private String sale_quantity;
    private String sale_storage;
    private String same_line;
    /**
     * Starts at "0" for the same reason as color_id, and a later setSize_id(null) brings null
     * back.
     */
    private String size_id = "0";
    private String size_name;
    private String size_no;
    private String storage_quantity;
    private String sum_cap;
    private String sum_qua;
    private String sum_quantity;
    private String sum_sale_quantity;
    private String viewstate;
    private String warehouse_id;
    private String wholesale_price;

    private List<Storage> storageList;//库存关联的产品数据

    /**
     * Defaults to false, and only setShow_ditto changes it in this class.
     */
    private boolean show_ditto;


    @Override
    public Object clone() {
        // Because this class implements Cloneable, Object.clone does not throw here, so o ends up
        // holding the copy rather than staying null.
        OrderDetailProduct o = null;
        try {
            // Object.clone copies fields shallowly. The copy shares the very same pics and
            // storageList List objects, and their elements, with the original, so adding to or
            // removing from either list shows in both. String fields cannot be changed in place,
            // so only the lists are affected by this sharing.
            o = (OrderDetailProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getApp_sale_order_detail_state() {
        return app_sale_order_detail_state;
    }

    public String getApp_sale_order_id() {
        return app_sale_order_id;
    }

    public String getBox() {
        return box;
    }

    public String getCapability() {
        return capability;
    }

    public String getColor_id() {
        return color_id;
    }

    public String getColor_name() {
        // Only null becomes "". An empty string passes through unchanged, unlike getQuantity,
        // which maps both null and "" to "0".
        if (color_name == null)
            return "";
        return color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public String getDd_app_sale_order_detail_state() {
        return dd_app_sale_order_detail_state;
    }

    public String getDd_mantissa() {
        return dd_mantissa;
    }

    public String getDef_price() {
        return def_price;
    }

    public String getDiff_quantity() {
        return diff_quantity;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDml_box() {
        return dml_box;
    }

    public String getDml_capability() {
        // Returns StringUtils' formatted form of the stored text, not necessarily the raw string
        // passed to setDml_capability. getCapability and getEdml_capability return their fields
        // raw.
        return StringUtils.formatCapability(dml_capability);
    }

    public String getDml_diff_quantity() {
        return dml_diff_quantity;
    }

    public String getDml_discount() {
        return dml_discount;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_item() {
        return dml_item;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        // This getter formats through StringUtils, while getSum_quantity, getDml_sum_sale_quantity
        // and getEdml_sum_quantity return their fields unformatted.
        return StringUtils.formatQuantity(dml_sum_quantity);
    }

    public String getDml_sum_sale_quantity() {
        return dml_sum_sale_quantity;
    }

    public String getDozen() {
        return dozen;
    }

    public String getEdml_box() {
        return edml_box;
    }

    public String getEdml_capability() {
        return edml_capability;
    }

    public String getEdml_diff_quantity() {
        return edml_diff_quantity;
    }

    public String getEdml_discount() {
        return edml_discount;
    }

    public String getEdml_dozen() {
        return edml_dozen;
    }

    public String getEdml_item() {
        return edml_item;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_parts() {
        return edml_parts;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getEdml_sum_sale_quantity() {
        return edml_sum_sale_quantity;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public String getLoad_quantity() {
        // Null becomes "" here, so callers can use the result in text without a null check. Any
        // other value, empty included, is returned as stored.
        if (load_quantity == null)
            return "";
        return load_quantity;
    }

    public String getMantissa() {
        return mantissa;
    }

    public String getMoney() {
        return money;
    }

    public String getParts() {
        return parts;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this line and any
     * clone that shares the list.
     */
    public List<OrderDetailProduct.ProductPics> getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path;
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
        // This getter turns null into "", and compareTo reads through it as well.
        if (product_no == null)
            return "";
        return product_no;
    }

    public String getQuantity() {
        // TextUtils.isEmpty is true for both null and "", so either gives "0". A single space " "
        // is not empty and is returned as is.
        if (TextUtils.isEmpty(quantity)) return "0";
        return quantity;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public String getSale_storage() {
        // Same rule as getQuantity: null or "" gives "0". Note that getStorage_quantity gives ""
        // for null instead.
        if (TextUtils.isEmpty(sale_storage)) return "0";
        return sale_storage;
    }

    public String getSame_line() {
        return same_line;
    }

    public String getSize_id() {
        return size_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public String getStorage_quantity() {
        // A missing storage_quantity reads as "", not "0", so callers that parse this value
        // numerically must handle the empty string.
        if (storage_quantity == null)
            return "";
        return storage_quantity;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getSum_sale_quantity() {
        return sum_sale_quantity;
    }

    public String getViewstate() {
        return viewstate;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setApp_sale_order_detail_state(String app_sale_order_detail_state) {
        this.app_sale_order_detail_state = app_sale_order_detail_state;
    }

    public void setApp_sale_order_id(String app_sale_order_id) {
        this.app_sale_order_id = app_sale_order_id;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setColor_id(String color_id) {
        // Accepts null, which overwrites the "0" default, so getColor_id then returns null.
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setDd_app_sale_order_detail_state(String dd_app_sale_order_detail_state) {
        this.dd_app_sale_order_detail_state = dd_app_sale_order_detail_state;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    public void setDef_price(String def_price) {
        this.def_price = def_price;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_capability(String dml_capability) {
        // Stores the raw text. Formatting happens only on the way out, in getDml_capability.
        this.dml_capability = dml_capability;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public void setDml_discount(String dml_discount) {
        this.dml_discount = dml_discount;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public void setDml_price(String dml_price) {
        // Passing null here replaces the "0" default, and getDml_price then returns null.
        this.dml_price = dml_price;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        // Stored raw, while getDml_sum_quantity returns the formatted form.
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_sum_sale_quantity(String dml_sum_sale_quantity) {
        this.dml_sum_sale_quantity = dml_sum_sale_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setEdml_box(String edml_box) {
        this.edml_box = edml_box;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    public void setEdml_discount(String edml_discount) {
        this.edml_discount = edml_discount;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public void setEdml_item(String edml_item) {
        this.edml_item = edml_item;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_parts(String edml_parts) {
        this.edml_parts = edml_parts;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setEdml_sum_sale_quantity(String edml_sum_sale_quantity) {
        this.edml_sum_sale_quantity = edml_sum_sale_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setLoad_quantity(String load_quantity) {
        this.load_quantity = load_quantity;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setPics(List<OrderDetailProduct.ProductPics> pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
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
        // compareTo sorts by this value, so changing it on a line already in a sorted list leaves
        // that list out of order until it is sorted again.
        this.product_no = product_no;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setStorage_quantity(String storage_quantity) {
        this.storage_quantity = storage_quantity;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setSum_sale_quantity(String sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    /**
     * Compares by product_no alone, ignoring case, so a sort keeps all lines of one product
     * together whatever their color or size. For example "ab-1" and "AB-1" compare equal. This
     * method reads through getProduct_no(), so a null product_no on either side compares as an
     * empty string. The ordering is also inconsistent with equals, which is
     * not overridden.
     */
    @Override
    public int compareTo(@NonNull OrderDetailProduct o) {
        // toUpperCase() follows the default locale, and String.compareTo compares character by
        // character. So "A10" sorts before "A9", because '1' comes before '9', and the numbers are
        // not compared as numbers.
        return this.getProduct_no().toUpperCase().compareTo(o.getProduct_no().toUpperCase());
    }

    /**
     * A non-static inner class, so every ProductPics holds a reference to an enclosing
     * OrderDetailProduct and, in Java source, is created as outer.new ProductPics(). All its
     * fields are strings kept exactly as set.
     */
    public class ProductPics {
        private String cpation_name;
        private String file_url;
        private String id;
        private String md5;
        private String relation_id;
        private String relation_type;
        private String target_id;
        private String tocken;
        private String upload_date;

        public String getCpation_name() {
            return cpation_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getTocken() {
            return tocken;
        }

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

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }

    public List<Storage> getStorageList() {
        // Returns the stored reference, which is null until setStorageList runs and is shared with
        // any clone of this line.
        return storageList;
    }

    public void setStorageList(List<Storage> storageList) {
        // Keeps the caller's list itself without copying, so later changes the caller makes to
        // that list show here.
        this.storageList = storageList;
    }
}
