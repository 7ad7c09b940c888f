/*
 * Read-only view of an order-list page: status, a ListBean wrapping OrderListData rows, and the
 * shared PageInfo paging block. No setters exist, and rows are reached as getList().getList(),
 * which is null if either level is absent.
 */
package com.torritor.uniontop.bean.order;

import com.torritor.uniontop.bean.order.orderList.OrderListData;
import com.torritor.uniontop.bean.other.PageInfo;

import java.util.List;

/**
 * Reply of /AppSaleOrder/index: {status, list:{list:[order]}, pageInfo:{totalPages}}.
 */
public class OrderList {
    private int status;
    private ListBean list;
    private PageInfo pageInfo;

    public int getStatus() {
        return status;
    }

    public ListBean getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public static class ListBean {
        private List<OrderListData> list;

        public List<OrderListData> getList() {
            return list;
        }
    }
}
