/*
 * Backs a color and size picking fragment: it keeps the ids of the selected records, reads group
 * names from the local database, and sends add, restore, update, group-move and sort requests to
 * the server. Local Color and Size rows are written only inside success callbacks, and then the
 * fragment is told to refresh. groupType is set by loadGroupNames and decides whether updateItem,
 * moveToGroup and setGroupForSelected work on colors or sizes, so loadGroupNames must run before
 * them. attachFragment sets the fragment and creates both id lists, so it must run before any
 * selection method. Sizes carry a lock_version that is sent with size updates and sort saves and
 * raised by one locally after each success; a -3 status starts a paged resync of the size table.
 */
package com.torritor.uniontop.colorsize;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.bean.other.AddColorRequest;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.fragment.color.ColorSizeFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SyncTableHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringEscapeUtils;

public class ColorSizeManagePresenter extends BasePresenter {
    /**
     * Set in attachFragment and cleared by detachFragment; every callback below dereferences it
     * without a null check.
     */
    private ColorSizeFragment fragment;
    /**
     * Ids the user has chosen; addSelected keeps it free of duplicates, but setSelectedIds can
     * swap in any list.
     */
    private ArrayList<Long> selectedIds;
    /**
     * Ids that removeSelected will not drop and that moveToGroup puts back as the selection after
     * a move; may be null after setInitialIds(null).
     */
    private ArrayList<Long> initialIds;
    private PinyinHelper pinyinHelper;
    /**
     * Empty until loadGroupNames runs; only "group_color" and "group_size" make the type-dependent
     * methods do anything.
     */
    private String groupType = "";

    public ColorSizeManagePresenter(Object view) {
        super(view);
    }

    @Override
    protected void attachFragment(Object view) {
        fragment = (ColorSizeFragment) view;
        selectedIds = new ArrayList<>();
        initialIds = new ArrayList<>();
    }

    public void addSelected(long id) {
        // The id is boxed to Long, so contains compares by value and a second add of the same id
        // is ignored.
        if (!selectedIds.contains(id)) selectedIds.add(id);
    }

    /**
     * Returns true when the name may be used: no visible record with that name exists, or the type
     * is neither "group_color" nor "group_size". On a match it opens the restore dialog and
     * returns false, which makes the add methods stop before any request is sent.
     */
    public boolean checkNameDuplicate(String name, String type) {
        if ("group_color".equals(type)) {
            Color existing = DbLookup.findVisibleColorByName(name);
            if (existing == null) return true;
            showRestoreDialog(existing.getId(), "color");
            return false;
        }
        if ("group_size".equals(type)) {
            Size existing = DbLookup.findVisibleSizeByName(name);
            if (existing == null) return true;
            showRestoreDialog(existing.getId(), "size");
            return false;
        }
        return true;
    }

    public void removeSelected(long id) {
        // Ids listed in initialIds stay selected; with a null initialIds every id can be removed.
        if (initialIds == null || !initialIds.contains(id)) {
            // The long argument is boxed to Long, so this calls remove(Object) and removes by
            // value, not by index.
            selectedIds.remove(id);
        }
    }

    public void detachFragment() {
        fragment = null;
    }

    public List<Long> getSelectedIds() {
        // Returns the field itself, so changes the caller makes to this list change the
        // presenter's selection.
        return selectedIds;
    }

