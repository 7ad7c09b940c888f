package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Log extends BaseSync<Log>{
    @Id
    private Long id;
    /**
     * 请求ID
     */
    private String request_id;
    /**
     * 事件
     */
    private String event;

    /**
     * 信息
     */
    private String info;
    private String update_time;
    @Generated(hash = 363473523)
    public Log(Long id, String request_id, String event, String info, String update_time) {
        this.id = id;
        this.request_id = request_id;
        this.event = event;
        this.info = info;
        this.update_time = update_time;
    }
    @Generated(hash = 1045885561)
    public Log() {
    }
    public String getEvent() {
        return this.event;
    }
    public Long getId() {
        return this.id;
    }
    public String getInfo() {
        return this.info;
    }
    public String getRequest_id() {
        return this.request_id;
    }
    public String getUpdate_time() {
        return this.update_time;
    }
    public void setEvent(String event) {
        this.event = event;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setInfo(String info) {
        this.info = info;
    }
    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
