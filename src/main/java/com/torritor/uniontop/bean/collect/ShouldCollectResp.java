/*
 * Paged list of receivable rows that reuses ShouldCollectDetailResp.PageInfoBean, with the rows
 * reached through list.getList().
 */
package com.torritor.uniontop.bean.collect;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 应收款列表
 */
@Getter
@Setter
public class ShouldCollectResp {
    private int status;
    private String info;
    private ShouldCollectDetailResp.PageInfoBean pageInfo;
    private ListBean list;

    @Getter
    @Setter
    public static class ListBean {
        private List<ShouldCollectBean> list;
    }
}
