package com.torritor.uniontop.events.classlevel;

/**
 * View flags default to enabled and visible, unselected, clean and unlocked.
 */
public class ViewState {

    private String name;
    private long timestamp;
    private String label;
    private String title;
    private String subtitle;
    private String description;
    private boolean enabled = true;
    private boolean visible = true;
    private boolean selected;
    private boolean dirty;
    private boolean locked = false;

    public ViewState() {
    }

    public ViewState(long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
    }

    /**
     * Text getters return "" instead of null, so callers need no null check; name has no such
     * guard.
     */
    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDirty() {
        return dirty;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Changing enabled always refreshes dirty; disabling forces it to true.
        markDirty(true);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    // While disabled the state always counts as dirty
    public void markDirty(boolean dirty) {
        // Passing false only clears the flag while enabled; the flag is not recomputed if enabled
        // changes later except through setEnabled.
        if (enabled) {
            this.dirty = dirty;
        } else {
            this.dirty = true;
        }
    }

}
