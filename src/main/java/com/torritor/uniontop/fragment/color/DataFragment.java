/*
 * Shows one color or size list in a RecyclerView and keeps its check marks and select-all box in
 * step with a ColorSizeFragment, which is found by walking the host activity's fragment tags.
 * initView builds the adapter and its listeners. initData then creates the presenter, loads the
 * items and applies the "selected_ids" and "search_key" arguments; setData replaces the list and
 * recomputes selection through syncSelection. For colors, a letter SideBar follows the initial of
 * the first visible row and, when touched, jumps to the presenter's position for that letter. The
 * "type" argument ("group_color" or "group_size") chooses the list behavior and which
 * ColorSizeFragment is used, and that fragment is looked up again on each use rather than kept in
 * a field.
 */
package com.torritor.uniontop.fragment.color;

import com.torritor.uniontop.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.activity.other.ColorSizeActivity;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.colorsize.ColorSizeSelectPresenter;
import com.torritor.uniontop.recyclerview.adapter.MultipleSelectAdapter;
import com.torritor.uniontop.recyclerview.helper.ItemTouchCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends BaseFragment {
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sb_product_review)
    SideBar sb_color;

    /**
     * Created in initData; search and selectItems return false while it is still null.
     */
    private ColorSizeSelectPresenter presenter;
    private MultipleSelectAdapter adapter;
    /**
     * Stays null unless the list is sizes outside the selected group, and onStartMultiSelect
     * ignores long-presses while it is null.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Marks items whose id is in ids as selected, then sets the outer "select all" box only
     * if every item ends up selected. With isOverride the old marks are cleared first, so ids
     * becomes the whole selection; without it, ids only adds to it.
     */
    private void syncSelection(List<Long> ids, boolean isOverride) {
        List<ViewState> items = adapter.getItems();
        boolean isSelectedAll = true;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                ViewState item = items.get(i);

                if (isOverride) {
                    item.setChecked(false);
                }
                // Each id is tested against every item, so a repeated id in ids does no harm; the
                // work grows as items times ids.
                for (int j = 0; j < ids.size(); j++) {
                    if (ids.get(j) == item.getId()) {
                        item.setChecked(true);
                    }
                }
                // One unchecked item after matching is enough to leave select-all off: 3 items
                // with ids matching 2 of them gives false.
                if (!item.isChecked()) {
                    isSelectedAll = false;
                }
            }
            getColorSizeFragment().setSelectAllChecked(isSelectedAll);
        } else {
            // An empty or null item list always turns the select-all box off.
            getColorSizeFragment().setSelectAllChecked(false);
        }
        // Redraws all rows because the mark on any item may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks the ColorSizeFragment to drop search focus unless the presenter's group name equals
     * DbLookup's label for the all group; it runs before list touches, side-bar touches and
     * selection changes.
     */
    private void resetSearchFocus() {
        String type = presenter.getGroupName();
        ColorSizeFragment colorSizeFragment = getColorSizeFragment();

        if (!DbLookup.translateWithDefault("", "all").equals(type)) {
            colorSizeFragment.searchFocusChange(false);
        }
    }

    // Locates the ColorSizeFragment nested under the hosting activity's fragments
    private ColorSizeFragment getColorSizeFragment() {
        FragmentManager fm = null;
        // Each host has its own chain of tags down to the manager that holds the
        // ColorSizeFragments, and any host not matched here is expected to have a
        // ProductInfoDataFragment at the top.
        if (getActivity() instanceof OrderAddProductActivity) {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("OrderProductInfoFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else if (getActivity() instanceof ColorSizeActivity) {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else if (getActivity() instanceof ProductEditActivity) {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ProductInfoDataFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        }

        ColorSizeFragment colorSizeFragment = null;

        // The "type" argument picks the child tag, and any other type leaves the result null.
        String type = getArguments().getString("type");
        if (fm != null) {
            if (type.equals("group_color")) {
                Fragment fragment = fm.findFragmentByTag("ColorSizeFragment_Color");
                if (fragment != null) {
                    colorSizeFragment = (ColorSizeFragment) fragment;
                }
            } else if (type.equals("group_size")) {
                Fragment fragment = fm.findFragmentByTag("ColorSizeFragment_Size");
                if (fragment != null) {
                    colorSizeFragment = (ColorSizeFragment) fragment;
                }
            }

        }
        return colorSizeFragment;
    }

    /**
     * Puts the row at the very top of the list with no offset, rather than only bringing it into
     * view; the side bar jumps to letters this way.
     */
    public void scrollToPosition(int position) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Checks every unchecked item when isSelectAll is true; otherwise unchecks only checked items
     * that are enabled, so disabled items that are checked stay checked. Each id that changes is
     * reported to the ColorSizeFragment.
     */
    public void selectAll(boolean isSelectAll) {
        // Returns before the ColorSizeFragment lookup when there is nothing to change.
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        ColorSizeFragment colorSizeFragment = getColorSizeFragment();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ViewState viewState = adapter.getItems().get(i);
            if (isSelectAll && !viewState.isChecked()) {
                colorSizeFragment.removeColor(viewState.getId());
                viewState.setChecked(true);
            } else if (!isSelectAll && viewState.isChecked() && viewState.isEnabled()) {
                colorSizeFragment.removeSize(viewState.getId());
                viewState.setChecked(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Color data goes through presenter.sortAndIndex before reaching the adapter, while size data
     * is used in the order given.
     */
    public void setData(List<ViewState> data) {
        String type = presenter.getGroupName();
        if (getArguments().getString("type").equals("group_color")) {
            List<ViewState> items = presenter.sortAndIndex(data);

            adapter.setItems(items);
        } else {
            adapter.setItems(data);
        }
        ColorSizeFragment colorSizeFragment = getColorSizeFragment();
        // The add guide is updated only outside the selected group and only when a
        // ColorSizeFragment is found; it is told whether the raw data is empty.
        if (!DbLookup.translateWithDefault("selected", "selected").equals(type) && colorSizeFragment != null) {
            colorSizeFragment.updateAddGuide(data.isEmpty(), false);
        }

        // 初始化选择状态
        syncSelection(new ArrayList<Long>(), false);

    }

    /**
     * requestLayout makes the side bar measure and draw again with the new letters.
     */
    public void setLetters(List<String> letterList) {
        sb_color.setLetterList(letterList);
        sb_color.requestLayout();
    }


    public void hideSideBar() {
        sb_color.setVisibility(View.GONE);
    }

    public void showSideBar() {
        sb_color.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Filters through the presenter, passing ids along, and scrolls back to the first row when the
     * search text is empty; returns false only while the presenter does not exist yet.
     */
    public boolean search(String searchText, ArrayList<Long> ids) {
        if (presenter != null) {
            presenter.filter(searchText, ids);
            if (TextUtils.isEmpty(searchText)) {
                recyclerview.scrollToPosition(0);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The presenter must read the arguments and load items before the selected ids are applied, so
     * that there are items to mark.
     */
    @Override
    protected void initData() {
        presenter = new ColorSizeSelectPresenter(this);
        presenter.readArguments(getArguments());
        presenter.loadItems();

        long[] selected = getArguments().getLongArray("selected_ids");
        // selected_ids is optional, and without it no selection is applied here.
        if (selected != null) {
            selectItems(NumberUtils.toLongList(selected));
        }

        String searchKey = getArguments().getString("search_key");
        if (!TextUtils.isEmpty(searchKey)) {
            search(searchKey, NumberUtils.toLongList(selected));
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427472;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        String type = getArguments().getString("type");
        // Only color lists show the letter side bar, but it is wired up for both types.
        if (type.equals("group_color")) {
            showSideBar();
        } else {
            hideSideBar();
        }
        initSideBar();

        // Swipe is turned on for every type, which is how onDelete below is reached.
        adapter = new MultipleSelectAdapter(activity, type);
        adapter.setSwipeEnabled(true);
        adapter.setListener(new MultipleSelectAdapter.MultipleSelectListener() {
            @Override
            public void onStartMultiSelect(View view) {
                // A long-press starts a drag only when an ItemTouchHelper was attached further
                // down.
                if (itemTouchHelper == null) {
                    return;
                }
                // Pending messages on the ColorSizeFragment's handler are dropped when a drag
                // starts; when the drag state clears, message 1099 is sent to that same handler.
                getColorSizeFragment().getHandler().removeCallbacksAndMessages(null);
                itemTouchHelper.startDrag(recyclerview.getChildViewHolder(view));
            }

            @Override
            public void onStateCleared() {
                getColorSizeFragment().getHandler().sendEmptyMessage(1099);
            }

            @Override
            public void onDelete(ViewState item, int position) {
                // A type other than color or size leaves the prompt empty.
                String content = "";
                if (type.equals("group_color")) {
                    content = DbLookup.translateToCn("remove_color") + " \"" + item.getName() + "\" ?";
                } else if (type.equals("group_size")) {
                    content = DbLookup.translateToCn("remove_size") + " \"" + item.getName() + "\" ?";
                }

                new HintDialog(activity).setMessage(content)
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item is deleted only after the dialog is confirmed, using
                                // the item and position captured when the prompt opened.
                                presenter.deleteItem(item.getId(), position);
                            }
                        }).show();
            }

            @Override
            public void onSelectChanged(ViewState viewState, String countRef, boolean isChecked) {
                resetSearchFocus();
                ColorSizeFragment colorSizeFragment = getColorSizeFragment();
                // countRef must contain "#", and the part after the first "#" is parsed as the id:
                // "x#42" gives 42, while a string with no "#" throws here.
                long tag = NumberUtils.parseLong(countRef.split("#")[1]);

                List<Long> ids = new ArrayList<>();
                // An empty list with no override leaves the marks as the adapter set them and only
                // recomputes the select-all box.
                syncSelection(ids, false);
                // A check is reported through removeColor and an uncheck through removeSize, the
                // same split selectAll uses.
                if (isChecked) {
                    colorSizeFragment.removeColor(tag);
                } else {
                    colorSizeFragment.removeSize(tag);
                }
            }

            @Override
            public void onEdit(ViewState viewState, int position) {
                ColorSizeFragment colorSizeFragment = getColorSizeFragment();
                colorSizeFragment.showEditDialog(viewState.getId());
            }
        });
        recyclerview.setAdapter(adapter);

        // Returning false leaves the touch to the RecyclerView for scrolling and clicks; this
        // listener only clears search focus.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetSearchFocus();
                return false;
            }
        });


        // Sizes outside the "selected" group can be reordered by dragging
        if (type.equals("group_size")) {
            String groupName = getArguments().getString("group_name");
            if (!DbLookup.translateWithDefault("selected", "selected").equals(groupName)) {
                // The callback gets the adapter, so moves made by dragging change the adapter's
                // order; setSortEnabled is turned on only here.
                itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter, true, "up_down"));
                itemTouchHelper.attachToRecyclerView(recyclerview);
                adapter.setSortEnabled(true);
            }
        }
    }

    /**
     * Returns true when content matches an item name, ignoring case. It checks the shown list
     * first and then the items built from the "data" id array. A match in the shown list also
     * checks that item and reports it to the ColorSizeFragment, while a match only among the built
     * items shows a duplicate toast.
     */
    public boolean checkDuplicate(String content) {
        if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            List<ViewState> data = adapter.getItems();
            for (int i = 0; i < data.size(); i++) {
                ViewState viewState = data.get(i);
                // Both sides are lower-cased, so "Red" and "red" count as the same name.
                if(viewState.getName().toLowerCase().equals(content.toLowerCase())) {
                    viewState.setChecked(true);
                    adapter.notifyItemChanged(i);

                    getColorSizeFragment().removeColor(viewState.getId());
                    return true;
                }
            }
        }

        final List<ViewState> beans = new ArrayList<>();
        // The ids in the "data" argument are built into items for the current type; any other type
        // adds none, and the method then returns false.
        long[] longs = getArguments().getLongArray("data");
        ArrayList<Long> ids = NumberUtils.toLongList(longs);

        ViewState viewState;
        String type = getArguments().getString("type");
        if (type.equals("group_color")) {
            beans.addAll(DbLookup.buildColorItems(ids));
        } else if (type.equals("group_size")) {
            beans.addAll(DbLookup.buildSizeItems(ids));
        }

        for (int i = 0; i < beans.size(); i++) {
            viewState = beans.get(i);
            if (viewState.getName().toLowerCase().equals(content.toLowerCase())) {

                ToastUtils.showToast(DbLookup.translateToCn("Duplicate records exist"));
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the items whose stored sort order differs from the one in the database. An item is
     * skipped when either value is empty. Every item's stored sort order is still refreshed to the new
     * order.
     */
    public List<ViewState> collectChangedItems() {
        List<ViewState> changedItems = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                ViewState viewState = adapter.getItems().get(i);

                String newOrder = DbLookup.getSizeSortOrder(viewState.getId());
                String oldOrder = viewState.getSortOrder();
                if(!TextUtils.isEmpty(newOrder) && !TextUtils.isEmpty(oldOrder) && !newOrder.equals(oldOrder)) {
                    changedItems.add(viewState);
                }

                viewState.setStoredSortOrder(newOrder);
            }
            // One full redraw after the loop covers every item whose stored order was refreshed.
            adapter.notifyDataSetChanged();
        }
        return changedItems;
    }

    /**
     * Links the side bar and the list both ways: scrolling highlights the letter of the first
     * visible row, and touching a letter scrolls to that letter's position from the presenter.
     */
    public void initSideBar() {
        sb_color.setBgColor("#2288FE");
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerview
                        .getLayoutManager();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                View view = mLayoutManager.findViewByPosition(firstVisibleItem);
                // Stops when the first visible position has no laid-out view.
                if (view == null) {
                    return;
                }
                String tag = "";
                // With no adapter or no items the tag stays empty, and the handler returns below.
                if (adapter == null || adapter.getItems().isEmpty()) {
                } else {
                    tag = adapter.getItems().get(firstVisibleItem).getName();
                }

                if (StringUtils.isEmpty(tag)) {
                    return;
                }
                // Chinese initials are mapped to their pinyin letter
                String firstWord = tag.substring(0, 1);
                String key;
                // Only a first character in the common CJK range goes through pinyin conversion.
                if (firstWord.matches("[\\u4e00-\\u9fa5]+")) {
                    key = presenter.getPinyinHelper().toPinyin(firstWord);
                    // Only the first character of key is used below, so the text appended after
                    // the pinyin does not change the letter.
                    key = key + "#" + tag;
                } else {
                    key = tag;
                }
                // Example: "red" gives "R", a pinyin starting with "h" gives "H", and "3XL" gives
                // "3", which the next check turns into "#".
                key = key.substring(0, 1)
                        .toUpperCase();
                if (!key.matches("[A-Z]")) {
                    key = "#";
                }
                List<String> letters = sb_color.getLetterList();
                if (!letters.isEmpty()) {
                    // Every matching index is chosen in turn, so if a letter repeats, the last
                    // match wins.
                    for (int i = 0; i < letters.size(); i++) {
                        if (letters.get(i).equals(key)) {
                            sb_color.setChoose(i);
                        }
                    }
                }
            }
        });

        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetter(String s) {
                resetSearchFocus();
                int position = -1;
                // Touches made before the presenter has letter positions do nothing.
                if (presenter == null || presenter.getLetterPositions() == null || presenter.getLetterPositions().isEmpty())
                    return;
                // Only the first character of the touched letter, upper-cased, is used as the key
                // into the presenter's letter map.
                if (presenter.getLetterPositions().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                    position = presenter.getLetterPositions().get(String.valueOf(s.charAt(0)).toUpperCase());
                }

                // A letter with no entry leaves position at -1, and the list does not scroll.
                if (position != -1) {
                    scrollToPosition(position);
                }
            }
        });
        sb_color.setTextView(tv_side_bar_text);
    }

    /**
     * Loads the items again through the presenter from the arguments it already read.
     */
    public void reload() {
        presenter.loadItems();
    }

    /**
     * In the selected group, the list is rebuilt from the given ids; in any other group the ids
     * replace the check marks through syncSelection. Returns false before the presenter exists.
     */
    public boolean selectItems(List<Long> list) {
        if (presenter != null) {
            String groupName = presenter.getGroupName();
            if (DbLookup.translateWithDefault("selected", "selected").equals(groupName)) {
                ArrayList<Long> serverIds = NumberUtils.toLongList(getArguments().getLongArray("data"));
                // Outside ProductEditActivity, ids already in the "data" argument are removed, and
                // this changes the caller's list.
                if(!(getActivity() instanceof ProductEditActivity)) {
                    list.removeAll(serverIds);
                }

                if (getArguments().getString("type").equals("group_color")) {
                    // Each type pairs the ids with its own storage array from the arguments.
                    setData(DbLookup.buildColorItemsSelected(list, NumberUtils.toLongList(getArguments().getLongArray("storageColorData")), true));
                } else if (getArguments().getString("type").equals("group_size")) {
                    setData(DbLookup.buildSizeItemsSelected(list, NumberUtils.toLongList(getArguments().getLongArray("storageSizeData")), true));
                }
                ColorSizeFragment colorSizeFragment = getColorSizeFragment();
                // Select-all is on whenever any id is left after the removal: 3 ids with 1 of them
                // in data leaves 2 and turns it on.
                colorSizeFragment.setSelectAllChecked(list.isEmpty() ? false : true);
            } else {
                syncSelection(list, true);
            }

            return true;
        }
        return false;

    }

    /**
     * Enabled items are removed from the list, while disabled ones are only hidden in place; in
     * both cases the ColorSizeFragment then refreshes.
     */
    public void toggleItem(long checkedId, int position) {
        ViewState viewState = adapter.getItems().get(position);
        if (viewState.isEnabled()) {
            adapter.removeItem(position);
        } else {
            viewState.setVisible(false);
            adapter.notifyItemChanged(position);
        }

        ColorSizeFragment colorSizeFragment = getColorSizeFragment();
        colorSizeFragment.refreshCurrent();

    }

}
