/*
 * Holds one product record as plain mutable state: every field has one getter and one setter that
 * read or assign it directly, with no validation, conversion or defaulting in between. Prices,
 * measurements and most quantities are strings, while ids, users, capability, dozen and to_hide
 * are primitives, so a caller must parse the strings before doing any arithmetic. Two nested
 * holders carry structured parts: PriceData holds the avg and last PriceBean values behind
 * client_price and fac_price, and PropertiesData holds one entry of the detail map. The class
 * passes itself to BaseRS as its type argument.
 */
package com.torritor.uniontop.bean.product;

import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.database.table.Gallery;

import java.util.List;
import java.util.TreeMap;

/**
 * Passing ProductInfo as BaseRS's type argument means any member of BaseRS written in terms of its
 * parameter is typed as ProductInfo for this class.
 */
public class ProductInfo extends BaseRS<ProductInfo> {
    /**
     * Fields use snake_case and the accessors keep that spelling after get/set, so under JavaBeans
     * naming rules each property name comes out equal to its field name, for example
     * getAdd_real_name gives add_real_name; renaming a field without renaming both of its
     * accessors would split that property.
     */
    private String add_real_name;
    private int add_user;
    /**
     * capability and dozen are int here, so an unset value reads as 0, which looks the same as a
     * real zero; their dml_ and edml_ counterparts are strings and read as null when unset.
     */
    private int capability;
    private String class_level;
    private String class_name;
    private String class_no;
    /**
     * Stays null until setClient_price is called; callers reaching into getAvg or getLast must
     * check it first.
     */
    private PriceData client_price;
    private String color;
    private String comments;
    private String comp_email;
    private String cube;
    private String cube_high;
    private String cube_long;
    private String cube_wide;
    /**
     * The keys sort in String order, not numeric order, so the keys "2" and "10" iterate as "10"
     * then "2" because '1' sorts before '2'. A TreeMap built with natural ordering also rejects a
     * null key.
     */
    private TreeMap<String, PropertiesData> detail;
    /**
     * The dml_ group is a separate set of string values beside the plain fields; nothing in this
     * class derives one from the other or keeps them in step.
     */
    private String dml_capability;
    private String dml_cube;
    private String dml_cube_high;
    private String dml_cube_long;
    private String dml_cube_wide;
    private String dml_dozen;
    private String dml_instock_price;
    private String dml_retail_price;
    private String dml_sale_price;
    private String dml_weight;
    private String dml_wholesale_price;
    private int dozen;
    private String edit_comments;
    private int edit_user;
    /**
     * The edml_ group works the same way as the dml_ group: independent strings with no link to
     * the plain or dml_ values.
     */
    private String edml_capability;
    private String edml_cube;
    private String edml_cube_high;
    private String edml_cube_long;
    private String edml_cube_wide;
    private String edml_dozen;
    private String edml_instock_price;
    private String edml_retail_price;
    private String edml_sale_price;
    private String edml_weight;
    private String edml_wholesale_price;
    private PriceData fac_price;
    /**
     * A long that reads as 0 until set, while factory_no and factory_name are separate strings
     * that are not checked against it.
     */
    private long factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    private String freight_price;
    private long id;
    private String instock_price;
    /**
     * Stored exactly as given; this class never increments or compares it, so any versioning rule
     * rests with whatever reads and writes it.
     */
    private int lock_version;
    private String office_price;
    /**
     * A string, while id is a long, so matching a parent to a record's id takes a conversion, and
     * a null or non-numeric value has to be handled at that step.
     */
    private String parent_id;
    /**
     * Holds whatever list reference setPics received, and may be null.
     */
    private List<Gallery> pics;
    private long product_class_id;
    private String product_id_name;
    private String product_name;
    private String product_no;
    private long quarter_id;
    private String quarter_name;
    private String retail_price;
    private String sale_price;
    private String size;
    /**
     * An int rather than a boolean, so any number is accepted; this class gives no meaning to
     * values other than what callers assume.
     */
    private int to_hide;
    /**
     * Kept as raw text; this class does no date parsing or formatting.
     */
    private String update_time;
    private String warning_quantity;
    private String weight;
    private String wholesale_price;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public int getAdd_user() {
        return add_user;
    }

