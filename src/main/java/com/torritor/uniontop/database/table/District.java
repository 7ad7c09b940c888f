package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class District extends BaseSync<District> {
    @Id
    @NotNull
    private Long id;

    private String district_name;
    private String abbr_district_name;
    private long parent_id;
    private int to_hide;
    private int add_user;
    private int edit_user;
    private int lock_version;
    private String update_time;
    private String region_level;
    private String country_code;
    private String province_id;
    private String level;


    @Generated(hash = 214010106)
    public District(Long id, String district_name, String abbr_district_name,
            long parent_id, int to_hide, int add_user, int edit_user,
            int lock_version, String update_time, String region_level,
            String country_code, String province_id, String level) {
        this.id = id;
        this.district_name = district_name;
        this.abbr_district_name = abbr_district_name;
        this.parent_id = parent_id;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.region_level = region_level;
        this.country_code = country_code;
        this.province_id = province_id;
        this.level = level;
    }

    public String getAbbr_district_name() {
        return this.abbr_district_name;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getCountry_code() {
        return this.country_code;
    }

    public String getDistrict_name() {
        return this.district_name;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public String getLevel() {
        return this.level;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public long getParent_id() {
        return this.parent_id;
    }

    public String getProvince_id() {
        return this.province_id;
    }

    public String getRegion_level() {
        return this.region_level;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAbbr_district_name(String abbr_district_name) {
        this.abbr_district_name = abbr_district_name;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setRegion_level(String region_level) {
        this.region_level = region_level;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Generated(hash = 647935607)
    public District() {
    }
}
