/*
 * Describes the logged-in user: session identifiers, system URLs, name, id, number format and
 * several role or permission codes, all kept as strings. Six getters turn null into an empty
 * string. getEdit_sale_price_app fills in "1" for null or empty. The remaining getters return the
 * raw field, so base_sys_url, real_name, role_type, super_admin, sys_id and sys_url can come back
 * null.
 */
package com.torritor.uniontop.bean.login;

import android.text.TextUtils;

public class LoginUser {
    private String base_sys_url;
    /**0:无小数  1：1位小数  2：2位小数**/
    private String digital_format;
    /**是否有编辑销售价权限**/
    private String edit_sale_price_app;
    private String is_admin;
    private String real_name;
    /**1 - 管理员(需要查看一切)  2 - 员工、店长(只需查看与自己相关)*/
    private String role_type;
    private String session_id;
    /**1:超管 2:下级**/
    private String super_admin;
    private String sys_id;
    private String sys_url;
    private String user_id;
    /**1 - 供应商(只需查看与自己相关) 2 - 管理系统(需要查看一切)**/
    private String user_type;
    private String var_session_id;

    public String getBase_sys_url() {
        return base_sys_url;
    }

    public String getDigital_format() {
        // An unset value yields "", which matches none of the documented codes 0, 1 or 2, so
        // callers need a fallback for that case.
        return digital_format == null ? "" : digital_format;
    }

    public String getEdit_sale_price_app() {
        // This is the only getter here that writes its default back into the field. After a first
        // read of null or "", the field holds "1". A later setEdit_sale_price_app(null) clears it
        // again until the next read.
        if(TextUtils.isEmpty(edit_sale_price_app)){
            edit_sale_price_app = "1";
        }
        return edit_sale_price_app;
    }

    public String getIs_admin() {
        return is_admin == null ? "" : is_admin;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getSession_id() {
        // Returns "" instead of null, so an unset session id cannot be told apart from an empty
        // one.
        return session_id == null ? "" : session_id;
    }

    public String getSuper_admin() {
        return super_admin;
    }

    public String getSys_id() {
        return sys_id;
    }

    public String getSys_url() {
        return sys_url;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public String getUser_type() {
        return user_type == null ? "" : user_type;
    }

    public String getVar_session_id() {
        return var_session_id == null ? "" : var_session_id;
    }

    public void setBase_sys_url(String base_sys_url) {
        this.base_sys_url = base_sys_url;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }

    public void setEdit_sale_price_app(String edit_sale_price_app) {
        this.edit_sale_price_app = edit_sale_price_app;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public void setSys_url(String sys_url) {
        this.sys_url = sys_url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setVar_session_id(String var_session_id) {
        this.var_session_id = var_session_id;
    }
}
