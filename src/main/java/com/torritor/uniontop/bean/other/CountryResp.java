/*
 * Wraps a list of CountryBean entries and a debug string as the typed payload of a BaseData
 * response. Only getDebug substitutes "" for null.
 */
package com.torritor.uniontop.bean.other;

import com.torritor.uniontop.bean.BaseData;

import java.util.List;

public class CountryResp extends BaseData<CountryResp> {

    private List<CountryBean> district;
    private String debug;

    public String getDebug() {
        return debug == null ? "" : debug;
    }

    /**
     * Returns the stored list as it is, so callers get null when no list was set and must check
     * for that before iterating.
     */
    public List<CountryBean> getDistrict() {
        return district;
    }


    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDistrict(List<CountryBean> district) {
        this.district = district;
    }
}
