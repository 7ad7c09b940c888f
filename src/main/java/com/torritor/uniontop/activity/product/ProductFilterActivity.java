/*
 * Edits a product-list filter and hands it back to the caller: it reads a ProductFilter from the
 * "filter_json" extra and shows its quarter, warehouse, factory, minimum stock, product class and
 * custom property values in editable fields. On commit it returns the updated filter as JSON with
 * RESULT_OK. The quarter, warehouse, factory and property fields follow one pattern: gaining focus
 * or a text change runs a load*Suggestions query on the local greenDAO tables, attachSuggestions
 * binds the results to one shared ListPopupWindow anchored on the field, and showPopup sizes the
 * popup to fit above the keyboard. These fields share suggestNames, suggestItems and the
 * skipTextWatch flag, so a click position indexes straight into suggestItems. Picking a suggestion
 * writes its id and name into the filter, and commit drops the quarter, warehouse and factory ids
 * whose field was left empty.
 */
package com.torritor.uniontop.activity.product;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.product.ProductFilter;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.PropertiesBeanDao;
import com.torritor.uniontop.database.dao.PropertiesInfoDao;
import com.torritor.uniontop.database.dao.PropertiesValueDao;
import com.torritor.uniontop.database.dao.QuarterDao;
import com.torritor.uniontop.database.dao.WarehouseDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.database.table.PropertiesInfo;
import com.torritor.uniontop.database.table.PropertiesValue;
import com.torritor.uniontop.database.table.Quarter;
import com.torritor.uniontop.database.table.Warehouse;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.product.filter.ProductClassFilter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ShrinkAdapter;
import com.torritor.uniontop.util.InputFilterUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 商品列表筛选页
 */
public class ProductFilterActivity extends BaseActivity {


