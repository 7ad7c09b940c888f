/*
 * Produces size rows for a picker by group filter, keyword search, or the ids already chosen.
 * selectedIds stays fixed, while workingIds, which starts as a copy of it, is consumed. Search
 * results and the "all" view are sorted again in memory, by a key built from the group name's
 * initial and then by numeric sort_order. Rows also carry sort order and lock version. searchSizes
 * removes every matched id from workingIds, whatever markSelected is, and logs both lists before
 * returning.
 */
package com.torritor.uniontop.filter.picker;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Size version of ColorGroupSource. Rows also carry sort_order and lock_version.
 */
public class SizeGroupSource implements SelectionSource {
    private ArrayList<Long> selectedIds;
    private String groupFilter;
    private boolean markSelected = false;
    /**
     * Null and empty both mean that no row is disabled.
     */
    private ArrayList<Long> lockedIds;
    private ArrayList<Long> workingIds;

    public SizeGroupSource(ArrayList<Long> selectedIds, boolean markSelected, String groupFilter, ArrayList<Long> lockedIds) {
        this.selectedIds = selectedIds;
        this.markSelected = markSelected;
        this.groupFilter = groupFilter;
        this.lockedIds = lockedIds;
        // A shallow copy, so consuming workingIds never changes selectedIds. A null selectedIds
        // throws NullPointerException.
        this.workingIds = (ArrayList) selectedIds.clone();
    }

    private String groupKey(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String first = name.substring(0, 1);
        if (first.matches("[\\u4e00-\\u9fa5]+")) {
            return PinyinHelper.getInstance().toPinyin(first).toUpperCase() + "~" + name;
        }
        return name.substring(0, 1).toUpperCase() + "~" + name;
    }

