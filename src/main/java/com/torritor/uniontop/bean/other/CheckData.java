/*
 * Holds a check-data response: a status, a request_id and a CheckDataList of lookup lists such as
 * clients, sizes, colors, banks, currencies, payment classes, districts, product classes,
 * logistics, factories and employees, plus sale_storage rows as SaleDetail. CheckDataList getters
 * never return null, substituting an empty list, while getList itself returns the stored object,
 * which may be null.
 */
package com.torritor.uniontop.bean.other;

import com.torritor.uniontop.bean.sale.SaleDetail;

import java.util.ArrayList;
import java.util.List;

public class CheckData {
    /**
     * status and request_id are plain ints, 0 unless set.
     */
    private int status;
    private int request_id;
    /**
     * Not null-guarded, unlike the lists inside it; check getList() before calling its getters.
     */
    private CheckDataList list;

    public CheckDataList getList() {
        return list;
    }

    public int getRequest_id() {
        return request_id;
    }

    public int getStatus() {
        return status;
    }

    public void setList(CheckDataList list) {
        this.list = list;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * All lookup categories share CheckDataItem; only sale_storage uses SaleDetail.
     */
    public static class CheckDataList{
        private List<CheckDataItem> client;
        private List<CheckDataItem> size;
        private List<CheckDataItem> color;
        private List<CheckDataItem> bank;
        private List<CheckDataItem> currency;
        private List<CheckDataItem> pay_class;
        private List<CheckDataItem> district;
        private List<CheckDataItem> product_class;
        private List<CheckDataItem> logistics;
        private List<CheckDataItem> factory;
        private List<CheckDataItem> employee;
        private List<SaleDetail> sale_storage;

        public List<CheckDataItem> getBank() {
            // Example: with bank unset, getBank() returns a new empty ArrayList, so a loop over it
            // runs zero times; the list is not stored, so anything added to it is lost.
            return bank == null ? new ArrayList<>() : bank;
        }

        public List<CheckDataItem> getClient() {
            // Each getter below follows the same pattern, building a fresh empty list on every
            // call while the field is null.
            return client == null ? new ArrayList<>() : client;
        }

        public List<CheckDataItem> getColor() {
            return color == null ? new ArrayList<>() : color;
        }

        public List<CheckDataItem> getCurrency() {
            return currency == null ? new ArrayList<>() : currency;
        }

        public List<CheckDataItem> getDistrict() {
            return district == null ? new ArrayList<>() : district;
        }

        public List<CheckDataItem> getEmployee() {
            return employee == null ? new ArrayList<>() : employee;
        }

        public List<CheckDataItem> getFactory() {
            return factory == null ? new ArrayList<>() : factory;
        }

        public List<CheckDataItem> getLogistics() {
            return logistics == null ? new ArrayList<>() : logistics;
        }

        public List<CheckDataItem> getPay_class() {
            return pay_class == null ? new ArrayList<>() : pay_class;
        }

        public List<CheckDataItem> getProduct_class() {
            return product_class == null ? new ArrayList<>() : product_class;
        }

        public List<SaleDetail> getSale_storage() {
            // Same null guard for the SaleDetail rows; an empty result cannot be told apart from
            // an explicitly empty list.
            return sale_storage == null ? new ArrayList<>() : sale_storage;
        }

        public List<CheckDataItem> getSize() {
            return size == null ? new ArrayList<>() : size;
        }

        /**
         * Setters store the given list itself; later changes to that list show through the
         * getters, and passing null restores the empty-list fallback.
         */
        public void setBank(List<CheckDataItem> bank) {
            this.bank = bank;
        }

        public void setClient(List<CheckDataItem> client) {
            this.client = client;
        }

        public void setColor(List<CheckDataItem> color) {
            this.color = color;
        }

        public void setCurrency(List<CheckDataItem> currency) {
            this.currency = currency;
        }

        public void setDistrict(List<CheckDataItem> district) {
            this.district = district;
        }

        public void setEmployee(List<CheckDataItem> employee) {
            this.employee = employee;
        }

        public void setFactory(List<CheckDataItem> factory) {
            this.factory = factory;
        }

        public void setLogistics(List<CheckDataItem> logistics) {
            this.logistics = logistics;
        }

        public void setPay_class(List<CheckDataItem> pay_class) {
            this.pay_class = pay_class;
        }

        public void setProduct_class(List<CheckDataItem> product_class) {
            this.product_class = product_class;
        }

        /**
         * Replaces all sale_storage rows at once; there is no method to add a single row.
         */
        public void setSale_storage(List<SaleDetail> sale_storage) {
            this.sale_storage = sale_storage;
        }

        public void setSize(List<CheckDataItem> size) {
            this.size = size;
        }
    }
}
