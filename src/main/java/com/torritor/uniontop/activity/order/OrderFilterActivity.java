/*
 * Collects order filter criteria (order number, client, product, date range and status) and
 * returns them to the calling screen as Intent extras from back(). Each of the three text fields
 * has a FilterTextWatcher that passes edits to searchForField. That method either queries the
 * local company or product tables or posts an order-number search to the server. Results fill the
 * shared suggestions list, shown in one ListPopupWindow anchored to the active field. Picking a
 * client or product stores its id in clientId or productId, and suppressTextWatcher keeps that
 * programmatic setText from starting another search. A global layout listener tracks the keyboard
 * height so the popup can be resized to fit above it.
 */
package com.torritor.uniontop.activity.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SaleOrderQuery;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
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

/**
 * 过滤条件
 */
public class OrderFilterActivity extends BaseActivity {
    /**
     * Labels shown in the popup; it is also the backing list of suggestionAdapter, so clearing or
     * refilling it changes what an open popup lists.
     */
    private List<String> suggestions;
    /**
     * Parallel to suggestions for client and product searches: index i here holds the id and name
     * behind label i. The order-number and status popups do not refill it.
     */
    private List<SelectItem> suggestionItems;
    /**
     * One popup serves every field; filterFocusChange and statusClick replace it with a fresh
     * instance before showing new content.
     */
    private ListPopupWindow popupWindow;
    /**
     * Rebuilt by each showPopupFor call; refreshPopupPosition measures it to size the popup.
     */
    private ArrayAdapter<String> suggestionAdapter;
    /** When true, the next afterTextChanged is from programmatic setText (e.g. picking suggestion) and must not trigger a new search and popup. */
    private boolean suppressTextWatcher = false;

