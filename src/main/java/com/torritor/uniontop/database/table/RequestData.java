package com.torritor.uniontop.database.table;


import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RequestData {
    @Id
    private Long id;
    private String url;
    private String params;
    private String start_time;
    private String end_time;
    private String response;
    private String activity;
    private boolean isShowResponse;

    @Generated(hash = 1815226895)
    public RequestData(Long id, String url, String params, String start_time, String end_time, String response, String activity, boolean isShowResponse) {
        this.id = id;
        this.url = url;
        this.params = params;
        this.start_time = start_time;
        this.end_time = end_time;
        this.response = response;
        this.activity = activity;
        this.isShowResponse = isShowResponse;
    }

    @Generated(hash = 1966832565)
    public RequestData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return this.params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getResponse() {
        return this.response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getActivity() {
        return this.activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public boolean getIsShowResponse() {
        return this.isShowResponse;
    }

    public void setIsShowResponse(boolean isShowResponse) {
        this.isShowResponse = isShowResponse;
    }
}
