/*
 * One collected-payment row with Lombok accessors; every field, including money and paid_date, is
 * a String.
 */
package com.torritor.uniontop.bean.collect;

import lombok.Getter;
import lombok.Setter;

/**
 * 已收款列表的一行
 */
@Getter
@Setter
public class CollectedBean {
    private String id;
    private String client_name;
    private String money;
    private String currency_no;
    private String paid_type;
    private String paid_date;
}
