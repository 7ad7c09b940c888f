/*
 * Bundles the app's fixed configuration into one holder. Each section (config, constant, purview,
 * login user, money format, version) is paired with a separate String key field. The class keeps
 * the two halves of each pair side by side but never checks a key against its section or uses it.
 * Every accessor stores and returns references unchanged, so an unset section or key reads as
 * null.
 */
package com.torritor.uniontop.bean.appconfig;

import java.util.HashMap;

public class AppFixedConfig {

    private Config config;
    private String config_key;
    private Constant constant;
    private Purview purview;
    private String constant_key;
    private String purview_key;
    private LoginUserConfig login_user;
    private FormatMoney format_money;
    private String login_user_key;
    private String format_money_key;
    /**
     * The version section is a raw HashMap of strings rather than the Version bean, so its entries
     * are looked up by string key, and a missing entry gives null from get.
     */
    private HashMap<String,String> version;
    private String version_key;

    public HashMap<String, String> getVersion() {
        return version;
    }

    /**
     * Stores the caller's map itself, so later edits to that map appear in getVersion.
     */
    public void setVersion(HashMap<String, String> version) {
        this.version = version;
    }

    public String getVersion_key() {
        return version_key;
    }

    public void setVersion_key(String version_key) {
        this.version_key = version_key;
    }

    public String getFormat_money_key() {
        return format_money_key;
    }

    public void setFormat_money_key(String format_money_key) {
        this.format_money_key = format_money_key;
    }

    public FormatMoney getFormat_money() {
        return format_money;
    }

    public void setFormat_money(FormatMoney format_money) {
        this.format_money = format_money;
    }

    public String getLogin_user_key() {
        return login_user_key;
    }

    public void setLogin_user_key(String login_user_key) {
        this.login_user_key = login_user_key;
    }

    public LoginUserConfig getLogin_user() {
        return login_user;
    }

    public void setLogin_user(LoginUserConfig login_user) {
        this.login_user = login_user;
    }

    public String getPurview_key() {
        return purview_key;
    }

    public void setPurview_key(String purview_key) {
        this.purview_key = purview_key;
    }

    public Purview getPurview() {
        return purview;
    }

    public void setPurview(Purview purview) {
        this.purview = purview;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Constant getConstant() {
        return constant;
    }

    public void setConstant(Constant constant) {
        this.constant = constant;
    }

    public String getConfig_key() {
        return config_key;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public String getConstant_key() {
        return constant_key;
    }

    public void setConstant_key(String constant_key) {
        this.constant_key = constant_key;
    }
}
