/*
 * Offers currency choices limited to the company currency list in app config. search queries
 * Currency rows whose name or code contains the term, with no other database condition. It then
 * drops any row whose id is not in the comma-separated config value and labels the rest by
 * currency code.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CurrencyDao;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyCurrencyPicker implements SearchSource {
    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Currency name", 2131624169);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Currency name", 2131624169);
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();
        // Only the term filter applies, so rows pass whatever their To_hide value is. The config
        // list is the only thing that narrows which currencies appear.
        List<com.torritor.uniontop.database.table.Currency> list = DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.escapeLike(term) + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + StringUtils.escapeLike(term) + "%")).list();
        // The split on "," does no trimming. With "2,5" only ids 2 and 5 survive, and an entry
        // written " 5" would not match id 5.
        List<String> company_currency = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        for (com.torritor.uniontop.database.table.Currency data : list) {
            if (!company_currency.contains(data.getId() + ""))
                continue;

            SelectItem selectItem = new SelectItem();
            // The label is the short code Currency_no rather than Currency_name.
            selectItem.setName(data.getCurrency_no());
            selectItem.setId(data.getId());
            dataList.add(selectItem);
        }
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
        return 10;
    }
}
