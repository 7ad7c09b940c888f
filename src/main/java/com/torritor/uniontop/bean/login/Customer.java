/*
 * Holds six customer attributes, each kept as a label and value pair of strings. The class only
 * stores and returns these values. It does no validation and applies no defaults, so any attribute
 * that was never set reads as null.
 */
package com.torritor.uniontop.bean.login;

public class Customer {

    /**
     * Every field starts as null. Each getter returns the stored reference as it is, unlike
     * several LoginUser getters that replace null with an empty string.
     */
    private CustomerVaule customer_name;
    private CustomerVaule customer_no;
    private CustomerVaule emerg_concat;
    private CustomerVaule emerg_phone;
    private CustomerVaule mobile;
    private CustomerVaule qq;

    public CustomerVaule getCustomer_name() {
        return customer_name;
    }

    public CustomerVaule getCustomer_no() {
        return customer_no;
    }

    public CustomerVaule getEmerg_concat() {
        return emerg_concat;
    }

    public CustomerVaule getEmerg_phone() {
        return emerg_phone;
    }

    public CustomerVaule getMobile() {
        return mobile;
    }

    public CustomerVaule getQq() {
        return qq;
    }

    public void setCustomer_name(CustomerVaule customer_name) {
        this.customer_name = customer_name;
    }

    public void setCustomer_no(CustomerVaule customer_no) {
        this.customer_no = customer_no;
    }

    public void setEmerg_concat(CustomerVaule emerg_concat) {
        this.emerg_concat = emerg_concat;
    }

    public void setEmerg_phone(CustomerVaule emerg_phone) {
        this.emerg_phone = emerg_phone;
    }

    public void setMobile(CustomerVaule mobile) {
        this.mobile = mobile;
    }

    public void setQq(CustomerVaule qq) {
        this.qq = qq;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing Customer object,
     * and code that creates one needs an existing Customer instance.
     */
    public class CustomerVaule {

        /**
         * Label and value are independent: either can be null while the other is set.
         */
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
