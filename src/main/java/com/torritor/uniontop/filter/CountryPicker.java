/*
 * Lists top-level districts, meaning those with Parent_id 0, as choices in a search screen. search
 * reads every visible matching District row from the local database in one query. It maps each row
 * to a SelectItem with its name and id.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.DistrictDao;
import com.torritor.uniontop.database.table.District;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家选择器
 */
public class CountryPicker implements SearchSource {
    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Country", 2131624145);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Country", 2131624145);
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();
        // Parent_id is compared with the integer 0 here, while CityPicker compares it with a
        // string id. The name must contain the escaped term, and To_hide must be 1.
        List<District> list = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(0))
                .list();
        for (District data : list) {
            SelectItem selectItem = new SelectItem();
            selectItem.setName(data.getDistrict_name());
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
        // CountryRegionPicker also returns 7, so this value alone does not tell the two sources
        // apart.
        return 7;
    }
}
