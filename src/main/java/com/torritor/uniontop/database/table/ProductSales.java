/*
 * Holds one product's sales snapshot, keyed by product_id, as a mutable record extending BaseSync
 * typed with its own class. It is filled either by the four-argument constructor or field by field
 * after the no-argument one.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

/**
 *@desc 产品销售情况
 */

public class ProductSales extends BaseSync<ProductSales> {
    private Long id;
    private long product_id;
    /**
     * last_instock_date and last_month_sales are kept as String, so date format and number parsing
     * are left to callers. id may be null, while product_id defaults to 0.
     */
    private String last_instock_date;
    private String last_month_sales;

    public ProductSales(Long id, long product_id, String last_instock_date, String last_month_sales) {
        this.id = id;
        this.product_id = product_id;
        this.last_instock_date = last_instock_date;
        this.last_month_sales = last_month_sales;
    }

    public ProductSales() {
    }

    public Long getId() {
        return this.id;
    }

    public String getLast_instock_date() {
        return this.last_instock_date;
    }

    public String getLast_month_sales() {
        return this.last_month_sales;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_instock_date(String last_instock_date) {
        this.last_instock_date = last_instock_date;
    }

    public void setLast_month_sales(String last_month_sales) {
        this.last_month_sales = last_month_sales;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }
}
