/*
 * One statement row that holds most amounts in two forms, a plain field and a dml_ prefixed one
 * (have_paid, use_paid, need_paid, discount_money), all as Strings.
 */
package com.torritor.uniontop.bean.collect;

import lombok.Getter;
import lombok.Setter;

/**
 * 应收款对账表的一行
 */
@Getter
@Setter
public class ShouldCollectDetailBean {
    private String fmd_paid_date;
    private String income_type;
    private String dml_original_money;
    private String currency_no;
    private String object_type;
    private String object_id;
    private String comments_url;
    private String have_paid;
    private String dml_have_paid;
    private String paid_type;
    private String use_paid;
    private String dml_use_paid;
    private String need_paid;
    private String dml_need_paid;
    private String discount_money;
    private String dml_discount_money;
    /**
     * Only comments has an initializer, so it reads as an empty string rather than null when never
     * set.
     */
    private String comments = "";
    private String sale_order_state;
}