    /**
     * Id of the client picked from suggestions, 0 for none; back() returns 0 when no pick was made
     * or the field was edited or emptied afterwards.
     */
    private long clientId = 0;
    private long productId = 0;
    // Order status code returned to the caller; 1 = unfinished
    private int statusValue = 1;
    /**
     * Height in pixels of the window area below the visible frame, used as the soft keyboard
     * height; updated on every global layout.
     */
    private int keyboardHeight;
    private View decorView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.et_order_filter_order_no)
    EditText order_no_et;
    @BindView(R.id.et_order_filter_client)
    EditText client_et;
    @BindView(R.id.et_order_filter_product)
    EditText product_et;
    @BindView(R.id.from_date_tv)
    TextView from_date_tv;
    @BindView(R.id.to_date_tv)
    TextView to_date_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.tv_order_filter_order_no_tag)
    TextView tv_order_filter_order_no_tag;
    @BindView(R.id.tv_order_filter_client_tag)
    TextView tv_order_filter_client_tag;
    @BindView(R.id.tv_order_filter_product_tag)
    TextView tv_order_filter_product_tag;
    @BindView(R.id.tv_order_filter_from_date_tag)
    TextView tv_order_filter_from_date_tag;
    @BindView(R.id.tv_order_filter_to_date_tag)
    TextView tv_order_filter_to_date_tag;
    @BindView(R.id.tv_order_filter_status_tag)
    TextView tv_order_filter_status_tag;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_filter;
    }

    @Override
    protected void initData() {
        suggestions = new ArrayList<>();
        suggestionItems = new ArrayList<>();
        // Gives the popup an initial height; refreshPopupPosition replaces it with a measured one
        // whenever the popup is shown.
        popupWindow.setHeight(-2);
    }

    @Override
    protected void setupLabels() {
        // The header confirm view is hidden; back() is still reached through the back control
        // bound to it.
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(DbLookup.translateOrDefault("Refine", 2131624745));
        // Matches the default statusValue of 1, so the shown status and the returned code agree
        // before any pick.
        status_tv.setText(DbLookup.translateOrDefault("unfinished", 2131625006));

        // Each field uses the same text both as its tag label and as its hint.
        String orderNoLabel = DbLookup.translateOrDefault("pre_order_id", 2131624641);
        tv_order_filter_order_no_tag.setText(orderNoLabel);
        order_no_et.setHint(orderNoLabel);

        String clientLabel = DbLookup.translateOrDefault("Customer name", 2131624176);
        tv_order_filter_client_tag.setText(clientLabel);
        client_et.setHint(clientLabel);

        String productLabel = DbLookup.translateOrDefault("Product No.", 2131624686);
        tv_order_filter_product_tag.setText(productLabel);
        product_et.setHint(productLabel);

        String startDateLabel = DbLookup.translateOrDefault("Start date", 2131624878);
        from_date_tv.setHint(startDateLabel);
        tv_order_filter_from_date_tag.setText(startDateLabel);

        String expiryDateLabel = DbLookup.translateOrDefault("expiry date", 2131624299);
        tv_order_filter_to_date_tag.setText(expiryDateLabel);
        to_date_tv.setHint(expiryDateLabel);

        tv_order_filter_status_tag.setText(DbLookup.translateOrDefault("Order status", 2131624534));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupLabels();
        // Each search ends in showPopupFor or dismissPopup on this popup, so it has to exist
        // before the watchers below can fire.
        popupWindow = new ListPopupWindow(context);
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        decorView = getWindow().getDecorView();
        // Runs on every layout pass of the window, including when the soft keyboard opens or
        // closes.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // Root height minus visible frame height is the covered part: for example, a 1920
                // px root with a visible frame from 0 to 1120 gives 800.
                int screenHeight = decorView.getRootView().getHeight() - (r.bottom - r.top);
                keyboardHeight = screenHeight;
                // Re-fits an open popup to the new space so it does not reach under the keyboard.
                if (popupWindow.isShowing())
                    refreshPopupPosition();
            }
        });

    }

    /** TextWatcher that runs the suggestion search when the associated EditText's text changes. */
    private class FilterTextWatcher implements TextWatcher {
        /**
         * The field this watcher listens to; afterTextChanged compares it by reference to choose
         * which id to reset.
         */
        private EditText editText;

        private FilterTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A suggestion pick sets the flag just before its setText; the callback that setText
            // causes consumes it, so the next real edit searches again.
            if (suppressTextWatcher) {
                suppressTextWatcher = false;
                return;
            }
            // Typing drops the id chosen earlier from the suggestions.
            if (editText == client_et) clientId = 0;
            if (editText == product_et) productId = 0;
            searchForField(editText);
        }
    }

    /** Runs the suggestion search for the given field with its current text. */
    private void searchForField(EditText editText) {
        String text = editText.getText().toString();
        int id = editText.getId();

        // Dispatches on the view id; a field with any other id starts no search.
        switch (id) {
            case R.id.et_order_filter_order_no:
                requestOrderNoSuggestions(text);
                break;
            case R.id.et_order_filter_client:
                searchClients(text);
                break;
            case R.id.et_order_filter_product:
                searchProducts(text);
                break;
        }
    }

    /** Query clients by name and show results in suggestion popup. */
    private void searchClients(String text) {
        // Matches company names containing the text (after StringUtils.escapeLike) anywhere,
        // restricted to Comp_type 1 and at most 10 rows.
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(text) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        // Labels and items are built in one loop, so position i in both lists refers to the same
        // company.
        List<String> nameList = new ArrayList<>();
        List<SelectItem> compList = new ArrayList<>();
        for (Company company : list) {
            nameList.add(StringUtils.safeString(company.getComp_name()));
            compList.add(toCompanyItem(company));
        }
        // Both shared lists are cleared and refilled together, keeping them the same length for
        // the click handler's index lookups.
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(nameList);
        suggestionItems.addAll(compList);
        showPopupFor(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setText so the watcher it triggers skips the search and does not
                // reset clientId; the id then comes from the item at the clicked position.
                suppressTextWatcher = true;
                client_et.setText(suggestionItems.get(position).getName());
                client_et.setSelection(suggestionItems.get(position).getName().length());
                clientId = suggestionItems.get(position).getId();
                dismissPopup();
            }
        });
    }

    /** Query order numbers by text and show results in suggestion popup. */
    private void requestOrderNoSuggestions(String text) {
        // Anchors the popup now, before the asynchronous reply arrives.
        popupWindow.setAnchorView(order_no_et);
        String orderNoUrl = ApiUrls.getAppSaleOrderNoUrl();
        Map<String, String> orderNoMap = new HashMap<>();
        // Sends the typed text as form field term; onError does nothing, so a failed request
        // leaves the popup as it was.
        orderNoMap.put("term", text);

        NetManager.post(orderNoUrl, orderNoMap, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                showOrderNoSuggestions(result);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /** Parses order-no search response and shows suggestion popup for order_no field. */
    private void showOrderNoSuggestions(String result) {
        // The reply arrives later; if focus has moved to another field, the results are dropped so
        // they do not replace that field's suggestions.
        if (!order_no_et.hasFocus())
            return;

        // The reply is a bare JSON array; wrapping it as the value of list lets it parse into
        // SaleOrderQuery.
        String json = "{\"list\":" + result + "}";
        SaleOrderQuery list = JsonUtils.fromJson(json, SaleOrderQuery.class);
        // A failed parse or an empty result clears the labels and hides the popup.
        if (list == null || list.getList() == null || list.getList().isEmpty()) {
            suggestions.clear();
            dismissPopup();
            return;
        }

        List<String> orderNoList = new ArrayList<>();
        for (int i = 0; i < list.getList().size(); i++) {
            orderNoList.add(list.getList().get(i).getValue());
        }

        suggestions.clear();
        suggestions.addAll(orderNoList);
        // Order numbers carry no id, so this handler reads the picked text from suggestions rather
        // than suggestionItems.
        showPopupFor(order_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextWatcher = true;
                order_no_et.setText(suggestions.get(position));
                order_no_et.setSelection(suggestions.get(position).length());
                dismissPopup();
            }
        });
    }

    /** Dismisses the suggestion popup when shown. */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Recalculates popup height and position (e.g. after layout or keyboard change). */
    private void refreshPopupPosition() {
        // Nothing can be placed until showPopupFor or requestOrderNoSuggestions has set an anchor.
        if (popupWindow.getAnchorView() == null) return;

        View anchorView = popupWindow.getAnchorView();
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);

        int listViewHeight = ViewUtils.measureAdapterHeight(popupWindow.getListView(), suggestionAdapter);
        int top = location[1]; // Y position
        int screenHeight = ScreenUtils.getScreenHeight();
        // Space below the anchor's top, minus the keyboard and a 50 px margin, floored at 0: a
        // 1920 px screen, top at 400 and an 800 px keyboard give 670. A 900 px list is then cut to
        // 670, while a 300 px list keeps 300.
        int maxHeightBelowAnchor = Math.max(0, screenHeight - top - keyboardHeight - 50);
        popupWindow.setHeight(listViewHeight >= maxHeightBelowAnchor ? maxHeightBelowAnchor : listViewHeight);
        // With no labels the popup is hidden instead of shown empty, show() is skipped while the
        // activity is finishing, and any exception here is only printed.
        try {
            if (!suggestions.isEmpty()) {
                if (!this.isFinishing()) {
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

    /**
     * Builds the id and name pair kept in suggestionItems; the name goes through
     * StringUtils.safeString as the label does, so the two match.
     */
    private SelectItem toCompanyItem(Company company) {
        SelectItem item = new SelectItem();
        item.setId(company.getId());
        item.setName(StringUtils.safeString(company.getComp_name()));
        return item;
    }

    /**
     * Same pairing for products, naming each by its product number.
     */
    private SelectItem toProductItem(Product product) {
        SelectItem item = new SelectItem();
        item.setId(product.getId());
        item.setName(StringUtils.safeString(product.getProduct_no()));
        return item;
    }

    /** Shows popup with current suggestions, anchored to the given view, with the given item click listener. */
    private void showPopupFor(View anchor, AdapterView.OnItemClickListener itemClickListener) {
        // A new adapter over the shared suggestions list each time, so the popup lists the current
        // labels.
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchor);
        // Sizing and showing live in refreshPopupPosition so the keyboard listener can repeat them
        // later.
        refreshPopupPosition();
    }

    /** Query products by product number and show results in suggestion popup. */
    private void searchProducts(String text) {
        // The two conditions in one where() are combined with AND: product number contains the
        // text and To_hide equals 1, at most 10 rows.
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(text) + "%"), ProductDao.Properties.To_hide.eq(1))
                .limit(10)
                .list();
        List<String> nameList = new ArrayList<>();
        List<SelectItem> productList = new ArrayList<>();
        for (Product product : list) {
            nameList.add(StringUtils.safeString(product.getProduct_no()));
            productList.add(toProductItem(product));
        }
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(nameList);
        suggestionItems.addAll(productList);
        showPopupFor(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextWatcher = true;
                product_et.setText(suggestionItems.get(position).getName());
                product_et.setSelection(suggestionItems.get(position).getName().length());
                productId = suggestionItems.get(position).getId();
                dismissPopup();
            }
        });
    }

    @OnFocusChange
    void filterFocusChange(EditText editText, boolean focus) {
        // On gaining focus a fresh popup is made and the field's current text searched at once, so
        // suggestions appear without typing; losing focus hides the popup.
        if (focus) {
            popupWindow = new ListPopupWindow(context);
            // Run search for this field only
            searchForField(editText);
        } else {
            dismissPopup();
        }
    }

    @OnClick
    void statusClick() {
        // Reuses the shared suggestions list for five fixed status labels, unfinished first;
        // suggestionItems is left untouched.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        suggestions.clear();
        String all = DbLookup.translateOrDefault("todos", 2131624973);
        String unfinished = DbLookup.translateOrDefault("unfinished", 2131625006);
        String finished = DbLookup.translateOrDefault("finished", 2131624307);
        String reviewed = DbLookup.translateOrDefault("to_be_reviewed", 2131624969);
        String canceled = DbLookup.translateOrDefault("cancelled", 2131624073);
        suggestions.add(unfinished);
        suggestions.add(all);
        suggestions.add(finished);
        suggestions.add(reviewed);
        suggestions.add(canceled);
        showPopupFor(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the picked label back to its code by text: all -2, unfinished 1, finished
                // 2, to be reviewed 4, cancelled 5. If two labels translate to the same text, the
                // first matching branch wins.
                if (suggestions.get(position).equals(all)) {
                    statusValue = -2;
                } else if (suggestions.get(position).equals(unfinished)) {
                    statusValue = 1;
                } else if (suggestions.get(position).equals(finished)) {
                    statusValue = 2;
                } else if (suggestions.get(position).equals(reviewed)) {
                    statusValue = 4;
                } else if (suggestions.get(position).equals(canceled)) {
                    statusValue = 5;
                }
                // status_tv has no text watcher, so no suppress flag is needed before setting it.
                status_tv.setText(suggestions.get(position));
                dismissPopup();
            }
        });
    }

    //选择来源日期
    @OnClick
    void selectFromDate() {
        // Hides any suggestion popup before the picker opens; the picked date string is written to
        // the field as given.
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    //选择目标日期
    @OnClick
    void selectToDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    //确定
    @OnClick
    void back() {
        dismissPopup();

        // A blank client or product field returns id 0 even if an id was picked before the text
        // was cleared.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }

        // Returns trimmed order number and dates, the picked ids (0 for none) and the status code
        // under these keys, then closes the screen.
        Intent intent = new Intent();
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", statusValue);
        setResult(RESULT_OK, intent);
        OrderFilterActivity.this.finish();

    }

}
