/*
 * Drives a multi-select picker screen. init reads the "type" extra, wraps a matching selection
 * source in a SelectionHolder and sets the title and add buttons from it; loadItems then fills the
 * items list that addSelected, filter and every id getter read or replace, so init and loadItems
 * must run first. groupAndSort orders a list alphabetically, puts names that do not start with a
 * letter last, and fills the letter list and index while they are still empty. The id getters
 * merge the checked state of the rows with ids the source already holds as selected.
 */
package com.torritor.uniontop.presenter.add;

import android.content.Intent;

import com.torritor.uniontop.activity.other.SelectMultipleActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.filter.picker.ColorSearchSource;
import com.torritor.uniontop.filter.picker.ColorSource;
import com.torritor.uniontop.filter.picker.SelectionHolder;
import com.torritor.uniontop.filter.picker.SelectionSource;
import com.torritor.uniontop.filter.picker.SizeSearchSource;
import com.torritor.uniontop.filter.picker.SizeSource;
import com.torritor.uniontop.filter.picker.SizeSource2;
import com.torritor.uniontop.filter.picker.PropertyValueSource;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultiSelectPresenter extends BasePresenter {
    private SelectMultipleActivity activity;
    private List<ViewState> items;
    private Intent intent;
    /**
     * init replaces this with the "type" extra, and every later method branches on that string.
     */
    private String type = "";
    private long propertiesId = 0;
    private SelectionHolder source;
    private PinyinHelper loadingDialog;
    /**
     * Letters in the order they first appear in the sorted list, with "#" last when any names do
     * not start with a letter; groupAndSort sends this to the screen.
     */
    private List<String> letters = new ArrayList();
    /**
     * Maps each letter to the position of its first row in the sorted list; "#" maps to the first
     * position after the letter rows.
     */
    private Map<String, Integer> letterIndex = new HashMap();

    public MultiSelectPresenter(Object view) {
        super(view);
    }

    @Override
    protected void setActivity(Object view) {
        // The view must be a SelectMultipleActivity or this cast throws ClassCastException; the
        // helper fetched here gives the pinyin initials that groupAndSort uses.
        activity = (SelectMultipleActivity) view;
        loadingDialog = PinyinHelper.getInstance();
    }

    public void init(Intent intent) {
        this.intent = intent;
        type = intent.getStringExtra("type");
        // Each type wraps a different source; the colour types also switch the screen into search
        // mode with a translated title.
        if (type.equals("color")) {
            source = new SelectionHolder(new ColorSource(NumberUtils.toLongList(intent.getLongArrayExtra("data"))));
            activity.showSearchMode(DbLookup.translateOrDefault("Colour", 2131624111));
        } else if (type.equals("size")) {
            source = new SelectionHolder(new SizeSource2(NumberUtils.toLongList(intent.getLongArrayExtra("data"))));
        } else if (type.equals("custom")) {
            propertiesId = intent.getLongExtra("properties_id", 0);
            // Custom values need the layout string, the string array of data and the properties
            // id, which getPropertiesId later returns.
            source = new SelectionHolder(new PropertyValueSource(intent.getStringExtra("layout"), intent.getStringArrayExtra("data"), propertiesId));
        } else if (type.equals("storage_color")) {
            source = new SelectionHolder(new ColorSearchSource(NumberUtils.toLongList(intent.getLongArrayExtra("data"))));
            activity.showSearchMode(DbLookup.translateOrDefault("Colour", 2131624111));
        } else if (type.equals("storage_size")) {
            source = new SelectionHolder(new SizeSearchSource(NumberUtils.toLongList(intent.getLongArrayExtra("data"))));
        } else if (type.equals("cylinder")) {
            source = new SelectionHolder(new SizeSource(NumberUtils.toLongList(intent.getLongArrayExtra("data"))));
        }
        // Title and add-button visibility come from the chosen source rather than from the type
        // string.
        activity.setTitleText(source.getTitle());
        activity.setAddButtonsVisible(source.canInsert());
    }

    public String getType() {
        return type;
    }

    public long getPropertiesId() {
        return propertiesId;
    }

    public void loadItems() {
        // The list is kept so that later checks, additions and searches act on the rows the screen
        // shows.
        items = source.listAll();
        activity.showItems(items);
    }

    public void addSelected(long[] ids) {
        // Each id is inserted at position 0, so the ids end up in reverse order: ids [5, 7] give
        // rows 7, 5 and then the older rows.
        for (long id : ids) {
            ViewState item = source.getById(id);
            // Storage pickers flag newly added items as checked before they are added.
            if (type.equals("storage_color") || type.equals("storage_size")) {
                item.setChecked(true);
            }
            // Only the cylinder type skips an id that is already listed; every other type inserts
            // it again even if a row with that id exists.
            if (type.equals("cylinder")) {
                boolean exists = false;
                // The scan does not stop at the first match; it only sets the flag.
                for (ViewState viewState : items) {
                    if (viewState.getId() == item.getId()) {
                        exists = true;
                    }
                }
                if (!exists) {
                    items.add(0, item);
                }
            } else {
                items.add(0, item);
            }
        }
        activity.refreshAdapter();
    }

    public void filter(String query, ArrayList<Long> ids) {
        SelectionSource provider = source.getSource();
        // Searching is done only for the two colour sources; for any other source, items and the
        // screen stay as they are.
        if (provider instanceof ColorSource) {
            items = source.searchColors(query, ids);
            activity.showItems(items);
        }
        if (provider instanceof ColorSearchSource) {
            items = source.searchMaterials(query, ids);
            activity.showItems(items);
        }
    }

    /**
     * The list passed in is changed in place and returned; it hides the items field of the same
     * name.
     */
    public List<ViewState> groupAndSort(List<ViewState> items) {
        if (!items.isEmpty()) {
            List<ViewState> nonLetterItems = new ArrayList();
            for (int i = 0; i < items.size(); i++) {
                ViewState item = items.get(i);
                String name = item.getName();
                if (!StringUtils.isNullOrEmpty(name)) {
                    // Only the first character is tested, so a name counts as Chinese when it
                    // starts with a CJK ideograph.
                    String firstChar = name.substring(0, 1);
                    // Chinese names get their pinyin initial and "~" prepended for sorting; stripped again below
                    if (firstChar.matches("[\\u4e00-\\u9fa5]+")) {
                        // The prefix lets the row sort and index under a Latin letter; for
                        // example, a name whose first character's pinyin starts with "h" becomes
                        // "H~" followed by the name.
                        name = loadingDialog.toPinyin(firstChar).toUpperCase().substring(0, 1) + "~" + name;
                        item.setName(name);
                    }
                    String initial = name.substring(0, 1).toUpperCase();
                    if (!initial.matches("[A-Z]")) {
                        nonLetterItems.add(items.get(i));
                        // After the removal the next row moves into slot i, so i is stepped back
                        // to test it on the next pass.
                        items.remove(i);
                        i--;
                    }
                } else {
                    nonLetterItems.add(items.get(i));
                    items.remove(i);
                    i--;
                }
            }
            Collections.sort(items, new Comparator<ViewState>() {
                @Override
                public int compare(ViewState a, ViewState b) {
                    // Comparison ignores case. Because '~' comes after every letter in character
                    // order, "H~…" sorts after all other names that start with H.
                    return a.getName().toUpperCase().compareTo(b.getName().toUpperCase());
                }
            });
            // The index is built only while both collections are empty, so later calls keep the
            // positions computed from the first list.
            if (letterIndex.isEmpty() && letters.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    String name = items.get(i).getName();
                    if (StringUtils.isNullOrEmpty(name)) {
                        continue;
                    }
                    String letter = name.substring(0, 1).toUpperCase();
                    // The list is already sorted, so the first position seen for a letter is where
                    // that letter's block starts.
                    if (!letterIndex.containsKey(letter)) {
                        letterIndex.put(letter, i);
                    }
                    if (!letters.contains(letter)) {
                        letters.add(letter);
                    }
                }
                if (!nonLetterItems.isEmpty()) {
                    letters.add("#");
                    // This runs before the non-letter rows are appended, so size() is their first
                    // position; with 4 letter rows, "#" maps to 4.
                    letterIndex.put("#", items.size());
                }
                activity.setLetterList(letters);
            }
            if (!nonLetterItems.isEmpty()) {
                items.addAll(nonLetterItems);
            }
            for (int i = 0; i < items.size(); i++) {
                String name = items.get(i).getName();
                if (!StringUtils.isNullOrEmpty(name) && name.contains("~")) {
                    // Only a "~" in the second position is treated as the added prefix, and split
                    // keeps just the text between the first and second "~": "H~a~b" becomes "a".
                    if (name.indexOf("~") == 1) {
                        items.get(i).setName(name.split("~")[1]);
                    }
                }
            }
        }
        return items;
    }

    public Map<String, Integer> getLetterIndex() {
        return letterIndex;
    }

    public long[] getSelectedIds() {
        // Source ids start out as the preselected set: unchecked rows drop out, and checked rows
        // lead the result. For example, source ids [1, 2, 3] with row 1 checked and row 2
        // unchecked give [1, 3].
        ArrayList<Long> sourceIds = source.getSelectedColorIds();
        ArrayList<Long> keepIds = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                keepIds.add(items.get(i).getId());
            } else {
                long id = items.get(i).getId();
                if (sourceIds.contains(id)) {
                    // id is a primitive long, so this resolves to remove(Object) after boxing and
                    // removes the value, not an index.
                    sourceIds.remove(id);
                }
            }
        }
        // Source ids without a row in the current list are kept and appended after the checked
        // rows.
        for (Long id : sourceIds) {
            if (!keepIds.contains(id)) {
                keepIds.add(id);
            }
        }
        return NumberUtils.toLongArray(keepIds);
    }

    public ArrayList<Long> getSelectedIdList() {
        List<Long> keepIds = new ArrayList();
        ArrayList<Long> sourceIds;
        // Material ids are used for ColorSearchSource and colour ids for every other source; the
        // source's own list is updated and returned.
        if (source.getSource() instanceof ColorSearchSource) {
            sourceIds = source.getSelectedMaterialIds();
        } else {
            sourceIds = source.getSelectedColorIds();
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                if (!sourceIds.contains(items.get(i).getId())) {
                    // Checked ids not yet present are appended, so earlier selections keep their
                    // order and new ones follow.
                    sourceIds.add(items.get(i).getId());
                }
            } else {
                long id = items.get(i).getId();
                if (sourceIds.contains(id)) {
                    sourceIds.remove(id);
                }
            }
        }
        return sourceIds;
    }

    public long[] getCheckedIds() {
        // Only the rows in the current list count here, in display order; no ids are taken from
        // the source.
        ArrayList<Long> ids = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                ids.add(items.get(i).getId());
            }
        }
        return NumberUtils.toLongArray(ids);
    }

    public PinyinHelper getLoadingDialog() {
        return loadingDialog;
    }

    public long[] getChangedIds() {
        ArrayList<Long> newIds = new ArrayList();
        // The result is the checked rows plus selected ids that are neither pending nor unchecked.
        // For example, selected [1, 2, 3] and pending [2] leave [1, 3]; with row 1 checked, row 3
        // unchecked and row 4 checked, the result is [1, 4].
        ArrayList<Long> added = source.getSelectedMaterialIds();
        ArrayList<Long> initial = source.getPendingMaterialIds();
        Iterator<Long> iterator = initial.iterator();
        while (iterator.hasNext()) {
            long id = iterator.next();
            if (added.contains(id)) {
                // Removing by boxed value drops only the first match, so a pending id listed twice
                // in the selected ids leaves one copy.
                added.remove(id);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                newIds.add(items.get(i).getId());
            } else {
                long id = items.get(i).getId();
                if (added.contains(id)) {
                    added.remove(id);
                }
            }
        }
        for (Long id : added) {
            if (!newIds.contains(id)) {
                newIds.add(id);
            }
        }
        return NumberUtils.toLongArray(newIds);
    }
}
