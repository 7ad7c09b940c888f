/*
 * Mutable state for one named, id-keyed entry: display flags plus lock version, name and
 * sort-order strings. getLockVersion, getOriginalName and getSortOrder turn null into an empty
 * string, while getName can return null; checked is tied to enabled, so a disabled state always
 * reads as checked.
 */
package com.torritor.uniontop.events.classlevel;

/**
 * View flags default to enabled and visible, not removed, unchecked and unlocked.
 */
public class ViewState {

    private String name;
    private long id;
    private String lockVersion;
    private String originalName;
    private String storedSortOrder;
    private String sortOrder;
    private boolean enabled = true;
    private boolean visible = true;
    private boolean removed;
    private boolean checked;
    private boolean locked = false;

    public ViewState() {
    }

    /**
     * Sets only id and name; the flags keep their defaults and the other strings stay null.
     */
    public ViewState(long id, String name) {
        this.name = name;
        this.id = id;
    }

    public String getLockVersion() {
        return lockVersion == null ? "" : lockVersion;
    }

    public void setLockVersion(String lockVersion) {
        this.lockVersion = lockVersion;
    }

    public String getOriginalName() {
        return originalName == null ? "" : originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getSortOrder() {
        return sortOrder == null ? "" : sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isChecked() {
        return checked;
    }


    public void setEnabled(boolean enabled) {
        // enabled is assigned first so that the following setChecked sees the new value; either
        // way checked ends up true, for example setEnabled(true) leaves it true until a later
        // setChecked(false).
        this.enabled = enabled;
        // Changing enabled always refreshes checked; disabling forces it to true.
        setChecked(true);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Kept apart from sortOrder; setSortOrder does not touch this field.
     */
    public void setStoredSortOrder(String storedSortOrder) {
        this.storedSortOrder = storedSortOrder;
    }


    // While disabled the state always counts as checked
    public void setChecked(boolean checked) {
        // Example: while disabled, setChecked(false) still stores true; once re-enabled,
        // setChecked(false) stores false.
        if (enabled) {
            this.checked = checked;
        } else {
            this.checked = true;
        }
    }

}
