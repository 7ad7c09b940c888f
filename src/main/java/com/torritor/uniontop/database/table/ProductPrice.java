/*
 * Holds one product's price figures, keyed by product_id, as a mutable record that extends
 * BaseSync typed with its own class. Callers either pass all thirty-seven values to the full
 * constructor in its fixed order, or start from the no-argument constructor and fill fields
 * through the setters. The setters store whatever they receive, with no checks or conversion.
 * Every price and the update time are kept as String, so parsing, rounding and null handling
 * happen outside this class, and the getters hand back the stored references unchanged.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

/**
 *@desc 产品价格
 */

public class ProductPrice extends BaseSync<ProductPrice> {
    /**
     * Boxed Long, so a record not yet given an id can hold null, which the no-argument constructor
     * leaves in place. Unboxing a null id into a primitive throws NullPointerException, so callers
     * must test for null before comparing it with a long.
     */
    private Long id;
    /**
     * Primitive long, unlike id, so it can never be null. It reads as 0 on an object built by the
     * no-argument constructor until setProduct_id is called, so 0 cannot be told apart from an
     * unset value.
     */
    private long product_id;
    /**
     * First of eight numbered last_price slots. The numbers 1 to 8 are separate fields, not an
     * array, so code that walks them must name each getter or setter. Adding a ninth slot would
     * mean a new field, constructor parameter, getter and setter.
     */
    private String last_price_1;
    private String last_price_2;
    private String last_price_3;
    private String last_price_4;
    private String last_price_5;
    private String last_price_6;
    private String last_price_7;
    private String last_price_8;
    /**
     * avg_price_1 to avg_price_8 use the same eight-slot layout as last_price. Nothing in this
     * class links slot n of one group to slot n of another.
     */
    private String avg_price_1;
    private String avg_price_2;
    private String avg_price_3;
    private String avg_price_4;
    private String avg_price_5;
    private String avg_price_6;
    private String avg_price_7;
    private String avg_price_8;
    /**
     * sale_last_price_1 to 8 form a third eight-slot group stored as String. A value such as
     * "12.50" is kept exactly as given, and an empty string or null is not rejected.
     */
    private String sale_last_price_1;
    private String sale_last_price_2;
    private String sale_last_price_3;
    private String sale_last_price_4;
    private String sale_last_price_5;
    private String sale_last_price_6;
    private String sale_last_price_7;
    private String sale_last_price_8;
    /**
     * sale_avg_price_1 to 8 close the four groups of eight, giving thirty-two price slots ahead of
     * the three single fields below.
     */
    private String sale_avg_price_1;
    private String sale_avg_price_2;
    private String sale_avg_price_3;
    private String sale_avg_price_4;
    private String sale_avg_price_5;
    private String sale_avg_price_6;
    private String sale_avg_price_7;
    private String sale_avg_price_8;
    /**
     * storage_price, update_time and instock_avg_price are the three single fields that end the
     * constructor's parameter list.
     */
    private String storage_price;
    /**
     * A String, not a date type, so ordering or comparing two records by it depends on the format
     * the caller writes; this class does no parsing.
     */
    private String update_time;
    private String instock_avg_price;

