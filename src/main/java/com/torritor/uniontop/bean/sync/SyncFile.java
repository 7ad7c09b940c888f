/*
 * Filled from the reply, with a getter and setter for each of its eight fields and no logic.
 * Nothing here checks that the name lists agree with each other or with the URLs.
 */
package com.torritor.uniontop.bean.sync;

import java.util.List;

/**
 * Answer of syncDataByFile: the zip package to download and the modules (files) it holds.
 */
public class SyncFile {

    private String file_url;
    /**
     * The server time is kept as raw text, so any comparison by a caller needs parsing first.
     */
    private String server_time;
    /**
     * The module names are plain strings, and a null or empty list is passed on unchanged.
     */
    private List<String> list;
    private String ext;
    /**
     * This is the same Module type that NeedSyncModule carries.
     */
    private Module extra_module;
    /**
     * The size is text, not a number, so size arithmetic needs parsing first.
     */
    private String filesize;
    private String sleep_file_url;
    private List<String> sleep_list;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Module getExtra_module() {
        return extra_module;
    }

    public void setExtra_module(Module extra_module) {
        this.extra_module = extra_module;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getSleep_file_url() {
        return sleep_file_url;
    }

    public void setSleep_file_url(String sleep_file_url) {
        this.sleep_file_url = sleep_file_url;
    }

    public List<String> getSleep_list() {
        return sleep_list;
    }

    public void setSleep_list(List<String> sleep_list) {
        this.sleep_list = sleep_list;
    }
}
