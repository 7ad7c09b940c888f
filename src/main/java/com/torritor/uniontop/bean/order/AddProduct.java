/*
 * Carries colour id and size id lists plus an id for where the add came from. Its getters never
 * return null.
 */
package com.torritor.uniontop.bean.order;

import java.util.ArrayList;

public class AddProduct {

    private ArrayList<Long> addColorList;

    private ArrayList<Long> addSizeList;

    /** -1 - 从主页面添加，0 - 从列表添加，添加到当前，其他数字(product_id) - 从弹框添加*/
    private String id;

    public ArrayList<Long> getAddColorList() {
        // When the field is unset, a fresh empty list is returned but not stored, so adding to it
        // leaves this object unchanged; call the setter first to mutate.
        return addColorList==null?new ArrayList<Long>():addColorList;
    }

    public ArrayList<Long> getAddSizeList() {
        return addSizeList==null?new ArrayList<Long>():addSizeList;
    }

    public String getId() {
        // A null id reads as "0", which per the id comment means adding from the list into the
        // current entry.
        return id == null ? "0" : id;
    }

    public void setAddColorList(ArrayList<Long> addColorList) {
        this.addColorList = addColorList;
    }

    public void setAddSizeList(ArrayList<Long> addSizeList) {
        this.addSizeList = addSizeList;
    }

    public void setId(String id) {
        this.id = id;
    }
}
