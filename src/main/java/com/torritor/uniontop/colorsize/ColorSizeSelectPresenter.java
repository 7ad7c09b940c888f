/*
 * Drives a color or size picker screen. readArguments must run first: it picks one of four
 * selection sources from the bundle's "type", and the other methods use that selector. loadItems
 * and filter then fill the shared items list and push it to the fragment. sortAndIndex orders a
 * list for display and builds the letter index the fragment shows beside it. deleteItem posts a
 * delete to the server and, on success, marks the local Color or Size row hidden and asks the
 * fragment to update that row.
 */
package com.torritor.uniontop.colorsize;

import android.os.Bundle;

import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.fragment.color.DataFragment;
import com.torritor.uniontop.filter.picker.ColorGroupSource;
import com.torritor.uniontop.filter.picker.ColorSearchSource;
import com.torritor.uniontop.filter.picker.SelectionHolder;
import com.torritor.uniontop.filter.picker.SelectionSource;
import com.torritor.uniontop.filter.picker.SizeGroupSource;
import com.torritor.uniontop.filter.picker.SizeSearchSource;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Color / size picker logic; the selection source and its searches live in {@link SelectionHolder}.
 */
public class ColorSizeSelectPresenter extends BasePresenter {

    private SelectionHolder selector;
    private DataFragment fragment;
    /**
     * Holds one of "storage_color", "storage_size", "group_color" or "group_size". It picks the
     * source in readArguments, the table in hideItem and the delete URL in deleteItem.
     */
    private String type = "";
    private String groupName = "";
    private List<String> letters = new ArrayList<>();
    /**
     * Maps each index letter to the position of its first entry in the sorted list; "#" maps to
     * the start of the trailing non-letter entries.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();
    private PinyinHelper pinyinHelper;
    private List<ViewState> items;

    /**
     * 是否显示已选的布尔值
     */
    private boolean showSelected = false;


    public ColorSizeSelectPresenter(Object V) {
        super(V);
    }

    @Override
    protected void bindView(Object V) {
        this.fragment = (DataFragment) V;
        pinyinHelper = PinyinHelper.getInstance();
    }

    public PinyinHelper getPinyinHelper() {
        return pinyinHelper;
    }

    public void loadItems() {
        // selector is set only by readArguments, so this needs that call first.
        items = selector.listAll();
        fragment.setData(items);
    }

    public String getGroupName() {
        return groupName;
    }


    // getLetterPositions 获取字母索引位置

    public Map<String, Integer> getLetterPositions() {
        return letterPositions;
    }

    public void readArguments(Bundle arguments) {
        type = arguments.getString("type");
        groupName = arguments.getString("group_name");
        showSelected = arguments.getBoolean("showSelectedId", false);
        // The storage id lists are read for every type but only passed to the two group sources.
        ArrayList<Long> storageColorData = NumberUtils.toLongList(arguments.getLongArray("storageColorData"));
        ArrayList<Long> storageSizeData = NumberUtils.toLongList(arguments.getLongArray("storageSizeData"));
        if (type.equals("storage_color")) {
            selector = new SelectionHolder(new ColorSearchSource(NumberUtils.toLongList(arguments.getLongArray("data")), showSelected));
        } else if (type.equals("storage_size")) {
            selector = new SelectionHolder(new SizeSearchSource(NumberUtils.toLongList(arguments.getLongArray("data")), showSelected));
        } else if (type.equals("group_color")) {
            selector = new SelectionHolder(new ColorGroupSource(NumberUtils.toLongList(arguments.getLongArray("data")), showSelected, groupName, storageColorData));
        } else if (type.equals("group_size")) {
            selector = new SelectionHolder(new SizeGroupSource(NumberUtils.toLongList(arguments.getLongArray("data")), showSelected, groupName, storageSizeData));
        }
    }


    /**
     * Dispatches on the runtime class of the source chosen in readArguments; keyword and ds are
     * passed through unchanged to the matching search.
     */
    public void filter(String keyword, ArrayList<Long> ds) {
        SelectionSource source = selector.getSource();
        if (source instanceof ColorSearchSource) {
            items = selector.searchMaterials(keyword, ds);
            fragment.setData(items);
        }
        if (source instanceof SizeSearchSource) {
            items = selector.searchStyles(keyword, ds);
            fragment.setData(items);
        }
        if (source instanceof ColorGroupSource) {
            items = selector.searchColorGroups(keyword, ds);
            fragment.setData(items);
        }
        if (source instanceof SizeGroupSource) {
            items = selector.searchSizes(keyword, ds);
            fragment.setData(items);
        }

    }

