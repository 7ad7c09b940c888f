/*
 * Holds one color of an order-detail product with its sizes. clone copies the color and each size
 * entry. compareTo orders colors by uppercased name; with the storage-format flag on, equal names
 * fall back to dml_capability, then mantissa, and otherwise they compare as 0.
 */
package com.torritor.uniontop.bean.order.product;

import android.support.annotation.NonNull;

import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.config.SaleFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情中一个颜色及其各尺码列表对应的bean类
 */
public class OrderColorList implements Cloneable, Comparable<OrderColorList> {

    private OrderDetailProduct mColor;

    private List<OrderSizeList> mSizes;

    public OrderColorList() {

    }

    public OrderDetailProduct getColor() {
        return mColor;
    }


    public List<OrderSizeList> getSizes() {
        // A null list yields a new empty list on each call, and that list is not stored, so items
        // added to it are lost; use setSizes to keep a list.
        return mSizes == null ? new ArrayList<>() : mSizes;
    }

    public void setColor(OrderDetailProduct color) {
        mColor = color;
    }

    public void setSizes(List<OrderSizeList> sizes) {
        mSizes = sizes;
    }

    public OrderColorList(OrderDetailProduct color) {
        mColor = color;
    }

    @Override
    public Object clone() {
        OrderColorList o = null;
        try {
            o = (OrderColorList) super.clone();
            // mColor is dereferenced here, so the color must be set before cloning.
            o.setColor((OrderDetailProduct) mColor.clone());
            // Stored before the loop so getSizes on the copy returns this list and the adds below
            // land in it.
            o.setSizes(new ArrayList<>());
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    o.getSizes().add((OrderSizeList) mSizes.get(i).clone());
                }
            }


        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    //重载比较大小的方法
    @Override
    public int compareTo(@NonNull OrderColorList bean) {
        int flag = 0;
        // Both color ids are parsed as integers, so a non-numeric id throws NumberFormatException
        // before the names are compared.
        int id1 = Integer.parseInt(getColor().getColor_id());
        int id2 = Integer.parseInt(bean.getColor().getColor_id());


        float name = getColor().getColor_name().toUpperCase().compareTo(bean.getColor().getColor_name().toUpperCase());
        if (name != 0) {
            // Example: "red" against "Blue" compares "RED" with "BLUE", which is positive, so flag
            // is 3.
            flag = name > 0 ? 3 : -1;
        } else {
            if (SaleFlags.hasStorageFormatAbove1()) {
                float dml_capability = Float.parseFloat(getColor().getDml_capability()) - Float.parseFloat(bean.getColor().getDml_capability());
                if (dml_capability != 0) {
                    flag = dml_capability > 0 ? 2 : -2;
                } else {
                    float mantissa = Integer.parseInt(getColor().getMantissa()) - Integer.parseInt(bean.getColor().getMantissa());
                    if (mantissa != 0) {
                        flag = mantissa > 0 ? 1 : -3;
                    } else {
                        flag = 0;
                    }
                }
            }

        }
        return flag;
    }
}
