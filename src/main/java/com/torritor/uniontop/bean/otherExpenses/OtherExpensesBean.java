/*
 * Holds one record as a flat set of fields with a getter and setter for each. No method computes,
 * parses or checks anything, so each getter returns exactly what its setter last stored. An unset
 * field returns null, or 0 for imageId. Amounts, rates, dates and flags are all kept as text, so
 * callers must parse them, and handle null, before doing arithmetic or comparisons. Three fields
 * are typed Object rather than String, so their runtime type is whatever the setter was given.
 * With no constructor declared, a new instance starts with every field unset.
 */
package com.torritor.uniontop.bean.otherExpenses;

/**
 * Only the implicit no-argument constructor exists, so an instance is always created empty and
 * filled afterwards through the setters.
 */
public class OtherExpensesBean {

    /**
     * account_money and the other amount fields stay strings. An empty or non-numeric value makes
     * a parse such as Double.parseDouble throw NumberFormatException, so any numeric use needs a
     * guard.
     */
    private String account_money;
    private String add_real_name;
    private String add_user;
    private String base_account_money;
    private String base_money;
    /**
     * Nothing in this class links base_rate or befor_rate to base_money or money. Setting one
     * leaves the others unchanged, so keeping them consistent is left to the caller.
     */
    private String base_rate;
    private String base_state;
    private String basic_id;
    private String basic_name;
    private String befor_currency_id;
    private String befor_rate;
    private String comments;
    private String comp_id;
    /**
     * Typed Object, so it can hold a String, a number, a map or null. A caller that casts it
     * without checking risks a ClassCastException.
     */
    private Object comp_name;
    private String comp_type;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    /**
     * dd_is_cost, dd_object_type and dd_paid_type are stored apart from is_cost, object_type and
     * paid_type. Setting one of a pair never updates the other.
     */
    private String dd_is_cost;
    private String dd_object_type;
    private String dd_paid_type;
    /**
     * The dml_ and edml_ amount fields are independent of account_money, base_money and money. No
     * setter copies or recomputes between them.
     */
    private String dml_account_money;
    private String dml_base_money;
    private String dml_money;
    private String edit_comments;
    private String edit_user;
    private String edml_account_money;
    private String edml_base_money;
    private String edml_money;
    /**
     * fmd_insert_time and fmd_paid_date are kept separately from insert_time and paid_date.
     * Changing one does not change its partner.
     */
    private String fmd_insert_time;
    private String fmd_paid_date;
    private String id;
    private String insert_time;
    /**
     * is_close and is_cost are strings, not booleans, so tests on them must use String.equals. A
     * null value must be handled before calling equals on it.
     */
    private String is_close;
    private String is_cost;
    private String money;
    private String object_id;
    private String object_type;
    private String object_type_extend;
    private String operate_id;
    /**
     * Like comp_name, typed Object, so its content type is fixed only by what the setter receives.
     */
    private Object other_comments;
    private String paid_date;
    private String paid_income_type;
    private String paid_no;
    private String paid_type;
    private String pay_class_id;
    private String pay_class_name;
    /**
     * Typed Object as well. Numeric or text ids may both arrive here, so comparisons should not
     * assume either.
     */
    private Object reserve_id;
    private String state;
    private String to_hide;
    /**
     * The only primitive field. It defaults to 0, so an unset image and an explicit 0 cannot be
     * told apart.
     */
    private int imageId;

    /**
     * Returns 0 when setImageId has never been called.
     */
    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    /**
     * Returns null until setAccount_money runs. The same holds for every String and Object getter
     * in this class.
     */
    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getBase_account_money() {
        return base_account_money;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    public String getBase_money() {
        return base_money;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public String getBase_state() {
        return base_state;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getBefor_currency_id() {
        return befor_currency_id;
    }

    public void setBefor_currency_id(String befor_currency_id) {
        this.befor_currency_id = befor_currency_id;
    }

    public String getBefor_rate() {
        return befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns whatever object was stored. Casting the result to String fails if a different type
     * was set.
     */
    public Object getComp_name() {
        return comp_name;
    }

    /**
     * Accepts any object, including null, and stores the reference unchanged.
     */
    public void setComp_name(Object comp_name) {
        this.comp_name = comp_name;
    }

    public String getComp_type() {
        return comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getDd_is_cost() {
        return dd_is_cost;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public String getDml_account_money() {
        return dml_account_money;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getEdml_account_money() {
        return edml_account_money;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public String getEdml_base_money() {
        return edml_base_money;
    }

    public void setEdml_base_money(String edml_base_money) {
        this.edml_base_money = edml_base_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getFmd_insert_time() {
        return fmd_insert_time;
    }

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    /**
     * The id is text, so equality checks must use equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getIs_cost() {
        return is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    /**
     * Returns the amount text exactly as stored, for example "12.50", with no rounding or
     * formatting.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getObject_type_extend() {
        return object_type_extend;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    /**
     * Returns the stored object as is. The caller decides how to read it.
     */
    public Object getOther_comments() {
        return other_comments;
    }

    public void setOther_comments(Object other_comments) {
        this.other_comments = other_comments;
    }

    public String getPaid_date() {
        return paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getPaid_income_type() {
        return paid_income_type;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public String getPaid_no() {
        return paid_no;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public String getPay_class_name() {
        return pay_class_name;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
    }

    /**
     * Returns the stored object unchanged, which may be null or any type.
     */
    public Object getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(Object reserve_id) {
        this.reserve_id = reserve_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * to_hide is plain text, so a caller testing it must compare against the exact stored string.
     */
    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }
}
