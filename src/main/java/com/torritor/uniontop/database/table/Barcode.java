package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Barcode extends BaseSync<Barcode>  {
    @Id
    @NotNull
    private Long id;
    private String barcode_no;
    private int auto_create;
    private long p_id;
    private long color_id;
    private long size_id;

    private int to_hide;
    private int add_user;
    private int edit_user;
    private String update_time;
    private String old_data;


    @Generated(hash = 420590070)
    public Barcode(Long id, String barcode_no, int auto_create, long p_id,
            long color_id, long size_id, int to_hide, int add_user, int edit_user,
            String update_time, String old_data) {
        this.id = id;
        this.barcode_no = barcode_no;
        this.auto_create = auto_create;
        this.p_id = p_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.update_time = update_time;
        this.old_data = old_data;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public int getAuto_create() {
        return this.auto_create;
    }

    public String getBarcode_no() {
        return this.barcode_no;
    }

    public long getColor_id() {
        return this.color_id;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public String getOld_data() {
        return this.old_data;
    }

    public long getP_id() {
        return this.p_id;
    }

    public long getSize_id() {
        return this.size_id;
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

    public void setAuto_create(int auto_create) {
        this.auto_create = auto_create;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOld_data(String old_data) {
        this.old_data = old_data;
    }

    public void setP_id(long p_id) {
        this.p_id = p_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Generated(hash = 410478201)
    public Barcode() {
    }
}
