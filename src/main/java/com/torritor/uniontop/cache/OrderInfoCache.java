/*
 * Holds one OrderInfoRs and the OrderForm edited from it in a lazily built singleton; setOrderInfo
 * should run before createDetail or getDetail so the form is seeded from that order rather than
 * built empty.
 */
package com.torritor.uniontop.cache;

import com.torritor.uniontop.bean.order.OrderInfoRs;
import com.torritor.uniontop.edit.OrderForm;

public class OrderInfoCache {
    private OrderForm detail;
    private OrderInfoRs orderInfo;

    private volatile static OrderInfoCache instance = null;

    public static OrderInfoCache getInstance() {
        if (instance == null) {
            synchronized (OrderInfoCache.class) {
                if (instance == null) {
                    instance = new OrderInfoCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        instance = null;
    }

    /**
     * Reads detail directly, so createDetail, getDetail or setDetail must have run first or this
     * throws NullPointerException.
     */
    public String getDetailSummary() {
        return detail.getCurrencyId();
    }

    public OrderInfoRs getOrderInfo() {
        return orderInfo;
    }

    /**
     * Replaces any existing detail on each call, discarding its edits.
     */
    public OrderForm createDetail() {
        if (orderInfo == null) {
            detail = new OrderForm();
        } else {
            detail = new OrderForm(orderInfo);
        }
        return detail;
    }

    public OrderForm getDetail() {
        return detail == null ? createDetail() : detail;
    }

    public void setOrderInfo(OrderInfoRs orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setDetail(OrderForm detail) {
        this.detail = detail;
    }
}
