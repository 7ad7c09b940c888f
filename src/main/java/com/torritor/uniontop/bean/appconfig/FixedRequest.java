/*
 * Models a reply head in which fixed_config can sit in two places, at the top level or nested
 * under data. Both are kept as separate fields, and neither is copied into the other, so a reader
 * has to check getFixed_config() and getData().getFixed_config() itself. data is null when not
 * set, so the nested path needs a null check first.
 */
package com.torritor.uniontop.bean.appconfig;

/**
 * Reply head read from every response: status, info and the fixed_config, either top-level or
 * under data.
 */
public class FixedRequest {

    private int status;
    private String info;
    private AppFixedConfig fixed_config;
    private Data data;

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

    public AppFixedConfig getFixed_config() {
        return fixed_config;
    }

    public void setFixed_config(AppFixedConfig fixed_config) {
        this.fixed_config = fixed_config;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private AppFixedConfig fixed_config;

        public AppFixedConfig getFixed_config() {
            return fixed_config;
        }

        public void setFixed_config(AppFixedConfig fixed_config) {
            this.fixed_config = fixed_config;
        }
    }
}
