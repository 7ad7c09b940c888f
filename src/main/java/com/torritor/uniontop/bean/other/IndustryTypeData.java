/*
 * Describes one industry choice: a display name, an integer id and an integer picture value. Only
 * getName guards against null, returning ""; the int fields default to 0 when unset.
 */
package com.torritor.uniontop.bean.other;

public class IndustryTypeData {
    private String name;
    private int id;
    /**
     * An int picture value, 0 until set; nothing here checks that a set value is valid.
     */
    private int industryPic;

    public int getId() {
        return id;
    }

    public int getIndustryPic() {
        return industryPic;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustryPic(int industryPic) {
        this.industryPic = industryPic;
    }

    public void setName(String name) {
        this.name = name;
    }
}
