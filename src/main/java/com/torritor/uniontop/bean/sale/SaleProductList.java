/*
 * Groups SaleColorList entries under one product number, stored exactly as set.
 */
package com.torritor.uniontop.bean.sale;

import java.util.ArrayList;
import java.util.List;

public class SaleProductList {
    private String productNo;
    private List<SaleColorList> details;

    /**
     * When unset, returns a new empty list on each call; adding to it stores nothing here.
     */
    public List<SaleColorList> getDetails() {
       return details==null?new ArrayList<SaleColorList>():details;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setDetails(List<SaleColorList> details) {
        this.details = details;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
}
