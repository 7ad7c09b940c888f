/*
 * Holds one write-off item as Strings plus a checked flag; it is Serializable so it can sit inside
 * MyLinkedHashMap, which is Serializable too.
 */
package com.torritor.uniontop.bean.collect;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 可核销的一笔（期初、销售、其他、预收）；isTitle 非空时是日期标题行
 */
@Getter
@Setter
public class ClientMoneyBean implements Serializable {
    private String paid_id;
    private String account_no;
    private String dml_need_paid;
    private String fmd_paid_date;
    private String isTitle;
    private boolean checked;
}
