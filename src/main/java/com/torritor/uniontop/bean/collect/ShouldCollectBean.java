/*
 * Five String fields with Lombok accessors, including a detail_url kept as plain text.
 */
package com.torritor.uniontop.bean.collect;

import lombok.Getter;
import lombok.Setter;

/**
 * 应收款列表的一行（一个客户一个币种）
 */
@Getter
@Setter
public class ShouldCollectBean {
    private String client_id;
    private String client_name;
    private String dml_total_need_paid;
    private String currency_no;
    private String detail_url;
}
