/*
 * Holds one order-detail product with its list of colors, the top of a product, color and size
 * tree. clone rebuilds the whole tree through each color's own clone, and compareTo orders
 * products by uppercased product_no.
 */
package com.torritor.uniontop.bean.order.product;

import android.support.annotation.NonNull;

import com.torritor.uniontop.bean.order.OrderDetailProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情中一个产品及其颜色列表对应的bean类
 */
public class OrderProductList implements Cloneable,Comparable<OrderProductList>{

    private OrderDetailProduct mProduct;

    private List<OrderColorList> mColors;

    public OrderProductList() {

    }

    public OrderProductList(OrderDetailProduct product) {
        mProduct = product;
    }


    public List<OrderColorList>getColors() {
        // Returns a new empty list when none is set; it is not stored, so add colors through
        // setColors.
        return mColors == null ? new ArrayList<>():mColors;
    }

    public OrderDetailProduct getProduct() {
        return mProduct;
    }


    public void setColors(List<OrderColorList> colors) {
        mColors = colors;
    }

    public void setProduct(OrderDetailProduct product) {
        mProduct = product;
    }

    @Override
    public Object clone() {
        OrderProductList o = null;
        try {
            o = (OrderProductList) super.clone();
            o.setProduct((OrderDetailProduct) mProduct.clone());
            // Stored first so the adds below reach the copy's list rather than a detached empty
            // one.
            o.setColors(new ArrayList<>());
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    o.getColors().add((OrderColorList) mColors.get(i).clone());
                }
            }


        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public int compareTo(@NonNull OrderProductList bean) {
        // Case-insensitive by uppercasing: "ab-1" and "AB-1" compare equal, giving 0.
        return getProduct().getProduct_no().toUpperCase().compareTo(bean.getProduct().getProduct_no().toUpperCase());

    }
}
