package com.torritor.uniontop.bean.product;

/**
 * One lot ("fit") row of a product: id, lot number, volume, quantity and whether it is selected
 * ("1"/"0").
 */
public class AppFit {

    private String in;
    private String sn;
    private String vo;
    private String cq;
    /**
     * The only field with a setter; the others are read-only after parsing. Holds "1" or "0".
     */
    private String is_selected;

    public String getIn() {
        return in;
    }

    public String getSn() {
        return sn;
    }

    public String getVo() {
        return vo;
    }

    public String getCq() {
        return cq;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }
}
