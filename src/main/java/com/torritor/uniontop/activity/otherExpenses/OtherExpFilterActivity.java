/*
 * Runs a filter screen for other income or other expense records, where the user picks a company,
 * a category, a payment way, whether cost is included and a date range. back() returns the choices
 * as JSON in the "filter" extra with RESULT_OK. One ListPopupWindow field serves every picker.
 * Text typed in et_basic or et_income_type goes through FilterTextWatcher and applyFilterText to
 * OtherExpFilterPresenter. Suggestion lists passed to showBasicSuggestions or showTypeSuggestions
 * fill optionLabels and optionItems for the popup. A global layout listener records the soft
 * keyboard height, so updatePopupPosition can keep the popup above the keyboard.
 */
package com.torritor.uniontop.activity.otherExpenses;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.otherExpenses.OtherExpensesFilterBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.presenter.otherexpense.OtherExpFilterPresenter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OtherExpFilterActivity extends BaseActivity {
    @BindView(R.id.right_tv)
    TextView OK_tv;
    @BindView(R.id.et_basic)
    EditText et_basic;
    @BindView(R.id.et_income_type)
    EditText et_income_type;
    /**
     * Gets the activity in its constructor and the "type" extra in initData; applyFilterText sends
     * et_basic text to its searchLocal and et_income_type text to its searchRemote.
     */
    private OtherExpFilterPresenter filterHelper;
    /**
     * Collects the chosen ids and names. It is replaced wholesale when the caller passes a filter
     * JSON that parses to a non-null bean, and back() serializes it back.
     */
    private OtherExpensesFilterBean filterBean;
    /**
     * Updated on every global layout pass of the decor view; it stays 0 until the first pass runs.
     */
    private int keyboardHeight;
    @BindView(R.id.rl_basic)
    RelativeLayout rl_basic;
    @BindView(R.id.rl_income)
    RelativeLayout rl_income;
    private View rootView;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_basic_tag)
    TextView tv_basic_tag;
    @BindView(R.id.tv_cost_tag)
    TextView tv_cost_tag;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_income_type_tag)
    TextView tv_income_type_tag;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    /**
     * Replaced by focusChange, clinetOverClick and payType. dismissPopup dereferences it without a
     * null check, so initEvents must create it before any picker, focus change or back() runs;
     * initData uses it too.
     */
    private ListPopupWindow popupWindow = null;
    /**
     * Set by a suggestion click just before setText; the next afterTextChanged consumes it and
     * resets it to false.
     */
    private boolean skipTextChange = false;
    private ArrayAdapter<String> popupAdapter = null;
    /**
     * The popup's ArrayAdapter wraps this list itself, so clearing and refilling it changes what
     * the popup lists once notifyDataSetChanged runs.
     */
    private List<String> optionLabels = new ArrayList<>();
    /**
     * Filled in step with optionLabels only by the two suggestion methods, so a clicked position
     * indexes both lists; the cost and payment pickers refill optionLabels alone.
     */
    private List<SelectItem> optionItems = new ArrayList<>();

    /**
     * One watcher per EditText, so afterTextChanged knows which field changed and can route the
     * text by that field's id.
     */
    private class FilterTextWatcher implements TextWatcher {
        private EditText editText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        private FilterTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // text set from a popup selection does not start a new search
            if (OtherExpFilterActivity.this.skipTextChange) {
                OtherExpFilterActivity.this.skipTextChange = false;
                return;
            }
            EditText editText = this.editText;
            OtherExpFilterActivity.this.applyFilterText(editText, editText.getText().toString());
        }
    }

    /**
     * A field whose visible text was erased, or left as only spaces, also loses its stored id and
     * name. This keeps a company picked and then deleted from being sent with its old id. The
     * activity always finishes with RESULT_OK, even when nothing changed.
     */
    @OnClick
    void back() {
        dismissPopup();
        if (StringUtils.isEmpty(this.et_basic.getText().toString().trim())) {
            this.filterBean.setBasic_id("");
            this.filterBean.setBasic_name("");
        }
        if (StringUtils.isEmpty(this.et_income_type.getText().toString().trim())) {
            this.filterBean.setType_id("");
            this.filterBean.setType_name("");
        }
        // The date is judged by the shown text, and the range string and both bounds are cleared
        // together.
        if (StringUtils.isEmpty(this.tv_date.getText().toString().trim())) {
            this.filterBean.setDate("");
            this.filterBean.setFrom_date("");
            this.filterBean.setTo_date("");
        }
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(this.filterBean));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Does nothing when the popup is not showing, but popupWindow itself must be non-null.
     */
    private void dismissPopup() {
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Gaining focus creates a fresh popup and sends an empty query for that field before anything
     * is typed; losing focus only hides the popup.
     */
    @OnFocusChange
    void focusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            this.popupWindow = new ListPopupWindow(context);
            applyFilterText(editText, "");
        } else {
            dismissPopup();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_exp_filter;
    }

    /**
     * "type" picks the category label: income or expenditure, by exact comparison with translated
     * strings. "filter" restores an earlier selection into the bean and the views. If neither
     * extra is present, or the JSON parses to null, the new empty bean stays.
     */
    @Override
    protected void initData() {
        // The height set here is overwritten by updatePopupPosition each time the popup is shown.
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        this.filterHelper = new OtherExpFilterPresenter(this);
        this.filterBean = new OtherExpensesFilterBean();
        if (getIntent() != null && getIntent().getExtras() != null) {
            String string = getIntent().getExtras().getString("type");
            this.filterHelper.setType(string);
            // The comparison is against translated text, so the caller must pass the string in the
            // same language for the label to switch; when neither string matches, the layout's own
            // label stays.
            if (DbLookup.translateOrDefault("Other income", 2131624542).equals(string)) {
                this.tv_income_type_tag.setText(DbLookup.translateOrDefault("Income category", 2131624357));
                this.et_income_type.setHint(DbLookup.translateOrDefault("Income category", 2131624357));
            } else if (DbLookup.translateOrDefault("Other expenses", 2131624541).equals(string)) {
                this.tv_income_type_tag.setText(DbLookup.translateOrDefault("expenditure category", 2131624296));
                this.et_income_type.setHint(DbLookup.translateOrDefault("expenditure category", 2131624296));
            }
            String string2 = getIntent().getExtras().getString("filter");
            if (!StringUtils.isEmpty(string2)) {
                OtherExpensesFilterBean otherExpensesFilterBean = JsonUtils.fromJson(string2, OtherExpensesFilterBean.class);
                if (otherExpensesFilterBean != null) {
                    this.filterBean = otherExpensesFilterBean;
                    this.et_basic.setText(otherExpensesFilterBean.getBasic_name());
                    this.et_income_type.setText(this.filterBean.getType_name());
                    this.tv_pay_type.setText(this.filterBean.getPay_type_name());
                    this.status_tv.setText(this.filterBean.getCost_name());
                    this.tv_date.setText(this.filterBean.getDate());
                }
            }
        }
    }

    /**
     * Caps the popup height to the room between the anchor's top and the keyboard, then shows the
     * popup only while there are labels. Example: on a 1920px screen with the anchor at y=600 and
     * an 800px keyboard, 1920-600-800-50 leaves 470, so a 700px list is cut to 470 and a 300px
     * list keeps its height. It does nothing when no anchor is set.
     */
    private void updatePopupPosition() {
        if (this.popupWindow.getAnchorView() != null) {
            View anchorView = this.popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int listHeight = ViewUtils.measureAdapterHeight(this.popupWindow.getListView(), this.popupAdapter);
            // space left below the anchor above the keyboard, with a 50px margin
            int availableHeight = Math.max(0, ScreenUtils.getScreenHeight() - location[1] - this.keyboardHeight - 50);
            if (listHeight >= availableHeight) {
                listHeight = availableHeight;
            }
            this.popupWindow.setHeight(listHeight);
            // Exceptions from show() are caught and printed so the screen keeps running. The
            // isFinishing check skips show() while the activity is closing, but the adapter is
            // still notified.
            try {
                if (!this.optionLabels.isEmpty()) {
                    if (!isFinishing()) {
                        this.popupWindow.show();
                    }
                    ArrayAdapter<String> arrayAdapter = this.popupAdapter;
                    if (arrayAdapter != null) {
                        arrayAdapter.notifyDataSetChanged();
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
     * The new adapter wraps optionLabels itself rather than a copy, so callers must fill the list
     * before calling this; the popup is then anchored, sized and shown.
     */
    private void showPopup(View view, AdapterView.OnItemClickListener onItemClickListener) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, 17367043, this.optionLabels);
        this.popupAdapter = arrayAdapter;
        this.popupWindow.setAdapter(arrayAdapter);
        this.popupWindow.setOnItemClickListener(onItemClickListener);
        this.popupWindow.setAnchorView(view);
        updatePopupPosition();
    }

    /**
     * Creates the first popupWindow, so later dismissPopup calls have an object to use. It also
     * attaches a watcher to each search field and measures the keyboard on each layout pass.
     * rl_basic is shown only when DbLookup.isShowManyBasic() returns true.
     */
    @Override
    protected void initEvents(Bundle bundle) {
        ViewUtils.setVisibleOrGone(this.rl_basic, DbLookup.isShowManyBasic());
        this.popupWindow = new ListPopupWindow(context);
        this.et_basic.addTextChangedListener(new FilterTextWatcher(this.et_basic));
        this.et_income_type.addTextChangedListener(new FilterTextWatcher(this.et_income_type));
        View decorView = getWindow().getDecorView();
        this.rootView = decorView;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                OtherExpFilterActivity.this.rootView.getWindowVisibleDisplayFrame(rect);
                // height of the window not covered by the visible frame, i.e. the soft keyboard
                OtherExpFilterActivity.this.keyboardHeight = OtherExpFilterActivity.this.rootView.getRootView().getHeight() - (rect.bottom - rect.top);
                // A popup that is already showing is resized at once, so opening or closing the
                // keyboard moves its bottom edge.
                if (OtherExpFilterActivity.this.popupWindow.isShowing()) {
                    OtherExpFilterActivity.this.updatePopupPosition();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        this.OK_tv.setVisibility(View.VISIBLE);
        this.title_tv.setText(DbLookup.translateOrDefault("Refine", 2131624745));
        this.OK_tv.setText(DbLookup.translateOrDefault("Confirm", 2131624126));
        String companyLabel = DbLookup.translateOrDefault("Corporate name", 2131624142);
        this.tv_basic_tag.setText(companyLabel);
        this.et_basic.setHint(companyLabel);
        this.tv_pay_type_tag.setText(DbLookup.translateOrDefault("Payment way", 2131624583));
        this.tv_pay_type.setHint(DbLookup.translateOrDefault("todos", 2131624973));
        this.tv_cost_tag.setText(DbLookup.translateOrDefault("Whether to Include Cost", 2131625061));
        this.status_tv.setText(DbLookup.translateOrDefault("todos", 2131624973));
        String dateLabel = DbLookup.translateOrDefault("date", 2131624205);
        this.tv_date_tag.setText(dateLabel);
        this.tv_date.setHint(dateLabel);
    }

    @OnClick
    void clinetOverClick() {
        dismissPopup();
        // The old popup is dismissed before a new one replaces it, so its listener and anchor are
        // not reused.
        this.popupWindow = new ListPopupWindow(this.context);
        this.optionLabels.clear();
        final String allLabel = DbLookup.translateOrDefault("todos", 2131624973);
        final String yesLabel = DbLookup.translateOrDefault("yes", 2131625073);
        final String noLabel = DbLookup.translateOrDefault("no", 2131624486);
        this.optionLabels.add(allLabel);
        this.optionLabels.add(yesLabel);
        this.optionLabels.add(noLabel);
        showPopup(this.status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String label = OtherExpFilterActivity.this.optionLabels.get(position);
                if (label.equals(allLabel)) {
                    OtherExpFilterActivity.this.filterBean.setCost_id("-2");
                } else if (label.equals(yesLabel)) {
                    OtherExpFilterActivity.this.filterBean.setCost_id("1");
                } else if (label.equals(noLabel)) {
                    OtherExpFilterActivity.this.filterBean.setCost_id("2");
                }
                OtherExpFilterActivity.this.filterBean.setCost_name(label);
                OtherExpFilterActivity.this.status_tv.setText(label);
                OtherExpFilterActivity.this.dismissPopup();
            }
        });
    }

    /**
     * Routes by view id: et_basic goes to searchLocal, et_income_type to searchRemote, and any
     * other id is ignored.
     */
    private void applyFilterText(EditText editText, String query) {
        int id = editText.getId();
        if (id != R.id.et_basic) {
            if (id != R.id.et_income_type) {
                return;
            }
            this.filterHelper.searchRemote(query);
        } else {
            this.filterHelper.searchLocal(query);
        }
    }

    /**
     * Ignored unless et_basic has focus. With results, it fills both option lists from the same
     * items, so a tapped position indexes both. An empty result hides the popup, clears basic_id
     * and keeps the typed text as basic_name, so back() then returns a name with no id.
     */
    public void showBasicSuggestions(ArrayList<SelectItem> arrayList) {
        if (this.et_basic.hasFocus()) {
            if (!arrayList.isEmpty()) {
                this.popupWindow.setAnchorView(this.et_basic);
                ArrayList<String> names = new ArrayList<>();
                Iterator<SelectItem> it = arrayList.iterator();
                while (it.hasNext()) {
                    names.add(it.next().getName());
                }
                this.optionLabels.clear();
                this.optionItems.clear();
                this.optionLabels.addAll(names);
                this.optionItems.addAll(arrayList);
                showPopup(this.et_basic, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Set before setText, so the watcher does not start a search for the name
                        // just chosen.
                        OtherExpFilterActivity.this.skipTextChange = true;
                        // Concatenation with an empty string turns the id into text; the caret is
                        // then moved to the end of the chosen name.
                        String itemId = "" + OtherExpFilterActivity.this.optionItems.get(position).getId();
                        String name = OtherExpFilterActivity.this.optionItems.get(position).getName();
                        OtherExpFilterActivity.this.filterBean.setBasic_id(itemId);
                        OtherExpFilterActivity.this.filterBean.setBasic_name(name);
                        OtherExpFilterActivity.this.et_basic.setText(name);
                        OtherExpFilterActivity.this.et_basic.setSelection(name.length());
                        OtherExpFilterActivity.this.dismissPopup();
                    }
                });
                return;
            }
            dismissPopup();
            this.filterBean.setBasic_id("");
            OtherExpensesFilterBean otherExpensesFilterBean = this.filterBean;
            otherExpensesFilterBean.setBasic_name(this.et_basic.getText().toString());
        }
    }

    /**
     * All maps to "-2", Cash "1", Bill "2", Transfer "3", swipe "4".
     */
    @OnClick
    void payType() {
        dismissPopup();
        // A new popup replaces the previous one, and its labels are rebuilt from scratch on each
        // tap.
        this.popupWindow = new ListPopupWindow(this.context);
        this.optionLabels.clear();
        final String allLabel = DbLookup.translateOrDefault("todos", 2131624973);
        final String cashLabel = DbLookup.translateOrDefault("Cash", 2131624074);
        final String billLabel = DbLookup.translateOrDefault("Bill", 2131624045);
        final String transferLabel = DbLookup.translateOrDefault("Transfer", 2131624994);
        final String swipeLabel = DbLookup.translateOrDefault("swipe", 2131624900);
        this.optionLabels.clear();
        this.optionLabels.add(allLabel);
        this.optionLabels.add(cashLabel);
        this.optionLabels.add(billLabel);
        this.optionLabels.add(transferLabel);
        // The swipe option is added only when the card wiping config is exactly "1"; otherwise the
        // list has four entries and "4" can never be chosen.
        if ("1".equals(AppConfigHolder.getConfig().getCards_wiping_config())) {
            this.optionLabels.add(swipeLabel);
        }
        showPopup(this.tv_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String label = OtherExpFilterActivity.this.optionLabels.get(position);
                if (allLabel.equals(label)) {
                    OtherExpFilterActivity.this.filterBean.setPay_type("-2");
                } else if (cashLabel.equals(label)) {
                    OtherExpFilterActivity.this.filterBean.setPay_type("1");
                } else if (billLabel.equals(label)) {
                    OtherExpFilterActivity.this.filterBean.setPay_type("2");
                } else if (transferLabel.equals(label)) {
                    OtherExpFilterActivity.this.filterBean.setPay_type("3");
                } else if (swipeLabel.equals(label)) {
                    OtherExpFilterActivity.this.filterBean.setPay_type("4");
                }
                // The label is stored as pay_type_name; if no branch above matched, pay_type keeps
                // its previous value.
                OtherExpFilterActivity.this.filterBean.setPay_type_name(label);
                OtherExpFilterActivity.this.tv_pay_type.setText(label);
                OtherExpFilterActivity.this.dismissPopup();
            }
        });
    }

    @OnClick
    void selectToDate() {
        dismissPopup();
        // The picker is seeded with the stored range string, which is empty or null until a range
        // is chosen or restored.
        DateUtils.showDateRangeSelector(context, this.filterBean.getDate(), new DateUtils.OnDateSelectListener() {
            @Override
            public void onDateSelected(String dateRange) {
                OtherExpFilterActivity.this.tv_date.setText(dateRange);
                String[] bounds = {"", ""};
                // A result "A - B" gives from_date "A" and to_date "B". Any other result, empty
                // included, sets both bounds to "" while date keeps the raw text.
                if (!TextUtils.isEmpty(dateRange) && dateRange.contains(" - ")) {
                    bounds = dateRange.split(" - ");
                }
                OtherExpFilterActivity.this.filterBean.setDate(dateRange);
                OtherExpFilterActivity.this.filterBean.setFrom_date(bounds[0]);
                OtherExpFilterActivity.this.filterBean.setTo_date(bounds[1]);
            }
        });
    }

    /**
     * Follows the same flow as showBasicSuggestions, for et_income_type and type_id/type_name;
     * here the anchor is set only inside showPopup.
     */
    public void showTypeSuggestions(ArrayList<SelectItem> arrayList) {
        if (this.et_income_type.hasFocus()) {
            if (!arrayList.isEmpty()) {
                ArrayList<String> names = new ArrayList<>();
                Iterator<SelectItem> it = arrayList.iterator();
                while (it.hasNext()) {
                    names.add(it.next().getName());
                }
                this.optionLabels.clear();
                this.optionItems.clear();
                this.optionLabels.addAll(names);
                this.optionItems.addAll(arrayList);
                showPopup(this.et_income_type, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Keeps the watcher from searching again for the name just chosen.
                        OtherExpFilterActivity.this.skipTextChange = true;
                        String itemId = "" + OtherExpFilterActivity.this.optionItems.get(position).getId();
                        String name = OtherExpFilterActivity.this.optionItems.get(position).getName();
                        OtherExpFilterActivity.this.filterBean.setType_id(itemId);
                        OtherExpFilterActivity.this.filterBean.setType_name(name);
                        OtherExpFilterActivity.this.et_income_type.setText(name);
                        OtherExpFilterActivity.this.et_income_type.setSelection(name.length());
                        OtherExpFilterActivity.this.dismissPopup();
                    }
                });
                return;
            }
            // No match: the stored type id is dropped and the typed text is kept as type_name.
            dismissPopup();
            this.filterBean.setType_id("");
            OtherExpensesFilterBean otherExpensesFilterBean = this.filterBean;
            otherExpensesFilterBean.setType_name(this.et_income_type.getText().toString());
        }
    }
}
