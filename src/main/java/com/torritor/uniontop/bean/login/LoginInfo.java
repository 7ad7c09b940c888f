/*
 * Wraps the result of a login. It holds a status code, an info message, a boolean flag, a factory
 * string, and a nested data object that links a Customer and a LoginUser together with an access
 * number, a contact string and a URL. Both classes are mutable holders with no checks. Of all
 * their getters, only getH5_url substitutes a default for null.
 */
package com.torritor.uniontop.bean.login;

public class LoginInfo {

    private LoginData data;
    /**
     * Holds a boolean that reads as false until set; it is read through isId, not a get method.
     */
    private boolean id;
    private String info;
    private String product_factory;
    /**
     * Because status is a primitive int, a status that was never set reads as 0 rather than null.
     */
    private int status;

    public LoginData getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public String getProduct_factory() {
        return product_factory;
    }

    public int getStatus() {
        return status;
    }

    public boolean isId() {
        return id;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public void setId(boolean id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setProduct_factory(String product_factory) {
        this.product_factory = product_factory;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so creating a LoginData needs an enclosing LoginInfo
     * instance.
     */
    public class LoginData {

        private String access_no;
        private String contact_us;
        private Customer customer;
        private String h5_url;

        /** 用户信息 */
        private LoginUser login_user;

        public String getAccess_no() {
            return access_no;
        }

        public String getContact_us() {
            return contact_us;
        }

        public Customer getCustomer() {
            return customer;
        }

        public String getH5_url() {
            // Null becomes an empty string, so callers can concatenate or compare the URL without
            // a null check; an explicitly set empty string is returned unchanged.
            return h5_url == null ? "" : h5_url;
        }

        public LoginUser getLogin_user() {
            return login_user;
        }

        public void setAccess_no(String access_no) {
            this.access_no = access_no;
        }

        public void setContact_us(String contact_us) {
            this.contact_us = contact_us;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setLogin_user(LoginUser login_user) {
            this.login_user = login_user;
        }

    }
}
