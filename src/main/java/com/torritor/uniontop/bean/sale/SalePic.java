package com.torritor.uniontop.bean.sale;

import java.util.List;

/**
 * Reply of the attachment upload (gallery rows) and delete (deleted ids) calls.
 */
public class SalePic {

    private int status;
    private String info;
    /**
     * Elements are Object because upload gives gallery rows and delete gives ids; callers convert
     * per call.
     */
    private List<Object> list;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<Object> getList() {
        return list;
    }
}
