/*
 * Lets the user pick products for an order, with a searchable product view on one tab, the
 * products already added on the other, and a panel in fl_product_info that shows one product's
 * details. Typing, barcode results and returns from the product editor restart the search through
 * OrderAddProductPresenter. Results arrive through the public setters setProductList, setAddList
 * and finishRefresh. Two product views show the same results: product_grid_rv2 with
 * ProductAdapter2 and product_grid_rv with ProductAdapter, and gridMode, saved in AppPreferences,
 * picks which is visible. On the added tab a sticky bar mirrors the first visible row, whose index
 * in addListPosition drives its summary, unit price dialog and delete actions.
 */
package com.torritor.uniontop.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.fragment.order.OrderProductInfoFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.order.OrderAddProductPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.GridSpanAdapter;
import com.torritor.uniontop.recyclerview.adapter.ProductAdapter;
import com.torritor.uniontop.recyclerview.adapter.ProductAdapter2;
import com.torritor.uniontop.recyclerview.adapter.storage.StorageAddProductAdapter;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.OnInputConfirmListener;
import com.torritor.uniontop.widget.RefreshLayout;
import com.torritor.uniontop.widget.SwipeMenuLayout;

import java.util.List;

public class OrderAddProductActivity extends BaseActivity {
    /**
     * Request code for the scan screen started from requestScanPermission; a RESULT_OK there
     * redraws the added list and asks the presenter to refresh.
     */
    private static final int REQ_SCAN = 18;
    private static final int REQ_EDIT = 41;
    /**
     * Request code whose result carries a "barCode" extra that is handed to the presenter as a
     * barcode search.
     */
    private static final int REQ_SEARCH = 22;
    /**
     * Passed to the scan screen as its "scanMode" extra, not used as a request code here.
     */
    private static final int PERM_SCAN = 256;

    @BindView(R.id.search_et) EditText search_et;
    @BindView(R.id.product_search) RelativeLayout product_search;
    @BindView(R.id.iv_sort) ImageView iv_sort;
    @BindView(R.id.btn_title_add) ImageView btn_title_add;
    @BindView(R.id.product_grid_rv) RecyclerView product_grid_rv;
    @BindView(R.id.product_grid_rv2) RecyclerView product_grid_rv2;
    @BindView(R.id.refresh_layout) RefreshLayout refresh_layout;
    @BindView(R.id.refresh_layout2) RefreshLayout refresh_layout2;
    @BindView(R.id.add_list_rv) RecyclerView add_list_rv;
    @BindView(R.id.fl_product_info) FrameLayout fl_product_info;
    @BindView(R.id.add_tv) TextView add_tv;
    @BindView(R.id.add_num_tv) TextView add_num_tv;
    @BindView(R.id.product_tv) TextView product_tv;
    @BindView(R.id.rl_top_title) RelativeLayout rl_top_title;
    @BindView(R.id.ll_add_product_sticky) LinearLayout ll_add_product_sticky;
    @BindView(R.id.sml_add_product_sticky) SwipeMenuLayout sml_add_product_sticky;
    @BindView(R.id.tv_add_product_code) TextView tv_add_product_code;
    @BindView(R.id.tv_add_product_num) TextView tv_add_product_num;
    @BindView(R.id.tv_add_product_price_tag) TextView tv_add_product_price_tag;
    @BindView(R.id.tv_add_product_price) TextView tv_add_product_price;
    @BindView(R.id.iv_add_product_clear) ImageView iv_add_product_clear;
    @BindView(R.id.tv_add_product_delete) TextView tv_add_product_delete;
    @BindView(R.id.ll_add_product_price) LinearLayout ll_add_product_price;

