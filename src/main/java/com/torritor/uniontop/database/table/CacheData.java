package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class CacheData extends BaseSync<CacheData> {
    @Id
    @NotNull
    private Long id;

    private Long sys_id;

    private Long user_id;
    private String real_name;
    private String sys_url;
    private String base_sys_url;
    private String session_id;
    private String type;//缓存标识
    private Long type_id;//主id
    private String cache_json;


    @Generated(hash = 159435249)
    public CacheData(Long id, Long sys_id, Long user_id, String real_name,
            String sys_url, String base_sys_url, String session_id, String type,
            Long type_id, String cache_json) {
        this.id = id;
        this.sys_id = sys_id;
        this.user_id = user_id;
        this.real_name = real_name;
        this.sys_url = sys_url;
        this.base_sys_url = base_sys_url;
        this.session_id = session_id;
        this.type = type;
        this.type_id = type_id;
        this.cache_json = cache_json;
    }


    public String getBase_sys_url() {
        return this.base_sys_url;
    }


    public String getCache_json() {
        return this.cache_json;
    }


    public Long getId() {
        return this.id;
    }


    public String getReal_name() {
        return this.real_name;
    }


    public String getSession_id() {
        return this.session_id;
    }


    public Long getSys_id() {
        return this.sys_id;
    }


    public String getSys_url() {
        return this.sys_url;
    }


    public String getType() {
        return this.type;
    }


    public Long getType_id() {
        return this.type_id;
    }


    public Long getUser_id() {
        return this.user_id;
    }


    public void setBase_sys_url(String base_sys_url) {
        this.base_sys_url = base_sys_url;
    }


    public void setCache_json(String cache_json) {
        this.cache_json = cache_json;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }


    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }


    public void setSys_id(Long sys_id) {
        this.sys_id = sys_id;
    }


    public void setSys_url(String sys_url) {
        this.sys_url = sys_url;
    }


    public void setType(String type) {
        this.type = type;
    }


    public void setType_id(Long type_id) {
        this.type_id = type_id;
    }


    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }


    @Generated(hash = 752268406)
    public CacheData() {
    }
}
