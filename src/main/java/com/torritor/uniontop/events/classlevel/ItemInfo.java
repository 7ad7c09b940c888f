/*
 * Plain data holder for one item: name, id, source, an int level and leaf, expanded and checked
 * flags, each exposed through a plain getter and setter.
 */
package com.torritor.uniontop.events.classlevel;

public class ItemInfo {
    private String name;
    /**
     * Stays 0 until setId is called, so an unset id cannot be told apart from id 0.
     */
    private long id;
    /**
     * leaf, expanded and checked all start false; name and source start null.
     */
    private boolean leaf;
    private int level;
    private String source;
    private boolean expanded;
    private boolean checked;

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getSource() {
        return source;
    }

    public boolean isLeaf() {
        return leaf;
    }


    public boolean isExpanded() {
        return expanded;
    }

    public boolean isChecked() {
        return checked;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
