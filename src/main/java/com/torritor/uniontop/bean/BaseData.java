/*
 * Holds a common server reply, with status and info as top-level fields and a typed payload under
 * data.
 */
package com.torritor.uniontop.bean;

/**
 * Common reply whose payload comes under data.
 */
public class BaseData<T> {

    private int status;
    private String info;
    /**
     * The payload's type is set by each reply's type argument.
     */
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
