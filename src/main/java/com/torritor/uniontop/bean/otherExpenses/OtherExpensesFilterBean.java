package com.torritor.uniontop.bean.otherExpenses;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;

public class OtherExpensesFilterBean {

    private String type_id;
    private String type_name;
    private String from_date;
    private String to_date;
    private String date;
    /**
     * "-2" is the starting id for both pay_type and cost_id. Setting either to null later makes
     * its getter return "" rather than restoring "-2".
     */
    private String pay_type = "-2";
    /**
     * The name is looked up once, when the object is created, not on each get. It keeps that text
     * until setPay_type_name replaces it.
     */
    private String pay_type_name = DbLookup.translateOrDefault("todos", R.string.todos);
    private String cost_id = "-2";
    private String cost_name = DbLookup.translateOrDefault("todos", R.string.todos);
    private String basic_id;
    private String basic_name;


    public String getBasic_id() {
        // Maps null to "", so a never-set value and an explicit empty string look the same to
        // callers. Every getter in this class follows this rule.
        return basic_id == null ? "" : basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBasic_name() {
        return basic_name == null ? "" : basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getCost_id() {
        return cost_id == null ? "" : cost_id;
    }

    public void setCost_id(String cost_id) {
        this.cost_id = cost_id;
    }

    public String getCost_name() {
        return cost_name == null ? "" : cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFrom_date() {
        return from_date == null ? "" : from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getPay_type() {
        return pay_type == null ? "" : pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type_name() {
        return pay_type_name == null ? "" : pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getTo_date() {
        return to_date == null ? "" : to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

}