    @BindView(R.id.et_auto_search)
    EditText et_auto_search;
    @BindView(R.id.et_factory)
    EditText et_factory;
    @BindView(R.id.et_warehouse)
    EditText et_warehouse;
    @BindView(R.id.et_min_storage)
    EditText et_min_storage;
    @BindView(R.id.rl_auto_search)
    RelativeLayout rl_auto_search;
    @BindView(R.id.ll_custom_info)
    LinearLayout ll_custom_info;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rl_warehouse;
    @BindView(R.id.rl_search_factory)
    View rl_search_factory;
    @BindView(R.id.tv_min_storage)
    TextView tv_min_storage;
    @BindView(R.id.tv_factory)
    TextView tv_factory;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_auto_search)
    TextView tv_auto_search;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_product_class)
    TextView tv_product_class;
    @BindView(R.id.tv_filter_class)
    TextView tv_filter_class;
    @BindView(R.id.tv_show_out_of_stock_products_tag)
    TextView tv_show_out_of_stock_products_tag;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;

    /**
     * Spacer view that initViews sizes to the status bar height, because the status bar is made
     * transparent there.
     */
    @BindView(R.id.view)
    View view;

    @BindView(R.id.all_sw)
    Switch all_sw;

    /**
     * Shows the product class rows; updateClassSelection replaces its items with the checked state
     * already set.
     */
    private ShrinkAdapter classAdapter;
    /**
     * Keeps the selected class id (-1 for none), loads the class items and expands or collapses
     * child rows.
     */
    private ProductClassFilter classPicker;
    /**
     * Set to the position of the last clicked class row.
     */
    private int selectedClassPosition = -1;

    /**
     * Root view height minus the visible window frame height, recomputed on every global layout
     * pass; showPopup subtracts it so the popup ends above the keyboard.
     */
    private int keyboardHeight;

    /**
     * Rebuilt by attachSuggestions on each call, directly over suggestNames.
     */
    private ArrayAdapter<String> suggestAdapter;
    /**
     * Labels shown in the popup; kept parallel to suggestItems, so index i in the list is the item
     * at suggestItems.get(i).
     */
    private List<String> suggestNames;
    /**
     * Id and name behind each popup row; the click listeners read the clicked position from here,
     * so it must be filled by the same load call as suggestNames.
     */
    private List<SelectItem> suggestItems;
    /**
     * Set just before a suggestion click calls setText, so the text handler that setText fires
     * clears the flag and skips reloading the popup. One flag serves every field, so it must be
     * consumed by the field whose text was set.
     */
    private boolean skipTextWatch = false;
    /**
     * Property id string to its input field, filled by createPropertyRow; reset walks it to clear
     * every property input.
     */
    private TreeMap<String, EditText> propertyInputs;

    /**
     * The filter being edited: parsed from the intent in initData, replaced by reset and
     * serialized by right.
     */
    private ProductFilter filter;
    /**
     * The single suggestion popup shared by all fields; resetPopup swaps it for a new instance.
     */
    private ListPopupWindow suggestPopup;

    /**
     * Closes the popup if it is open and replaces it with a new, empty ListPopupWindow, dropping
     * its adapter, anchor and click listener. A popup is shown again only after attachSuggestions
     * sets those three back.
     */
    private void resetPopup() {
        if (suggestPopup.isShowing()) {
            suggestPopup.dismiss();
        }
        suggestPopup = new ListPopupWindow(context);
    }

    /**
     * Inflates one custom-property row and registers its EditText under key in propertyInputs. The
     * chosen value is stored in filter.getPropertiesBeanList() as key to value-id string; the
     * field shows only the value name.
     */
    private View createPropertyRow(String label, final String key, String initialValue) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, null);
        TextView tvLabel = ((TextView) view.findViewById(R.id.tv_left_title));
        tvLabel.setText(label);
        EditText editText = view.findViewById(R.id.tv_text);
        propertyInputs.put(key, editText);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Looks the field up by key; it is the same EditText that was registered in
                // propertyInputs above.
                EditText target = propertyInputs.get(key);
                // Suggestions open only when the field gains focus and is focusable; any other
                // focus change closes the popup.
                if (hasFocus && target.isFocusable()) {
                    loadPropertySuggestions(target, key);
                    attachSuggestions(target, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Raised before setText below, so afterTextChanged consumes it instead
                            // of running a new search for the picked name.
                            skipTextWatch = true;
                            String name = suggestItems.get(position).getName();
                            String itemId = suggestItems.get(position).getId() + "";
                            // The id goes into the filter as a string, e.g. value id 42 is stored
                            // as "42" under this property key.
                            filter.getPropertiesBeanList().put(key, itemId);
                            propertyInputs.get(key).setText(name);
                            propertyInputs.get(key).setSelection(name.length());
                            resetPopup();
                        }
                    });
                } else {
                    resetPopup();
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // The change came from a suggestion pick; lower the flag and leave the stored id
                // as it is.
                if (skipTextWatch) {
                    skipTextWatch = false;
                } else if (propertyInputs.get(key).isFocusable()) {
                    loadPropertySuggestions(propertyInputs.get(key), key);
                    attachSuggestions(propertyInputs.get(key), new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            skipTextWatch = true;
                            String name = suggestItems.get(position).getName();
                            String itemId = suggestItems.get(position).getId() + "";
                            filter.getPropertiesBeanList().put(key, itemId);
                            propertyInputs.get(key).setText(name);
                            propertyInputs.get(key).setSelection(name.length());
                            resetPopup();

                        }
                    });
                }

                // Only an emptied field removes the property from the filter; otherwise the stored
                // id changes only through a suggestion pick.
                if(StringUtils.isTextEmpty(propertyInputs.get(key))){
                    filter.getPropertiesBeanList().remove(key);
                }
            }
        });
        // setText fires afterTextChanged, which may load and open suggestions for the prefilled
        // value; resetPopup closes that popup at once.
        if (!TextUtils.isEmpty(initialValue)) {
            editText.setText(initialValue);
            resetPopup();
        }
        return view;
    }


    /**
     * Same pattern as the property rows: a pick-driven change is skipped once, and typing reloads
     * the company suggestions.
     */
    @OnTextChanged(R.id.et_factory)
    void afterFactoryTextChanged() {
        if (skipTextWatch) {
            skipTextWatch = false;
        } else if (et_factory.isFocusable()) {
            updateFactorySuggestionsAndAttach();
        }
    }

    /**
     * Gaining focus shows factory suggestions for the current text; losing focus closes the popup.
     */
    @OnFocusChange(R.id.et_factory)
    void factoryFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus && et_factory.isFocusable()) {
            updateFactorySuggestionsAndAttach();
        } else {
            resetPopup();
        }
    }

    /**
     * Rebuilds the custom property rows. It queries PropertiesBean rows with To_hide = 1,
     * Properties_type = 2 and Is_show_product_list = 1, and skips those ProductFlags marks as
     * role-restricted. A property already in the filter gets its stored value id turned back into
     * a label for the prefill.
     */
    private void loadCustomProperties() {
        List<PropertiesBean> propertiesBeans = DaoUtils.getPropertiesManager().getQueryBuilder()
                .where(PropertiesBeanDao.Properties.To_hide.eq(1), PropertiesBeanDao.Properties.Properties_type.eq(2), PropertiesBeanDao.Properties.Is_show_product_list.eq(1))
                .list();

        if (propertiesBeans != null && !propertiesBeans.isEmpty()) {
            // Both branches empty the container first, so calling this again does not duplicate
            // rows.
            ll_custom_info.removeAllViews();
            for (PropertiesBean propertiesBean : propertiesBeans) {
                if (ProductFlags.isRoleRestricted(propertiesBean)) {
                    continue;
                }
                View view = null;
                if (filter.getPropertiesBeanList().containsKey(propertiesBean.getId() + "")) {
                    view = createPropertyRow(DbLookup.getPropertyName(propertiesBean), propertiesBean.getId() + "", DbLookup.getPropertyValueLabel(filter.getPropertiesBeanList().get(propertiesBean.getId() + "")));
                } else {
                    view = createPropertyRow(DbLookup.getPropertyName(propertiesBean), propertiesBean.getId() + "", "");
                }
                ll_custom_info.addView(view);
            }
        } else {
            ll_custom_info.removeAllViews();
        }
    }

    /**
     * Fills the shared suggestion lists with companies whose Comp_type is 2 and To_hide is 1 and
     * whose name contains the trimmed input. The input is escaped for LIKE, and there is no row
     * limit. Empty input gives the pattern "%%", which matches every non-null name.
     */
    private void loadFactorySuggestions() {
        String input = et_factory.getText().toString().trim();
        // Clearing in place instead of allocating keeps one list object behind the adapter; both
        // lists are emptied together so they stay parallel.
        if (suggestNames == null) {
            suggestNames = new ArrayList<>();
        } else {
            suggestNames.clear();
        }
        if (suggestItems == null) {
            suggestItems = new ArrayList<>();
        } else {
            suggestItems.clear();
        }
        List<SelectItem> list = new ArrayList<>();
        List<Company> resolved = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_type.eq(2), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(input) + "%"))
                .list();

        if (resolved != null && !resolved.isEmpty()) {
            for (Company company : resolved) {
                suggestNames.add(StringUtils.nullToEmpty(company.getComp_name()));
                SelectItem item = new SelectItem();
                item.setName(StringUtils.nullToEmpty(company.getComp_name()));
                item.setId(company.getId());
                list.add(item);
            }
        }
        this.suggestItems.addAll(list);
    }

    /**
     * Builds quarter suggestions: a "no quarter" entry with id 0 first, then up to 20 visible
     * quarters whose name contains the input, ordered by name. With empty input, up to 21 rows
     * come back.
     */
    private void loadQuarterSuggestions() {
        String filterText = et_auto_search.getText().toString().trim();

        if (suggestNames == null) {
            suggestNames = new ArrayList<>();
        } else {
            suggestNames.clear();
        }
        if (suggestItems == null) {
            suggestItems = new ArrayList<>();
        } else {
            suggestItems.clear();
        }
        List<SelectItem> list = new ArrayList<>();
        if (suggestItems.isEmpty()) {
            String noQuarter = DbLookup.translateToCn("no_quarter");
            SelectItem selectItem = new SelectItem();
            selectItem.setName(noQuarter);
            // Id 0 is the no-quarter choice; initData relies on this and shows the translated
            // label again when quarterId is 0.
            selectItem.setId(0L);
            // The no-quarter entry is offered when the input is empty or when its translated label
            // contains the input.
            if (StringUtils.isEmpty(filterText)) {
                suggestNames.add(noQuarter);
                list.add(selectItem);
            } else if (noQuarter.contains(filterText)) {
                suggestNames.add(noQuarter);
                list.add(selectItem);
            }
        }
        if (DaoUtils.getQuarterManager() != null) {
            QueryBuilder<Quarter> qb = DaoUtils.getQuarterManager().getQueryBuilder();
            if (qb != null) {
                // To_hide = 1 is the condition used for visible rows in every query of this
                // screen.
                qb.where(QuarterDao.Properties.To_hide.eq(1));
                if (!TextUtils.isEmpty(filterText)) {
                    qb.where(QuarterDao.Properties.Quarter_name.like("%" + StringUtils.escapeLike(filterText) + "%"));
                }
                qb.orderAsc(QuarterDao.Properties.Quarter_name);
                // Capped at 20 rows, so an empty input lists only the first 20 names in ascending
                // order.
                List<Quarter> resolved = qb.limit(20).list();

                if (resolved != null) {
                    for (Quarter quarter : resolved) {
                        suggestNames.add(StringUtils.nullToEmpty(quarter.getQuarter_name()));
                        SelectItem item = new SelectItem();
                        item.setName(StringUtils.nullToEmpty(quarter.getQuarter_name()));
                        item.setId(quarter.getId());
                        list.add(item);
                    }
                }
            }
        }
        this.suggestItems.addAll(list);
    }

    /**
     * Same shape as the quarter search without a fixed first entry: up to 20 warehouses with
     * To_hide = 1 whose W_name contains the input, ordered by name.
     */
    private void loadWarehouseSuggestions() {
        String filterText = et_warehouse.getText().toString().trim();

        if (suggestNames == null) {
            suggestNames = new ArrayList<>();
        } else {
            suggestNames.clear();
        }
        if (suggestItems == null) {
            suggestItems = new ArrayList<>();
        } else {
            suggestItems.clear();
        }
        List<SelectItem> list = new ArrayList<>();
        if (DaoUtils.getQuarterManager() != null) {
            QueryBuilder<Warehouse> qb = DaoUtils.getWarehouseManager().getQueryBuilder();
            if (qb != null) {
                qb.where(WarehouseDao.Properties.To_hide.eq(1));
                if (!TextUtils.isEmpty(filterText)) {
                    qb.where(WarehouseDao.Properties.W_name.like("%" + StringUtils.escapeLike(filterText) + "%"));
                }
                qb.orderAsc(WarehouseDao.Properties.W_name);
                List<Warehouse> resolved = qb.limit(20).list();

                if (resolved != null) {
                    for (Warehouse warehouse : resolved) {
                        suggestNames.add(StringUtils.nullToEmpty(warehouse.getW_name()));
                        SelectItem item = new SelectItem();
                        item.setName(StringUtils.nullToEmpty(warehouse.getW_name()));
                        item.setId(warehouse.getId());
                        list.add(item);
                    }
                }
            }
        }
        this.suggestItems.addAll(list);
    }

    /**
     * Two-step lookup. PropertiesInfo rows link propertyId to its allowed value ids, then the
     * PropertiesValue rows among those ids that are visible and whose name contains the input
     * become suggestions. A property with no linked values leaves both lists empty, so showPopup
     * closes the popup.
     */
    private void loadPropertySuggestions(EditText target, String propertyId) {
        String input = target.getText().toString().trim();
        if (suggestNames == null) {
            suggestNames = new ArrayList<>();
        } else {
            suggestNames.clear();
        }
        if (suggestItems == null) {
            suggestItems = new ArrayList<>();
        } else {
            suggestItems.clear();
        }
        List<SelectItem> list = new ArrayList<>();
        List<PropertiesInfo> propertiesInfos = DaoUtils.getPropertiesInfoManager().getQueryBuilder()
                .where(PropertiesInfoDao.Properties.Properties_id.eq(propertyId))
                .list();

        if (propertiesInfos != null && !propertiesInfos.isEmpty()) {
            List<Long> valueIds = new ArrayList<>();
            for (PropertiesInfo propertiesInfo : propertiesInfos) {
                valueIds.add(propertiesInfo.getProperties_value_id());
            }
            // With "en" the search runs on Pv_name_fr, the label shown, and on Pv_name otherwise.
            boolean isEn = AppPreferences.getLangSet2().equals("en");
            List<PropertiesValue> values;
            if (isEn) {
                values = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                        .where(PropertiesValueDao.Properties.Id.in(valueIds), PropertiesValueDao.Properties.To_hide.eq(1), PropertiesValueDao.Properties.Pv_name_fr.like("%" + StringUtils.escapeLike(input) + "%"))
                        .list();
            } else {
                values = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                        .where(PropertiesValueDao.Properties.Id.in(valueIds), PropertiesValueDao.Properties.To_hide.eq(1), PropertiesValueDao.Properties.Pv_name.like("%" + StringUtils.escapeLike(input) + "%"))
                        .list();
            }

            if (values != null && !values.isEmpty()) {
                for (PropertiesValue value : values) {
                    SelectItem item = new SelectItem();
                    // The label shown is taken from the same column the LIKE ran on, so the text
                    // that matched is the text displayed.
                    if (isEn) {
                        suggestNames.add(StringUtils.nullToEmpty(value.getPv_name_fr()));
                        item.setName(StringUtils.nullToEmpty(value.getPv_name_fr()));
                    } else {
                        suggestNames.add(StringUtils.nullToEmpty(value.getPv_name()));
                        item.setName(StringUtils.nullToEmpty(value.getPv_name()));
                    }
                    item.setId(value.getId());
                    list.add(item);
                }
            }
        }
        this.suggestItems.addAll(list);
    }

    /**
     * Reloads company matches for the current text and anchors the popup on et_factory. A pick
     * stores the factory id and name in the filter, then writes the name into the field with
     * skipTextWatch raised.
     */
    private void updateFactorySuggestionsAndAttach() {
        loadFactorySuggestions();
        attachSuggestions(et_factory, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipTextWatch = true;
                filter.setFactoryId(suggestItems.get(position).getId());
                filter.setFactoryName(suggestItems.get(position).getName());
                et_factory.setText(filter.getFactoryName());
                et_factory.setSelection(filter.getFactoryName().length());
                resetPopup();
            }
        });
    }

    /**
     * Shows the popup only once an anchor is set. Its height is the measured list height capped at
     * the space from the anchor's top down to the keyboard, minus a 50 px margin. Example: screen
     * 1920, anchor y 1000, keyboard 800 gives 1920 - 1000 - 800 - 50 = 70, so a 300 px list is
     * shown 70 px tall.
     */
    private void showPopup() {
        if (suggestPopup.getAnchorView() != null) {
            View anchor = suggestPopup.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int contentHeight = ViewUtils.measureAdapterHeight(suggestPopup.getListView(), suggestAdapter);
            // Held at zero when the anchor sits low and the keyboard is tall.
            int availableHeight = Math.max(0, ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50);
            suggestPopup.setHeight(contentHeight >= availableHeight ? availableHeight : contentHeight);
            suggestPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                // An empty result closes the popup instead of showing an empty window.
                if (!suggestNames.isEmpty()) {
                    // Nothing is shown while the activity is finishing, since the window is going
                    // away.
                    if (!isFinishing()) {
                        suggestPopup.show();
                    }
                    if (suggestAdapter != null) {
                        suggestAdapter.notifyDataSetChanged();
                    }
                } else {
                    resetPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must follow a load*Suggestions call: the new adapter wraps suggestNames as it stands. The
     * adapter, click listener and anchor are set before showPopup, which returns without showing
     * when there is no anchor.
     */
    private void attachSuggestions(View anchor, AdapterView.OnItemClickListener clickListener) {
        suggestAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestNames);
        suggestPopup.setAdapter(suggestAdapter);
        suggestPopup.setOnItemClickListener(clickListener);
        suggestPopup.setAnchorView(anchor);
        showPopup();
    }

    /**
     * A pick stores the quarter id and name in the filter; the no-quarter row stores id 0.
     */
    private void showQuarterSuggestions() {
        loadQuarterSuggestions();
        attachSuggestions(et_auto_search, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipTextWatch = true;
                filter.setQuarterId(suggestItems.get(position).getId());
                filter.setQuarterName(suggestItems.get(position).getName());
                et_auto_search.setText(filter.getQuarterName());
                et_auto_search.setSelection(filter.getQuarterName().length());
                resetPopup();

            }
        });
    }

    /**
     * Takes the field as a parameter so the click listener writes the picked name back into the
     * same field the popup is anchored on.
     */
    private void showWarehouseSuggestions(EditText target) {
        loadWarehouseSuggestions();
        attachSuggestions(target, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipTextWatch = true;
                filter.setWarehouseId(suggestItems.get(position).getId());
                filter.setWarehouseName(suggestItems.get(position).getName());
                target.setText(filter.getWarehouseName());
                target.setSelection(filter.getWarehouseName().length());
                resetPopup();

            }
        });
    }


    /**
     * 设置当前分类选择
     */
    public void updateClassSelection(List<ItemInfo> items) {


        // Checks only the items whose id equals the picker's selected id and unchecks the rest; a
        // match also copies its name into the filter and the class header. With no picker, the
        // list is passed on unchanged.
        if (classPicker != null) {
            int i;

            for (i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == classPicker.getSelectedId()) {
                    filter.setClazzName(items.get(i).getName());
                    tv_filter_class.setText(filter.getClazzName());
                    items.get(i).setChecked(true);
                } else {
                    items.get(i).setChecked(false);
                }
            }
        }
        // The adapter gets the list with its checked flags already set.
        classAdapter.setItems(items);

    }

    /**
     * Quarter field: a pick-driven change is skipped once, and typing reloads the quarter
     * suggestions.
     */
    @OnTextChanged(R.id.et_auto_search)
    void afterTextChanged() {
        if (skipTextWatch) {
            skipTextWatch = false;
        } else if (et_auto_search.isFocusable()) {
            showQuarterSuggestions();
        }
    }

    /**
     * Finishes without setResult, so the caller gets no new filter; the animation pair plays on
     * exit.
     */
    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.one_to_two, R.anim.two_to_three);
    }

    /**
     * Gaining focus shows quarter suggestions for the current text; losing focus closes the popup.
     */
    @OnFocusChange(R.id.et_auto_search)
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus && et_auto_search.isFocusable()) {
            showQuarterSuggestions();
        } else {
            resetPopup();
        }
    }

    /**
     * Copies the raw text into the filter on every change, so clearing the field also clears the
     * minimum quantity; the decimal digits are limited in initViews.
     */
    @OnTextChanged(R.id.et_min_storage)
    void changeMinStorage() {
        filter.setMinQuantity(et_min_storage.getText().toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pro_activity_filter;
    }

    /**
     * Creates suggestPopup before anything can call resetPopup or showPopup, because both
     * dereference it. The global layout listener tracks the keyboard: e.g. root height 1920 and a
     * visible frame from 0 to 1100 give keyboardHeight 820, and an open popup is resized at once.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setTransparent(this);
        ViewUtils.setStatusBarLightMode(this, false);
        ViewUtils.setHeightToStatusBar(this, view);
        suggestPopup = new ListPopupWindow(context);
        final View root = getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleArea = new Rect();
                root.getWindowVisibleDisplayFrame(visibleArea);
                int rootHeight = root.getRootView().getHeight();
                keyboardHeight = rootHeight - (visibleArea.bottom - visibleArea.top);
                if (suggestPopup.isShowing()) {
                    showPopup();
                }
            }
        });
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        classAdapter = new ShrinkAdapter(context);
        recyclerview.setAdapter(classAdapter);
        // Restores the show-out-of-stock switch from the caller's "all" extra, false when absent.
        all_sw.setChecked(getIntent().getBooleanExtra("all", false));
        // 库存输入框按当前配置动态设置最多小数位数
        // Dynamically limit the stock-quantity input to the currently configured number of decimal places.
        InputFilterUtils.setDecimalDigitsFilter(et_min_storage,
                NumberUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        // Each section is shown only when its product flag is on; the warehouse row also needs
        // relation-sale follow-up to be off.
        ViewUtils.setVisibleOrGone(ll_class, ProductFlags.hasProductClassLevel());
        ViewUtils.setVisibleOrGone(rl_auto_search, ProductFlags.hasProductQuarter());
        ViewUtils.setVisibleOrGone(rl_warehouse, ProductFlags.isMultiStorageSingle() && !ProductFlags.isRelationSaleFollowUp());
        ViewUtils.setVisibleOrGone(rl_search_factory, ProductFlags.canIndexProductFactoryAlt());
    }

    /**
     * Runs after initViews: propertyInputs must exist before loadCustomProperties, because
     * createPropertyRow registers each field there. Id fields use -1 for unset; for warehouse and
     * factory, 0 leaves the field blank, and for the quarter it shows the no-quarter label.
     */
    @Override
    protected void initData() {
        propertyInputs = new TreeMap<>();
        classPicker = new ProductClassFilter(this);

        String json = getIntent().getStringExtra("filter_json");

        if (!StringUtils.isEmpty(json)) {
            // If no JSON is passed or it does not parse, none of the fields are prefilled.
            filter = JsonUtils.fromJson(json, ProductFilter.class);
            if (filter != null) {
                loadCustomProperties();
                if (filter.getQuarterId() != -1) {
                    if (filter.getQuarterId() == 0) {
                        // Deferred by 100 ms on the view's queue. setText fires the text handler,
                        // which may open suggestions, so the runnable then clears focus and closes
                        // the popup. filter is read when the runnable runs, not when it is posted.
                        et_auto_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                et_auto_search.setText(DbLookup.translateToCn("no_quarter"));
                                et_auto_search.clearFocus();
                                resetPopup();
                            }
                        }, 100);
                    } else {
                        et_auto_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                et_auto_search.setText(StringUtils.nullToEmpty(filter.getQuarterName()));
                                et_auto_search.clearFocus();
                                resetPopup();
                            }
                        }, 100);
                    }
                }
                if (filter.getWarehouseId() != -1) {
                    if (filter.getWarehouseId() == 0) {
                        et_warehouse.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                et_warehouse.setText("");
                                et_warehouse.clearFocus();
                                resetPopup();

                            }
                        }, 100);
                    } else {
                        et_warehouse.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                et_warehouse.setText(StringUtils.nullToEmpty(filter.getWarehouseName()));
                                et_warehouse.clearFocus();
                                resetPopup();

                            }
                        }, 100);
                    }
                }
                if (filter.getFactoryId() != -1) {
                    if (filter.getFactoryId() == 0) {
                        et_factory.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                et_factory.setText("");
                                et_factory.clearFocus();
                                resetPopup();

                            }
                        }, 100);
                    } else {
                        et_factory.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                et_factory.setText(StringUtils.nullToEmpty(filter.getFactoryName()));
                                et_factory.clearFocus();
                                resetPopup();

                            }
                        }, 100);
                    }
                }
                // Only a positive class id is restored; commit writes 0 when no class is picked.
                // The selection is set before classPicker.loadItems runs.
                if (filter.getClazz() > 0) {
                    classPicker.setSelectedId(((int) filter.getClazz()));
                    tv_filter_class.setText(filter.getClazzName());
                }
                if (!TextUtils.isEmpty(filter.getMinQuantity())) {
                    et_min_storage.setText(filter.getMinQuantity());
                }
            }
        }

        classPicker.loadItems();
        // The created_at argument is passed as the class id: a leaf becomes the selection and the
        // checked marks are redrawn, while any other row has its children toggled.
        classAdapter.setShrinkClickListener(new ShrinkAdapter.OnShrinkClickListener() {
            @Override
            public void onShrinkClick(int position, long created_at) {
                selectedClassPosition = position;
                if (classPicker.isLeaf(created_at)) {
                    classPicker.setSelectedId((int) created_at);
                    updateClassSelection(classPicker.getItems());
                } else {
                    classPicker.toggleChildren(position);
                }
            }
        });

    }

    /**
     * Fills the labels from DbLookup translations, some with a string resource or literal
     * fallback.
     */
    @Override
    protected void initTexts() {
        tv_min_storage.setText(DbLookup.translateToCn("inventory_qty_is_less_than"));
        tv_factory.setText(DbLookup.translateToCn("factoryName"));
        title_tv.setText(DbLookup.translateOrDefault("Refine", R.string.filter_title));
        tv_auto_search.setText(DbLookup.translateToCn("Quarter"));
        tv_warehouse.setText(DbLookup.translateWithDefault("", "仓库"));
        tv_product_class.setText(DbLookup.translateToCn("Product Category"));
        tv_filter_class.setText(DbLookup.translateToCn("All"));
        tv_show_out_of_stock_products_tag.setText(DbLookup.translateOrDefault("display_no_stock_products", R.string.DISPLAY_NO_STOCK_PRODUCTS));
    }

    @OnClick(R.id.rl_all)
    void setAll() {
        all_sw.setChecked(all_sw.isChecked());
    }

    /**
     * Order matters. Clearing et_min_storage writes "" into the old filter before the new
     * ProductFilter replaces it. The property fields are cleared after the replacement, so their
     * text watchers remove keys from the new filter's map.
     */
    @OnClick(R.id.rl_reset)
    void reset() {
        // 重置所有筛选项：清空 EditText、恢复默认 filter 实例、重置分类选择及自定义属性输入
        et_auto_search.setText("");
        et_auto_search.clearFocus();
        et_warehouse.setText("");
        et_factory.setText("");
        et_min_storage.setText("");
        filter = new ProductFilter();

        tv_filter_class.setText(DbLookup.translateToCn("All"));
        classAdapter.clearSelection();
        // -1 marks no class, which right commits as class 0 with level 0.
        classPicker.setSelectedId(-1);

        if (propertyInputs != null && !propertyInputs.isEmpty()) {
            for (String key : propertyInputs.keySet()) {
                propertyInputs.get(key).setText("");
            }
        }
        // The setText calls above can open suggestions through the text handlers; this closes
        // whatever was opened.
        resetPopup();
    }

    /**
     * Commits the edit: copies the picked class and level from the picker into the filter, and the
     * "all" switch value is returned only when a class is picked. It then returns the filter as
     * "filter_json" with RESULT_OK.
     */
    @OnClick(R.id.rl_commit)
    void right() {
        // 将当前筛选条件写入 filter 实例并通过 RESULT_OK 返回调用方
        Intent intent = new Intent();
        if (classPicker.getSelectedId() != -1) {
            filter.setClazz(classPicker.getSelectedId());
            filter.setLevel(classPicker.getSelectedLevel());
            intent.putExtra("all", all_sw.isChecked());
        } else {
            filter.setClazz(0);
            filter.setClazzName("");
            filter.setLevel(0);
        }
        // 若输入框已被清空，则在 filter 中也同步清除对应字段，避免遗留旧值
        if (TextUtils.isEmpty(et_auto_search.getText().toString().trim())) {
            filter.setQuarterId(-1);
            filter.setQuarterName("");
        }
        if (TextUtils.isEmpty(et_warehouse.getText().toString().trim())) {
            filter.setWarehouseId(-1);
            filter.setWarehouseName("");
        }
        if (TextUtils.isEmpty(et_factory.getText().toString().trim())) {
            filter.setFactoryId(-1);
            filter.setFactoryName("");
        }
        // Property values need no step here: their text watchers already removed the keys of
        // emptied fields.
        intent.putExtra("filter_json", JsonUtils.toJson(filter));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Passes the bound field so the popup and the pick both target et_warehouse; losing focus
     * closes the popup.
     */
    @OnFocusChange(R.id.et_warehouse)
    void warehouseFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus && et_warehouse.isFocusable()) {
            showWarehouseSuggestions(editText);
        } else {
            resetPopup();
        }
    }

    /**
     * Warehouse field: a pick-driven change is skipped once, and typing reloads the warehouse
     * suggestions.
     */
    @OnTextChanged(R.id.et_warehouse)
    void warehouseTextChanged() {
        if (skipTextWatch) {
            skipTextWatch = false;
        } else if (et_warehouse.isFocusable()) {
            showWarehouseSuggestions(et_warehouse);
        }
    }
}
