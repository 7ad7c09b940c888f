/*
 * Carries one record of bank-related sale data as String fields, each with a getter and setter and
 * no other logic. Every value, including amounts and dates, stays as text: nothing is parsed,
 * checked or trimmed, and each field reads null until its setter runs. Several names come in
 * pairs, such as delivery_date and fmd_delivery_date, or income_type and dd_income_type; no method
 * derives one from the other, so setting one leaves its partner unchanged. The getters keep the
 * field name after get, so JavaBeans introspection reports property names such as account_name and
 * dd_income_type.
 */
package com.torritor.uniontop.bean.sale;

public class SaleBankCenter {

    /**
     * id and reserve_id are independent strings; nothing here links this record to any other
     * object by them.
     */
    private String id;
    private String reserve_id;
    /**
     * delivery_date and fmd_delivery_date are stored separately and never converted into each
     * other, so a reader of one gets nothing from a set of the other.
     */
    private String delivery_date;
    private String fmd_delivery_date;
    private String pay_class_id;
    private String bill_no;
    /**
     * income_type and dd_income_type, like the other dd_ pairs below, sit side by side with no
     * link kept between them.
     */
    private String income_type;
    private String dd_income_type;
    /**
     * The bank fields are stored as given; no check ties bank_object_id, bank_id, bank_no and
     * bank_name to the same record.
     */
    private String bank_object_id;
    private String bank_object_type;
    private String account_name;
    private String bank_no;
    private String bank_id;
    private String bank_name;
    /**
     * comments and edit_comments are separate values; writing one does not touch the other.
     */
    private String comments;
    private String edit_comments;
    /**
     * comp_id, comp_no and comp_name are three loose strings, so nothing here keeps them
     * consistent with each other.
     */
    private String comp_id;
    private String comp_no;
    private String comp_name;
    /**
     * paid_object_type and dd_paid_object_type follow the same unlinked pairing as income_type
     * above.
     */
    private String paid_object_type;
    private String dd_paid_object_type;
    private String paid_id;
    private String basic_id;
    private String basic_name;
    /**
     * paid_type and dd_paid_type are likewise set one at a time with no derived value.
     */
    private String paid_type;
    private String dd_paid_type;
    /**
     * Amounts are Strings, so any arithmetic needs parsing first, and a null or non-numeric value
     * fails at that point rather than in this class.
     */
    private String dml_money;
    /**
     * currency_id, currency_no and currency_name are held apart, like the comp_ fields, with no
     * consistency check.
     */
    private String currency_id;
    private String currency_no;
    private String currency_name;
    private String iva;
    /**
     * money, dml_money and edml_money are separate fields; none is recalculated when another
     * changes.
     */
    private String money;
    private String edml_money;
    /**
     * bank_date and fmd_bank_date form another unlinked pair of text values.
     */
    private String bank_date;
    private String fmd_bank_date;
    /**
     * relevance_cash and dd_relevance_cash are stored independently like the other dd_ pairs.
     */
    private String relevance_cash;
    private String dd_relevance_cash;
    /**
     * due_date and fmd_due_date repeat the same pairing; no ordering against bank_date or
     * delivery_date is checked.
     */
    private String due_date;
    private String fmd_due_date;
    /**
     * state is free text; no set of allowed values is enforced here.
     */
    private String state;
    /**
     * add_user, add_real_name and edit_user are plain strings set separately, with no link kept
     * between them.
     */
    private String add_user;
    private String add_real_name;
    private String edit_user;
    /**
     * to_hide is a String rather than a boolean, so any flag test has to compare text, and null is
     * a possible value.
     */
    private String to_hide;
    /**
     * web_url is kept as given, with no format check.
     */
    private String web_url;

    /**
     * Each getter returns the stored String reference, which is null if its setter was never
     * called.
     */
    public String getAccount_name() {
        return account_name;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getBank_date() {
        return bank_date;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBank_object_id() {
        return bank_object_id;
    }

    public String getBank_object_type() {
        return bank_object_type;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public String getBill_no() {
        return bill_no;
    }

    public String getComments() {
        return comments;
    }

    public String getComp_id() {
        return comp_id;
    }

    public String getComp_name() {
        return comp_name;
    }

    public String getComp_no() {
        return comp_no;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getDd_income_type() {
        return dd_income_type;
    }

    public String getDd_paid_object_type() {
        return dd_paid_object_type;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public String getDd_relevance_cash() {
        return dd_relevance_cash;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getFmd_bank_date() {
        return fmd_bank_date;
    }

    public String getFmd_delivery_date() {
        return fmd_delivery_date;
    }

    public String getFmd_due_date() {
        return fmd_due_date;
    }

    public String getId() {
        return id;
    }

    public String getIncome_type() {
        return income_type;
    }

    public String getIva() {
        return iva;
    }

    public String getMoney() {
        return money;
    }

    public String getPaid_id() {
        return paid_id;
    }

    public String getPaid_object_type() {
        return paid_object_type;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public String getRelevance_cash() {
        return relevance_cash;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public String getState() {
        return state;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Setters assign without validation, so empty strings and null are kept exactly as passed.
     */
    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setBank_date(String bank_date) {
        this.bank_date = bank_date;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setBank_object_id(String bank_object_id) {
        this.bank_object_id = bank_object_id;
    }

    public void setBank_object_type(String bank_object_type) {
        this.bank_object_type = bank_object_type;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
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

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_paid_object_type(String dd_paid_object_type) {
        this.dd_paid_object_type = dd_paid_object_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public void setDd_relevance_cash(String dd_relevance_cash) {
        this.dd_relevance_cash = dd_relevance_cash;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    /**
     * Accepts any text; a later parse of the amount is where bad input would surface.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setFmd_bank_date(String fmd_bank_date) {
        this.fmd_bank_date = fmd_bank_date;
    }

    public void setFmd_delivery_date(String fmd_delivery_date) {
        this.fmd_delivery_date = fmd_delivery_date;
    }

    public void setFmd_due_date(String fmd_due_date) {
        this.fmd_due_date = fmd_due_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    /**
     * iva is stored as text like the amounts, with no computation from money or dml_money.
     */
    public void setIva(String iva) {
        this.iva = iva;
    }

    /**
     * Changing money does not update dml_money or edml_money.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public void setPaid_object_type(String paid_object_type) {
        this.paid_object_type = paid_object_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public void setRelevance_cash(String relevance_cash) {
        this.relevance_cash = relevance_cash;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    /**
     * Any string replaces state; no transition between values is checked.
     */
    public void setState(String state) {
        this.state = state;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * Like every setter here, it replaces the value outright and returns nothing.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
