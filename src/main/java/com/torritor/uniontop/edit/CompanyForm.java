/*
 * Holds a company record as editable strings for a form, filled with defaults, from a stored
 * Company row, or from another CompanyForm. The Company constructor converts columns into display
 * text: a zero rate or amount becomes "", and comments pass through a comment conversion and then
 * a display conversion. The same constructor keeps the row id, hide flag and lock version as
 * numbers. The copy constructor first assigns defaults and then replaces them with the source's
 * values read through its getters. Setters and getters do no conversion of their own.
 */
package com.torritor.uniontop.edit;

import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

public class CompanyForm {

    /**
     * Starts at 1 for a new form; the Company constructor takes it from the row's detail type.
     */
    private int detailType = 1;//类型
    private String compNo;//编号
    private String compName;//名称
    /**
     * Always "1" in the default and Company constructors; only the copy constructor can carry
     * another value from its source.
     */
    private String type;//类型

    private String taxNo;//税号
    /**
     * Held as text; the Company constructor leaves it "" when the stored rate parses to 0.
     */
    private String iva;//税率

    /**
     * countryId and cityId start at "0" in the default constructor, while the Company constructor
     * copies the stored ids with null turned into "".
     */
    private String countryId;//国家ID
    private String cityId;//城市ID

    private String remindDay;//提醒天数
    private String remindMoney;//提醒金额

    private String contact;//联系人
    private String mobile;//移动电话
    private String phone;//固定电话
    private String postCode;//邮编
    private String fax;//传真
    private String email;//邮箱
    private String address;//地址
    private String comments;//评论
    private String webUrl;//网址

    /**
     * The Company constructor sets no remark, so it stays "" there, and only the copy constructor
     * passes a different value in.
     */
    private String remark = "";//备注
    private int hide = 1;//是否隐藏
    /**
     * Taken from the stored row and carried through copies unchanged; nothing else assigns it.
     */
    private int lockVersion;//锁版本
    /**
     * Row id of the loaded Company; stays 0 for a form built with the default constructor.
     */
    private long companyId = 0L;

    /**
     * Gives every text field a non-null starting value, with type "1", country and city "0" and
     * hide 1.
     */
    public CompanyForm() {
        compNo = "";
        compName = "";
        type = "1";
        taxNo = "";
        iva = "";
        countryId = "0";
        cityId = "0";
        remindDay = "";
        remindMoney = "";
        contact = "";
        mobile = "";
        phone = "";
        postCode = "";
        fax = "";
        email = "";
        address = "";
        comments = "";
        webUrl = "";
        remark = "";
        hide = 1;
    }

    /**
     * Builds the form from a stored Company. Fields copied without display conversion get "" for
     * a null column, so the save form never carries a null value.
     */
    public CompanyForm(Company dbCompany) {
        companyId = dbCompany.getId();

        detailType = dbCompany.getDetail_type();
        compNo = StringUtils.toDisplayText(dbCompany.getComp_no());
        compName = StringUtils.toDisplayText(dbCompany.getComp_name());
        type = "1";

        taxNo = StringUtils.nullToEmpty(dbCompany.getTax_no());
        // A stored rate that parses to 0, such as "0.00", is shown as "" so the field appears
        // empty; any other value such as "12.5" is kept as the stored text.
        iva = NumberUtils.parseFloat(dbCompany.getIva()) == 0 ? "" : dbCompany.getIva();

        countryId = StringUtils.nullToEmpty(dbCompany.getCountry_id());
        cityId = StringUtils.nullToEmpty(dbCompany.getCity_id());

        remindDay = StringUtils.nullToEmpty(dbCompany.getRemind_day());
        // Zero amounts become "" before toAmountText runs, so a stored "0" reaches toAmountText as
        // "", while "150" is passed on as it is.
        remindMoney = StringUtils.toAmountText(NumberUtils.parseFloat(dbCompany.getRemind_money()) == 0 ? "" : dbCompany.getRemind_money());

        contact = StringUtils.toDisplayText(dbCompany.getContact());
        mobile = StringUtils.nullToEmpty(dbCompany.getMobile());
        phone = StringUtils.nullToEmpty(dbCompany.getPhone());
        postCode = StringUtils.nullToEmpty(dbCompany.getPost_code());
        fax = StringUtils.nullToEmpty(dbCompany.getFax());
        email = StringUtils.toDisplayText(dbCompany.getEmail());
        address = StringUtils.toDisplayText(dbCompany.getAddress());
        // Comments go through toCommentText first and then toDisplayText, in that order; the other
        // display fields only get toDisplayText.
        comments = StringUtils.toDisplayText(StringUtils.toCommentText(dbCompany.getComments()));

        // hide and lockVersion are ints copied straight from the row with no null handling.
        hide = dbCompany.getTo_hide();
        lockVersion = dbCompany.getLock_version();

        webUrl = StringUtils.nullToEmpty(dbCompany.getWeb_url());
    }

    /**
     * Passing null throws NullPointerException once the first getter is called on it.
     */
    public CompanyForm(CompanyForm copied) {
        compNo = "";
        compName = "";
        type = "1";
        taxNo = "";
        iva = "";
        countryId = "0";
        cityId = "0";
        remindDay = "";
        remindMoney = "";
        contact = "";
        mobile = "";
        phone = "";
        postCode = "";
        fax = "";
        email = "";
        address = "";
        comments = "";
        webUrl = "";
        remark = "";
        hide = 1;
        // Each value below replaces the default assigned just above. String fields end up as
        // shared references to immutable Strings, so later setter calls on one form do not affect
        // the other.
        detailType = copied.getDetailType();
        compNo = copied.getCompNo();
        compName = copied.getCompName();
        type = copied.getType();

        taxNo = copied.getTaxNo();
        iva = copied.getIva();

        countryId = copied.getCountryId();
        cityId = copied.getCityId();

        remindDay = copied.getRemindDay();
        remindMoney = copied.getRemindMoney();

        contact = copied.getContact();
        mobile = copied.getMobile();
        phone = copied.getPhone();
        postCode = copied.getPostCode();
        fax = copied.getFax();
        email = copied.getEmail();
        address = copied.getAddress();
        comments = copied.getComments();
        webUrl = copied.getWebUrl();

        remark = copied.getRemark();
        hide = copied.getHide();
        lockVersion = copied.getLockVersion();
        detailType = copied.getDetailType();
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

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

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

    public void setRemindMoney(String remindMoney) {
        this.remindMoney = remindMoney;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCityId() {
        return cityId;
    }

    public long getCompanyId() {

        return companyId;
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

    public String getType() {
        return type;
    }

    public String getContact() {
        return contact;
    }

    public String getCountryId() {
        return countryId;
    }

    public int getDetailType() {
        return detailType;
    }

    public String getRemark() {
        return remark;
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

    public int getLockVersion() {
        return lockVersion;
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

    public String getRemindMoney() {
        return remindMoney;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public int getHide() {
        return hide;
    }

    public String getWebUrl() {

        return webUrl;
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
}
