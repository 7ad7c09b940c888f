/*
 * Holds one user record in which every field except the boxed id is a String. This includes flags,
 * references, times and the version counter. The record is filled through the 27-argument
 * constructor, or through the no-argument constructor followed by setters. Getters return the
 * stored strings unchanged and setters store arguments without checks, so numeric or boolean
 * meaning must be parsed by whoever reads them.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

public class User extends BaseSync<User> {
    private Long id;
    private String user_name;
    private String real_name;
    /**
     * user_password, usbkey and token_key are stored and returned exactly as passed; this class
     * does no encoding or comparison on them.
     */
    private String user_password;
    private String user_type;
    private String use_usbkey;
    private String usbkey;
    private String token_key;
    /**
     * Flags such as super_admin, status, to_hide and is_lock are text, so tests need String
     * equality. "1" and "01" differ, and null differs from "".
     */
    private String super_admin;
    private String status;
    /**
     * role_id and company_id are text here, unlike the long references in SaleOrder and Warehouse,
     * so joining them needs a parse.
     */
    private String role_id;
    private String company_id;
    private String user_ip;
    private String index;
    private String comments;
    private String digital_format;
    private String lang_set;
    private String guide;
    private String doc_audit;
    private String to_hide;
    private String is_lock;
    private String create_time;
    private String update_time;
    /**
     * The times are plain strings with no format enforced; comparing them as text orders them
     * correctly only if every value uses the same fixed-width layout.
     */
    private String last_login_time;
    private String add_user;
    private String edit_user;
    /**
     * lock_version is a String here, unlike the int in Size and Warehouse. Bumping it means parse,
     * add and convert back: "5" gives Integer.parseInt 5, then 6, then "6".
     */
    private String lock_version;

    /**
     * Twenty-six consecutive String parameters follow id, so any reordering compiles and silently
     * stores values under the wrong fields. The order matches the field declarations.
     */
    public User(Long id, String user_name, String real_name, String user_password, String user_type, String use_usbkey, String usbkey, String token_key, String super_admin, String status, String role_id, String company_id, String user_ip, String index, String comments, String digital_format, String lang_set, String guide, String doc_audit, String to_hide, String is_lock, String create_time, String update_time, String last_login_time, String add_user, String edit_user, String lock_version) {
        this.id = id;
        this.user_name = user_name;
        this.real_name = real_name;
        this.user_password = user_password;
        this.user_type = user_type;
        this.use_usbkey = use_usbkey;
        this.usbkey = usbkey;
        this.token_key = token_key;
        this.super_admin = super_admin;
        this.status = status;
        this.role_id = role_id;
        this.company_id = company_id;
        this.user_ip = user_ip;
        this.index = index;
        this.comments = comments;
        this.digital_format = digital_format;
        this.lang_set = lang_set;
        this.guide = guide;
        this.doc_audit = doc_audit;
        this.to_hide = to_hide;
        this.is_lock = is_lock;
        this.create_time = create_time;
        this.update_time = update_time;
        this.last_login_time = last_login_time;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
    }

    /**
     * Leaves every field, id included, null until the setters run.
     */
    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUse_usbkey() {
        return use_usbkey;
    }

    public void setUse_usbkey(String use_usbkey) {
        this.use_usbkey = use_usbkey;
    }

    public String getUsbkey() {
        return usbkey;
    }

    public void setUsbkey(String usbkey) {
        this.usbkey = usbkey;
    }

    public String getToken_key() {
        return token_key;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public String getSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getUser_ip() {
        return user_ip;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    /**
     * Returns the index text unchanged; nothing here gives it numeric meaning.
     */
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDigital_format() {
        return digital_format;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }

    public String getLang_set() {
        return lang_set;
    }

    public void setLang_set(String lang_set) {
        this.lang_set = lang_set;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getDoc_audit() {
        return doc_audit;
    }

    public void setDoc_audit(String doc_audit) {
        this.doc_audit = doc_audit;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getIs_lock() {
        return is_lock;
    }

    /**
     * Stores the lock flag as given; nothing here interprets it.
     */
    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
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

    public String getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getLock_version() {
        return lock_version;
    }

    /**
     * Accepts any text, including one that does not parse as a number.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }
}
