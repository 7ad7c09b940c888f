/*
 * Lombok builds the accessors. The new order's id is a long at the top level, while its order
 * number sits inside data.
 */
package com.torritor.uniontop.bean.sale;

import lombok.Getter;
import lombok.Setter;

/**
 * 保存销售单的回复：新单的 id 和服务器给的单号
 */
@Getter
@Setter
public class SaleEdit {
    private int status;
    private String info;
    private long id;
    private DataBean data;

    @Getter
    @Setter
    public static class DataBean {
        private String sale_order_no;
    }
}
