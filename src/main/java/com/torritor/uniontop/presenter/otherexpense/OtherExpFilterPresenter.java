/*
 * Supplies the filter screen with two kinds of suggestions: company (basic) names from the local
 * database, and income or expense categories fetched from the server. Both paths fill the same
 * items list and hand it to the activity, so each search replaces what the previous one showed.
 * type must be set before searchRemote, because it picks the endpoint.
 */
package com.torritor.uniontop.presenter.otherexpense;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.otherExpenses.OtherExpFilterActivity;
import com.torritor.uniontop.bean.otherExpenses.FilterResp;
import com.torritor.uniontop.bean.otherExpenses.SingleValue2;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.BasicDao;
import com.torritor.uniontop.database.table.Basic;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherExpFilterPresenter extends BasePresenter {

    private String type;
    /**
     * Reused by both searches and passed to the activity by reference. It is cleared at the start
     * of every local search and on each parsed remote reply.
     */
    private ArrayList<SelectItem> items;
    private OtherExpFilterActivity activity;

    public OtherExpFilterPresenter(Object v) {
        super(v);
    }

    @Override
    protected void attachView(Object v) {
        activity = (OtherExpFilterActivity) v;
        items = new ArrayList<>();
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Keeps rows whose Basic_name contains the query and whose To_hide is 1, since both where
     * clauses must hold. Each match becomes a SelectItem carrying its name and local id.
     */
    public void searchLocal(String query) {
        items.clear();
        List<Basic> basicList = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeLike(query) + "%"))
                .where(BasicDao.Properties.To_hide.eq(1))
                .list();

        for (Basic basic : basicList) {
            SelectItem item = new SelectItem();
            item.setName(basic.getBasic_name());
            item.setId(basic.getId());
            items.add(item);
        }
        activity.showBasicSuggestions(items);
    }

    /**
     * Compares type with the translated "Other income" and "Other expenses" labels, so it must
     * hold a label in the same language. A blank or unparsable reply shows an empty list. A failed
     * request is ignored and leaves the earlier suggestions on screen.
     */
    public void searchRemote(String query) {
        String url = "";

        if (DbLookup.translateOrDefault("Other income", R.string.other_income).equals(type)) {
            url = ApiUrls.getIncomeLayUrl();

        } else if (DbLookup.translateOrDefault("Other expenses", R.string.other_expenses).equals(type)) {
            url = ApiUrls.getOutLayUrl();
        }

        Map<String, String> params = new HashMap<>();
        params.put("term", query);

        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!StringUtils.isBlank(data)) {
                    FilterResp filterResp = JsonUtils.fromJson(data, FilterResp.class);
                    if (filterResp != null) {
                        items.clear();
                        for (int i = 0; i < filterResp.size(); i++) {
                            SelectItem item = new SelectItem();
                            SingleValue2 singleValue2 = filterResp.get(i);

                            // An id is parsed only when present, and it must be numeric, since
                            // Long.parseLong throws otherwise. Entries lacking an id or a value
                            // are still added, with those fields unset.
                            if (!TextUtils.isEmpty(singleValue2.getId())) {
                                item.setId(Long.parseLong(singleValue2.getId()));
                            }

                            if (!TextUtils.isEmpty(singleValue2.getValue())) {
                                item.setName(singleValue2.getValue());
                            }
                            items.add(item);
                        }
                        activity.showTypeSuggestions(items);
                    } else {
                        activity.showTypeSuggestions(new ArrayList<SelectItem>());
                    }
                } else {
                    activity.showTypeSuggestions(new ArrayList<SelectItem>());
                }
            }

            @Override
            public void onError(Throwable ex) {
            }
        });
    }
}
