/*
 * Holds one ranking response: a status, a request_id, admin and super_admin flags, timezone, day
 * and time strings, and the list of ProductRankInfo rows in rs. It is a plain holder and, unlike
 * ProductInfo, does not extend BaseRS.
 */
package com.torritor.uniontop.bean.product;

import java.util.List;

public class ProductRank {
    private boolean admin;
    private String default_timezone;
    private int request_id;
    /**
     * Stays null until setRs is called and holds the caller's list reference; row order is
     * whatever that list holds.
     */
    private List<ProductRankInfo> rs;
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public String getDefault_timezone() {
        return default_timezone;
    }

    public int getRequest_id() {
        return request_id;
    }

    public List<ProductRankInfo> getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    /**
     * Boolean accessors use the is prefix, so under JavaBeans rules the property names come out as
     * admin and super_admin; both read false until set.
     */
    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRs(List<ProductRankInfo> rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }
}
