/*
 * Shows the product class tree on the add-class screen and sends a new class to the server.
 * setType("class") loads the visible top-level classes from the local database into classList.
 * toggleExpand then grows or shrinks that list in place, and each change is passed to the activity
 * through showClassList. save checks the form, and submitClass posts the new class one level below
 * the selected row, or at level 1 when no row is selected. Only after the server accepts it does
 * insertClass write the same row locally and the activity finish with the new id.
 */
package com.torritor.uniontop.presenter.add;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.AddClassActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.database.table.ProductClass;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddClassPresenter extends BasePresenter {
    private AddClassActivity activity;
    /**
     * Flat list of rows in display order, with children placed right after their parent; depth is
     * read from each item's level, not from nesting. It stays null until setType("class") loads
     * it.
     */
    private List<ItemInfo> classList;
    /**
     * Empty until setType is called; only "class" loads rows or lets save submit.
     */
    private String type = "";

    public AddClassPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.activity = (AddClassActivity) view;
    }

    // Expands or collapses the child classes below the item at the given position
    public boolean toggleExpand(int position) {
        // Leaf rows have no visible children, so they cannot expand and the call returns
        // false.
        ItemInfo item = this.classList.get(position);
        if (item.isLeaf()) {
            return false;
        }
        // Children are visible rows (To_hide 1) whose parent is this row, sorted by descending id.
        // Each one is inserted at position + 1, so they end up in ascending order: ids 5, 4, 3
        // give [5], then [4, 5], then [3, 4, 5].
        List<ProductClass> children = DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.To_hide.eq(1)).where(ProductClassDao.Properties.Parent_id.eq(this.classList.get(position).getId())).orderDesc(ProductClassDao.Properties.Id).list();
        List<ItemInfo> classes = this.classList;
        // The expanded flag is flipped before the loop, so it now says whether to insert the
        // children (true) or remove them (false).
        classes.get(position).setExpanded(!classes.get(position).isExpanded());
        for (ProductClass pc : children) {
            if (this.classList.get(position).isExpanded()) {
                this.classList.add(position + 1, toClassItem(pc));
            } else {
                // Collapsing removes one row per child together with the deeper rows of its
                // expanded descendants that follow it.
                this.classList.remove(position + 1);
                // Example: collapsing a level-1 row whose level-2 child is expanded with two
                // level-3 rows removes the child, then both level-3 rows. It stops at the next row
                // of level 2 or less.
                while (position + 1 < this.classList.size() && this.classList.get(position + 1).getLevel() > item.getLevel() + 1) {
                    this.classList.remove(position + 1);
                }
            }
        }
        this.activity.showClassList(this.classList);
        return true;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
        if (type.equals("class"))
            loadClasses();
    }

    private void loadClasses() {
        // The list is rebuilt from scratch, so any earlier expansion is lost.
        this.classList = new ArrayList();
        if (this.type.equals("class")) {
        	// Only visible level-1 classes are read here; deeper levels are fetched when a row is
        	// expanded.
        	List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder()
        			.where(ProductClassDao.Properties.To_hide.eq(1))
        			.where(ProductClassDao.Properties.Class_level.eq(1)).list();
            for (ProductClass pc : list)
                this.classList.add(toClassItem(pc));
        }
        this.activity.showClassList(this.classList);
    }

    private ItemInfo toClassItem(ProductClass pc) {
            ItemInfo item = new ItemInfo();
            item.setId(pc.getId());
            item.setName(pc.getClass_name());
            item.setLevel(pc.getClass_level());
            // A class with no visible children is marked leaf, which toggleExpand treats as not
            // expandable.
            item.setLeaf(isLeaf(pc.getId()));

            return item;
        }

    /**
     * Runs one query for each class it checks, so loading or expanding n rows issues n extra
     * queries.
     */
    private boolean isLeaf(long parentId) {
            List<ProductClass> children = DaoUtils.getProductClassManager().getQueryBuilder()
                    .where(ProductClassDao.Properties.To_hide.eq(1))
                    .where(ProductClassDao.Properties.Parent_id.eq(parentId)).list();
            return children.isEmpty();
        }

    /**
     * Mirrors locally the class the server just created, using the server-assigned id and the same
     * level and parent rule as submitClass. The adding user comes from the stored "user_id"
     * preference, defaulting to "0" when it is absent.
     */
    private void insertClass(long id) {
    	int position = activity.getSelectedPosition();
        ProductClass pc = new ProductClass();
        pc.setId(id);
        pc.setClass_no(activity.getNo());
        pc.setClass_name(activity.getName());
        pc.setAdd_user(NumberUtils.parseInt(AppPreferences.getUserInfoPrefs().getString("user_id", "0")));
        pc.setEdit_user(0);
        pc.setTo_hide(1);
        pc.setLock_version(0);
        if (position == -1) {
            pc.setClass_level(1);
            pc.setParent_id(0L);
        } else {
            ItemInfo item = classList.get(activity.getSelectedPosition());
            pc.setClass_level(item.getLevel() + 1);
            pc.setParent_id(item.getId());
        }
        DaoUtils.getProductClassManager().insert(pc);
    }

    private void submitClass() {
        Map<String, String> map = new HashMap<>();
        // class_no is sent only while the number field is shown; class_name is always sent.
        if (activity.isNoLayoutVisible()) map.put("class_no", activity.getNo());
        map.put("class_name", activity.getName());
        if (activity.getSelectedPosition() == -1) {
            map.put("class_level", "1");
        } else {
            ItemInfo item = classList.get(activity.getSelectedPosition());
            // Example: with a configured limit of 3 and a level-3 row selected, the new class
            // would be level 4. A toast naming the limit is shown and nothing is posted.
            if (item.getLevel() + 1 > ProductFlags.getProductClassLevel()) {
                ToastUtils.showToast(DbLookup.translateOrDefault("can_only_add", R.string.can_only_add) + ProductFlags.getProductClassLevel() + DbLookup.translateOrDefault("class_category", R.string.class_category));
                return;
            }
            map.put("class_level", "" + (item.getLevel() + 1));
            map.put("parent_id", "" + item.getId());
        }
        activity.initLoadingDialog();
        activity.showLoadingDialog(DbLookup.translateOrDefault("Saving", R.string.Saving));
        NetManager.post(ApiUrls.getProductClassInsertUrl(), map, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                // A network error only closes the dialog; the form keeps its input.
                activity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s) {
                activity.dismissLoadingDialog();
                BaseRequest request = JsonUtils.fromJson(s, BaseRequest.class);
                // The local row is written and the result returned only when the server accepts
                // the class (status 1); a refusal leaves the form open.
                if (request != null && request.getStatus() == 1) {
                    insertClass(request.getId());
                    activity.finishWithResult(request.getId());
                }
            }
        });
    }

    public void save() {
        // Checks run in order (number if shown, then name), and only the first failure is toasted.
        if (activity.isNoLayoutVisible() && TextUtils.isEmpty(activity.getNo())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Please enter the number", R.string.Please_enter_the_number));
        } else if (TextUtils.isEmpty(activity.getName())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("please_enter_a_name", R.string.please_enter_a_name));
        } else {
            if (type.equals("class")) {
                submitClass();
            }
        }
    }
}
