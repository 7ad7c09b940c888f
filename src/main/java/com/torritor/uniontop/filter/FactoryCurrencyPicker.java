/*
 * Offers currency choices limited to the factory currency list in app config. search queries
 * visible Currency rows whose name or code contains the term. It then keeps only the rows whose id
 * is listed in the comma-separated config value and labels each one by its currency code.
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

public class FactoryCurrencyPicker implements SearchSource {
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
        List<com.torritor.uniontop.database.table.Currency> list = DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.escapeLike(term) + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .list();
        // The allowed ids come from the factory currency config, split on commas with no trimming,
        // so "4,7" admits ids 4 and 7 only.
        List<String> supplier_currency = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().split(","));
        for (com.torritor.uniontop.database.table.Currency data : list) {
            // The id is compared as text, with 7 becoming "7", so config entries must match that
            // form exactly.
            if (!supplier_currency.contains(data.getId() + ""))
                continue;

            SelectItem selectItem = new SelectItem();
            // A row gets here only if it has To_hide equal to 1, matches the term in name or code,
            // and is listed in config. It is shown by its code.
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
        return 29;
    }
}
