/*
 * Holds one page of a paged result. The data map gives each product id its sales row, and
 * totalPages and nowPage tell a caller whether further pages remain.
 */
package com.torritor.uniontop.bean.product;

import com.torritor.uniontop.database.table.ProductSales;

import java.util.HashMap;

/**
 * One page of product sales figures, keyed by product id.
 */
public class ProductSaleResp {

    /**
     * A HashMap keeps no entry order, so the order in which the rows arrived is not kept here.
     */
    private HashMap<String, ProductSales> data;
    private int totalPages;
    private int nowPage;

    public HashMap<String, ProductSales> getData() {
        return data;
    }

    public void setData(HashMap<String, ProductSales> data) {
        this.data = data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }
}
