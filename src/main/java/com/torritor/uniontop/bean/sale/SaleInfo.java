/*
 * Holds one sale order as a mutable bean: client, currency, audit and delivery fields, the line
 * items with their totals, funds and pictures, each read and written through its own getter and
 * setter. It extends BaseRS typed with itself, so whatever that base offers is typed to SaleInfo.
 * Most accessors store or return the field unchanged. The exceptions are five getters that return
 * a default when their field is null, and an extra float overload of setReal_money. No accessor
 * checks a value or links fields to one another, so totals and line items agree only if callers
 * set them that way.
 */
package com.torritor.uniontop.bean.sale;

import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.util.DateUtils;

import java.util.List;

public class SaleInfo extends BaseRS<SaleInfo> {

    /**
     * Fields keep snake_case names that pair one-to-one with their accessors, for example add_user
     * with getAdd_user and setAdd_user, and nothing is set through a constructor.
     */
    private String add_real_name;
    private String add_user;
    /**
     * Typed Object rather than String, so getAudit_date hands back whatever value was set and a
     * caller must check its runtime type before using it as text or a date.
     */
    private Object audit_date;
    private String audit_state;
    private String auditor;
    /**
     * base_pr_money and base_rate are strings, unlike the double pr_money below, so no arithmetic
     * is done on them here and any parsing is left to the caller.
     */
    private String base_pr_money;
    private String base_rate;
    private String base_state;
    private String basic_id;
    private String basic_name;
    private String client_id;
    private String client_iva;
    private String client_name;
    private String client_no;
    private String comments;
    private String comp_email;
    private String create_time;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String dd_detail_type;
    private String dd_order_type;
    private String dd_sale_order_state;
    /**
     * delivery, fund and detail_total are nested objects held by reference, and a new SaleInfo
     * leaves them null until their setters run.
     */
    private Delivery delivery;
    /**
     * Line items, null until setDetail is called; the list passed in is stored as is, so later
     * changes to that list show through getDetail.
     */
    private List<SaleDetail> detail;
    private SaleDetailTotal detail_total;
    private String detail_type;
    /**
     * The dml_ and edml_ strings sit beside the double amounts need_paid, pr_money and real_money,
     * and nothing here keeps the string and double forms in step.
     */
    private String dml_need_paid;
    private String dml_pr_money;
    private String dml_real_money;
    private String edit_comments;
    private String edit_receive_addr;
    private String edit_user;
    private String edml_need_paid;
    private String edml_pr_money;
    private String edml_real_money;
    private String employee_id;
    private String expect_shipping_date;
    /**
     * Of the three fmd_ strings, only the expect-shipping and order-date ones get a fallback in
     * their getters; fmd_create_time is returned as stored, null included.
     */
    private String fmd_create_time;
    private String fmd_expect_shipping_date;
    private String fmd_order_date;
    private SaleFund fund;
    private String id;
    private String invoice_state;
    /**
     * Read back as "0" while unset; see getLock_version.
     */
    private String lock_version;
    /**
     * As primitives, need_paid, pr_money and real_money default to 0.0, so an unset amount reads
     * as zero and cannot be told apart from a real zero.
     */
    private double need_paid;
    private String order_date;
    private String order_date_format;
    private String order_type;
    /**
     * Pictures as Gallery rows, stored by reference like detail, and null until setPics is called.
     */
    private List<Gallery> pics;
    private double pr_money;
    private String pre_delivery;
    private double real_money;
    private String receive_addr;
    private String relation_id;
    private String relation_no;
    private String royalty_rate;
    private String sale_order_no;
    private String sale_order_state;
    private String update_time;
    private String whole_discount;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    /**
     * Returns the raw Object given to setAudit_date, with no conversion.
     */
    public Object getAudit_date() {
        return audit_date;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getBase_pr_money() {
        return base_pr_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public String getBase_state() {
        return base_state;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_no() {
        return client_no;
    }

    public String getComments() {
        return comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    public String getCreate_time() {
        return create_time;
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

    public String getDd_detail_type() {
        return dd_detail_type;
    }

    public String getDd_order_type() {
        return dd_order_type;
    }

    public String getDd_sale_order_state() {
        return dd_sale_order_state;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setDetail was never called, so code
     * that iterates it needs a null guard.
     */
    public List<SaleDetail> getDetail() {
        return detail;
    }

    public SaleDetailTotal getDetail_total() {
        return detail_total;
    }

    public String getDetail_type() {
        return detail_type;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public String getDml_real_money() {
        return dml_real_money;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public String getEdml_pr_money() {
        return edml_pr_money;
    }

    public String getEdml_real_money() {
        return edml_real_money;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_expect_shipping_date() {
        // With no shipping date set, returns DateUtils.getSaleToday() instead of null. The
        // fallback is computed on each call and never written back, so the field stays null and
        // setting it to null again brings the fallback back.
        return fmd_expect_shipping_date == null ? DateUtils.getSaleToday() : fmd_expect_shipping_date;
    }

    public String getFmd_order_date() {
        // Same fallback as getFmd_expect_shipping_date: a null order date reads as
        // DateUtils.getSaleToday(), evaluated on each call rather than cached in the field.
        return fmd_order_date == null ? DateUtils.getSaleToday() : fmd_order_date;
    }

    public SaleFund getFund() {
        return fund;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_state() {
        return invoice_state;
    }

    public String getLock_version() {
        // A null lock version reads as "0", so callers always get a non-null string. A new
        // SaleInfo returns "0", while after setLock_version("3") it returns "3". The field itself
        // is not changed.
        return lock_version == null ? "0" : lock_version;
    }

    public double getNeed_paid() {
        return need_paid;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_date_format() {
        return order_date_format;
    }

    public String getOrder_type() {
        return order_type;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    /**
     * Kept as a double like the other money totals, so amounts in the millions keep their
     * cents.
     */
    public double getPr_money() {
        return pr_money;
    }

    public String getPre_delivery() {
        return pre_delivery;
    }

    public double getReal_money() {
        return real_money;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public String getRoyalty_rate() {
        // Returns "" instead of null, so callers can concatenate or compare the rate without a
        // null check; the string is not parsed or trimmed.
        return royalty_rate == null ? "" : royalty_rate;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public String getSale_order_state() {
        return sale_order_state;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWhole_discount() {
        // Same null-to-"" substitution as getRoyalty_rate, applied on read only.
        return whole_discount == null ? "" : whole_discount;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    /**
     * Accepts any Object, null included; no type is enforced.
     */
    public void setAudit_date(Object audit_date) {
        this.audit_date = audit_date;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public void setDd_detail_type(String dd_detail_type) {
        this.dd_detail_type = dd_detail_type;
    }

    public void setDd_order_type(String dd_order_type) {
        this.dd_order_type = dd_order_type;
    }

    public void setDd_sale_order_state(String dd_sale_order_state) {
        this.dd_sale_order_state = dd_sale_order_state;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void setDetail(List<SaleDetail> detail) {
        // Stores the caller's list reference directly; passing null clears the line items.
        this.detail = detail;
    }

    public void setDetail_total(SaleDetailTotal detail_total) {
        this.detail_total = detail_total;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public void setDml_real_money(String dml_real_money) {
        this.dml_real_money = dml_real_money;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_receive_addr(String edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public void setEdml_pr_money(String edml_pr_money) {
        this.edml_pr_money = edml_pr_money;
    }

    public void setEdml_real_money(String edml_real_money) {
        this.edml_real_money = edml_real_money;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    /**
     * Storing null here brings back the DateUtils.getSaleToday() fallback in the getter.
     */
    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setFund(SaleFund fund) {
        this.fund = fund;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    /**
     * Setting null makes getLock_version report "0" again.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setNeed_paid(double need_paid) {
        this.need_paid = need_paid;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setPr_money(double pr_money) {
        // No rounding or range check: negative values and NaN are stored as given.
        this.pr_money = pr_money;
    }

    public void setPre_delivery(String pre_delivery) {
        this.pre_delivery = pre_delivery;
    }

    public void setReal_money(double real_money) {
        this.real_money = real_money;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public void setRoyalty_rate(String royalty_rate) {
        this.royalty_rate = royalty_rate;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public void setSale_order_state(String sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWhole_discount(String whole_discount) {
        this.whole_discount = whole_discount;
    }

    /**
     * A float argument picks this overload over setReal_money(double), and Java widens it to
     * double on assignment, so setReal_money(0.1f) stores about 0.10000000149011612 rather than
     * 0.1. A double argument, including the literal 0.1, goes to the double overload.
     */
    public void setReal_money(float real_money) {
        this.real_money = real_money;
    }
}
