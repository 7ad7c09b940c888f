/*
 * Holds one record with a name, address, code and fax, a long reference, int flags and bookkeeping
 * values. The record is built through the fifteen-argument constructor, or through the no-argument
 * constructor followed by setters. Each getter returns its field unchanged, and each setter stores
 * its argument without validation. Rules between records, such as how many may carry is_default,
 * are not enforced by this class.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

public class Warehouse extends BaseSync<Warehouse> {
    private Long id;
    private String w_name;
    private String w_address;
    private String w_no;
    /**
     * basic_id is a primitive long here but a String in Storage. Comparing across them needs
     * Long.parseLong("12") to equal 12L, and a null String there throws before the comparison.
     */
    private long basic_id;
    private String comments;
    /**
     * is_use and is_default are raw ints; any value is stored, and nothing here limits them to 0
     * and 1.
     */
    private int is_use;
    private int is_default;
    private String w_fax;
    private int to_hide;
    private int add_user;
    private int edit_user;
    /**
     * lock_version is an int here but a String in User; nothing in this class increments it.
     */
    private int lock_version;
    private String update_time;
    /**
     * branch_type is text, matching the String type of the same-named field in Storage.
     */
    private String branch_type;

    /**
     * After w_fax come four adjacent ints (to_hide, add_user, edit_user, lock_version), so
     * swapping any two compiles and silently misplaces values.
     */
    public Warehouse(Long id, String w_name, String w_address, String w_no, long basic_id, String comments, int is_use, int is_default, String w_fax, int to_hide, int add_user, int edit_user, int lock_version, String update_time, String branch_type) {
        this.id = id;
        this.w_name = w_name;
        this.w_address = w_address;
        this.w_no = w_no;
        this.basic_id = basic_id;
        this.comments = comments;
        this.is_use = is_use;
        this.is_default = is_default;
        this.w_fax = w_fax;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.branch_type = branch_type;
    }

    /**
     * Leaves id and all strings null, basic_id at 0L and the int fields at 0.
     */
    public Warehouse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getW_name() {
        return w_name;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public String getW_address() {
        return w_address;
    }

    public void setW_address(String w_address) {
        this.w_address = w_address;
    }

    public String getW_no() {
        return w_no;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    public long getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(long basic_id) {
        this.basic_id = basic_id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getIs_use() {
        return is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getW_fax() {
        return w_fax;
    }

    public void setW_fax(String w_fax) {
        this.w_fax = w_fax;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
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
     * Accepts any int, including one lower than the current version.
     */
    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getBranch_type() {
        return branch_type;
    }

    /**
     * Stores the text as given, including null.
     */
    public void setBranch_type(String branch_type) {
        this.branch_type = branch_type;
    }
}
