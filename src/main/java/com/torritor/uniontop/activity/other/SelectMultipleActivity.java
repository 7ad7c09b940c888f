/*
 * Shows a searchable multi-select list whose rows, title and add buttons are driven by a
 * MultiSelectPresenter, and returns the chosen ids to the caller when the user leaves. The adapter
 * is created in initViews and used by showItems, so anything that calls showItems must come after
 * initViews. For the "color" and "storage_color" types the rows are grouped and sorted, and a
 * letter side bar works in both directions: scrolling highlights the letter of the first visible
 * row, and touching a letter scrolls to the row the presenter indexed for it. Typing filters
 * through the presenter and hides that side bar until the query is blank again. New entries are
 * added through AddMultipleActivity under request code 12, and the ids it returns go back to the
 * presenter.
 */
package com.torritor.uniontop.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.add.MultiSelectPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.MultipleAdapter;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.SideBar;

import java.util.List;

public class SelectMultipleActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.title_add_tv)
    TextView add_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.btn_select_add)
    ImageButton btn_select_add;
    @BindView(R.id.et_multiple_search)
    EditText et_multiple_search;
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.rl_title_layout)
    View rl_title_layout;
    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;

    private MultiSelectPresenter presenter;
    private MultipleAdapter adapter;
    private String fromSource;

    @Override
    protected int getLayoutId() {
        return 2131427412;
    }

    /**
     * The offset of 0 places the row at the top edge rather than just somewhere on screen, so a
     * letter's group starts at the top.
     */
    public void scrollToPosition(int index) {
        ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(index, 0);
    }

    /**
     * For the two color types the presenter's groupAndSort reorders the rows so they follow the
     * side bar's letter order. Every other type is shown in the order received.
     */
    public void showItems(List<ViewState> items) {
        if (presenter.getType().equals("storage_color") || presenter.getType().equals("color")) {
            adapter.setItems(presenter.groupAndSort(items));
        } else {
            adapter.setItems(items);
        }
    }

    public void setLetterList(List<String> letters) {
        sb_color.setLetterList(letters);
    }

    public void hideSideBar() {
        sb_color.setVisibility(View.GONE);
    }

    public void showSideBar() {
        sb_color.setVisibility(View.VISIBLE);
    }

    public void setTitleText(String text) {
        title_tv.setText(text);
    }

    /**
     * The title-bar and list add buttons are always shown or hidden together.
     */
    public void setAddButtonsVisible(boolean visible) {
        if (visible) {
            btn_title_add.setVisibility(View.VISIBLE);
            btn_select_add.setVisibility(View.VISIBLE);
        } else {
            btn_title_add.setVisibility(View.GONE);
            btn_select_add.setVisibility(View.GONE);
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * AddMultipleActivity is given the base type. "storage_color" becomes "color" and
     * "storage_size" becomes "size", and any other type passes unchanged. Request code 12 is the
     * only one onActivityResult acts on.
     */
    @OnClick({R.id.btn_title_add, R.id.btn_select_add})
    void add() {
        String type = presenter.getType();
        Intent intent = new Intent(context, AddMultipleActivity.class);
        if (type.equals("storage_color"))
            type = "color";
        else if (type.equals("storage_size"))
            type = "size";
        intent.putExtra("type", type);
        startActivityForResult(intent, 12);
    }

    /**
     * The result always carries properties_id. The "data" payload depends on the type: selected
     * ids for "color", changed ids for "storage_color", and checked ids for every other type.
     * setResult must precede finish for the caller to receive it.
     */
    @OnClick({R.id.btn_multiple_back, R.id.btn_multiple_back2})
    void back() {
        Intent intent = new Intent();
        intent.putExtra("properties_id", presenter.getPropertiesId());
        if (presenter.getType().equals("color"))
            intent.putExtra("data", presenter.getSelectedIds());
        else if (presenter.getType().equals("storage_color")) {
            intent.putExtra("data", presenter.getChangedIds());
        } else
            intent.putExtra("data", presenter.getCheckedIds());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean handleBackPressed(boolean backPressed) {
        back();
        return super.handleBackPressed(backPressed);
    }

    @Override
    protected void initData() {
        // fromSource is read from the "from" extra.
        fromSource = getIntent().getStringExtra("from");
        presenter = new MultiSelectPresenter(this);
        // presenter.init must read the intent before loadItems and getType are used, because the
        // type comes from that intent.
        presenter.init(getIntent());
        presenter.loadItems();
        if (presenter.getType().equals("storage_color") || presenter.getType().equals("color")) {
            showSideBar();
        } else {
            hideSideBar();
        }
        setupListeners();
    }

    @Override
    protected void initTexts() {
        OK_tv.setText(DbLookup.translateOrDefault("Confirm", 2131624126));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The confirm label stays hidden. The result is delivered through back() instead.
        OK_tv.setVisibility(View.GONE);
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new MultipleAdapter(context);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns are ignored, and only request 12 is handled. Its "data" long
        // array is added to the presenter's selection.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 12:
                presenter.addSelected(data.getLongArrayExtra("data"));
                break;
        }
    }

    @OnTextChanged({R.id.et_multiple_search})
    void searchFactory() {
        presenter.filter(et_multiple_search.getText().toString(), presenter.getSelectedIdList());
        if (presenter.getType().equals("storage_color") || presenter.getType().equals("color")) {
            if (StringUtils.isEmpty(et_multiple_search.getText().toString().trim())) {
                showSideBar();
                sb_color.setChoose(0);
            } else {
                hideSideBar();
            }
        }
    }

    /**
     * Showing the keyboard is delayed 100 ms through a main-thread Handler, while hiding happens
     * at once. The side-bar touch handler calls this with false so the keyboard closes before the
     * list jumps.
     */
    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.requestEditFocus(et_multiple_search);
                    ViewUtils.showKeyboard(context, et_multiple_search);
                }
            }, 100);

        } else {
            ViewUtils.hideKeyboard(context, et_multiple_search);
            et_multiple_search.clearFocus();
        }
    }

    /**
     * Replaces the title bar with the search bar and uses the given type as the search hint.
     */
    public void showSearchMode(String type) {
        et_multiple_search.setHint(type);
        layout_title.setVisibility(View.GONE);
        rl_title_layout.setVisibility(View.VISIBLE);
    }

    public void setupListeners() {
        recyclerview.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                        int first = layoutManager.findFirstVisibleItemPosition();
                        // When the list is empty, findFirstVisibleItemPosition gives NO_POSITION
                        // (-1), which has no view, so the method returns before indexing the
                        // items.
                        if (layoutManager.findViewByPosition(first) == null) return;

                        // Keep the side bar letter in step with the first visible item while not searching
                        if (StringUtils.isEmpty(et_multiple_search.getText().toString().trim())) {

                            // The letter comes from the first character of the first visible row's
                            // name.
                            String letter = "";
                            if (adapter != null && !adapter.getItems().isEmpty()) {
                                letter = adapter.getItems().get(first).getName();
                            }
                            if (!StringUtils.isEmpty(letter)) {
                                letter = letter.substring(0, 1);
                                // A first character in the CJK ideograph range is prefixed with
                                // its pinyin from the presenter's helper. For example, a pinyin of
                                // "hong" gives "hong#" plus the character, whose first letter is
                                // "H". A name like "Red" gives "R", and "3M" gives "3", which
                                // fails the [A-Z] test and becomes "#".
                                boolean matches = letter.matches("[\\u4e00-\\u9fa5]+");
                                if (matches)
                                    letter = presenter.getLoadingDialog().toPinyin(letter) + "#" + letter;

                                letter = letter.substring(0, 1).toUpperCase();

                                if (!letter.matches("[A-Z]")) {
                                    letter = "#";
                                }

                                // Every side-bar entry equal to the letter is chosen in turn, so
                                // with duplicates the last match stays highlighted.
                                List<String> index_ls = sb_color.getLetterList();
                                if (!index_ls.isEmpty()) {
                                    for (int i = 0; i < index_ls.size(); i++) {
                                        if (index_ls.get(i).equals(letter))
                                            sb_color.setChoose(i);
                                    }
                                }
                            }
                        }
                    }
                }
        );
        // Touching a letter does nothing until the presenter has built a letter index. The touched
        // letter's first character is upper-cased before lookup, so "b" finds the row stored under
        // "B". A letter missing from the index maps to -1, and no scroll happens.
        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetter(String s) {
                if (presenter.getLetterIndex() != null && !presenter.getLetterIndex().isEmpty()) {
                    searchFocusChange(false);
                    int position = presenter.getLetterIndex().get(String.valueOf(s.charAt(0)).toUpperCase()) != null ?
                            presenter.getLetterIndex().get(String.valueOf(s.charAt(0)).toUpperCase()) : -1;
                    if (position != -1) {
                        scrollToPosition(position);
                    }
                }
            }
        });

        sb_color.setTextView(tv_side_bar_text);
    }
}
