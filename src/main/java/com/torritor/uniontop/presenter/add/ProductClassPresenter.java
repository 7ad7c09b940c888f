/*
 * Shows product classes as an expandable tree flattened into one list. setClassType stores the
 * type and reloads; only the type "class" fills the list, with level-1 classes whose To_hide is 1,
 * and any other type shows an empty list. toggleExpand inserts or removes child rows right after a
 * parent in that same list, so positions passed in must refer to the list last sent to the screen.
 * A row is a leaf when no class with To_hide equal to 1 has it as its parent.
 */
package com.torritor.uniontop.presenter.add;

import com.torritor.uniontop.activity.other.ListShrinkActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.database.table.ProductClass;
import com.torritor.uniontop.events.classlevel.ItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductClassPresenter extends BasePresenter
{
    private ListShrinkActivity activity;
    private List<ItemInfo> items;
    private String classType = "";

    public ProductClassPresenter(Object view) {
        super(view);
    }

    /**
     * Each converted row costs one extra query through isLeaf.
     */
    private ItemInfo toItem(ProductClass cls) {
        ItemInfo item = new ItemInfo();
        item.setId(cls.getId());
        item.setName(cls.getClass_name());
        item.setLevel(cls.getClass_level());
        item.setLeaf(isLeaf(cls.getId()));
        return item;
    }

    private boolean isLeaf(long id) {
        // Uses the same To_hide filter as the loaders, so a leaf is a class for which toggleExpand
        // would find no children.
        return DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(id))
                .list().isEmpty();
    }

    public void setClassType(String type) {
        classType = type;
        loadItems();
    }

    /**
     * Positions index the flattened list, which includes any expanded child rows.
     */
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    public void loadItems() {
        // A fresh list is built on each load, so expanded state from earlier rows is dropped.
        items = new ArrayList();
        if (classType.equals("class")) {
            List<ProductClass> rootClasses = DaoUtils.getProductClassManager().getQueryBuilder()
                    .where(ProductClassDao.Properties.To_hide.eq(1))
                    .where(ProductClassDao.Properties.Class_level.eq(1))
                    .list();
            Iterator<ProductClass> iterator = rootClasses.iterator();
            while (iterator.hasNext()) {
                ProductClass cls = iterator.next();
                items.add(toItem(cls));
            }
        }
        activity.refreshClassList(items);
    }

    @Override
    protected void setActivity(Object view) {
        activity = (ListShrinkActivity) view;
    }

    /**
     * Returns false for leaf rows, which cannot expand. The expanded flag is flipped first, so true
     * afterwards means the children are being inserted, false means they are being removed.
     */
    public boolean toggleExpand(int position) {
        ItemInfo item = items.get(position);
        if (item.isLeaf()) {
            return false;
        }
        // Children come in descending id order and each is inserted directly below the parent, so
        // they end up ascending: ids 9, 7, 4 give parent, 4, 7, 9.
        List<ProductClass> children = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(items.get(position).getId()))
                .orderDesc(ProductClassDao.Properties.Id)
                .list();
        items.get(position).setExpanded(!items.get(position).isExpanded());
        Iterator<ProductClass> iterator = children.iterator();
        while (iterator.hasNext()) {
            ProductClass child = iterator.next();
            // The flag was flipped before the loop, so every child in this pass follows the same
            // branch.
            if (items.get(position).isExpanded()) {
                items.add(position + 1, toItem(child));
            } else {
                // Collapsing removes one row per direct child right after the parent, together
                // with any deeper rows that follow it while that child was itself expanded.
                items.remove(position + 1);
                // A deeper row has a level greater than the child's level; the loop stops at the
                // next sibling, at a shallower row or at the end of the list.
                while (items.size() > position + 1
                        && items.get(position + 1).getLevel() > child.getClass_level()) {
                    items.remove(position + 1);
                }
            }
        }
        activity.refreshClassList(items);
        return true;
    }
}
