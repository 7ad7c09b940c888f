/*
 * Builds a country-and-region list from a network request rather than the local database. search
 * starts a GET and returns an empty list, and the matching entries reach listeners through a
 * FilterResp tagged "DATA_CHANGE" on the default EventBus. Each entry pairs the district id with
 * the name and area code and is filtered case-insensitively by the term. Callers therefore get
 * results only from that event, never from the return value.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.bean.other.CountryBean;
import com.torritor.uniontop.bean.other.CountryResp;
import com.torritor.uniontop.bean.otherExpenses.FilterResp;
import com.torritor.uniontop.bean.otherExpenses.SingleValue2;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryRegionPicker implements SearchSource {
    @Override
    public String getTitle() {
        // Title and hint come from translateToCn with a key alone and no fallback resource.
        return DbLookup.translateToCn("countries_and_regions");
    }

    @Override
    public String getHint() {
        return DbLookup.translateToCn("countries_and_regions");
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();

        // The callback builds its own local list, so the list search returns is never filled.
        // Results travel only through the posted event.
        NetManager.getWithLoading(ApiUrls.getApplyDistrictUrl(), false, new ResponseCallback() {
            @Override
            public void onSuccess(String re) {
                LogUtils.log("re:" + re);
                CountryResp countryResp = JsonUtils.fromJson(re, CountryResp.class);
                // A missing response, data or district list, or an empty district list, ends the
                // callback with no event, so listeners keep what they already had.
                if (countryResp == null
                        || countryResp.getData() == null
                        || countryResp.getData().getDistrict() == null
                        || countryResp.getData().getDistrict().isEmpty()) {
                    return;
                }

                List<CountryBean> countryBeanList = countryResp.getData().getDistrict();
                List<SingleValue2> dataList = new ArrayList<>();

                for (int i = 0; i < countryBeanList.size(); i++) {
                    CountryBean countryBean = countryBeanList.get(i);
                    SingleValue2 singleValue = new SingleValue2();
                    singleValue.setId(countryBean.getId());
                    // The value is the name, a space, a plus sign and the area code, so France
                    // with code 33 becomes "France +33".
                    singleValue.setValue(countryBean.getDistrict_name() + " +" + countryBean.getArea_code());
                    // An empty term keeps every entry. Otherwise both strings are upper-cased, so
                    // "fr" matches "France +33", and "+33" matches through the code part as well.
                    if (!StringUtils.isEmpty(term)) {
                        if (singleValue.getValue().toUpperCase().contains(term.toUpperCase())) {
                            dataList.add(singleValue);
                        }
                    } else {
                        dataList.add(singleValue);
                    }
                }

                FilterResp singleChangeEvent = new FilterResp();
                singleChangeEvent.setTag("DATA_CHANGE");
                singleChangeEvent.addAll(dataList);
                // The event is posted even when no entry matched, and listeners then receive an
                // empty list.
                org.greenrobot.eventbus.EventBus.getDefault().post(singleChangeEvent);
            }

            @Override
            public void onError(Throwable t) {}
        });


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
        return 7;
    }
}
