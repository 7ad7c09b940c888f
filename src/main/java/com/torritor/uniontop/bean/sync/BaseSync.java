package com.torritor.uniontop.bean.sync;

import java.util.List;

/**
 * A page of synced rows: syncDataByModule answers {status, data:[rows], totalPages, ...}; each
 * table entity extends BaseSync of itself so one parse gives the rows. Holds no status/info fields
 * (User and Log have their own).
 */
public class BaseSync<T> {

    /**
     * Null when the reply has no data key; totalPages and the other keys are not kept here.
     */
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
