/*
 * Holds one property value (pv_no with pv_name and pv_name_fr, plus user, hide and lock fields and
 * three date fields) as a mutable record extending BaseSync typed with its own class. It is
 * created through the twelve-argument constructor in its fixed order, or through the no-argument
 * constructor and setters. None of these validate or convert what they store.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

/**
 *@desc 属性值
 */

public class PropertiesValue extends BaseSync<PropertiesValue> {
    private Long id;
    private String pv_no;
    private String pv_name;
    private String pv_name_fr;
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String update_time;
    /**
     * sales_deadline and the quarterly comparison range are plain Strings, so date format, parsing
     * and time zone are up to callers.
     */
    private String sales_deadline;
    /**
     * The from and to ends of the quarterly comparison range are set independently. Nothing here
     * checks that from is on or before to, or that both are present together.
     */
    private String quarterly_comparison_date_from;
    private String quarterly_comparison_date_to;

    /**
     * Arguments run id, pv_no, pv_name, pv_name_fr, the four ints add_user, edit_user, to_hide and
     * lock_version, then update_time, sales_deadline and the from and to dates. Any two of the
     * four ints, or of the last four Strings, can be swapped without a compile error.
     */
    public PropertiesValue(Long id, String pv_no, String pv_name, String pv_name_fr, int add_user, int edit_user, int to_hide, int lock_version, String update_time, String sales_deadline, String quarterly_comparison_date_from, String quarterly_comparison_date_to) {
        this.id = id;
        this.pv_no = pv_no;
        this.pv_name = pv_name;
        this.pv_name_fr = pv_name_fr;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.sales_deadline = sales_deadline;
        this.quarterly_comparison_date_from = quarterly_comparison_date_from;
        this.quarterly_comparison_date_to = quarterly_comparison_date_to;
    }

    public PropertiesValue() {
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public String getPv_name() {
        return this.pv_name;
    }

    public String getPv_name_fr() {
        return this.pv_name_fr;
    }

    public String getPv_no() {
        return this.pv_no;
    }

    public String getQuarterly_comparison_date_from() {
        return this.quarterly_comparison_date_from;
    }

    public String getQuarterly_comparison_date_to() {
        return this.quarterly_comparison_date_to;
    }

    public String getSales_deadline() {
        return this.sales_deadline;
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

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setPv_name(String pv_name) {
        this.pv_name = pv_name;
    }

    public void setPv_name_fr(String pv_name_fr) {
        this.pv_name_fr = pv_name_fr;
    }

    public void setPv_no(String pv_no) {
        this.pv_no = pv_no;
    }

    public void setQuarterly_comparison_date_from(String quarterly_comparison_date_from) {
        this.quarterly_comparison_date_from = quarterly_comparison_date_from;
    }

    public void setQuarterly_comparison_date_to(String quarterly_comparison_date_to) {
        this.quarterly_comparison_date_to = quarterly_comparison_date_to;
    }

    public void setSales_deadline(String sales_deadline) {
        this.sales_deadline = sales_deadline;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
