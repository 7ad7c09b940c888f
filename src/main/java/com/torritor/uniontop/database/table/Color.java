package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Color extends BaseSync<Color> {
    @Id
    @NotNull
    private Long id;
    private String color_no;
    private String color_name;
    private int add_user;
    private int edit_user;
    private int to_hide;
    private String last_time;
    private int lock_version;
    private String update_time;
    private String group_name;



    @Generated(hash = 502180392)
    public Color(Long id, String color_no, String color_name, int add_user,
            int edit_user, int to_hide, String last_time, int lock_version,
            String update_time, String group_name) {
        this.id = id;
        this.color_no = color_no;
        this.color_name = color_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.last_time = last_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.group_name = group_name;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getColor_name() {
        return this.color_name;
    }

    public String getColor_no() {
        return this.color_no;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public Long getId() {
        return this.id;
    }

    public String getLast_time() {
        return this.last_time;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Generated(hash = 1325181539)
    public Color() {
    }
}
