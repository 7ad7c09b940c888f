/*
 * Lists sizes for the fixed set of ids given at construction, in that order, with every row marked
 * checked. An id for which DbLookup.findAnySizeById returns null gives no row. getById queries the
 * Size table directly and also returns a checked row.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;

import java.util.ArrayList;
import java.util.List;

public class SizeSource implements SelectionSource {
    /**
     * The caller's list, stored without copying. listAll reads it in order, so changes the caller
     * makes later show up in the next listing.
     */
    private ArrayList<Long> originalIds;
    private ArrayList<Long> remainingIds;

    public SizeSource(ArrayList<Long> sizeIds) {
        this.originalIds = sizeIds;
        this.remainingIds = (ArrayList) sizeIds.clone();
    }

    @Override
    public boolean canInsert() {
        List<String> purview = AppConfigHolder.getPurview().getSize();
        // Same rule as SizeGroupSource: the size purview list must contain the exact string
        // "insert".
        return purview != null && !purview.isEmpty() && purview.contains("insert");
    }

    @Override
    public ViewState getById(long id) {
        ViewState object = new ViewState();
        Size info = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();
        object.setId(info.getId());
        object.setName(info.getSize_name());
        object.setChecked(true);
        return object;
    }

    @Override
    public List<ViewState> listAll() {
        List<ViewState> dataSet = new ArrayList<>();
        // No To_hide filter is applied here; each row comes only from DbLookup.findAnySizeById.
        for (Long id : originalIds) {
            Size info = DbLookup.findAnySizeById(id);
            if (info != null) {
                ViewState clientInfo = new ViewState();
                clientInfo.setName(info.getSize_name());
                clientInfo.setId(info.getId());
                clientInfo.setChecked(true);
                dataSet.add(clientInfo);
            }
        }
        return dataSet;
    }

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Size", R.string.item_size);
    }
}
