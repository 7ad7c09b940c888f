/*
 * Offers Basic rows as pick-list choices for a search screen through the SearchSource contract.
 * search runs one unpaged query on the local database and copies each match into a SelectItem, and
 * the title and hint share one translated label.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.BasicDao;
import com.torritor.uniontop.database.table.Basic;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司设置选择器
 */
public class BasicPicker implements SearchSource {
    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Corporate name", 2131624142);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Corporate name", 2131624142);
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();
        // The term goes through StringUtils.escapeLike and is wrapped in %, so "ab" matches any
        // Basic_name containing "ab". Only rows with To_hide equal to 1 are kept, and every match
        // is read at once because isPaged is false.
        List<Basic> list = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(BasicDao.Properties.To_hide.eq(1))
                .list();
        for (Basic data : list) {
            SelectItem selectItem = new SelectItem();
            // Only the name and id are carried over, and the other Basic columns are dropped.
            selectItem.setName(data.getBasic_name());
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
        return 16;
    }
}
