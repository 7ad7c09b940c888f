/*
 * Supplies size entries to a picker from the size table, keeping rows whose To_hide equals 1,
 * ordered by Sort_order. The constructors keep the caller's list as originIds and a shallow clone
 * as selectedIds. In single-select mode, listAll and searchItems drop sizes already in originIds.
 * In multi-select mode listAll checks sizes found in originIds, while searchItems checks sizes
 * found in selectedIds and removes each matched id in either mode. canInsert reads the size
 * permission list, and getById loads one size as a checked item.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SizeSearchSource implements SelectionSource {

    /**
     * The caller's list, held by reference; used for exclusion in single-select mode and for
     * checking in listAll.
     */
    private ArrayList<Long> originIds;
    /**
     * Working copy that searchItems empties as sizes match; setSelectedIds swaps in a list without
     * copying it.
     */
    private ArrayList<Long> selectedIds;

    private boolean multiSelect = false;

    public SizeSearchSource(ArrayList<Long> selectedIds) {
        originIds = selectedIds;
        // Cloning keeps searchItems' removals out of originIds; a null argument throws
        // NullPointerException.
        this.selectedIds = (ArrayList<Long>) selectedIds.clone();
    }

    public SizeSearchSource(ArrayList<Long> selectedIds, boolean multiSelect) {
        originIds = selectedIds;
        this.multiSelect = multiSelect;
        this.selectedIds = (ArrayList<Long>) selectedIds.clone();
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Size", R.string.filter_size);
    }

    @Override
    public boolean canInsert() {
        // Insertion is allowed only when the size permission list contains "insert"; null or empty
        // lists give false.
        List<String> sizePurview = AppConfigHolder.getPurview().getSize();
        if (sizePurview == null || sizePurview.isEmpty()
                || !sizePurview.contains("insert")) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public ViewState getById(long id) {
        ViewState item = new ViewState();
        // unique() must find the id, since its result is read without a null check.
        Size size = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();
        item.setId(size.getId());
        item.setName(size.getSize_name());
        item.setChecked(true);
        return item;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> itemList = new ArrayList<>();
        // Sorted by Sort_order rather than by name, unlike the color source.
        List<Size> allSize = DaoUtils.getSizeManager().getQueryBuilder().
                where(SizeDao.Properties.To_hide.eq(1)).orderAsc(SizeDao.Properties.Sort_order).list();


        for (Long originId : originIds) {
            for (int i = 0; i < allSize.size(); i++) {
                Size size = allSize.get(i);
                // A size already chosen is removed only in single-select mode; multi-select keeps
                // it so it can be checked below.
                if (size != null && size.getId().equals(originId) && !multiSelect) {
                    allSize.remove(i);
                }
            }
        }
        for (Size size : allSize) {
            boolean checked = false;
            // In single-select mode every remaining size is unchecked, since sizes found in
            // originIds were removed above.
            if (multiSelect) {
                for (long id : originIds) {
                    if (size.getId().equals(id)) {
                        checked = true;
                    }
                }
            }
            ViewState vs = new ViewState();
            vs.setName(size.getSize_name());
            vs.setId(size.getId());
            vs.setChecked(checked);
            itemList.add(vs);

        }

        return itemList;
    }

    public List<ViewState> searchItems(String keyword) {
        List<ViewState> itemList = new ArrayList<>();
        // The normalized keyword is wrapped in % wildcards, so "XL" also finds "XXL".
        List<Size> allSize = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.eq(1),
                        SizeDao.Properties.Size_name.like("%" + StringUtils.normalize(keyword) + "%"))
                .orderAsc(SizeDao.Properties.Sort_order)
                .list();


        for (Long originId : originIds) {
            for (int i = 0; i < allSize.size(); i++) {
                Size size = allSize.get(i);
                if (size != null && size.getId().equals(originId) && !multiSelect) {
                    allSize.remove(i);
                }
            }
        }
        for (Size size : allSize) {
            ViewState vs = new ViewState();
            vs.setName(size.getSize_name());
            vs.setId(size.getId());
            for (Long selectedId : selectedIds) {
                if (size.getId().equals(selectedId)) {
                    vs.setChecked(true);
                    // Unlike the color source, the matched id is removed in both modes, so a
                    // second search with the same keyword shows that size unchecked.
                    selectedIds.remove(selectedId);
                    break;
                } else {
                    vs.setChecked(false);
                }
            }
            itemList.add(vs);
        }

        // Logs the lists after matching; the second shows selected ids no search has matched yet.
        LogUtils.log("IDList====" + originIds + "======" + selectedIds);
        return itemList;
    }

}
