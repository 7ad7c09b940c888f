/*
 * Holds the text values of a company entry form, including contact details, reminder days and ids,
 * with plain getters and setters that pass values through unchanged. Each field has a non-null
 * start, so the getters return non-null text until a setter stores null. The currency id is taken
 * from ClientFactoryFlags when the object is created.
 */
package com.torritor.uniontop.edit;

import com.torritor.uniontop.config.ClientFactoryFlags;

/**
 * Field values of the new-factory form. Numeric values such as iva, country id and city id are kept
 * as strings, starting at "0".
 */
public class SearchParams {
    private String compNo = "";
    private String compName = "";
    /**
     * Read once per instance, so a later change in ClientFactoryFlags does not reach an object
     * created earlier; setCurrencyId can overwrite it.
     */
    private String currencyId = ClientFactoryFlags.getFactoryCurrency();
    private String iva = "0";
    private String countryId = "0";
    private String cityId = "0";
    /**
     * Unlike the ids, remindDay starts as "", so an untouched form shows an empty field rather
     * than 0.
     */
    private String remindDay = "";
    private String contact = "";
    private String mobile = "";
    private String phone = "";
    private String postCode = "";
    private String fax = "";
    private String email = "";
    private String address = "";
    private String comments = "";

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
    }

    /**
     * Getters return the stored value as is, with no "" fallback, so a null passed to a setter
     * comes back as null.
     */
    public String getAddress() {
        return address;
    }

    public String getCityId() {

        return cityId;
    }

    public String getComments() {
        return comments;
    }

    public String getCompName() {
        return compName;
    }

    public String getCompNo() {
        return compNo;
    }

    public String getContact() {
        return contact;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {

        return fax;
    }

    public String getIva() {
        return iva;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getRemindDay() {
        return remindDay;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Stores the rate as given; nothing here checks that it parses as a number.
     */
    public void setIva(String iva) {
        this.iva = iva;
    }
}
