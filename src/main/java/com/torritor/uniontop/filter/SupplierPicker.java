/*
 * Offers companies with Comp_type 2 as choices in a search screen, reading every visible match
 * from the local database in one unpaged query. Each match becomes a SelectItem with the company
 * name and id. This is the only picker here whose isRequired is a fixed true.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商选择器
 */
public class SupplierPicker implements SearchSource {

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Supplier", 2131624894);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Supplier", 2131624894);

    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();

        // This reads the same Company table as CompanyPicker but requires Comp_type 2 and applies
        // no offset or limit. The term matches name or number, and To_hide must equal 1.
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(term) + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .list();
        for (Company data : list) {
            SelectItem selectItem = new SelectItem();
            selectItem.setName(data.getComp_name());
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
        // This is always true, while CompanyPicker's answer depends on a flag.
        return true;
    }

    @Override
    public int getType() {
        return 0;
    }
}
