/*
 * Holds one record of reference data as plain string fields that callers read and write through
 * getters and setters. Every getter turns an unset or null field into "", so reading code can call
 * String methods on the result without checking for null. Setters store the value as given,
 * including null, so the substitution happens only on the way out. The fields do not depend on
 * each other, and no method in the class checks or calls another.
 */
package com.torritor.uniontop.bean.other;

/**
 * The class has no explicit constructor, so the compiler supplies a public no-argument one and
 * every field starts as null until its setter runs.
 */
public class CheckDataItem {

    /**
     * All fields are Strings, including is_delete, to_hide and the *_no and *_id fields, so
     * numeric or flag values arrive as text and any parsing or comparison is left to the caller.
     */
    private String abbr_district_name;
    private String account_name;
    private String bank_name;
    private String bank_type;
    private String class_name;
    private String class_no;
    private String color_name;
    private String color_no;
    private String comp_no;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String district_name;
    private String id;
    /**
     * A flag read as text: when unset, getIs_delete() returns "" rather than a value such as "0",
     * so a caller that tests for one specific value sees an unset field as not matching.
     */
    private String is_delete;
    private String pay_class_name;
    private String pay_type;
    private String size_name;
    private String size_no;
    private String to_hide;
    private String type;
    private String comp_name;

    /**
     * Example: with abbr_district_name never set, this returns ""; after
     * setAbbr_district_name("x") it returns "x"; after setAbbr_district_name(null) it returns ""
     * again.
     */
    public String getAbbr_district_name() {
        return abbr_district_name == null ? "" : abbr_district_name;
    }

    public String getAccount_name() {
        return account_name == null ? "" : account_name;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getBank_type() {
        return bank_type == null ? "" : bank_type;
    }

    public String getClass_name() {
        return class_name == null ? "" : class_name;
    }

    public String getClass_no() {
        return class_no == null ? "" : class_no;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public String getColor_no() {
        return color_no == null ? "" : color_no;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getDistrict_name() {
        return district_name == null ? "" : district_name;
    }

    /**
     * The id is a String here, so ordering and equality follow string rules: "10" sorts before "9"
     * and "01" is not equal to "1".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getIs_delete() {
        return is_delete == null ? "" : is_delete;
    }

    public String getPay_class_name() {
        return pay_class_name == null ? "" : pay_class_name;
    }

    public String getPay_type() {
        return pay_type == null ? "" : pay_type;
    }

    public String getSize_name() {
        return size_name == null ? "" : size_name;
    }

    public String getSize_no() {
        return size_no == null ? "" : size_no;
    }

    /**
     * Like is_delete, to_hide is returned as text, and "" when unset, so callers must decide how
     * an empty value maps to shown or hidden.
     */
    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters do no trimming or validation, and passing null is allowed because the matching
     * getter maps null back to "".
     */
    public void setAbbr_district_name(String abbr_district_name) {
        this.abbr_district_name = abbr_district_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_no(String class_no) {
        this.class_no = class_no;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The comp_name accessors sit after the other setters but follow the same rule: null or unset
     * reads back as "".
     */
    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }
}
