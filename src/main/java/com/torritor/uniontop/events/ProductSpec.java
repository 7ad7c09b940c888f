/*
 * Carries a product name, a unit, and lists of colour names, Float prices and Float weights. All
 * fields start null, and the setters store the given lists by reference, so the getters return the
 * caller's own list objects.
 */
package com.torritor.uniontop.events;

import java.util.List;

public class ProductSpec {
    private String productName;
    private String unit;
    private List<String> colorList;
    /**
     * Holds boxed Float values, so unboxing an element into a float fails on a null element.
     */
    private List<Float> priceList;
    private List<Float> weightList;

    public String getProductName() {
        return productName;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getColorList() {
        return colorList;
    }

    public List<Float> getPriceList() {
        return priceList;
    }

    public List<Float> getWeightList() {
        return weightList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setColorList(List<String> colorList) {
        this.colorList = colorList;
    }

    public void setPriceList(List<Float> priceList) {
        this.priceList = priceList;
    }

    public void setWeightList(List<Float> weightList) {
        this.weightList = weightList;
    }
}
