package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Basic extends BaseSync<Basic> {
    @Id
    @NotNull
    private Long id;
    private String basic_name;
    private String address;
    private String contact;
    private String phone;
    private String fax;
    private String notify;
    private String email;
    private String tax_no;
    private String comments;
    private String bank_account;
    private String register_fund;
    private String register_no;
    private String comp_no;
    private int is_basic;
    private int to_hide;
    private int add_user;
    private int edit_user;
    private int lock_version;
    private String update_time;
    private String personal_tax;
    private String pec;
    private String sdi;
    private String province_id;
    private String bank_name;
    private String iban;
    private String swift;
    private String abi;
    private String cab;
    private String country_id;
    private String city_name;
    private String post_code;
    private String house_number;
    private String is_branch;
    private String config_key;
    private String move_name;
    private String city_id;
    private String app_home_show_type;
    private String app_home_content;

    @Generated(hash = 560999341)
    public Basic(Long id, String basic_name, String address, String contact, String phone, String fax, String notify, String email, String tax_no, String comments, String bank_account, String register_fund, String register_no, String comp_no, int is_basic, int to_hide, int add_user, int edit_user, int lock_version, String update_time, String personal_tax, String pec, String sdi, String province_id, String bank_name, String iban, String swift, String abi, String cab, String country_id, String city_name, String post_code, String house_number, String is_branch, String config_key, String move_name, String city_id, String app_home_show_type, String app_home_content) {
        this.id = id;
        this.basic_name = basic_name;
        this.address = address;
        this.contact = contact;
        this.phone = phone;
        this.fax = fax;
        this.notify = notify;
        this.email = email;
        this.tax_no = tax_no;
        this.comments = comments;
        this.bank_account = bank_account;
        this.register_fund = register_fund;
        this.register_no = register_no;
        this.comp_no = comp_no;
        this.is_basic = is_basic;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.personal_tax = personal_tax;
        this.pec = pec;
        this.sdi = sdi;
        this.province_id = province_id;
        this.bank_name = bank_name;
        this.iban = iban;
        this.swift = swift;
        this.abi = abi;
        this.cab = cab;
        this.country_id = country_id;
        this.city_name = city_name;
        this.post_code = post_code;
        this.house_number = house_number;
        this.is_branch = is_branch;
        this.config_key = config_key;
        this.move_name = move_name;
        this.city_id = city_id;
        this.app_home_show_type = app_home_show_type;
        this.app_home_content = app_home_content;
    }

    @Generated(hash = 947485207)
    public Basic() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBasic_name() {
        return this.basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return this.fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getNotify() {
        return this.notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTax_no() {
        return this.tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getBank_account() {
        return this.bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getRegister_fund() {
        return this.register_fund;
    }

    public void setRegister_fund(String register_fund) {
        this.register_fund = register_fund;
    }

    public String getRegister_no() {
        return this.register_no;
    }

    public void setRegister_no(String register_no) {
        this.register_no = register_no;
    }

    public String getComp_no() {
        return this.comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public int getIs_basic() {
        return this.is_basic;
    }

    public void setIs_basic(int is_basic) {
        this.is_basic = is_basic;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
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

    public String getPersonal_tax() {
        return this.personal_tax;
    }

    public void setPersonal_tax(String personal_tax) {
        this.personal_tax = personal_tax;
    }

    public String getPec() {
        return this.pec;
    }

    public void setPec(String pec) {
        this.pec = pec;
    }

    public String getSdi() {
        return this.sdi;
    }

    public void setSdi(String sdi) {
        this.sdi = sdi;
    }

    public String getProvince_id() {
        return this.province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getBank_name() {
        return this.bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIban() {
        return this.iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getSwift() {
        return this.swift;
    }

    public void setSwift(String swift) {
        this.swift = swift;
    }

    public String getAbi() {
        return this.abi;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public String getCab() {
        return this.cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
    }

    public String getCountry_id() {
        return this.country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPost_code() {
        return this.post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getHouse_number() {
        return this.house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getIs_branch() {
        return this.is_branch;
    }

    public void setIs_branch(String is_branch) {
        this.is_branch = is_branch;
    }

    public String getConfig_key() {
        return this.config_key;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public String getMove_name() {
        return this.move_name;
    }

    public void setMove_name(String move_name) {
        this.move_name = move_name;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getApp_home_show_type() {
        return this.app_home_show_type;
    }

    public void setApp_home_show_type(String app_home_show_type) {
        this.app_home_show_type = app_home_show_type;
    }

    public String getApp_home_content() {
        return this.app_home_content;
    }

    public void setApp_home_content(String app_home_content) {
        this.app_home_content = app_home_content;
    }
}
