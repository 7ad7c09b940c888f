/*
 * Shows the colors or sizes picked by the "type" argument ("group_color" or "group_size") as tabs
 * of child DataFragments, and lets the user search, select, add, edit and regroup them. The tab
 * list always has three fixed tabs (selected, all and unclassified) followed by one tab per group
 * from the side RecyclerView. buildGroupFragments rebuilds that list whenever the groups change,
 * and switchFragment hides and shows the children inside the frame. ColorSizeManagePresenter holds
 * the selected ids and does the loading, saving, adding and moving, while the search box always
 * drives the "all" tab. initViews must run before initData, because the adapter and popup it
 * creates are used by showGroups and allList.
 */
package com.torritor.uniontop.fragment.color;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.activity.sale.SaleAddProductActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.colorsize.ColorSizeManagePresenter;
import com.torritor.uniontop.recyclerview.adapter.GroupNameAdapter;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.InputCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ColorSizeFragment extends BaseFragment {
    @BindView(2131230882) View bg_left;
    @BindView(2131230890) View bg_rl;
    @BindView(2131230930) ImageView btn_title_add;
    @BindView(2131230933) ImageView btn_title_add2;
    @BindView(2131230896) EditText et_title_search;
    @BindView(2131231017) View frame;
    private ColorSizeManagePresenter presenter;
    private DialogBuilder dialog;
    private GroupNameAdapter groupAdapter;
    /**
     * Created in initViews on the main looper; any message it receives saves the sort order of the
     * "all" tab through refreshData(false, false, false).
     */
    private Handler handler;
    private Fragment currentFragment;
    private List<Fragment> fragments;
    /**
     * Created anew by each showSortDialog call.
     */
    SortListFragment sortFragment;
    /**
     * Group names matching the text in a dialog's group field; the suggestion adapter shows this
     * same list, and SelectTextRunnable reads from it by position.
     */
    List<String> suggestions;
    /**
     * SelectItem copies of the matching groups, rebuilt in the same order as suggestions.
     */
    private List<SelectItem> groupItems;
    @BindView(2131230884) AppCompatCheckBox rb_select_all;
    @BindView(2131231103) RecyclerView recyclerview;
    /**
     * Suggestion dropdown under a dialog's group field; created in initViews, so dismissPopup and
     * showPopup need that to have run.
     */
    private ListPopupWindow popupWindow;
    @BindView(2131231228) TextView tv_add_guide;
    @BindView(2131231233) TextView tv_all_list;
    @BindView(2131231247) TextView tv_manage;
    @BindView(2131231258) TextView tv_note_1;
    @BindView(2131231259) TextView tv_note_2;
    @BindView(2131231260) TextView tv_note_3;
    @BindView(2131231262) TextView tv_select_all;
    @BindView(2131231264) TextView tv_selected_list;
    @BindView(2131231266) TextView tv_sort_list;
    @BindView(2131231268) TextView tv_unsort_list;
    /**
     * Screen height hidden from the visible frame, measured by the global layout listener in
     * initViews and subtracted when sizing the popup.
     */
    private int keyboardHeight;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Index into fragments of the tab being shown: 0 selected, 1 all, 2 unclassified, and 3 or
     * more for a group at adapter position index - 3.
     */
    private int tabIndex = 1;
    /**
     * When true, the next afterTextChanged in a dialog's group field only resets this flag and
     * does not open the popup, so text set by code does not reopen suggestions.
     */
    boolean ignoreTextChange = false;

    /**
     * Ids given to the three fixed tab entries that buildGroupFragments puts before the real
     * groups.
     */
    private long selectedGroupId = 0;
    private long allGroupId = 1;
    private long unclassifiedGroupId = 2;

    /**
     * Clears the group highlight and paints the three fixed tabs in the normal colors, so the
     * caller can then highlight just one of them; v decides whether the search box also loses
     * focus.
     */
    private void resetTabs(boolean v) {
        groupAdapter.setSelectedPosition(-1);
        int normalBackground = context.getResources().getColor(2131034358);
        int normalText = context.getResources().getColor(2131034143);
        tv_selected_list.setBackgroundColor(normalBackground);
        tv_all_list.setBackgroundColor(normalBackground);
        tv_unsort_list.setBackgroundColor(normalBackground);
        tv_selected_list.setTextColor(normalText);
        tv_all_list.setTextColor(normalText);
        tv_unsort_list.setTextColor(normalText);
        if (v) {
            et_title_search.clearFocus();
        }
    }

    final void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Fills suggestions and groupItems with every group whose name contains the input, ignoring
     * case; for example "re" matches "Red" and "Green". An empty input matches every group,
     * because every string contains "". The lists are cleared in place rather than replaced,
     * because the adapter and SelectTextRunnable hold this same list.
     */
    private void updateSuggestions(String input) {
        if (suggestions == null) {
            suggestions = new ArrayList<>();
        } else {
            suggestions.clear();
        }
        if (groupItems == null) {
            groupItems = new ArrayList<>();
        } else {
            groupItems.clear();
        }
        ArrayList<SelectItem> suggestionItems = new ArrayList<>();
        List<ViewState> allGroups = groupAdapter.getItems();
        if (allGroups != null) {
            for (ViewState group : allGroups) {
                if (group.getName().toLowerCase().contains(input.toLowerCase())) {
                    suggestions.add(group.getName());
                    SelectItem item = new SelectItem();
                    item.setName(group.getName());
                    item.setId(group.getId());
                    suggestionItems.add(item);
                }
            }
        }
        groupItems.addAll(suggestionItems);
    }

    private void showGroups(List<ViewState> data, String type) {
        buildGroupFragments(data, type, null);
    }

    /**
     * Sorts the groups, puts them in the adapter, and builds one DataFragment per tab. The three
     * fixed entries are each inserted at index 0, so the last one inserted comes first; the final
     * order is selected, all, unclassified and then the groups, which matches tabIndex = position
     * + 3. A non-null preserve is reused for the tab whose group_name matches its own, so that tab
     * keeps its state.
     */
    private void buildGroupFragments(List<ViewState> data, String type, DataFragment preserve) {
        List<ViewState> sorted = presenter.sortByInitial(data);
        groupAdapter.setItems(sorted);
        List<ViewState> merged = new ArrayList<>(sorted);
        merged.add(0, new ViewState(unclassifiedGroupId, DbLookup.translateWithDefault("unclassified", "unclassified")));
        merged.add(0, new ViewState(allGroupId, DbLookup.translateWithDefault("all", "all")));
        merged.add(0, new ViewState(selectedGroupId, DbLookup.translateWithDefault("selected", "selected")));

        // The list is replaced while currentFragment still points at the old child, so the next
        // switchFragment hides that child before showing the new one.
        fragments = new ArrayList<>();
        String preserveName = preserve != null ? preserve.getArguments().getString("group_name") : "";
        for (int i = 0; i < merged.size(); i++) {
            if (preserve != null && merged.get(i).getName().equals(preserveName)) {
                fragments.add(preserve);
            } else {
                Bundle args = new Bundle();
                args.putString("group_name", merged.get(i).getName());
                args.putString("type", type);
                // Each new tab gets the selected ids and the stored color and size ids from this
                // fragment's own arguments.
                args.putLongArray("data", getArguments().getLongArray("data"));
                args.putLongArray("storageColorData", getArguments().getLongArray("storageColorData"));
                args.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
                args.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
                DataFragment frag = new DataFragment();
                frag.setArguments(args);
                fragments.add(frag);
            }
        }
        if (preserve != null) {
            // Refreshing with a reused fragment: stay on the current tab.
            return;
        }
        allList();
    }

    /**
     * Add-color dialog with number, name and group fields; the name field starts with the current
     * search text. Typing in or focusing the group field opens group suggestions, and losing focus
     * closes them.
     */
    private void showColorDialog() {
        String numberHtml = "<font color=\"#818186\">" + DbLookup.translateToCn("number") + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\"></font>";
        String nameHtml = "<font color=\"#818186\">" + DbLookup.translateToCn("Colour") + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\"></font>";
        String searchText = et_title_search.getText().toString().trim();
        List<String> errors = new ArrayList<>();
        dialog = new DialogBuilder(context)
                .setLayout(2131427443)
                .setText(2131232195, Html.fromHtml(numberHtml))
                .setText(2131232194, Html.fromHtml(nameHtml))
                .setText(2131232226, DbLookup.translateToCn("Confirm"))
                .setText(2131230893, searchText)
                .setText(2131232204, DbLookup.translateToCn("grouping"))
                .setVisible(2131231807, false)
                .setInputListeners(2131230897, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The field is looked up in the dialog on each change instead of being
                        // kept, because dialog is reassigned by each add or edit dialog.
                        EditText et = (EditText) dialog.getDialog().findViewById(2131230897);
                        if (ignoreTextChange) {
                            ignoreTextChange = false;
                            return;
                        }
                        showSuggestions(et);
                    }
                }, new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            showSuggestions((EditText) v);
                        } else {
                            dismissPopup();
                        }
                    }
                })
                .setWidthRatio(0.7f);
        // Unless the setting is "1", a number must be typed, so both number and name are required
        // and the number field gets focus. With "1", only the name is required and two rows of the
        // layout are hidden. In both cases the confirm button reads the three fields listed first
        // and passes three values to presenter.addColor.
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            errors.add(DbLookup.translateToCn("number") + ": " + DbLookup.translateToCn("Can not be empty"));
            errors.add(DbLookup.translateToCn("Color name") + ": " + DbLookup.translateToCn("Can not be empty"));
            dialog.requestFocus(2131230894)
                    .setConfirm(new int[]{2131230894, 2131230893, 2131230897}, 2131232226, new int[]{2131230894, 2131230893}, errors, false, new InputCallback() {
                        @Override
                        public void onConfirm(View view, String[] values) {
                            presenter.addColor(values[0], values[1], values[2]);
                        }
                    });
        } else {
            errors.add(DbLookup.translateToCn("Color name") + ": " + DbLookup.translateToCn("Can not be empty"));
            dialog.setVisible(2131231503, false)
                    .setVisible(2131231083, false)
                    .setConfirm(new int[]{2131230894, 2131230893, 2131230897}, 2131232226, new int[]{2131230893}, errors, false, new InputCallback() {
                        @Override
                        public void onConfirm(View view, String[] values) {
                            presenter.addColor(values[0], values[1], values[2]);
                        }
                    });
        }

        // Closing the dialog also closes the popup anchored to its field, and sets
        // ignoreTextChange so the next group-field text change does not reopen it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ignoreTextChange = true;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Same flow as showColorDialog but for sizes: it uses size labels, the setauto_size_no
     * setting, and presenter.addSize on confirm.
     */
    private void showSizeDialog() {
        String numberHtml = "<font color=\"#818186\">" + DbLookup.translateToCn("Size number") + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\"></font>";
        String nameHtml = "<font color=\"#818186\">" + DbLookup.translateOrDefault("Size", 2131624866) + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\"></font>";
        String searchText = et_title_search.getText().toString().trim();
        List<String> errors = new ArrayList<>();
        dialog = new DialogBuilder(context)
                .setLayout(2131427443)
                .setText(2131232195, Html.fromHtml(numberHtml))
                .setText(2131232194, Html.fromHtml(nameHtml))
                .setText(2131232226, DbLookup.translateToCn("Confirm"))
                .setText(2131230893, searchText)
                .setText(2131232204, DbLookup.translateToCn("grouping"))
                .setVisible(2131231807, false)
                .setInputListeners(2131230897, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText et = (EditText) dialog.getDialog().findViewById(2131230897);
                        if (ignoreTextChange) {
                            ignoreTextChange = false;
                            return;
                        }
                        showSuggestions(et);
                    }
                }, new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            showSuggestions((EditText) v);
                        } else {
                            dismissPopup();
                        }
                    }
                })
                .setWidthRatio(0.7f);
        if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
            errors.add(DbLookup.translateToCn("number") + ": " + DbLookup.translateToCn("Can not be empty"));
            errors.add(DbLookup.translateToCn("Size name") + ": " + DbLookup.translateToCn("Can not be empty"));
            dialog.requestFocus(2131230894)
                    .setConfirm(new int[]{2131230894, 2131230893, 2131230897}, 2131232226, new int[]{2131230894, 2131230893}, errors, false, new InputCallback() {
                        @Override
                        public void onConfirm(View view, String[] values) {
                            presenter.addSize(values[0], values[1], values[2]);
                        }
                    });
        } else {
            errors.add(DbLookup.translateToCn("Size name") + ": " + DbLookup.translateToCn("Can not be empty"));
            dialog.setVisible(2131231503, false)
                    .setVisible(2131231083, false)
                    .setConfirm(new int[]{2131230894, 2131230893, 2131230897}, 2131232226, new int[]{2131230893}, errors, false, new InputCallback() {
                        @Override
                        public void onConfirm(View view, String[] values) {
                            presenter.addSize(values[0], values[1], values[2]);
                        }
                    });
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ignoreTextChange = true;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Called on every text change and each focus gain of a group field; it recomputes the matches
     * and shows the popup again, with a click listener bound to that field.
     */
    private void showSuggestions(EditText et) {
        updateSuggestions(et.getText().toString());
        setupPopup(et, new SuggestionClickListener(this, et));
    }

    /**
     * Static class that holds the fragment and the field explicitly; a click fills that field with
     * the chosen suggestion.
     */
    private static class SuggestionClickListener implements AdapterView.OnItemClickListener {
        final ColorSizeFragment fragment;
        final EditText editText;

        SuggestionClickListener(ColorSizeFragment fragment, EditText editText) {
            this.fragment = fragment;
            this.editText = editText;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Set before the delayed setText, so the text change it causes does not reopen the
            // popup that is being closed.
            fragment.ignoreTextChange = true;
            // Fills the field 300 ms later instead of at once, while the popup is dismissed
            // straight away.
            editText.postDelayed(new SelectTextRunnable(this, position), 300);
            fragment.dismissPopup();
        }
    }

    /**
     * Writes the suggestion at the clicked position into the field and selects it all, so the next
     * keystroke replaces it.
     */
    private static class SelectTextRunnable implements Runnable {
        final SuggestionClickListener owner;
        final int position;

        SelectTextRunnable(SuggestionClickListener owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public void run() {
            owner.editText.setText(owner.fragment.suggestions.get(position));
            owner.editText.selectAll();
        }
    }

    /**
     * Fits the popup between its anchor and the keyboard, then shows it when there are matches and
     * hides it when there are none. It does nothing until setupPopup has set an anchor.
     */
    private void showPopup() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int contentHeight = ViewUtils.measureAdapterHeight(popupWindow.getListView(), suggestionAdapter);
            // Space below the anchor, minus the keyboard and a 50 px margin. For example, a 1920
            // px screen, an anchor at y 800 and a 720 px keyboard give 1920 - 800 - 720 - 50 =
            // 350, so 200 px of content is shown whole and 500 px is cut to 350.
            int availableHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            // In these two activities, 260 dp more is taken off the available height.
            if (getActivity() instanceof SaleAddProductActivity || getActivity() instanceof OrderAddProductActivity) {
                availableHeight -= DimensionUtils.dpToPx(260.0F);
            }
            // The popup is as tall as its content but capped at the available space. If the
            // available space is negative, the height is held at zero.
            popupWindow.setHeight(Math.max(0, contentHeight >= availableHeight ? availableHeight : contentHeight));
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Any exception thrown while showing the popup is printed and otherwise ignored.
            try {
                if (!suggestions.isEmpty()) {
                    popupWindow.show();
                    if (suggestionAdapter != null) {
                        suggestionAdapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new adapter over the shared suggestions list each time and anchors the popup to the
     * given view.
     */
    private void setupPopup(View anchorView, AdapterView.OnItemClickListener onItemClickListener) {
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(anchorView);
        showPopup();
    }

    /**
     * Makes target the visible child in the frame. A child that has not been added yet is added;
     * one that has been added is only shown again, so its list and scroll state are kept.
     */
    private void switchFragment(Fragment target) {
        if (target == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // On the very first switch the target is added, and appended to fragments only if it is
        // not already there. It then equals currentFragment, so the block below is skipped for
        // that call.
        if (currentFragment == null) {
            transaction.add(frame.getId(), target).commit();
            if (!fragments.contains(target)) {
                fragments.add(target);
            }
            currentFragment = target;
        }
        if (currentFragment != target) {
            if (!target.isAdded()) {
                transaction.hide(currentFragment).add(frame.getId(), target).commit();
            } else {
                transaction.hide(currentFragment).show(target).commit();
            }
            currentFragment = target;
            // When the tab cannot apply the selection through selectItems, the selected ids are
            // stored in its arguments under "selected_ids" instead.
            if (!((DataFragment) target).selectItems(presenter.getSelectedIds())) {
                currentFragment.getArguments().putLongArray("selected_ids", presenter.getSelectedArray());
            }
            // On the "all" tab, a keyword still in the box is searched again on the new child. On
            // every other tab the box is cleared, and that setText also fires search() through
            // @OnTextChanged with an empty keyword.
            if (tabIndex == 1) {
                if (!StringUtils.isEmpty(et_title_search)) {
                    search();
                }
            }
            if (tabIndex != 1) {
                if (!StringUtils.isEmpty(et_title_search)) {
                    et_title_search.setText("");
                    et_title_search.clearFocus();
                }
            }
        }
    }

    public void removeColor(long colorId) {
        presenter.addSelected(colorId);
    }

    /**
     * Appends a group named name to the adapter and a matching DataFragment to the end of
     * fragments without re-sorting, so the new tab's index stays position + 3 as long as both
     * lists were in step.
     */
    public void addGroup(String name) {
        ViewState color = new ViewState();
        color.setName(name);
        groupAdapter.getItems().add(color);
        groupAdapter.notifyDataSetChanged();
        Bundle args = new Bundle();
        args.putString("group_name", name);
        args.putString("type", getArguments().getString("type"));

        args.putLongArray("storageColorData", getArguments().getLongArray("storageColorData"));
        args.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
        args.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId",false));

        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        fragments.add(fragment);
    }

    /**
     * Stores the current groups as JSON under "sort_list" in this fragment's own arguments, then
     * hands that same bundle to the sort dialog, so the dialog sees every key this fragment has.
     */
    public void showSortDialog() {
        sortFragment = new SortListFragment();
        getArguments().putString("sort_list", JsonUtils.toJson(groupAdapter.getItems()));
        sortFragment.setArguments(getArguments());
        FragmentTransaction manager = getChildFragmentManager().beginTransaction();
        sortFragment.show(manager, "SortListFragment");
    }

    public void removeSize(long sizeId) {
        presenter.removeSelected(sizeId);
    }

    /**
     * Removes the first tab and the first adapter entry whose name equals the group's original
     * name. If a tab is removed, the view goes back to the "all" tab; the adapter list is edited
     * directly through getGroupList.
     */
    public void removeGroup(ViewState oldGroup) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            String name = fragment.getArguments().getString("group_name");
            if (oldGroup.getOriginalName().equals(name)) {
                fragments.remove(i);
                allList();
                break;
            }
        }
        List<ViewState> oldGroups = getGroupList();
        for (int i = 0; i < oldGroups.size(); i++) {
            String name = oldGroups.get(i).getName();
            if (oldGroup.getOriginalName().equals(name)) {
                oldGroups.remove(i);
                groupAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Finds the host fragment by tag in the activity's manager, then the add dialog in that host's
     * child manager. It does nothing in other activities, and it needs the host fragment to be
     * present under that tag.
     */
    public void dismissAddDialog() {
        if (getActivity() instanceof SaleAddProductActivity) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment");
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            AddColorSizeDialogFragment dialogFragment = (AddColorSizeDialogFragment) fragmentManager.findFragmentByTag("AddColorSizeDialogFragment");
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        } else if (getActivity() instanceof OrderAddProductActivity) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("OrderProductInfoFragment");
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            AddColorSizeDialogFragment dialogFragment = (AddColorSizeDialogFragment) fragmentManager.findFragmentByTag("AddColorSizeDialogFragment");
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Returns the adapter's live list, not a copy, so changes made through it show up in the
     * adapter after notifyDataSetChanged.
     */
    public List<ViewState> getGroupList() {
        return groupAdapter.getItems();
    }

    public Handler getHandler() {
        return handler;
    }

    public long[] getSelectedIds() {
        return presenter.getSelectedArray();
    }

    public void setSelectAllChecked(boolean isCheckAll) {
        rb_select_all.setChecked(isCheckAll);
    }

    /**
     * Rebuilds every tab from the current groups and returns to the "all" tab.
     */
    public void refreshGroups() {
        String type = getArguments().getString("type");
        showGroups(groupAdapter.getItems(), type);
    }

    /**
     * Reloads the current tab, or runs the search when the box has text. switchFragment clears the
     * box on every other tab, so a keyword normally means the "all" tab is shown. The tabs are
     * then rebuilt, reusing this tab so the view stays where it is.
     */
    public void refreshCurrent() {
        String type = getArguments().getString("type");
        DataFragment targetFragment = (DataFragment) fragments.get(tabIndex);
        String keyword = et_title_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            targetFragment.reload();
            targetFragment.selectItems(presenter.getSelectedIds());
        } else {
            search();
        }
        buildGroupFragments(groupAdapter.getItems(), type, targetFragment);
    }

    public void showGroupsFrom(List<ViewState> data) {
        String type = getArguments().getString("type");
        showGroups(data, type);
    }

    /**
     * Walks the same chain of tags as dismissAddDialog, one level deeper, to find
     * AddColorSizeFragment inside the add dialog and call its sure().
     */
    public void confirmAddItem() {
        if (getActivity() instanceof SaleAddProductActivity) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment");
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Fragment dialogFragment = fragmentManager.findFragmentByTag("AddColorSizeDialogFragment");
            FragmentManager colorSizeManager = dialogFragment.getChildFragmentManager();
            AddColorSizeFragment colorSizeFragment = (AddColorSizeFragment) colorSizeManager.findFragmentByTag("AddColorSizeFragment");
            if (colorSizeFragment != null) {
                colorSizeFragment.sure();
            }
        } else if (getActivity() instanceof OrderAddProductActivity) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("OrderProductInfoFragment");
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Fragment dialogFragment = fragmentManager.findFragmentByTag("AddColorSizeDialogFragment");
            FragmentManager colorSizeManager = dialogFragment.getChildFragmentManager();
            AddColorSizeFragment colorSizeFragment = (AddColorSizeFragment) colorSizeManager.findFragmentByTag("AddColorSizeFragment");
            if (colorSizeFragment != null) {
                colorSizeFragment.sure();
            }
        }
    }

    public void setSearchKeyword(String key) {
        tabIndex = 1;
        et_title_search.setText(key);
    }

    /**
     * Shows the guide only when select is true and the "select_multiple_" + type preference is
     * set; for colors the key is select_multiple_group_color. With clearFlag, the preference is
     * turned off, so the guide does not come back after that.
     */
    public void updateAddGuide(boolean select, boolean clearFlag) {
        boolean showGuide = select && AppPreferences.getBooleanPref("select_multiple_" + getArguments().getString("type"));
        ViewUtils.setVisibleOrGone(tv_add_guide, showGuide);
        if (clearFlag) {
            AppPreferences.setBooleanPref("select_multiple_" + getArguments().getString("type"), false);
        }
    }

    /**
     * Opens the number, name and group dialog filled with the stored color or size that has this
     * id. If the type is unknown or no item is found, the fields start empty. Confirming sends the
     * id and the three values to presenter.updateItem.
     */
    public void showEditDialog(long item_id) {
        String title = "";
        String subTitle = "";
        String value = "";
        String value1 = "";
        String value2 = "";

        String type = getArguments().getString("type");
        if (type.equals("group_color")) {
            title = DbLookup.translateToCn("Colour");
            subTitle = DbLookup.translateToCn("Color name");
            AppConfigHolder.getConfig().getSetauto_color_no().equals("1");
            Color color = DbLookup.findAnyColorById(item_id);
            if (color != null) {
                value = color.getColor_no();
                value1 = color.getColor_name();
                value2 = color.getGroup_name();
            }
        } else if (type.equals("group_size")) {
            title = DbLookup.translateOrDefault("Size", 2131624866);
            subTitle = DbLookup.translateToCn("Size name");
            AppConfigHolder.getConfig().getSetauto_size_no().equals("1");
            Size size = DbLookup.findAnySizeById(item_id);
            if (size != null) {
                value = size.getSize_no();
                value1 = size.getSize_name();
                value2 = size.getGroup_name();
            }
        }

        String numberHtml = "<font color=\"#818186\">" + DbLookup.translateToCn("number") + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\"></font>";
        String nameHtml = "<font color=\"#818186\">" + title + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\"></font>";
        List<String> errors = new ArrayList<>();
        dialog = new DialogBuilder(context)
                .setLayout(2131427443)
                .setText(2131232195, Html.fromHtml(numberHtml))
                .setText(2131232194, Html.fromHtml(nameHtml))
                .setText(2131232226, DbLookup.translateToCn("Confirm"))
                .setText(2131230893, value1)
                .setText(2131230894, value)
                .setText(2131230897, value2)
                .setText(2131232204, DbLookup.translateToCn("grouping"))
                .setVisible(2131231083, false)
                .setVisible(2131231503, false)
                .setVisible(2131231807, false)
                .setInputListeners(2131230897, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText et = (EditText) dialog.getDialog().findViewById(2131230897);
                        if (ignoreTextChange) {
                            ignoreTextChange = false;
                            return;
                        }
                        showSuggestions(et);
                    }
                }, new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            showSuggestions((EditText) v);
                        } else {
                            dismissPopup();
                        }
                    }
                })
                .setWidthRatio(0.7f);
        // This check reads the numbering setting that matches the type being edited.
        if (!("group_size".equals(type) ? AppConfigHolder.getConfig().getSetauto_size_no() : AppConfigHolder.getConfig().getSetauto_color_no()).equals("1")) {
            errors.add(DbLookup.translateToCn("number") + ": " + DbLookup.translateToCn("Can not be empty"));
            errors.add(subTitle + ": " + DbLookup.translateToCn("Can not be empty"));
            dialog.requestFocus(2131230894)
                    .setConfirm(new int[]{2131230894, 2131230893, 2131230897}, 2131232226, new int[]{2131230894, 2131230893}, errors, false, new InputCallback() {
                        @Override
                        public void onConfirm(View view, String[] values) {
                            presenter.updateItem(item_id, values[0], values[1], values[2]);
                        }
                    });
        } else {
            errors.add(subTitle + ": " + DbLookup.translateToCn("Can not be empty"));
            dialog.setVisible(2131231503, false)
                    .setVisible(2131231083, false)
                    .setConfirm(new int[]{2131230894, 2131230893, 2131230897}, 2131232226, new int[]{2131230893}, errors, false, new InputCallback() {
                        @Override
                        public void onConfirm(View view, String[] values) {
                            presenter.updateItem(item_id, values[0], values[1], values[2]);
                        }
                    });
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ignoreTextChange = true;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Focus is cleared before the text is set, and the whole text is then selected so the next
     * keystroke replaces it; the setText also runs search().
     */
    public void setSearchTextSelectAll(String key) {
        et_title_search.clearFocus();
        et_title_search.setText(key);
        et_title_search.selectAll();
    }

    /**
     * The add button first drops search focus and hides the keyboard. It stops when the "all" tab
     * reports the name as a duplicate, or when the presenter's check fails. Only when there are no
     * groups, automatic numbering is "1" and the name is not empty does it add directly: for
     * example "Red" goes to presenter.addColorGroup("Red"). Every other case opens the add dialog.
     */
    @OnClick({2131230930}) void addNow() {
        searchFocusChange(false);
        String type = presenter.getGroupType();
        if (type.equals("group_color")) {
            // The color name is used as typed, while the size branch below trims it.
            String name = et_title_search.getText().toString();
            DataFragment fragment = (DataFragment) fragments.get(1);
            if (fragment.checkDuplicate(name) || !presenter.checkNameDuplicate(name, type)) {
                return;
            }
            if (groupAdapter.getItems().isEmpty()) {
                if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
                    showColorDialog();
                } else if (!TextUtils.isEmpty(name)) {
                    presenter.addColorGroup(name);
                } else {
                    showColorDialog();
                }
            } else {
                showColorDialog();
            }
        } else if (type.equals("group_size")) {
            DataFragment fragment = (DataFragment) fragments.get(1);
            String name = et_title_search.getText().toString().trim();
            if (!fragment.checkDuplicate(name) && presenter.checkNameDuplicate(name, type)) {
                if (groupAdapter.getItems().isEmpty()) {
                    if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
                        showSizeDialog();
                    } else if (!TextUtils.isEmpty(name)) {
                        // A direct size add passes an empty number and an empty group.
                        presenter.addSize("", name, "");
                    } else {
                        showSizeDialog();
                    }
                } else {
                    showSizeDialog();
                }
            }
        }
    }

    /**
     * Shows the "all" tab at index 1 and highlights its label.
     */
    @OnClick({2131231233}) void allList() {
        switchFragment(fragments.get(1));
        resetTabs(true);
        tv_all_list.setBackgroundColor(context.getResources().getColor(2131034372));
        tv_all_list.setTextColor(context.getResources().getColor(2131034170));
        tabIndex = 1;
    }

    /**
     * Collects the changed items from the "all" tab and passes them with the three flags to
     * presenter.saveSortOrder.
     */
    public void refreshData(boolean one, boolean two, boolean three) {
        List<ViewState> changedItems = new ArrayList<>();
        DataFragment allFragment = (DataFragment) fragments.get(1);
        if (allFragment != null) {
            changedItems.addAll(allFragment.collectChangedItems());
        }
        presenter.saveSortOrder(changedItems, one, two, three);
    }

    /**
     * Hides the guide and turns its preference off, so updateAddGuide will not show it again for
     * this type.
     */
    @OnClick({2131231228}) void changeAddGuide() {
        AppPreferences.setBooleanPref("select_multiple_" + getArguments().getString("type"), false);
        tv_add_guide.setVisibility(View.GONE);
    }

    /**
     * Tapping the overlay leaves move mode: bg_rl being visible is what marks move mode for
     * onGroupSelected and unsortList.
     */
    @OnClick({2131230890}) void closeBgRl() {
        bg_rl.setVisibility(View.GONE);
        bg_left.setVisibility(View.GONE);
    }

    /**
     * Gives the presenter the selected ids from "data" and the stored ids for this type, then
     * loads the group names and builds the tabs.
     */
    @Override
    protected void initData() {
        presenter = new ColorSizeManagePresenter(this);
        presenter.setSelectedIds(NumberUtils.toLongArrayList(getArguments().getLongArray("data")));

        String type = getArguments().getString("type");
        if ("group_color".equals(type)) {
            presenter.setInitialIds(NumberUtils.toLongArrayList(getArguments().getLongArray("storageColorData")));
        } else if ("group_size".equals(type)) {
            presenter.setInitialIds(NumberUtils.toLongArrayList(getArguments().getLongArray("storageSizeData")));
        }
        List<ViewState> groups = presenter.loadGroupNames(type);
        showGroups(groups, type);

        allList();
    }

    /**
     * Closes whichever add or edit dialog was built last, because each of them overwrites dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return 2131427466;
    }

    /**
     * Sets the translated labels; the manage and grouping controls show only when the type's
     * permission list has "update".
     */
    @Override
    protected void setupTexts() {
        tv_note_1.setText(DbLookup.translateToCn("sort_group_notice_1"));
        tv_note_2.setText(DbLookup.translateToCn("sort_group_notice_2"));
        tv_note_3.setText(DbLookup.translateToCn("close"));

        tv_selected_list.setText(DbLookup.translateToCn("selected"));
        tv_all_list.setText(DbLookup.translateToCn("all"));
        tv_unsort_list.setText(DbLookup.translateToCn("unclassified"));

        tv_select_all.setText(DbLookup.translateToCn("select_all"));
        tv_sort_list.setText(DbLookup.translateToCn("grouping"));
        tv_manage.setText(DbLookup.translateToCn("manage"));
        String type = getArguments().getString("type");
        if (type.equals("group_color")) {
            List<String> colorPurview = AppConfigHolder.getPurview().getColor();
            ViewUtils.setVisibleOrGone(tv_manage, colorPurview.contains("update"));
            ViewUtils.setVisibleOrGone(tv_sort_list, colorPurview.contains("update"));
            et_title_search.setHint(DbLookup.translateToCn("Colour"));
        } else if (type.equals("group_size")) {
            List<String> sizePurview = AppConfigHolder.getPurview().getSize();
            ViewUtils.setVisibleOrGone(tv_manage, sizePurview.contains("update"));
            ViewUtils.setVisibleOrGone(tv_sort_list, sizePurview.contains("update"));
            et_title_search.setHint(DbLookup.translateOrDefault("Size", 2131624866));
        }
    }

    /**
     * Wires up the views that initData needs, so it must run first.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        setupTexts();
        et_title_search.setSelectAllOnFocus(true);
        // Any non-empty "hide_add" argument hides the add button here.
        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
            btn_title_add.setVisibility(View.GONE);
        }

        String type = getArguments().getString("type");
        if ("group_color".equals(type)) {
            // The group list opens according to the saved choice for this type; showGroupList
            // toggles it from the visibility the layout gives ll_list.
            if (AppPreferences.getGroupColorTab()) {
                showGroupList();
            } else {
                tv_manage.setVisibility(View.GONE);
            }
            ViewUtils.setVisibleOrGone(btn_title_add, AppConfigHolder.getPurview().getColor().contains("insert"));
        } else if ("group_size".equals(type)) {
            if (AppPreferences.getGroupSizeTab()) {
                showGroupList();
            } else {
                tv_manage.setVisibility(View.GONE);
            }
            ViewUtils.setVisibleOrGone(btn_title_add, AppConfigHolder.getPurview().getSize().contains("insert"));
        }

        groupAdapter = new GroupNameAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(groupAdapter);
        groupAdapter.setListener(new GroupNameAdapter.OnGroupSelectedListener() {
            // In move mode, picking a group moves the selected items into group p and leaves move
            // mode; otherwise that group's tab is shown.
            @Override
            public void onGroupSelected(int position, String p) {
                if (bg_rl.getVisibility() == View.VISIBLE) {
                    bg_left.setVisibility(View.GONE);
                    bg_rl.setVisibility(View.GONE);
                    presenter.moveToGroup(p);
                } else {
                    resetTabs(true);
                    groupAdapter.setSelectedPosition(position);
                    // The first three fragments are the selected, all and unclassified tabs
                    tabIndex = position + 3;
                    switchFragment(fragments.get(tabIndex));
                    et_title_search.clearFocus();
                }
            }
        });
        // Returning false lets the list still scroll and handle clicks after the search box loses
        // focus.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_title_search.clearFocus();
                return false;
            }
        });
        popupWindow = new ListPopupWindow(context);
        View contentView = getActivity().getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height hidden by the soft keyboard, used to fit the suggestion popup
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentView.getRootView().getHeight();
                // For example, a 1920 px root with a visible frame from 0 to 1200 gives 720. A
                // showing popup is then resized to fit.
                keyboardHeight = screenHeight - (r.bottom - r.top);
                if (popupWindow.isShowing()) {
                    showPopup();
                }
            }
        });
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                refreshData(false, false, false);
            }
        };
    }

    /**
     * Opens the sort dialog for the current groups.
     */
    @OnClick({2131231247}) void manageList() {
        showSortDialog();
    }

    /**
     * The empty handler makes the view clickable, so taps on it are used up there and do not reach
     * the views below.
     */
    @OnClick({2131230891}) void noClick() {
    }

    /**
     * Detaches the presenter and drops pending handler messages, so refreshData does not run after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachFragment();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the add guide and turns off its preference when the view goes away, so it shows at
        // most once; the check skips this if the view was never bound.
        if (tv_add_guide != null) {
            updateAddGuide(false, true);
        }
        super.onDestroyView();
    }

    /**
     * Takes focus off the search box and hides the keyboard when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        searchFocusChange(false);
    }

    /**
     * Runs on every change to the search box, including text set by code. It always searches the
     * "all" tab, passing the current selection; when the search reports false, the keyword is
     * saved under "search_key" in that tab's arguments.
     */
    @OnTextChanged({2131230896}) public void search() {
        DataFragment fragment = (DataFragment) fragments.get(1);
        String keyword = et_title_search.getText().toString().trim();
        boolean status = fragment.search(keyword, NumberUtils.toLongList(presenter.getSelectedArray()));
        if (!status) {
            fragment.getArguments().putString("search_key", keyword);
        }
    }

    /**
     * Gaining focus jumps to the "all" tab and shows the keyboard. resetTabs gets false here so it
     * does not clear the focus just gained. Losing focus hides the keyboard.
     */
    @OnFocusChange({2131230896}) void searchFocusChange(boolean isFocus) {
        if (isFocus) {
            tabIndex = 1;
            ViewUtils.requestEditFocus(et_title_search);
            ViewUtils.showKeyboard(getActivity(), et_title_search);
            switchFragment(fragments.get(1));
            resetTabs(false);
            tv_all_list.setBackgroundColor(context.getResources().getColor(2131034372));
            tv_all_list.setTextColor(context.getResources().getColor(2131034170));
        } else {
            ViewUtils.hideKeyboard(getActivity(), et_title_search);
            et_title_search.clearFocus();
        }
    }

    /**
     * Flips the checkbox and applies the new state to the tab being shown, which must be a
     * DataFragment.
     */
    @OnClick({2131230882, 2131231262}) void selectAll() {
        rb_select_all.setChecked(!rb_select_all.isChecked());
        ((DataFragment) currentFragment).selectAll(rb_select_all.isChecked());
    }

    /**
     * Shows the "selected" tab at index 0 and highlights its label.
     */
    @OnClick({2131231264}) void selectedList() {
        tabIndex = 0;
        switchFragment(fragments.get(0));
        resetTabs(true);
        tv_selected_list.setBackgroundColor(context.getResources().getColor(2131034372));
        tv_selected_list.setTextColor(context.getResources().getColor(2131034170));
    }

    /**
     * Side panel that holds the group list, and the icon that toggles it.
     */
    @BindView(2131230898) View ll_list;
    @BindView(2131230928) ImageView iv_list_status;

    /**
     * Opens or closes the group panel and saves the choice for this type. The manage control is
     * hidden while the panel is closed, and shown when it opens only with "update" permission.
     */
    @OnClick({2131230928}) void showGroupList() {
        et_title_search.clearFocus();
        if (ll_list.getVisibility() == View.VISIBLE) {
            tv_manage.setVisibility(View.GONE);
            ll_list.setVisibility(View.GONE);
            iv_list_status.setBackgroundResource(2131493058);
            String type = getArguments().getString("type");
            if ("group_color".equals(type)) {
                AppPreferences.setGroupColorTab(false);
            } else if ("group_size".equals(type)) {
                AppPreferences.setGroupSizeTab(false);
            }
        } else {
            ll_list.setVisibility(View.VISIBLE);
            iv_list_status.setBackgroundResource(2131492995);
            String type = getArguments().getString("type");
            if ("group_color".equals(type)) {
                List<String> colorPurview = AppConfigHolder.getPurview().getColor();
                ViewUtils.setVisibleOrGone(tv_manage, colorPurview.contains("update"));
                AppPreferences.setGroupColorTab(true);
            } else if ("group_size".equals(type)) {
                List<String> sizePurview = AppConfigHolder.getPurview().getSize();
                ViewUtils.setVisibleOrGone(tv_manage, sizePurview.contains("update"));
                AppPreferences.setGroupSizeTab(true);
            }
        }
    }

    /**
     * Needs at least one selected item, and otherwise shows a hint for the type. It then enters
     * move mode by showing the overlay, and opens the group panel so a target group can be picked.
     */
    @OnClick({2131231266}) void sortListClick() {
        boolean noneSelected = presenter.getSelectedIds().isEmpty();
        if (noneSelected) {
            if ("group_color".equals(presenter.getGroupType())) {
                ToastUtils.showToast(DbLookup.translateToCn("check_color_first"));
            } else if ("group_size".equals(presenter.getGroupType())) {
                ToastUtils.showToast(DbLookup.translateToCn("check_size_first"));
            }
            return;
        }
        bg_rl.setVisibility(View.VISIBLE);
        bg_left.setVisibility(View.VISIBLE);
        if (ll_list.getVisibility() != View.VISIBLE) {
            showGroupList();
        }
    }

    /**
     * In move mode, this moves the selected items to the empty group name and leaves move mode;
     * otherwise it shows the "unclassified" tab at index 2.
     */
    @OnClick({2131231268}) void unsortList() {
        if (bg_rl.getVisibility() == View.VISIBLE) {
            bg_rl.setVisibility(View.GONE);
            bg_left.setVisibility(View.GONE);
            presenter.moveToGroup("");
        } else {
            tabIndex = 2;
            switchFragment(fragments.get(2));
            resetTabs(true);
            tv_unsort_list.setBackgroundColor(context.getResources().getColor(2131034372));
            tv_unsort_list.setTextColor(context.getResources().getColor(2131034170));
        }
    }
}
