/*
 * Carries one order's header fields together with its product lines in detail, a ShareTotal in
 * detail_total and a ShareProductTotal in product_total. It is declared as a BaseRS parameterised
 * with this class itself. Apart from getApp_sale_order_no, which returns "" for a missing number,
 * every getter hands back its field unchanged and every setter stores its argument with no checks.
 * No field is derived from another, so related date, comment and address fields are set and read
 * independently.
 */
package com.torritor.uniontop.bean.order;

import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.other.ShareProductTotal;
import com.torritor.uniontop.bean.other.ShareTotal;

import java.util.List;

public class OrderInfoRs extends BaseRS<OrderInfoRs> {
    private String add_real_name;
    private String add_user;
    private String app_sale_order_no;
    private String app_sale_order_state;
    /**
     * Typed as Object, so whatever value is set is held untyped. Callers must check its runtime
     * type before casting, because a wrong cast throws ClassCastException.
     */
    private Object audits_comments;
    private String client_id;
    private String comments;
    private String create_time;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String dd_app_sale_order_state;

    /**
     * Each element is an OrderDetailProduct, so Collections.sort on this list orders the lines by
     * product_no through their compareTo.
     */
    private List<OrderDetailProduct> detail;
    private ShareTotal detail_total;

    /**
     * Kept apart from comments and receive_addr. Setting one pair here never changes the other.
     */
    private String edit_comments;
    private String edit_receive_addr;
    private String edit_user;
    private String employee_id;
    private String employee_name;
    private String employee_no;
    private String expect_shipping_date;
    /**
     * The fmd_ dates are separate strings from create_time, expect_shipping_date and order_date.
     * This class never fills one from another, so each must be set on its own.
     */
    private String fmd_create_time;
    private String fmd_expect_shipping_date;
    private String fmd_order_date;
    private String id;
    /**
     * Held as a plain string. Nothing in this class compares or increments it.
     */
    private String lock_version;
    private String order_date;
    private String order_date_format;
    private String order_type;
    private ShareProductTotal product_total;
    private String receive_addr;
    private String relation_id;
    private String relation_no;
    /**
     * Like audits_comments, held as an untyped Object, so its runtime type depends on whatever
     * value was set.
     */
    private Object update_time;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getApp_sale_order_no() {
        // Only null becomes "", so callers can show or concatenate the order number without a null
        // check. An empty number passes through as "".
        if (app_sale_order_no == null)
            return "";
        return app_sale_order_no;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state;
    }

    public Object getAudits_comments() {
        return audits_comments;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getComments() {
        return comments;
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

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDd_app_sale_order_state() {
        return dd_app_sale_order_state;
    }

    public List<OrderDetailProduct> getDetail() {
        // Returns the stored list itself, which may be null. Sorting or editing the result changes
        // this order's own lines.
        return detail;
    }

    public ShareTotal getDetail_total() {
        return detail_total;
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

    public String getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getEmployee_no() {
        return employee_no;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date;
    }

    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public String getId() {
        return id;
    }

    public String getLock_version() {
        return lock_version;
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

    public ShareProductTotal getProduct_total() {
        return product_total;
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

    public Object getUpdate_time() {
        return update_time;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public void setAudits_comments(Object audits_comments) {
        this.audits_comments = audits_comments;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDd_app_sale_order_state(String dd_app_sale_order_state) {
        this.dd_app_sale_order_state = dd_app_sale_order_state;
    }

    public void setDetail(List<OrderDetailProduct> detail) {
        // Stores the caller's list without copying, so this order and the caller then share one
        // list of lines.
        this.detail = detail;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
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

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setEmployee_no(String employee_no) {
        this.employee_no = employee_no;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock_version(String lock_version) {
        // Stores the value as given. Nothing here checks it against an earlier value.
        this.lock_version = lock_version;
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

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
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

    public void setUpdate_time(Object update_time) {
        // Accepts any object, or null, with no conversion, so the type read back by getUpdate_time
        // is exactly the one passed in.
        this.update_time = update_time;
    }
}