    /**
     * Both come from the launching intent's extras. mode "add" makes back() open
     * OrderEditActivity, and tag "scan" opens a product's details at once and is forwarded to the
     * details fragment.
     */
    private String mode = "";
    private String tag = "";
    /**
     * True shows product_grid_rv2 and false shows product_grid_rv; read from AppPreferences at
     * start and written back on each toggle.
     */
    private boolean gridMode;
    /**
     * Which tab is active, so that toggleListView can redraw the same tab and searchFocusChange
     * knows whether to switch tabs.
     */
    private boolean showingProductList = true;
    /**
     * Set on the first call to changeListType and never cleared; once set, setProductList no
     * longer forces the list view.
     */
    private boolean listTypeChanged = false;

    /**
     * Index of the first visible row of the added list, updated on every scroll; the sticky bar's
     * summary, price dialog and delete buttons all act on this row.
     */
    private int addListPosition;
    /**
     * First visible item recorded by product_grid_rv's scroll listener, and gridPosition2 the same
     * for product_grid_rv2; changeListType scrolls the view it shows to the position of the view
     * it hides.
     */
    private int gridPosition = 0;
    private int gridPosition2 = 0;

    private OrderProductInfoFragment productInfoFragment;
    /**
     * Holds whichever GridSpanAdapter wrapper was built most recently, since setProductList and
     * initProductGrid both assign it.
     */
    private GridSpanAdapter gridAdapter;
    private StorageAddProductAdapter addListAdapter;
    private OrderAddProductPresenter productSearchPresenter;
    private ProductAdapter productListAdapter;
    private ProductAdapter2 searchResultAdapter;

