/*
 * Holds one record with a code, a name, grouping and ordering text, and bookkeeping values. The
 * record is built through the eleven-argument constructor, or through the no-argument constructor
 * followed by setters. Getters return fields unchanged, and setters store arguments without
 * checks, so any consistency between fields is up to the callers.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

public class Size extends BaseSync<Size> {
    private Long id;
    private String size_no;
    private String size_name;
    private int add_user;
    private int edit_user;
    /**
     * to_hide is a raw int; any value is accepted.
     */
    private int to_hide;
    private String last_time;
    private int lock_version;
    private String update_time;
    private String group_name;
    /**
     * sort_order is a String, so any ordering on it compares text, not numbers: "10" sorts before
     * "9".
     */
    private String sort_order;

    /**
     * add_user, edit_user and to_hide are adjacent int parameters, so swapping any two of them
     * compiles and silently misplaces the values.
     */
    public Size(Long id, String size_no, String size_name, int add_user, int edit_user, int to_hide, String last_time, int lock_version, String update_time, String group_name, String sort_order) {
        this.id = id;
        this.size_no = size_no;
        this.size_name = size_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.last_time = last_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.group_name = group_name;
        this.sort_order = sort_order;
    }

    /**
     * Leaves id and all strings null and the int fields at 0.
     */
    public Size() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSize_no() {
        return size_no;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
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

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public int getLock_version() {
        return lock_version;
    }

    /**
     * Nothing here increments lock_version; it changes only through the constructor or this
     * setter.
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

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getSort_order() {
        return sort_order;
    }

    /**
     * Stores the text as given, including null or an empty string.
     */
    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }
}
