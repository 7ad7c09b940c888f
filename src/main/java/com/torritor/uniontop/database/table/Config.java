package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * 系统配置项
 */
@Entity
public class Config extends BaseSync<Config> {
    @Id
    @NotNull
    private Long id;
    private String config_name;
    private String config_value;
    private String comments;
    private int lock_version;
    private String update_time;

    @Generated(hash = 560999341)
    public Config(Long id, String config_name, String config_value, String comments, int lock_version, String update_time) {
        this.id = id;
        this.config_name = config_name;
        this.config_value = config_value;
        this.comments = comments;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    @Generated(hash = 947485207)
    public Config() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConfig_name() {
        return this.config_name;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public String getConfig_value() {
        return this.config_value;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
