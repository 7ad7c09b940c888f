/*
 * Holds one payment record as a plain bean: nearly all values are Strings kept exactly as set,
 * plus a nested SaleBankCenter and one double amount. Callers fill it through the setters and read
 * it back through the getters. No method checks, parses or links one field to another, so any
 * agreement between amount, rate and currency fields is up to the caller. Each String getter turns
 * a null field into "", so readers never get null text but cannot tell an unset field from one set
 * to "". The bank-center getter and the double getter return their fields as stored.
 */
package com.torritor.uniontop.bean.sale;

public class SalePay {
    /**
     * Every field here and in the second block further down is private and is reached only through
     * its own getter and setter. With no constructor declared, Java's default one applies, so each
     * field starts as null, or 0 for the double.
     */
    private String web_url;
    private String id;
    private String basic_id;
    private String pay_class_id;
    private String add_user;
    private String edit_user;
    private String operate_id;
    private String add_real_name;
    private String paid_type;
    private String object_type;
    private String reserve_id;
    private String object_id;
    private String comp_type;
    private String insert_time;
    private String paid_date;
    private String state;
    private String comments;
    private String edit_comments;
    private String dd_paid_type;
    private String dd_object_type;
    private String dd_comp_type;
    private String basic_name;
    private String comp_no;
    private String comp_name;
    /**
     * This is the only non-String reference field. Its getter gives it no empty default, so it
     * stays null until setBank_center is called.
     */
    private SaleBankCenter bank_center;
    /**
     * Held as a double, unlike the edml_account_money and edml_base_money Strings beside it. It
     * defaults to 0 when never set, so zero cannot be told apart from a missing value.
     */
    private double edml_money;
    private String edml_account_money;
    private String edml_base_money;


    /**
     * Every String getter here follows this pattern: null becomes "", and any other value comes
     * back unchanged. So " " or "0" is returned as is, and only null is replaced.
     */
    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    /**
     * Because of the null-to-"" rule, getId().isEmpty() is true both before setId is ever called
     * and after setId(""). An unsaved record and a blank id therefore look the same from here.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public String getPay_class_id() {
        return pay_class_id == null ? "" : pay_class_id;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getOperate_id() {
        return operate_id == null ? "" : operate_id;
    }

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getObject_type() {
        return object_type == null ? "" : object_type;
    }

    public String getReserve_id() {
        return reserve_id == null ? "" : reserve_id;
    }

    public String getObject_id() {
        return object_id == null ? "" : object_id;
    }

    public String getComp_type() {
        return comp_type == null ? "" : comp_type;
    }

    public String getInsert_time() {
        return insert_time == null ? "" : insert_time;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getDd_paid_type() {
        return dd_paid_type == null ? "" : dd_paid_type;
    }

    public String getDd_object_type() {
        return dd_object_type == null ? "" : dd_object_type;
    }

    public String getDd_comp_type() {
        return dd_comp_type == null ? "" : dd_comp_type;
    }

    public String getBasic_name() {
        return basic_name == null ? "" : basic_name;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    /**
     * Unlike the String getters, this returns null when no bank center was set, so callers reading
     * its members must check for null first. The object itself is returned, so changes made
     * through it show up in this bean.
     */
    public SaleBankCenter getBank_center() {
        return bank_center;
    }

    /**
     * Setters store the argument without checks or trimming. Null is accepted and later reads back
     * as "" through the matching getter; for example, setWeb_url(null) followed by getWeb_url()
     * gives "".
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    /**
     * Keeps the caller's SaleBankCenter object itself, not a copy. Later edits to that object are
     * seen by this bean and by anything it is passed to.
     */
    public void setBank_center(SaleBankCenter bank_center) {
        this.bank_center = bank_center;
    }


    /**
     * Returns the primitive as stored, or 0.0 if it was never set. The two Strings beside it keep
     * their text exactly: setEdml_account_money("12.50") reads back "12.50" with its trailing
     * zero. setEdml_money(12.50) reads back the value 12.5, and how it prints depends on the
     * caller's formatting.
     */
    public double getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(double edml_money) {
        this.edml_money = edml_money;
    }

    public String getEdml_account_money() {
        return edml_account_money == null ? "" : edml_account_money;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public String getEdml_base_money() {
        return edml_base_money == null ? "" : edml_base_money;
    }

    public void setEdml_base_money(String edml_base_money) {
        this.edml_base_money = edml_base_money;
    }

    /**
     * The second group of fields is held the same way as the first: all Strings, each with a
     * getter that maps null to "" and a plain setter. Amounts and rates here are text too, so
     * summing needs parsing by the caller. Ordering them as Strings puts "10" before "9".
     */
    private String dml_money;
    private String dml_account_money;
    private String dml_base_money;
    private String iva;
    private String base_state;
    private String is_cost;
    private String dd_is_cost;
    private String paid_income_type;
    private String is_close;
    private String object_type_extend;
    private String currency_id;
    private String currency_no;
    private String currency_name;
    private String money;
    private String account_money;
    private String base_account_money;
    /**
     * Rates are Strings as well, and nothing in this class multiplies a rate by an amount.
     * base_money and base_account_money are only what the caller stored and need not equal money
     * times base_rate.
     */
    private String base_rate;
    private String base_money;
    private String befor_rate;
    private String befor_currency_id;
    private String to_hide;
    private String other_comments;
    private String paid_no;
    private String comp_id;
    private String fmd_paid_date;
    private String fmd_insert_time;

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_account_money() {
        return dml_account_money == null ? "" : dml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money == null ? "" : dml_base_money;

    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public String getBase_state() {
        return base_state == null ? "" : base_state;
    }

    public String getIs_cost() {
        return is_cost == null ? "" : is_cost;
    }

    public String getDd_is_cost() {
        return dd_is_cost == null ? "" : dd_is_cost;
    }

    public String getPaid_income_type() {
        return paid_income_type == null ? "" : paid_income_type;
    }

    public String getIs_close() {
        return is_close == null ? "" : is_close;
    }

    public String getObject_type_extend() {
        return object_type_extend == null ? "" : object_type_extend;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    /**
     * The text is returned as stored, so "" here can mean unset or explicitly blank. A caller
     * converting it with Double.parseDouble gets a NumberFormatException for "", not 0.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getAccount_money() {
        return account_money == null ? "" : account_money;
    }

    public String getBase_account_money() {
        return base_account_money == null ? "" : base_account_money;
    }

    public String getBase_rate() {
        return base_rate == null ? "" : base_rate;
    }

    public String getBase_money() {
        return base_money == null ? "" : base_money;
    }

    public String getBefor_rate() {
        return befor_rate == null ? "" : befor_rate;
    }

    public String getBefor_currency_id() {
        return befor_currency_id == null ? "" : befor_currency_id;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getOther_comments() {
        return other_comments == null ? "" : other_comments;

    }

    public String getPaid_no() {
        return paid_no == null ? "" : paid_no;
    }

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date == null ? "" : fmd_paid_date;
    }

    public String getFmd_insert_time() {
        return fmd_insert_time == null ? "" : fmd_insert_time;
    }

    /**
     * These setters follow the same rule as the first group: the argument is stored as given, null
     * included. No other field changes when one is set, so updating money leaves dml_money,
     * base_money and the other amounts as they were.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    public void setBefor_currency_id(String befor_currency_id) {
        this.befor_currency_id = befor_currency_id;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setOther_comments(String other_comments) {
        this.other_comments = other_comments;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    /**
     * Like every other setter, this leaves fmd_insert_time independent of insert_time. Setting one
     * does not refresh the other.
     */
    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }
}
