/*
 * Holds one property entry of a product as eight independent string fields with plain getters and
 * setters. Nothing is computed or validated, so each getter returns null until its setter runs.
 */
package com.torritor.uniontop.bean.product;

public class DetailBean {

    /**
     * properties_name_fr is kept beside properties_name. Neither getter falls back on the other
     * when its own field is null.
     */
    private String properties_name_fr;
    private String properties_type;
    private String product_id;
    private String properties_no;
    /**
     * properties_value and value are separate fields. Setting one leaves the other unchanged.
     */
    private String properties_value;
    private String properties_id;
    private String properties_name;
    private String value;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProperties_id() {
        return properties_id;
    }

    public void setProperties_id(String properties_id) {
        this.properties_id = properties_id;
    }

    public String getProperties_name() {
        return properties_name;
    }

    public void setProperties_name(String properties_name) {
        this.properties_name = properties_name;
    }

    public String getProperties_name_fr() {
        return properties_name_fr;
    }

    public void setProperties_name_fr(String properties_name_fr) {
        this.properties_name_fr = properties_name_fr;
    }

    public String getProperties_no() {
        return properties_no;
    }

    public void setProperties_no(String properties_no) {
        this.properties_no = properties_no;
    }

    public String getProperties_type() {
        return properties_type;
    }

    public void setProperties_type(String properties_type) {
        this.properties_type = properties_type;
    }

    public String getProperties_value() {
        return properties_value;
    }

    public void setProperties_value(String properties_value) {
        this.properties_value = properties_value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
