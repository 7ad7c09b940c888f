package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Company extends BaseSync<Company> {
    @Id
    @NotNull
    private Long id;
    private String comp_no;
    private String comp_name;
    private String credit;
    private long currency_id;
    private String address;
    private String post_code;
    private String city_id;
    private String country_id;
    private String phone;
    private String fax;
    private String email;
    private String web_url;
    private int comp_type;
    private int detail_type;
    private String contact;
    private String mobile;
    private String tax_no;
    private String iva;
    private int to_hide;
    private String order_date;
    private String remind_day;
    private String remind_money;
    private String comments;
    private int add_user;
    private int edit_user;
    private String create_time;
    private int lock_version;
    private String update_time;
    private String comp_real_name;
    private String province_id;
    private String city_name;
    private String personal_tax;
    private String pec;
    private String sdi;
    private String house_number;
    private String client_level;
    private String parent_id;
    private String client_comp_name;
    private String employee_id;
    private String introducer;
    private String introduction_rate;
    private String area_id;
    private String url_parameters;
    private String branch_number;
    private String sale_track_complete;
    private String important_company;
    private String codice_fiscale;
    private String codice_iva;
    private String tipo_pagamento;
    private String create_date;
    private String is_default;
    private String address_provinces;
    private String address_city;
    private String address_street1;
    private String address_street2;

    @Generated(hash = 560999341)
    public Company(Long id, String comp_no, String comp_name, String credit, long currency_id, String address, String post_code, String city_id, String country_id, String phone, String fax, String email, String web_url, int comp_type, int detail_type, String contact, String mobile, String tax_no, String iva, int to_hide, String order_date, String remind_day, String remind_money, String comments, int add_user, int edit_user, String create_time, int lock_version, String update_time, String comp_real_name, String province_id, String city_name, String personal_tax, String pec, String sdi, String house_number, String client_level, String parent_id, String client_comp_name, String employee_id, String introducer, String introduction_rate, String area_id, String url_parameters, String branch_number, String sale_track_complete, String important_company, String codice_fiscale, String codice_iva, String tipo_pagamento, String create_date, String is_default, String address_provinces, String address_city, String address_street1, String address_street2) {
        this.id = id;
        this.comp_no = comp_no;
        this.comp_name = comp_name;
        this.credit = credit;
        this.currency_id = currency_id;
        this.address = address;
        this.post_code = post_code;
        this.city_id = city_id;
        this.country_id = country_id;
        this.phone = phone;
        this.fax = fax;
        this.email = email;
        this.web_url = web_url;
        this.comp_type = comp_type;
        this.detail_type = detail_type;
        this.contact = contact;
        this.mobile = mobile;
        this.tax_no = tax_no;
        this.iva = iva;
        this.to_hide = to_hide;
        this.order_date = order_date;
        this.remind_day = remind_day;
        this.remind_money = remind_money;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.create_time = create_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.comp_real_name = comp_real_name;
        this.province_id = province_id;
        this.city_name = city_name;
        this.personal_tax = personal_tax;
        this.pec = pec;
        this.sdi = sdi;
        this.house_number = house_number;
        this.client_level = client_level;
        this.parent_id = parent_id;
        this.client_comp_name = client_comp_name;
        this.employee_id = employee_id;
        this.introducer = introducer;
        this.introduction_rate = introduction_rate;
        this.area_id = area_id;
        this.url_parameters = url_parameters;
        this.branch_number = branch_number;
        this.sale_track_complete = sale_track_complete;
        this.important_company = important_company;
        this.codice_fiscale = codice_fiscale;
        this.codice_iva = codice_iva;
        this.tipo_pagamento = tipo_pagamento;
        this.create_date = create_date;
        this.is_default = is_default;
        this.address_provinces = address_provinces;
        this.address_city = address_city;
        this.address_street1 = address_street1;
        this.address_street2 = address_street2;
    }

    @Generated(hash = 947485207)
    public Company() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getComp_no() {
        return this.comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getComp_name() {
        return this.comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getCredit() {
        return this.credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public long getCurrency_id() {
        return this.currency_id;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPost_code() {
        return this.post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCountry_id() {
        return this.country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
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

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeb_url() {
        return this.web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public int getComp_type() {
        return this.comp_type;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public int getDetail_type() {
        return this.detail_type;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTax_no() {
        return this.tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public String getIva() {
        return this.iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getOrder_date() {
        return this.order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getRemind_day() {
        return this.remind_day;
    }

    public void setRemind_day(String remind_day) {
        this.remind_day = remind_day;
    }

    public String getRemind_money() {
        return this.remind_money;
    }

    public void setRemind_money(String remind_money) {
        this.remind_money = remind_money;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getComp_real_name() {
        return this.comp_real_name;
    }

    public void setComp_real_name(String comp_real_name) {
        this.comp_real_name = comp_real_name;
    }

    public String getProvince_id() {
        return this.province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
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

    public String getHouse_number() {
        return this.house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getClient_level() {
        return this.client_level;
    }

    public void setClient_level(String client_level) {
        this.client_level = client_level;
    }

    public String getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getClient_comp_name() {
        return this.client_comp_name;
    }

    public void setClient_comp_name(String client_comp_name) {
        this.client_comp_name = client_comp_name;
    }

    public String getEmployee_id() {
        return this.employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getIntroducer() {
        return this.introducer;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public String getIntroduction_rate() {
        return this.introduction_rate;
    }

    public void setIntroduction_rate(String introduction_rate) {
        this.introduction_rate = introduction_rate;
    }

    public String getArea_id() {
        return this.area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getUrl_parameters() {
        return this.url_parameters;
    }

    public void setUrl_parameters(String url_parameters) {
        this.url_parameters = url_parameters;
    }

    public String getBranch_number() {
        return this.branch_number;
    }

    public void setBranch_number(String branch_number) {
        this.branch_number = branch_number;
    }

    public String getSale_track_complete() {
        return this.sale_track_complete;
    }

    public void setSale_track_complete(String sale_track_complete) {
        this.sale_track_complete = sale_track_complete;
    }

    public String getImportant_company() {
        return this.important_company;
    }

    public void setImportant_company(String important_company) {
        this.important_company = important_company;
    }

    public String getCodice_fiscale() {
        return this.codice_fiscale;
    }

    public void setCodice_fiscale(String codice_fiscale) {
        this.codice_fiscale = codice_fiscale;
    }

    public String getCodice_iva() {
        return this.codice_iva;
    }

    public void setCodice_iva(String codice_iva) {
        this.codice_iva = codice_iva;
    }

    public String getTipo_pagamento() {
        return this.tipo_pagamento;
    }

    public void setTipo_pagamento(String tipo_pagamento) {
        this.tipo_pagamento = tipo_pagamento;
    }

    public String getCreate_date() {
        return this.create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getIs_default() {
        return this.is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getAddress_provinces() {
        return this.address_provinces;
    }

    public void setAddress_provinces(String address_provinces) {
        this.address_provinces = address_provinces;
    }

    public String getAddress_city() {
        return this.address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_street1() {
        return this.address_street1;
    }

    public void setAddress_street1(String address_street1) {
        this.address_street1 = address_street1;
    }

    public String getAddress_street2() {
        return this.address_street2;
    }

    public void setAddress_street2(String address_street2) {
        this.address_street2 = address_street2;
    }
}
