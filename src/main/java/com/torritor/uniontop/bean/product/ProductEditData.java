package com.torritor.uniontop.bean.product;

/**
 * Reply of Product/insert and Product/update: status, info, the product id and the saved head
 * (null when the save failed).
 */
public class ProductEditData {

    private int status;
    private String info;
    private String id;
    /**
     * Typed Object, so the saved head comes back unconverted; callers cast or convert it.
     */
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }
}
