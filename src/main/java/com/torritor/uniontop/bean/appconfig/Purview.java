/*
 * Holds a single String field, App, and twenty-two lists of strings, one list per named field. The
 * lists are references set from outside and returned as stored, so most unset lists read as null.
 * Only getAppSaleOrder and getInstock substitute a new empty ArrayList for null, which lets
 * callers iterate those two without a null check. Calls such as contains on any other list need a
 * null guard first.
 */
package com.torritor.uniontop.bean.appconfig;

import java.util.ArrayList;
import java.util.List;

public class Purview {

    /**
     * App is a single String, while every other field in this class is a list.
     */
    private String App;
    private List<String> AppSyncData;
    private List<String> AppSaleOrder;
    private List<String> Instock;
    private List<String> OtherExpenses;
    private List<String> OtherRevenue;
    private List<String> BusinessAnalysis;
    private List<String> StatClientAnalysis;
    private List<String> TodayAnalysis;
    private List<String> Barcode;
    private List<String> Client;
    private List<String> ClientStat;
    private List<String> Factory;
    private List<String> Product;
    private List<String> ProductClass;
    private List<String> Color;
    private List<String> Size;
    private List<String> SaleOrder;
    private List<String> ClientSalesAnalysis;
    private List<String> ProductSalesAnalysis;
    private List<String> ProductUnmarketable;
    private List<String> ClientFunds;
    private List<String> SaleStorage;

    public String getApp() {
        return App;
    }

    public void setApp(String App) {
        this.App = App;
    }

    public List<String> getAppSyncData() {
        return AppSyncData;
    }

    public void setAppSyncData(List<String> AppSyncData) {
        this.AppSyncData = AppSyncData;
    }

    /**
     * The fallback list is created on each call and never stored in the field. Two calls on an
     * unset Purview therefore return different empty lists, and adding to the returned list does
     * not change the Purview; call setAppSaleOrder to keep a list.
     */
    public List<String> getAppSaleOrder() {
        List<String> appSaleOrder = AppSaleOrder;
        if(appSaleOrder == null ) appSaleOrder = new ArrayList<>();
        return appSaleOrder;
    }

    public void setAppSaleOrder(List<String> AppSaleOrder) {
        this.AppSaleOrder = AppSaleOrder;
    }

    /**
     * The local variable shadows the field of the same name, which is why the field is read
     * through this.Instock; the fallback otherwise behaves as in getAppSaleOrder.
     */
    public List<String> getInstock() {
        List<String> Instock = this.Instock;
        if (Instock == null) Instock = new ArrayList<>();
        return Instock;
    }

    public void setInstock(List<String> Instock) {
        this.Instock = Instock;
    }

    /**
     * Returns null when the field is unset, unlike the two getters above; every remaining getter
     * in the class behaves the same way.
     */
    public List<String> getOtherExpenses() {
        return OtherExpenses;

    }

    /**
     * The parameter is lower camel case while the field is capitalised, so the plain assignment
     * reaches the field without this; the setters below follow the same pattern.
     */
    public void setOtherExpenses(List<String> otherExpenses) {
        OtherExpenses = otherExpenses;
    }

    public List<String> getOtherRevenue() {
        return OtherRevenue;
    }

    public void setOtherRevenue(List<String> otherRevenue) {
        OtherRevenue = otherRevenue;
    }

    public List<String> getBusinessAnalysis() {
        return BusinessAnalysis;
    }

    public void setBusinessAnalysis(List<String> businessAnalysis) {
        BusinessAnalysis = businessAnalysis;
    }

    public List<String> getStatClientAnalysis() {
        return StatClientAnalysis;
    }

    public void setStatClientAnalysis(List<String> statClientAnalysis) {
        StatClientAnalysis = statClientAnalysis;
    }

    public List<String> getTodayAnalysis() {
        return TodayAnalysis;
    }

    public void setTodayAnalysis(List<String> todayAnalysis) {
        TodayAnalysis = todayAnalysis;
    }

    public List<String> getBarcode() {
        return Barcode;
    }

    public void setBarcode(List<String> barcode) {
        Barcode = barcode;
    }

    public List<String> getClient() {
        return Client;
    }

    public void setClient(List<String> client) {
        Client = client;
    }

    public List<String> getClientStat() {
        return ClientStat;
    }

    public void setClientStat(List<String> clientStat) {
        ClientStat = clientStat;
    }

    public List<String> getFactory() {
        return Factory;
    }

    public void setFactory(List<String> factory) {
        Factory = factory;
    }

    public List<String> getProduct() {
        return Product;
    }

    public void setProduct(List<String> product) {
        Product = product;
    }

    public List<String> getProductClass() {
        return ProductClass;
    }

    public void setProductClass(List<String> productClass) {
        ProductClass = productClass;
    }

    public List<String> getColor() {
        return Color;
    }

    public void setColor(List<String> color) {
        Color = color;
    }

    public List<String> getSize() {
        return Size;
    }

    public void setSize(List<String> size) {
        Size = size;
    }

    public List<String> getSaleOrder() {
        return SaleOrder;
    }

    public void setSaleOrder(List<String> saleOrder) {
        SaleOrder = saleOrder;
    }

    public List<String> getClientSalesAnalysis() {
        return ClientSalesAnalysis;
    }

    public void setClientSalesAnalysis(List<String> clientSalesAnalysis) {
        ClientSalesAnalysis = clientSalesAnalysis;
    }

    public List<String> getProductSalesAnalysis() {
        return ProductSalesAnalysis;
    }

    public void setProductSalesAnalysis(List<String> productSalesAnalysis) {
        ProductSalesAnalysis = productSalesAnalysis;
    }

    public List<String> getProductUnmarketable() {
        return ProductUnmarketable;
    }

    public void setProductUnmarketable(List<String> productUnmarketable) {
        ProductUnmarketable = productUnmarketable;
    }

    public List<String> getClientFunds() {
        return ClientFunds;
    }

    public void setClientFunds(List<String> clientFunds) {
        ClientFunds = clientFunds;
    }

    public List<String> getSaleStorage() {
        return SaleStorage;
    }

    /**
     * Like every setter here, this stores the caller's list reference without copying, so later
     * changes to that list show through the getter.
     */
    public void setSaleStorage(List<String> saleStorage) {
        SaleStorage = saleStorage;
    }
}
