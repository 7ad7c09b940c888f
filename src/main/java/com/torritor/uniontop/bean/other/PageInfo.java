/*
 * Only totalPages is kept, an int that reads 0 until set.
 */
package com.torritor.uniontop.bean.other;

/**
 * Paging block of list replies.
 */
public class PageInfo {

    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
