/*
 * Holds two switches that decide whether an order may be turned into a production order or a sale
 * order. The class extends BaseRS, parameterised with itself.
 */
package com.torritor.uniontop.bean.order;

import com.torritor.uniontop.bean.BaseRS;

public class OrderAutoTurn extends BaseRS<OrderAutoTurn> {
    /**
     * The sense is inverted: true forbids. An unset primitive boolean is false, so a missing value
     * reads as allowed.
     */
    private boolean appSaleToProductionOrder; // 是否允许APP生成生产单 true:不允许 false:允许
    private boolean appSaleToSale; // 是否允许APP生成销售单 true:不允许 false:允许

    public boolean isAppSaleToProductionOrder() {
        return appSaleToProductionOrder;
    }

    public boolean isAppSaleToSale() {
        return appSaleToSale;
    }

    public void setAppSaleToProductionOrder(boolean appSaleToProductionOrder) {
        this.appSaleToProductionOrder = appSaleToProductionOrder;
    }

    public void setAppSaleToSale(boolean appSaleToSale) {
        this.appSaleToSale = appSaleToSale;
    }
}
