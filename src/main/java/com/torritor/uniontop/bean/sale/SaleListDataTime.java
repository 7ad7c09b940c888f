/*
 * Groups a list of SaleListData rows with one header row and orders the groups newest first. The
 * sort parses the fmd_order_date of each group's first row, using a pattern chosen from
 * PermissionFlags.
 */
package com.torritor.uniontop.bean.sale;

import com.torritor.uniontop.config.PermissionFlags;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SaleListDataTime implements Comparable<SaleListDataTime> {

    private SaleListData mSaleTime;
    private List<SaleListData> mListData;

    public SaleListDataTime(SaleListData time) {
        this.mSaleTime = time;
    }

    public List<SaleListData> getListData() {
        // Never returns null; an unset list yields a fresh empty ArrayList that is not stored, so
        // adding to it does not change this object.
        return mListData == null ? new ArrayList<SaleListData>() : mListData;
    }

    public SaleListData getSaleTime() {
        return mSaleTime;
    }

    public void setListData(List<SaleListData> mListData) {
        this.mListData = mListData;
    }

    public void setSaleTime(SaleListData mSaleTime) {
        this.mSaleTime = mSaleTime;
    }

    public SaleListDataTime() {
    }

    /**
     * The mSaleTime header row plays no part in this comparison. A group with an empty or unset
     * list makes get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public int compareTo(SaleListDataTime o) {
        SimpleDateFormat sdf;
        if (PermissionFlags.isZhDigitalFormat()) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        }
        try {
            // The pattern must match how fmd_order_date was formatted; text that cannot be parsed
            // falls to the catch.
            Date date_this = sdf.parse(getListData().get(0).getFmd_order_date());
            Date date_other = sdf.parse(o.getListData().get(0).getFmd_order_date());
            if (date_this.getTime() > date_other.getTime()) {
                return -1;
            } else if (date_this.getTime() < date_other.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
