/*
 * Holds the logged-in user's details as strings, role and admin flags included, so checking a flag
 * means comparing strings rather than testing a boolean. Only getIs_parent_basic turns a null
 * field into an empty string; every other getter may return null.
 */
package com.torritor.uniontop.bean.appconfig;

public class LoginUserConfig {

    private String digital_format;
    private String real_name;
    private String user_type;
    private String super_admin;
    private String is_admin;
    private String role_type;
    private String is_parent_basic;
    
    /**
     * Substitutes "" in a local and leaves the field null. A call like
     * getIs_parent_basic().equals(x) therefore cannot throw NullPointerException, whereas the same
     * call on the result of getIs_admin or getSuper_admin can.
     */
    public String getIs_parent_basic() {
        String is_parent_basic = this.is_parent_basic;
        if (is_parent_basic == null) is_parent_basic = "";
        return is_parent_basic;
    }

    public void setIs_parent_basic(String is_parent_basic) {
        this.is_parent_basic = is_parent_basic;
    }


    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getDigital_format(){
        return digital_format;
    }

    public void setDigital_format(String digital_format){
        this.digital_format = digital_format;
    }

    public String getReal_name(){
        return real_name;
    }

    public void setReal_name(String real_name){
        this.real_name = real_name;
    }

    public String getUser_type(){
        return user_type;
    }

    public void setUser_type(String user_type){
        this.user_type = user_type;
    }

    public String getSuper_admin(){
        return super_admin;
    }

    public void setSuper_admin(String super_admin){
        this.super_admin = super_admin;
    }
}
