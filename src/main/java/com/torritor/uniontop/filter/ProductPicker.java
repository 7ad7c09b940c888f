/*
 * Supplies products to a search screen twenty at a time from the local database. Callers drive the
 * paging: resetPaging before a new term, nextPage before each load-more, and then search reads
 * pageIndex to pick the slice. It matches on product number or name, keeps rows with To_hide 1 and
 * labels each by product number. No end-of-data flag is kept here, so a result shorter than 20
 * rows is the only sign of the last page.
 */
package com.torritor.uniontop.filter;

import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品选择器
 */
public class ProductPicker implements SearchSource {

    /**
     * Zero-based page number; page n reads 20 rows from offset n*20; load-more advances it.
     */
    private int pageIndex = 0;

    @Override
    public String getTitle() {
        return DbLookup.translateOrDefault("Product Name / Product Number", 2131624685);
    }

    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Product Name / Product Number", 2131624685);

    }

    @Override
    public List<SelectItem> search(String term) {
        List<SelectItem> dataList = new ArrayList<>();

        // With pageIndex 3 the query skips 60 rows and returns at most 20. No ordering is set, so
        // row order is whatever the database yields.
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder()
                .whereOr(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(term) + "%"),
                        ProductDao.Properties.Product_name.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(ProductDao.Properties.To_hide.eq(1))
                .offset(pageIndex * 20).limit(20)
                .list();
        for (Product data : list) {
            SelectItem selectItem = new SelectItem();
            // The label is Product_no even when the term matched only the name.
            selectItem.setName(data.getProduct_no());
            selectItem.setId(data.getId());
            dataList.add(selectItem);
        }

        return dataList;
    }

    /**
     * Call this when the term changes, or the next search starts at the old offset and skips
     * earlier matches.
     */
    public void resetPaging() {
        pageIndex = 0;
    }

    public void nextPage() {
        pageIndex++;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public int getType() {
        return 38;
    }
}
