package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * 币种
 */
@Entity
public class Currency extends BaseSync<Currency> {
    @Id
    @NotNull
    private Long id;
    private String currency_no;
    private String currency_name;
    private String currency_symbol;
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String update_time;

    @Generated(hash = 560999341)
    public Currency(Long id, String currency_no, String currency_name, String currency_symbol, int add_user, int edit_user, int to_hide, int lock_version, String update_time) {
        this.id = id;
        this.currency_no = currency_no;
        this.currency_name = currency_name;
        this.currency_symbol = currency_symbol;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    @Generated(hash = 947485207)
    public Currency() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCurrency_no() {
        return this.currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_name() {
        return this.currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_symbol() {
        return this.currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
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
