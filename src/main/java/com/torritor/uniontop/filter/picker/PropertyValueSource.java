/*
 * Builds picker items from PropertiesInfo rows whose Properties_id equals propertiesId, ordered by
 * value id. It keeps each linked PropertiesValue that exists and whose To_hide equals 1, names it
 * through DbLookup.getPropertyValueName, and checks it when its id appears in selectedIds. search
 * calls listAll again on each call and filters the names with a case-insensitive substring match,
 * so results reflect the database at call time. Paging is off and a choice is not required.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.PropertiesInfoDao;
import com.torritor.uniontop.database.dao.PropertiesValueDao;
import com.torritor.uniontop.database.table.PropertiesInfo;
import com.torritor.uniontop.database.table.PropertiesValue;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.filter.SearchSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection source listing the values of one property, built from PropertiesInfo rows that match
 * propertiesId. It never allows inserting new values. As a SearchSource it feeds the single-choice
 * picker's "custom" type, the title being the hint.
 */
public class PropertyValueSource implements SelectionSource, SearchSource {

    private long propertiesId = 0;
    /**
     * Ids are kept as strings and compared with the decimal form of each value id; null means
     * nothing is checked.
     */
    private String[] selectedIds;
    private String title;

    public PropertyValueSource(String title, String[] selectedIds, long propertiesId) {
        this.title = title;
        this.selectedIds = selectedIds;
        this.propertiesId = propertiesId;
    }

    @Override
    public boolean canInsert() {
        return false;
    }

    @Override
    public ViewState getById(long id) {
        ViewState item = new ViewState();
        // getById looks the value up by id alone, without checking that it belongs to
        // propertiesId.
        PropertiesValue propertiesValue = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                .where(PropertiesValueDao.Properties.Id.eq(id))
                .unique();
        item.setId(propertiesValue.getId());
        item.setName(propertiesValue.getPv_name());
        item.setChecked(true);
        return item;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> itemList = new ArrayList<>();
        List<PropertiesInfo> allPropertieInfo = DaoUtils.getPropertiesInfoManager().getQueryBuilder().
                where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesId))
                .orderAsc(PropertiesInfoDao.Properties.Properties_value_id).list();
        List<PropertiesValue> allPropertieValue = new ArrayList<>();
        for (PropertiesInfo propertiesInfo : allPropertieInfo) {
            // Info rows with no linked value are skipped; a hidden value is skipped by the To_hide
            // check below.
            if (propertiesInfo.getPropertiesValue() != null) {
                if (propertiesInfo.getPropertiesValue().getTo_hide() == 1) {
                    allPropertieValue.add(propertiesInfo.getPropertiesValue());
                }
            }
        }

        for (PropertiesValue propertiesValue : allPropertieValue) {
            ViewState vs = new ViewState();
            vs.setName(DbLookup.getPropertyValueName(propertiesValue));
            vs.setId(propertiesValue.getId());
            // With null selectedIds the checked flag stays at ViewState's default.
            if (selectedIds != null) {
                for (String id : selectedIds) {
                    // Concatenation turns the id into text, so value 42 matches "42" but not "042"
                    // or " 42".
                    if (id.equals("" + propertiesValue.getId())) {
                        vs.setChecked(true);
                        break;
                    } else {
                        vs.setChecked(false);
                    }
                }
            }
            itemList.add(vs);
        }

        return itemList;
    }

    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public String getHint() {
        return title;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public int getType() {
        return 24;
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> items = new ArrayList<>();
        // Every search reruns the database query through listAll; the checked state is not carried
        // into SelectItem.
        for (ViewState vs : listAll()) {
            // Items with null names are skipped. Both sides are lowercased, so "bl" matches "Blue"
            // and an empty term matches every named item; a null term throws.
            if (vs.getName() != null && vs.getName().toLowerCase().contains(term.toLowerCase())) {
                SelectItem item = new SelectItem();
                item.setId(vs.getId());
                item.setName(vs.getName());
                items.add(item);
            }
        }
        return items;
    }
}
