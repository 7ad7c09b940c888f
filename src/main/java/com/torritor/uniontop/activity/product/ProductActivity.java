/*
 * Shows a two-column, paged grid of products and hands loading, filtering, sorting and keyword
 * search to a ProductListPresenter, which calls back into showProducts and finishLoading. Edits in
 * the search box, results from the filter screen and taps in a sort popup (built on first use)
 * each reset or reconfigure the presenter, then call loadProducts with the current keyword. The
 * presenter's search-mode flag, switched by the All and in-stock tabs, decides whether the search
 * filter or the plain filter is read. An EventBus subscription sets synced, which enables the
 * sales and storage-time sort options. Detail, filter and barcode results come back through
 * onActivityResult by request code.
 */
package com.torritor.uniontop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.product.ProductFilter;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.product.filter.ProductListPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.GridSpanAdapter;
import com.torritor.uniontop.recyclerview.adapter.ProductAdapter2;
import com.torritor.uniontop.recyclerview.adapter.ProductSortAdapter;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.CustomPopup;
import com.torritor.uniontop.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductActivity extends BaseActivity {

    @BindView(2131231820) View root_view;
    @BindView(2131231390) RefreshLayout refresh_layout;
    /**
     * Holds the product rows; rows are set through this adapter even though the RecyclerView is
     * given headerAdapter.
     */
    private ProductAdapter2 productAdapter;
    @BindView(2131231009) RecyclerView recyclerview;
    @BindView(2131231999) TextView tv_all;
    @BindView(2131232277) TextView tv_exist;
    @BindView(2131230792) TextView all_btn;
    @BindView(2131231392) View searchBar;
    @BindView(2131230794) ImageButton filter_btn;
    @BindView(2131230808) ImageButton scan_btn;
    @BindView(2131230945) EditText search_et;
    /**
     * Wraps productAdapter and is the adapter actually set on recyclerview in initData.
     */
    private GridSpanAdapter headerAdapter;
    /**
     * Created in setupSortList, so it is null until the sort popup is first built; showSortList
     * only uses it after that.
     */
    private ProductSortAdapter sortAdapter;
    private ProductListPresenter presenter;
    /**
     * The last EndlessScrollListener added by setupLoadMore, kept so the next call can remove it
     * before adding a new one; null before the first call.
     */
    private EndlessScrollListener scrollListener;

    // 标记是否抑制 TextWatcher 触发（清空搜索框时不触发搜索）
    private boolean suppressSearch = false;

    /**
     * The flag is set before setText so that searchTextChanged swallows the change setText causes
     * instead of starting a keyword load.
     */
    private void clearSearchText() {
        suppressSearch = true;
        search_et.setText("");
    }

    /**
     * Built on the first tap of the sort button and reused afterwards; dismissed from the close
     * row and from every sort tap.
     */
    CustomPopup sortPopup;
    private int popupHeight = 0;
    /**
     * False until the "IS_SYN_FINISH" event arrives; while false, onSortClick applies only
     * positions 0 to 2.
     */
    private boolean synced = false;
    // 排序弹窗

    private void createSortPopup() {
        // Inflates the sort list with no parent, fills it, and builds a full-size popup that is
        // shown below searchBar at once, so the first tap both creates and opens it.
        popupHeight = DimensionUtils.dpToPx(108.0F);
        View tempView = LayoutInflater.from(this).inflate(R.layout.view_pop_sort_list, null);
        setupSortList(tempView);

        sortPopup = new CustomPopup.PopupBuilder(this)
                .setView(tempView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(searchBar, 0, 0, 0);
    }

    /**
     * Seven labels are added in a fixed order, and the tapped index is used directly as the
     * presenter's sort type, so reordering the items changes which sort is requested. Each label
     * falls back to a string resource through DbLookup.translateOrDefault.
     */
    private void setupSortList(View tempView) {
        tempView.findViewById(R.id.close_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortPopup.dismiss();
            }
        });
        RecyclerView arrayList = tempView.findViewById(R.id.sort_list);
        arrayList.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        sortAdapter = new ProductSortAdapter(this);
        ArrayList<String> items = new ArrayList<>();
        items.add(DbLookup.translateOrDefault("By Product", R.string.product_order_stats_type_0));
        items.add(DbLookup.translateOrDefault("High to low(inventory)", R.string.product_order_stats_type_1));
        items.add(DbLookup.translateOrDefault("Low to high(inventory)", R.string.product_order_stats_type_2));
        items.add(DbLookup.translateOrDefault("High to low(sales)", R.string.product_order_stats_type_3));
        items.add(DbLookup.translateOrDefault("Low to high(sales)", R.string.product_order_stats_type_4));
        items.add(DbLookup.translateOrDefault("Past to present(Storage time)", R.string.product_order_stats_type_5));
        items.add(DbLookup.translateOrDefault("Present to past(Storage time)", R.string.product_order_stats_type_6));
        sortAdapter.setSortClickListener(new ProductSortAdapter.SortClickListener() {
            @Override
            public void onSortClick(int position) {
                // The popup closes on every tap. A tap on the sort already active for the current
                // mode returns early, so nothing reloads. Otherwise load-more is reinstalled and
                // the list scrolls to the top before the new sort is applied.
                sortPopup.dismiss();
                if (presenter.isSearchMode()) {
                    if (presenter.getSearchFilter().getType() == position) {
                        return;
                    }
                } else {
                    if (presenter.getFilter().getType() == position) {
                        return;
                    }
                }
                setupLoadMore();
                recyclerview.scrollToPosition(0);
                // Before sync, positions above 2 are ignored: tapping position 4 (low to high
                // sales) while synced is false only closes the popup, reinstalls load-more and
                // scrolls to the top, leaving the sort type and the list unchanged.
                if (synced) {
                    presenter.setSortType(position);
                    // The highlight is read back from the presenter rather than taken from
                    // position, so it shows whatever sort type the presenter holds.
                    sortAdapter.setSelectedIndex(presenter.getSortType());
                    presenter.loadProducts(search_et.getText().toString());
                } else {
                    if (position <= 2) {
                        presenter.setSortType(position);
                        sortAdapter.setSelectedIndex(presenter.getSortType());
                        presenter.loadProducts(search_et.getText().toString());
                    }
                }
            }
        });
        sortAdapter.setItems(items);
        arrayList.setAdapter(sortAdapter);
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * Needed for messageEventBus to receive events; onDestroy unregisters.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Called again after every sort change and from showAllData; each call replaces both the
     * EndlessScrollListener on the RecyclerView and the load-more listener.
     */
    public void setupLoadMore() {
        // Both triggers below load the next page with the current keyword, but only when
        // presenter.isLoaded() is true; otherwise they do nothing.
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isLoaded()) {
                    presenter.loadProducts(search_et.getText().toString());
                    // The refresh layout's load-more spinner is finished right after loadProducts
                    // is called; finishLoading later passes the final hasMore state.
                    refresh_layout.finishLoadMore();
                    recyclerview.scrollBy(0, -1);
                }
            }
        });
        refresh_layout.setLoadMoreEnable(true);
        // The endless scroll listener is only added when the layout manager is a
        // GridLayoutManager, which is why initData sets the grid before calling this method.
        if (recyclerview.getLayoutManager() instanceof GridLayoutManager) {
            // Removing the previous listener first keeps repeated calls from stacking listeners
            // that would each call loadProducts.
            recyclerview.removeOnScrollListener(scrollListener);
            recyclerview.addOnScrollListener(scrollListener = new EndlessScrollListener((GridLayoutManager) recyclerview.getLayoutManager()) {
                @Override
                public void onLoadMore() {
                    if (presenter.isLoaded()) {
                        presenter.loadProducts(search_et.getText().toString());
                    }
                }

                @Override
                public void onScrollChanged(RecyclerView recyclerView, int dx, int dy, int scrollState) {
                }
            });
        }
    }

    /**
     * 打开商品详情页
     *
     * @param productId 商品ID
     */
    public void openProductInfo(String productId) {
        // The warehouse id comes from the filter that matches the current mode and is turned into
        // a string; request code 27 sends the result to presenter.refreshProduct in
        // onActivityResult.
        Intent intent = new Intent(context, ProductInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        if (presenter.isSearchMode()) {
            bundle.putString("warehouse_id", "" + presenter.getSearchFilter().getWarehouseId());
        } else {
            bundle.putString("warehouse_id", "" + presenter.getFilter().getWarehouseId());
        }
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        startActivityForResult(intent, 27);
    }

    /**
     * Optionally jumps to the top, then replaces the adapter's rows. When exactly one product
     * comes back and openIfSingle is true, that product's detail screen opens at once, so a
     * one-item result is both shown and opened.
     */
    public void showProducts(List<Product> products, boolean openIfSingle, boolean scrollToTop) {
        if (scrollToTop) {
            recyclerview.scrollToPosition(0);
        }
        productAdapter.setProducts(products);
        if (products.size() == 1) {
            if (openIfSingle) {
                openProductInfo(products.get(0).getId() + "");
            }
        }
    }

    public void finishLoading(boolean hasMore) {
        // Does nothing when refresh_layout or productAdapter is null, for example after unbind has
        // cleared the view fields or before initData has created the adapter.
        if (refresh_layout != null && productAdapter != null) {
            refresh_layout.finishRefresh();
            refresh_layout.loadMoreComplete(hasMore);
        }
    }

    @OnClick(2131230807)
    void back() {
        finish();
    }

    @OnClick(2131230794)
    void filter() {
        // A rapid repeat tap, as judged by ClickThrottle, is ignored so the filter screen does not
        // open twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // The window is dimmed to 0.3 alpha while the filter screen is open; onActivityResult
        // restores alpha 1 for request 9 whatever the result code, so cancelling also undims it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        Intent intent = new Intent(context, ProductFilterActivity.class);
        // The filter for the current mode is sent as JSON under "filter_json", the same key the
        // result is read from.
        intent.putExtra("all", presenter.isSearchMode());
        if (presenter.isSearchMode()) {
            intent.putExtra("filter_json", JsonUtils.toJson(presenter.getSearchFilter()));
        } else {
            intent.putExtra("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        startActivityForResult(intent, 9);
        overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit);
    }

    @Override
    protected void initData() {
        // The grid layout manager has to be set before setupLoadMore, which adds its endless
        // scroll listener only for a GridLayoutManager. The first load uses an empty keyword.
        registerEventBus();
        presenter = new ProductListPresenter(context);
        presenter.loadProductSales();
        // Two columns.
        recyclerview.setLayoutManager(LayoutManagers.createGridLayoutManager(context, 2));
        productAdapter = new ProductAdapter2(context);
        productAdapter.setProductClickListener(new ProductAdapter2.ProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                openProductInfo(productId);
            }
        });
        headerAdapter = new GridSpanAdapter(productAdapter);
        recyclerview.setAdapter(headerAdapter);
        setupLoadMore();
        presenter.loadProducts("");
    }

    @Override
    protected void setLabels() {
        // Each label is translated through DbLookup, with its string resource as the fallback.
        tv_all.setText(DbLookup.translateOrDefault("All", R.string.purchase_all));
        tv_exist.setText(DbLookup.translateOrDefault("in stock", R.string.product_stock));
        all_btn.setText(DbLookup.translateOrDefault("Sort", R.string.warehouse_sort));
        search_et.setHint(DbLookup.translateOrDefault("Product Name / Product Number", R.string.search_enter_product));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewUtils.setImageRes(scan_btn, R.drawable.scan_icon);
        // 检查是否是搜索功能调用
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("search", false)) {
            // Only a "search" extra set to true focuses the search box; with no extras, or with
            // false, the box is left alone.
            search_et.requestFocus();
        }
    }

    @Subscribe
    public void messageEventBus(String entry) {
        // Only "IS_SYN_FINISH" is acted on and every other string is ignored; once set, synced
        // stays true for the rest of this activity's life.
        switch (entry) {
            case "IS_SYN_FINISH":
                synced = true;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
        // -1 is Activity.RESULT_OK; any other result stops here, after the undim step above.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case 9:
                // Filter then load
                String filterJson = data.getStringExtra("filter_json");
                // An empty or unparseable filter leaves both presenter filters unchanged, but the
                // list is still reset and reloaded. A parsed filter is stored as both the search
                // filter and the plain filter, so either mode uses it afterwards.
                if (!StringUtils.isEmpty(filterJson)) {
                    ProductFilter productFilter = JsonUtils.fromJson(filterJson, ProductFilter.class);
                    if (productFilter != null) {
                        presenter.setSearchFilter(productFilter);
                        presenter.setFilter(productFilter);
                    }
                }
                // The box is cleared with the TextWatcher suppressed, so the reload below with an
                // empty keyword is the only load started here.
                clearSearchText();
                presenter.resetList();
                presenter.loadProducts("");
                break;
            case 22:
                // The scanned code arrives in the "barCode" extra; a result without extras is
                // ignored.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String barCode = bundle.getString("barCode");
                    presenter.searchBarcode(barCode);
                }
                break;
            case 27:
                // The detail screen's "data" string is handed to presenter.refreshProduct.
                presenter.refreshProduct(data.getStringExtra("data"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows each time the screen comes back to the foreground; the adapter is null
        // until initData runs.
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(2131230808)
    void scanProduct() {
        openScanner();
    }

    @OnTextChanged(2131230945)
    void searchTextChanged(Editable text) {
        // A suppressed change clears the flag and returns, so only the one change from
        // clearSearchText is skipped.
        if (suppressSearch) {
            suppressSearch = false;
            return;
        }
        // 重置列表后按关键字搜索
        presenter.resetList();
        // Any other edit resets the list and loads with the trimmed text, so typing "  ab "
        // searches for "ab", and each keystroke starts a new load.
        presenter.loadProducts(text.toString().trim());
    }

    @OnClick(2131231999)
    void showAllData() {
        // Load all data
        presenter.startSearch();
        setupLoadMore();
        clearSearchText();
        tv_all.setTextColor(getResources().getColor(R.color.color_white));
        tv_exist.setTextColor(getResources().getColor(R.color.color_3));
        presenter.setSearchMode(true);

        // 滚动到列表顶部
        recyclerview.scrollToPosition(0);
    }

    @OnClick(2131232277)
    void showExistData() {
        // Load exist data
        presenter.stopSearch();
        clearSearchText();
        tv_exist.setTextColor(getResources().getColor(R.color.color_white));
        tv_all.setTextColor(getResources().getColor(R.color.color_3));
        presenter.setSearchMode(false);

        // 滚动到列表顶部
        recyclerview.scrollToPosition(0);
    }

    @OnClick(2131230792)
    void showSortList() {
        // On later taps the highlighted row is re-synced with the presenter's sort type before the
        // popup is shown again.
        if (sortPopup == null) {
            createSortPopup();
        } else {
            sortAdapter.setSelectedIndex(presenter.getSortType());
            sortPopup.showAsDropDown(searchBar, 0, 0, 0);
        }
    }

}
