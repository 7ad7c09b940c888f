package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class SaleOrderDetail extends BaseSync<SaleOrderDetail> {
    @Id
    @NotNull
    private Long id;
    private long sale_order_id;
    private long product_id;
    private long color_id;
    private long size_id;
    private String price;
    private String box;
    private int item;
    private int parts;
    private String quantity;
    private int capability;
    private int dozen;
    private int mantissa;
    private String discount;
    private long warehouse_id;

    @Generated(hash = 560999341)
    public SaleOrderDetail(Long id, long sale_order_id, long product_id, long color_id, long size_id, String price, String box, int item, int parts, String quantity, int capability, int dozen, int mantissa, String discount, long warehouse_id) {
        this.id = id;
        this.sale_order_id = sale_order_id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.price = price;
        this.box = box;
        this.item = item;
        this.parts = parts;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.discount = discount;
        this.warehouse_id = warehouse_id;
    }

    @Generated(hash = 947485207)
    public SaleOrderDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSale_order_id() {
        return this.sale_order_id;
    }

    public void setSale_order_id(long sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getColor_id() {
        return this.color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public long getSize_id() {
        return this.size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBox() {
        return this.box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public int getItem() {
        return this.item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public int getParts() {
        return this.parts;
    }

    public void setParts(int parts) {
        this.parts = parts;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getCapability() {
        return this.capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getDozen() {
        return this.dozen;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public int getMantissa() {
        return this.mantissa;
    }

    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public String getDiscount() {
        return this.discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public long getWarehouse_id() {
        return this.warehouse_id;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
