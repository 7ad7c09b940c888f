/*
 * Holds the current product-list filter: a class id, name and level, a type, a quarter, a
 * warehouse and a factory, a minimum quantity, two page counters and a sorted map of property
 * filters. The class id starts at 0, while quarter, warehouse and factory ids start at -1. The
 * class, quarter and warehouse name getters map null to "", but getFactoryName and getMinQuantity
 * return null unchanged. The property map is created on first access, so its getter never returns
 * null.
 */
package com.torritor.uniontop.bean.product;

import com.torritor.uniontop.i18n.DbLookup;

import java.util.TreeMap;

public class ProductFilter {
    /**
     * clazz starts at 0, paired with a name from DbLookup.translateToCn("All"), looked up once
     * when the object is created.
     */
    private long clazz = 0;
    private String clazzName = DbLookup.translateToCn("All");
    private int level = 0;
    private int type = 0;
    /**
     * -1 is the starting id for quarter, warehouse and factory, each with a null name.
     */
    private long quarterId = -1;
    private String quarterName;
    private long warehouseId = -1;
    private String warehouseName;
    private long factoryId = -1;
    private String factoryName;
    private String minQuantity;
    /**
     * page starts at 0 and productSalePage at 1, so the two counters begin from different values.
     */
    private int page=0;
    private int productSalePage=1;

    public int getProductSalePage() {
        return productSalePage;
    }

    public void setProductSalePage(int productSalePage) {
        this.productSalePage = productSalePage;
    }

    /**
     * A TreeMap keeps its keys in natural String order, so "color" comes before "size". Putting an
     * existing key replaces its earlier value.
     */
    private TreeMap<String, String> propertiesBeanList;
    public long getClazz() {
        return clazz;
    }

    public void setClazz(long clazz) {
        this.clazz = clazz;
    }

    public String getClazzName() {
        return clazzName == null ? "" : clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getQuarterId() {
        return quarterId;
    }

    public void setQuarterId(long quarterId) {
        this.quarterId = quarterId;
    }

    public String getQuarterName() {
        return quarterName == null ? "" : quarterName;
    }

    public void setQuarterName(String quarterName) {
        this.quarterName = quarterName;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName == null ? "" : warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Unlike the other name getters, this one returns null when factoryName is unset.
     */
    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
    }


    /**
     * Creates an empty map on first call and keeps it, so callers can add entries directly without
     * a null check. The map returned is the stored one.
     */
    public TreeMap<String, String> getPropertiesBeanList() {
        if(propertiesBeanList==null){
            propertiesBeanList=new TreeMap<>();
        }
        return propertiesBeanList;
    }

    public String getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(String minQuantity) {
        this.minQuantity = minQuantity;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Accepts null. The next getPropertiesBeanList call then replaces it with a new empty map.
     */
    public void setPropertiesBeanList(TreeMap<String, String> propertiesBeanList) {
        this.propertiesBeanList = propertiesBeanList;
    }

}
