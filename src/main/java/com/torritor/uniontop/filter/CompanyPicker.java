/*
 * Supplies companies with Comp_type 1 to a search screen in pages of 20. The paging state is
 * shared between search and the callers that drive it. resetPaging returns to page 0, nextPage
 * advances, and search reads pageIndex to choose its slice and records whether that slice was the
 * last. isRequired follows a client-factory flag.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户选择器
 */
public class CompanyPicker implements SearchSource {

    /**
     * This is the zero-based page number, and page n covers rows n*20 through n*20+19.
     */
    private int pageIndex = 0;
    /**
     * Each search overwrites this flag. It becomes true when a page comes back with fewer than 20
     * rows.
     */
    private boolean reachedEnd = false;

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("customer_name_id", 2131624178);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("customer_name_id", 2131624178);

    }

    @Override
    public boolean isRequired() {
        // The answer is read from ClientFactoryFlags.canInsertClient on every call, not fixed.
        return ClientFactoryFlags.canInsertClient();
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();
        // With pageIndex 2 the query skips 40 rows and takes at most 20. The term matches name or
        // number, and To_hide and Comp_type must both equal 1.
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(term) + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .offset(pageIndex * 20).limit(20)
                .list();
        for (Company data : list) {
            SelectItem selectItem = new SelectItem();
            selectItem.setName(data.getComp_name());
            selectItem.setId(data.getId());
            dataList.add(selectItem);
        }
        // A short page marks the end, so 13 rows gives true. Exactly 20 rows gives false even when
        // nothing follows, so one more call returns an empty page. The isEmpty test is already
        // covered by the size check.
        reachedEnd = (dataList.size() < 20) || list.isEmpty();
        return dataList;
    }

    /**
     * Only the page is reset here. reachedEnd keeps its old value until the next search runs.
     */
    public void resetPaging() {
        pageIndex = 0;
    }

    public boolean isExhausted() {
        return reachedEnd;
    }

    public void nextPage() {
        pageIndex++;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public int getType() {
        return 14;
    }
}
