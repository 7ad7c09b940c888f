/*
 * Holds a week of sales: a status, two time strings and a list of DaySale entries, one object per
 * entry. Getters return what was stored: 0 for an unset status and null for unset strings or list.
 */
package com.torritor.uniontop.bean.other;

import java.util.List;

public class WeekSale {

    private int status;
    private String this_time;
    private String time_zone;
    /**
     * The list order is whatever was stored, and no sorting by sale_date happens here, so code
     * that needs dates in order must sort the list itself.
     */
    private List<DaySale> list;

    /**
     * Returns the stored list itself, so changes made to it also change this WeekSale's contents.
     */
    public List<DaySale> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_time() {
        return this_time;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setList(List<DaySale> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }


}
