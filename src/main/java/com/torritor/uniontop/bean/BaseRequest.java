/*
 * Holds a save or sync reply. It carries status and info, the id of a newly saved record, and the
 * paging fields that sync code reads.
 */
package com.torritor.uniontop.bean;

/**
 * Reply of saves and module sync pages: status, the new id, and the paging of sync data.
 */
public class BaseRequest {

    private int status;
    private String info;
    /**
     * A primitive long, so it stays 0 when the reply has no id.
     */
    private long id;
    private int totalPages;
    /**
     * Kept as a string, exactly as received; callers must parse it to get a count.
     */
    private String totalRows;
    /**
     * Server time stays a string in the server's own format.
     */
    private String server_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }
}
