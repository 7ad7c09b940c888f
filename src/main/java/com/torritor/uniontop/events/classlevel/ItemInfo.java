package com.torritor.uniontop.events.classlevel;

/**
 * Plain data holder; fields start as null, 0 or false until set.
 */
public class ItemInfo {
    private String url;
    private long createdAt;
    private boolean active;
    private int count;
    private String caption;
    private boolean hidden;
    private boolean checked;

    public String getUrl() {
        return url;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getCount() {
        return count;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isActive() {
        return active;
    }


    public boolean isHidden() {
        return hidden;
    }

    public boolean isChecked() {
        return checked;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
