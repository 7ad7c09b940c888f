/*
 * Offers currency choices limited to the client currency list in app config. search first queries
 * visible Currency rows whose name or code contains the term. It then keeps only the rows whose id
 * appears in the comma-separated config value and labels each one by its currency code.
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

public class ClientCurrencyPicker implements SearchSource {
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
        // The where after whereOr is ANDed with that group, so a row must match the term in either
        // column and also have To_hide equal to 1.
        List<com.torritor.uniontop.database.table.Currency> list = DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.escapeLike(term) + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .list();
        // The split on commas does no trimming. "1,3" admits ids 1 and 3, while "1, 3" leaves "
        // 3", which matches no id.
        List<String> company_currency = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        for (com.torritor.uniontop.database.table.Currency data : list) {
            // The id is turned into text by concatenation before the lookup, so id 3 becomes "3".
            if (!company_currency.contains(data.getId() + ""))
                continue;

            SelectItem selectItem = new SelectItem();
            // The label is Currency_no even when the term matched only the name.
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