    /**
     * Positional constructor taking id, product_id, last_price 1 to 8, avg_price 1 to 8,
     * sale_last_price 1 to 8, sale_avg_price 1 to 8, then storage_price, update_time and
     * instock_avg_price. Thirty-five of the arguments are String, so swapping two prices still
     * compiles and stores each in the wrong slot. For example, the 11th argument lands in
     * avg_price_1, because 2 + 8 = 10 arguments come before it.
     */
    public ProductPrice(Long id, long product_id, String last_price_1, String last_price_2, String last_price_3, String last_price_4, String last_price_5, String last_price_6, String last_price_7, String last_price_8, String avg_price_1, String avg_price_2, String avg_price_3, String avg_price_4, String avg_price_5, String avg_price_6, String avg_price_7, String avg_price_8, String sale_last_price_1, String sale_last_price_2, String sale_last_price_3, String sale_last_price_4, String sale_last_price_5, String sale_last_price_6, String sale_last_price_7, String sale_last_price_8, String sale_avg_price_1, String sale_avg_price_2, String sale_avg_price_3, String sale_avg_price_4, String sale_avg_price_5, String sale_avg_price_6, String sale_avg_price_7, String sale_avg_price_8, String storage_price, String update_time, String instock_avg_price) {
        this.id = id;
        this.product_id = product_id;
        this.last_price_1 = last_price_1;
        this.last_price_2 = last_price_2;
        this.last_price_3 = last_price_3;
        this.last_price_4 = last_price_4;
        this.last_price_5 = last_price_5;
        this.last_price_6 = last_price_6;
        this.last_price_7 = last_price_7;
        this.last_price_8 = last_price_8;
        this.avg_price_1 = avg_price_1;
        this.avg_price_2 = avg_price_2;
        this.avg_price_3 = avg_price_3;
        this.avg_price_4 = avg_price_4;
        this.avg_price_5 = avg_price_5;
        this.avg_price_6 = avg_price_6;
        this.avg_price_7 = avg_price_7;
        this.avg_price_8 = avg_price_8;
        this.sale_last_price_1 = sale_last_price_1;
        this.sale_last_price_2 = sale_last_price_2;
        this.sale_last_price_3 = sale_last_price_3;
        this.sale_last_price_4 = sale_last_price_4;
        this.sale_last_price_5 = sale_last_price_5;
        this.sale_last_price_6 = sale_last_price_6;
        this.sale_last_price_7 = sale_last_price_7;
        this.sale_last_price_8 = sale_last_price_8;
        this.sale_avg_price_1 = sale_avg_price_1;
        this.sale_avg_price_2 = sale_avg_price_2;
        this.sale_avg_price_3 = sale_avg_price_3;
        this.sale_avg_price_4 = sale_avg_price_4;
        this.sale_avg_price_5 = sale_avg_price_5;
        this.sale_avg_price_6 = sale_avg_price_6;
        this.sale_avg_price_7 = sale_avg_price_7;
        this.sale_avg_price_8 = sale_avg_price_8;
        // No field is derived from another; each is copied straight from its parameter, so nulls
        // pass through unchanged.
        this.storage_price = storage_price;
        this.update_time = update_time;
        this.instock_avg_price = instock_avg_price;
    }

    /**
     * Lets a record be built field by field through the setters. Until each is set, id and every
     * String are null and product_id is 0.
     */
    public ProductPrice() {
    }

    /**
     * Accessors are named after the fields with the first letter capitalised. Bean-property
     * introspection therefore derives property names equal to the snake_case field names, such as
     * avg_price_1 from getAvg_price_1. Renaming a field without its accessors breaks that match.
     */
    public String getAvg_price_1() {
        return this.avg_price_1;
    }

    public String getAvg_price_2() {
        return this.avg_price_2;
    }

    public String getAvg_price_3() {
        return this.avg_price_3;
    }

    public String getAvg_price_4() {
        return this.avg_price_4;
    }

    public String getAvg_price_5() {
        return this.avg_price_5;
    }

    public String getAvg_price_6() {
        return this.avg_price_6;
    }

    public String getAvg_price_7() {
        return this.avg_price_7;
    }

    public String getAvg_price_8() {
        return this.avg_price_8;
    }

    /**
     * Returns the boxed id as stored, possibly null.
     */
    public Long getId() {
        return this.id;
    }

    public String getInstock_avg_price() {
        return this.instock_avg_price;
    }

    public String getLast_price_1() {
        return this.last_price_1;
    }

    public String getLast_price_2() {
        return this.last_price_2;
    }

    public String getLast_price_3() {
        return this.last_price_3;
    }

    public String getLast_price_4() {
        return this.last_price_4;
    }

    public String getLast_price_5() {
        return this.last_price_5;
    }

    public String getLast_price_6() {
        return this.last_price_6;
    }

    public String getLast_price_7() {
        return this.last_price_7;
    }

