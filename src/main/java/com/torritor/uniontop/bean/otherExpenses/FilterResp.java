/*
 * The options are the list itself, because the class extends ArrayList; tag is held apart from the
 * elements.
 */
package com.torritor.uniontop.bean.otherExpenses;

import java.util.ArrayList;

/**
 * 收支类别等选项，服务器直接返回数组
 */
public class FilterResp extends ArrayList<SingleValue2> {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
