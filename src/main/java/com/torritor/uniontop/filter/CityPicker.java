/*
 * Lists the districts under one parent district, fixed at construction, as SearchSource choices.
 * search returns an empty list when the parent id is "0". Otherwise it reads every District row
 * under that parent that is visible and whose name contains the term, and maps each one to a
 * SelectItem.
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
 * 城市选择器
 */
public class CityPicker implements SearchSource {
    /**
     * This is the parent district id matched against Parent_id. Nothing here changes it after
     * construction, so a different parent needs a new instance.
     */
    private String parentId;

    public CityPicker(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("City", 2131624095);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("City", 2131624095);
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();
        // This check runs before any query, so "0" yields an empty list without touching the
        // database. parentId must not be null, because equals is called on it.
        if(parentId.equals("0"))
            return dataList;

        // Three conditions are ANDed: the name contains the escaped term, To_hide is 1 and
        // Parent_id equals parentId. The result is not paged.
        List<District> list = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(parentId))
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
        return 28;
    }
}
