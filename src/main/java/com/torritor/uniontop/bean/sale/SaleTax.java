/*
 * Holds the tax amounts and bank details of one sale as a plain bean, filled by setters and read
 * by getters. No checks or arithmetic link the fields. Most amounts are Strings, while the three
 * edml amounts are doubles. Only the two tax_card getters turn null into ""; every other String
 * getter returns null for an unset field.
 */
package com.torritor.uniontop.bean.sale;

public class SaleTax {
    private String dml_tax_paid_money;
    private String tax_type;
    private String dml_tax_money;
    private String dml_tax_owed_money;
    private String tax_bill_bill_no;
    private String tax_money;
    private String tax_owed_money;
    private String tax_paid_money;
    private String fmd_tax_bill_bill_date;
    /**
     * The edml_tax fields are doubles and default to 0 when never set, so a zero tax cannot be told
     * apart from one that was not supplied.
     */
    private double edml_tax_money;
    private double edml_tax_paid_money;
    private double edml_tax_owed_money;
    private String tax_transfer_bank_id;
    private String tax_transfer_account_name;
    private String tax_card_bank_id;
    private String tax_card_account_name;

    /**
     * Replaces null with "", so callers can call String methods on this without a null check. The
     * same call on an unset tax_transfer value below, such as isEmpty(), throws
     * NullPointerException.
     */
    public String getTax_card_bank_id() {
        return tax_card_bank_id == null ? "" : tax_card_bank_id;
    }

    public String getTax_card_account_name() {
        return tax_card_account_name == null ? "" : tax_card_account_name;
    }

    public void setTax_card_bank_id(String tax_card_bank_id) {
        this.tax_card_bank_id = tax_card_bank_id;
    }

    public void setTax_card_account_name(String tax_card_account_name) {
        this.tax_card_account_name = tax_card_account_name;
    }

    /**
     * Returns the field as stored, so before setTax_transfer_bank_id is called this gives null,
     * not "".
     */
    public String getTax_transfer_bank_id() {
        return tax_transfer_bank_id;
    }

    public String getTax_transfer_account_name() {
        return tax_transfer_account_name;
    }

    public void setTax_transfer_bank_id(String tax_transfer_bank_id) {
        this.tax_transfer_bank_id = tax_transfer_bank_id;
    }

    public void setTax_transfer_account_name(String tax_transfer_account_name) {
        this.tax_transfer_account_name = tax_transfer_account_name;
    }

    /**
     * From here down, every String getter returns its field unchanged and can give null. An amount
     * of "0" and a missing amount (null) therefore stay distinct, which the double fields cannot
     * do.
     */
    public String getDml_tax_paid_money() {
        return dml_tax_paid_money;
    }

    public String getTax_type() {
        return tax_type;
    }

    public String getDml_tax_money() {
        return dml_tax_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money;
    }

    public String getTax_bill_bill_no() {
        return tax_bill_bill_no;
    }

    public String getTax_money() {
        return tax_money;
    }

    public String getTax_owed_money() {
        return tax_owed_money;
    }

    public String getTax_paid_money() {
        return tax_paid_money;
    }

    public String getFmd_tax_bill_bill_date() {
        return fmd_tax_bill_bill_date;
    }

    /**
     * Returns 0.0 when never set. Nothing converts between these doubles and the matching String
     * amounts, so getEdml_tax_money() can return 0.0 while getTax_money() returns "15.00".
     */
    public double getEdml_tax_money() {
        return edml_tax_money;
    }

    public double getEdml_tax_paid_money() {
        return edml_tax_paid_money;
    }

    public double getEdml_tax_owed_money() {
        return edml_tax_owed_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public void setTax_type(String tax_type) {
        this.tax_type = tax_type;
    }

    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }

    public void setTax_bill_bill_no(String tax_bill_bill_no) {
        this.tax_bill_bill_no = tax_bill_bill_no;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }

    public void setTax_owed_money(String tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public void setTax_paid_money(String tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public void setFmd_tax_bill_bill_date(String fmd_tax_bill_bill_date) {
        this.fmd_tax_bill_bill_date = fmd_tax_bill_bill_date;
    }

    /**
     * Values are stored as given. No relation between the tax, paid and owed amounts is enforced
     * here, so any sum expected between them must be set by the caller.
     */
    public void setEdml_tax_money(double edml_tax_money) {
        this.edml_tax_money = edml_tax_money;
    }

    public void setEdml_tax_paid_money(double edml_tax_paid_money) {
        this.edml_tax_paid_money = edml_tax_paid_money;
    }

    public void setEdml_tax_owed_money(double edml_tax_owed_money) {
        this.edml_tax_owed_money = edml_tax_owed_money;
    }

    /**
     * Although declared apart from the other fields, it is handled like the plain String ones: its
     * getter can return null.
     */
    private String dd_tax_type;

    public String getDd_tax_type() {
        return dd_tax_type;
    }

    public void setDd_tax_type(String dd_tax_type) {
        this.dd_tax_type = dd_tax_type;
    }
}
