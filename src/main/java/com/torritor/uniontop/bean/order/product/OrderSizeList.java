/*
 * Wraps one size row of an order detail in an OrderDetailProduct. clone replaces the wrapped
 * record with its own clone. compareTo orders sizes by numeric size_id, then, when the
 * storage-format flag is on, by dml_capability and mantissa.
 */
package com.torritor.uniontop.bean.order.product;

import android.support.annotation.NonNull;

import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.util.StringUtils;

/**
 * 订单详情中一个尺码对应的bean类
 */
public class OrderSizeList implements Cloneable, Comparable<OrderSizeList>{

    private OrderDetailProduct mSizes;


    public OrderSizeList(OrderDetailProduct sizes) {
        mSizes = sizes;
    }

    @Override
    public Object clone() {
        OrderSizeList o = null;
        try {
            o = (OrderSizeList) super.clone();
            o.setSizes((OrderDetailProduct) mSizes.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public OrderDetailProduct getSizes() {
        return mSizes;
    }

    public void setSizes(OrderDetailProduct sizes) {
        mSizes = sizes;
    }

    //重载比较大小的方法
    @Override
    public int compareTo(@NonNull OrderSizeList bean) {
        int flag = 0;
        int id1 = Integer.parseInt(getSizes().getSize_id());
        int id2 = Integer.parseInt(bean.getSizes().getSize_id());

        // Example: size ids "12" and "5" give 7, so flag is 3; each id must parse as an integer or
        // NumberFormatException is thrown.
        float f = id1 - id2;
        if (f != 0) {
            flag = f > 0 ? 3 : -1;
        } else {
            if (SaleFlags.hasStorageFormatAbove1()) {
                // dml_capability is passed through StringUtils.toNumberString before parsing as a
                // float; a positive difference gives 2, a negative one -2.
                float dml_capability = Float.parseFloat(StringUtils.toNumberString(getSizes().getDml_capability())) - Float.parseFloat(StringUtils.toNumberString(bean.getSizes().getDml_capability()));
                if (dml_capability != 0) {
                    flag = dml_capability > 0 ? 2 : -2;
                } else {
                    float mantissa = Integer.parseInt(getSizes().getMantissa()) - Integer.parseInt(bean.getSizes().getMantissa());
                    // With no else branch, equal mantissas leave flag at 0.
                    if (mantissa != 0) {
                        flag = mantissa > 0 ? 1 : -3;
                    }
                }
            }
        }

        return flag;
    }
}
