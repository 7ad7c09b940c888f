/*
 * Holds one entry of a country or district list with four string fields. Each getter returns "" in
 * place of null, and setters store values unchanged, so a bean created by the empty constructor
 * reads as all empty strings.
 */
package com.torritor.uniontop.bean.other;

public class CountryBean {

    private String abbr_district_name;
    private String area_code;
    private String district_name;
    private String id;

    /**
     * The explicit no-argument constructor leaves every field null, so the bean can be created
     * empty and then filled through its setters.
     */
    public CountryBean() {
    }

    public String getAbbr_district_name() {
        return abbr_district_name == null ? "" : abbr_district_name;
    }

    /**
     * area_code is kept as text, so leading zeros or a leading plus sign survive; converting it to
     * a number would lose them.
     */
    public String getArea_code() {
        return area_code == null ? "" : area_code;
    }

    public String getDistrict_name() {
        return district_name == null ? "" : district_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setAbbr_district_name(String abbr_district_name) {
        this.abbr_district_name = abbr_district_name;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
