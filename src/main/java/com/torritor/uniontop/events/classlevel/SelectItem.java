package com.torritor.uniontop.events.classlevel;

/**
 * One row of a picker or suggestion list: the id of the record and the name shown for it.
 */
public class SelectItem {

    /**
     * Record id; reads 0 until setId is called, since the field is a primitive long.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
