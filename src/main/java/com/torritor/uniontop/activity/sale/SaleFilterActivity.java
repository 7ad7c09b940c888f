/*
 * Collects sales-order filter criteria on one screen and returns them to the calling screen as an
 * activity result. Five text fields each drive a suggestion dropdown. The order number field asks
 * the server, while the client, product, company and country fields query local database tables.
 * Picking a database suggestion fills the field and records that row's id. All dropdowns share one
 * ListPopupWindow, one label list and one parallel SelectItem list, so each new dropdown replaces
 * what the previous one showed. A layout listener tracks the soft keyboard height so an open
 * dropdown is resized to stay above it, and the back button packs every value into the result.
 */
package com.torritor.uniontop.activity.sale;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SaleOrderQuery;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.BasicDao;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.DistrictDao;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.table.Basic;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.District;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleFilterActivity extends BaseActivity {
    @BindView(R.id.order_no_et)
    EditText order_no_et;
    @BindView(R.id.client_et)
    EditText client_et;
    @BindView(R.id.product_et)
    EditText product_et;
    @BindView(R.id.country_et)
    EditText country_et;
    @BindView(R.id.company_et) EditText company_et;
    @BindView(R.id.company_layout) View company_layout;
    @BindView(R.id.from_date_tv)
    TextView from_date_tv;
    @BindView(R.id.to_date_tv)
    TextView to_date_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.tv_sale_filter_order_no_tag) TextView tv_sale_filter_order_no_tag;
    @BindView(R.id.tv_sale_filter_company_tag) TextView tv_sale_filter_company_tag;
    @BindView(R.id.tv_sale_filter_client_tag) TextView tv_sale_filter_client_tag;
    @BindView(R.id.tv_sale_filter_product_tag) TextView tv_sale_filter_product_tag;
    @BindView(R.id.tv_sale_filter_country_tag) TextView tv_sale_filter_country_tag;
    @BindView(R.id.tv_sale_filter_from_date_tag) TextView tv_sale_filter_from_date_tag;
    @BindView(R.id.tv_sale_filter_to_date_tag) TextView tv_sale_filter_to_date_tag;
    @BindView(R.id.tv_sale_filter_status_tag) TextView tv_sale_filter_status_tag;

    /**
     * Replaced by a fresh instance each time a filter field gains focus and on the status click;
     * every dropdown helper acts on whichever instance is current at the time.
     */
    private ListPopupWindow popupWindow;
    /**
     * Rebuilt in showDropdown over the items list itself, so clearing and refilling items changes
     * what it shows once notifyDataSetChanged runs.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Labels currently shown in the dropdown, by position; the status, order-number and database
     * dropdowns all refill this same list.
     */
    private List<String> items;
    /**
     * For the database searches, holds the id and name at the same index as its label in items, so
     * a clicked position reads both lists consistently.
     */
    private List<SelectItem> itemData;
    private View decorView;
    /**
     * Recomputed on every global layout pass and read by updatePopupPosition to keep the list
     * clear of the keyboard.
     */
    private int keyboardHeight;
    /**
     * Set just before a chosen suggestion is written into a field; the field's watcher consumes
     * and clears it on the resulting synchronous text change.
     */
    private boolean skipNextTextChange;

    /**
     * Zero means no row has been chosen for that field; typing clears it and back() forces it to
     * zero when the field is blank.
     */
    private long clientId = 0;
    private long productId = 0;
    private long basicId = 0;
    private long countryId = 0;
    private int status = -2;

    @Override
    protected void initData() {
        items = new ArrayList<>();
        itemData = new ArrayList<>();
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews() {
        title_tv.setText(DbLookup.translateOrDefault("Refine", 2131624745));
        OK_tv.setText(DbLookup.translateOrDefault("Confirm", 2131624126));
        tv_sale_filter_order_no_tag.setText(DbLookup.translateOrDefault("Sales order No.", 2131624795));
        tv_sale_filter_company_tag.setText(DbLookup.translateOrDefault("Corporate name", 2131624142));
        tv_sale_filter_client_tag.setText(DbLookup.translateOrDefault("Customer name", 2131624176));
        tv_sale_filter_product_tag.setText(DbLookup.translateOrDefault("Product No.", 2131624686));
        tv_sale_filter_country_tag.setText(DbLookup.translateOrDefault("country2", 2131624146));
        tv_sale_filter_from_date_tag.setText(DbLookup.translateOrDefault("Sales Date", 2131624790));
        tv_sale_filter_to_date_tag.setText(DbLookup.translateOrDefault("expiry date", 2131624299));
        tv_sale_filter_status_tag.setText(DbLookup.translateOrDefault("Sales Order Status", 2131624796));
        status_tv.setText(DbLookup.translateOrDefault("todos", 2131624973));
        order_no_et.setHint(DbLookup.translateOrDefault("Sales order No.", 2131624795));
        client_et.setHint(DbLookup.translateOrDefault("Customer name", 2131624176));
        product_et.setHint(DbLookup.translateOrDefault("Product No.", 2131624686));
        country_et.setHint(DbLookup.translateOrDefault("country2", 2131624146));
        company_et.setHint(DbLookup.translateOrDefault("Corporate name", 2131624142));
        from_date_tv.setHint(DbLookup.translateOrDefault("Sales Date", 2131624790));
        to_date_tv.setHint(DbLookup.translateOrDefault("expiry date", 2131624299));
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        OK_tv.setVisibility(View.VISIBLE);
        ViewUtils.setVisibleOrGone(company_layout, SalesmanFlags.isShowManyBasic());
        // Created here so dismissPopup and the layout listener always find a popup, even before
        // any field gains focus.
        popupWindow = new ListPopupWindow(context);
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        company_et.addTextChangedListener(new FilterTextWatcher(company_et));
        country_et.addTextChangedListener(new FilterTextWatcher(country_et));

        // Every layout pass, including the ones caused by the keyboard opening or closing,
        // refreshes keyboardHeight and re-fits a showing dropdown.
        decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The part of the root view not in the visible frame is taken by the soft keyboard
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                // Example: root height 2000 with a visible frame from 0 to 1200 gives
                // keyboardHeight 800; with no keyboard the frame covers the root and the value
                // drops toward 0.
                keyboardHeight = screenHeight - (rect.bottom - rect.top);
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });
    }

    @OnFocusChange({R.id.order_no_et, R.id.client_et, R.id.company_et, R.id.country_et, R.id.product_et})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Gaining focus starts a search with whatever text the field already holds, so even an
        // empty field shows suggestions at once; losing focus closes the list.
        if (hasFocus) {
            this.popupWindow = new ListPopupWindow(context);
            searchByField(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * The picked string is stored as shown and later returned trimmed under "from_date".
     */
    @OnClick(R.id.from_date_tv)
    void selectFromDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String dateTime) {
                from_date_tv.setText(dateTime);
            }
        });
    }

    /**
     * Same flow as the start date, returned under "to_date".
     */
    @OnClick(R.id.to_date_tv)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String dateTime) {
                to_date_tv.setText(dateTime);
            }
        });
    }

    @OnClick(R.id.status_tv)
    void statusClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        // Labels are looked up at click time, and the click handler compares the chosen text
        // against these three strings to pick the status code.
        final String all = DbLookup.translateOrDefault("todos", 2131624973);
        final String hasCheck = DbLookup.translateOrDefault("Has billing", 2131624336);
        final String sendOut = DbLookup.translateOrDefault("Shipped", 2131624862);
        items.clear();
        items.add(all);
        items.add(hasCheck);
        items.add(sendOut);
        showDropdown(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedStatus = items.get(position);
                // Matching is by text, so if two labels translate to the same string the first
                // branch in this chain wins.
                if (all.equals(selectedStatus)) {
                    status = -2;
                } else if (hasCheck.equals(selectedStatus)) {
                    status = 1;
                } else if (sendOut.equals(selectedStatus)) {
                    status = 3;
                }
                status_tv.setText(selectedStatus);
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.back_tv)
    void back() {
        dismissPopup();
        // A field left blank returns id 0 even if a row was chosen earlier and the text was then
        // deleted.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        if (TextUtils.isEmpty(company_et.getText().toString().trim())) {
            basicId = 0;
        }
        if (TextUtils.isEmpty(country_et.getText().toString().trim())) {
            countryId = 0;
        }

        Intent intent = new Intent();
        // Order number and both dates are returned as trimmed text; the four ids and status are
        // returned as numbers.
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", status);
        intent.putExtra("basic_id", basicId);
        intent.putExtra("country_id", countryId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return 2131427409;
    }

    /**
     * One watcher per filter field, holding that field so a change can clear the right id and run
     * the right search.
     */
    private class FilterTextWatcher implements TextWatcher{
        private EditText editText;

        private FilterTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text set from a chosen suggestion does not start a new search
            if (skipNextTextChange) {
                skipNextTextChange = false;
                return;
            }
            // The stale id is cleared before searching, so edited text never keeps the id of a row
            // it no longer names.
            clearSelectedId(editText);
            searchByField(editText);
        }
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Typing in a field drops the id chosen earlier from its suggestions.
     */
    private void clearSelectedId(EditText editText) {
        if (editText == client_et) {
            clientId = 0;
        } else if (editText == product_et) {
            productId = 0;
        } else if (editText == company_et) {
            basicId = 0;
        } else if (editText == country_et) {
            countryId = 0;
        }
    }

    /**
     * Routes by view id to the field's search; ids outside these five do nothing.
     */
    private void searchByField(EditText editText) {
        String keyword = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.order_no_et:
                requestOrderSuggestions(keyword);
                break;
            case R.id.client_et:
                searchCompany(keyword);
                break;
            case R.id.product_et:
                searchProduct(keyword);
                break;
            case R.id.company_et:
                searchBasic(keyword);
                break;
            case R.id.country_et:
                searchDistrict(keyword);
                break;
        }
    }

    /**
     * Maps a Company row to the id/name pair used by the client dropdown, with a null name turned
     * into an empty string.
     */
    private SelectItem companyToItem(Company company) {
        SelectItem item = new SelectItem();
        item.setId(company.getId());
        item.setName(StringUtils.nullToEmpty(company.getComp_name()));
        return item;
    }

    /**
     * Maps a Product row to the id/name pair used by the product dropdown, keyed on the product
     * number.
     */
    private SelectItem productToItem(Product product) {
        SelectItem item = new SelectItem();
        item.setId(product.getId());
        item.setName(StringUtils.nullToEmpty(product.getProduct_no()));
        return item;
    }

    /**
     * The anchor is set before the request so the popup already has a position when the
     * asynchronous response shows it.
     */
    private void requestOrderSuggestions(String keyword) {
        popupWindow.setAnchorView(order_no_et);
        String url = ApiUrls.getAutoCompleteSaleOrderUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", keyword);
        // The keyword is posted as "term"; the reply is handled in handleOrderResponse, and an
        // error response runs no code here.
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                handleOrderResponse(json);
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    private void handleOrderResponse(String json) {
        // The reply may arrive after the user has moved to another field; it is shown only while
        // the order number field still has focus.
        if (order_no_et.hasFocus()) {
            // The server reply is a bare JSON array, wrapped as the "list" member so it parses
            // into SaleOrderQuery.
            String wrappedJson = "{\"list\":" + json + "}";
            SaleOrderQuery result = JsonUtils.fromJson(wrappedJson, SaleOrderQuery.class);
            // An unparseable or empty reply empties the labels and closes the list instead of
            // showing stale suggestions.
            if (result == null || result.getList() == null || result.getList().isEmpty()) {
                items.clear();
                dismissPopup();
                return;
            }
            List<String> orderNumbers = new ArrayList<>();
            for (int i = 0; i < result.getList().size(); i++) {
                orderNumbers.add(result.getList().get(i).getValue());
            }
            items.clear();
            items.addAll(orderNumbers);
            showDropdown(order_no_et, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Order-number picks fill the text only; no id is recorded for this field.
                    skipNextTextChange = true;
                    order_no_et.setText(items.get(position));
                    order_no_et.setSelection(items.get(position).length());
                    dismissPopup();
                }
            });
        }
    }

    /**
     * Sizes the list to fit between its anchor and the keyboard, then shows it, or closes it when
     * there are no labels.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);

            // Keep the list above the keyboard
            int desiredHeight = ViewUtils.measureAdapterHeight(popupWindow.getListView(), adapter);
            // Example: screen height 2000, anchor top at 600 and keyboard 800 give 2000 - 600 -
            // 800 - 50 = 550; a negative result is clamped to 0.
            int availableHeight = Math.max(0, ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50);
            // The smaller of the content height and the space left wins, so a 700-pixel list
            // shrinks to 550 while a 300-pixel list keeps 300.
            popupWindow.setHeight(desiredHeight >= availableHeight ? availableHeight : desiredHeight);
            try {
                // The list is shown only while the activity is not finishing; show runs before the
                // adapter refresh.
                if (!items.isEmpty()) {
                    if (!isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                // Any exception from showing or refreshing is printed and the screen carries on.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call builds a new adapter over the shared items list and replaces the click listener,
     * so the latest dropdown decides what a click does.
     */
    private void showDropdown(View anchor, AdapterView.OnItemClickListener onItemClickListener) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(anchor);
        updatePopupPosition();
    }

    /**
     * Matches product numbers containing the escaped keyword among rows with To_hide equal to 1,
     * at most 10 of them; an empty keyword matches every such row.
     */
    private void searchProduct(String keyword) {
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(keyword) + "%"),
                ProductDao.Properties.To_hide.eq(1)).limit(10).list();
        List<String> productNames = new ArrayList<>();
        List<SelectItem> selectItems = new ArrayList<>();
        for (Product product : products) {
            productNames.add(StringUtils.nullToEmpty(product.getProduct_no()));
            selectItems.add(productToItem(product));
        }
        items.clear();
        itemData.clear();
        items.addAll(productNames);
        itemData.addAll(selectItems);
        // A pick sets the flag first so the following setText does not clear productId or search
        // again, then records the row id.
        showDropdown(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipNextTextChange = true;
                product_et.setText(itemData.get(position).getName());
                product_et.setSelection(itemData.get(position).getName().length());
                productId = itemData.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Client suggestions come from Company rows with Comp_type 1 whose name contains the keyword,
     * at most 10.
     */
    private void searchCompany(String keyword) {
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(keyword) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        List<String> names = new ArrayList<>();
        List<SelectItem> selectItems = new ArrayList<>();
        for (Company company : companies) {
            names.add(StringUtils.nullToEmpty(company.getComp_name()));
            selectItems.add(companyToItem(company));
        }
        items.clear();
        itemData.clear();
        items.addAll(names);
        itemData.addAll(selectItems);
        // Same pick sequence as products: flag, text, cursor at the end, then the id into
        // clientId.
        showDropdown(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipNextTextChange = true;
                client_et.setText(itemData.get(position).getName());
                client_et.setSelection(itemData.get(position).getName().length());
                clientId = itemData.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Company-name suggestions come from Basic rows with To_hide 1 and have no row limit, unlike
     * the product and client searches.
     */
    private void searchBasic(String keyword) {
        List<String> names = new ArrayList<>();
        List<SelectItem> selectItems = new ArrayList<>();
        List<Basic> basics = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeLike(keyword) + "%"))
                .where(BasicDao.Properties.To_hide.eq(1))
                .list();
        for (Basic basic : basics) {
            names.add(StringUtils.nullToEmpty(basic.getBasic_name()));
            SelectItem item = new SelectItem();
            // The stored name keeps the raw getter value, while the label list uses the
            // null-to-empty form.
            item.setName(basic.getBasic_name());
            item.setId(basic.getId());
            selectItems.add(item);
        }
        items.clear();
        itemData.clear();
        items.addAll(names);
        itemData.addAll(selectItems);
        // A pick writes the name into company_et and records the row id as basicId.
        showDropdown(company_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipNextTextChange = true;
                company_et.setText(itemData.get(position).getName());
                company_et.setSelection(itemData.get(position).getName().length());
                basicId = itemData.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Country suggestions come from District rows with To_hide 1 whose name contains the keyword,
     * with no row limit.
     */
    private void searchDistrict(String keyword) {
        List<String> names = new ArrayList<>();
        List<SelectItem> selectItems = new ArrayList<>();
        List<District> districts = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(keyword) + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .list();
        for (District district : districts) {
            names.add(StringUtils.nullToEmpty(district.getDistrict_name()));
            SelectItem item = new SelectItem();
            item.setName(district.getDistrict_name());
            item.setId(district.getId());
            selectItems.add(item);
        }
        items.clear();
        itemData.clear();
        items.addAll(names);
        itemData.addAll(selectItems);
        showDropdown(country_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipNextTextChange = true;
                // The name is passed through nullToEmpty before setText and length, since the
                // stored SelectItem name comes straight from the District getter.
                country_et.setText(StringUtils.nullToEmpty(itemData.get(position).getName()));
                country_et.setSelection(StringUtils.nullToEmpty(itemData.get(position).getName()).length());
                countryId = itemData.get(position).getId();
                dismissPopup();
            }
        });
    }
}
