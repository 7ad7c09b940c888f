/*
 * Holds a set of fixed values as named fields: mostly Strings, plus one int and one boolean.
 * Accessor names keep the fields' exact spelling, underscores and upper case included, so they
 * read get__APP__, set_PHP_FILE_ and so on rather than camel case. Every String field reads as
 * null until set.
 */
package com.torritor.uniontop.bean.appconfig;

public class Constant{
    private String RUNTIME_PATH;
    private String UPLOADS_PATH;
    private String DATA_PATH;
    private String LANG_SET;
    private String PHP_FILE;
    private String _PHP_FILE_;
    private String __APP__;
    private String __APP_ROOT__;
    private String __ROOT__;
    /**
     * BC_SCALE is a primitive int, so when unset it reads 0 rather than null, and a caller cannot
     * tell a value that was never provided from an explicit 0.
     */
    private int BC_SCALE;
    /**
     * A primitive boolean, false until set. Its getter uses the is-prefix form, isBCSCALE_STATUS,
     * unlike every other getter in the class.
     */
    private boolean BCSCALE_STATUS;

    public boolean isBCSCALE_STATUS() {
        return BCSCALE_STATUS;
    }

    public void setBCSCALE_STATUS(boolean BCSCALE_STATUS) {
        this.BCSCALE_STATUS = BCSCALE_STATUS;
    }

    public int getBC_SCALE() {
        return BC_SCALE;
    }

    public void setBC_SCALE(int BC_SCALE) {
        this.BC_SCALE = BC_SCALE;
    }

    public String getRUNTIME_PATH() {
        return RUNTIME_PATH;
    }

    public void setRUNTIME_PATH(String RUNTIME_PATH) {
        this.RUNTIME_PATH = RUNTIME_PATH;
    }

    public String getUPLOADS_PATH() {
        return UPLOADS_PATH;
    }

    public void setUPLOADS_PATH(String UPLOADS_PATH) {
        this.UPLOADS_PATH = UPLOADS_PATH;
    }

    public String getDATA_PATH() {
        return DATA_PATH;
    }

    public void setDATA_PATH(String DATA_PATH) {
        this.DATA_PATH = DATA_PATH;
    }

    public String getLANG_SET() {
        return LANG_SET;
    }

    public void setLANG_SET(String LANG_SET) {
        this.LANG_SET = LANG_SET;
    }

    public String getPHP_FILE() {
        return PHP_FILE;
    }

    public void setPHP_FILE(String PHP_FILE) {
        this.PHP_FILE = PHP_FILE;
    }

    public String get_PHP_FILE_() {
        return _PHP_FILE_;
    }

    public void set_PHP_FILE_(String _PHP_FILE_) {
        this._PHP_FILE_ = _PHP_FILE_;
    }

    public String get__APP__() {
        return __APP__;
    }

    public void set__APP__(String __APP__) {
        this.__APP__ = __APP__;
    }

    public String get__APP_ROOT__() {
        return __APP_ROOT__;
    }

    public void set__APP_ROOT__(String __APP_ROOT__) {
        this.__APP_ROOT__ = __APP_ROOT__;
    }

    public String get__ROOT__() {
        return __ROOT__;
    }

    public void set__ROOT__(String __ROOT__) {
        this.__ROOT__ = __ROOT__;
    }
}
