/*
 * Holds one record pairing a module name with a long object reference and an update time, plus a
 * nullable id. Values are set through the four-argument constructor or the setters and returned
 * unchanged.
 */
package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

public class SyncDel extends BaseSync<SyncDel>{
    private Long id;
    private String module;
    /**
     * A primitive long, so after the no-argument constructor it reads as 0L rather than null until
     * set.
     */
    private long object_id;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String update_time;

    public SyncDel(Long id, String module, long object_id, String update_time) {
        this.id = id;
        this.module = module;
        this.object_id = object_id;
        this.update_time = update_time;
    }

    public SyncDel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public long getObject_id() {
        return object_id;
    }

    public void setObject_id(long object_id) {
        this.object_id = object_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
