/*
 * Holds one quarter (quarter_no, quarter_name and quater_type, plus user, hide, lock and update
 * fields) as a mutable record extending BaseSync typed with its own class. Values arrive through
 * the nine-argument constructor or the setters and are stored unchecked.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

/**
 *@desc 季度
 */

public class Quarter extends BaseSync<Quarter> {
    private Long id;
    private String quarter_no;
    private String quarter_name;
    private String quater_type;
    private int add_user;
    private int edit_user;
    private int to_hide;
    /**
     * Unlike the int lock_version in PropertiesBean and PropertiesValue, this one is a String. It
     * starts as null rather than 0 after the no-argument constructor, so code shared across these
     * classes must handle both forms.
     */
    private String lock_version;
    private String update_time;

    /**
     * quater_type follows quarter_name, and the three ints add_user, edit_user and to_hide come
     * before the String lock_version. Swapping any two of those ints compiles unnoticed.
     */
    public Quarter(Long id, String quarter_no, String quarter_name, String quater_type, int add_user, int edit_user, int to_hide, String lock_version, String update_time) {
        this.id = id;
        this.quarter_no = quarter_no;
        this.quarter_name = quarter_name;
        this.quater_type = quater_type;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public Quarter() {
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

    public String getLock_version() {
        return this.lock_version;
    }

    public String getQuarter_name() {
        return this.quarter_name;
    }

    public String getQuarter_no() {
        return this.quarter_no;
    }

    public String getQuater_type() {
        return this.quater_type;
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

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setQuarter_name(String quarter_name) {
        this.quarter_name = quarter_name;
    }

    public void setQuarter_no(String quarter_no) {
        this.quarter_no = quarter_no;
    }

    public void setQuater_type(String quater_type) {
        this.quater_type = quater_type;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
