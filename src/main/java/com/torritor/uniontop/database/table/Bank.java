package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Bank extends BaseSync<Bank> {
    @Id
    @NotNull
    private Long id;
    private String basic_id;
    private String account_name;
    private String bank_name;
    private int bank_type;
    private long  currency_id;
    private String account;
    private String address;
    private String contact;
    private String phone;
    private String comments;
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String update_time;
    private String branch_type;



    @Generated(hash = 816776656)
    public Bank(Long id, String basic_id, String account_name, String bank_name, int bank_type,
                long currency_id, String account, String address, String contact, String phone,
                String comments, int add_user, int edit_user, int to_hide, int lock_version,
                String update_time, String branch_type) {
        this.id = id;
        this.basic_id = basic_id;
        this.account_name = account_name;
        this.bank_name = bank_name;
        this.bank_type = bank_type;
        this.currency_id = currency_id;
        this.account = account;
        this.address = address;
        this.contact = contact;
        this.phone = phone;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.branch_type = branch_type;
    }

    public String getAccount() {
        return this.account;
    }

    public String getAccount_name() {
        return this.account_name;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBank_name() {
        return this.bank_name;
    }

    public int getBank_type() {
        return this.bank_type;
    }

    public String getBasic_id() {
        return this.basic_id;
    }

    public String getBranch_type() {
        return this.branch_type;
    }

    public String getComments() {
        return this.comments;
    }

    public String getContact() {
        return this.contact;
    }

    public long getCurrency_id() {
        return this.currency_id;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_type(int bank_type) {
        this.bank_type = bank_type;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBranch_type(String branch_type) {
        this.branch_type = branch_type;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Generated(hash = 157119173)
    public Bank() {
    }
}
