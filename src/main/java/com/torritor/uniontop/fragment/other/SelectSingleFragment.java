/*
 * Shows a searchable, single-choice list in a dialog fragment and hands the chosen item back to
 * the hosting activity. The `initView` method builds the list and reads argument flags that hide
 * or show the search bar, add button, cancel/confirm buttons, close icon and letter side bar.
 * `initViewData` then creates the presenter, starts an empty-query search and wires item clicks.
 * It needs `initView` to have run first, because it uses the adapter created there. The presenter
 * and FilterResp events with tag DATA_CHANGE feed lists into `showList`. A click packs id and name
 * into an Intent for `ApplyForTryActivity`, while a stored boolean per type key decides whether
 * the add guide shows.
 */
package com.torritor.uniontop.fragment.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.ApplyForTryActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.otherExpenses.FilterResp;
import com.torritor.uniontop.bean.otherExpenses.SingleValue2;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.fragment.BaseDialogFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.add.SelectSinglePresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.SingleAdapter;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.RefreshLayout;
import com.torritor.uniontop.widget.SideBar;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All view fields are filled and cleared by SelectSingleFragment_ViewBinding, so they are null
 * before binding and after unbind.
 */
public class SelectSingleFragment extends BaseDialogFragment {

    @BindView(R.id.ll_title_search_card)
    LinearLayout ll_title_search_card;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.add_tv)
    ImageView add_tv;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle_line)
    TextView tv_cancle_line;
    @BindView(R.id.tv_sure_line)
    TextView tv_sure_line;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_title_left_tag)
    TextView tv_title_left_tag;
    @BindView(R.id.tv_title_right_tag)
    TextView tv_title_right_tag;
    @BindView(R.id.rfl_select_single_list)
    RefreshLayout rfl_select_single_list;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.tv_add_guide)
    TextView tv_add_guide;



    /**
     * Created in initView; its item list is what the side bar and load-more checks index into, so
     * it reflects the currently filtered or sorted list, not the presenter's full list.
     */
    private SingleAdapter adapter;
    /**
     * Created in initViewData from the fragment arguments; holds the type, the item list searched
     * by add(), the letter index and the initial sorter.
     */
    private SelectSinglePresenter presenter;
    /**
     * Wraps adapter and is the adapter actually set on recyclerview.
     */
    private RecyclerAdapterWithHF refreshAdapter;

    public void setTitleText(String titleText) {
        tv_title_tag.setText(titleText);
    }

    /**
     * Builds the preference key from the "type" argument, e.g. type "custom" gives
     * "select_single_custom", while type "process_factory" with processMode "m" gives
     * "select_single_m_process_factory". The guide shows only if transtemPage is true (showList
     * passes list-empty), the add button is visible and the stored flag is true. save=true writes
     * false, so the guide stays hidden for that key afterwards. getArguments() must be non-null.
     */
    public void updateAddGuide(boolean transtemPage, boolean save) {
        String type = getArguments().getString("type");
        String selectSingle = "select_single_" + type;
        if ("process_factory".equals(type)) {
            selectSingle = "select_single_" + getArguments().getString("processMode") + "_" + type;
        }
        boolean needShow = transtemPage && add_tv.getVisibility() == View.VISIBLE && AppPreferences.getBooleanPref(selectSingle);
        ViewUtils.setVisibleOrGone(tv_add_guide, needShow);
        if (save) {
            AppPreferences.setBooleanPref(selectSingle, false);
        }
    }

    /**
     * A non-empty "hide_title_add" argument overrides show and keeps the add button gone.
     */
    public void updateAddButton(boolean show) {
        if (!TextUtils.isEmpty(getArguments().getString("hide_title_add"))) {
            ViewUtils.setVisibleOrGone(add_tv, false);
        } else {
            ViewUtils.setVisibleOrGone(add_tv, show);
        }
    }

    @OnClick
    void add() {
        // isFastClick only gates hiding the keyboard; the matching logic below runs on every
        // click.
        if(!ClickThrottle.isFastClick()){
            searchFocusChange(false);
        }
        boolean isContain = false;
        SelectItem item = null;
        // Only these seven types take part; any other type makes the click do nothing beyond the
        // keyboard step.
        if(presenter.getType().equals("custom") || presenter.getType().equals("quarter")
                ||presenter.getType().equals("income") || presenter.getType().equals("pay")
                || presenter.getType().equals("unit") || presenter.getType().equals("stuff_unit")
                || presenter.getType().equals("material_warehouse")){
            if (!TextUtils.isEmpty(search_et.getText().toString().trim())) {
                //搜索框有输入
                String text = search_et.getText().toString().trim();
                if(presenter.getItems() != null && !presenter.getItems().isEmpty()){
                    for (SelectItem selectItem : presenter.getItems()) {
                        // Both sides are lowercased, so "KG" matches "kg". The loop does not stop
                        // on a hit, so with duplicate names the last matching item is used.
                        if (selectItem.getName().toLowerCase().equals(text.toLowerCase())) {
                            isContain = true;
                            item = selectItem;
                        }
                    }
                    if (isContain) {
                        putSelectedItem(item);
                    }
                }
            }else{
                //为空不能自动增加，提示
                if(presenter.getType().equals("custom") || presenter.getType().equals("quarter")
                        ||presenter.getType().equals("income") || presenter.getType().equals("pay")){


                }else if(presenter.getType().equals("unit") || presenter.getType().equals("stuff_unit")){
                    // The message is two looked-up strings joined with no separator.
                    ToastUtils.showToast(DbLookup.translateToCn("Unit") + DbLookup.translateToCn("Can not be empty"));

                }else if(presenter.getType().equals("material_warehouse")){

                }
            }
        }
    }

    /**
     * Clears the same preference key that updateAddGuide builds, so a tap on the guide hides it
     * for good for this type.
     */
    @OnClick
    void changeAddGuide() {
        String type = getArguments().getString("type");
        String selectSingle = "select_single_" + type;
        if ("process_factory".equals(type)) {
            selectSingle = "select_single_" + getArguments().getString("processMode") + "_" + type;
        }
        AppPreferences.setBooleanPref(selectSingle, false);
        tv_add_guide.setVisibility(View.GONE);
    }

    /**
     * EventBus subscriber, active between register in initView and unregister in onDestroyView.
     * Events with any other tag are ignored. Each SingleValue2 becomes a SelectItem; an empty id
     * or value leaves that field at its default, and a non-numeric id makes Long.parseLong throw
     * NumberFormatException.
     */
    @Subscribe
    public void dataChange(FilterResp filterResp) {
        ArrayList<SelectItem> selectItemArrayList = new ArrayList<>();
        if (filterResp.getTag().equals("DATA_CHANGE")) {
            for (int i = 0; i < filterResp.size(); i++) {
                SelectItem item = new SelectItem();
                SingleValue2 singleValue2 = filterResp.get(i);
                if (!TextUtils.isEmpty(singleValue2.getId())) {
                    item.setId(Long.parseLong(singleValue2.getId()));
                }
                if (!TextUtils.isEmpty(singleValue2.getValue())) {
                    item.setName(singleValue2.getValue());
                }
                selectItemArrayList.add(item);
            }
            // The list is shown first, then stored in the presenter so add() and later searches
            // work on the new items.
            showList(selectItemArrayList);
            presenter.setItems(selectItemArrayList);
        }
    }

    /**
     * Requires initView to have created adapter; otherwise setItemClickListener would hit a null
     * adapter.
     */
    @Override
    protected void initViewData() {
        presenter = new SelectSinglePresenter(this);
        presenter.initialize(getArguments());
        presenter.search("");
        adapter.setItemClickListener(new SingleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Carries the same four extras as putSelectedItem, but takes id and name from the
                // presenter by the clicked position.
                Intent data = new Intent();
                data.putExtra("properties_id", presenter.getSelectedId());
                data.putExtra("data", presenter.getItemId(position)); // itemId
                data.putExtra("value", presenter.getItemName(position)); // item名称
                data.putExtra("type", getArguments().getString("type"));
                forwardActivityResult(data, position);

                searchFocusChange(false);
            }
        });
    }

    /**
     * The result reaches the host only when it is an ApplyForTryActivity; any other host gets
     * nothing.
     */
    private void forwardActivityResult(Intent data, int position) {
        if (getActivity() instanceof ApplyForTryActivity) {
            ((ApplyForTryActivity) getActivity()).handleSelectResult(data);
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427494;
    }

    /**
     * Steps run in order: texts, EventBus registration, list setup, then argument flags. Any
     * non-empty string value for a flag key counts as set.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        initTexts();

        EventBus.getDefault().register(this);

        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        adapter = new SingleAdapter(activity);
        refreshAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setAdapter(refreshAdapter);
        // Returning false lets the RecyclerView still scroll and deliver clicks; the listener only
        // hides the keyboard on touch.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                searchFocusChange(false);
                return false;
            }
        });

        if (!TextUtils.isEmpty(getArguments().getString("hind_search_title"))) {
            ll_title_search_card.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("hide_title_add"))) {
            add_tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("hide_cancle"))) {
            tv_cancle.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("hide_sure"))) {
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            // hide_sure forces cancel visible even if hide_cancle hid it; show_close below does
            // the same and then swaps the cancel text for an icon.
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("show_close"))) {
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
            tv_cancle.setText("");
            Drawable drawable = getResources().getDrawable(2131492965);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first or the icon would not appear at the right size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_cancle.setCompoundDrawables(null, null, drawable, null);
        }
        if (!TextUtils.isEmpty(getArguments().getString("show_sidebar"))) {
            showSideBar();
            initSideBar();
        } else {
            hideSideBar();
        }

        // Checked after the hide flag, so a hidden search card never takes focus. Focus comes
        // after 500 ms and the keyboard after another 500 ms inside searchFocusChange.
        if (ll_title_search_card.getVisibility() == View.VISIBLE) {
            search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may already be unbound when the delayed task runs, since unbind
                    // sets search_et to null.
                    if (search_et != null) {
                        searchFocusChange(true);
                    }
                }
            }, 500);
        }
    }

    /**
     * Only RESULT_OK results are forwarded, with position -1 because no list row was clicked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        forwardActivityResult(data, -1);
    }

    @OnClick
    void onSure() {
    }

    /**
     * Hides the keyboard before dismissing so it does not stay up over the host.
     */
    @OnClick
    void onCancle() {
        searchFocusChange(false);
        dismiss();
    }

    /**
     * tv_add_guide is null once bindings are cleared, so the guide flag is saved as false only
     * while the view is still bound; the EventBus unregister pairs with the register in initView.
     */
    @Override
    public void onDestroyView() {
        if(tv_add_guide != null){
            updateAddGuide(false, true);
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each label is looked up by key through DbLookup.translateToCn; the guide text also passes
     * through StringUtils.formatText.
     */
    protected void initTexts() {
        tv_cancle.setText(DbLookup.translateToCn("Cancel"));
        tv_sure.setText(DbLookup.translateToCn("Confirm"));
        tv_title_left_tag.setText(DbLookup.translateToCn("Cancel"));
        tv_title_right_tag.setText(DbLookup.translateToCn("Confirm"));
        tv_add_guide.setText(StringUtils.formatText(DbLookup.translateToCn("search_data_does_not_exist")));
    }

    /**
     * Load-more is armed only on a downward scroll that shows the adapter's last item while the
     * first item is not fully visible. For example, with 20 items, last visible 19, dy > 0 and
     * first fully visible 3, it is enabled; if item 0 is still fully visible, it is disabled.
     */
    public void initLoadMoreAndScroll() {
        //上拉加载
        rfl_select_single_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passes the current trimmed query so the next page matches the filter, then at
                // once finishes and disables load-more until the scroll check re-enables it;
                // scrollBy shifts the list one pixel.
                presenter.loadMore(search_et.getText().toString().trim());
                rfl_select_single_list.finishLoadMore();
                rfl_select_single_list.setLoadMoreEnable(false);
                recyclerview.scrollBy(0, -1);

            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                /*是否拉到列表最后一条，true可以加载更多*/
                if (linearLayoutManager.findLastVisibleItemPosition() == adapter.getItems().size() - 1) {
                    if (dy > 0) {
                        // Load more only when the first item is not completely visible
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {

                            rfl_select_single_list.setLoadMoreEnable(true);
                        } else {

                            rfl_select_single_list.setLoadMoreEnable(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Highlights the side-bar letter of the top visible row while scrolling and jumps to a
     * letter's first row when the side bar is touched.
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
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();

                final int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();

                // Runs only with an empty search box, since a filtered list no longer follows
                // letter order.
                if (linearLayoutManager.findViewByPosition(firstVisiblePosition) != null && StringUtils.isEmpty(search_et.getText().toString().trim())) {
                    String firstSirName = "";
                    if (adapter == null || adapter.getItems().isEmpty()) {
                        firstSirName = "";
                    } else {
                        firstSirName = adapter.getItems().get(firstVisiblePosition).getName();
                    }

                    if (!StringUtils.isEmpty(firstSirName)) {
                        String firstLetter = firstSirName.substring(0, 1);
                        boolean matches = firstLetter.matches("[\\u4e00-\\u9fa5]+"); //是否是中文
                        if (matches) {
                            firstSirName = presenter.getIndexBar().toPinyin(firstLetter) + "#" + firstSirName;
                            firstLetter = firstSirName.substring(0, 1);
                        }
                        firstLetter = firstLetter.toUpperCase();
                        firstLetter = firstLetter.matches("[A-Z]") ? firstLetter : "#";
                        List<String> letterList = sb_color.getLetterList();
                        if (!letterList.isEmpty()) {
                            // No break, so if a letter appears more than once in the list, the
                            // last index wins.
                            for (int j = 0; j < letterList.size(); j++) {
                                if (letterList.get(j).equals(firstLetter)) {
                                    sb_color.setChoose(j);
                                }
                            }
                        }
                    }

                }
            }
        });
        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetter(String s) {
                // Touches before the presenter has built a letter index are ignored.
                if (presenter == null || presenter.getLetterIndex() == null || presenter.getLetterIndex().isEmpty()) {
                    return;
                }
                searchFocusChange(false);
                int position = -1;
                // Only the first character of the touched label is used, uppercased; a letter with
                // no entry leaves position at -1 and nothing scrolls.
                if (presenter.getLetterIndex().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                    position = presenter.getLetterIndex().get(String.valueOf(s.charAt(0)).toUpperCase());
                }
                if (position != -1) {
                    scrollToPosition(position);
                }
            }
        });
        sb_color.setTextView(tv_side_bar_text);
    }

    /**
     * true requests focus and shows the keyboard 500 ms later; false hides the keyboard and drops
     * focus.
     */
    void searchFocusChange(boolean isFoused) {
        if (isFoused) {
            ViewUtils.requestEditFocus(search_et);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.showKeyboard(activity, search_et);
                }
            }, 500);
        } else {
            ViewUtils.hideKeyboard(activity, search_et);
            search_et.clearFocus();
        }
    }

    /**
     * Every edit re-queries the presenter with trimmed text. The side bar shows, reset to index 0,
     * only when the query is empty and "show_sidebar" is set.
     */
    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {
        presenter.search(editable.toString().trim());

        if (StringUtils.isEmpty(search_et.getText().toString().trim())) {
            if (!TextUtils.isEmpty(getArguments().getString("show_sidebar"))) {
                sb_color.setVisibility(View.VISIBLE);
                sb_color.setChoose(0);
            } else {
                sb_color.setVisibility(View.GONE);
            }
        } else {
            sb_color.setVisibility(View.GONE);
        }
    }

    /**
     * Offset 0 puts the item at the top edge; requireNonNull throws if no layout manager is set.
     */
    public void scrollToPosition(int position) {
        LinearLayoutManager s = (LinearLayoutManager) Objects.requireNonNull((recyclerview.getLayoutManager()));
        s.scrollToPositionWithOffset(position, 0);

    }

    /**
     * The guide is refreshed with the list-empty flag but not saved. In side-bar mode the items go
     * through the presenter's initial sort, so the letter-index positions match the displayed
     * order.
     */
    public void showList(List<SelectItem> items) {
        updateAddGuide(items.isEmpty(), false);
        if (!TextUtils.isEmpty(getArguments().getString("show_sidebar"))) {
            adapter.setItems(presenter.sortByInitial(items));
        } else {
            adapter.setItems(items);
        }
    }

    public void setSearchHint(String hint) {
        search_et.setHint(hint);
    }

    /**
     * This list is what the scroll listener in initSideBar searches to pick the highlighted index.
     */
    public void setSideBarLetters(List<String> letters) {
        sb_color.setLetterList(letters);
    }

    public void hideSideBar() {
        sb_color.setVisibility(View.GONE);
    }

    public void showSideBar() {
        sb_color.setVisibility(View.VISIBLE);
    }

    /**
     * Packs the given item's id and name with the selected properties id and type into an Intent,
     * with the same keys as the row-click result.
     */
    public void putSelectedItem(SelectItem item) {
        String type = getArguments().getString("type");
        Intent data = new Intent();
        data.putExtra("properties_id", presenter.getSelectedId());
        data.putExtra("data", item.getId());
        data.putExtra("value", item.getName());
        data.putExtra("type", type);
    }
}
