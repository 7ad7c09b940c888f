/*
 * Fetches expense categories from the server rather than the local database. search posts the term
 * as the parameter "term" and returns an empty list. The parsed FilterResp is then tagged
 * "DATA_CHANGE" and posted on the default EventBus. An empty response is still posted here,
 * whereas IncomeCategoryPicker skips it.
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
 * 支出类别选择器
 */
public class ExpenseCategoryPicker implements SearchSource {
    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("expenditure category", 2131624296);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("expenditure category", 2131624296);
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();

        Map<String, String> params = new HashMap<>();
        // The term is sent unescaped, because the LIKE escaping used by the database pickers does
        // not apply to this request.
        params.put("term", term);
        NetManager.postWithLoading(ApiUrls.getOutLayUrl(), params, false, new ResponseCallback() {
            @Override
            public void onSuccess(String re) {
                LogUtils.log("re:" + re);
                FilterResp filterResp = JsonUtils.fromJson(re, FilterResp.class);
                // A null response is dropped, so listeners keep the earlier data.
                if (filterResp == null)
                    return;
                // The tag is set on the parsed object, and the whole object is posted, including
                // when it holds no entries.
                filterResp.setTag("DATA_CHANGE");

                org.greenrobot.eventbus.EventBus.getDefault().post(filterResp);

            }

            @Override
            public void onError(Throwable t) {

            }
        });
        // dataList is never filled anywhere, so this always logs 0.
        LogUtils.log("dataList:" + dataList.size());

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
