/*
 * Holds one stock row, tied to a warehouse, product, color and size by primitive long ids, as a
 * mutable record extending BaseSync typed with its own class. The quantity is kept as a String,
 * while capability, dozen and mantissa are ints. It is filled either through the thirteen-argument
 * constructor or the no-argument one plus setters, each storing its value as given.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

/**
 *@desc 实际操作库存
 */

public class RealStorage extends BaseSync<RealStorage> {
    private Long id;
    /**
     * warehouse_id, product_id, color_id and size_id are primitive long, so they read as 0 until
     * set and cannot hold null; only id is boxed.
     */
    private long warehouse_id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * quantity and volume are Strings while capability, dozen and mantissa are ints. This class
     * neither computes one from the others nor checks that they agree, so it holds whatever
     * combination it is given.
     */
    private String quantity;
    private int capability;
    private int dozen;
    private int mantissa;
    private String insert_time;
    private String basic_id;
    private String branch_type;
    private String volume;

    /**
     * The four long ids warehouse_id, product_id, color_id and size_id sit side by side, and the
     * three ints follow quantity. An argument swapped within either run compiles and is stored in
     * the wrong field.
     */
    public RealStorage(Long id, long warehouse_id, long product_id, long color_id, long size_id, String quantity, int capability, int dozen, int mantissa, String insert_time, String basic_id, String branch_type, String volume) {
        this.id = id;
        this.warehouse_id = warehouse_id;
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

    public RealStorage() {
    }

    public String getBasic_id() {
        return this.basic_id;
    }

    public String getBranch_type() {
        return this.branch_type;
    }

    public int getCapability() {
        return this.capability;
    }

    public long getColor_id() {
        return this.color_id;
    }

    public int getDozen() {
        return this.dozen;
    }

    public Long getId() {
        return this.id;
    }

    public String getInsert_time() {
        return this.insert_time;
    }

    public int getMantissa() {
        return this.mantissa;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public long getSize_id() {
        return this.size_id;
    }

    public String getVolume() {
        return this.volume;
    }

    public long getWarehouse_id() {
        return this.warehouse_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBranch_type(String branch_type) {
        this.branch_type = branch_type;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
