/*
 * Builds a flat list of product classes for a filter screen from the local greenDAO table, using
 * only rows whose To_hide is 1. loadItems starts the list with the level-1 classes, and
 * toggleChildren expands or collapses one row by inserting or removing the rows under it. After
 * each change the same list is sent to the activity. setSelectedId should be called before
 * loadItems so that the selected class's parent is expanded on load, and toggleChildren needs
 * loadItems to have filled the list first.
 */
package com.torritor.uniontop.product.filter;

import com.torritor.uniontop.activity.product.ProductFilterActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.database.table.ProductClass;
import com.torritor.uniontop.events.classlevel.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 商品分类筛选项
 */
public class ProductClassFilter extends BasePresenter {
    private ProductFilterActivity activity;
    /**
     * The one list shown by the activity; toggleChildren edits it in place, and getItems hands out
     * this same instance.
     */
    private List<ItemInfo> classItems;
    /**
     * -1 means no class is selected.
     */
    private int selectedId = -1;

    /**
     * Each built row runs its own isLeaf query and starts unchecked.
     */
    private ItemInfo buildItem(ProductClass item) {
        ItemInfo i = new ItemInfo();
        i.setId(item.getId());
        i.setName(item.getClass_name());
        i.setLevel(item.getClass_level());
        i.setLeaf(isLeaf(item.getId()));
        i.setChecked(false);
        return i;
    }

    public ProductClassFilter(Object view) {
        super(view);
    }

    @Override
    protected void attachView(Object view) {
        this.activity = (ProductFilterActivity) view;
    }

    /**
     * Flips the expanded flag, then inserts one row per visible child. Collapse removes every
     * following row with a deeper level, so expanded children are removed with their own children.
     */
    public void toggleChildren(int position) {
        // Children are read in descending id order and each is inserted directly below the parent,
        // so they end up in ascending order; for ids 5 and 7 the query gives 7, 5, and the inserts
        // leave 5 then 7.
        QueryBuilder query = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.Parent_id.eq(classItems.get(position).getId()), ProductClassDao.Properties.To_hide.eq(1))
                .orderDesc(ProductClassDao.Properties.Id);
        List<ProductClass> list = query.list();
        // The flag is flipped before the loop so that the loop acts on the new state.
        classItems.get(position).setExpanded(!classItems.get(position).isExpanded());
        for (ProductClass item : list) {
            if (classItems.get(position).isExpanded()) {
                classItems.add(position + 1, buildItem(item));
            } else {
                // On the first pass this removes every following row at a deeper level, including
                // the rows of expanded grandchildren; later passes find a row that is not deeper
                // and remove nothing.
                while (position + 1 < classItems.size() && classItems.get(position + 1).getLevel() > classItems.get(position).getLevel()) {
                    classItems.remove(position + 1);
                }
            }
        }
        // The activity is refreshed after both expand and collapse; a class with no visible
        // children only has its flag flipped.
        activity.updateClassSelection(classItems);
    }

    /**
     * Returns -1 when nothing is selected or the selected class is hidden or missing.
     */
    public int getSelectedLevel() {
        if (selectedId != -1) {
            ProductClass productClass = DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.To_hide.eq(1)).where(ProductClassDao.Properties.Id.eq(selectedId)).unique();
            if (productClass != null) {
                return productClass.getClass_level();
            }
        }
        return -1;
    }

    public List<ItemInfo> getItems() {
        // Before loadItems this returns a fresh empty list, not the stored field.
        return classItems == null ? new ArrayList<>() : classItems;
    }

    public void loadItems() {
        // Rebuilding from scratch discards any earlier expansion state.
        classItems = new ArrayList<>();

        //添加一级商品分类
        QueryBuilder<ProductClass> queryBuilder = DaoUtils.getProductClassManager().getQueryBuilder();
        queryBuilder.where(ProductClassDao.Properties.To_hide.eq(1)).where(ProductClassDao.Properties.Class_level.eq(1));
        List<ProductClass> list = queryBuilder.list();
        for (ProductClass item : list) {
            classItems.add(buildItem(item));
        }

        //最后一级时，找父级
        if (selectedId != -1) {
            ProductClass productClass = DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.To_hide.eq(1)).where(ProductClassDao.Properties.Id.eq(selectedId)).unique();
            if (productClass != null) {
                // The parent is looked up only among the level-1 rows; position stays 0 when there
                // is no match, and the last match wins.
                int position = 0;
                for (int i = 0; i < classItems.size(); i++) {
                    if (classItems.get(i).getId() == productClass.getParent_id()) {
                        position = i;
                    }
                }
                // With parent id 1 the row at position is expanded even when position is 0;
                // otherwise expansion needs position above 0 and an id above 1, and failing that
                // the list is shown unexpanded.
                if (productClass.getParent_id() == 1) {
                    toggleChildren(position);
                } else {
                    if (productClass.getId() > 1 && position > 0) {
                        toggleChildren(position);
                    } else {
                        activity.updateClassSelection(classItems);
                    }
                }
            }
        } else {
            // With no selection the activity gets only the level-1 rows.
            activity.updateClassSelection(classItems);
        }
    }

    public long getSelectedId() {
        return selectedId;
    }

    /**
     * A class counts as a leaf when it has no children whose To_hide is 1; children with any other
     * To_hide value are ignored.
     */
    public boolean isLeaf(long id) {
        List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(id)).list();
        return list.isEmpty();
    }

    public void setSelectedId(int id) {
        this.selectedId = id;
    }

}
