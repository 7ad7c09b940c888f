/*
 * Has getters and no setters, so nothing in this class writes its fields. info is typed Object, so
 * callers must check its runtime type before treating it as text.
 */
package com.torritor.uniontop.bean.order;

/**
 * Reply of /AppSaleOrder/insert|update: {status, info, id, data:{app_sale_order_no}}.
 */
public class OrderEdit {
    private int status;
    private Object info;
    private String id;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public Object getInfo() {
        return info;
    }

    public String getId() {
        return id;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String app_sale_order_no;

        public String getApp_sale_order_no() {
            return app_sale_order_no;
        }
    }
}