    public List<ViewState> loadGroupNames(String type) {
        // Stored before the type is checked, so an unknown type is still recorded and the method
        // then returns an empty list.
        groupType = type;
        String table;
        if ("group_color".equals(type)) {
            table = "color";
        } else if ("group_size".equals(type)) {
            table = "size";
        } else {
            return new ArrayList<>();
        }
        // Empty group names are left out, and GROUP BY with COLLATE NOCASE folds names that differ
        // only in case into one row, so "Red" and "red" give a single group.
        String sql = "select group_name from " + table + " where group_name!=''  GROUP BY group_name COLLATE NOCASE order by group_name asc";
        List<ViewState> result = new ArrayList<>();
        // Each group row gets a running number as its id, starting at 3, so three groups
        // get 3, 4 and 5.
        long i = 3L;
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        ViewState vs = new ViewState();
                        // Group names are stored HTML-escaped, so entities are turned back into
                        // plain characters before display.
                        vs.setName(StringEscapeUtils.unescapeHtml4(cursor.getString(0)));
                        vs.setId(i++);
                        result.add(vs);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // A read failure is printed and the rows read so far are still returned; the
                // cursor is closed in every case.
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    public long[] getSelectedArray() {
        // From the product editor the whole selection is returned. Elsewhere the ids passed in the
        // fragment's "data" argument are subtracted, so only newly chosen ids come back: selected
        // [1, 2, 5] with data [1, 2] gives [5].
        if (fragment.getActivity() instanceof ProductEditActivity) {
            return NumberUtils.toLongArray(selectedIds);
        }
        ArrayList<Long> diff = new ArrayList<>();
        diff.addAll(selectedIds);
        diff.removeAll(NumberUtils.toLongList(fragment.getArguments().getLongArray("data")));
        return NumberUtils.toLongArray(diff);
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Asks the server to restore a duplicate record. On status 1 the local row is found among
     * visible records, its to_hide is set to 1 and it is saved, then it is selected, the groups
     * are reloaded and its name is put in the search box. If no local row is found the search text
     * is set to "". A network error only hides the loading view.
     */
    public void restoreRecord(final long id, final String type) {
        fragment.showLoading();
        NetManager.get(ApiUrls.getColorOrSizeRestoreUrl(id, type), new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                fragment.hideLoading();
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null || response.getStatus() != 1) {
                    return;
                }
                fragment.dismiss();
                String name = "";
                if ("color".equals(type)) {
                    Color color = DbLookup.findVisibleColorById(id);
                    if (color != null) {
                        color.setTo_hide(1);
                        name = color.getColor_name();
                        DaoUtils.getColorManager().insertOrReplace(color);
                    }
                } else if ("size".equals(type)) {
                    Size size = DbLookup.findVisibleSizeById(id);
                    if (size != null) {
                        size.setTo_hide(1);
                        name = size.getSize_name();
                        DaoUtils.getSizeManager().insertOrReplace(size);
                    }
                }
                addSelected(id);
                fragment.refreshGroups();
                fragment.setSearchTextSelectAll(name);
            }
        });
    }

    private void showRestoreDialog(final long id, final String type) {
        // Confirming the dialog is the only path to restoreRecord from this class; dismissing it
        // leaves the name rejected by checkNameDuplicate.
        HintDialog dialog = new HintDialog(fragment.getActivity());
        dialog.setMessage(DbLookup.translateToCn("duplicate_records_restore")).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreRecord(id, type);
            }
        }).show();
    }

    public void setSelectedIds(ArrayList<Long> ids) {
        // Replaces the list reference, so the caller's list becomes the live selection.
        this.selectedIds = ids;
    }

    public void setInitialIds(ArrayList<Long> ids) {
        this.initialIds = ids;
    }

    /**
     * Pulls changed rows of a module page by page, 500 rows at a time, starting from the time
     * stored under module + "_update_time" (the all-zero default when none is stored). The page
     * parameter name comes from app config. Each page is stored through SyncTableHelper before the
     * stop check. The stored time is replaced by the server time only after the final page, so an
     * interrupted sync starts again from the old time.
     */
    private void syncPages(final String module, final int page) {
        SharedPreferences prefs = AppPreferences.getUserInfoPrefs();
        final SharedPreferences.Editor editor = AppPreferences.editUserInfoPrefs();
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        params.put("date[mt_update_time]", prefs.getString(module + "_update_time", "0000-00-00 00:00:00"));
        params.put("listRows", "500");
        params.put(AppConfigHolder.getConfig().getVar_page(), page + "");
        NetManager.postWithLoading(ApiUrls.getSyncModuleUrl(), params, false, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                SyncTableHelper.insertSyncData(json, module);
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null) return;
                // Stops when the page number equals totalPages or the server reports zero rows.
                // Callers start at page 0, so with totalPages 2 requests go out for pages 0, 1 and
                // 2 and the loop ends after page 2.
                if (response.getTotalPages() == page || "0".equals(response.getTotalRows())) {
                    fragment.refreshCurrent();
                    editor.putString(module + "_update_time", response.getServer_time());
                    editor.commit();
                    fragment.hideLoading();
                } else {
                    syncPages(module, page + 1);
                }
            }
        });
    }

    /**
     * Only the fragment's group list changes here, not the database. The comparison is exact and
     * case-sensitive, and an empty name is ignored.
     */
    private void ensureGroupExists(String groupName) {
        if (TextUtils.isEmpty(groupName)) return;
        List<ViewState> groups = fragment.getGroupList();
        for (ViewState vs : groups) {
            if (vs.getName().equals(groupName)) return;
        }
        fragment.addGroup(groupName);
    }

    /**
     * Mirrors a color the server has just created, under the server's id, with no group and an
     * empty color number. add_user comes from the stored "user_id" preference (default "0"),
     * edit_user and lock_version start at 0, and to_hide is 1 as in the other inserts.
     */
    private void insertColor(long id, String colorName) {
        Color color = new Color();
        color.setId(id);
        color.setColor_no("");
        color.setColor_name(colorName);
        color.setAdd_user(NumberUtils.parseInt(AppPreferences.getUserInfoPrefs().getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);
        DaoUtils.getColorManager().insert(color);
    }

    /**
     * Same as insertColor but keeps the color number and group, then adds the group to the
     * fragment's list if it is new.
     */
    private void insertColorWithGroup(long id, String colorNo, String colorName, String groupName) {
        Color color = new Color();
        color.setId(id);
        color.setColor_no(colorNo);
        color.setColor_name(colorName);
        color.setGroup_name(groupName);
        color.setAdd_user(NumberUtils.parseInt(AppPreferences.getUserInfoPrefs().getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);
        DaoUtils.getColorManager().insert(color);
        ensureGroupExists(groupName);
    }

    /**
     * sortOrder and sizeNo come from the server's insert response, not from user input.
     */
    private void insertSizeWithGroup(long id, String sizeName, String groupName, String sortOrder, String sizeNo) {
        Size size = new Size();
        size.setId(id);
        size.setSize_no(sizeNo);
        size.setSize_name(sizeName);
        size.setGroup_name(groupName);
        size.setAdd_user(NumberUtils.parseInt(AppPreferences.getUserInfoPrefs().getString("user_id", "0")));
        size.setEdit_user(0);
        size.setTo_hide(1);
        size.setLock_version(0);
        size.setSort_order(sortOrder);
        DaoUtils.getSizeManager().insert(size);
        ensureGroupExists(groupName);
    }

    /**
     * Local half of moveToGroup: it reads selectedIds, so it must run before the selection is
     * cleared. Color and size ids may overlap, so groupType picks the table.
     */
    private void setGroupForSelected(String groupName) {
        if ("group_color".equals(groupType)) {
            List<Color> colors = DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Id.in(selectedIds)).list();
            for (int i = 0; i < colors.size(); i++) {
                colors.get(i).setGroup_name(groupName);
            }
            DaoUtils.getColorManager().insertOrReplaceList(colors);
        }
        if ("group_size".equals(groupType)) {
            List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                    .where(SizeDao.Properties.Id.in(selectedIds)).list();
            for (int i = 0; i < sizes.size(); i++) {
                sizes.get(i).setGroup_name(groupName);
                // Sizes also get lock_version raised by one, the same local bump saveSortOrder and
                // updateSize apply after a successful save; colors have no such step.
                int version = sizes.get(i).getLock_version() + 1;
                sizes.get(i).setLock_version(version);
            }
            DaoUtils.getSizeManager().insertOrReplaceList(sizes);
        }
    }

    /**
     * Sorts names A to Z without regard to case, with names that do not start with a Latin letter
     * moved after them. A name starting with a Chinese character is sorted by its pinyin initial:
     * the uppercased initial and a "~" are put in front of it while sorting and taken off at the end.
     * The list is changed in place and also returned.
     */
    public List<ViewState> sortByInitial(List<ViewState> data) {
        pinyinHelper = PinyinHelper.getInstance();
        if (!data.isEmpty()) {
            List<ViewState> nonLetter = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ViewState vs = data.get(i);
                String name = vs.getName();
                // A name skipped here stays in data and is sorted with the other names.
                if (StringUtils.isEmpty(name)) continue;
                String firstChar = name.substring(0, 1);
                // Names starting with a Chinese character get their pinyin initial and "~" prefixed for sorting
                if (firstChar.matches("[\\u4e00-\\u9fa5]+")) {
                    name = pinyinHelper.toPinyin(firstChar).toUpperCase().substring(0, 1) + "~" + name;
                    vs.setName(name);
                }
                // A name whose first character's pinyin starts with "h" is now "H~" plus the name
                // and stays in the letter list, while a name such as "3XL" moves to nonLetter.
                if (!name.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                    nonLetter.add(data.get(i));
                    data.remove(i);
                    // Removing at i shifts the next element into i, so i is stepped back to avoid
                    // skipping it.
                    i--;
                }
            }
            Collections.sort(data, new Comparator<ViewState>() {
                @Override
                public int compare(ViewState a, ViewState b) {
                    // Because "~" sorts after every letter, a prefixed "H~" name comes after all
                    // Latin names starting with H. The nonLetter names are then appended in their
                    // original order.
                    return a.getName().toUpperCase().compareTo(b.getName().toUpperCase());
                }
            });
            if (!nonLetter.isEmpty()) data.addAll(nonLetter);
            for (int i = 0; i < data.size(); i++) {
                ViewState vs = data.get(i);
                String name = vs.getName();
                if (StringUtils.isEmpty(name)) continue;
                // Only a "~" at index 1, where the prefix put it, is treated as the sort prefix;
                // the second split part becomes the name again.
                if (name.contains("~") && name.indexOf("~") == 1) {
                    vs.setName(name.split("~")[1]);
                }
            }
        }
        return data;
    }

    public void moveToGroup(final String groupName) {
        // An empty selection sends nothing and leaves the loading view untouched.
        if (selectedIds.isEmpty()) return;
        // TreeMap sends the form fields ordered by key text; each id's position is encoded in its
        // key, as in "groups[0][batch_ids][0]".
        Map<String, String> params = new TreeMap<>();
        params.put("groups[0][group_name]", groupName);
        for (int i = 0; i < selectedIds.size(); i++) {
            params.put("groups[0][batch_ids][" + i + "]", selectedIds.get(i) + "");
        }
        fragment.showLoading();
        NetManager.post(ApiUrls.getGroupBatchUpdateUrl(groupType), params, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null || response.getStatus() != 1) {
                    fragment.hideLoading();
                    return;
                }
                // Runs before selectedIds.clear() because it reads the selection to find the rows
                // to regroup.
                setGroupForSelected(groupName);
                ToastUtils.showToast(DbLookup.translateToCn("move_group_successfully"));
                // After a move the selection falls back to the initial ids, or becomes empty when
                // there are none.
                selectedIds.clear();
                if (initialIds != null && !initialIds.isEmpty()) {
                    selectedIds.addAll(initialIds);
                }
                fragment.refreshCurrent();
                fragment.hideLoading();
            }
        });
    }

    /**
     * Each ViewState here carries a size with its new sort order and the lock_version the server
     * checks. An empty list sends nothing.
     */
    public void saveSortOrder(final List<ViewState> dataList, final boolean finishActivity, final boolean dismissDialog, final boolean returnToAdd) {
        if (dataList.isEmpty()) return;
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            ViewState vs = dataList.get(i);
            // Each entry gives three fields under the same index: size_id, sort_order and
            // lock_version.
            params.put("batch_arr[" + i + "][size_id]", vs.getId() + "");
            params.put("batch_arr[" + i + "][sort_order]", vs.getSortOrder());
            params.put("batch_arr[" + i + "][lock_version]", vs.getLockVersion());
        }
        fragment.showLoading();
        NetManager.post(ApiUrls.getSizeBatchSortUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null) {
                    fragment.hideLoading();
                    return;
                }
                if (response.getStatus() == 1) {
                    // Rows missing locally are skipped; each found row takes the new sort order
                    // and a lock_version one higher, done by hand here.
                    for (ViewState vs : dataList) {
                        Size size = DbLookup.findAnySizeById(vs.getId());
                        if (size != null) {
                            size.setSort_order(vs.getSortOrder());
                            size.setLock_version(size.getLock_version() + 1);
                            DaoUtils.getSizeManager().insertOrReplace(size);
                        }
                    }
                    fragment.refreshCurrent();
                    // The three flags are applied in this order after the refresh, and any
                    // combination may be set.
                    if (finishActivity) fragment.getActivity().finish();
                    if (dismissDialog) fragment.dismissAddDialog();
                    if (returnToAdd) fragment.confirmAddItem();
                } else if (response.getStatus() == -3) {
                    // A -3 status starts a full size resync from page 0. The loading view is still
                    // hidden below while that sync runs asynchronously.
                    syncPages("size", 0);
                } else {
                    // Any other status refreshes the list without writing any local rows.
                    fragment.refreshCurrent();
                }
                fragment.hideLoading();
            }
        });
    }

    /**
     * Creates a color with only a name, so it has no group and no number. On success it is
     * inserted locally, selected, and shown in the search box, and the fragment stays open.
     */
    public void addColorGroup(final String colorName) {
        if (!checkNameDuplicate(colorName, "group_color")) return;
        Map<String, String> params = new HashMap<>();
        params.put("color_name", colorName);
        fragment.showLoading();
        fragment.setLoadingText(DbLookup.translateToCn("Saving"));
        NetManager.post(ApiUrls.getColorInsertUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                fragment.hideLoading();
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null || response.getStatus() != 1) return;
                insertColor(response.getId(), colorName);
                addSelected(response.getId());
                fragment.refreshGroups();
                fragment.setSearchTextSelectAll(colorName);
            }
        });
    }

    public void addColor(final String colorNo, final String colorName, String groupName) {
        // The trimmed group name is passed through DbLookup.getColorGroupName, and that result is
        // both sent and stored locally.
        final String group = DbLookup.getColorGroupName(groupName.trim());
        if (!checkNameDuplicate(colorName, "group_color")) return;
        Map<String, String> params = new HashMap<>();
        // color_no is sent unless the setauto_color_no setting is "1".
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            params.put("color_no", colorNo);
        }
        params.put("color_name", colorName);
        params.put("group_name", group);
        fragment.showLoading();
        fragment.setLoadingText(DbLookup.translateToCn("Saving"));
        NetManager.post(ApiUrls.getColorInsertUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                fragment.hideLoading();
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null || response.getStatus() != 1) return;
                // Unlike addColorGroup, a successful add closes the fragment before the local
                // insert.
                fragment.dismiss();
                insertColorWithGroup(response.getId(), colorNo, colorName, group);
                addSelected(response.getId());
                fragment.refreshGroups();
                fragment.setSearchTextSelectAll(colorName);
            }
        });
    }

    public void addSize(final String sizeNo, final String sizeName, String groupName) {
        final String group = DbLookup.getSizeGroupName(groupName.trim());
        if (!checkNameDuplicate(sizeName, "group_size")) return;
        Map<String, String> params = new HashMap<>();
        params.put("size_name", sizeName);
        // size_no is sent only when the setauto_size_no setting is "2"; the number stored locally
        // is the one the server returns.
        if (AppConfigHolder.getConfig().getSetauto_size_no().equals("2")) {
            params.put("size_no", sizeNo);
        }
        params.put("group_name", group);
        fragment.showLoading();
        fragment.setLoadingText(DbLookup.translateToCn("Saving"));
        NetManager.post(ApiUrls.getSizeInsertUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                fragment.hideLoading();
                // Parsed as AddColorRequest to read the sort_order and size_no the server assigned
                // to the new size.
                AddColorRequest response = JsonUtils.fromJson(json, AddColorRequest.class);
                if (response == null || response.getStatus() != 1) return;
                fragment.dismiss();
                insertSizeWithGroup(response.getId(), sizeName, group, response.getSort_order(), response.getSize_no());
                addSelected(response.getId());
                fragment.refreshGroups();
                fragment.setSearchTextSelectAll(sizeName);
            }
        });
    }

    public void updateItem(long id, String no, String name, String groupName) {
        // An empty or unknown groupType makes this call do nothing.
        if ("group_color".equals(groupType)) {
            updateColor(id, no, name, groupName);
        } else if ("group_size".equals(groupType)) {
            updateSize(id, no, name, groupName);
        }
    }

    public void updateColor(final long id, final String colorNo, final String colorName, String groupName) {
        final String group = DbLookup.getColorGroupName(groupName.trim());
        // Colors carry no lock_version, so the request holds only id, the optional color_no, the
        // name and the group.
        Map<String, String> params = new TreeMap<>();
        params.put("id", id + "");
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            params.put("color_no", colorNo);
        }
        params.put("color_name", colorName);
        params.put("group_name", group);
        fragment.showLoading();
        NetManager.post(ApiUrls.getGroupUpdateUrl(groupType), params, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                fragment.hideLoading();
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null || response.getStatus() != 1) return;
                fragment.dismiss();
                // If the color is not stored locally, only the list is refreshed; the server
                // change is kept.
                Color color = DbLookup.findAnyColorById(id);
                if (color != null) {
                    color.setColor_no(colorNo);
                    color.setColor_name(colorName);
                    color.setGroup_name(group);
                    DaoUtils.getColorManager().insertOrReplace(color);
                    ensureGroupExists(group);
                }
                fragment.refreshCurrent();
            }
        });
    }

    public void updateSize(final long id, final String sizeNo, final String sizeName, String groupName) {
        final String group = DbLookup.getSizeGroupName(groupName.trim());
        Map<String, String> params = new TreeMap<>();
        params.put("id", id + "");
        // Here size_no is sent unless setauto_size_no is "1", a different test from the one in
        // addSize.
        if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
            params.put("size_no", sizeNo);
        }
        // The size must exist locally, because its lock_version is read with no null check.
        params.put("lock_version", DbLookup.findAnySizeById(id).getLock_version() + "");
        params.put("size_name", sizeName);
        params.put("group_name", group);
        fragment.showLoading();
        NetManager.post(ApiUrls.getGroupUpdateUrl(groupType), params, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                BaseRequest response = JsonUtils.fromJson(json, BaseRequest.class);
                if (response == null) {
                    fragment.hideLoading();
                    return;
                }
                if (response.getStatus() == 1) {
                    fragment.dismiss();
                    Size size = DbLookup.findAnySizeById(id);
                    if (size != null) {
                        size.setSize_no(sizeNo);
                        size.setSize_name(sizeName);
                        size.setGroup_name(group);
                        // Keeps the local lock_version one ahead of the value sent, the same bump
                        // the server check expects on the next save.
                        size.setLock_version(size.getLock_version() + 1);
                        DaoUtils.getSizeManager().insertOrReplace(size);
                        ensureGroupExists(group);
                    }
                    // When message 1099 is pending on the fragment's handler, every pending
                    // callback and message is cleared and refreshData(false, false, false) runs
                    // instead of refreshCurrent.
                    if (!fragment.getHandler().hasMessages(1099)) {
                        fragment.refreshCurrent();
                    } else {
                        fragment.getHandler().removeCallbacksAndMessages(null);
                        fragment.refreshData(false, false, false);
                    }
                } else if (response.getStatus() == -3) {
                    // Returns without hiding the loading view; syncPages hides it on its last page
                    // or on a network error.
                    syncPages("size", 0);
                    return;
                }
                fragment.hideLoading();
            }
        });
    }
}
