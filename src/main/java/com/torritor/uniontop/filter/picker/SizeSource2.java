/*
 * Lists every size whose To_hide equals 1 and checks those whose id is in selectedIds. It uses the
 * caller's list directly, so listAll removes matched ids from it. When excludeSelected is true,
 * checked sizes are left out of the result. canInsert follows the size permission list, and
 * getById returns one size as checked.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.events.classlevel.ViewState;

import java.util.ArrayList;
import java.util.List;

public class SizeSource2 implements SelectionSource {

    /**
     * Shared with the caller, not copied, so matches in listAll shrink the caller's list.
     */
    private ArrayList<Long> selectedIds;
    private boolean excludeSelected;

    public SizeSource2(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public boolean canInsert() {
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
        Size size = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();
        item.setId(size.getId());
        item.setName(size.getSize_name());
        item.setChecked(true);
        return item;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> itemList = new ArrayList<>();
        // There is no orderAsc, so items keep the order the query returns.
        List<Size> allSize = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.To_hide.eq(1)).list();

        for (Size size : allSize) {
            ViewState vs = new ViewState();
            vs.setName(size.getSize_name());
            vs.setId(size.getId());
            for (Long id : selectedIds) {
                if (size.getId().equals(id)) {
                    // After its id is removed, a size is not checked again on a second listAll
                    // call; breaking right away keeps the for-each from touching the changed list.
                    selectedIds.remove(id);
                    vs.setChecked(true);
                    break;
                } else {
                    vs.setChecked(false);
                }
            }

            // When true, only unchecked sizes are added; when false, every size is added with its
            // flag.
            if (excludeSelected) {
                if (!vs.isChecked()) {
                    itemList.add(vs);
                }
            } else {
                itemList.add(vs);
            }
        }

        return itemList;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Size", R.string.filter_size);
    }

}
