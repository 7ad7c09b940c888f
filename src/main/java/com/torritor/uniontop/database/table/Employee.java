package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class Employee extends BaseSync<Employee> {
    @Id
    @NotNull
    private Long id;
    private String employee_name;
    private String employee_no;
    private long basic_id;
    private long position_id;
    private long department_id;
    private int sex;
    private String phone;
    private String email;
    private String idcard;
    private String address;
    private String entry_date;
    private String leave_date;
    private String comments;
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String update_time;
    private String employee_type;
    private String agent_comp_name;
    private String agent_comp_msg;

    @Generated(hash = 560999341)
    public Employee(Long id, String employee_name, String employee_no, long basic_id, long position_id, long department_id, int sex, String phone, String email, String idcard, String address, String entry_date, String leave_date, String comments, int add_user, int edit_user, int to_hide, int lock_version, String update_time, String employee_type, String agent_comp_name, String agent_comp_msg) {
        this.id = id;
        this.employee_name = employee_name;
        this.employee_no = employee_no;
        this.basic_id = basic_id;
        this.position_id = position_id;
        this.department_id = department_id;
        this.sex = sex;
        this.phone = phone;
        this.email = email;
        this.idcard = idcard;
        this.address = address;
        this.entry_date = entry_date;
        this.leave_date = leave_date;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.employee_type = employee_type;
        this.agent_comp_name = agent_comp_name;
        this.agent_comp_msg = agent_comp_msg;
    }

    @Generated(hash = 947485207)
    public Employee() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmployee_name() {
        return this.employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_no() {
        return this.employee_no;
    }

    public void setEmployee_no(String employee_no) {
        this.employee_no = employee_no;
    }

    public long getBasic_id() {
        return this.basic_id;
    }

    public void setBasic_id(long basic_id) {
        this.basic_id = basic_id;
    }

    public long getPosition_id() {
        return this.position_id;
    }

    public void setPosition_id(long position_id) {
        this.position_id = position_id;
    }

    public long getDepartment_id() {
        return this.department_id;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdcard() {
        return this.idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEntry_date() {
        return this.entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getLeave_date() {
        return this.leave_date;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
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

    public String getEmployee_type() {
        return this.employee_type;
    }

    public void setEmployee_type(String employee_type) {
        this.employee_type = employee_type;
    }

    public String getAgent_comp_name() {
        return this.agent_comp_name;
    }

    public void setAgent_comp_name(String agent_comp_name) {
        this.agent_comp_name = agent_comp_name;
    }

    public String getAgent_comp_msg() {
        return this.agent_comp_msg;
    }

    public void setAgent_comp_msg(String agent_comp_msg) {
        this.agent_comp_msg = agent_comp_msg;
    }
}
