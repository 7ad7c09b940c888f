/*
 * Pairs a colour name with the SaleDetail rows listed under it; both are held by reference and
 * read null until set.
 */
package com.torritor.uniontop.bean.sale;

import java.util.List;

public class SaleColorList {
    private String colorName;
    private List<SaleDetail> details;

    public String getColorName() {
        return colorName;
    }

    public List<SaleDetail> getDetails() {
        return details;
    }

    public void setColorName(String colorName) {
        this.colorName=colorName;
    }

    public void setDetails(List<SaleDetail> details) {
        this.details = details;
    }
}