    public int getCapability() {
        return capability;
    }

    public String getClass_level() {
        return class_level;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_no() {
        return class_no;
    }

    public PriceData getClient_price() {
        return client_price;
    }

    public String getColor() {
        return color;
    }

    public String getComments() {
        return comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    public String getCube() {
        return cube;
    }

    public String getCube_high() {
        return cube_high;
    }

    public String getCube_long() {
        return cube_long;
    }

    public String getCube_wide() {
        return cube_wide;
    }

    /**
     * Returns the stored map itself, so changes made through the result show up in this object.
     */
    public TreeMap<String, PropertiesData> getDetail() {
        return detail;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_cube() {
        return dml_cube;
    }

    public String getDml_cube_high() {
        return dml_cube_high;
    }

    public String getDml_cube_long() {
        return dml_cube_long;
    }

    public String getDml_cube_wide() {
        return dml_cube_wide;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_instock_price() {
        return dml_instock_price;
    }

    public String getDml_retail_price() {
        return dml_retail_price;
    }

    public String getDml_sale_price() {
        return dml_sale_price;
    }

    public String getDml_weight() {
        return dml_weight;
    }

    public String getDml_wholesale_price() {
        return dml_wholesale_price;
    }

    public int getDozen() {
        return dozen;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public String getEdml_capability() {
        return edml_capability;
    }

    public String getEdml_cube() {
        return edml_cube;
    }

    public String getEdml_cube_high() {
        return edml_cube_high;
    }

    public String getEdml_cube_long() {
        return edml_cube_long;
    }

    public String getEdml_cube_wide() {
        return edml_cube_wide;
    }

    public String getEdml_dozen() {
        return edml_dozen;
    }

    public String getEdml_instock_price() {
        return edml_instock_price;
    }

    public String getEdml_retail_price() {
        return edml_retail_price;
    }

    public String getEdml_sale_price() {
        return edml_sale_price;
    }

    public String getEdml_weight() {
        return edml_weight;
    }

    public String getEdml_wholesale_price() {
        return edml_wholesale_price;
    }

    public PriceData getFac_price() {
        return fac_price;
    }

    public long getFactory_id() {
        return factory_id;
    }

    public String getFactory_iva() {
        return factory_iva;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getFactory_no() {
        return factory_no;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public long getId() {
        return id;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public int getLock_version() {
        return lock_version;
    }

    public String getOffice_price() {
        return office_price;
    }

    public String getParent_id() {
        return parent_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing pictures through it
     * changes this record.
     */
    public List<Gallery> getPics() {
        return pics;
    }

    public long getProduct_class_id() {
        return product_class_id;
    }

    public String getProduct_id_name() {
        return product_id_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public long getQuarter_id() {
        return quarter_id;
    }

    public String getQuarter_name() {
        return quarter_name;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSize() {
        return size;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWarning_quantity() {
        return warning_quantity;
    }

    public String getWeight() {
        return weight;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setClass_level(String class_level) {
        this.class_level = class_level;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_no(String class_no) {
        this.class_no = class_no;
    }

    public void setClient_price(PriceData client_price) {
        this.client_price = client_price;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    public void setCube_high(String cube_high) {
        this.cube_high = cube_high;
    }

    public void setCube_long(String cube_long) {
        this.cube_long = cube_long;
    }

    public void setCube_wide(String cube_wide) {
        this.cube_wide = cube_wide;
    }

    /**
     * The parameter type requires a TreeMap, so a caller holding another Map kind must copy it
     * into a TreeMap first; that is what keeps detail iterating in sorted key order.
     */
    public void setDetail(TreeMap<String, PropertiesData> detail) {
        this.detail = detail;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_cube(String dml_cube) {
        this.dml_cube = dml_cube;
    }

    public void setDml_cube_high(String dml_cube_high) {
        this.dml_cube_high = dml_cube_high;
    }

    public void setDml_cube_long(String dml_cube_long) {
        this.dml_cube_long = dml_cube_long;
    }

    public void setDml_cube_wide(String dml_cube_wide) {
        this.dml_cube_wide = dml_cube_wide;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_instock_price(String dml_instock_price) {
        this.dml_instock_price = dml_instock_price;
    }

    public void setDml_retail_price(String dml_retail_price) {
        this.dml_retail_price = dml_retail_price;
    }

    public void setDml_sale_price(String dml_sale_price) {
        this.dml_sale_price = dml_sale_price;
    }

    public void setDml_weight(String dml_weight) {
        this.dml_weight = dml_weight;
    }

    public void setDml_wholesale_price(String dml_wholesale_price) {
        this.dml_wholesale_price = dml_wholesale_price;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public void setEdml_cube(String edml_cube) {
        this.edml_cube = edml_cube;
    }

    public void setEdml_cube_high(String edml_cube_high) {
        this.edml_cube_high = edml_cube_high;
    }

    public void setEdml_cube_long(String edml_cube_long) {
        this.edml_cube_long = edml_cube_long;
    }

    public void setEdml_cube_wide(String edml_cube_wide) {
        this.edml_cube_wide = edml_cube_wide;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public void setEdml_instock_price(String edml_instock_price) {
        this.edml_instock_price = edml_instock_price;
    }

    public void setEdml_retail_price(String edml_retail_price) {
        this.edml_retail_price = edml_retail_price;
    }

    public void setEdml_sale_price(String edml_sale_price) {
        this.edml_sale_price = edml_sale_price;
    }

    public void setEdml_weight(String edml_weight) {
        this.edml_weight = edml_weight;
    }

    public void setEdml_wholesale_price(String edml_wholesale_price) {
        this.edml_wholesale_price = edml_wholesale_price;
    }

    public void setFac_price(PriceData fac_price) {
        this.fac_price = fac_price;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setOffice_price(String office_price) {
        this.office_price = office_price;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setProduct_class_id(long product_class_id) {
        this.product_class_id = product_class_id;
    }

    public void setProduct_id_name(String product_id_name) {
        this.product_id_name = product_id_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setQuarter_id(long quarter_id) {
        this.quarter_id = quarter_id;
    }

    public void setQuarter_name(String quarter_name) {
        this.quarter_name = quarter_name;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWarning_quantity(String warning_quantity) {
        this.warning_quantity = warning_quantity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    /**
     * Pairs two PriceBean values named avg and last; both are null until set, and nothing here
     * relates one to the other.
     */
    public static class PriceData {
        private PriceBean avg;
        private PriceBean last;

        public PriceBean getAvg() {
            return avg;
        }

        public PriceBean getLast() {
            return last;
        }

        public void setAvg(PriceBean avg) {
            this.avg = avg;
        }

        public void setLast(PriceBean last) {
            this.last = last;
        }
    }

    /**
     * Describes one property of a product as found in the detail map; every field is a string, ids
     * included, so no numeric check is made on any of them.
     */
    public static class PropertiesData {
        private String product_id;
        private String properties_id;
        private String properties_name;
        private String properties_name_fr;
        private String properties_no;
        private String properties_type;
        private String properties_value;
        /**
         * value and properties_value are separate fields with separate accessors; setting one
         * leaves the other unchanged.
         */
        private String value;

        public String getProduct_id() {
            return product_id;
        }

        public String getProperties_id() {
            return properties_id;
        }

        public String getProperties_name() {
            return properties_name;
        }

        public String getProperties_name_fr() {
            return properties_name_fr;
        }

        public String getProperties_no() {
            return properties_no;
        }

        public String getProperties_type() {
            return properties_type;
        }

        public String getProperties_value() {
            return properties_value;
        }

        public String getValue() {
            return value;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProperties_id(String properties_id) {
            this.properties_id = properties_id;
        }

        public void setProperties_name(String properties_name) {
            this.properties_name = properties_name;
        }

        public void setProperties_name_fr(String properties_name_fr) {
            this.properties_name_fr = properties_name_fr;
        }

        public void setProperties_no(String properties_no) {
            this.properties_no = properties_no;
        }

        public void setProperties_type(String properties_type) {
            this.properties_type = properties_type;
        }

        public void setProperties_value(String properties_value) {
            this.properties_value = properties_value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
