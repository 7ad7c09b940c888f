/*
 * Fetches income categories from the server rather than the local database. search posts the term
 * under "term" and returns an empty list. When the parsed FilterResp is non-null and non-empty, it
 * is tagged "DATA_CHANGE" and posted on the default EventBus for listeners to show.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.bean.otherExpenses.FilterResp;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收入类别选择器
 */
public class IncomeCategoryPicker implements SearchSource {
    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Income category", 2131624357);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Income category", 2131624357);

    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();

        Map<String, String> params = new HashMap<>();
        // The raw term goes into the request parameters with no LIKE escaping.
        params.put("term", term);
        NetManager.postWithLoading(ApiUrls.getIncomeLayUrl(), params, false, new ResponseCallback() {
            @Override
            public void onSuccess(String re) {
                LogUtils.log("re:" + re);
                FilterResp filterResp = JsonUtils.fromJson(re, FilterResp.class);
                // If parsing yields null, the callback ends with no event.
                if (filterResp == null)
                    return;
                LogUtils.log("toString:" + filterResp.toString());

                // An empty response posts nothing, so listeners keep the previous categories
                // rather than receiving an empty list.
                if (!filterResp.isEmpty()) {
                    filterResp.setTag("DATA_CHANGE");
                    org.greenrobot.eventbus.EventBus.getDefault().post(filterResp);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });

        // This is always empty, because results arrive only through the posted event.
        return dataList;
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public int getType() {
        return 36;
    }
}
