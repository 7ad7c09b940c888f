/*
 * Holds one sale-order record as plain fields. The record is filled either all at once through the
 * 27-argument constructor, or through the no-argument constructor followed by setters. Every
 * getter returns its field unchanged, and every setter stores its argument with no check or
 * conversion, so the object keeps whatever the caller supplies. Dates, times, money amounts and
 * the rate are kept as text, while references and states are primitive numbers. Parsing, range
 * rules and consistency between fields are left to the code that reads or writes these objects.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

/**
 * Passes its own type as the type argument of BaseSync.
 */
public class SaleOrder extends BaseSync<SaleOrder> {
    /**
     * A boxed Long, unlike the other identifiers, so it can be null. It stays null after the
     * no-argument constructor until setId runs, while the primitive fields start at 0.
     */
    private Long id;
    private String sale_order_no;
    /**
     * client_id, employee_id, basic_id and currency_id are primitive longs and cannot hold null,
     * so a missing reference reads back as 0L rather than null.
     */
    private long client_id;
    private long employee_id;
    private long basic_id;
    private long currency_id;
    private String order_date;
    /**
     * order_date and order_date_format are independent strings; nothing here checks that one
     * matches the other or that either parses as a date.
     */
    private String order_date_format;
    private String expect_shipping_date;
    /**
     * States, types and the delivery flag are raw ints with no range check; any int, negatives
     * included, is accepted.
     */
    private int sale_order_state;
    private int order_type;
    private int pre_delivery;
    private String receive_addr;
    /**
     * Amounts and the rate are held as text, so no rounding happens here. Arithmetic needs the
     * caller to parse them first, for example with BigDecimal, and a null or non-numeric string
     * fails at that parse, not at the setter.
     */
    private String pr_money;
    private String base_pr_money;
    private String base_rate;
    private int base_state;
    private String comments;
    private int audit_state;
    private int invoice_state;
    /**
     * auditor, add_user and edit_user are int while the other references are long, so a value
     * above 2147483647 cannot be stored here without a narrowing cast by the caller.
     */
    private int auditor;
    private String audit_date;
    private String create_time;
    private String update_time;
    private int add_user;
    private int edit_user;
    /**
     * Nothing in this class increments lock_version; it changes only through the constructor or
     * setLock_version.
     */
    private int lock_version;

    /**
     * Arguments are positional and follow the field declaration order. Many neighbours share a
     * type, such as the four longs after sale_order_no, so swapping two of them still compiles and
     * silently fills the wrong fields.
     */
    public SaleOrder(Long id, String sale_order_no, long client_id, long employee_id, long basic_id, long currency_id, String order_date, String order_date_format, String expect_shipping_date, int sale_order_state, int order_type, int pre_delivery, String receive_addr, String pr_money, String base_pr_money, String base_rate, int base_state, String comments, int audit_state, int invoice_state, int auditor, String audit_date, String create_time, String update_time, int add_user, int edit_user, int lock_version) {
        this.id = id;
        this.sale_order_no = sale_order_no;
        this.client_id = client_id;
        this.employee_id = employee_id;
        this.basic_id = basic_id;
        this.currency_id = currency_id;
        this.order_date = order_date;
        this.order_date_format = order_date_format;
        this.expect_shipping_date = expect_shipping_date;
        this.sale_order_state = sale_order_state;
        this.order_type = order_type;
        this.pre_delivery = pre_delivery;
        this.receive_addr = receive_addr;
        this.pr_money = pr_money;
        this.base_pr_money = base_pr_money;
        this.base_rate = base_rate;
        this.base_state = base_state;
        this.comments = comments;
        this.audit_state = audit_state;
        this.invoice_state = invoice_state;
        this.auditor = auditor;
        this.audit_date = audit_date;
        this.create_time = create_time;
        this.update_time = update_time;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
    }

    /**
     * Leaves id and every String null and every primitive at zero; the fields are meant to be
     * filled afterwards through the setters.
     */
    public SaleOrder() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public long getClient_id() {
        return client_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public long getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    public long getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(long basic_id) {
        this.basic_id = basic_id;
    }

    public long getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_date_format() {
        return order_date_format;
    }

    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public int getSale_order_state() {
        return sale_order_state;
    }

    public void setSale_order_state(int sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPre_delivery() {
        return pre_delivery;
    }

    public void setPre_delivery(int pre_delivery) {
        this.pre_delivery = pre_delivery;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getPr_money() {
        return pr_money;
    }

    /**
     * Stores the text as given, so "12.50" and "12.5" stay distinct strings even though they are
     * numerically equal.
     */
    public void setPr_money(String pr_money) {
        this.pr_money = pr_money;
    }

    public String getBase_pr_money() {
        return base_pr_money;
    }

    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public int getBase_state() {
        return base_state;
    }

    public void setBase_state(int base_state) {
        this.base_state = base_state;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public int getInvoice_state() {
        return invoice_state;
    }

    public void setInvoice_state(int invoice_state) {
        this.invoice_state = invoice_state;
    }

    public int getAuditor() {
        return auditor;
    }

    public void setAuditor(int auditor) {
        this.auditor = auditor;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public int getLock_version() {
        return lock_version;
    }

    /**
     * Accepts any value, including one lower than the current version.
     */
    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }
}
