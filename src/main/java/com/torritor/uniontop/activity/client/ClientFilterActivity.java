/*
 * Lets the user set client-list filters and hands them back to the caller as a result Intent. The
 * type and status pickers fill a shared suggestions list with fixed translated options. The three
 * text fields query the local company and district tables when they gain focus and after each
 * edit. Every path ends in showSuggestions, which binds a fresh adapter over that list to the
 * current ListPopupWindow, and showPopup then sizes it. A global layout listener tracks the
 * keyboard height so an open popup is resized when the keyboard appears or hides, and choosing a
 * text suggestion sets a one-shot flag so the resulting text change does not start another search.
 */
package com.torritor.uniontop.activity.client;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.DistrictDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientFilterActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.tv_client_filter_type_tag)
    TextView tv_client_filter_type_tag;
    @BindView(R.id.tv_client_filter_no_tag)
    TextView tv_client_filter_no_tag;
    @BindView(R.id.tv_client_filter_name_tag)
    TextView tv_client_filter_name_tag;
    @BindView(R.id.tv_client_filter_country_tag)
    TextView tv_client_filter_country_tag;
    @BindView(R.id.tv_client_filter_status_tag)
    TextView tv_client_filter_status_tag;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.no_et)
    EditText no_et;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.country_et)
    EditText country_et;

    /**
     * Replaced by a new instance on every picker tap and every focus gain, so the adapter,
     * listener and anchor always belong to the latest query.
     */
    private ListPopupWindow popupWindow;
    /**
     * Rebuilt in showSuggestions; showPopup measures it to size the list.
     */
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Shared by all pickers and searches; each adapter wraps this same list, so clear() and add()
     * change what the popup shows, and click handlers read the chosen text from it by position.
     */
    private List<String> suggestions;
    /**
     * Position chosen in the type picker: 0 all, 1 wholesale, 2 retail, 3 other; returned as the
     * "type" extra.
     */
    private int typeIndex = 0;
    /**
     * Starts at 1 to match the "normal" label that setLabels puts on status_tv; positions are 0
     * all, 1 normal, 2 invalid.
     */
    private int statusIndex = 1;
    private View rootView;
    /**
     * Set by the layout listener and subtracted from the free space in showPopup.
     */
    private int keyboardHeight; // 键盘高度
    /**
     * One-shot flag: set just before a suggestion is written into a field and cleared by the first
     * text change that follows, so that change is skipped.
     */
    private boolean suppressTextChange = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_filter;
    }

    @Override
    protected void initData() {
        suggestions = new ArrayList<>();

        // popupWindow must already exist here; WRAP_CONTENT holds until showPopup sets an explicit
        // height.
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

    }

    @Override
    protected void setLabels() {
        title_tv.setText(DbLookup.translateOrDefault("Refine", R.string.filter));
        OK_tv.setText(DbLookup.translateOrDefault("Confirm", R.string.ok));
        tv_client_filter_type_tag.setText(DbLookup.translateOrDefault("Customer type", R.string.client_type));
        tv_client_filter_no_tag.setText(DbLookup.translateOrDefault("Customer number", R.string.client_no));
        tv_client_filter_name_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.client_name));
        tv_client_filter_country_tag.setText(DbLookup.translateOrDefault("Country", R.string.country));
        tv_client_filter_status_tag.setText(DbLookup.translateOrDefault("state", R.string.state_have_paid));

        // These starting labels match the defaults typeIndex 0 and statusIndex 1.
        type_tv.setText(DbLookup.translateOrDefault("todos", R.string.all));
        status_tv.setText(DbLookup.translateOrDefault("normal", R.string.client_normal));
        no_et.setHint(DbLookup.translateOrDefault("Customer number", R.string.client_no));
        name_et.setHint(DbLookup.translateOrDefault("Customer name", R.string.client_name));
        country_et.setHint(DbLookup.translateOrDefault("Country", R.string.country));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        OK_tv.setVisibility(View.VISIBLE);
        popupWindow = new ListPopupWindow(context);
        // 监听窗口可见区域变化
        rootView = getWindow().getDecorView();
        // 设置监听全局布局变化事件
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);

                int screenHeight = rootView.getRootView().getHeight(); // 显示高度
                // Visible frame height taken from the full root height, e.g. root 1920 and visible
                // frame 60..1080 give 1920 - 1020 = 900.
                keyboardHeight = screenHeight - (rect.bottom - rect.top); // 获得键盘高度
                // Only an open popup is resized, so a keyboard change never opens a closed one.
                if (popupWindow.isShowing()) {
                    showPopup();
                }
            }
        });
    }

    private void showPopup() {
        // Without an anchor there is nothing to place the list under, so nothing happens.
        if (popupWindow.getAnchorView() != null) {
            // 根据实际的View来调整弹出的不同区域的ListView的高度
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            ListPopupWindow listPopupWindow = popupWindow;

            //根据内容，屏幕，键盘确定最终的高度
            int pp_h = ViewUtils.measureAdapterHeight(listPopupWindow.getListView(), suggestionAdapter);
            // Space below the anchor minus keyboard and a 50-pixel margin, floored at 0: screen
            // 1920, anchor y 400 and keyboard 800 give 670, so a list measuring 900 is cut to 670
            // and scrolls, while one measuring 300 keeps 300.
            int h = Math.max(0, ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50);
            if (pp_h >= h) {
                pp_h = h;
            }

            //设置高度并显示
            popupWindow.setHeight(pp_h);
            try {
                // An empty result hides the popup rather than showing an empty box.
                if (!suggestions.isEmpty()) {
                    popupWindow.show();
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @OnClick
    void typeClick() {
        // A new popup per tap; the old one is dismissed first.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        // The order of these adds fixes the positions stored in typeIndex.
        suggestions.clear();
        suggestions.add(DbLookup.translateOrDefault("todos", R.string.all));
        suggestions.add(DbLookup.translateOrDefault("wholesale", R.string.wholesale));
        suggestions.add(DbLookup.translateOrDefault("retail", R.string.retail));
        suggestions.add(DbLookup.translateOrDefault("Other", R.string.other));
        showSuggestions(type_tv, new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position becomes the returned type code, and the label comes from the
                // same list.
                typeIndex = position;
                type_tv.setText(suggestions.get(position));
                dismissPopup();
            }
        });
    }

    @OnClick
    void statusClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        // The order here fixes the positions stored in statusIndex.
        suggestions.clear();
        suggestions.add(DbLookup.translateOrDefault("todos", R.string.all));
        suggestions.add(DbLookup.translateOrDefault("normal", R.string.client_normal));
        suggestions.add(DbLookup.translateOrDefault("invalidate", R.string.invalid));
        showSuggestions(status_tv, new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusIndex = position;
                status_tv.setText(suggestions.get(position));
                dismissPopup();
            }
        });

    }

    @OnTextChanged(value = R.id.no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void noTextChanged(Editable editable) {
        // Each field's afterTextChanged goes through onInputChanged, so the suppress flag is
        // checked first.
        onInputChanged(no_et);
    }

    @OnTextChanged(value = R.id.name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameTextChanged(Editable editable) {
        onInputChanged(name_et);
    }

    @OnFocusChange({R.id.no_et, R.id.name_et, R.id.country_et})
    void filterFocusChange(final EditText editText, boolean hasFocus) {
        // Gaining focus opens a fresh popup and searches with the text the field already holds;
        // losing focus closes the popup.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            triggerSearch(editText);
        } else {
            dismissPopup();
        }
    }

    private void onInputChanged(EditText editText) {
        if (suppressTextChange) {
            suppressTextChange = false;
            return;
        }
        triggerSearch(editText);
    }

    private void triggerSearch(EditText editText) {
        String input = editText.getText().toString();
        // Dispatch by view id; an id other than the three fields does nothing.
        switch (editText.getId()) {
            case R.id.no_et:
                searchByNo(input);
                break;
            case R.id.name_et:
                searchByName(input);
                break;
            case R.id.country_et:
                searchCountries(input);
                break;
        }
    }

    @OnTextChanged(value = R.id.country_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void countryTextChanged(Editable editable) {
        onInputChanged(country_et);
    }

    private void searchByNo(String input) {
        // Substring match on the sanitized input over companies with Comp_type 1, capped at 100
        // rows; the list is refilled with the normalized numbers before showing.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_no.like("%" + StringUtils.sanitizeKeyword(input) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(100)
                .list();
        suggestions.clear();

        for (Company company : companies) {
            suggestions.add(StringUtils.normalize(company.getComp_no()));
        }
        showSuggestions(no_et, new SuggestionClickListener(no_et));
    }

    private void searchByName(String input) {
        // Same query as searchByNo, but matching and listing Comp_name.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.sanitizeKeyword(input) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(100)
                .list();
        suggestions.clear();

        for (Company company : companies) {
            suggestions.add(StringUtils.normalize(company.getComp_name()));
        }
        showSuggestions(name_et, new SuggestionClickListener(name_et));
    }

    private void searchCountries(String input) {
        // Only top-level districts (Parent_id 0) are matched, with no row cap.
        List<com.torritor.uniontop.database.table.District> districts = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + StringUtils.sanitizeKeyword(input) + "%"))
                .where(DistrictDao.Properties.Parent_id.eq(0))
                .list();
        suggestions.clear();

        for (com.torritor.uniontop.database.table.District district : districts) {
            suggestions.add(StringUtils.normalize(district.getDistrict_name()));
        }
        showSuggestions(country_et, new SuggestionClickListener(country_et));
    }

    private void showSuggestions(View anchor, AdapterView.OnItemClickListener onItemClickListener) {
        // A new adapter is bound on every call, wrapping the shared list.
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        // 设置弹出窗口的锚定视图
        popupWindow.setAnchorView(anchor);
        // 设置弹出窗口垂直方向在View哪侧
        popupWindow.setDropDownGravity(Gravity.BOTTOM);

        // 显示弹出窗口
        showPopup();
    }

    /**
     * Writes the chosen suggestion into its field and moves the cursor to the end of it.
     */
    private class SuggestionClickListener implements AdapterView.OnItemClickListener {
        private EditText text;

        public SuggestionClickListener(EditText text) {
            this.text = text;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Set before setText because setText fires afterTextChanged right away, which would
            // otherwise query again and reopen the popup.
            suppressTextChange = true;
            text.setText(suggestions.get(position));
            text.setSelection(suggestions.get(position).length());
            dismissPopup();
        }
    }

    @OnClick
    void back() {
        // Both OK_tv and the back view are bound to this, so leaving always returns RESULT_OK with
        // the current filters; text fields are trimmed, and the pickers return positions.
        Intent intent = new Intent();
        intent.putExtra("type", typeIndex);
        intent.putExtra("no", no_et.getText().toString().trim());
        intent.putExtra("name", name_et.getText().toString().trim());
        intent.putExtra("country", country_et.getText().toString().trim());
        intent.putExtra("status", statusIndex);
        setResult(RESULT_OK, intent);

        finish();
    }


}
