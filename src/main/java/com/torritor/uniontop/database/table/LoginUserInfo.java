package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class LoginUserInfo extends BaseSync<LoginUserInfo> {
    /**
     * 本地ID
     */
    @Id
    private Long id;
    /**
     * 系统ID
     */
    private Long sys_id;

    /**
     * 用户ID
     */
    private Long user_id;

    /**
     * 用户真实姓名
     */
    private String real_name;

    /**
     * 系统网址
     */
    private String sys_url;

    private String base_sys_url;

    private String session_id;
    private String visit_district;

    private String account;
    private String password;
    private String open_gesture;
    private String rem_password;
    private String login_time;

    /**
     * 是否允许在app中编辑销售单价
     */
    private String edit_sale_price_app;

    @Generated(hash = 327473831)
    public LoginUserInfo(Long id, Long sys_id, Long user_id, String real_name, String sys_url, String base_sys_url, String session_id, String visit_district, String account, String password, String open_gesture, String rem_password, String login_time, String edit_sale_price_app) {
        this.id = id;
        this.sys_id = sys_id;
        this.user_id = user_id;
        this.real_name = real_name;
        this.sys_url = sys_url;
        this.base_sys_url = base_sys_url;
        this.session_id = session_id;
        this.visit_district = visit_district;
        this.account = account;
        this.password = password;
        this.open_gesture = open_gesture;
        this.rem_password = rem_password;
        this.login_time = login_time;
        this.edit_sale_price_app = edit_sale_price_app;
    }

    @Generated(hash = 183142455)
    public LoginUserInfo() {
    }

    public String getAccount() {
        return account;
    }

    public String getBase_sys_url() {
        return base_sys_url;
    }

    public String getEdit_sale_price_app() {
        return edit_sale_price_app;
    }

    public Long getId() {
        return this.id;
    }

    public String getLogin_time() {
        return this.login_time;
    }

    public String getOpen_gesture() {
        return open_gesture;
    }

    public String getPassword() {
        return password;
    }

    public String getReal_name() {
        return this.real_name;
    }

    public String getRem_password() {
        return rem_password;
    }

    public String getSession_id() {
        return this.session_id;
    }

    public Long getSys_id() {
        return this.sys_id;
    }

    public String getSys_url() {
        return this.sys_url;
    }

    public Long getUser_id() {
        return this.user_id;
    }

    public String getVisit_district() {
        return visit_district;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBase_sys_url(String base_sys_url) {
        this.base_sys_url = base_sys_url;
    }

    public void setEdit_sale_price_app(String edit_sale_price_app) {
        this.edit_sale_price_app = edit_sale_price_app;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public void setOpen_gesture(String open_gesture) {
        this.open_gesture = open_gesture;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRem_password(String rem_password) {
        this.rem_password = rem_password;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSys_id(Long sys_id) {
        this.sys_id = sys_id;
    }

    public void setSys_url(String sys_url) {
        this.sys_url = sys_url;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setVisit_district(String visit_district) {
        this.visit_district = visit_district;
    }


}
