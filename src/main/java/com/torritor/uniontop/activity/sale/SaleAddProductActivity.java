/*
 * Lets the user search products and pick them for a sale, and shows the sale lines already picked.
 * Search results appear in one of two product grids: grid 2 (ProductAdapter2) is built on the
 * first result, and grid 1 (ProductAdapter) is built lazily. The gridMode flag, stored through
 * AppPreferences, picks which grid is visible. A third list shows the selected lines, with a
 * sticky header above it that sums the quantity of the product at the top of the list.
 * SaleAddProductPresenter, created in initData, loads products and edits the lines. The public
 * methods here write its results into the views.
 */
package com.torritor.uniontop.activity.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.presenter.sale.SaleAddProductPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.AddProductAdapter;
import com.torritor.uniontop.recyclerview.adapter.GridSpanAdapter;
import com.torritor.uniontop.recyclerview.adapter.ProductAdapter;
import com.torritor.uniontop.recyclerview.adapter.ProductAdapter2;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.OnInputConfirmListener;
import com.torritor.uniontop.widget.RefreshLayout;
import com.torritor.uniontop.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SaleAddProductActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;
    @BindView(R.id.ll_add_product_price)
    LinearLayout ll_add_product_price;
    @BindView(R.id.iv_add_product_clear)
    ImageView iv_add_product_clear;
    @BindView(R.id.sml_add_product_sticky)
    SwipeMenuLayout sml_add_product_sticky;
    @BindView(R.id.tv_add_product_code)
    TextView tv_add_product_code;
    @BindView(R.id.tv_add_product_price)
    TextView tv_add_product_price;
    @BindView(R.id.tv_add_product_price_tag)
    TextView tv_add_product_price_tag;
    @BindView(R.id.tv_add_product_num)
    TextView tv_add_product_num;
    @BindView(R.id.tv_add_product_delete)
    TextView tv_add_product_delete;
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;

    /**
     * Reassigned by whichever grid is built last, so it refers to only one of the two grids at a
     * time.
     */
    private GridSpanAdapter gridSpanAdapter;
    private ProductAdapter productAdapter;
    private ProductAdapter2 productAdapter2;
    private SaleAddProductPresenter presenter;
    /**
     * Kept so that the next setup call can remove this listener before adding a new one, so no two
     * page triggers stack up on grid 1.
     */
    private EndlessScrollListener gridScrollListener;
    private EndlessScrollListener gridScrollListener2;


    /**
     * true shows grid 2 (product_grid_rv2); false shows grid 1 (product_grid_rv).
     */
    private boolean gridMode;   //商品列表模式
    /**
     * Index in the selected list of the first visible row. It can be -1 when nothing is visible,
     * which updateSticky treats as no header.
     */
    private int stickyPosition;     //悬浮商品位置

    /**
     * Each grid's scroll listener records its first visible position, and changeListType scrolls
     * the grid being shown to the position of the one being hidden.
     */
    private int grid1Position = 0;
    private int grid2Position = 0;
    /**
     * Makes sure setProductList forces the grid-1 switch at most once.
     */
    private boolean autoSwitched = false;

    private AddProductAdapter addProductAdapter;

    @OnClick
    void back() {
        // Returns RESULT_OK every time, whatever was picked.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick
    public void changeListType() {
        // The new mode is saved at once, so initViews restores it next time.
        gridMode = !gridMode;
        com.torritor.uniontop.application.AppPreferences.setImageType(gridMode);
        if (gridMode) {
            com.torritor.uniontop.util.ViewUtils.setImageRes(iv_sort, R.drawable.icon_sort_grid);
            // While the selected list is showing, only the icon and the mode change. The grids
            // stay hidden, and showProductList later picks the grid from gridMode.
            if (add_list_rv.getVisibility() != View.GONE) return;
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
            // Switching to grid 2 opens it at grid 1's first visible item, so the user sees the
            // same products.
            product_grid_rv2.scrollToPosition(grid1Position);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
        } else {
            com.torritor.uniontop.util.ViewUtils.setImageRes(iv_sort, R.drawable.icon_sort_list);
            // Grid 1 is built lazily on first use. initProductGrid copies products from
            // productAdapter2 when grid 2 already exists.
            if (productAdapter == null) initProductGrid();
            if (add_list_rv.getVisibility() != View.GONE) return;
            product_grid_rv.scrollToPosition(grid2Position);
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean handleBackPress(boolean doubleClick) {
        // back() already sets the result and finishes the activity before this returns.
        back();

        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_product;
    }

    @Override
    protected void initTexts() {
        // Each label comes from DbLookup under an English key, falling back to the string
        // resource.
        product_tv.setText(DbLookup.translateOrDefault("Select product", R.string.select_product));
        add_tv.setText(DbLookup.translateOrDefault("Selected product", R.string.added_product));
        // The trailing space separates the tag from the price text next to it.
        tv_add_product_price_tag.setText(DbLookup.translateOrDefault("Unit Price", R.string.unit_price) + " ");
        tv_add_product_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        search_et.setHint(DbLookup.translateOrDefault("Product Name / Product Number", R.string.product_hint));
    }

    @Override
    protected void initData() {
        // The selected list and its adapter exist before the presenter starts the first load with
        // empty search text.
        initAddList();
        presenter = new SaleAddProductPresenter(context);
        presenter.loadProducts("");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The price row of the sticky header is shown only for the single product type.
        ViewUtils.setVisibleOrGone(ll_add_product_price, ProductFlags.isProductTypeSingle());
        // Only the flag is restored here; which grid becomes visible is settled later by
        // setProductList, changeListType or showProductList.
        gridMode = com.torritor.uniontop.application.AppPreferences.isImageType();

        // Opens the keyboard and focuses the search field so the user can type right away.
        ViewUtils.showKeyboard(context, search_et);
        search_et.setFocusable(true);
        search_et.setFocusableInTouchMode(true);
        search_et.requestFocus();

        // In industry mode the product tab becomes a plain title: it can't be tapped, has no
        // background, and the selected-products tab and its count are hidden.
        if(ProductFlags.isIndustryEnabled()){
            product_tv.setTextSize(17);
            product_tv.setClickable(false);
            product_tv.setBackgroundDrawable(null);
            add_num_tv.setVisibility(View.GONE);
            add_tv.setVisibility(View.GONE);
            com.torritor.uniontop.util.ViewUtils.setTextColorRes(product_tv, R.color.app_main_color);
        }
    }

    private void initAddList() {
        // Each list event goes to the presenter first, then notifyDataSetChanged redraws the whole
        // list.
        add_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        addProductAdapter = new AddProductAdapter(context);
        addProductAdapter.setListener(new AddProductAdapter.AddProductListener() {
            @Override
            public void onProductClick(int position) {
                showPriceDialog(position);
            }

            @Override
            public void onQuantityChange(int position, int quantity) {
                presenter.changeQuantity(position, quantity);
                addProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick(int position) {
                presenter.removeDetail(position);
                addProductAdapter.notifyDataSetChanged();
            }
        });
        add_list_rv.setAdapter(addProductAdapter);
        // Moves the sticky header up when the next product's group reaches it, and keeps its text
        // and click targets in line with the top row.
        add_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                stickyPosition = layoutManager.findFirstVisibleItemPosition();

                //查看相邻item
                SaleDetail stickyDetail = null;
                SaleDetail otherDetail = null;

                // Both neighbours are read only when a row exists after the top one; for the last
                // row both stay null and the header is put back to zero offset.
                if (addProductAdapter != null && addProductAdapter.getItems() != null && ((stickyPosition + 1) < addProductAdapter.getItems().size())) {
                    stickyDetail = addProductAdapter.getItems().get(stickyPosition);
                    otherDetail = addProductAdapter.getItems().get(stickyPosition + 1);
                }
                //悬浮框顶部item
                View stickyInfoView = layoutManager.findViewByPosition(stickyPosition);
                if (stickyInfoView != null) {
                    int stickyInfoViewItemHeight = stickyInfoView.getHeight();
                    int stickyInfoViewHeight = ll_add_product_sticky.getHeight();
                    // The top row's bottom edge in list coordinates; a negative top means the row
                    // is partly scrolled off.
                    float stickyInfoViewBottom = stickyInfoView.getTop() + stickyInfoViewItemHeight;

                    // Example: header height 60, top row at -20 with height 70, so the bottom is
                    // 50, which is not above 60. If the next row is another product, the header
                    // moves by 50 - 60 = -10, pushed up 10 pixels. If it is the same product, the
                    // offset is left as it was.
                    if (stickyInfoViewHeight >= stickyInfoViewBottom) {
                        if ((stickyDetail != null && otherDetail != null)) {

                            if (!stickyDetail.getProduct_id().equals(otherDetail.getProduct_id())) {
                                //相邻两项属于不同商品，悬浮框随之上移
                                float dY = stickyInfoViewBottom - stickyInfoViewHeight;
                                ll_add_product_sticky.setTranslationY(dY);
                            }
                        } else {
                            ll_add_product_sticky.setTranslationY(0);
                        }

                    } else ll_add_product_sticky.setTranslationY(0);
                }
                // The header text is recomputed on every scroll event, not only when the top row
                // changes.
                updateSticky();
                // These listeners are attached again on each scroll. They read stickyPosition when
                // tapped, so they act on whichever row is on top at that moment.
                ll_add_product_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPriceDialog(stickyPosition);
                    }
                });
                iv_add_product_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addProductAdapter.showDeleteDialog(stickyPosition, true);
                    }
                });
                tv_add_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sml_add_product_sticky.close();
                        addProductAdapter.showDeleteDialog(stickyPosition, true);
                    }
                });
            }
        });
    }

    private void showPriceDialog(final int position) {
        // The dialog is filled in with the current price plus the unit name from SaleInfoCache.
        String price = StringUtils.formatPrice(addProductAdapter.getItems().get(position).getPrice()) + " " + StringUtils.formatText(SaleInfoCache.getInstance().getDetailName());
        new DialogBuilder(context)
                .setLayout(R.layout.view_dialog_input)
                .setText(R.id.dialog_input_title_tv, DbLookup.translateOrDefault("Please enter unit price", R.string.please_enter_unit_price))
                .setText(R.id.dialog_input_cancel_btn, DbLookup.translateOrDefault("Cancel", R.string.cancel))
                .setText(R.id.dialog_input_ok_btn, DbLookup.translateOrDefault("Confirm", R.string.confirm))
                .setText(R.id.dialog_input_et, price)
                .requestFocus(R.id.dialog_input_et)
                .setMaxValue(R.id.dialog_input_et, Float.MAX_VALUE)
                .setInputConfirm(R.id.dialog_input_et, R.id.dialog_input_ok_btn, new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(View dialog, String input) {
                        // The raw input goes to the presenter. The header price is overwritten
                        // with that input only when the edited line is the one shown in the
                        // header.
                        presenter.changePrice(position, input);
                        if (stickyPosition == position) {
                            tv_add_product_price.setText(StringUtils.formatPrice(input) + " " + StringUtils.formatText(SaleInfoCache.getInstance().getDetailName()));
                        }
                    }
                })
                .setDismissButton(R.id.dialog_input_cancel_btn)
                .setWidthRatio(0.7f)
                .show();
    }

    private void initProductGrid() {
        // Two columns, wrapped in GridSpanAdapter before being attached.
        product_grid_rv.setLayoutManager(LayoutManagers.createGridLayoutManager(context, 2));
        productAdapter = new ProductAdapter(context);
        productAdapter.setItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String productId) {
                openProductInfo(productId);
            }
        });

        gridSpanAdapter = new GridSpanAdapter(productAdapter);
        product_grid_rv.setAdapter(gridSpanAdapter);
        // Paging is set up before the copy, so grid 1 can load more as soon as it is filled.
        setupGridLoadMore();
        // Copies the products already loaded into grid 2, so switching layouts does not reload.
        // If grid 2 does not exist yet, setProductList fills grid 1 when results arrive.
        if (productAdapter2 != null) {
            productAdapter.setProducts(productAdapter2.getProducts());
        }
    }

    /**
     * Pull-up paging for grid 1, with a scroll trigger that fires near the end of the grid and
     * also records grid1Position.
     */
    private void setupGridLoadMore() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only when presenter.isLoaded() is true. Each load uses the current search text,
                // so paging continues the same query.
                if (presenter.isLoaded()) {
                    presenter.loadProducts(search_et.getText().toString());
                    // The indicator is closed and pull-up loading is turned off right after the
                    // request, then the grid is nudged one pixel up.
                    refresh_layout.finishLoadMore();
                    refresh_layout.setLoadMoreEnable(false);
                    product_grid_rv.scrollBy(0, -1);
                }
            }
        });
        refresh_layout.setLoadMoreEnable(true);
        if (product_grid_rv.getLayoutManager() instanceof GridLayoutManager) {
            // A second trigger for paging, which fires when scrolling near the end. It is attached
            // only if the layout manager is a GridLayoutManager, and replaces the one a previous
            // call attached.
            product_grid_rv.removeOnScrollListener(gridScrollListener);
            product_grid_rv.addOnScrollListener(gridScrollListener = new EndlessScrollListener((GridLayoutManager) product_grid_rv.getLayoutManager()) {
                @Override
                public void onLoadMore() {
                    if (presenter.isLoaded()) {
                        presenter.loadProducts(search_et.getText().toString());
                    }
                }

                @Override
                public void onScrollChanged(RecyclerView r, int dx, int dy, int totalY) {
                    GridLayoutManager layoutManager = (GridLayoutManager) r.getLayoutManager();
                    if (layoutManager != null) {
                        grid1Position = layoutManager.findFirstVisibleItemPosition();
                    }
                }
            });
        }
    }

    /**
     * Copy of setupGridLoadMore for grid 2; its scroll listener records grid2Position instead.
     */
    private void setupGridLoadMore2() {
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isLoaded()) {
                    presenter.loadProducts(search_et.getText().toString());
                    refresh_layout2.finishLoadMore();
                    refresh_layout2.setLoadMoreEnable(false);
                    product_grid_rv2.scrollBy(0, -1);
                }
            }
        });
        refresh_layout2.setLoadMoreEnable(true);
        if (product_grid_rv2.getLayoutManager() instanceof GridLayoutManager) {
            product_grid_rv2.removeOnScrollListener(gridScrollListener2);
            product_grid_rv2.addOnScrollListener(gridScrollListener2 = new EndlessScrollListener((GridLayoutManager) product_grid_rv2.getLayoutManager()) {
                @Override
                public void onLoadMore() {
                    if (presenter.isLoaded()) {
                        presenter.loadProducts(search_et.getText().toString());
                    }
                }

                @Override
                public void onScrollChanged(RecyclerView r, int dx, int dy, int totalY) {
                    GridLayoutManager layoutManager = (GridLayoutManager) r.getLayoutManager();
                    if (layoutManager != null) {
                        grid2Position = layoutManager.findFirstVisibleItemPosition();
                    }
                }
            });
        }
    }

    public void hideSticky() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    /**
     * Sets up paging again only for the grid that the current mode shows.
     */
    public void setupLoadMore() {
        if (gridMode) {
            setupGridLoadMore2();
        } else {
            setupGridLoadMore();
        }
    }

    /**
     * 打开商品信息界面
     *
     * @param productString id数据
     */
    public void openProductInfo(String productString) {
        // A tap inside the throttle window is ignored.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, ProductInfoActivity.class);
        Bundle bundle_data = new Bundle();
        bundle_data.putString("product_id", productString);
        // all_discount is copied from this activity's own intent, and putExtras then merges the
        // bundle into the same extras.
        intent.putExtra("all_discount", getIntent().getStringExtra("all_discount"));
        bundle_data.putString("tag", "add");
        intent.putExtras(bundle_data);
        // Request code 18: a RESULT_OK reply redraws the selected list and refreshes the details
        // in onActivityResult.
        startActivityForResult(intent, 18);
    }

    /**
     * 已选商品列表
     */
    public void updateAddedList(List<SaleDetail> sales) {
        addProductAdapter.setItems(sales);
    }

    /**
     * 更新总数文本
     */
    public void updateAddNum(String num) {
        // Only the exact text "0" hides the header; any other value refreshes it.
        if (num.equals("0")) {
            hideSticky();
        } else {
            updateSticky();
        }
        add_num_tv.setText(num);
    }

    public void finishRefreshing(boolean hasMore) {
        // Each grid is finished only if its adapter exists, so a grid that was never built is left
        // alone.
        if (refresh_layout != null && productAdapter != null) {
            refresh_layout.finishRefresh();
            refresh_layout.loadMoreComplete(hasMore);
        }
        if (refresh_layout2 != null && productAdapter2 != null) {
            refresh_layout2.finishRefresh();
            refresh_layout2.loadMoreComplete(hasMore);
        }
    }

    public void updateSticky() {     //更新数据
        // Nothing happens with no top row, no adapter yet, or an empty list.
        if (stickyPosition < 0 || addProductAdapter == null)
            return;
        List<SaleDetail> dataList = addProductAdapter.getItems();
        if (dataList.size() <= 0) {
            return;
        }
        // Clamps an index left over from a longer list, for example position 5 in a list of 3
        // becomes 2.
        if (stickyPosition > dataList.size() - 1) {
            stickyPosition = dataList.size() - 1;
        }
        SaleDetail stickyDetail = dataList.get(stickyPosition);
        tv_add_product_code.setText(stickyDetail.getProduct_no());
        float needAddNum = 0f;
        List<SaleDetail> sameList = new ArrayList<>();
        // Adds up every line with the same product_id as the top line, for example quantities 2
        // and 3.5 show as 5.5.
        for (int i = 0; i < dataList.size(); i++) {
            SaleDetail d = dataList.get(i);
            if (d.getProduct_id().equals(stickyDetail.getProduct_id())) {
                sameList.add(d);
                needAddNum += NumberUtils.parseFloat(d.getSum_qua());
            }
        }
        tv_add_product_num.setText(StringUtils.formatNumber(needAddNum + ""));       // 同一商品下总数量
        // The price shown is the most common price among those same-product lines, followed by the
        // unit name.
        tv_add_product_price.setText(StringUtils.formatPrice(SaleDetailUtils.getMostCommonPrice(sameList)) + " " + StringUtils.formatText(SaleInfoCache.getInstance().getDetailName())); // 单价
    }

    public void refreshAddedList() {
        // Reloads from SaleInfoCache, hides the header until the next scroll or count update, then
        // asks the presenter to refresh.
        addProductAdapter.setItems(SaleInfoCache.getInstance().getSaleDetails());
        hideSticky();
        presenter.refreshDetails();
    }

    /**
     * 扫码添加
     */
    @OnClick
    void scanProduct() {
        // Asks for camera permission first; only on success does it open the scan screen.
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                // 权限申请成功,打开扫码界面
                Intent intent = new Intent(context, SaleAddScanActivity.class);
                Bundle bundle_data = new Bundle();
                bundle_data.putInt("scanMode", 256);
                intent.putExtras(bundle_data);
                // The scan screen also uses request code 18, so its result takes the refresh path,
                // not the barcode path.
                startActivityForResult(intent, 18);
            }

            @Override
            public void onDenied() {
                // 权限被拒绝
                com.torritor.uniontop.util.ToastUtils.showToast(DbLookup.translateOrDefault("No permissions", R.string.no_permissions));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed replies are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 18) {
            addProductAdapter.notifyDataSetChanged();
            presenter.refreshDetails();
        } else if (requestCode == 22) {
            // Request code 22 carries a scanned code under barCode, which is passed to the
            // presenter's barcode search.
            Bundle bundle_data = data.getExtras();
            if (bundle_data != null) {
                presenter.searchByBarcode(bundle_data.getString("barCode"));
            }
        }

    }

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {
        // Each edit resets the loaded products and starts a new load with the trimmed text.
        presenter.resetProducts();
        presenter.loadProducts(editable.toString().trim());
    }

    public void setProductList(List<Product> products) {
        // A single match opens its info screen directly, and the grids are still filled below.
        if (products.size() == 1) {
            openProductInfo(products.get(0).getId() + "");
        }
        // Grid 2 is built on the first results, and its paging is set up at the same time.
        if (productAdapter2 == null) {
            product_grid_rv2.setLayoutManager(LayoutManagers.createGridLayoutManager(context, 2));
            productAdapter2 = new ProductAdapter2(context);
            productAdapter2.setSource("sale");
            productAdapter2.setProductClickListener(new ProductAdapter2.ProductClickListener() {
                @Override
                public void onProductClick(String productId) {
                    openProductInfo(productId);
                }
            });
            gridSpanAdapter = new GridSpanAdapter(productAdapter2);
            product_grid_rv2.setAdapter(gridSpanAdapter);
            setupGridLoadMore2();
        }
        productAdapter2.setProducts(products);
        // Grid 1 is updated only if it has already been built.
        if (productAdapter != null) {
            productAdapter.setProducts(products);
        }

        // Only on the first results in list mode: gridMode is flipped to true so that
        // changeListType flips it back to false. That path builds grid 1 from grid 2's products
        // and shows it.
        if (!gridMode && !autoSwitched) {
            autoSwitched = true;
            gridMode = !gridMode;
            changeListType();
        }
    }

    /**
     * 按钮切换展示
     */
    @OnClick
    void showAddList() {
        com.torritor.uniontop.util.ViewUtils.setBackgroundRes(product_tv, R.drawable.bg_one_side_line_2);
        com.torritor.uniontop.util.ViewUtils.setBackgroundRes(add_tv, R.drawable.bg_one_side_line_1);
        com.torritor.uniontop.util.ViewUtils.setTextColorRes(product_tv, R.color.app_main_color);
        com.torritor.uniontop.util.ViewUtils.setTextColorRes(add_tv, R.color.app_sub_color);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        // Shows only the selected list; the header appears only when at least one line exists.
        add_list_rv.setVisibility(View.VISIBLE);
        if (addProductAdapter != null && addProductAdapter.getItems().size() > 0)
            ll_add_product_sticky.setVisibility(View.VISIBLE);
    }

    @OnClick
    void showProductList() {
        // The header belongs to the selected list, so it is hidden before switching back to a
        // product grid.
        hideSticky();
        com.torritor.uniontop.util.ViewUtils.setBackgroundRes(product_tv, R.drawable.bg_one_side_line_3);
        com.torritor.uniontop.util.ViewUtils.setBackgroundRes(add_tv, R.drawable.bg_one_side_line_4);
        com.torritor.uniontop.util.ViewUtils.setTextColorRes(product_tv, R.color.app_sub_color);
        com.torritor.uniontop.util.ViewUtils.setTextColorRes(add_tv, R.color.app_main_color);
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
        add_list_rv.setVisibility(View.GONE);
    }
}
