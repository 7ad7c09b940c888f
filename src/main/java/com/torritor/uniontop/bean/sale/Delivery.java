/*
 * Groups one set of SaleDetail rows with their SaleDetailTotal and a discount display flag; the
 * list setter keeps the passed reference, so later changes to that list show here.
 */
package com.torritor.uniontop.bean.sale;

import java.util.ArrayList;

public class Delivery {

    private SaleDetailTotal total;
    /**
     * Primitive, so it reads false until its setter runs.
     */
    private boolean list_show_discount;
    private ArrayList<SaleDetail> list;

    public ArrayList<SaleDetail> getList() {
        return list;
    }

    public SaleDetailTotal getTotal() {
        return total;
    }

    public boolean isList_show_discount() {
        return list_show_discount;
    }

    public void setList(ArrayList<SaleDetail> list) {
        this.list = list;
    }

    public void setList_show_discount(boolean list_show_discount) {
        this.list_show_discount = list_show_discount;
    }

    public void setTotal(SaleDetailTotal total) {
        this.total = total;
    }

}
