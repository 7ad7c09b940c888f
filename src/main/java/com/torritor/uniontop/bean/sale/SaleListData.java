/*
 * Holds one sale-order row as plain fields, mostly strings. Every setter stores its argument
 * unchanged, and nearly every getter returns the field unchanged. Amounts, rates, quantities and
 * dates are kept as text, and nothing here parses them or adds them up, so callers must convert
 * them before doing arithmetic. The two booleans, shareSelect and sameDate, hold flags that only
 * their setters change. compareTo orders rows by the text of fmd_order_date with the newest first,
 * the same field that SaleListDataTime parses when it sorts grouped rows.
 */
package com.torritor.uniontop.bean.sale;

import android.support.annotation.NonNull;

/**
 * Declaring Cloneable lets the inherited Object.clone make a shallow field-by-field copy instead
 * of throwing CloneNotSupportedException. All fields here are strings, Objects or primitives, so a
 * copy shares the same value references. Comparable makes a List of these rows sortable with
 * Collections.sort, using the compareTo at the end of the class.
 */
public class SaleListData implements Cloneable, Comparable<SaleListData> {
    /**
     * Starts false, and only setShareSelect changes it; no other member of this class reads it.
     */
    private boolean shareSelect = false;

    /**
     * The fields below have no initializers, so each String or Object starts as null. Each
     * primitive boolean starts as false.
     */
    private String add_real_name;
    private String add_user;
    /**
     * Declared as Object rather than String, so any value can be stored here. A caller must check
     * its runtime type before casting, and a bad cast fails with ClassCastException.
     */
    private Object audit_date;
    private String audit_state;
    private String auditor;
    /**
     * Money and rate fields are Strings, so comparing two of them compares text rather than
     * numbers; for example "9" sorts after "10". Parse them before any comparison or sum.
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
    private String closing_unit;
    private String comments;
    private String comp_email;
    private String create_time;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String dd_order_type;
    private String dd_sale_order_state;
    private String detail_id;
    private String dml_have_paid; // 收款记账 合计
    /**
     * Each of the ten edml_ fields below has a dml_ field with the same suffix. dml_sum_volume is
     * the only dml_ field without an edml_ partner.
     */
    private String dml_money;
    private String dml_need_paid;
    private String dml_pr_money;
    private String dml_should_paid;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dml_sum_volume;
    private String dml_tax_money;
    private String dml_tax_owed_money;
    private String dml_tax_paid_money;
    private String edit_comments;
    /**
     * Typed Object, unlike receive_addr, which is a String, so the two cannot be copied into each
     * other without a cast or a conversion.
     */
    private Object edit_receive_addr;
    private String edit_user;
    /**
     * The edml_ family repeats the dml_ suffixes, and each one is a String here, including the
     * three tax fields.
     */
    private String edml_have_paid;
    private String edml_money;
    private String edml_need_paid;
    private String edml_pr_money;
    private String edml_should_paid;
    private String edml_sum_qua;
    private String edml_sum_quantity;
    private String edml_tax_money;
    private String edml_tax_owed_money;
    private String edml_tax_paid_money;
    private String expect_shipping_date;
    private String factory_id;
    /**
     * The three fmd_ fields run parallel to create_time, expect_shipping_date and order_date. Of
     * all of them, only fmd_order_date is read by compareTo here and by
     * SaleListDataTime.compareTo, so changing its format changes how rows and groups sort.
     */
    private String fmd_create_time;
    private String fmd_expect_shipping_date;
    private String fmd_order_date;
    private String have_paid;
    private String id;
    /**
     * invoiceOut_id and invoice_no are Objects, like audit_date, so their runtime type is not
     * fixed by this class.
     */
    private Object invoiceOut_id;
    private Object invoice_no;
    private String invoice_state;
    private String is_close;
    private String is_diff;
    /**
     * The raw field may be null; getKey hides that by returning an empty string instead.
     */
    private String key;
    /**
     * Stored as text only; nothing in this class compares it or increments it.
     */
    private String lock_version;
    private String money;
    private String need_paid;
    private String no_invoice;
    private String order_date;
    private String order_type;
    private String pr_money;
    private String pre_delivery;
    private String product_id;
    private String product_name;
    private String product_no;
    private String product_qn;
    private String receive_addr;
    private String relation_id;
    private String relation_no;
    private String retail_price;
    private String sale_order_funds;
    private String sale_order_no;
    private String sale_order_state;
    private String sale_order_tax_funds;
    private String sale_price;
    /**
     * Only setSameDate writes this flag; nothing here compares dates to work it out.
     */
    private boolean sameDate;//日期是否相同

    private String should_paid;
    private String sum_cap; // 容量

    private String sum_qua; // 货号种类
    private String sum_quantity;// 数量
    /**
     * Unlike dml_tax_money and edml_tax_money, which are Strings, the three plain tax fields are
     * typed Object. Code that treats the tax fields as one family must handle both types.
     */
    private Object tax_money;
    private Object tax_owed_money;
    private Object tax_paid_money;
    private String update_time;
    private String wholesale_price;

    /**
     * Apart from getClosing_unit and getKey, every getter returns the stored reference as it is,
     * so a null field comes back as null.
     */
    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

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

