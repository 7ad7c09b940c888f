/*
 * Holds one page of unsold-product rows: status and info, a PageInfoBean with the page count, and
 * a ListBean that wraps LeaderboardBean rows, a type shared with the manage analysis beans.
 */
package com.torritor.uniontop.bean.analysis.product;

import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;

import java.util.List;

/** One page of unsold products (/ProductUnmarketable/index). */
public class UnsaleList {
    /**
     * As an int, status reads 0 when it was never set.
     */
    private int status;
    private String info;
    private PageInfoBean pageInfo;
    private ListBean list;

    /**
     * Extra wrapper, so rows are reached as getList().getList(), and either level may be null
     * until set.
     */
    public static class ListBean {
        private List<LeaderboardBean> list;

        public List<LeaderboardBean> getList() {
            return list;
        }

        public void setList(List<LeaderboardBean> list) {
            this.list = list;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Keeps only totalPages, an int that reads 0 until set.
     */
    public static class PageInfoBean {
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }
}
