/*
 * Holds a subset of user attributes as plain strings: name, number format and role codes. Its six
 * fields share their names with fields in LoginUser. Here every getter returns the raw value, null
 * included.
 */
package com.torritor.uniontop.bean.login;

public class RemoteLoginUser {

    private String digital_format;
    private String is_admin;
    private String real_name;
    private String role_type;
    private String super_admin;
    private String user_type;

    /**
     * There is no null handling here. LoginUser.getDigital_format would return "" for the same
     * unset field, but this getter returns null.
     */
    public String getDigital_format() {
        return digital_format;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getSuper_admin() {
        return super_admin;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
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

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
