/*
 * Holds a summary of quantities and money for a shared total, as strings in plain and dml_ pairs
 * plus total_product. Every getter returns its raw field, null when unset, except
 * getDml_sum_quantity, which passes its value through StringUtils.format first. Setters store
 * values unchanged, so that formatting is applied on each read and never saved back.
 */
package com.torritor.uniontop.bean.other;

import com.torritor.uniontop.util.StringUtils;

/**
 * No constructor is declared, so the compiler's default one leaves every field null.
 */
public class ShareTotal {

    /**
     * The fields pair up: box with dml_box, money with dml_money, sum_qua with dml_sum_qua, and so
     * on. total_product has no dml_ partner.
     */
    private String box;
    private String capability;
    private String discount_money;
    private String dml_box;
    private String dml_capability;
    private String dml_discount_money;
    private String dml_dozen;
    private String dml_item;
    private String dml_money;
    private String dml_parts;
    private String dml_quantity;
    /**
     * sum_qua and sum_quantity, and their dml_ forms, are four separate fields; setting one does
     * not affect the others.
     */
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dozen;
    private String item;
    private String money;
    private String parts;
    private String quantity;
    private String sum_qua;
    private String sum_quantity;
    private String total_product;

    public String getBox() {
        return box;
    }

    public String getCapability() {
        return capability;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getDml_box() {
        return dml_box;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_item() {
        return dml_item;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    /**
     * This is the only getter that passes through StringUtils.format. Its result depends on that
     * helper, including what it returns when the field is null, so it may differ from what
     * setDml_sum_quantity stored.
     */
    public String getDml_sum_quantity() {
        return StringUtils.format(dml_sum_quantity);
    }

    public String getDozen() {
        return dozen;
    }

    public String getItem() {
        return item;
    }

    public String getMoney() {
        return money;
    }

    public String getParts() {
        return parts;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    /**
     * Returns sum_quantity unformatted, unlike getDml_sum_quantity, so code that displays both
     * side by side shows one raw and one formatted.
     */
    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getTotal_product() {
        return total_product;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    /**
     * Stores the raw string; formatting is applied only when getDml_sum_quantity reads it.
     */
    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }
}
