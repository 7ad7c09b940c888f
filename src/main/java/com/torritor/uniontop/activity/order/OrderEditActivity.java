/*
 * Runs the screen that creates or edits an order. initData reads the "mode" extra ("add" or
 * "edit") and builds an OrderEditPresenter. The presenter then fills the views through this
 * activity's public setters (setClient, setTotalPrice, updateProductList, showProductItem and the
 * rest). Child screens are opened with startActivityForResult, and onActivityResult routes each
 * request code's result back to the presenter. A scroll listener pins a copy of the product header
 * and of the product row under the top edge while the list scrolls. Leaving an unsaved new order
 * stores it as JSON in the cache table, and onDestroy clears the shared OrderInfoCache and
 * AddProductCache singletons.
 */
package com.torritor.uniontop.activity.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.EditActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.cache.AddProductCache;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.edit.OrderForm;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CacheDataDao;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.order.OrderEditPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.storage.StorageEditProductAdapter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the presenter, the product adapter and the sticky-row state (position, childPosition,
 * itemHeights), which the scroll listener and the click handlers share.
 */
public class OrderEditActivity extends BaseActivity {

    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;

    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.layout_edit_date)
    RelativeLayout layout_edit_date;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;

    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;

    @BindView(R.id.tv_edit_client)
    TextView tv_edit_client;

    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;   //总数量or箱数量
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;        //总箱数
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;            //合计
    @BindView(R.id.layout_edit_client)
    RelativeLayout layout_edit_client;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.webView)
    WebView web;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_order_edit;
    }

    /**
     * Every back press goes through back(). A changed new order is cached as a draft, and an
     * edited order asks for confirmation before the screen closes.
     */
    @Override
    protected boolean interceptBack(boolean hasBack) {
        back();
        return false;
    }

    /**
     * Each label comes from DbLookup.translateOrDefault, with the string resource as fallback. The
     * quantity labels depend on SaleFlags.hasStorageFormatAbove1(): when it is true, totals and
     * rows are labelled as box counts instead of plain quantities.
     */
    @Override
    protected void initLabels() {
        tv_save.setText(DbLookup.translateOrDefault("Preservation", R.string.preservation));
        tv_edit_client_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.customer_name));
        tv_edit_id_tag.setText(DbLookup.translateOrDefault("pre_order_id", R.string.pre_order_id));
        tv_edit_date_tag.setText(DbLookup.translateOrDefault("pre_order_date", R.string.pre_order_date));
        tv_edit_currency_tag.setText(DbLookup.translateOrDefault("Currency name", R.string.currency_name));
        tv_add_product.setText(DbLookup.translateOrDefault("Add product", R.string.add_product));
        tv_product_scan.setText(DbLookup.translateOrDefault("Click directly into the scan", R.string.click_directly_into_the_scan));
        tv_sticky_add_product.setText(DbLookup.translateOrDefault("Add product", R.string.add_product));
        tv_sticky_scan.setText(DbLookup.translateOrDefault("Click directly into the scan", R.string.click_directly_into_the_scan));
        tv_comments_tag.setText(DbLookup.translateOrDefault("Note", R.string.remark));
        tv_address_tag.setText(DbLookup.translateOrDefault("Shipping address", R.string.shipping_address));
        tv_billing_date_tag.setText(DbLookup.translateOrDefault("document making time", R.string.document_making_time));
        tv_billing_person_tag.setText(DbLookup.translateOrDefault("document making officer", R.string.document_making_officer));
        tv_bottom_total_box_tag.setText(DbLookup.translateOrDefault("Product number", R.string.product_number));
        tv_bottom_price_tag.setText(DbLookup.translateOrDefault("aggregate amount", R.string.aggregate_amount_1));
        if (SaleFlags.hasStorageFormatAbove1()) {
            tv_bottom_total_quantity_tag.setText(DbLookup.translateOrDefault("Total box quantity", R.string.total_ctn));
            tv_item_product_num_tag.setText(DbLookup.translateOrDefault("number of package", R.string.number_of_package));
        } else {
            tv_bottom_total_quantity_tag.setText(DbLookup.translateOrDefault("total_qty", R.string.total_qty));
            tv_item_product_num_tag.setText(DbLookup.translateOrDefault("Quantity", R.string.Quantity));
        }
        tv_item_product_price_tag.setText(DbLookup.translateOrDefault("Sum", R.string.sum));
        tv_item_product_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
    }

    /**
     * Created in initData and holds the mode and the order. Nearly every click handler and result
     * handler calls it, so they rely on initData having run first.
     */
    private OrderEditPresenter presenter;

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        presenter = new OrderEditPresenter(this);
        // Any mode other than "add" or "edit" matches neither branch below, so no layout mode is
        // applied and reloadOrder is never called.
        presenter.setMode(bundle.getString("mode"));

        // The currency row is shown only when SalesmanFlags.hasMultipleClientCurrencies() is true.
        ViewUtils.setVisibleOrGone(currency_layout, SalesmanFlags.hasMultipleClientCurrencies());
        if (presenter.getMode().equals("add")) {
            initNewOrderMode();
            // Looks up the single "new_order" draft row for the current system id and user id, the
            // same keys back() writes with. unique() gives null when no row matches.
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(AppPreferences.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(AppPreferences.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_order")).unique();
            if (cacheData != null && !StringUtils.isBlank(cacheData.getCache_json())) {
                // The row is deleted before it is parsed, so a draft is offered only once. If the
                // user cancels, or the JSON does not parse, the draft is gone.
                DaoUtils.getCacheDataManager().delete(cacheData);
                final OrderForm orderForm = JsonUtils.fromJson(cacheData.getCache_json(), OrderForm.class);
                if (orderForm != null) {
                    // The dialog cannot be cancelled by the user, so the choice is made with
                    // either the restore button or the cancel button.
                    new DialogBuilder(context).setLayout(R.layout.dialog_only_title).setText(R.id.dialog_title, DbLookup.translateToCn("last_unsaved_data") + " ?")
                            .setText(R.id.left_btn, DbLookup.translateOrDefault("Cancel", R.string.cancel)).setText(R.id.right_btn, DbLookup.translateToCn("restore"))
                            .setCancelable(false).setOnClickListener(R.id.right_btn, new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // The parsed form is copied and put into OrderInfoCache before
                            // reloadOrder runs, so the reload happens with the restored detail in
                            // the shared cache.
                            OrderForm copyForm = new OrderForm(orderForm);
                            OrderInfoCache.getInstance().setDetail(copyForm);
                            presenter.reloadOrder();
                        }
                    }).setOnClickListener(R.id.left_btn, new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // Declining the draft starts an empty order and opens the client
                            // picker straight away.
                            presenter.reloadOrder();
                            selectClient();
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener(){

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Only reloads when no order exists yet. A dismissal that follows a
                            // button which already called reloadOrder therefore does not reload a
                            // second time.
                            if (presenter.getOrder() == null) {
                                presenter.reloadOrder();
                                selectClient();
                            }
                        }
                    }).show();
                } else {
                    // The stored JSON did not parse into a form, so a fresh order is started as if
                    // there were no draft.
                    presenter.reloadOrder();
                    selectClient();
                }
            } else {
                // No draft row was found, or its JSON was blank: start a fresh order and pick the
                // client first.
                presenter.reloadOrder();
                selectClient();
            }
        } else if (presenter.getMode().equals("edit")) {
            // Edit mode skips the client picker because the client cannot be changed outside add
            // mode (see selectClient).
            initEditMode();
            presenter.reloadOrder();
        }

    }

    /**
     * 补充滑动监听，切换置顶item角标
     */
    private List<Integer> itemHeights = new ArrayList<>();

    /**
     * rvMoveDistance is how far the scroll position has passed the top of the product section.
     * While it is positive and smaller than the list height minus the header height, the sticky
     * title is shown with the row under that point. Past that range the title slides up with the
     * end of the list. At or above the section top, the title is hidden.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("OrderEditActivity", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                // Example: ll_product at y=400 and scrollY=550 give 150. With rvHeight 1000 and
                // headerHeight 80, 150 < 920, so the sticky title is shown at translation 0.
                float rvMoveDistance = scrollY - ll_product.getY();
                int headerHeight = ll_item_title.getHeight();
                int productHeight = ll_item_product.getHeight();
                int rvHeight = rv_product_list.getHeight();
                if (rvMoveDistance > 0) {
                    if (rvMoveDistance < rvHeight - headerHeight) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        // For the formatType sale type, the swipeable pinned row is hidden and
                        // only the sticky header stays visible.
                        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
                            sml_item_product.setVisibility(View.GONE);
                        }
                        fl_sticky_title.setTranslationY(0);
                        // Finds the row whose bounds contain y = rvMoveDistance in the
                        // RecyclerView's coordinates. Between rows, or past the last row, this
                        // gives null and the pinned row keeps its previous content.
                        View view = rv_product_list.findChildViewUnder(0, rvMoveDistance);
                        if (view != null) {
                            childPosition = rv_product_list.getChildAdapterPosition(view);
                            if (childPosition >= 0) {
                                showProductItem(childPosition);

                                int itemHeight = view.getHeight();
                                // One height per row: unseen earlier rows count 0 until seen.
                                while (itemHeights.size() <= childPosition) itemHeights.add(0);
                                itemHeights.set(childPosition, itemHeight);
                                // Adds up the recorded heights of rows 0..childPosition to
                                // estimate that row's bottom edge. Example: heights [120, 120,
                                // 140] with childPosition 2 give 380.
                                int itemCountHeight = 0;
                                for (int i = 0; i < childPosition + 1; i++) {
                                    itemCountHeight += itemHeights.get(i);
                                }
                                isTrueItem = true;
                                // yDistance is how much of the current row remains below the
                                // scroll point. Example: 380 - 300 = 80.
                                float yDistance = itemCountHeight - rvMoveDistance;
                                int count = adapter.getProducts().size();
                                if (count > 1) {
                                    // The next row, clamped to the last index. Example: with count
                                    // 3 and childPosition 2, position stays 2.
                                    position = childPosition + 1 <= count - 1 ? childPosition + 1 : count - 1;
                                    ll_item_title.setTranslationY(0f);
                                    if (ll_item_product.getVisibility() == View.VISIBLE) {
                                        // When the remaining part of the row is no taller than the
                                        // pinned row, the pinned row is moved up by productHeight
                                        // - yDistance, so the next row appears to push it out.
                                        // Example: 100 - 80 moves it up by 20. A negative
                                        // yDistance, which comes from estimated heights, switches
                                        // the pinned row to the next row right away.
                                        if (productHeight >= yDistance) {
                                            if (yDistance < 0) {
                                                showProductItem(position);
                                                ll_item_product.setTranslationY(0f);
                                                isTrueItem = false;
                                            } else {
                                                ll_item_product.setTranslationY(yDistance - productHeight);
                                            }
                                        } else {
                                            ll_item_product.setTranslationY(0f);
                                        }
                                    }

                                    Log.d("OrderEditActivity", "pos:" + childPosition + " productHeight:" + productHeight + " itemCountHeight:" + itemCountHeight
                                            + " rvMoveDistance:" + rvMoveDistance + " yDistance:" + yDistance + " hasSupplier:");
                                }
                                // The pinned row acts on the row it shows: childPosition normally,
                                // or the next row once it has been swapped in. With one product or
                                // none, isTrueItem stays true.
                                if (isTrueItem)
                                    position = childPosition;
                                Log.d("OrderEditActivity", "isTrueItem: " + isTrueItem + " childItemId:" + childPosition + " position:" + position);

                                // These listeners are set again on every scroll event. They read
                                // the position field when clicked, so they act on whatever row is
                                // pinned at that moment.
                                ll_item_product.setOnClickListener(new View.OnClickListener(){

                                    @Override
                                    public void onClick(View v) {
                                        presenter.showProductPriceDialog(position);
                                    }
                                });
                                tv_item_product_delete.setOnClickListener(new View.OnClickListener(){

                                    @Override
                                    public void onClick(View v) {
                                        sml_item_product.close();
                                        //删除
                                        presenter.confirmDeleteProduct(position);
                                    }
                                });
                                //置顶添加/扫描
                                tv_sticky_add_product.setOnClickListener(new View.OnClickListener(){

                                    @Override
                                    public void onClick(View v) {
                                        addProduct();
                                    }
                                });
                                tv_sticky_scan.setOnClickListener(new View.OnClickListener(){

                                    @Override
                                    public void onClick(View v) {
                                        startScan();
                                    }
                                });
                            }
                        }
                    } else {
                        // Here t = rvHeight - headerHeight - rvMoveDistance is zero or negative,
                        // so the title slides up off the end of the list. Example: 1000 - 80 - 950
                        // = -30.
                        float t = rvHeight - headerHeight - rvMoveDistance;
                        fl_sticky_title.setTranslationY(t);
                    }
                } else {
                    // The scroll point is at or above the product section, so no sticky title is
                    // needed.
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * position is the row that the pinned-row click and delete act on. childPosition is the row
     * under the scroll point, exposed through getChildPosition.
     */
    private int position = 0, childPosition;
    private boolean isTrueItem;

    /**
     * A supplier id of "0" becomes an empty string, meaning no supplier filter. The request code
     * 18 makes the result refresh the product list through showProducts(false).
     */
    private void startAddProduct(String supplier_id) {
        Intent intent = new Intent(context, OrderAddProductActivity.class);
        intent.putExtra("supplier_id", "" + (supplier_id.equals("0") ? "" : supplier_id));
        startActivityForResult(intent, 18);
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initProductList();
        initScrollListener();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Each handled case then reads the data intent's
        // "data" extra.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 42: //供货商
                // A missing id defaults to 0, which becomes "0" and then no supplier filter in
                // startAddProduct.
                startAddProduct("" + data.getLongExtra("data", 0L));
                break;
            // Both the add-product screen and the scan screen report back with 18.
            case 18:
                presenter.showProducts(false);
                break;
            case 4:
                presenter.setComments(data.getStringExtra("data"));
                break;
            case 14:
                // After a client is picked, its address is loaded, the client is set and the
                // add-product screen opens directly. A new order therefore moves from client to
                // products without another tap.
                String client_id = "" + data.getLongExtra("data", 0);
                presenter.loadCompanyAddress(client_id);
                presenter.setClientId(client_id);
                addProduct();
                break;
            case 10:
                // The picked currency id is passed to the presenter as a decimal string.
                presenter.setCurrency("" + data.getLongExtra("data", 0));
                break;
            case 19:
                presenter.setReceiveAddr(data.getStringExtra("data"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both caches are obtained through getInstance() and outlive this screen, so they are
        // emptied when it is destroyed.
        OrderInfoCache.getInstance().clear();
        AddProductCache.getInstance().clear();
    }

    @Override
    protected void startScan() {
        // The scan screen opens only after camera permission is granted. It runs in scanMode 256
        // with scanType "order" and reports back with 18, like adding a product by hand.
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback(){
            @Override
            public void onSuccess() {
                Intent intent = new Intent(context, OrderAddScanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("scanMode", 256);
                bundle.putString("scanType", "order");
                intent.putExtras(bundle);
                startActivityForResult(intent, 18);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions", R.string.no_permissions));
            }
        });
    }

    @OnClick
    void scanProduct() {
        startScan();
    }

    @OnClick
    void addClearLayout() {

    }

    @OnClick
    void selectAddress() {
        // The editor is prefilled with the current address, or an empty string when there is none.
        // The result comes back with request code 19.
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "address");
        intent.putExtra("data", StringUtils.orEmpty(presenter.getReceiveAddr()));
        startActivityForResult(intent, 19);
    }

    @OnClick
    void selectClient() {
        // Only new orders can change the client. In edit mode a tap does nothing, which matches
        // initEditMode removing the arrow icon.
        if (presenter.getMode().equals("add")) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            intent.putExtra("from", "order");
            startActivityForResult(intent, 14);
        }

    }

    @OnClick
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", presenter.getComments());
        startActivityForResult(intent, 4);
    }

    @OnClick
    void selectDate() {
        // The picker opens on the current order date and writes the chosen date straight to the
        // presenter.
        DateUtils.showDatePicker(context, new DateUtils.OnDateSelectedListener(){
            @Override
            public void onDateSelected(String date) {
                presenter.setOrderDate(date);
            }
        }, presenter.getOrderDate(), true);
    }

    @OnClick
    void selectCurrency() {
        // Like the client, the currency can only be chosen for a new order.
        if (presenter.getMode().equals("add")) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "currency");
            intent.putExtra("from", "order");
            startActivityForResult(intent, 10);
        }
    }

    @OnClick
    public void addProduct() {
        // Repeated fast taps are dropped, so only one add-product screen opens.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        startAddProduct("");
    }

    @OnClick
    void submit() {
        // Throttled like addProduct, so a double tap cannot call saveOrder twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        presenter.saveOrder();
    }

    private StorageEditProductAdapter adapter;

    /**
     * The adapter is also read by the scroll listener for the product count, so it must exist
     * before initScrollListener runs (initViews calls them in that order).
     */
    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new StorageEditProductAdapter(context, true);
        rv_product_list.setAdapter(adapter);
    }

    @OnClick
    void back() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (presenter.getMode().equals("add")) {
            OrderForm form = presenter.getOrder();
            // A draft is written only for a new order that exists, has changes and has not been
            // saved. In every other case, add mode closes without asking.
            if (!presenter.isUnchanged() && form != null && !presenter.isSaved()) {
                CacheData data = new CacheData();
                // The row gets the last cache id plus one. It is keyed by system id, user id and
                // type "new_order", the keys initData queries on the next add-mode start.
                data.setId(DbLookup.getLastCacheDataId() + 1L);
                data.setSys_id(NumberUtils.parseLong(AppPreferences.getSysId()));
                data.setUser_id(NumberUtils.parseLong(AppPreferences.getUserId()));
                data.setReal_name(AppPreferences.getRealName());
                data.setSys_url(AppPreferences.getSysUrl());
                data.setBase_sys_url(AppPreferences.getBaseSysUrl());
                data.setSession_id(AppPreferences.getSessionId());
                data.setType("new_order");
                data.setType_id(1l);
                data.setCache_json(JsonUtils.toJson(presenter.getOrder()));
                DaoUtils.getCacheDataManager().insertOrReplace(data);
            }
            finish();
        } else {
            confirmExit();
        }
    }

    private void confirmExit() {
        // An unchanged order closes at once. Otherwise a hint dialog asks, and the screen closes
        // only when the user confirms.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setMessage(DbLookup.translateToCn("exit？")).setConfirmListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    OrderEditActivity.this.finish();
                }
            }).show();

        }
    }

    @BindView(R.id.currency_layout)
    RelativeLayout currency_layout;
    @BindView(R.id.currency_tv)
    TextView currency_tv;
    @BindView(R.id.tv_edit_currency_tag)
    TextView tv_edit_currency_tag;
    @BindView(R.id.layout_edit_id)
    RelativeLayout layout_edit_id;
    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit_id_tag)
    TextView tv_edit_id_tag;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_edit_date_tag)
    TextView tv_edit_date_tag;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;
    @BindView(R.id.tv_product_scan)
    TextView tv_product_scan;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;

    @BindView(R.id.tv_edit_client_tag)
    TextView tv_edit_client_tag;
    @BindView(R.id.tv_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;

    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_tag)
    TextView tv_address_tag;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;

    /**
     * Hides the id, date and billing rows and adds a right arrow to the client and currency
     * fields, which are tappable pickers in this mode.
     */
    public void initNewOrderMode() {
        tv_title.setText(DbLookup.translateOrDefault("new_order", R.string.new_order));
        layout_edit_id.setVisibility(View.GONE);
        layout_edit_date.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_mright);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // its minimum size first; without them the arrow would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_edit_client.setCompoundDrawables(null, null, drawable, null);
        currency_tv.setCompoundDrawables(null, null, drawable, null);
    }

    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;

    /**
     * Shows the id, date and billing rows, and removes the arrows because client and currency
     * cannot be picked in edit mode.
     */
    private void initEditMode() {
        tv_title.setText(DbLookup.translateOrDefault("edit_order", R.string.edit_order));
        layout_edit_id.setVisibility(View.VISIBLE);
        layout_edit_date.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);
        tv_edit_client.setCompoundDrawables(null, null, null, null);
        currency_tv.setCompoundDrawables(null, null, null, null);
    }


    public void setClient(String clientID) {
        // Looks up the company name for the id and shows an empty string when the lookup gives
        // nothing.
        tv_edit_client.setText(StringUtils.orEmpty(DbLookup.getCompanyNameById(clientID)));
    }

    public void setComments(String comments) {
        tv_comments.setText(StringUtils.orEmptyTrimmed(comments));
    }

    public void setTotalQuantity(String totalQuantity) {
        tv_bottom_total_quantity.setText(totalQuantity);
    }

    public void setTotalPrice(String totalPrice) {
        tv_bottom_price.setText(totalPrice);
    }

    public void setCurrency(String currencyName) {
        currency_tv.setText(currencyName);
    }

    /**
     * Passes the presenter's item listener to the adapter, so row actions in the list reach the
     * presenter.
     */
    public void updateProduct(OrderEditPresenter.OrderItemListener listener) {
        adapter.setListener(listener);
    }

    /**
     * Reads the product list from OrderInfoCache, not from the adapter. An index past the end is
     * clamped to the last row, for example 5 becomes 2 for three products, and an empty list
     * leaves the pinned row unchanged. totals[0] is the quantity and totals[1] is the amount.
     */
    public void showProductItem(int position) {
        List<OrderProductList> productList = OrderInfoCache.getInstance().getDetail().getProductList();
        if (productList.size() > 0) {
            if (position > productList.size() - 1)
                position = productList.size() - 1;

            tv_item_product_code.setText(productList.get(position).getProduct().getProduct_no());
            List<String> totals = OrderProductHelper.getProductTotals(productList.get(position));
            tv_item_product_num.setText(StringUtils.formatQuantity(totals.get(0)));
            tv_item_product_price.setText(StringUtils.formatPrice(totals.get(1)));
        }
    }

    public void setTotalBox(String totalBox) {
        tv_bottom_total_box.setText(totalBox);
    }

    public void setDate(String date) {
        tv_edit_date.setText(date);
    }

    public void setOrderId(String orderId) {
        tv_edit_id.setText(orderId);
    }

    public void setAddress(String address) {
        tv_address.setText(StringUtils.orEmptyTrimmed(address));
    }

    public void setBillingDate(String billingDate) {
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    public void updateProductList(List<OrderProductList> productList, boolean needShow) {
        // needShow is passed through to the adapter unchanged.
        adapter.setData(productList, needShow);
    }

    public void showProductSection() {
        // Shows the product section together with its sticky twin, so the pinned header has the
        // same add and scan actions.
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    public void goToOrderInfo(boolean adjustNewOrder) {
        Bundle bundle = new Bundle();
        // The flag is sent to the order-info screen under the key "isPrint".
        bundle.putBoolean("isPrint", adjustNewOrder);
        ActivityNavigator.startActivityWithExtras(context, OrderInfoActivity.class, bundle);
        // Closing is delayed by 200 ms and posted on a view, so the loading indicator is dismissed
        // and the screen finishes on the UI thread after the next screen has been started.
        layout_edit_client.postDelayed(new Runnable(){
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        },200);
    }
}
