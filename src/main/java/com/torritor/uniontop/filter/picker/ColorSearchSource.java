/*
 * Supplies color entries to a picker from the color table, keeping only rows whose To_hide equals
 * 1, ordered by color name. The constructor keeps the caller's list as originIds and a shallow
 * clone as selectedIds, so searchItems can consume the clone without touching the original. In
 * single-select mode, listAll and searchItems both drop colors already in originIds. In
 * multi-select mode they keep those colors and check them: listAll checks against originIds and
 * searchItems against selectedIds. canInsert reads the color permission list from the app
 * configuration, and getById loads one color as a checked item.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorSearchSource implements SelectionSource {

    /**
     * The caller's list, held by reference; it decides which colors are removed in single-select
     * mode or checked by listAll in multi-select mode.
     */
    private final ArrayList<Long> originIds;
    /**
     * Working copy that searchItems empties as ids match in single-select mode; setSelectedIds
     * replaces it outright.
     */
    private ArrayList<Long> selectedIds;
    private boolean multiSelect = false;

    public ColorSearchSource(ArrayList<Long> selectedIds, boolean multiSelect) {
        this.originIds = selectedIds;
        this.multiSelect = multiSelect;
        // Cloning keeps searchItems' removals out of originIds; a null argument throws
        // NullPointerException here.
        this.selectedIds = (ArrayList<Long>) selectedIds.clone();
    }

    public List<ViewState> searchItems(String keyword) {
        List<ViewState> itemList = new ArrayList<>();
        // The normalized keyword is wrapped in % wildcards for a substring LIKE match, so "red"
        // also finds "Dark red".
        List<Color> allColor = DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.To_hide.eq(1),
                        ColorDao.Properties.Color_name.like("%" + StringUtils.normalize(keyword) + "%"))
                .orderAsc(ColorDao.Properties.Color_name).list();


        //Remove colors whose id is in originIds.
        //If multiSelect is true, don't remove them.
        for (Long originId : originIds) {
            for (int i = 0; i < allColor.size(); i++) {
                Color color = allColor.get(i);
                // A color already chosen is dropped only in single-select mode, so the picker
                // doesn't offer it again.
                if (color != null && color.getId().equals(originId) && !multiSelect) {
                    allColor.remove(i);
                }
            }
        }

        //Convert colors into list items.
        for (Color color : allColor) {
            ViewState vs = new ViewState();
            vs.setName(color.getColor_name());
            vs.setId(color.getId());
            // If selectedIds is empty the loop never runs and the item keeps ViewState's default
            // checked state.
            for (Long selectedId : selectedIds) {
                if (color.getId().equals(selectedId)) {
                    vs.setChecked(true);
                    // In single-select mode the matched id is taken out of selectedIds, so a later
                    // search won't check it again; selectedId is a Long, so remove(Object) drops
                    // that value rather than an index.
                    if (!multiSelect) {
                        //mark colorId is used.
                        selectedIds.remove(selectedId);
                    }
                    // Stopping right after the removal avoids iterating a list just modified and
                    // keeps later non-matching ids from resetting the flag.
                    break;
                } else {
                    vs.setChecked(false);
                }
            }
            itemList.add(vs);
        }

        // Logged after matching, so the second list shows only selected ids no search has matched
        // yet.
        LogUtils.log("IDList====" + originIds + "======" + selectedIds);
        return itemList;

    }

    public ArrayList<Long> getSelectedIds() {
        // A null field gives a new empty list; otherwise the live field is returned and changes to
        // it affect later searches.
        return selectedIds == null ? new ArrayList<Long>() : selectedIds;
    }

    public ArrayList<Long> getOriginIds() {
        return originIds == null ? new ArrayList<Long>() : originIds;
    }

    @Override
    public boolean canInsert() {
        // Insertion is allowed only when the color permission list contains "insert"; null or
        // empty lists give false.
        List<String> colorPurview = AppConfigHolder.getPurview().getColor();

        if (colorPurview == null || colorPurview.isEmpty()
                || !colorPurview.contains("insert")) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public ViewState getById(long id) {
        ViewState item = new ViewState();
        // The result of unique() is used directly, so the id must exist in the color table.
        Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
        item.setId(color.getId());
        item.setName(color.getColor_name());
        item.setChecked(true);
        return item;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> itemList = new ArrayList<>();
        List<Color> allColor = DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.To_hide.eq(1)).orderAsc(ColorDao.Properties.Color_name).list();

        //Remove colors whose id is in originIds.
        //If multiSelect is true, don't remove them.
        for (Long originId : originIds) {
            for (int i = 0; i < allColor.size(); i++) {
                Color color = allColor.get(i);
                if (color != null && color.getId().equals(originId) && !multiSelect) {
                    allColor.remove(i);
                }
            }
        }

        //Convert colors into list items.
        for (Color color : allColor) {
            // Only multi-select mode checks items, from originIds; in single-select mode those ids
            // were removed above, so every remaining item is unchecked and selectedIds is never
            // read.
            boolean checked = false;
            if (multiSelect) {
                for (long Id : originIds) {
                    if (color.getId().equals(Id)) {
                        //mark colorId is used.
                        checked = true;
                    }
                }
            }

            ViewState vs = new ViewState();
            vs.setName(color.getColor_name());
            vs.setId(color.getId());
            vs.setChecked(checked);
            itemList.add(vs);

        }

        return itemList;
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Colour", R.string.filter_color);
    }

    /**
     * multiSelect keeps its false default, so this source works in single-select mode.
     */
    public ColorSearchSource(ArrayList<Long> selectedIds) {
        this.originIds = selectedIds;
        this.selectedIds = (ArrayList<Long>) selectedIds.clone();
    }

}
