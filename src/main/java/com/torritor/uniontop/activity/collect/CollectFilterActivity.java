/*
 * Filter screen that gathers sale filter criteria and hands them back to its caller as result
 * extras. As the user types, the client, product, company and country fields suggest matches from
 * local database tables, while the order-number field asks the server. All of them share one
 * ListPopupWindow, one suggestions list and a parallel suggestionItems list of ids. Picking a
 * suggestion stores its id and sets selectionMade, so the text change that follows neither
 * searches again nor clears the id. Payment way and closed-customer choices use the same popup
 * with fixed entries, and back packs every value into the result Intent.
 */
package com.torritor.uniontop.activity.collect;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.SalesmanFlags;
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

public class CollectFilterActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title_tv; //标题
    @BindView(R.id.tv_title_right)
    TextView OK_tv; //确定按钮
    @BindView(R.id.et_order_no)
    EditText order_no_et; //销售单号 输入
    @BindView(R.id.et_client)
    EditText client_et; //客户 输入
    @BindView(R.id.et_product)
    EditText product_et; //产品 输入
    @BindView(R.id.tv_from_date)
    TextView from_date_tv; //开始日期
    @BindView(R.id.tv_to_date)
    TextView to_date_tv; //截止日期
    @BindView(R.id.tv_status)
    TextView status_tv;//付款方式
    @BindView(R.id.tv_client_over)
    TextView tv_client_over;//客户停用
    @BindView(R.id.layout_company)
    View company_layout; //下单公司
    @BindView(R.id.et_company)
    EditText company_et;
    @BindView(R.id.et_country)
    EditText country_et; //国家
    @BindView(R.id.tv_client_over_tag)
    TextView tv_client_over_tag; //客户停用Title
    @BindView(R.id.tv_sale_filter_order_no_tag)
    TextView tv_sale_filter_order_no_tag; //销售下单号Title
    @BindView(R.id.tv_sale_filter_client_tag)
    TextView tv_sale_filter_client_tag; //客户名称Title
    @BindView(R.id.tv_sale_filter_product_tag)
    TextView tv_sale_filter_product_tag; //产品编号Title
    @BindView(R.id.tv_sale_filter_company_tag)
    TextView tv_sale_filter_company_tag; //销售公司Title
    @BindView(R.id.tv_sale_filter_status_tag)
    TextView tv_sale_filter_status_tag; //付款方式Title
    @BindView(R.id.tv_sale_filter_country_tag)
    TextView tv_sale_filter_country_tag; //国家Title
    @BindView(R.id.tv_sale_filter_from_date_tag)
    TextView tv_sale_filter_from_date_tag; //开始日期Title
    @BindView(R.id.tv_sale_filter_to_date_tag)
    TextView tv_sale_filter_to_date_tag; //截止日期Title
    @BindView(R.id.rl_client_over)
    View rl_client_over; //客户停用
    @BindView(R.id.rl_pay_type)
    View rl_pay_type; //付款方式
    /**
     * Replaced by a new instance on each focus gain and on each fixed-choice click; every helper
     * below works on whichever instance is current.
     */
    private ListPopupWindow popupWindow;
    private View decorView;// 根View
    /**
     * Root view height minus the visible frame height, recomputed on every layout pass; e.g. root
     * 1920 with a visible frame from 72 to 1200 gives 1920 - 1128 = 792.
     */
    private int keyboardHeight;// 键盘高度
    /**
     * Backs suggestionAdapter directly, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<String> suggestions;// 下拉文字信息
    /**
     * Index i here matches index i in suggestions for the client, product, company and country
     * searches; the order-number and fixed-choice lists fill only suggestions and leave this list
     * as it was.
     */
    private List<SelectItem> suggestionItems;// 对应下拉文字的ID信息
    private ArrayAdapter<String> suggestionAdapter; // 建议适配器
    /**
     * One-shot flag: an item click sets it just before calling setText, and the next
     * afterTextChanged consumes it.
     */
    private boolean selectionMade = false; // 是否已经选择了选项
    /**
     * Ids stay 0 until a suggestion is picked, go back to 0 when the field is edited by hand, and
     * back also forces them to 0 when their field is blank; countryId starts at 0 as the default
     * long value.
     */
    private long clientId = 0;
    private long productId = 0;
    private long countryId;
    private long companyId = 0;
    private int payStatus = 0; // 0不限制，1现金，2 月结 ，3转账 ,4 刷卡
    /**
     * "0" matches the "Don't display" text that initTexts puts in tv_client_over; clinetOverClick
     * switches it between "0" and "1".
     */
    private String clientOver = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_filter;
    }

    @Override
    protected void initData() {
        // popupWindow is used below, so this needs initViews to have created it first.
        suggestions = new ArrayList<>();
        suggestionItems = new ArrayList<>();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initTexts() {
        title_tv.setText(DbLookup.translateOrDefault("Refine", R.string.Refine));
        OK_tv.setText(DbLookup.translateOrDefault("Confirm", R.string.Confirm));
        tv_sale_filter_order_no_tag.setText(DbLookup.translateOrDefault("Sales order No.", R.string.Sales_order_No));
        tv_sale_filter_client_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.Customer_name));
        tv_sale_filter_company_tag.setText(DbLookup.translateOrDefault("Corporate name", R.string.Corporate_name));
        tv_sale_filter_country_tag.setText(DbLookup.translateOrDefault("country2", R.string.country2));
        tv_sale_filter_product_tag.setText(DbLookup.translateOrDefault("Product No.", R.string.Product_No));
        tv_sale_filter_status_tag.setText(DbLookup.translateOrDefault("Payment way", R.string.Payment_way));
        tv_client_over_tag.setText(DbLookup.translateOrDefault("Closed customers", R.string.Closed_customers));
        tv_sale_filter_from_date_tag.setText(DbLookup.translateOrDefault("Start date", R.string.Start_date));
        tv_sale_filter_to_date_tag.setText(DbLookup.translateOrDefault("expiry date", R.string.expiry_date));
        status_tv.setText(DbLookup.translateOrDefault("todos", R.string.todos));
        tv_client_over.setText(DbLookup.translateOrDefault("Don't display", R.string.Dont_display));

        to_date_tv.setHint(DbLookup.translateOrDefault("expiry date", R.string.expiry_date));
        from_date_tv.setHint(DbLookup.translateOrDefault("Start date", R.string.Start_date));
        order_no_et.setHint(DbLookup.translateOrDefault("Sales order No.", R.string.Sales_order_No));
        client_et.setHint(DbLookup.translateOrDefault("Customer name", R.string.Customer_name));
        company_et.setHint(DbLookup.translateOrDefault("Corporate name", R.string.Corporate_name));
        product_et.setHint(DbLookup.translateOrDefault("Product No.", R.string.Product_No));
        country_et.setHint(DbLookup.translateOrDefault("country2", R.string.country2));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The caller must start this screen with extras, because extras is read without a null
        // check.
        OK_tv.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        //已收款类型显示付款方式，否则显示客户停用
        if ("collected".equals(extras.getString("type"))) {
            rl_client_over.setVisibility(View.GONE);
            rl_pay_type.setVisibility(View.VISIBLE);
        } else {
            rl_client_over.setVisibility(View.VISIBLE);
            rl_pay_type.setVisibility(View.GONE);
        }
        // The company row is shown only when SalesmanFlags.isShowManyBasic() is true; otherwise
        // companyId stays 0 unless set through the hidden field.
        ViewUtils.setVisibleOrGone(company_layout, SalesmanFlags.isShowManyBasic());
        popupWindow = new ListPopupWindow(context);
        // The order-number field gets a watcher as well; clearSelectedId has no id for it, so it
        // only triggers a server search.
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        company_et.addTextChangedListener(new FilterTextWatcher(company_et));
        country_et.addTextChangedListener(new FilterTextWatcher(country_et));

        decorView = getWindow().getDecorView();
        // Runs on every layout pass, so keyboardHeight follows the keyboard as it opens and
        // closes, and an open popup is resized to stay above it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });
    }

    @OnClick(R.id.layout_title_back)
    void back() {
        hidePopup();
        //判断客户名称是否为空
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        //判断产品是否为空
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        //判断公司是否为空
        if (TextUtils.isEmpty(company_et.getText().toString().trim())) {
            companyId = 0;
        }
        //判断国家是否为空
        if (TextUtils.isEmpty(country_et.getText().toString().trim())) {
            countryId = 0;
        }

        // Blank id fields were reset to 0 above, so stale ids from earlier picks are never
        // returned. The company id goes out under basic_id because the company field searches the
        // Basic table. Leaving through the title back button always returns RESULT_OK, so the
        // caller applies the filter.
        Intent intent = new Intent();
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("country_id", countryId);
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", payStatus);
        intent.putExtra("isOver", clientOver);
        intent.putExtra("basic_id", companyId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tv_from_date)
    void selectFromDate() {
        //选择开始日期
        hidePopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_to_date)
    void selectToDate() {
        //选择截止日期
        hidePopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_status)
    void statusClick() {
        hidePopup();
        // A fresh popup, so none of the anchor, adapter or listener from a previous text search
        // carries over.
        popupWindow = new ListPopupWindow(this.context);
        final String all = DbLookup.translateOrDefault("todos", R.string.todos);
        final String cash = DbLookup.translateOrDefault("Cash", R.string.Cash);
        final String bill = DbLookup.translateOrDefault("Bill", R.string.Bill);
        final String other_debit = DbLookup.translateOrDefault("Transfer", R.string.Transfer);
        final String refund_not = DbLookup.translateOrDefault("swipe", R.string.swipe);
        suggestions.clear();
        suggestions.add(all);
        suggestions.add(cash);
        suggestions.add(bill);
        suggestions.add(other_debit);
        // The swipe option is listed only when the card-swipe config equals "1"; otherwise
        // payStatus can never become 4.
        if ("1".equals(AppConfigHolder.getConfig().getCards_wiping_config())) {
            suggestions.add(refund_not);
        }

        showSuggestions(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = suggestions.get(position);
                // The choice is mapped by comparing translated text, and the first equal branch
                // wins; e.g. picking the third row gives the bill text, so payStatus becomes 2.
                if (all.equals(text)) {
                    payStatus = 0;
                } else if (cash.equals(text)) {
                    payStatus = 1;
                } else if (bill.equals(text)) {
                    payStatus = 2;
                } else if (other_debit.equals(text)) {
                    payStatus = 3;
                } else if (refund_not.equals(text)) {
                    payStatus = 4;
                }
                status_tv.setText(suggestions.get(position));
                hidePopup();
            }
        });
    }

    /**
     * 隐藏下拉框
     */
    private void hidePopup() {
        // Safe to call whether or not the popup is open, so callers use it before every new
        // action.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 过滤文字变化，下拉信息
     */
    public class FilterTextWatcher implements TextWatcher {

        /**
         * The watched field, so one watcher class can serve all five inputs and route to the right
         * search.
         */
        private EditText editText;

        private FilterTextWatcher(EditText e) {
            editText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text change that follows an item click lands here: it clears the flag and skips
            // the search, so the popup does not reopen and the picked id is kept.
            if (selectionMade) {
                selectionMade = false; // 重置标志
            } else {
                clearSelectedId(editText);
                dispatchSearch(editText);
            }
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
            companyId = 0;
        } else if (editText == country_et) {
            countryId = 0;
        }
    }

    /**
     * Chooses the search by view id; an id not listed does nothing. Order numbers go to the
     * server, and the other fields query local tables at once.
     */
    private void dispatchSearch(EditText editText) {
        switch (editText.getId()) {
            case R.id.et_client:
                searchClient(editText.getText().toString());
                break;
            case R.id.et_product:
                searchProduct(editText.getText().toString());
                break;
            case R.id.et_company:
                searchCompany(editText.getText().toString());
                break;
            case R.id.et_country:
                searchDistrict(editText.getText().toString());
                break;
            case R.id.et_order_no:
                searchOrderNo(editText.getText().toString());
                break;
        }
    }

    private void searchOrderNo(String term) {
        // The anchor is set now, while the server reply arrives later through handleOrderResponse.
        popupWindow.setAnchorView(order_no_et);
        String url = ApiUrls.getAutoCompleteSaleOrderUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", term);
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                handleOrderResponse(response);
            }

            // A failed request shows nothing new and leaves the current suggestions as they are.
            @Override
            public void onError(Throwable ex) {
            }
        });
    }

    private void searchCompany(String name) {
        List<String> names = new ArrayList<>();
        List<SelectItem> items = new ArrayList<>();
        // The two where calls are ANDed by the greenDAO query builder: the name must contain the
        // term and To_hide must equal 1. Unlike client and product, there is no limit of 10.
        List<Basic> list = DaoUtils.getBasicManager().getQueryBuilder().where(BasicDao.Properties.Basic_name.like("%" + StringUtils.toQueryText(name) + "%")).where(BasicDao.Properties.To_hide.eq(1)).list();
        for (Basic basic : list) {
            // The list shows display text, but the item keeps the raw Basic name, and that raw
            // name is what a click writes into company_et.
            names.add(StringUtils.toDisplayText(basic.getBasic_name()));
            SelectItem simpleEntity = new SelectItem();
            simpleEntity.setName(basic.getBasic_name());
            simpleEntity.setId(basic.getId());
            items.add(simpleEntity);
        }
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(names);
        suggestionItems.addAll(items);
        showSuggestions(company_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true; // 设置标志，表示选择了选项
                company_et.setText(suggestionItems.get(position).getName());
                // Puts the cursor after the inserted name so the user can keep typing.
                company_et.setSelection(suggestionItems.get(position).getName().length());
                companyId = suggestionItems.get(position).getId();
                hidePopup();
            }

        });
    }

    private void searchDistrict(String name) {
        List<String> names = new ArrayList<>();
        List<SelectItem> items = new ArrayList<>();
        List<District> list = DaoUtils.getDistrictManager().getQueryBuilder().where(DistrictDao.Properties.District_name.like("%" + StringUtils.toQueryText(name) + "%")).where(DistrictDao.Properties.To_hide.eq(1)).list();
        for (District district : list) {
            names.add(StringUtils.toDisplayText(district.getDistrict_name()));
            SelectItem simpleEntity = new SelectItem();
            simpleEntity.setName(district.getDistrict_name());
            simpleEntity.setId(district.getId());
            items.add(simpleEntity);
        }
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(names);
        suggestionItems.addAll(items);
        showSuggestions(country_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true; // 设置标志，表示选择了选项
                // Unlike company, the country click converts the stored name to display text
                // before writing it into the field.
                country_et.setText(StringUtils.toDisplayText(suggestionItems.get(position).getName()));
                country_et.setSelection(StringUtils.toDisplayText(suggestionItems.get(position).getName()).length());
                countryId = suggestionItems.get(position).getId();
                hidePopup();
            }

        });
    }

    /**
     * The name is already converted to display text here, so a client or product click writes
     * display text into its field.
     */
    private SelectItem toCompanyItem(Company company) {
        SelectItem entity = new SelectItem();
        entity.setId(company.getId());
        entity.setName(StringUtils.toDisplayText(company.getComp_name()));
        return entity;
    }

    private SelectItem toProductItem(Product product) {
        SelectItem item = new SelectItem();
        item.setId(product.getId());
        item.setName(StringUtils.toDisplayText(product.getProduct_no()));
        return item;
    }

    private void searchClient(String name) {
        // Only rows with Comp_type equal to 1 are listed, capped at the first 10 matches.
        List<Company> list = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toQueryText(name) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        List<String> names = new ArrayList<>();
        List<SelectItem> items = new ArrayList<>();
        for (Company p : list) {
            names.add(StringUtils.toDisplayText(p.getComp_name()));
            items.add(toCompanyItem(p));
        }
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(names);
        suggestionItems.addAll(items);

        showSuggestions(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true; // 设置标志，表示选择了选项
                client_et.setText(suggestionItems.get(position).getName());
                client_et.setSelection(suggestionItems.get(position).getName().length());
                clientId = suggestionItems.get(position).getId();
                hidePopup();
            }
        });
    }

    private void handleOrderResponse(String response) {
        // A reply that arrives after focus has left the order field is dropped, so the popup does
        // not open under another field.
        if (order_no_et.hasFocus()) {
            // The server body is placed as the value of a list key so that it parses into
            // SaleOrderQuery; e.g. [a,b] becomes {"list":[a,b]}.
            response = "{\"list\":" + response + "}";
            SaleOrderQuery query = JsonUtils.fromJson(response, SaleOrderQuery.class);
            // An empty or unparseable reply clears the list and closes the popup instead of
            // showing an empty one.
            if (query == null || query.getList() == null || query.getList().isEmpty()) {
                suggestions.clear();
                hidePopup();
                return;
            }
            List<String> orders = new ArrayList<>();
            for (int i = 0; i < query.getList().size(); i++) {
                orders.add(query.getList().get(i).getValue());
            }
            // Only suggestions is filled, so the click below reads the order number from it and
            // never touches suggestionItems.
            suggestions.clear();
            suggestions.addAll(orders);
            showSuggestions(order_no_et, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectionMade = true; // 设置标志，表示选择了选项
                    order_no_et.setText(suggestions.get(position));
                    order_no_et.setSelection(suggestions.get(position).length());
                    hidePopup();
                }
            });
        }
    }

    /**
     * 客户停用字段
     */
    @OnClick(R.id.tv_client_over)
    void clinetOverClick() {
        hidePopup();
        // A fresh popup with two fixed rows whose order matches the "0" and "1" values set below.
        popupWindow = new ListPopupWindow(context);
        final String noDisplay = DbLookup.translateOrDefault("Don't display", R.string.Dont_display);
        final String display = DbLookup.translateOrDefault("Display", R.string.Display);
        suggestions.clear();
        suggestions.add(noDisplay);
        suggestions.add(display);
        showSuggestions(tv_client_over, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = suggestions.get(position);
                if (noDisplay.equals(text)) {
                    clientOver = "0";
                } else if (display.equals(text)) {
                    clientOver = "1";
                }
                tv_client_over.setText(suggestions.get(position));
                hidePopup();
            }
        });
    }

    @OnFocusChange({R.id.et_client, R.id.et_order_no, R.id.et_company, R.id.et_country, R.id.et_product})
    void filterFocusChange(EditText editText, boolean isFocus) {
        // Gaining focus searches at once with the current text, so suggestions appear before any
        // typing.
        if (isFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            hidePopup();
        }
    }

    private void updatePopupPosition() {
        // Without an anchor nothing can be placed, which can happen on a fresh popup before
        // showSuggestions has run.
        if (popupWindow.getAnchorView() == null) return;
        View anchor = popupWindow.getAnchorView();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int screenHeight = ScreenUtils.getScreenHeight();

        // Height the adapter's rows need, measured against the popup's list view.
        int contentHeight = ViewUtils.measureAdapterHeight(popupWindow.getListView(), suggestionAdapter);
        // 弹窗高度不超过锚点下方、键盘上方的可用空间
        int availableHeight = Math.max(0, screenHeight - location[1] - keyboardHeight - 50);

        // With 478 available, content of 640 is cut to 478, while content of 300 keeps 300.
        if (contentHeight >= availableHeight) {
            popupWindow.setHeight(availableHeight);
        } else {
            popupWindow.setHeight(contentHeight);
        }

        // Any exception from show or notifyDataSetChanged is printed and swallowed, so positioning
        // never crashes the screen.
        try {
            if (!suggestions.isEmpty()) {
                // Showing is skipped while the activity is finishing; an empty list hides the
                // popup instead.
                if (!isFinishing()) {
                    popupWindow.show(); // 显示弹窗
                }
                if (suggestionAdapter != null) {
                    suggestionAdapter.notifyDataSetChanged();
                }
            } else {
                hidePopup(); // 隐藏弹窗
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSuggestions(View anchor, AdapterView.OnItemClickListener listener) {
        // A new adapter on every call, wrapping the shared suggestions list itself, so in-place
        // edits plus notifyDataSetChanged refresh the rows.
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(listener);
        // The anchor must be set before updatePopupPosition, which returns early without one.
        popupWindow.setAnchorView(anchor);
        updatePopupPosition();
    }

    private void searchProduct(String number) {
        // Both conditions are passed to one where call, so they apply together: the number must
        // contain the term and To_hide must equal 1, with at most 10 rows.
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Product_no.like("%" + StringUtils.toQueryText(number) + "%"), ProductDao.Properties.To_hide.eq(1)).limit(10).list();
        List<String> names = new ArrayList<>();
        List<SelectItem> items = new ArrayList<>();
        for (Product p : list) {
            names.add(StringUtils.toDisplayText(p.getProduct_no()));
            items.add(toProductItem(p));
        }
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(names);
        suggestionItems.addAll(items);
        showSuggestions(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true; // 设置标志，表示选择了选项
                product_et.setText(suggestionItems.get(position).getName());
                product_et.setSelection(suggestionItems.get(position).getName().length());
                productId = suggestionItems.get(position).getId();
                hidePopup();
            }
        });
    }
}
