/*
 * Plain holder for a request record with id, request_id, size_no, sort_order, info and status; it
 * has no logic beyond getters and setters.
 */
package com.torritor.uniontop.bean.other;

public class AddColorRequest {

    private int id;
    private int request_id;
    private String size_no;
    private String sort_order;
    private String info;
    private int status;

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getSize_no() {
        return size_no;
    }

    public String getSort_order() {
        // Only getter that substitutes a value: a null sort_order reads as an empty string, while
        // the other reference getters may return null.
        return sort_order == null ? "" : sort_order;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
