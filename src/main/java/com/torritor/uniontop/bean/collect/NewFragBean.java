/*
 * Two String fields, url and currency_no, with Lombok accessors.
 */
package com.torritor.uniontop.bean.collect;

import lombok.Getter;
import lombok.Setter;

/**
 * 对账表"全部明细"页的地址和币种
 */
@Getter
@Setter
public class NewFragBean {
    private String url;
    private String currency_no;
}
