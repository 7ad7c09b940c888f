/*
 * Carries one typed payload rs together with a status code, an info text and several strings and
 * flags, each with a getter and setter. Only getFile_tocken and getShare_url turn null into an
 * empty string; every other getter returns the field as stored, null included.
 */
package com.torritor.uniontop.bean;

/**
 * T is the type of rs; the other fields are the same for every payload type.
 */
public class BaseRS<T> {
    /**
     * When never set, the int fields read 0 and the booleans false.
     */
    private int status;
    private String info;
    private String file_tocken;
    private int request_id;
    private String share_url;
    private String default_timezone;
    private boolean super_admin;
    private boolean admin;
    private T rs;
    private String this_day;
    private String this_time;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFile_tocken() {
        // A null value comes back as an empty string, so callers can use it without a null check.
        return file_tocken == null ? "" : file_tocken;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public T getRs() {
        return rs;
    }

    public void setRs(T rs) {
        this.rs = rs;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }
}
