/*
 * One written-off item inside a receipt's detail, grouped by key in CollectedDetailResp.for_list;
 * all seven fields are Strings with Lombok accessors.
 */
package com.torritor.uniontop.bean.collect;

import lombok.Getter;
import lombok.Setter;

/**
 * 收款详情里核销的一笔
 */
@Getter
@Setter
public class CollectedDetailBean {
    private String fmd_paid_date;
    private String dml_should_paid;
    private String currency_no;
    private String dml_paid_for_money;
    private String income_type;
    private String dd_object_type;
    private String account_no;
}
