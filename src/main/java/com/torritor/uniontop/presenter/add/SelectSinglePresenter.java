/*
 * Backs a single-choice picker. initialize reads the "type" argument, wraps the matching picker in
 * a SuggestionSourceHolder, and sets the fragment's hint, title, paging and add button from it.
 * search and loadMore query that source by keyword, replacing or extending items, and the fragment
 * reads rows back by position through getItemId and getItemName. sortByInitial orders a list by
 * first letter, turning a leading Chinese character into its pinyin initial, and builds the
 * side-bar letters and their start positions the first time it runs. initialize must come before
 * search or loadMore, since both use dataSource.
 */
package com.torritor.uniontop.presenter.add;

import android.os.Bundle;

import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.fragment.other.SelectSingleFragment;
import com.torritor.uniontop.filter.BasicPicker;
import com.torritor.uniontop.filter.CityPicker;
import com.torritor.uniontop.filter.ClientCurrencyPicker;
import com.torritor.uniontop.filter.CompanyCurrencyPicker;
import com.torritor.uniontop.filter.CompanyPicker;
import com.torritor.uniontop.filter.CountryPicker;
import com.torritor.uniontop.filter.CountryRegionPicker;
import com.torritor.uniontop.filter.EmployeePicker;
import com.torritor.uniontop.filter.ExpenseCategoryPicker;
import com.torritor.uniontop.filter.FactoryCurrencyPicker;
import com.torritor.uniontop.filter.IncomeCategoryPicker;
import com.torritor.uniontop.filter.ProductPicker;
import com.torritor.uniontop.filter.SuggestionSourceHolder;
import com.torritor.uniontop.filter.SupplierPicker;
import com.torritor.uniontop.filter.picker.PropertyValueSource;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSinglePresenter extends BasePresenter {
    private List<SelectItem> items;
    /**
     * Set only by initialize, and only for the type strings it lists.
     */
    private SuggestionSourceHolder dataSource;
    private SelectSingleFragment fragment;
    private String type = "";

    private PinyinHelper indexBar;
    /**
     * Side-bar letters in sorted order, with "#" last when some names start with no letter; filled
     * only once.
     */
    private List<String> letters = new ArrayList<>();
    /**
     * Maps each side-bar letter to the position of its first item in the sorted list.
     */
    private Map<String, Integer> letterIndex = new HashMap<>();
    /**
     * Set only for the "custom" type, from "properties_id"; otherwise it stays 0.
     */
    private long selectedId = 0;

    public SelectSinglePresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.fragment = (SelectSingleFragment) view;
        this.indexBar = PinyinHelper.getInstance();
    }

    public PinyinHelper getIndexBar() {
        return this.indexBar;
    }

    public void search(String keyword) {
        // Paged pickers go back to their first page for a new keyword, so the results replace
        // items instead of extending it.
        if (dataSource.getProvider() instanceof CompanyPicker) {
            ((CompanyPicker) dataSource.getProvider()).resetPaging();
        } else if (dataSource.getProvider() instanceof ProductPicker) {
            ((ProductPicker) dataSource.getProvider()).resetPaging();
        }
        List<SelectItem> futures = dataSource.search(keyword);
        items = futures;
        // For the expense-category picker the results are stored in items but not passed to the
        // fragment here.
        if (dataSource.getProvider() instanceof ExpenseCategoryPicker) {
            return;
        }
        fragment.showList(items);
    }
    public List<SelectItem> getItems() {
        return this.items;
    }

    public Map<String, Integer> getLetterIndex() {
        return this.letterIndex;
    }

    public void loadMore(String keyword) {
        // The picker advances one page and the results are appended, so items must already hold a
        // list from an earlier search.
        if (dataSource.getProvider() instanceof CompanyPicker) {
            ((CompanyPicker) dataSource.getProvider()).nextPage();
        } else if (dataSource.getProvider() instanceof ProductPicker) {
            ((ProductPicker) dataSource.getProvider()).nextPage();
        }
        items.addAll(dataSource.search(keyword));
        fragment.showList(items);
    }

    public long getSelectedId() {
        return this.selectedId;
    }

    public long getItemId(int position) {
        return this.items.get(position).getId();
    }

    public String getItemName(int position) {
        return items.get(position).getName();
    }


    public String getType() {
        return this.type;
    }

    public void initialize(Bundle args) {
        this.type = args.getString("type");
        if (type.equals("factory")) {
            dataSource = new SuggestionSourceHolder(new SupplierPicker());
        } else if (type.equals("country")) {
            dataSource = new SuggestionSourceHolder(new CountryPicker());
        } else if (type.equals("city")) {
            // The city list is limited to the country passed in the "country_id" argument.
            dataSource = new SuggestionSourceHolder(new CityPicker(args.getString("country_id")));
        } else if (type.equals("currency")) {
            dataSource = new SuggestionSourceHolder(new ClientCurrencyPicker());
        } else if (type.equals("country_area_code")) {
            dataSource = new SuggestionSourceHolder(new CountryRegionPicker());
        } else if (type.equals("factory_currency")) {
            dataSource = new SuggestionSourceHolder(new FactoryCurrencyPicker());
        } else if (type.equals("client")) {
            dataSource = new SuggestionSourceHolder(new CompanyPicker());
        } else if (type.equals("product")) {
            dataSource = new SuggestionSourceHolder(new ProductPicker());
        } else if (type.equals("product_name_code")) {
            // "product" and "product_name_code" are set up the same way here.
            dataSource = new SuggestionSourceHolder(new ProductPicker());
        } else if (type.equals("company")) {
            dataSource = new SuggestionSourceHolder(new BasicPicker());
        } else if (type.equals("employee")) {
            dataSource = new SuggestionSourceHolder(new EmployeePicker());
        } else if (type.equals("custom")) {
            // The "custom" type passes the "hint" argument and the "properties_id" value,
            // defaulting to 0, to its source.
            selectedId = args.getLong("properties_id", 0L);
            dataSource = new SuggestionSourceHolder(new PropertyValueSource(args.getString("hint"), null, selectedId));
        } else if (type.equals("income")) {
            dataSource = new SuggestionSourceHolder(new IncomeCategoryPicker());
        } else if (type.equals("pay")) {
            dataSource = new SuggestionSourceHolder(new ExpenseCategoryPicker());
        } else if (type.equals("company_currency")) {
            dataSource = new SuggestionSourceHolder(new CompanyCurrencyPicker());
        }
        fragment.setSearchHint(dataSource.getTitle());
        fragment.setTitleText(dataSource.getHintText());
        // Load-more scrolling is set up only for paged providers.
        if (dataSource.getProvider().isPaged()) {
            fragment.initLoadMoreAndScroll();
        }
        fragment.updateAddButton(dataSource.isCustomInput());
    }

    public void setItems(List<SelectItem> items) {
        this.items = items;
    }

    // Names starting with a Chinese character get their pinyin initial and "~" prepended for sorting;
    // names not starting with a letter are moved to the end under "#"; the prefix is removed afterwards
    public List<SelectItem> sortByInitial(List<SelectItem> data) {
        if (!data.isEmpty()) {
            List<SelectItem> local = new ArrayList<>();
            // Items are moved out of data in place, so i is decremented after each removal to
            // revisit the shifted slot; the caller's list is changed and then returned.
            for (int i = 0; i < data.size(); i++) {
                SelectItem itm = data.get(i);
                String name = itm.getName();
                if (!StringUtils.isEmpty(name)) {
                    String initial = name.substring(0, 1);
                    // Only the first character is tested, against the common CJK ideograph range;
                    // a name whose first character's pinyin starts with "w" becomes "W~" followed
                    // by the name.
                    if (initial.matches("[\\u4e00-\\u9fa5]+")) {
                        name = indexBar.toPinyin(initial).toUpperCase().substring(0, 1) + "~" + name;
                        itm.setName(name);
                    }
                    // Names that are empty or start with a digit or symbol go to local and are
                    // added back after the sorted part.
                    if (!name.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                        local.add(data.get(i));
                        data.remove(i);
                        --i;
                    }
                } else {
                    local.add(data.get(i));
                    data.remove(i);
                    --i;
                }
            }
            // The comparison ignores case and runs while the "~" prefix is still present. Because
            // "~" sorts after all uppercase letters, "W~…" comes after "WANG" but before any name
            // starting with "X".
            Collections.sort(data, new Comparator<SelectItem>() {
                @Override
                public int compare(SelectItem o1, SelectItem o2) {
                    return o1.getName().toUpperCase().compareTo(o2.getName().toUpperCase());
                }
            });
            // Built only on the first call, while both are empty; later calls, such as after a new
            // search, keep the first set. Example: Apple, Avocado, Banana and "123" give letters
            // [A, B, #] and positions {A:0, B:2, #:3}.
            if (letterIndex.isEmpty() && letters.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    String letter = data.get(i).getName().substring(0, 1).toUpperCase();
                    if (!letterIndex.containsKey(letter)) {
                        letterIndex.put(letter, i);
                    }
                    if (!letters.contains(letter)) {
                        letters.add(letter);
                    }
                }
                if (!local.isEmpty()) {
                    letters.add("#");
                    letterIndex.put("#", data.size());
                }
                fragment.setSideBarLetters(letters);
            }
            if (!local.isEmpty()) {
                data.addAll(local);
            }
            for (int i = 0; i < data.size(); i++) {
                SelectItem itm = data.get(i);
                String name = itm.getName();
                // Strips the prefix whenever "~" is the second character; split keeps only the
                // text up to any later "~", so a name with its own "~" does not come back whole.
                if (!StringUtils.isEmpty(name) && name.contains("~") && name.indexOf("~") == 1) {
                    itm.setName(name.split("~")[1]);
                }
            }
        }
        return data;
    }
}
