/*
 * Lombok generates a getter and setter for each field. The rows sit two levels deep, reached by
 * getList().getList(), and the page info reuses the type from the collect detail reply.
 */
package com.torritor.uniontop.bean.otherExpenses;

import com.torritor.uniontop.bean.collect.ShouldCollectDetailResp;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 其他收入/支出列表
 */
@Getter
@Setter
public class OtherExpensesResp {
    private int status;
    private String info;
    private ShouldCollectDetailResp.PageInfoBean pageInfo;
    private ListBean list;

    @Getter
    @Setter
    public static class ListBean {
        private List<OtherExpensesBean> list;
    }
}