    /**
     * Returns "" for a missing value, so callers can concatenate the result or call methods on it
     * without checking for null. Other getters such as getComments do not do this.
     */
    public String getClosing_unit() {
        if (closing_unit == null) {
            return "";
        }
        return closing_unit;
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

    public String getDd_order_type() {
        return dd_order_type;
    }

    public String getDd_sale_order_state() {
        return dd_sale_order_state;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getDml_sum_volume() {
        return dml_sum_volume;
    }

    public String getDml_tax_money() {
        return dml_tax_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public Object getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public String getEdml_pr_money() {
        return edml_pr_money;
    }

    public String getEdml_should_paid() {
        return edml_should_paid;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getEdml_tax_money() {
        return edml_tax_money;
    }

    public String getEdml_tax_owed_money() {
        return edml_tax_owed_money;
    }

    public String getEdml_tax_paid_money() {
        return edml_tax_paid_money;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date;
    }

    /**
     * Returns the raw field with no null check; compareTo calls toUpperCase on this result, so a
     * row whose fmd_order_date is null makes compareTo throw NullPointerException.
     */
    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public String getId() {
        return id;
    }

    public Object getInvoiceOut_id() {
        return invoiceOut_id;
    }

    public Object getInvoice_no() {
        return invoice_no;
    }

    public String getInvoice_state() {
        return invoice_state;
    }

    public String getIs_close() {
        return is_close;
    }

    public String getIs_diff() {
        return is_diff;
    }

    /**
     * Like getClosing_unit, this turns null into "", so a key that was never set and a key set to
     * "" read the same. Use the field directly if the two must be told apart.
     */
    public String getKey() {
        if (key == null) {
            return "";
        }
        return key;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getMoney() {
        return money;
    }

    public String getNeed_paid() {
        return need_paid;
    }

    public String getNo_invoice() {
        return no_invoice;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPr_money() {
        return pr_money;
    }

    public String getPre_delivery() {
        return pre_delivery;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getProduct_qn() {
        return product_qn;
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

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_order_funds() {
        return sale_order_funds;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public String getSale_order_state() {
        return sale_order_state;
    }

    public String getSale_order_tax_funds() {
        return sale_order_tax_funds;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getShould_paid() {
        return should_paid;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public Object getTax_money() {
        return tax_money;
    }

    public Object getTax_owed_money() {
        return tax_owed_money;
    }

    public Object getTax_paid_money() {
        return tax_paid_money;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    /**
     * Returns false until setSameDate(true) is called, because primitive fields start as false.
     */
    public boolean isSameDate() {
        return sameDate;
    }

    /**
     * Pairs with setShareSelect; the flag starts false.
     */
    public boolean isShareSelect() {
        return shareSelect;
    }

    /**
     * Setters store their argument as given, with no trimming, validation or null check.
     */
    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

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

    /**
     * A null stored here still reads back as "" through getClosing_unit.
     */
    public void setClosing_unit(String closing_unit) {
        this.closing_unit = closing_unit;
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

    public void setDd_order_type(String dd_order_type) {
        this.dd_order_type = dd_order_type;
    }

    public void setDd_sale_order_state(String dd_sale_order_state) {
        this.dd_sale_order_state = dd_sale_order_state;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_sum_volume(String dml_sum_volume) {
        this.dml_sum_volume = dml_sum_volume;
    }

    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_receive_addr(Object edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public void setEdml_pr_money(String edml_pr_money) {
        this.edml_pr_money = edml_pr_money;
    }

    public void setEdml_should_paid(String edml_should_paid) {
        this.edml_should_paid = edml_should_paid;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setEdml_tax_money(String edml_tax_money) {
        this.edml_tax_money = edml_tax_money;
    }

    public void setEdml_tax_owed_money(String edml_tax_owed_money) {
        this.edml_tax_owed_money = edml_tax_owed_money;
    }

    public void setEdml_tax_paid_money(String edml_tax_paid_money) {
        this.edml_tax_paid_money = edml_tax_paid_money;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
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

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceOut_id(Object invoiceOut_id) {
        this.invoiceOut_id = invoiceOut_id;
    }

    public void setInvoice_no(Object invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIs_diff(String is_diff) {
        this.is_diff = is_diff;
    }

    /**
     * Passing null is allowed; getKey will then report "".
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public void setNo_invoice(String no_invoice) {
        this.no_invoice = no_invoice;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPr_money(String pr_money) {
        this.pr_money = pr_money;
    }

    public void setPre_delivery(String pre_delivery) {
        this.pre_delivery = pre_delivery;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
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

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_order_funds(String sale_order_funds) {
        this.sale_order_funds = sale_order_funds;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public void setSale_order_state(String sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    public void setSale_order_tax_funds(String sale_order_tax_funds) {
        this.sale_order_tax_funds = sale_order_tax_funds;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * This is the only place where sameDate changes.
     */
    public void setSameDate(boolean sameDate) {
        this.sameDate = sameDate;
    }

    /**
     * Overwrites the flag directly; there is no toggle method, so a caller must pass the negated
     * current value to flip it.
     */
    public void setShareSelect(boolean shareSelect) {
        this.shareSelect = shareSelect;
    }

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * Accepts any object, including a Number or a String; the matching getter returns it as an
     * Object.
     */
    public void setTax_money(Object tax_money) {
        this.tax_money = tax_money;
    }

    public void setTax_owed_money(Object tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public void setTax_paid_money(Object tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    /**
     * Gives descending order by fmd_order_date text: the result is the negated String comparison
     * of both values after upper-casing. For example, comparing "B" with "A" gives 1, which is
     * negated to -1, so "B" sorts before "A". The order follows the characters, so it is
     * chronological only when the text puts the year first with zero-padded parts. Equal text
     * returns 0, and both rows' fmd_order_date must be non-null.
     */
    @Override
    public int compareTo(@NonNull SaleListData o) {
        // Upper-casing changes letters only, so it leaves all-digit date text as it is.
        return -getFmd_order_date().toUpperCase().compareTo(o.getFmd_order_date().toUpperCase());
    }
}
