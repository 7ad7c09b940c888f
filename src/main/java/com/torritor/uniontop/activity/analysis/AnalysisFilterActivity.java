/*
 * A filter screen that other analysis screens open for a result, passing the current filter as
 * extras and getting the edited filter back. The "from" extra picks the mode: both product modes
 * show a product-class tree, the unsold mode swaps the period and comparison rows for an
 * unsold-days field, and the client, product and country modes show a search box whose suggestion
 * popup is filled from database queries. filterDone packs the choices into the result intent and
 * posts the class tree as a sticky EventBus event. The sticky subscriber hands that tree back when
 * the screen registers again. A global layout listener keeps the keyboard height current so the
 * suggestion popup is sized to fit above it.
 */
package com.torritor.uniontop.activity.analysis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.DistrictDao;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.District;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductClass;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.events.classlevel.ItemListWrapper;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.adapter.analysis.product.ShrinkAdapter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.ClearEditText;
import com.torritor.uniontop.widget.CustomPopup;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class AnalysisFilterActivity extends BaseActivity {
    @BindView(2131232591)
    View rl_time;
    @BindView(2131233019)
    TextView tv_filter_class;
    @BindView(2131233023)
    TextView tv_filter_time;
    @BindView(2131232951)
    View rl_unsale;
    @BindView(2131232939)
    View rl_contrast_way;
    @BindView(2131232592)
    View rl_auto_search;
    @BindView(2131233501)
    TextView tv_unsold_days_tag;
    @BindView(2131232428)
    EditText et_unsale_day;
    @BindView(2131233660)
    TextView tv_query_cycle_tag;
    @BindView(2131233225)
    TextView tv_product_category_tag;
    @BindView(2131233634)
    TextView tv_comparison_method_tag;
    @BindView(2131233018)
    TextView tv_filter_way;
    @BindView(2131233618)
    TextView tv_auto_search;

    @BindView(2131232693)
    ClearEditText et_auto_search;
    @BindView(2131232208)
    View ll_class;

    @BindView(2131231777)
    RecyclerView recycler;
    @BindView(2131233569)
    TextView tv_filter_tag;

    @BindView(2131233208)
    View view;

    /**
     * Mode string from the "from" extra. Every branch compares it to literals such as
     * "productAnalysis" or "singleClient".
     */
    private String from;
    /**
     * Flattened visible class tree. Expanded children sit directly below their parent. The same
     * list is handed to the adapter, and the sticky subscriber replaces it.
     */
    private List<ItemInfo> classItems;
    private ShrinkAdapter classAdapter;
    /**
     * Level of the selected class row as a string. An empty string means all classes. It is sent
     * back in the result.
     */
    private String classLevel;
    /**
     * Set from extras and reset by filterReset, but the result reads the class id from
     * classAdapter.getSelectedId() rather than from this field.
     */
    private String classId;
    private boolean isLastClassLevel;
    /**
     * Id of the picked suggestion as a string. Any real edit of the search text sets it to null,
     * so it only holds a value while the text still matches a pick or the preset country.
     */
    private String selectedId;
    private CustomPopup wayPopup;
    /**
     * Names shown in the popup. suggestionItems holds the matching entries at the same indexes, so
     * position i in the popup maps to suggestionItems.get(i).getId().
     */
    private List<String> suggestionNames;
    private List<SelectItem> suggestionItems;
    private ListPopupWindow popupWindow;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Root view height minus the visible frame height. It is recomputed on every global layout
     * pass and used to cap the popup height.
     */
    private int keyboardHeight;
    private boolean suppressTextChange = false; //  点击联想词时是否对文本框改变后的事件进行处理

    @Override
    protected void initTagTexts() {
        tv_filter_tag.setText(DbLookup.translateOrDefault("Refine", 2131624745));
        tv_query_cycle_tag.setText(DbLookup.translateOrDefault("query_period", 2131624728));
        tv_comparison_method_tag.setText(DbLookup.translateOrDefault("contrast_mode", 2131624139));
        tv_filter_way.setText(DbLookup.translateOrDefault("mom", 2131624434));
        tv_unsold_days_tag.setText(DbLookup.translateOrDefault("unsold_days", 2131625019));
        tv_product_category_tag.setText(DbLookup.translateOrDefault("Product Category", 2131624681));
        tv_filter_class.setText(DbLookup.translateOrDefault("All", 2131624002));
    }

    @Override
    protected int getLayoutId() {
        return 2131427603;
    }

    @Override
    protected void setupWindow(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        ViewUtils.setStatusBarLightMode(this, false);
        ViewUtils.setHeightToStatusBar(this, view);
        // The popup is created once and reused. Each suggestion refresh only swaps its adapter,
        // click listener and anchor.
        popupWindow = new ListPopupWindow(context);
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight(); // 整个视图布局高度
                // Example: root height 2000 and visible frame top 60, bottom 1200 give usable 1140
                // and keyboardHeight 860.
                int usable = r.bottom - r.top; // 可视区高度
                keyboardHeight = screenHeight - usable; // 遮罩高度差
                // Only a popup that is already showing is resized, so a layout change by itself
                // never opens one.
                if (popupWindow.isShowing()) {
                    repositionPopup();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Only startWithLastLevel puts this extra; the other starters leave it at false.
        isLastClassLevel = getIntent().getBooleanExtra("isLastClassLevel", false);
        // Both start empty. loadIntentExtras overwrites them in the two product modes.
        classId = classLevel = "";
        classAdapter = new ShrinkAdapter(this);
        // Bottom padding equal to the navigation bar height lets the last rows scroll clear of the
        // bar.
        recycler.setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight(this));
        recycler.setAdapter(classAdapter);
        classAdapter.setListener(new ShrinkAdapter.ShrinkListener() {
            @Override
            public void onExpand(int pos) {
                toggleClassExpanded(pos);
            }

            @Override
            public void onSelect(int pos) {
                tv_filter_class.setText(classItems.get(pos).getName());
                classAdapter.toggleSelect(pos);
                classLevel = classItems.get(pos).getLevel() + "";
                isLastClassLevel = classItems.get(pos).isLeaf();
                if (classAdapter.getSelectedId() == -1) {
                    tv_filter_class.setText(DbLookup.translateOrDefault("All", 2131624002));
                    classLevel = "";
                }
                classAdapter.notifyItemChanged(pos);
            }
        });
        // This must run before the mode checks below because it sets from. Registering right after
        // delivers any sticky ItemListWrapper at once, so classItems may already be filled before
        // loadTopClasses, which then keeps it.
        loadIntentExtras();
        EventBus.getDefault().register(this);
        if ("productAnalysis".equals(from)) {
            loadTopClasses();
        }
        // The unsold mode hides the period and comparison rows and shows the day field. Every
        // other mode, productAnalysis included, hides the day field.
        if ("productUnsaleAnalysis".equals(from)) {
            rl_time.setVisibility(View.GONE);
            rl_unsale.setVisibility(View.VISIBLE);
            rl_contrast_way.setVisibility(View.GONE);
            loadTopClasses();
        } else {
            rl_unsale.setVisibility(View.GONE);
        }


        // Each search mode shows the same search row with its own label; loadSuggestions picks the
        // table to search from the same mode string.
        if ("singleClient".equals(from)) {
            rl_auto_search.setVisibility(View.VISIBLE);
            tv_auto_search.setText(DbLookup.translateOrDefault("Customer name", 2131624176));

        }
        if ("singleProduct".equals(from)) {
            rl_auto_search.setVisibility(View.VISIBLE);
            tv_auto_search.setText(DbLookup.translateOrDefault("Product No.", 2131624686));
        }
        if ("clientAnalysis".equals(from)) {
            rl_auto_search.setVisibility(View.VISIBLE);
            tv_auto_search.setText(DbLookup.translateOrDefault("country2", 2131624146));
            // A country is preset only when the id matches a District row. selectedId is set now,
            // so the result returns it even if the user never touches the field.
            String selectId = getIntent().getStringExtra("countryId");
            if (!TextUtils.isEmpty(selectId)) {
                final District district = DaoUtils.getDistrictManager().getQueryBuilder().where(DistrictDao.Properties.Id.eq(selectId)).unique();
                if (district != null) {
                    this.selectedId = selectId;
                    // Delayed by 100 ms, after the view is set up. Setting the text fires the text
                    // listener, which is told to ignore it; focus is cleared and the popup dismissed
                    // straight after.
                    et_auto_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            suppressTextChange = true;
                            et_auto_search.setText(StringUtils.nullToEmpty(district.getDistrict_name()));
                            et_auto_search.onFocusChange(et_auto_search, false);
                            et_auto_search.clearFocus();
                            dismissPopup();
                        }
                    }, 100);

                }
            }

        }


    }

    /**
     * Guard so that the many close paths can call this whether or not the popup is open.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * The top-level list is built only when classItems is null or empty, so a tree restored from
     * the sticky event, with its expanded rows, is kept as it is. Only classes with To_hide equal
     * to 1 and level 1 are listed.
     */
    private void loadTopClasses() {
        if (ProductFlags.hasProductClassLevel()) {
            if (classItems == null || classItems.isEmpty()) {
                ll_class.setVisibility(View.VISIBLE);
                classItems = new ArrayList<>();
                List<ProductClass> productClasses = DaoUtils.getProductClassManager().getQueryBuilder()
                        .where(ProductClassDao.Properties.To_hide.eq(1))
                        .where(ProductClassDao.Properties.Class_level.eq(1))
                        .list();
                for (ProductClass pc : productClasses) {
                    classItems.add(toClassItem(pc));
                }
            }
            classAdapter.setItems(classItems);
        } else {
            ll_class.setVisibility(View.GONE);
        }
    }

    /**
     * The leaf flag comes from a child query, so building n rows runs n extra queries. The
     * expanded flag keeps the ItemInfo default.
     */
    private ItemInfo toClassItem(ProductClass pc) {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setId(pc.getId());
        itemInfo.setName(pc.getClass_name());
        itemInfo.setLevel(pc.getClass_level());
        itemInfo.setLeaf(isLeafClass(pc.getId()));
        return itemInfo;
    }

    /**
     * Expands or collapses the row at pos in place. It returns false for leaf rows, whose isLeaf
     * is true. The expanded flag is flipped first, and then its new value chooses between inserting
     * and removing. Children are queried in descending Id order and each is inserted at pos + 1,
     * which pushes earlier inserts down, so the rows end up ascending by Id. Collapsing removes
     * every row below pos whose level is deeper than the parent's, including expanded descendants.
     */
    public boolean toggleClassExpanded(int pos) {
        if (classItems.get(pos).isLeaf()) {
            return false;
        }
        // The child query runs on collapse too, although only the expand branch uses its result.
        List<ProductClass> subClasses = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(classItems.get(pos).getId()))
                .orderDesc(ProductClassDao.Properties.Id)
                .list();
        classItems.get(pos).setExpanded(!classItems.get(pos).isExpanded());
        if (classItems.get(pos).isExpanded()) {
            for (ProductClass pc : subClasses) {
                classItems.add(pos + 1, toClassItem(pc));
            }
        } else {
            // Example: rows A(1), A1(2), A1a(3), B(1). Collapsing A at pos 0 removes A1 and A1a,
            // then stops at B because level 1 is not deeper than 1.
            while (pos + 1 < classItems.size() && classItems.get(pos + 1).getLevel() > classItems.get(pos).getLevel()) {
                classItems.remove(pos + 1);
            }
        }
        // The same list object is passed again so that the adapter redraws the inserted or removed
        // rows.
        classAdapter.setItems(classItems);
        return true;
    }

    /**
     * A class counts as a leaf when it has no children with To_hide equal to 1. The full child
     * list is fetched only to test whether it is empty.
     */
    private boolean isLeafClass(long pid) {
        return DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(pid))
                .list().isEmpty();
    }

    private void setTimeText(String ym) {
        // An empty value means the default range: today to today in manageAnalysis, otherwise last
        // month to yesterday. Any other text is shown unchanged.
        if (TextUtils.isEmpty(ym)) {
            if (from.equals("manageAnalysis")) {
                tv_filter_time.setText(DateUtils.getSaleToday() + " - " + DateUtils.getSaleToday());
            } else {
                tv_filter_time.setText(DateUtils.getLastMonth() + " - " + DateUtils.getYesterdayDateTime());
            }
        } else {
            tv_filter_time.setText(ym);
        }
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        String time = intent.getStringExtra("time");
        String way = intent.getStringExtra("way");
        // "1" shows the month-on-month label and any other value shows year-on-year. filterDone
        // maps the label back to the code.
        if (way.equals("1")) {
            tv_filter_way.setText(DbLookup.translateOrDefault("mom", 2131624434));
        } else {
            tv_filter_way.setText(DbLookup.translateOrDefault("yoy", 2131625076));
        }

        // " - " is the text for a range with both ends empty, so the default range is shown in its
        // place.
        if (" - ".equals(time)) {
            setTimeText("");
        } else {
            tv_filter_time.setText(time);
        }
        if ("productAnalysis".equals(from) || "productUnsaleAnalysis".equals(from)) {
            if (ProductFlags.hasProductClassLevel()) {
                ll_class.setVisibility(View.VISIBLE);
            } else {
                ll_class.setVisibility(View.GONE);
            }
            // Only the product modes read the class and unsold-day extras. Other modes keep the
            // empty values set in initViews.
            classId = intent.getStringExtra("classId");
            classLevel = intent.getStringExtra("classLevel");
            String unsaleDay = intent.getStringExtra("unsaleDay");
            et_unsale_day.setText(unsaleDay);
            // The class id is parsed to a number and becomes the adapter's selection. The label
            // falls back to "All" when DbLookup finds no class name for that id.
            long targetId = NumberUtils.parseInt(classId);
            classAdapter.setSelectedId(targetId);
            String className = DbLookup.getProductClassName(targetId);
            if (TextUtils.isEmpty(className)) {
                className = DbLookup.translateOrDefault("All", 2131624002);
            }
            tv_filter_class.setText(className);
        } else {
            ll_class.setVisibility(View.GONE);
        }

    }

    @OnFocusChange(2131232693)
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // The popup opens only when the field gains focus and is focusable; any loss of focus
        // closes it.
        boolean focused = hasFocus && et_auto_search.isFocusable();
        if (focused) {
            showSuggestions(editText);
        } else {
            dismissPopup();
        }

    }

    @OnTextChanged(2131232693)
    void afterTextChanged() {
        // The flag swallows exactly one change, the one caused by a programmatic setText after a
        // pick or preset. It is then reset so the next real edit is handled.
        if (suppressTextChange) {
            suppressTextChange = false;
            return;
        }
        selectedId = null;
        if (et_auto_search.isFocusable()) {
            showSuggestions(et_auto_search);
        }
    }

    private void showSuggestions(final EditText editText) {
        // The lists are reloaded from the current text before the popup is rebuilt, so the shown
        // names always match the latest query.
        loadSuggestions();
        showSuggestionPopup(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
                // The flag is set before setText so that the text listener neither clears the id
                // set next nor reopens the popup.
                suppressTextChange = true;
                editText.setText(suggestionNames.get(position));
                selectedId = "" + suggestionItems.get(position).getId();
                dismissPopup();
            }
        });
    }

    private void repositionPopup() {
        // Without an anchor there is nothing to measure against, so nothing is shown.
        if (popupWindow.getAnchorView() == null) {
            return;
        }
        View anchor = popupWindow.getAnchorView();
        int[] anchorPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        int targetHeight = ViewUtils.measureAdapterHeight(popupWindow.getListView(), suggestionAdapter);
        // Height is capped to the space between the anchor's top and the keyboard, less 50.
        // Example: screen 1920, anchor y 600, keyboard 800 gives a cap of 470; a list needing 900
        // gets 470 and one needing 300 keeps 300. The cap never drops below 0.
        int maxHeight = Math.max(0, ScreenUtils.getScreenHeight() - anchorPos[1] - keyboardHeight - 50);
        popupWindow.setHeight(targetHeight >= maxHeight ? maxHeight : targetHeight);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            // An empty result closes the popup instead of showing an empty list. show is skipped
            // while the activity is finishing, and any exception from showing is caught and
            // printed.
            if (!suggestionNames.isEmpty()) {
                if (!AnalysisFilterActivity.this.isFinishing()) {
                    popupWindow.show();
                }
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

    private void showSuggestionPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // A new adapter is made over suggestionNames on every call, and the anchor is set before
        // repositionPopup because that method returns early without one.
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestionNames);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        repositionPopup();
    }

    private void loadSuggestions() {
        // An empty or blank query skips the name filter, so the first 20 rows for the mode are
        // offered.
        String query = et_auto_search.getText().toString().trim();
        if (suggestionNames == null) {
            suggestionNames = new ArrayList<>();
        } else {
            suggestionNames.clear();
        }
        if (suggestionItems == null) {
            suggestionItems = new ArrayList<>();
        }

        List<SelectItem> items = new ArrayList<>();
        // Each branch adds a name and a SelectItem in the same loop, which keeps the two lists
        // index-aligned. Each is capped at 20 rows, and the query text is escaped and wrapped in %
        // for a contains match.
        if ("singleClient".equals(from)) {
            QueryBuilder<Company> builder = DaoUtils.getCompanyManager().getQueryBuilder();
            builder.where(CompanyDao.Properties.Comp_type.eq(1));
            if (!TextUtils.isEmpty(query)) {
                builder.where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeSql(query) + "%"));
            }
            List<Company> companies = builder.limit(20).list();
            if (companies != null) {
                for (Company company : companies) {
                    suggestionNames.add(StringUtils.nullToEmpty(company.getComp_name()));
                    SelectItem si = new SelectItem();
                    // The item's name holds the city, but only its id is read when a suggestion is
                    // picked.
                    si.setName(StringUtils.nullToEmpty(company.getCity_name()));
                    si.setId(company.getId());
                    items.add(si);
                }
            }
        } else if ("singleProduct".equals(from)) {
            QueryBuilder<Product> builder = DaoUtils.getProductManager().getQueryBuilder();
            builder.where(ProductDao.Properties.To_hide.eq(1));
            if (!TextUtils.isEmpty(query)) {
                builder.where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeSql(query) + "%"));
            }
            List<Product> products = builder.limit(20).list();
            if (products != null) {
                for (Product product : products) {
                    suggestionNames.add(StringUtils.nullToEmpty(product.getProduct_no()));
                    SelectItem si = new SelectItem();
                    si.setName(StringUtils.nullToEmpty(product.getProduct_no()));
                    si.setId(product.getId());
                    items.add(si);
                }
            }
        } else if ("clientAnalysis".equals(from)) {
            QueryBuilder<District> builder = DaoUtils.getDistrictManager().getQueryBuilder();
            // Only top-level districts, those with Parent_id equal to 0, are offered as countries.
            builder.where(DistrictDao.Properties.Parent_id.eq(0));
            if (!TextUtils.isEmpty(query)) {
                builder.where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeSql(query) + "%"));
            }
            List<District> districts = builder.limit(20).list();
            for (District district : districts) {
                suggestionNames.add(StringUtils.nullToEmpty(district.getDistrict_name()));
                SelectItem si = new SelectItem();
                si.setName(StringUtils.nullToEmpty(district.getDistrict_name()));
                si.setId(district.getId());
                items.add(si);
            }

        }
        // Modes without a search branch end with both lists empty, so repositionPopup closes the
        // popup.
        suggestionItems.clear();
        suggestionItems.addAll(items);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so that a destroyed screen no longer receives
        // the sticky class list.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so it uses the same slide animation as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(2131232102)
    void back() {
        finish();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
    }

    @OnClick(2131232591)
    void selectTime() {
        // datePre reads the field from; the local variable declared on the next line shadows that
        // field for the rest of the method. The current label is split on " - " into start and end
        // for the picker.
        String datePre = from.equals("manageAnalysis") ? DateUtils.getSaleTodayIso() : DateUtils.getYesterday();
        String from = tv_filter_time.getText().toString().split(" - ")[0];
        String end = tv_filter_time.getText().toString().split(" - ")[1];
        DateUtils.showDateRangePicker(this, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                setTimeText(date);
            }
        }, from, end, datePre, false);
    }

    @OnClick(2131232939)
    void clickWay() {
        showWayPopup();
    }

    private void showWayPopup() {
        // The content is inflated fresh each time. The popup is as wide as the comparison label
        // and drops below it, and wayPopup keeps it so the option listener can close it.
        View contentView = LayoutInflater.from(this).inflate(2131427636, null);
        bindWayOptions(contentView);
        wayPopup = new CustomPopup.PopupBuilder(this)
                .setView(contentView)
                .size(tv_filter_way.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_filter_way);
    }

    private void bindWayOptions(View root) {
        TextView yoy = root.findViewById(R.id.tv_yoy);
        TextView mom = root.findViewById(R.id.tv_mom);
        yoy.setText(DbLookup.translateOrDefault("yoy", 2131625076));
        mom.setText(DbLookup.translateOrDefault("mom", 2131624434));
        // A single listener serves both options and tells them apart by view id.
        WayClickListener listener = new WayClickListener();
        yoy.setOnClickListener(listener);
        mom.setOnClickListener(listener);
    }

    @OnClick(2131233335)
    void filterReset() {
        tv_filter_way.setText(DbLookup.translateOrDefault("mom", 2131624434));
        tv_filter_class.setText(DbLookup.translateOrDefault("All", 2131624002));
        et_unsale_day.setText("30");
        classId = classLevel = "";
        isLastClassLevel = false;
        setTimeText("");
        classAdapter.setSelectedId(-1);
        classAdapter.notifyDataSetChanged();
    }

    @OnClick(2131232079)
    void filterDone() {
        Intent intent = new Intent();

        String timeStr = tv_filter_time.getText().toString();
        String wayStr = tv_filter_way.getText().toString();
        // The label is mapped back by comparing it with the translated strings. A label that
        // matches neither is sent unchanged.
        if (DbLookup.translateOrDefault("yoy", 2131625076).equals(wayStr)) {
            wayStr = "2";
        }
        if (DbLookup.translateOrDefault("mom", 2131624434).equals(wayStr)) {
            wayStr = "1";
        }
        intent.putExtra("time", timeStr);
        intent.putExtra("way", wayStr);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("isLastClassLevel", isLastClassLevel);
        // With no selection the adapter returns -1, so the caller receives "-1".
        intent.putExtra("classId", classAdapter.getSelectedId() + "");
        String unsaleDay = et_unsale_day.getText().toString();
        // An emptied day field is sent as the default of 30.
        if (TextUtils.isEmpty(unsaleDay)) {
            unsaleDay = "30";
        }
        intent.putExtra("unsaleDay", unsaleDay);
        if ("productAnalysis".equals(from) || "productUnsaleAnalysis".equals(from)) {
            // The class list is posted as a sticky event so the next opening of this screen
            // restores it. The first item carries the mode in its source.
            if (classItems != null) {
                if (classItems.size() > 0) {
                    classItems.get(0).setSource(from);
                }
                ItemListWrapper listWrapper = new ItemListWrapper();
                listWrapper.setItems(classItems);
                EventBus.getDefault().postSticky(listWrapper);
            }
        }

        if ("singleClient".equals(from) || "singleProduct".equals(from) || "clientAnalysis".equals(from)) {
            // The id is sent only when the search text is not empty. Typed text without a pick
            // sends a null selectId, because edits clear selectedId.
            if (!TextUtils.isEmpty(et_auto_search.getText().toString())) {
                intent.putExtra("selectId", selectedId);
            } else {
                selectedId = "";
            }
        }
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);

    }

    /**
     * Closes the popup first, then sets the label for the tapped option. Any other view id leaves
     * the label as it was.
     */
    class WayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (wayPopup != null) {
                wayPopup.dismiss();
            }
            switch (v.getId()) {
                case R.id.tv_yoy:
                    tv_filter_way.setText(DbLookup.translateOrDefault("yoy", 2131625076));
                    break;
                case R.id.tv_mom:
                    tv_filter_way.setText(DbLookup.translateOrDefault("mom", 2131624434));
                    break;
            }
        }
    }

    /**
     * Dims the caller's window to alpha 0.3 before launching. Nothing in this class sets it back.
     * All three starters use request code 0x22.
     */
    public static void start(Activity activity, String time, String way, String classLevel, String classId, String unsaleDay, String from) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        Intent intent = new Intent(activity, AnalysisFilterActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("classId", classId);
        intent.putExtra("from", from);
        intent.putExtra("unsaleDay", unsaleDay);
        activity.startActivityForResult(intent, 0x22);
        activity.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
    }


    /**
     * Same as start, plus the isLastClassLevel extra that initViews reads.
     */
    public static void startWithLastLevel(Activity activity, String time, String way, String classLevel, String classId, String unsaleDay, String from, boolean isLastLevel) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        Intent intent = new Intent(activity, AnalysisFilterActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("classId", classId);
        intent.putExtra("from", from);
        intent.putExtra("unsaleDay", unsaleDay);
        intent.putExtra("isLastClassLevel", isLastLevel);
        activity.startActivityForResult(intent, 0x22);
        activity.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
    }

    /**
     * Same as start, plus countryId, which only the clientAnalysis mode reads to preset the search
     * box.
     */
    public static void startWithCountry(Activity activity, String time, String way, String classLevel, String classId, String unsaleDay, String from, String countryId) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        Intent intent = new Intent(activity, AnalysisFilterActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("classId", classId);
        intent.putExtra("from", from);
        intent.putExtra("unsaleDay", unsaleDay);
        intent.putExtra("countryId", countryId);
        activity.startActivityForResult(intent, 0x22);
        activity.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setClassLevelList(ItemListWrapper wrapper) {
        classItems = wrapper.getItems();
        classAdapter.setItems(classItems);
    }

}
