/*
 * A flat record of one funds entry, holding identity, counterparty, currency and rate, amounts,
 * dates, state values and labels, each with a getter and setter. Every field is a String, so
 * nothing is parsed, validated or normalised here, and the class accepts any text or null. Several
 * fields come in related sets, such as money with dml_money and edml_money, or object_type with
 * dd_object_type. The class never keeps these in step, so whoever fills the record must set each
 * one.
 */
package com.torritor.uniontop.bean.sale;

/**
 * Mutable bean with the implicit no-argument constructor. No equals or hashCode is declared, so
 * two records with the same id are still different objects in sets and maps.
 */
public class SaleFundsList {

    /**
     * Held as text, so ids compare by string content: "7" and "07" differ.
     */
    private String id;
    /**
     * insert_time is raw text, and add_user and add_real_name are stored independently, so nothing
     * checks that they refer to the same user.
     */
    private String insert_time;
    private String add_user;
    private String add_real_name;
    private String edit_comments;
    private String edit_user;
    private String basic_id;
    private String basic_name;
    /**
     * comp_type here and dd_comp_type near the end are separate fields, and setting one never
     * updates the other.
     */
    private String comp_no;
    private String comp_type;
    private String comp_id;
    private String comp_name;
    /**
     * The currency is given three ways, as id, name and number. Each is set on its own, with no
     * lookup linking them.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String is_close;
    /**
     * base_money is not derived from money and base_rate. With money "10" and base_rate "2",
     * base_money stays whatever was last set, or null.
     */
    private String base_money;
    private String base_rate;
    private String money;
    /**
     * paid_date and fmd_paid_date further down hold two separate date texts, and neither is
     * derived from the other.
     */
    private String paid_date;
    private String reserve_id;
    /**
     * reserve_id and object_id are text references, and nothing here resolves them to other
     * records.
     */
    private String object_id;
    private String account_money;
    private String object_type;
    private String paid_type;
    /**
     * paid_type, paid_no and paid_income_type are separate text fields with no checks between
     * them.
     */
    private String paid_no;
    private String comments;
    private String paid_income_type;
    private String pay_class_id;
    private String fmd_insert_time;
    private String other_comments;
    /**
     * Stored as given, with no check that the text is a well-formed address.
     */
    private String web_url;
    private String operate_id;
    private String base_account_money;
    /**
     * to_hide, state and is_cost, like is_close above, are held as text rather than booleans or
     * enums, so any value is accepted and the class imposes no set of allowed states.
     */
    private String iva;
    private String to_hide;
    private String state;
    private String is_cost;
    /**
     * The dml_ and edml_ amounts pair with money, account_money and base_money by suffix. All nine
     * are independent, so updating money leaves dml_money and edml_money unchanged.
     */
    private String dml_money;
    private String dml_account_money;
    private String dml_base_money;
    /**
     * befor_currency_id and befor_rate sit beside currency_id and base_rate, with no copy on
     * change: setting currency_id does not move its old value into befor_currency_id.
     */
    private String befor_currency_id;
    private String befor_rate;
    private String edml_money;
    private String edml_account_money;
    private String edml_base_money;
    private String fmd_paid_date;
    private String base_state;
    /**
     * The dd_ fields stand beside object_type, is_cost and comp_type and are filled independently,
     * so a record can hold one without the other.
     */
    private String dd_object_type;
    private String dd_is_cost;
    private String dd_comp_type;

    /**
     * Returns the stored text unchanged, or null when the record was built without an id.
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

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public Object getEdit_comments() {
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

    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getComp_type() {
        return comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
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

    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPaid_date() {
        return paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getAccount_money() {
        return account_money;
    }

    /**
     * Accepts any text, including an empty string, because nothing is parsed when the value is
     * stored.
     */
    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getPaid_no() {
        return paid_no;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPaid_income_type() {
        return paid_income_type;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public String getFmd_insert_time() {
        return fmd_insert_time;
    }

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    public String getOther_comments() {
        return other_comments;
    }

    public void setOther_comments(String other_comments) {
        this.other_comments = other_comments;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public String getBase_account_money() {
        return base_account_money;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_cost() {
        return is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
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

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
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

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public String getBase_state() {
        return base_state;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getDd_is_cost() {
        return dd_is_cost;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    public String getDd_comp_type() {
        return dd_comp_type;
    }

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    /**
     * Accessors for object_type_extend, whose field is declared after them at the end of the
     * class. Field order has no effect on access, so these work the same as the others.
     */
    public String getObject_type_extend() {
        return object_type_extend;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    /**
     * Declared last but, like every other field, null until its setter runs.
     */
    private String object_type_extend;
}
