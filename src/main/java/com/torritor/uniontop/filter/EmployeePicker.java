/*
 * Offers employees as choices in a search screen. They are read from the local database in one
 * unpaged query for rows whose Employee_name contains the term and whose To_hide equals 1. Each
 * match becomes a SelectItem holding the employee name and id.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.EmployeeDao;
import com.torritor.uniontop.database.table.Employee;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工选择器
 */
public class EmployeePicker implements SearchSource {
    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("seller", 2131624803);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("seller", 2131624803);
    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();

        // The term passes through StringUtils.escapeLike and is wrapped in %, so "li" matches any
        // name containing "li". All matching rows come back at once.
        List<Employee> list = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .list();
        for (Employee data : list) {
            SelectItem selectItem = new SelectItem();
            // The label is Employee_name, which is also the only column searched.
            selectItem.setName(data.getEmployee_name());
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
        return false;
    }

    @Override
    public int getType() {
        return 17;
    }
}