    /**
     * Works on the given list in place and returns that same list. For example, with names "Blue",
     * a name starting with a Chinese character, and "3XL": the Chinese name gets its first
     * character's pinyin and "~" put in front for sorting, "3XL" moves to the tail, the letters
     * become B, the pinyin letter and "#", and the prefix is removed again before returning.
     */
    public List<ViewState> sortAndIndex(List<ViewState> list) {
        List<ViewState> otherSigns = new ArrayList<>();
        // An empty list clears the fragment's letter index rather than leaving the old one.
        if (list.isEmpty()) {
            fragment.setLetters(new ArrayList<String>());
            return list;
        }
        for (int i = 0; i < list.size(); i++) {
            ViewState viewState = list.get(i);
            String name = viewState.getName();
            // Entries with an empty name stay in the main list and are sorted, but they get no
            // index letter.
            if (StringUtils.isEmpty(name)) {
                continue;
            }
            String name_sub = name.substring(0, 1);
            // Only the first character is tested and converted, and only characters in the basic
            // CJK ideograph range count.
            if (name_sub.matches("[\\u4e00-\\u9fa5]+")) {
                name = pinyinHelper.toPinyin(name_sub).toUpperCase() + "~" + viewState.getName();
                viewState.setName(name);
            }
            // An entry whose first character is not A–Z in either case is moved to otherSigns. The
            // i-- keeps the loop from skipping the element that shifts into slot i after the
            // removal.
            if (!name.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                otherSigns.add(list.get(i));
                list.remove(i);
                i--;
            }
        }

        // Comparing uppercased names makes the order case-insensitive, so prefixed Chinese names
        // fall among Latin names by their pinyin.
        Collections.sort(list, new Comparator<ViewState>() {
            @Override
            public int compare(ViewState o1, ViewState o2) {
                return o1.getName().toUpperCase().compareTo(o2.getName().toUpperCase());
            }
        });

        letterPositions = new HashMap<>();
        letters = new ArrayList<>();
        if (letterPositions.isEmpty() && letters.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                if (StringUtils.isEmpty(name)) {
                    continue;
                }
                String key = name.substring(0, 1).toUpperCase();
                // The list is already sorted, so the first index seen for a letter is where that
                // letter's group begins.
                if (!(letterPositions.containsKey(key))) {
                    letterPositions.put(key, i);
                }
                if (!letters.contains(key)) {
                    letters.add(key);
                }
            }
            if (!otherSigns.isEmpty()) {
                letters.add("#");
                // list.size() is taken before otherSigns are appended, so "#" points at the first
                // of them.
                letterPositions.put("#", list.size());
            }
        }
        fragment.setLetters(letters);

        // Entries that do not start with a letter keep their original relative order and are not
        // sorted.
        if (!otherSigns.isEmpty()) {
            list.addAll(otherSigns);
        }

        // Strip the pinyin prefix added for sorting
        for (int i = 0; i < list.size(); i++) {
            ViewState viewState = list.get(i);
            String name = viewState.getName();
            if (StringUtils.isEmpty(name)) {
                continue;
            }
            // The prefix runs up to the first "~", which is followed by the original leading
            // Chinese character.
            int tilde = name.indexOf("~");
            // Requiring a Chinese character right after the "~" leaves alone names that contain
            // "~" but never got a prefix.
            if (tilde > 0 && name.substring(tilde + 1).matches("(?s)[\\u4e00-\\u9fa5].*")) {
                viewState.setName(name.substring(tilde + 1));
            }
        }

        return list;
    }

    /**
     * Sets to_hide to 2 on the matching local row and writes it back. Only the two group types do
     * this; for other types, or when no row has the id, nothing changes.
     */
    private void hideItem(long id) {
        if (type.equals("group_color")) {
            Color color = DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Id.eq(id))
                    .unique();
            if (color != null) {
                color.setTo_hide(2);
                DaoUtils.getColorManager().insertOrReplace(color);
            }
        } else if (type.equals("group_size")) {
            Size size = DaoUtils.getSizeManager().getQueryBuilder()
                    .where(SizeDao.Properties.Id.eq(id))
                    .unique();
            if (size != null) {
                size.setTo_hide(2);
                DaoUtils.getSizeManager().insertOrReplace(size);
            }
        }
    }

    /**
     * The list changes only when the reply parses and has status 1. In that case the local row is
     * hidden before the fragment toggles the item at position. An error or any other status only
     * hides the loading indicator.
     */
    public void deleteItem(final long id, final int position) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", id + "");
        fragment.showLoading();
        NetManager.post(ApiUrls.getGroupDeleteUrl(type), params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                fragment.hideLoading();

            }

            @Override
            public void onSuccess(String t) {
                fragment.hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(t, BaseRequest.class);
                if (baseRequest == null) {
                    return;
                }
                boolean resultCode = baseRequest.getStatus() == 1;
                if (resultCode) {
                    hideItem(id);
                    fragment.toggleItem(id, position);
                }
            }
        });

    }
}
