/*
 * Edits a list of group names that arrives as JSON. readArguments records each loaded name as its
 * originalName, which stays the key for renames and for finding the group's batch ids in the local
 * database. addItem and renameItem change only the in-memory list. save validates, sends the items
 * whose name differs from the original as one batch update, and on status 1 renames the groups
 * locally and hands the visible list back. hideItem blanks an item and marks it removed, then
 * removeItem posts it at once and puts the name back if the request fails.
 */
package com.torritor.uniontop.colorsize;

import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.fragment.color.SortListFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

/**
 * Presenter for renaming, removing and saving color / size groups in the sort list.
 */
public class SortPresenter extends BasePresenter {
    private List<ViewState> items;
    private String type;
    private SortListFragment fragment;
    /**
     * hiddenItem and hiddenName hold the item that hideItem blanked and its previous name until
     * removeItem takes them, so a failed request can restore it.
     */
    private ViewState hiddenItem;
    private String hiddenName;

    public SortPresenter(Object V) {
        super(V);
    }

    /**
     * Rejects the save if two items not removed share a name, ignoring case and surrounding spaces,
     * or if an item not removed has an empty name. Shows a toast with both messages when both
     * apply.
     */
    private boolean validate() {
        // error flags duplicate names and error2 flags empty names; both can be set in one pass.
        boolean error = false;
        boolean error2 = false;
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.size(); j++) {
                // Compares every ordered pair, so "Red " and "red" both reduce to "red" and are
                // caught. Only item i is checked for the removed flag.
                if (i != j && items.get(i).getName().trim().toLowerCase().equals(items.get(j).getName().trim().toLowerCase()) && !items.get(i).isRemoved()) {
                    error = true;
                    names.add(items.get(i).getName().toLowerCase());
                    names.add(items.get(j).getName().toLowerCase());
                }
            }
            if (TextUtils.isEmpty(items.get(i).getName()) && !items.get(i).isRemoved()) {
                error2 = true;
                names.add(items.get(i).getName().toLowerCase());
            }
        }
        StringBuilder mes = new StringBuilder();
        if (error) {
            mes.append(DbLookup.translateToCn("group_name_repeated"));
        }
        if (error2) {
            if (TextUtils.isEmpty(mes.toString())) {
                mes.append(DbLookup.translateToCn("group_name_empty"));
            } else {
                mes.append("\n").append(DbLookup.translateToCn("group_name_empty"));
            }
        }
        if (!TextUtils.isEmpty(mes.toString())) {
            ToastUtils.showToast(mes.toString());
            return false;
        }
        return true;
    }


    /**
     * Keys use the item's position i in the given list, so an item skipped for having no ids
     * leaves a gap in the numbering. For example, a single item "A" with ids 5 and 7 gives
     * groups[0][group_name]=A, groups[0][batch_ids][0]=5 and groups[0][batch_ids][1]=7.
     */
    private TreeMap<String, String> buildParams(List<ViewState> list) {
        TreeMap<String, String> params = new TreeMap<>();
        for (int i = 0; i < list.size(); i++) {
            ViewState viewState = list.get(i);
            String name = viewState.getName();
            String originalName = viewState.getOriginalName();

            // The original name is the name the group had when loaded, so ids are found under the
            // old name.
            ArrayList<Long> ids = getBatchIds(originalName);
            // Items with no local ids are left out. If every item is left out, params is empty and
            // both callers skip the request.
            if (ids.isEmpty()) {
                continue;
            }

            params.put("groups[" + i + "][group_name]", name);
            for (int j = 0; j < ids.size(); j++) {
                long aLong = ids.get(j);
                params.put("groups[" + i + "][batch_ids][" + j + "]", aLong + "");
            }
        }
        return params;
    }

    /**
     * Any type other than the two group types yields an empty list, so such items are never sent.
     */
    private ArrayList<Long> getBatchIds(String groupName) {
        if (type.equals("group_color")) {
            return DbLookup.getColorIdsByGroup(groupName);
        } else if (type.equals("group_size")) {
            return DbLookup.getSizeIdsByGroup(groupName);
        }
        return new ArrayList<>();
    }


    /**
     * Reverses hideItem's blanking. It does nothing when there was no pending hidden item.
     */
    private void restoreHidden(ViewState item, String name) {
        if (item != null) {
            item.setName(name);
            item.setRemoved(false);
        }
    }

    /**
     * Runs only after the server has returned status 1, so the local rename follows the server.
     */
    private void persistGroups(List<ViewState> list) {
        if (type.equals("group_color")) {
            DbLookup.renameColorGroup(list);
        } else if (type.equals("group_size")) {
            DbLookup.renameSizeGroup(list);
        }
    }


    @Override
    protected void bindView(Object V) {
        this.fragment = (SortListFragment) V;
    }

    /**
     * No duplicate check happens here; a clashing name is caught only by validate on save.
     */
    public void addItem(String keyword) {
        ViewState viewState = new ViewState();
        viewState.setName(keyword);
        viewState.setOriginalName(keyword);
        // The new item goes at the top. With originalName equal to name it does not count as changed
        // until renamed.
        items.add(0, viewState);

    }

    /**
     * Matches on the original name, ignoring case, and renames only the first match.
     */
    public void renameItem(String originalName, String name) {
        // Only the search key is trimmed. Stored original names are lowercased but not trimmed,
        // and the new name is trimmed before it is stored.
        originalName = originalName.trim().toLowerCase();
        for (int i = 0; i < items.size(); i++) {
            if (originalName.equals(items.get(i).getOriginalName().toLowerCase())) {
                items.get(i).setName(name.trim());
                break;
            }
        }
    }

    /**
     * Takes the pending hidden item and clears the fields at the start, so the next hide begins
     * with none pending. A hidden item's name is blank, but its originalName is unchanged, so
     * buildParams still finds its ids. If it has no ids, the item is dropped locally without a
     * request.
     */
    void removeItem(final ViewState viewState, final int position) {
        final ViewState hidden = hiddenItem;
        final String oldName = hiddenName;
        hiddenItem = null;
        hiddenName = null;
        final List<ViewState> list = new ArrayList<>();
        list.add(viewState);

        final TreeMap<String, String> params = buildParams(list);
        if (list.isEmpty() || params.isEmpty()) {
            items.remove(viewState);
            fragment.refreshItem(position);
            fragment.removeGroup(viewState);
            return;
        }

        fragment.showLoading();
        NetManager.post(ApiUrls.getGroupBatchUpdateUrl(type), params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                fragment.hideLoading();
                restoreHidden(hidden, oldName);
            }

            @Override
            public void onSuccess(String t) {
                fragment.hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(t, BaseRequest.class);
                if (baseRequest == null) {
                    restoreHidden(hidden, oldName);
                    return;
                }
                boolean resultCode = baseRequest.getStatus() == 1;
                if (resultCode) {
                    persistGroups(list);
                    items.remove(viewState);
                    fragment.refreshItem(position);
                    fragment.removeGroup(viewState);
                } else {
                    restoreHidden(hidden, oldName);
                }
            }
        });
    }

    /**
     * Matches on the current name, case-sensitively, and acts on the first match only. If nothing
     * matches, nothing is hidden or sent.
     */
    public void hideItem(ViewState viewState, int position) {
        for (int i = 0; i < items.size(); i++) {
            // Blanking the name and setting removed makes validate skip this item and
            // getVisibleItems drop it.
            if (viewState.getName().equals(items.get(i).getName())) {
                hiddenItem = items.get(i);
                hiddenName = items.get(i).getName();
                items.get(i).setName("");
                items.get(i).setRemoved(true);
                removeItem(viewState, position);
                return;
            }
        }
    }

    /**
     * Sorts and then drops items marked removed from the shared list itself, so they are gone for
     * later calls as well.
     */
    public List<ViewState> getVisibleItems() {
        // Removed items have blank names, so they sort to the front before the loop below drops
        // them.
        Collections.sort(items, new Comparator<ViewState>() {
            @Override
            public int compare(ViewState o1, ViewState o2) {
                return o1.getName().toUpperCase().compareTo(o2.getName().toUpperCase());
            }
        });
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isRemoved()) {
                items.remove(i);
                i--;
            }
        }
        return items;
    }

    /**
     * The comparison is case-sensitive, so renaming "red" to "Red" counts as a change.
     */
    public List<ViewState> getChangedItems() {
        ArrayList<ViewState> changed = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ViewState viewState = items.get(i);
            // An item counts as changed when its current name differs from its original name;
            // hidden items have an empty name, so they count too.
            if (!viewState.getOriginalName().equals(viewState.getName())) {
                changed.add(viewState);
            }
        }
        return changed;
    }

    public List<ViewState> getItems() {
        return items;
    }

    public void readArguments(Bundle arguments) {
        // If the "sort_list" JSON yields null, an empty list is used so later loops still work.
        items = JsonUtils.fromJsonList(arguments.getString("sort_list"), ViewState.class);
        type = arguments.getString("type");
        if (items == null) {
            items = new ArrayList<>();
        } else {
            for (int i = 0; i < items.size(); i++) {
                ViewState viewState = items.get(i);
                // Records each loaded name as the original name, the key for renames and batch-id lookups.
                viewState.setOriginalName(viewState.getName());
            }
        }
    }

    /**
     * Leaves items untouched and only changes what the fragment shows. An empty keyword shows
     * every item with a non-empty name, which hides blanked items. Otherwise a case-insensitive
     * substring match is used.
     */
    public void filter(String keyword) {
        keyword = keyword.trim().toLowerCase();
        ArrayList<ViewState> newItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i).getName().toLowerCase();
            if (!TextUtils.isEmpty(keyword)) {
                if (name.contains(keyword)) {
                    newItems.add(items.get(i));
                }
            } else {
                if (!TextUtils.isEmpty(items.get(i).getName())) {
                    newItems.add(items.get(i));
                }
            }
        }
        fragment.setList(newItems);
    }

    public void save() {
        if (!validate()) {
            return;
        }
        final List<ViewState> changedItems = getChangedItems();

        final TreeMap<String, String> params = buildParams(changedItems);
        // With nothing to send, the visible list goes back to the fragment and the dialog closes
        // without a request.
        if (changedItems.isEmpty() || params.isEmpty()) {
            fragment.setGroupData(getVisibleItems());
            fragment.dismiss();
            return;
        }


        fragment.showLoading();
        NetManager.post(ApiUrls.getGroupBatchUpdateUrl(type), params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                // On error the edited names stay in memory and nothing is written locally, so the
                // user can save again.
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String t) {
                // Status 1 persists and closes. Status -3 for group_size returns at once, skipping
                // hideLoading. Any other status or an unparsable reply only hides the loading
                // indicator.
                BaseRequest baseRequest = JsonUtils.fromJson(t, BaseRequest.class);
                if (baseRequest != null) {
                    boolean resultCode = baseRequest.getStatus() == 1;
                    if (resultCode) {
                        persistGroups(changedItems);
                        fragment.setGroupData(getVisibleItems());
                        fragment.dismiss();
                    } else if (baseRequest.getStatus() == -3 && type.equals("group_size")) {
                        return;
                    }
                }
                fragment.hideLoading();
            }
        });


    }
}
