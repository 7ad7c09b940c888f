/*
 * Holds one record made of three long references, four float amounts and two text values. The
 * record is set through the ten-argument constructor, or through the no-argument constructor
 * followed by setters. Getters and setters pass values through unchanged, with no validation.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

public class SaleStorage extends BaseSync<SaleStorage> {
    private Long id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * float keeps about seven significant digits, so amounts are approximate: 0.1f is held as
     * 0.100000001, and 16777217f rounds to 16777216f.
     */
    private float quantity;
    private float capability;
    private float dozen;
    private float mantissa;
    /**
     * insert_time and volume are stored as text with no format check.
     */
    private String insert_time;
    private String volume;

    /**
     * Four float parameters sit side by side after size_id, so passing them in the wrong order
     * compiles and stores the values under the wrong fields.
     */
    public SaleStorage(Long id, long product_id, long color_id, long size_id, float quantity, float capability, float dozen, float mantissa, String insert_time, String volume) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.insert_time = insert_time;
        this.volume = volume;
    }

    /**
     * Leaves id and both strings null and every numeric field at zero.
     */
    public SaleStorage() {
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

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public float getCapability() {
        return capability;
    }

    public void setCapability(float capability) {
        this.capability = capability;
    }

    public float getDozen() {
        return dozen;
    }

    public void setDozen(float dozen) {
        this.dozen = dozen;
    }

    public float getMantissa() {
        return mantissa;
    }

    public void setMantissa(float mantissa) {
        this.mantissa = mantissa;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * Stores the string as given; null is accepted.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }
}
