/*
 * Builds colour rows (ViewState) for a picker in three ways: by group filter, by keyword search,
 * or straight from the ids already chosen. The constructor copies selectedIds into workingIds.
 * selectedIds then stays fixed, while searchColors and listSelected remove ids from workingIds,
 * and setWorkingIds can swap it for a caller's list. markSelected decides whether rows for
 * already-selected ids are kept, or dropped from the results. Any id in lockedIds produces a row
 * with enabled set to false. listAll chooses its path by comparing groupFilter with translated
 * labels.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ColorGroupSource implements SelectionSource {
    /**
     * Used only as a reference set for dropping or checking rows. This class reads it but never
     * changes it.
     */
    private final ArrayList<Long> selectedIds;
    private String groupFilter;
    private boolean markSelected = false;
    /**
     * Null and empty both mean that no row is disabled.
     */
    private ArrayList<Long> lockedIds;
    /**
     * Shrinks as ids are matched in searchColors or cleared in listSelected, so its contents
     * depend on the order of earlier calls.
     */
    private ArrayList<Long> workingIds;

    public ColorGroupSource(ArrayList<Long> selectedIds, boolean markSelected, String groupFilter, ArrayList<Long> lockedIds) {
        this.selectedIds = selectedIds;
        this.markSelected = markSelected;
        this.groupFilter = groupFilter;
        this.lockedIds = lockedIds;
        // ArrayList.clone gives a shallow copy, so removals from workingIds leave selectedIds
        // untouched. A null selectedIds throws NullPointerException here.
        this.workingIds = (ArrayList) selectedIds.clone();
    }

    /**
     * Builds rows from the ids in workingIds alone, with each name looked up through DbLookup; the
     * Color table is not queried for filtering. The removal below is permanent. For example, with
     * selectedIds [1,2] and workingIds [1,2,5], markSelected false leaves one row, for id 5.
     */
    private List<ViewState> listSelected() {
        List<ViewState> dataSet = new ArrayList<>();
        if (!markSelected) {
            workingIds.removeAll(selectedIds);
        }
        for (int i = 0; i < workingIds.size(); i++) {
            ViewState clientInfo = new ViewState();
            long cid = workingIds.get(i);
            boolean hitted = true;
            // Only locked rows get enabled set; every other row keeps the ViewState default.
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockedId : lockedIds) {
                    if (cid == lockedId) {
                        hitted = false;
                    }
                }
            }
            if (!hitted) {
                clientInfo.setEnabled(hitted);
            }
            clientInfo.setName(DbLookup.getColorNameById(cid));
            clientInfo.setId(cid);
            dataSet.add(clientInfo);
        }
        return dataSet;
    }

    /**
     * The key is HTML-unescaped and wrapped in % so it matches anywhere in Color_name. Only rows
     * with To_hide equal to 1 are returned, sorted by name.
     */
    public List<ViewState> searchColors(String key) {
        List<ViewState> dataSet = new ArrayList<>();
        QueryBuilder<Color> colorQueryBuilder = DaoUtils.getColorManager().getQueryBuilder();
        List<Color> srcList =
                colorQueryBuilder.where(ColorDao.Properties.To_hide.eq(1), ColorDao.Properties.Color_name.like("%" + StringEscapeUtils.unescapeHtml4(key) + "%")).orderAsc(ColorDao.Properties.Color_name).list();
        // With markSelected true the condition is never met, so srcList stays unchanged.
        for (Long id : selectedIds) {
            for (int i = 0; i < srcList.size(); i++) {
                Color color2 = srcList.get(i);
                if (color2 != null && color2.getId().equals(id) && !markSelected) {
                    srcList.remove(i);
                }
            }
        }
        for (Color itemInfo : srcList) {
            ViewState clientInfo = new ViewState();
            clientInfo.setName(itemInfo.getColor_name());
            clientInfo.setId(itemInfo.getId());
            boolean show = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                show = true;
                for (long lockedId : lockedIds) {
                    if (itemInfo.getId() == lockedId) {
                        show = false;
                    }
                }
            }
            if (!show) {
                clientInfo.setEnabled(show);
            }
            // The first match marks the row checked, and the id is removed from workingIds only when
            // markSelected is false. The break that follows keeps the loop from failing with
            // ConcurrentModificationException.
            for (Long id : workingIds) {
                if (!itemInfo.getId().equals(id)) {
                    clientInfo.setChecked(false);
                } else {
                    clientInfo.setChecked(true);
                    if (!markSelected) {
                        workingIds.remove(id);
                    }
                    break;
                }
            }
            dataSet.add(clientInfo);
        }
        return dataSet;
    }

    /**
     * Stores the caller's list itself, not a copy, so later removals in searchColors and
     * listSelected change the caller's list.
     */
    public void setWorkingIds(ArrayList<Long> ids) {
        this.workingIds = ids;
    }

    @Override
    public boolean canInsert() {
        // Returns true only if the colour purview list contains the exact string "insert". A null
        // or empty list gives false.
        List<String> purview = AppConfigHolder.getPurview().getColor();
        return purview != null && !purview.isEmpty() && purview.contains("insert");
    }

    @Override
    public ViewState getById(long id) {
        ViewState object = new ViewState();
        Color info = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
        object.setId(info.getId());
        object.setName(info.getColor_name());
        // Every row fetched by id comes back checked. The enabled flag is left at its default.
        object.setChecked(true);
        return object;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> dataSet = new ArrayList<>();
        List<Color> lisClienttAll = new ArrayList<>();
        List<Color> lisClienttAll2 = new ArrayList<>();
        // The caller must pass the same localized label that translateWithDefault returns. The
        // English word is used only when no translation exists.
        if (DbLookup.translateWithDefault("selected", "selected").equals(groupFilter)) {
            return listSelected();
        }
        if (DbLookup.translateWithDefault("all", "all").equals(groupFilter)) {
            lisClienttAll = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1)).orderAsc(ColorDao.Properties.Color_name).list();
        } else {
            if (DbLookup.translateWithDefault("unclassified", "unclassified").equals(groupFilter)) {
                // This reassigns the field, so later calls also run with "", which returns the
                // same rows. IFNULL turns a null group_name into '', so LIKE '' matches rows that
                // have no group. Any other filter is used as the pattern with no wildcards added:
                // "Red" matches group "Red" but not "Dark Red".
                groupFilter = "";
            }
            lisClienttAll =
                    DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1), new WhereCondition.StringCondition("IFNULL(group_name, '') LIKE ?", groupFilter)).orderAsc(ColorDao.Properties.Color_name).list();
        }
        // This is the same list object, not a copy, so the removals below also change
        // lisClienttAll.
        lisClienttAll2 = lisClienttAll;
        for (Long id : selectedIds) {
            for (int i = 0; i < lisClienttAll2.size(); i++) {
                Color color2 = lisClienttAll2.get(i);
                if (color2 != null && color2.getId().equals(id) && !markSelected) {
                    lisClienttAll2.remove(i);
                }
            }
        }
        for (Color itemInfo : lisClienttAll2) {
            boolean hit = false;
            // Checked here comes from selectedIds and only when markSelected is true. workingIds is
            // not consulted.
            if (markSelected) {
                for (long cid : selectedIds) {
                    if (itemInfo.getId().equals(cid)) {
                        hit = true;
                    }
                }
            }
            // Same lockedIds rule as the other listings: a match sets enabled to false.
            boolean hitted = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockedId : lockedIds) {
                    if (itemInfo.getId() == lockedId) {
                        hitted = false;
                    }
                }
            }
            ViewState clientInfo = new ViewState();
            clientInfo.setName(itemInfo.getColor_name());
            clientInfo.setId(itemInfo.getId());
            clientInfo.setChecked(hit);
            if (!hitted) {
                clientInfo.setEnabled(hitted);
            }
            dataSet.add(clientInfo);
        }
        return dataSet;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateToCn("Colour");
    }
}
