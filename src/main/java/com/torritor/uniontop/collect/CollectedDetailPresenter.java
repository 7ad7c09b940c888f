/*
 * Loads one collected-funds record from the server by id and hands its header data and its line
 * items to CollectedDetailActivity. A loading indicator is shown before the GET and hidden in both
 * callbacks. The items arrive grouped in a map and are flattened into one list before display.
 */
package com.torritor.uniontop.collect;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.collect.CollectedDetailActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.collect.CollectedDetailBean;
import com.torritor.uniontop.bean.collect.CollectedDetailResp;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectedDetailPresenter extends BasePresenter {
    private CollectedDetailActivity activity;

    @Override
    protected void attachView(Object view) {
        activity = (CollectedDetailActivity) view;
    }

    public CollectedDetailPresenter(Object view) {
        super(view);
    }

    /**
     * The id is appended directly to the view URL with no separator added here.
     */
    public void loadDetail(String id) {
        activity.showLoading();
        activity.showLoadingMessage(DbLookup.translateOrDefault("Loading", R.string.loading));
        NetManager.get2(ApiUrls.getClientFundsViewUrl() + id, new ResponseCallback() {
            @Override
            public void onError(Throwable t) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                activity.hideLoading();
                CollectedDetailResp data = JsonUtils.fromJson(result, CollectedDetailResp.class);
                // If rs is present but both its record and its for_list are null, nothing is shown
                // and no toast appears.
                if (data != null && data.getRs() != null) {
                    if (data.getRs().getRs() != null) {
                        activity.showDetail(data.getRs().getRs());
                    }
                    if (data.getRs().getFor_list() != null) {
                        List<CollectedDetailBean> items = new ArrayList<>();
                        HashMap<String, List<CollectedDetailBean>> for_list = data.getRs().getFor_list();
                        // The groups come from a HashMap, so the order of groups in the flattened
                        // list follows the map's iteration order, not any order from the response.
                        for (String k : for_list.keySet()) {
                            items.addAll(for_list.get(k));
                        }
                        activity.showItems(items);
                    }
                } else {
                    ToastUtils.showToast(DbLookup.translateOrDefault("No information obtained", R.string.data_get_no_info));
                }
            }
        });
    }
}
