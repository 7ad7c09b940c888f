/*
 * Holds one property definition (code, name and name_fr variant, plus type, role, hide, lock and
 * user fields) as a mutable record extending BaseSync typed with its own class. It is built either
 * through the seventeen-argument constructor, whose order must be followed exactly, or through the
 * no-argument constructor and setters that store values without checks. Field types are mixed:
 * to_hide, role_type and properties_type are int, while is_show_product_list, price_type and
 * branch_type are String, so each must be compared in its own type.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

/**
 *@desc  分类属性
 */

public class PropertiesBean extends BaseSync<PropertiesBean> {
    private Long id;
    private String properties_no;
    private String properties_name;
    private String properties_name_fr;
    /**
     * properties_type, role_type, add_user, edit_user, to_hide and lock_version are int and read
     * as 0 after the no-argument constructor. As a result, 0 cannot be told apart from a value
     * never set.
     */
    private int properties_type;
    private String attribute_type;
    private int role_type;
    private int add_user;
    private int edit_user;
    private int to_hide;
    /**
     * lock_version is an int here, as in PropertiesValue, but a String in Quarter, so code moving
     * it between those classes has to convert.
     */
    private int lock_version;
    private String update_time;
    /**
     * properties_basic_id is a String while the record's own id is a Long, so matching one against
     * an id needs a conversion by the caller.
     */
    private String properties_basic_id;
    private String price_type;
    private String attribute_category;
    private String branch_type;
    private String is_show_product_list;

    /**
     * Parameter order is id, properties_no, properties_name, properties_name_fr, properties_type,
     * attribute_type, role_type, add_user, edit_user, to_hide, lock_version, update_time,
     * properties_basic_id, price_type, attribute_category, branch_type, then is_show_product_list.
     * Adjacent ints such as add_user and edit_user, or neighbouring Strings, compile when swapped,
     * so a call must be matched to this order by hand.
     */
    public PropertiesBean(Long id, String properties_no, String properties_name, String properties_name_fr, int properties_type, String attribute_type, int role_type, int add_user, int edit_user, int to_hide, int lock_version, String update_time, String properties_basic_id, String price_type, String attribute_category, String branch_type, String is_show_product_list) {
        this.id = id;
        this.properties_no = properties_no;
        this.properties_name = properties_name;
        this.properties_name_fr = properties_name_fr;
        this.properties_type = properties_type;
        this.attribute_type = attribute_type;
        this.role_type = role_type;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.properties_basic_id = properties_basic_id;
        this.price_type =price_type;
        this.attribute_category =attribute_category;
        this.branch_type =branch_type;
        this.is_show_product_list =is_show_product_list;
    }

    /**
     * Leaves id and every String field null and every int field 0.
     */
    public PropertiesBean() {
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getAttribute_category() {
        return this.attribute_category;
    }

    public String getAttribute_type() {
        return this.attribute_type;
    }

    public String getBranch_type() {
        return this.branch_type;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public String getIs_show_product_list() {
        return this.is_show_product_list;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public String getPrice_type() {
        return this.price_type;
    }

    public String getProperties_basic_id() {
        return this.properties_basic_id;
    }

    public String getProperties_name() {
        return this.properties_name;
    }

    public String getProperties_name_fr() {
        return this.properties_name_fr;
    }

    public String getProperties_no() {
        return this.properties_no;
    }

    public int getProperties_type() {
        return this.properties_type;
    }

    public int getRole_type() {
        return this.role_type;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAttribute_category(String attribute_category) {
        this.attribute_category = attribute_category;
    }

    public void setAttribute_type(String attribute_type) {
        this.attribute_type = attribute_type;
    }

    public void setBranch_type(String branch_type) {
        this.branch_type = branch_type;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_show_product_list(String is_show_product_list) {
        this.is_show_product_list = is_show_product_list;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setProperties_basic_id(String properties_basic_id) {
        this.properties_basic_id = properties_basic_id;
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

    public void setProperties_type(int properties_type) {
        this.properties_type = properties_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
