package com.torritor.uniontop.bean;

/**
 * Reply of which only status and info are read.
 */
public class BaseData2 {

    /**
     * There is no data field, so any payload in the reply is dropped here.
     */
    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
