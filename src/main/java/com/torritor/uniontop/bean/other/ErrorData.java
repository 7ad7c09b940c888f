package com.torritor.uniontop.bean.other;

import java.util.List;

/**
 * Validation reply whose info is a list of {name, value} pairs instead of a message.
 */
public class ErrorData {

    /**
     * Only info is held; the reply's status is not kept, so the caller must already know this is a
     * validation reply. Null when info is absent.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
