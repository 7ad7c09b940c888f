package com.torritor.uniontop.bean.other;

import java.util.List;

/**
 * Password-change reply with status 2, whose info is a list of messages.
 */
public class PwdError {

    private int status;
    /**
     * Unlike most replies, info here is a list, one entry per message; null when the key is
     * absent.
     */
    private List<String> info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }
}
