/*
 * Backs a single-choice search screen. init maps the "type" extra to a picker wrapped in a
 * SuggestionSourceHolder and sets the search hint, load-more and add button from it. search
 * replaces items with fresh results, loadMore appends further results, and the position getters
 * read that same list. CompanyPicker and ProductPicker are the pickers whose paging is reset
 * before a search and moved to the next page before a load-more. loaded is false while a search or
 * load is running and true after it, as isLoaded reports.
 */
package com.torritor.uniontop.presenter.add;

import android.content.Intent;

import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.filter.CityPicker;
import com.torritor.uniontop.filter.ClientCurrencyPicker;
import com.torritor.uniontop.filter.CompanyCurrencyPicker;
import com.torritor.uniontop.filter.CompanyPicker;
import com.torritor.uniontop.filter.CountryPicker;
import com.torritor.uniontop.filter.EmployeePicker;
import com.torritor.uniontop.filter.ExpenseCategoryPicker;
import com.torritor.uniontop.filter.FactoryCurrencyPicker;
import com.torritor.uniontop.filter.IncomeCategoryPicker;
import com.torritor.uniontop.filter.ProductPicker;
import com.torritor.uniontop.filter.SupplierPicker;
import com.torritor.uniontop.filter.SuggestionSourceHolder;
import com.torritor.uniontop.filter.BasicPicker;
import com.torritor.uniontop.filter.picker.PropertyValueSource;

import java.util.List;

public class SingleSelectPresenter extends BasePresenter
{
    private SelectSingleActivity activity;
    private String type = "";
    private long propertiesId = 0;
    private SuggestionSourceHolder provider;
    private List<SelectItem> items;
    /**
     * Set to false at the start of search and loadMore and back to true once results are shown.
     */
    private boolean loaded = false;

    public SingleSelectPresenter(Object view) {
        super(view);
    }

    public void init(Intent intent) {
        type = intent.getStringExtra("type");
        // Types map one-to-one to pickers, except that "product" and "product_name_code" both use
        // ProductPicker.
        if (type.equals("factory")) {
            provider = new SuggestionSourceHolder(new SupplierPicker());
        } else if (type.equals("country")) {
            provider = new SuggestionSourceHolder(new CountryPicker());
        } else if (type.equals("city")) {
            // The city picker is scoped by the "country_id" extra.
            provider = new SuggestionSourceHolder(new CityPicker(intent.getStringExtra("country_id")));
        } else if (type.equals("currency")) {
            provider = new SuggestionSourceHolder(new ClientCurrencyPicker());
        } else if (type.equals("factory_currency")) {
            provider = new SuggestionSourceHolder(new FactoryCurrencyPicker());
        } else if (type.equals("client")) {
            provider = new SuggestionSourceHolder(new CompanyPicker());
        } else if (type.equals("product")) {
            provider = new SuggestionSourceHolder(new ProductPicker());
        } else if (type.equals("product_name_code")) {
            provider = new SuggestionSourceHolder(new ProductPicker());
        } else if (type.equals("company")) {
            provider = new SuggestionSourceHolder(new BasicPicker());
        } else if (type.equals("employee")) {
            provider = new SuggestionSourceHolder(new EmployeePicker());
        } else if (type.equals("custom")) {
            propertiesId = intent.getLongExtra("properties_id", 0);
            // Custom values pass the "hint" extra, no data array and the properties id.
            provider = new SuggestionSourceHolder(new PropertyValueSource(intent.getStringExtra("hint"), null, propertiesId));
        } else if (type.equals("income")) {
            provider = new SuggestionSourceHolder(new IncomeCategoryPicker());
        } else if (type.equals("pay")) {
            provider = new SuggestionSourceHolder(new ExpenseCategoryPicker());
        } else if (type.equals("company_currency")) {
            provider = new SuggestionSourceHolder(new CompanyCurrencyPicker());
        }
        activity.setSearchHint(provider.getTitle());
        // The load-more control is set up only when the holder reports isMultiSelect.
        if (provider.isMultiSelect()) {
            activity.setupLoadMore();
        }
        activity.setAddVisible(provider.isCustomInput());
    }

    @Override
    protected void setActivity(Object view) {
        activity = (SelectSingleActivity) view;
    }

    public void search(String query, boolean showAddItem) {
        loaded = false;
        // Paging is reset so that a new query starts again from the first page instead of
        // continuing an earlier one.
        if (provider.getProvider() instanceof CompanyPicker) {
            ((CompanyPicker) provider.getProvider()).resetPaging();
        }
        if (provider.getProvider() instanceof ProductPicker) {
            ((ProductPicker) provider.getProvider()).resetPaging();
        }
        // The result replaces items, so positions passed to the getters refer to this search from
        // now on.
        items = provider.search(query);
        activity.showItems(items);
        loaded = true;
        // Load-more is set up again only when the caller asks for it with showAddItem.
        if (provider.isMultiSelect() && showAddItem) {
            activity.setupLoadMore();
        }
    }

    public void loadMore(String query) {
        loaded = false;
        // Only the two paged pickers advance a page; any other picker runs the same query again
        // and its results are appended as well.
        if (provider.getProvider() instanceof CompanyPicker) {
            ((CompanyPicker) provider.getProvider()).nextPage();
        } else if (provider.getProvider() instanceof ProductPicker) {
            ((ProductPicker) provider.getProvider()).nextPage();
        }
        // Appends to the list set by search or setItems, so one of them must have run first.
        items.addAll(provider.search(query));
        // Refreshing is finished only for the company picker, once it reports isExhausted.
        if (provider.getProvider() instanceof CompanyPicker && ((CompanyPicker) provider.getProvider()).isExhausted()) {
            activity.finishRefresh();
        }
        activity.showItems(items);
        loaded = true;
    }

    public String getType() {
        return type;
    }

    public long getPropertiesId() {
        return propertiesId;
    }

    /**
     * The request code of the add screen: the source's type (0 factory, 14 client).
     */
    public int getRequestCode() {
        return provider.getRequestCode();
    }

    public long getItemId(int position) {
        return items.get(position).getId();
    }

    public String getItemName(int position) {
        return items.get(position).getName();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setItems(List<SelectItem> items) {
        // The given list is stored as is; a later search replaces it, and loadMore appends to it.
        this.items = items;
    }
}