    /**
     * Builds rows from workingIds alone, naming each through DbLookup.getSizeNameById. Unlike the
     * other listings, these rows carry no sort order or lock version.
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
            clientInfo.setName(DbLookup.getSizeNameById(cid));
            clientInfo.setId(cid);
            dataSet.add(clientInfo);
        }
        return dataSet;
    }

    /**
     * The key is HTML-unescaped and wrapped in %. The SQL ordering is overridden by the sort
     * below. Collections.sort is stable, so the name order from SQL survives only among rows with
     * equal key and equal sort_order.
     */
    public List<ViewState> searchSizes(String key) {
        List<ViewState> dataSet = new ArrayList<>();
        QueryBuilder<Size> colorQueryBuilder = DaoUtils.getSizeManager().getQueryBuilder();
        List<Size> srcList =
                colorQueryBuilder.where(SizeDao.Properties.To_hide.eq(1), SizeDao.Properties.Size_name.like("%" + StringEscapeUtils.unescapeHtml4(key) + "%"))
                        .orderCustom(SizeDao.Properties.Group_name," ASC ,CAST( sort_order AS number) ASC").orderAsc(SizeDao.Properties.Size_name).list();
        Collections.sort(srcList, new Comparator<Size>() {
            @Override
            public int compare(Size o1, Size o2) {
                // Upper-casing the whole key makes the name part compare case-insensitively as
                // well.
                int contrastKey = groupKey(o1.getGroup_name()).toUpperCase().compareTo(groupKey(o2.getGroup_name()).toUpperCase());
                if (contrastKey == 0) {
                    // Within one group key, rows are ordered by sort_order as parsed by
                    // NumberUtils.parseInt, so 2 comes before 10; a string compare would put them
                    // the other way round.
                    return NumberUtils.parseInt(o1.getSort_order()) - NumberUtils.parseInt(o2.getSort_order());
                }
                return contrastKey;
            }
        });
        for (Long id : selectedIds) {
            for (int i = 0; i < srcList.size(); i++) {
                Size color2 = srcList.get(i);
                if (color2 != null && color2.getId().equals(id) && !markSelected) {
                    srcList.remove(i);
                    // Stepping back re-checks the index that now holds the next row, so adjacent
                    // matches are not skipped.
                    i--;
                }
            }
        }
        for (Size itemInfo : srcList) {
            boolean show = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                show = true;
                for (long lockedId : lockedIds) {
                    // The long is boxed to a Long, so equals compares the values.
                    if (itemInfo.getId().equals(lockedId)) {
                        show = false;
                    }
                }
            }
            ViewState clientInfo = new ViewState();
            clientInfo.setId(itemInfo.getId());
            clientInfo.setName(itemInfo.getSize_name());
            // Both sort-order fields start from the same column value. The lock version is
            // converted to its string form.
            clientInfo.setStoredSortOrder(itemInfo.getSort_order());
            clientInfo.setLockVersion(""+itemInfo.getLock_version());
            clientInfo.setSortOrder(itemInfo.getSort_order());
            if (!show) {
                clientInfo.setEnabled(show);
            }
            // Unlike ColorGroupSource, the matched id is always removed. The break comes straight
            // after the removal, so the for-each stops before going on over the changed list.
            for (Long id : workingIds) {
                if (!itemInfo.getId().equals(id)) {
                    clientInfo.setChecked(false);
                } else {
                    clientInfo.setChecked(true);
                    workingIds.remove(id);
                    break;
                }
            }
            dataSet.add(clientInfo);
        }
        // What is left in workingIds are the ids that matched no row in this or earlier searches.
        LogUtils.log("IDList====" + selectedIds + "======" + workingIds);
        return dataSet;
    }

    @Override
    public boolean canInsert() {
        // Same rule as canInsert on the other sources, applied to the size purview list.
        List<String> purview = AppConfigHolder.getPurview().getSize();
        return purview != null && !purview.isEmpty() && purview.contains("insert");
    }

    @Override
    public ViewState getById(long id) {
        ViewState object = new ViewState();
        Size info = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();
        object.setId(info.getId());
        object.setName(info.getSize_name());
        object.setChecked(true);
        object.setSortOrder(info.getSort_order());
        object.setStoredSortOrder(info.getSort_order());
        object.setLockVersion(""+info.getLock_version());
        return object;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> dataSet = new ArrayList<>();
        List<Size> lisClienttAll = new ArrayList<>();
        // groupFilter must equal the translated label; the English word is used only when no
        // translation exists.
        if (DbLookup.translateWithDefault("selected", "selected").equals(groupFilter)) {
            return listSelected();
        }
        if (DbLookup.translateWithDefault("all", "all").equals(groupFilter)) {
            // Only this branch sorts again by groupKey. The filtered branch keeps the SQL order.
            lisClienttAll = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.To_hide.eq(1))
                    .orderCustom(SizeDao.Properties.Group_name," ASC ,CAST( sort_order AS number) ASC").orderAsc(SizeDao.Properties.Size_name).list();
            Collections.sort(lisClienttAll, new Comparator<Size>() {
                @Override
                public int compare(Size o1, Size o2) {
                    int contrastKey = groupKey(o1.getGroup_name()).toUpperCase().compareTo(groupKey(o2.getGroup_name()).toUpperCase());
                    if (contrastKey == 0) {
                        return NumberUtils.parseInt(o1.getSort_order()) - NumberUtils.parseInt(o2.getSort_order());
                    }
                    return contrastKey;
                }
            });
        } else {
            if (DbLookup.translateWithDefault("unclassified", "unclassified").equals(groupFilter)) {
                // This reassigns the field, so later calls also use "". IFNULL turns a null
                // group_name into '', so LIKE '' matches rows that have no group. Other filters
                // are used as the pattern with no wildcards added.
                groupFilter = "";
            }
            lisClienttAll = DaoUtils.getSizeManager()
                    .getQueryBuilder()
                    .where(SizeDao.Properties.To_hide.eq(1), new WhereCondition.StringCondition("IFNULL(group_name, '') LIKE ?", groupFilter))
                    .orderCustom(SizeDao.Properties.Group_name," ASC ,CAST( sort_order AS number) ASC")
                    .orderAsc(SizeDao.Properties.Size_name)
                    .list();
        }
        // With markSelected true nothing is removed, and the rows for selected ids are marked
        // checked below.
        for (Long id : selectedIds) {
            for (int i = 0; i < lisClienttAll.size(); i++) {
                Size color2 = lisClienttAll.get(i);
                if (color2 != null && color2.getId().equals(id) && !markSelected) {
                    lisClienttAll.remove(i);
                }
            }
        }
        for (Size itemInfo : lisClienttAll) {
            boolean hit = false;
            // Checked comes from selectedIds, and only when markSelected is true; workingIds is
            // not consulted.
            if (markSelected) {
                for (long cid : selectedIds) {
                    if (itemInfo.getId().equals(cid)) {
                        hit = true;
                    }
                }
            }
            boolean hitted = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockedId : lockedIds) {
                    if (itemInfo.getId().equals(lockedId)) {
                        hitted = false;
                    }
                }
            }
            ViewState clientInfo = new ViewState();
            clientInfo.setName(itemInfo.getSize_name());
            clientInfo.setId(itemInfo.getId());
            clientInfo.setChecked(hit);
            clientInfo.setStoredSortOrder(itemInfo.getSort_order());
            clientInfo.setLockVersion(""+itemInfo.getLock_version());
            clientInfo.setSortOrder(itemInfo.getSort_order());
            if (!hitted) {
                clientInfo.setEnabled(hitted);
            }
            dataSet.add(clientInfo);
        }
        return dataSet;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Size", R.string.item_size);
    }

    /**
     * Stores the caller's list itself, so searchSizes removes matched ids from the caller's list.
     */
    public void setWorkingIds(ArrayList<Long> ids) {
        this.workingIds = ids;
    }
}
