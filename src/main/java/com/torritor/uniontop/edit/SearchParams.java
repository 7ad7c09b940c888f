package com.torritor.uniontop.edit;

import com.torritor.uniontop.config.ClientFactoryFlags;

/**
 * Paging and filter parameters for list searches. Numeric values such as page index, total and
 * status are kept as strings, starting at "0".
 */
public class SearchParams {
    private String keyword = "";
    private String sortField = "";
    /**
     * Initialized from the factory currency flag when the object is created, not looked up again
     * when read.
     */
    private String language = ClientFactoryFlags.getFactoryCurrency();
    private String pageIndex = "0";
    private String total = "0";
    private String status = "0";
    private String startDate = "";
    private String endDate = "";
    private String clientName = "";
    private String orderNo = "";
    private String productName = "";
    private String warehouse = "";
    private String salesman = "";
    private String region = "";
    private String category = "";

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getRegion() {
        return region;
    }

    public String getStatus() {

        return status;
    }

    public String getCategory() {
        return category;
    }

    public String getSortField() {
        return sortField;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTotal() {
        return total;
    }

    public String getLanguage() {
        return language;
    }

    public String getSalesman() {
        return salesman;
    }

    public String getWarehouse() {

        return warehouse;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getClientName() {
        return clientName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