    // ===== Lifecycle =====

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_add_product;
    }

    /**
     * The price part of the sticky bar is enabled only when ProductFlags.isProductTypeSingle()
     * holds.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // button 禁用处理
        if (ProductFlags.isProductTypeSingle()) {
            ViewUtils.setEnabledState(ll_add_product_price, true);
        } else {
            ViewUtils.setEnabledState(ll_add_product_price, false);
        }
        // 参数获取
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.mode = bundle.getString("mode");
            tag = bundle.getString("tag");
            // Entering from a scan with a product id opens that product's details directly; any
            // other tag clears the search box and shows the keyboard after a 500 ms delay.
            if ("scan".equals(tag)) {//  扫一扫进入
                String productId = bundle.getString("product_id");
                if (!TextUtils.isEmpty(productId)) {
                    showProductInfo(productId);
                }
            } else {
                ViewUtils.setTextAndCursorEnd(search_et, "");
                search_et.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.showKeyboard(context, search_et);
                    }
                }, 500);
            }
        }
        // The add button is hidden when SaleFlags does not allow inserting products; the onClick
        // binding still exists but cannot be reached.
        if (!SaleFlags.canInsertProduct()) {
            btn_title_add.setVisibility(View.GONE);
        }
        gridMode = AppPreferences.isImageType();
        // Plain text input combined with the multi-line flag and the URI variation.
        search_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
    }

    /**
     * The added list must exist before the presenter starts its first search with an empty query,
     * because setAddList, updateAddSummary and other callbacks dereference addListAdapter.
     */
    @Override protected void initData() {
        initAddList();
        productSearchPresenter = new OrderAddProductPresenter(context);
        productSearchPresenter.searchProducts("");
    }

    @Override protected void initText() {
        product_tv.setText(DbLookup.translateOrDefault("Select product", R.string.po_312885));
        add_tv.setText(DbLookup.translateOrDefault( "Selected product", R.string.select_product_312883));
        tv_add_product_price_tag.setText(DbLookup.translateOrDefault("Unit Price",R.string.unit_price_330356) + " ");
        tv_add_product_delete.setText( DbLookup.translateOrDefault("delete",R.string.delete_310555));
        search_et.setHint(DbLookup.translateOrDefault("Product Name / Product Number", R.string.pro_123));
    }

    /**
     * Delegates to back(), which finishes the activity itself.
     */
    @Override protected boolean onBackPressed(boolean finishing) {
        back();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, and data is read only
        // after this check.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQ_SCAN:
                addListAdapter.notifyDataSetChanged();
                productSearchPresenter.refreshView();
                break;
            case REQ_SEARCH:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String barCode = bundle.getString("barCode");
                    productSearchPresenter.searchByBarcode(barCode);
                }
                break;
            case REQ_EDIT:
                // After a new product is saved, the search restarts with an empty query and, if
                // the editor returned a "productId", that product's details are shown.
                if (productSearchPresenter != null) {
                    productSearchPresenter.resetSearch();
                    productSearchPresenter.searchProducts("");
                }
                Bundle extras = data.getExtras();
                if (extras != null) showProductInfo(extras.getString("productId"));
                break;
        }
    }

    @Override
    protected void requestScanPermission() {
        // On grant, the current tab is redrawn first, which closes any open details panel, before
        // the scan screen is started for REQ_SCAN.
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                toggleListView();
                Intent intent = new Intent(context, OrderAddScanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("scanMode", PERM_SCAN);
                bundle.putString("scanType", "order");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQ_SCAN);
            }
            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions", R.string.not_permission));
            }
        });
    }

    // ===== UI callbacks =====

    @OnClick void addProduct() {
        // ClickThrottle drops rapid repeat taps so the editor is not opened twice.
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "order");
        intent.putExtras(bundle);
        startActivityForResult(intent, REQ_EDIT);
    }

    /**
     * Only the navigation and result are throttled: finish() runs on every call, so a rapid second
     * tap still closes the screen without starting OrderEditActivity or setting a result.
     */
    @OnClick void back() {
        if (!ClickThrottle.isFastClick()) {
            // In "add" mode the order editor is opened with mode "add"; otherwise RESULT_OK tells
            // the caller to reload.
            if ("add".equals(mode)) {
                Bundle bundle = new Bundle();
                bundle.putString("mode", "add");
                ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, bundle);
            } else {
                setResult(RESULT_OK);
            }
            // clearDitto(true) is called only when at least one product has been added.
            if (productSearchPresenter != null && addListAdapter.getProducts().size() > 0) {
                productSearchPresenter.clearDitto(true);
            }
        }
        finish();
    }

    /**
     * Focusing the search box always closes the details panel and shows the keyboard; from the
     * added tab it first switches back to the product tab. Select-all on focus takes effect on
     * later focus events.
     */
    @OnFocusChange void searchFocusChange(boolean hasFocus) {
        if (!showingProductList && hasFocus) {
            showProductList();
            ViewUtils.showKeyboard(context, search_et);
            search_et.setSelectAllOnFocus(true);
            removeProductInfoFragment();
            fl_product_info.setVisibility(View.GONE);
        }
        if (showingProductList && hasFocus) {
            ViewUtils.showKeyboard(context, search_et);
            search_et.setSelectAllOnFocus(true);
            removeProductInfoFragment();
            fl_product_info.setVisibility(View.GONE);
        }
    }

    /**
     * Each edit resets the presenter's paging and searches again with the trimmed text, so results
     * restart from the first page on every keystroke.
     */
    @OnTextChanged void searchTextChanged(Editable editable) {
        if (productSearchPresenter != null) {
            productSearchPresenter.resetSearch();
            productSearchPresenter.searchProducts(editable.toString().trim());
        }
    }

    /**
     * Selects the product tab: the sticky bar is hidden, the tab colours are swapped, and the
     * product view matching gridMode is shown with its refresh layout while the other pair is
     * hidden.
     */
    @OnClick void showProductList() {
        showingProductList = true;
        hideAddSticky();
        ViewUtils.setBackgroundRes(product_tv, R.drawable.div_left_red);
        ViewUtils.setBackgroundRes(add_tv, R.drawable.div_right_white);
        ViewUtils.setTextColorRes(product_tv, R.color.red_right);
        ViewUtils.setTextColorRes(add_tv, R.color.white);

        if (gridMode) {
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }

        fl_product_info.setVisibility(View.GONE);
        add_list_rv.setVisibility(View.GONE);

        // Same clearDitto(true) call as in back(), again only when the added list is not empty.
        if (productSearchPresenter != null && addListAdapter.getProducts().size() > 0) {
            productSearchPresenter.clearDitto(true);
        }
        removeProductInfoFragment();
    }

    /**
     * Selects the added tab and hides both product views and the details panel; the sticky bar is
     * shown only when the added list has at least one product.
     */
    @OnClick void showAddList() {
        showingProductList = false;
        ViewUtils.setBackgroundRes(product_tv, R.drawable.div_left_white);
        ViewUtils.setBackgroundRes(add_tv, R.drawable.div_right_red);
        ViewUtils.setTextColorRes(product_tv, R.color.white);
        ViewUtils.setTextColorRes(add_tv, R.color.red_right);

        add_list_rv.setVisibility(View.VISIBLE);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        fl_product_info.setVisibility(View.GONE);
        removeProductInfoFragment();

        if (addListAdapter != null && addListAdapter.getProducts().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }
    }

    @OnClick void scanProduct() {
        requestScanPermission();
    }

    /**
     * Flips gridMode, saves it and swaps the icon. When the added list is on screen only the flag
     * and icon change and the views are left alone.
     */
    @OnClick public void changeListType() {
        listTypeChanged = true;
        gridMode = !gridMode;
        AppPreferences.setImageType(gridMode);
        if (gridMode) {
            ViewUtils.setImageRes(iv_sort, R.mipmap.icon_list);
            // The early return keeps the product views hidden while the added tab is active;
            // showProductList later shows the pair matching the new gridMode.
            if (add_list_rv.getVisibility() != View.GONE) return;
            product_grid_rv2.scrollToPosition(gridPosition);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            ViewUtils.setImageRes(iv_sort, R.mipmap.icon_pic);
            // The list adapter is built lazily on the first switch to list mode. It copies the
            // products already held by the search result adapter, if it exists yet; later results
            // reach it through setProductList.
            if (productListAdapter == null) initProductGrid();
            if (add_list_rv.getVisibility() != View.GONE) return;
            // If the image view was never scrolled but the list view was, its position is reused;
            // for example gridPosition 8 and gridPosition2 0 scroll product_grid_rv to 8.
            if (gridPosition2 == 0 && gridPosition > 0) gridPosition2 = gridPosition;
            product_grid_rv.scrollToPosition(gridPosition2);
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the added products in the adapter after logging them as JSON.
     */
    public void setAddList(List<OrderProductList> datas) {
        LogUtils.log("====setAddList==="+ JsonUtils.toJson(datas));
        addListAdapter.setProducts(datas);
    }

    public void setAddNum(String text) {
        add_num_tv.setText(text);
    }

    /**
     * A result of exactly one product also opens its details, as well as listing it.
     */
    public void setProductList(List<Product> products) {
        if (products.size() == 1) {
            showProductInfo(products.get(0).getId() + "");
        }
        // The image-mode adapter is built on the first result, using a two-column grid, and its
        // load-more listeners are attached once here.
        if (searchResultAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagers.createGridLayoutManager(context, 2));
            searchResultAdapter = new ProductAdapter2(context);
            searchResultAdapter.setSource("order");
            searchResultAdapter.setProductClickListener(new ProductAdapter2.ProductClickListener() {
                @Override public void onProductClick(String productId) {
                    showProductInfo(productId);
                }
            });
            gridAdapter = new GridSpanAdapter(searchResultAdapter);
            product_grid_rv2.setAdapter(gridAdapter);
            initGrid2Listeners();
        }
        searchResultAdapter.setProducts(products);
        // Both adapters get the same list, so switching mode needs no new search.
        if (productListAdapter != null) {
            productListAdapter.setProducts(products);
        }
        // When list mode is active and has never been toggled, gridMode is pre-flipped so that
        // changeListType flips it back to false. This builds the list adapter, saves the
        // preference and sets listTypeChanged, so it happens once.
        if (!gridMode && !listTypeChanged) {
            gridMode = !gridMode;
            changeListType();
        }
    }

    public void updateAddItem(OrderAddProductPresenter.ProductActionListener listener) {
        addListAdapter.setListener(listener);
    }

    /**
     * Fills the sticky bar from the row at addListPosition, doing nothing when the index is
     * negative or the list is empty.
     */
    public void updateAddSummary() {
        if (addListPosition >= 0 && addListAdapter != null && addListAdapter.getProducts().size() > 0) {
            // An index past the end is clamped to the last row; with 3 products and
            // addListPosition 5 the bar shows row 2 and the field becomes 2.
            if (addListPosition > addListAdapter.getProducts().size() - 1) {
                addListPosition = addListAdapter.getProducts().size() - 1;
            }
            OrderProductList orderProductList = addListAdapter.getProducts().get(addListPosition);
            tv_add_product_code.setText(orderProductList.getProduct().getProduct_no());
            // Outside formatType the bar shows the first product total and the most common colour
            // price; for formatType the count is hidden and the product's dml price is used. Both
            // append the currency from OrderInfoCache's detail summary.
            if (!OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
                tv_add_product_num.setText(OrderProductHelper.getProductTotals(orderProductList).get(0));
                String unitPrice = OrderProductHelper.getMostCommonPrice(orderProductList.getColors());
                tv_add_product_price.setText(StringUtils.formatPrice(unitPrice) + " " + StringUtils.formatCurrency(OrderInfoCache.getInstance().getDetailSummary()));
            } else {
                tv_add_product_num.setVisibility(View.GONE);
                tv_add_product_price.setText(StringUtils.formatPrice(orderProductList.getProduct().getDml_price()) + " " + StringUtils.formatCurrency(OrderInfoCache.getInstance().getDetailSummary()));
            }
        }
    }

    /**
     * Search focus and keyboard are dropped first so that the details panel is not hidden again by
     * searchFocusChange.
     */
    public void showProductInfo(String productId) {
        search_et.clearFocus();
        ViewUtils.hideKeyboard(this, search_et);
        productInfoFragment = new OrderProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", tag);
        // The fragment gets the product id, this activity's tag and the supplier_id from the
        // launching intent; replace() keeps at most one details fragment in the frame.
        bundle.putString("supplier_id", getIntent().getStringExtra("supplier_id"));
        productInfoFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(fl_product_info.getId(), productInfoFragment, "OrderProductInfoFragment")
                .commit();
        fl_product_info.setVisibility(View.VISIBLE);
    }

    public void hideAddSticky() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    /** A new search starts at its first page: load more is open again. */
    public void resetSearchView() {
        if (refresh_layout != null) refresh_layout.setLoadMoreEnable(true);
        if (refresh_layout2 != null) refresh_layout2.setLoadMoreEnable(true);
    }

    public void showBottomBar() {
        ll_add_product_sticky.setVisibility(View.VISIBLE);
    }

    /**
     * position indexes the added list; the pre-filled price follows the same split as
     * updateAddSummary, dml price for formatType and the most common colour price otherwise.
     */
    public void showUnitPriceDialog(final int position) {
        String price;
        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
            price = addListAdapter.getProducts().get(position).getProduct().getDml_price();
        } else {
            price = OrderProductHelper.getMostCommonPrice(addListAdapter.getProducts().get(position).getColors());
        }
        // The input is capped at Float.MAX_VALUE, and the later requestFocus call puts focus on
        // the price field.
        new DialogBuilder(context)
                .setLayout(R.layout.dialog_single_input)
                .setText(R.id.tv_di_title, DbLookup.translateOrDefault("Please enter unit price", R.string.please_enter_unit_price_checkout))
                .setText(R.id.tv_di_cancel, DbLookup.translateOrDefault("Cancel", R.string.cancel_319155))
                .setText(R.id.tv_di_confirm, DbLookup.translateOrDefault("Confirm",R.string.confirm_312812))
                .setText(R.id.et_product_price, StringUtils.formatPrice(price))
                .requestFocus(R.id.tv_di_cancel)
                .setMaxValue(R.id.et_product_price, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_product_price, R.id.tv_di_confirm, new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(View v, String input) {
                        // The presenter receives the row index and the raw input text; formatting
                        // is applied only to the sticky bar's display.
                        productSearchPresenter.updatePrice(position, input);
                        // 如果当前选中的产品是修改的这个产品，更新价格显示
                        if (addListPosition == position) {
                            String price = StringUtils.formatPrice(input) + " " + StringUtils.formatCurrency(OrderInfoCache.getInstance().getDetailSummary());
                            tv_add_product_price.setText(price);
                        }
                    }
                })
                .setWidthRatio(0.7f)
                .requestFocus(R.id.et_product_price)
                .show();
    }

    /**
     * Re-applies the current tab's visibility, which also closes the details panel.
     */
    public void toggleListView() {
        if (showingProductList) {
            showProductList();
        } else {
            showAddList();
        }
    }

    /**
     * Each refresh layout is finished only once its adapter has been built, so a view never shown
     * is left alone; both get the same hasMore flag.
     */
    public void finishRefresh(boolean hasMore) {
        if (refresh_layout != null && productListAdapter != null) {
            refresh_layout.finishRefresh();
            refresh_layout.loadMoreComplete(hasMore);
        }
        if (refresh_layout2 != null && searchResultAdapter != null) {
            refresh_layout2.finishRefresh();
            refresh_layout2.loadMoreComplete(hasMore);
        }
    }

    // ===== Fragment result =====

    public void handleProductInfoResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "AddColorSize":
                if (productInfoFragment != null) productInfoFragment.onColorSizeResult(data);
                break;
        }
    }

    /**
     * Hides the details panel, refreshes through the presenter, clears the search box and shows
     * the keyboard for the next search.
     */
    public void closeProductInfo() {
        fl_product_info.setVisibility(View.GONE);
        productSearchPresenter.refreshView();
        ViewUtils.setTextAndCursorEnd(search_et, "");
        ViewUtils.showKeyboard(context, search_et);
        removeProductInfoFragment();
    }

    /**
     * Does nothing until a details fragment has been created; the field keeps the fragment
     * reference after removal.
     */
    private void removeProductInfoFragment() {
        if (productInfoFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(productInfoFragment).commit();
        }
    }

    // ===== Private helpers =====

    private void initAddList() {
        add_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        addListAdapter = new StorageAddProductAdapter(context);
        add_list_rv.setAdapter(addListAdapter);
        add_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sticky bar is pushed up as the first visible row scrolls away: with a row
                // height of 120 and a top of -50 the offset is 70, and a bar height of 90 gives a
                // translationY of -20. Once the offset reaches the bar height, the translation
                // returns to 0.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                addListPosition = lm.findFirstVisibleItemPosition();
                View stickyInfoView = lm.findViewByPosition(addListPosition);
                if (stickyInfoView != null) {
                    int itemHeight = stickyInfoView.getHeight();
                    int stickyTopOffset = itemHeight + stickyInfoView.getTop();
                    int stickyHeight = ll_add_product_sticky.getHeight();
                    if (stickyHeight >= stickyTopOffset) {
                        ll_add_product_sticky.setTranslationY((float) (stickyTopOffset - stickyHeight));
                    } else {
                        ll_add_product_sticky.setTranslationY(0);
                    }
                }
                updateAddSummary();
                // These listeners are set again on every scroll. Each reads addListPosition when
                // clicked, so they act on the row the bar shows at that moment.
                ll_add_product_price.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        showUnitPriceDialog(addListPosition);
                    }
                });
                iv_add_product_clear.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        addListAdapter.showDeleteDialog(addListPosition, true);
                    }
                });
                tv_add_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The swipe menu is closed before the delete dialog opens, so the bar is
                        // not left swiped open.
                        sml_add_product_sticky.close();
                        addListAdapter.showDeleteDialog(addListPosition, true);
                    }
                });
            }
        });
    }

    /**
     * Attaches load-more handling only for the view that gridMode currently shows.
     */
    public void initGridListenersByMode() {
        if (gridMode) {
            initGrid2Listeners();
        } else {
            initGrid1Listeners();
        }
    }

    /**
     * Two triggers load the next page of product_grid_rv: pulling up in refresh_layout and the
     * endless scroll listener. Each searches with the untrimmed box text only when
     * presenter.isFinish() returns true.
     */
    private void initGrid1Listeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override public void onLoadMore() {
                if (productSearchPresenter.isFinish()) {
                    productSearchPresenter.searchProducts(search_et.getText().toString());
                    // After a pull-up load the refresh layout is finished and the list is scrolled
                    // up by one pixel.
                    refresh_layout.finishLoadMore();
                    product_grid_rv.scrollBy(0, -1);
                }
            }
        });
        refresh_layout.setLoadMoreEnable(true);
        // The endless listener is attached only when a GridLayoutManager is already set, so this
        // must run after the layout manager is assigned, as initProductGrid does.
        if (product_grid_rv.getLayoutManager() instanceof GridLayoutManager) {
            product_grid_rv.addOnScrollListener(new EndlessScrollListener((GridLayoutManager) product_grid_rv.getLayoutManager()) {
                @Override public void onLoadMore() {
                    if (productSearchPresenter.isFinish()) {
                        productSearchPresenter.searchProducts(search_et.getText().toString());
                    }
                }
                @Override public void onScrollChanged(RecyclerView recyclerView, int dx, int dy, int newState) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        gridPosition = layoutManager.findFirstVisibleItemPosition();
                    }
                }
            });
        }
    }

    /**
     * Mirror of initGrid1Listeners for refresh_layout2 and product_grid_rv2, recording
     * gridPosition2 instead; it is called from setProductList after the grid layout manager is
     * set.
     */
    private void initGrid2Listeners() {
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override public void onLoadMore() {
                if (productSearchPresenter.isFinish()) {
                    productSearchPresenter.searchProducts(search_et.getText().toString());
                    refresh_layout2.finishLoadMore();
                    product_grid_rv2.scrollBy(0, -1);
                }
            }
        });
        refresh_layout2.setLoadMoreEnable(true);
        if (product_grid_rv2.getLayoutManager() instanceof GridLayoutManager) {
            product_grid_rv2.addOnScrollListener(new EndlessScrollListener((GridLayoutManager) product_grid_rv2.getLayoutManager()) {
                @Override public void onLoadMore() {
                    if (productSearchPresenter.isFinish()) {
                        productSearchPresenter.searchProducts(search_et.getText().toString());
                    }
                }
                @Override public void onScrollChanged(RecyclerView recyclerView, int dx, int dy, int newState) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        gridPosition2 = layoutManager.findFirstVisibleItemPosition();
                    }
                }
            });
        }
    }

    /**
     * Builds the list-mode view lazily: a two-column grid, clicks that open product details, and
     * load-more listeners. Results already in searchResultAdapter are copied in so the view is not
     * empty before the next search.
     */
    private void initProductGrid() {
        product_grid_rv.setLayoutManager(LayoutManagers.createGridLayoutManager(context, 2));
        productListAdapter = new ProductAdapter(context);
        productListAdapter.setItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override public void onItemClick(String productId) {
                showProductInfo(productId);
            }
        });
        gridAdapter = new GridSpanAdapter(productListAdapter);
        product_grid_rv.setAdapter(gridAdapter);
        initGrid1Listeners();
        if (searchResultAdapter != null) productListAdapter.setProducts(searchResultAdapter.getProducts());
    }
}
