/*
 * Supplies colour rows for a picker and checks each row against one selectedIds list, which both
 * listing methods consume. An id that matches a row is removed from the list, so the ids left
 * afterwards matched no row in that call. The constructor and setSelectedIds both store the
 * caller's own list without copying, and getSelectedIds returns that same list. For that reason
 * the order of calls changes which rows come back checked.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ColorSource implements SelectionSource {
    /**
     * When true, rows that end up checked are left out of both listings. It defaults to false.
     */
    private boolean excludeSelected;
    private ArrayList<Long> selectedIds;

    public ColorSource(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Lists visible colours whose name contains the sanitized key, sorted by name. Each row found
     * in selectedIds is marked checked and its id is removed from that list.
     */
    public List<ViewState> searchColors(String key) {
        List<ViewState> dataSet = new ArrayList<>();
        QueryBuilder<Color> colorQueryBuilder = DaoUtils.getColorManager().getQueryBuilder();
        List<Color> allList =
                colorQueryBuilder.where(ColorDao.Properties.To_hide.eq(1), ColorDao.Properties.Color_name.like("%" + StringUtils.sanitize(key) + "%")).orderAsc(ColorDao.Properties.Color_name).list();
        for (Color itemInfo : allList) {
            ViewState clientInfo = new ViewState();
            clientInfo.setName(itemInfo.getColor_name());
            clientInfo.setId(itemInfo.getId());
            // The id is removed and the loop breaks at once, so the for-each never continues over
            // the changed list. For example, with selectedIds [3,7] and row 7: id 3 marks the row
            // unchecked, then id 7 matches, is removed, and the row becomes checked.
            for (Long id : selectedIds) {
                if (itemInfo.getId().equals(id)) {
                    selectedIds.remove(id);
                    clientInfo.setChecked(true);
                    break;
                } else {
                    // A row is marked unchecked only when selectedIds holds an id that does not
                    // match. With an empty selectedIds the loop never runs, so checked stays at the
                    // ViewState default.
                    clientInfo.setChecked(false);
                }
            }
            if (excludeSelected) {
                if (!clientInfo.isChecked()) {
                    dataSet.add(clientInfo);
                }
            } else {
                dataSet.add(clientInfo);
            }
        }
        return dataSet;
    }

    /**
     * The empty list returned for null is not stored in the field. Otherwise the live list comes
     * back, minus the ids consumed by earlier listing calls.
     */
    public ArrayList<Long> getSelectedIds() {
        if (selectedIds == null) {
            return new ArrayList<>();
        }
        return selectedIds;
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public boolean canInsert() {
        List<String> purview = AppConfigHolder.getPurview().getColor();
        return purview != null && !purview.isEmpty() && purview.contains("insert");
    }

    @Override
    public ViewState getById(long id) {
        ViewState object = new ViewState();
        Color info = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
        object.setId(info.getId());
        object.setName(info.getColor_name());
        object.setChecked(true);
        return object;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> dataSet = new ArrayList<>();
        // Unlike searchColors, there is no name filter and no ORDER BY, so rows come in the order
        // the query returns them. Checking and consumption of selectedIds work the same way.
        List<Color> allList = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1)).list();
        for (Color itemInfo : allList) {
            ViewState clientInfo = new ViewState();
            clientInfo.setName(itemInfo.getColor_name());
            clientInfo.setId(itemInfo.getId());
            for (Long id : selectedIds) {
                if (itemInfo.getId().equals(id)) {
                    selectedIds.remove(id);
                    clientInfo.setChecked(true);
                    break;
                } else {
                    clientInfo.setChecked(false);
                }
            }
            if (excludeSelected) {
                if (!clientInfo.isChecked()) {
                    dataSet.add(clientInfo);
                }
            } else {
                dataSet.add(clientInfo);
            }
        }
        return dataSet;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Colour", R.string.item_color);
    }
}
