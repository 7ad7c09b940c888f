package com.torritor.uniontop.events.classlevel;

/**
 * One row of a picker or suggestion list: the id of the record and the name shown for it.
 */
public class SelectItem {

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

    /** The shown name under the spelling OtherExpFilterPresenter uses. */
    public void setLabel(String label) {
        this.name = label;
    }

    /** The id under the spelling SingleSelectPresenter reads. */
    public long getTimestamp() {
        return id;
    }
}
