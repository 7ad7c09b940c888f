/*
 * Carries one page of a sale list response. The rows and their total sit in the inner ListData,
 * reached as getList().getList() and getList().getTotal(). The outer class holds the paging fields
 * (nowPage, pageInfo, sort, sortType) plus status and request metadata. Every member is a plain
 * accessor with no checks, so nested objects are null until set, and ints and booleans default to
 * 0 and false.
 */
package com.torritor.uniontop.bean.sale;

import com.torritor.uniontop.bean.other.PageInfo;

import java.util.List;

public class SaleList {
    private String action_name;
    private boolean admin;
    private String default_timezone;
    private String file_tocken;
    private String info;
    /**
     * Named list but typed ListData, not a List; the actual rows are one level deeper, in
     * ListData.list.
     */
    private ListData list;
    private int nowPage;
    private PageInfo pageInfo;
    private int request_id;
    private String sid;
    /**
     * sort is an int while sortType is a String; both are stored as given, with no check against
     * allowed values.
     */
    private int sort;
    private String sortType;
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public String getAction_name() {
        return action_name;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    public String getInfo() {
        return info;
    }

    public ListData getList() {
        return list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getSid() {
        return sid;
    }

    public int getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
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
     * The two boolean fields use is-prefixed getters, isAdmin and isSuper_admin, while every other
     * field here uses a get-prefixed one.
     */
    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(ListData list) {
        this.list = list;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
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

    /**
     * A non-static inner class, so each instance is tied to an enclosing SaleList; creating one in
     * code needs an outer instance, as in saleList.new ListData().
     */
    public class ListData {
        private List<SaleListData> list;
        /**
         * The total is stored beside the rows rather than computed from them; nothing here sums
         * list into total.
         */
        private SaleTotal total;

        public List<SaleListData> getList() {
            return list;
        }

        public SaleTotal getTotal() {
            return total;
        }

        public void setList(List<SaleListData> list) {
            this.list = list;
        }

        public void setTotal(SaleTotal total) {
            this.total = total;
        }
    }
}
