/*
 * A plain mutable holder with a getter and setter per field. Nothing here derives progress from
 * load_size and file_size or checks that they agree.
 */
package com.torritor.uniontop.bean.other;

/**
 * Download progress of an app update, posted on EventBus.
 */
public class VersionUpdate {

    private long file_size;
    private long load_size;
    private int progress;
    /**
     * Unlike the two long counts, the size is kept as text, and nothing here sets its format.
     */
    private String size;

    public long getFile_size() {
        return file_size;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public long getLoad_size() {
        return load_size;
    }

    public void setLoad_size(long load_size) {
        this.load_size = load_size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
