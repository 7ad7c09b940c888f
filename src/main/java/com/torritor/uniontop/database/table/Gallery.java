package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Gallery extends BaseSync<Gallery> {
    @Id
    @NotNull
    private Long id;
    private String file_url;
    private long relation_id;
    private int relation_type;
    private String cpation_name;
    private String tocken;
    private String upload_date;
    private String md5;
    private String target_id;

    @Generated(hash = 560999341)
    public Gallery(Long id, String file_url, long relation_id, int relation_type, String cpation_name, String tocken, String upload_date, String md5, String target_id) {
        this.id = id;
        this.file_url = file_url;
        this.relation_id = relation_id;
        this.relation_type = relation_type;
        this.cpation_name = cpation_name;
        this.tocken = tocken;
        this.upload_date = upload_date;
        this.md5 = md5;
        this.target_id = target_id;
    }

    @Generated(hash = 947485207)
    public Gallery() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFile_url() {
        return this.file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public long getRelation_id() {
        return this.relation_id;
    }

    public void setRelation_id(long relation_id) {
        this.relation_id = relation_id;
    }

    public int getRelation_type() {
        return this.relation_type;
    }

    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public String getCpation_name() {
        return this.cpation_name;
    }

    public void setCpation_name(String cpation_name) {
        this.cpation_name = cpation_name;
    }

    public String getTocken() {
        return this.tocken;
    }

    public void setTocken(String tocken) {
        this.tocken = tocken;
    }

    public String getUpload_date() {
        return this.upload_date;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getTarget_id() {
        return this.target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
