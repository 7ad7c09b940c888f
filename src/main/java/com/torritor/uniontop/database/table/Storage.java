/*
 * Holds one record of product, color and size references with amounts and text fields. Its shape
 * matches SaleStorage in this package, but the types differ: quantity is text here, capability,
 * dozen and mantissa are int, and basic_id is text. The record is built through the
 * twelve-argument constructor, or through the no-argument constructor plus setters, and every
 * accessor passes values through unchanged.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

public class Storage extends BaseSync<Storage> {
    private Long id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * quantity is a String while the three amounts after it are int, so it needs parsing before
     * any arithmetic.
     */
    private String quantity;
    /**
     * Because these are int here but float in SaleStorage, copying a value across needs a cast
     * that drops the fraction: (int) 2.5f gives 2.
     */
    private int capability;
    private int dozen;
    private int mantissa;
    private String insert_time;
    /**
     * basic_id is text here but a long in SaleOrder and Warehouse. Matching them needs a
     * conversion such as Long.parseLong, which throws NumberFormatException on null or non-digit
     * text.
     */
    private String basic_id;
    private String branch_type;
    private String volume;

    /**
     * Arguments are positional, with three longs and then three ints adjacent, so reordering them
     * compiles without error.
     */
    public Storage(Long id, long product_id, long color_id, long size_id, String quantity, int capability, int dozen, int mantissa, String insert_time, String basic_id, String branch_type, String volume) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.insert_time = insert_time;
        this.basic_id = basic_id;
        this.branch_type = branch_type;
        this.volume = volume;
    }

    /**
     * Leaves id and all strings null and the numeric fields at 0.
     */
    public Storage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getColor_id() {
        return color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public long getSize_id() {
        return size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getDozen() {
        return dozen;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public int getMantissa() {
        return mantissa;
    }

    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBranch_type() {
        return branch_type;
    }

    public void setBranch_type(String branch_type) {
        this.branch_type = branch_type;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * Stores the string as given, with no check.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }
}
