/*
 * Analysis figures for one client, with Lombok generating a getter and setter for every field and
 * BaseRS typed with this class itself. Amounts, dates and averages are Strings, while the five
 * growth rates are ints that read 0 when never set.
 */
package com.torritor.uniontop.bean.client;

import com.torritor.uniontop.bean.BaseRS;

import lombok.Getter;
import lombok.Setter;

/**
 * 客户详情的分析页（近7天）
 */
@Getter
@Setter
public class ClientAnalysis extends BaseRS<ClientAnalysis> {
    private String dml_sale_quantity;
    private String dml_sale_money;
    private String dml_order_total;
    private String dml_have_paid;
    private String dml_sum_need_paid;
    private String dml_avg_client_price;
    private String dml_avg_buy_days;
    private String last_buy_date;
    private String dml_quantity;
    private int sale_quantity_growth_rate;
    private int sale_money_growth_rate;
    private int order_total_growth_rate;
    private int have_paid_growth_rate;
    private int avg_buy_days_growth_rate;
}