    public String getLast_price_8() {
        return this.last_price_8;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public String getSale_avg_price_1() {
        return this.sale_avg_price_1;
    }

    public String getSale_avg_price_2() {
        return this.sale_avg_price_2;
    }

    public String getSale_avg_price_3() {
        return this.sale_avg_price_3;
    }

    public String getSale_avg_price_4() {
        return this.sale_avg_price_4;
    }

    public String getSale_avg_price_5() {
        return this.sale_avg_price_5;
    }

    public String getSale_avg_price_6() {
        return this.sale_avg_price_6;
    }

    public String getSale_avg_price_7() {
        return this.sale_avg_price_7;
    }

    public String getSale_avg_price_8() {
        return this.sale_avg_price_8;
    }

    public String getSale_last_price_1() {
        return this.sale_last_price_1;
    }

    public String getSale_last_price_2() {
        return this.sale_last_price_2;
    }

    public String getSale_last_price_3() {
        return this.sale_last_price_3;
    }

    public String getSale_last_price_4() {
        return this.sale_last_price_4;
    }

    public String getSale_last_price_5() {
        return this.sale_last_price_5;
    }

    public String getSale_last_price_6() {
        return this.sale_last_price_6;
    }

    public String getSale_last_price_7() {
        return this.sale_last_price_7;
    }

    public String getSale_last_price_8() {
        return this.sale_last_price_8;
    }

    public String getStorage_price() {
        return this.storage_price;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    /**
     * Setters overwrite the field with no validation, so a non-numeric string or null can be
     * stored in any price slot, and nothing here will flag it.
     */
    public void setAvg_price_1(String avg_price_1) {
        this.avg_price_1 = avg_price_1;
    }

    public void setAvg_price_2(String avg_price_2) {
        this.avg_price_2 = avg_price_2;
    }

    public void setAvg_price_3(String avg_price_3) {
        this.avg_price_3 = avg_price_3;
    }

    public void setAvg_price_4(String avg_price_4) {
        this.avg_price_4 = avg_price_4;
    }

    public void setAvg_price_5(String avg_price_5) {
        this.avg_price_5 = avg_price_5;
    }

    public void setAvg_price_6(String avg_price_6) {
        this.avg_price_6 = avg_price_6;
    }

    public void setAvg_price_7(String avg_price_7) {
        this.avg_price_7 = avg_price_7;
    }

    public void setAvg_price_8(String avg_price_8) {
        this.avg_price_8 = avg_price_8;
    }

    /**
     * Accepts null, which puts id back in its unassigned state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setInstock_avg_price(String instock_avg_price) {
        this.instock_avg_price = instock_avg_price;
    }

    public void setLast_price_1(String last_price_1) {
        this.last_price_1 = last_price_1;
    }

    public void setLast_price_2(String last_price_2) {
        this.last_price_2 = last_price_2;
    }

    public void setLast_price_3(String last_price_3) {
        this.last_price_3 = last_price_3;
    }

    public void setLast_price_4(String last_price_4) {
        this.last_price_4 = last_price_4;
    }

    public void setLast_price_5(String last_price_5) {
        this.last_price_5 = last_price_5;
    }

    public void setLast_price_6(String last_price_6) {
        this.last_price_6 = last_price_6;
    }

    public void setLast_price_7(String last_price_7) {
        this.last_price_7 = last_price_7;
    }

    public void setLast_price_8(String last_price_8) {
        this.last_price_8 = last_price_8;
    }

    /**
     * Takes a primitive long, so product_id cannot be cleared to null; passing 0 is the closest to
     * unset.
     */
    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setSale_avg_price_1(String sale_avg_price_1) {
        this.sale_avg_price_1 = sale_avg_price_1;
    }

    public void setSale_avg_price_2(String sale_avg_price_2) {
        this.sale_avg_price_2 = sale_avg_price_2;
    }

    public void setSale_avg_price_3(String sale_avg_price_3) {
        this.sale_avg_price_3 = sale_avg_price_3;
    }

    public void setSale_avg_price_4(String sale_avg_price_4) {
        this.sale_avg_price_4 = sale_avg_price_4;
    }

    public void setSale_avg_price_5(String sale_avg_price_5) {
        this.sale_avg_price_5 = sale_avg_price_5;
    }

    public void setSale_avg_price_6(String sale_avg_price_6) {
        this.sale_avg_price_6 = sale_avg_price_6;
    }

    public void setSale_avg_price_7(String sale_avg_price_7) {
        this.sale_avg_price_7 = sale_avg_price_7;
    }

    public void setSale_avg_price_8(String sale_avg_price_8) {
        this.sale_avg_price_8 = sale_avg_price_8;
    }

    public void setSale_last_price_1(String sale_last_price_1) {
        this.sale_last_price_1 = sale_last_price_1;
    }

    public void setSale_last_price_2(String sale_last_price_2) {
        this.sale_last_price_2 = sale_last_price_2;
    }

    public void setSale_last_price_3(String sale_last_price_3) {
        this.sale_last_price_3 = sale_last_price_3;
    }

    public void setSale_last_price_4(String sale_last_price_4) {
        this.sale_last_price_4 = sale_last_price_4;
    }

    public void setSale_last_price_5(String sale_last_price_5) {
        this.sale_last_price_5 = sale_last_price_5;
    }

    public void setSale_last_price_6(String sale_last_price_6) {
        this.sale_last_price_6 = sale_last_price_6;
    }

    public void setSale_last_price_7(String sale_last_price_7) {
        this.sale_last_price_7 = sale_last_price_7;
    }

    public void setSale_last_price_8(String sale_last_price_8) {
        this.sale_last_price_8 = sale_last_price_8;
    }

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }

    /**
     * Stores the update time verbatim. No other setter touches this field, so changing a price
     * does not refresh it.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
