/*
 * Shows a paged, pull-to-refresh list of orders and lets the user filter it, open, edit or delete
 * orders and start a new one. OrderListPresenter does the loading and filtering and calls back
 * into updateOrderList, finishRefreshing and the navigation methods here. Filters come back from
 * the filter screen or the client picker through onActivityResult. There they are handed to the
 * presenter, and the reload then happens in onResume, gated by needsRefresh. Starting a new order
 * runs the client picker (39), stores the client id and address in OrderInfoCache, optionally asks
 * for a currency (10), then opens the add-product screen. The EventBus subscription is registered
 * in initView and removed in onDestroy.
 */
package com.torritor.uniontop.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.order.MessageEvent;
import com.torritor.uniontop.bean.order.orderList.OrderListData;
import com.torritor.uniontop.bean.order.orderList.OrderListDataDetail;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.order.OrderListPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.storage.OrderListAdapter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_order_search)
    TextView tv_order_search;

    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_time_tag)
    TextView tv_time_tag;
    @BindView(R.id.tv_num_tag)
    TextView tv_num_tag;
    @BindView(R.id.tv_num2_tag)
    TextView tv_num2_tag; // 剩余数量
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag; // 总金额

    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    /**
     * Drives both pull-to-refresh and load-more; the listeners are attached in
     * setRefreshListeners.
     */
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.add_btn)
    ImageButton add_btn;
    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;

    /**
     * Created in initData; until then it is null, which the load-more listener checks for.
     */
    private OrderListPresenter presenter;
    private OrderListAdapter adapter;
    /**
     * The adapter set on the RecyclerView is this wrapper; the inner adapter keeps the order data
     * that the other methods read through getOrders().
     */
    private RecyclerAdapterWithHF wrapperAdapter;
    /**
     * Only read and clamped in updateTimeTag; it keeps its default of 0 unless assigned elsewhere.
     */
    private int selectedPosition;
    // When set, onResume reloads the list.
    private boolean needsRefresh = false;

    // Opens the "select single" activity so the user can pick a client to filter orders by.
    private void startClientSearch() {
        // Cleared before launching so that a cancelled pick causes no reload on return; a
        // successful pick sets the flag again in the 14 branch.
        needsRefresh = false;
        Intent i = new Intent(context, SelectSingleActivity.class);
        // hide_add is passed as both key and value; the picker only receives the extra here.
        i.putExtra("type", "client");
        i.putExtra("hide_add", "hide_add");
        // The result is handled in the requestCode 14 branch of onActivityResult.
        startActivityForResult(i, 14);
    }

    private void clearSearch() {
        tv_order_search.setText("");
    }

    // The "All" tag is clickable only while a filter is applied, so the user can tap it to reset.
    private void setAllTagState(boolean clickable) {
        // Called with true after a filter is applied and with false by allShow, so the pressed
        // background marks that a filter is active.
        if (clickable) {
            tv_all_tag.setBackgroundResource(R.drawable.order_pre_button_1_press);
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.order_pre_button_1);
        }
        // The text colour is white in both states; only the background and clickability change.
        tv_all_tag.setTextColor(getResources().getColor(R.color.white));
        tv_all_tag.setClickable(clickable);
    }

    // Looks up the picked client so the search field shows its name.
    private void showSelectedClient(long clientId) {
        // 0 is what onActivityResult passes when the picker returned no id, so no query is run for
        // it.
        if (clientId == 0) return;
        // unique() yields null when no company has that id; the search field then keeps whatever
        // text it had.
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company != null) {
            tv_order_search.setText(company.getComp_name());
        }
    }

    /*
     * 隐藏固定底部添加按钮布局
     */
    public void hideAddProductSticky() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    // Wires up the pull-to-refresh and load-more callbacks for the order list.
    public void setRefreshListeners() {
        // Pull-to-refresh ends the spinner at once, and reloadOrders then turns the refreshing
        // state back on until the presenter calls finishRefreshing.
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // The null check lets a callback that fires after the bound fields are cleared
                // return without doing anything.
                if (rl_order_refresh != null) {
                    rl_order_refresh.finishRefresh();
                    reloadOrders();
                }
            }
        });
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A page is requested only when the presenter reports its previous load finished,
                // which keeps pages from being fetched twice. The presenter null check covers a
                // callback that comes before initData has run.
                if (presenter != null && presenter.isLoadFinished() && rl_order_refresh != null && rv_order_list != null) {
                    presenter.loadNextPage();
                    rl_order_refresh.finishLoadMore();
                    // Moves the list by one pixel right after ending load-more.
                    rv_order_list.scrollBy(0, -1);
                }
            }
        });
    }

    @OnClick({R.id.ll_order_list_filter})
    void filter() {
        // Repeat taps within the throttle window are dropped, so only one filter screen opens.
        if (ClickThrottle.isFastClick())
            return;

        // Set before launching so that onResume reloads on return even if the filter screen is
        // cancelled; on RESULT_OK the 40 branch sets the new filters first, since onActivityResult
        // runs before onResume.
        needsRefresh = true;
        Intent intent = new Intent(context, OrderFilterActivity.class);
        startActivityForResult(intent, 40);
    }

    @OnClick({R.id.iv_order_search})
    void clientSearch() {
        if (ClickThrottle.isFastClick())
            return;
        startClientSearch();
    }

    @OnClick({R.id.tv_all_show})
    void allShow() {
        // Clears every filter and the client text, then loads a page straight away instead of
        // waiting for onResume.
        showRefreshLoading();
        presenter.resetFilters();
        clearSearch();
        presenter.loadNextPage();
        // Nothing is filtered any more, so the All tag is made unclickable until a filter is
        // applied again.
        setAllTagState(false);
    }

    @OnClick({R.id.add_btn})
    void add() {
        if (ClickThrottle.isFastClick())
            return;

        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        intent.putExtra("from", "order");
        // Request 39 starts the new-order flow in onActivityResult; the from extra tells the
        // picker the pick is for an order.
        startActivityForResult(intent, 39);
    }

    @OnClick({R.id.fl_order_list_back})
    void back() {
        if (ClickThrottle.isFastClick())
            return;

        finish();
    }

    // Opens the edit screen; the list is reloaded on return.
    public void openEditOrder() {
        // Set so that onResume reloads the list when the user comes back from editing.
        needsRefresh = true;
        hideLoading();
        Bundle data = new Bundle();
        data.putString("mode", "edit");
        ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, data);
    }

    // Opens the order details; no reload happens on return.
    public void openOrderInfo() {
        // Viewing an order changes nothing, so the list is not reloaded on return.
        needsRefresh = false;
        Bundle data = new Bundle();
        data.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, OrderInfoActivity.class, data);
        // The loading indicator is hidden 200 ms after the new activity is started rather than at
        // once.
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    // Called by the presenter to push new order data into the adapter.
    public void updateOrderList(List<OrderListData> orders, int startPage, int totalPage) {
        // The page numbers are passed through to the adapter along with the orders.
        adapter.setData(orders, startPage, totalPage);
    }

    public void showRefreshLoading() {
        rl_order_refresh.setRefreshing(true);
    }

    // Shows the order date of the item at selectedPosition in the header bar.
    public void updateTimeTag() {
        // Returns early on a negative position or an empty list, so get() below never runs on an
        // empty list.
        if (selectedPosition < 0 || adapter == null || adapter.getOrders().size() <= 0) {
            return;
        }
        // Clamps a position past the end to the last item, e.g. 5 orders and selectedPosition 7
        // gives 4; the clamped value is stored back.
        if (selectedPosition > adapter.getOrders().size() - 1) {
            selectedPosition = adapter.getOrders().size() - 1;
        }

        OrderListData order = adapter.getOrders().get(selectedPosition);
        tv_time_tag.setText(order.getFmd_order_date());
    }

    public void finishRefreshing() {
        // Ends both load-more and pull-to-refresh, because the presenter calls this one method
        // whichever of the two started the load.
        rl_order_refresh.finishLoadMore();
        rl_order_refresh.setRefreshing(false);
    }

    // Makes the list reload on the next resume.
    public void markNeedsRefresh() {
        needsRefresh = true;
    }

    // Reloads the list; used by pull-to-refresh.
    void reloadOrders() {
        // Unlike onResume, this path uses refreshOrders rather than clearAndReload before fetching
        // the next page.
        showRefreshLoading();
        presenter.refreshOrders();
        presenter.loadNextPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.transparent_mask;
    }

    @Override
    protected void initTexts() {
        tv_title_name.setText(DbLookup.translateOrDefault("pre_order_list", R.string.pre_order_list));
        tv_order_search.setHint(DbLookup.translateOrDefault("customer_name_id", R.string.customer_name_id));
        tv_all_tag.setText(DbLookup.translateOrDefault("All", R.string.all));
        tv_num_tag.setText(DbLookup.translateOrDefault("total_qty", R.string.total_qty));
        tv_num2_tag.setText(DbLookup.translateOrDefault("Incompleted Quantity", R.string.incompleted_qty));
        tv_money_tag.setText(DbLookup.translateOrDefault("aggregate amount", R.string.aggregate_amount));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // activity.
        EventBus.getDefault().register(this);
        // The All tag starts out clickable.
        setAllTagState(true);
        ViewUtils.setVisibleOrGone(add_btn, true);
        ViewUtils.setImageRes(add_btn, R.mipmap.add_ico1);
        rv_order_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        // Lets the shared pool keep up to 20 spare holders of view type 0.
        rv_order_list.getRecycledViewPool().setMaxRecycledViews(0, 20);
        rv_order_list.requestFocus();
        rv_order_list.setFocusableInTouchMode(false);
        rv_order_list.setNestedScrollingEnabled(false);
        adapter = new OrderListAdapter(context);
        // The adapter is wrapped in RecyclerAdapterWithHF from the pull-to-refresh library, and
        // that wrapper is what gets set on the list.
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rv_order_list.setAdapter(wrapperAdapter);
        // With no item animator, adapter updates redraw rows without change animations.
        rv_order_list.setItemAnimator(null);
        // Keeps up to 600 off-screen rows attached without rebinding, trading memory for smoother
        // scrolling through long lists.
        rv_order_list.setItemViewCacheSize(600);
        rv_order_list.setDrawingCacheEnabled(true);

        setRefreshListeners();
    }

    @Override
    protected void initData() {
        // Refresh and load-more are enabled here, after setRefreshListeners has attached the
        // callbacks in initView.
        rl_order_refresh.setRefreshEnable(true);
        rl_order_refresh.setLoadMoreEnable(true);
        presenter = new OrderListPresenter(this);
        // The presenter must exist before the adapter listener below is set, because every
        // callback forwards to it.
        presenter.loadNextPage();

        // Checks the adapter right after the first page is requested; the sticky add bar is shown
        // only if orders are already there at this point, and hideAddProductSticky hides it again.
        if (adapter != null && adapter.getOrders().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }

        // Each callback receives adapter positions, an order index plus a detail index for
        // per-product actions, and forwards them to the presenter or a dialog.
        adapter.setListener(new OrderListAdapter.OrderListListener() {

            @Override
            public void onSaleClick(int position) {
                presenter.turnToSale(position);
            }

            @Override
            public void onProductClick(int position, int detailPosition) {
                // Looks up the detail by the two indexes; the picture object's file URL wins,
                // pics_path is the fallback, and with neither no preview opens.
                OrderListDataDetail detail = adapter.getOrders().get(position).getDetail().get(detailPosition);
                if (detail.getPics() != null) {
                    String url = UrlBuilder.buildProductUrl(detail.getPics().getFile_url(), 3);
                    ViewUtils.previewImage(OrderListActivity.this, url);
                } else if (!StringUtils.isNullOrEmpty(detail.getPics_path())) {
                    String url = UrlBuilder.buildProductUrl(detail.getPics_path(), 3);
                    ViewUtils.previewImage(OrderListActivity.this, url);
                }
            }

            @Override
            public void onOrderClick(int position) {
                presenter.viewOrder(position);
            }

            @Override
            public void onEditClick(int position) {
                presenter.editOrder(position);
            }

            @Override
            public void onDeleteClick(int position) {
                // Deletion runs only from the dialog's confirm button; the captured position is
                // the one tapped when the dialog opened.
                new HintDialog(context).setMessage(DbLookup.translateOrDefault("Are you sure you want to delete it", R.string.are_you_sure_you_want_to_delete_it)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteOrder(position);
                    }
                }).show();
            }

            @Override
            public void onDetailClick(int position, int detailPosition) {
                new HintDialog(context).setMessage(DbLookup.translateOrDefault("Are you sure you want to delete it", R.string.are_you_sure_you_want_to_delete_it)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteDetail(position, detailPosition);
                    }
                }).show();
            }

            @Override
            public void onColorAction(int position, int detailPosition, String action) {
                presenter.changeDetailState(position, detailPosition, action);
            }

        });

    }

    // Handles the filter screen (40), the client picker (14), the client picked
    // for a new order (39) and the currency picked for a new order (10).
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancel, returns here, so none of the
        // branches below run.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Filter screen returned with new filter criteria
        if (requestCode == 40) {
            // The 40 branch only stores the new filters in the presenter; the load itself happens
            // in onResume, because filter() set needsRefresh before launching.
            showRefreshLoading();
            // Start with a clean slate — clear old filters before applying new ones
            presenter.resetFilters();
            // Missing string extras arrive as null, missing longs as 0, and the status falls back
            // to 1.
            presenter.setOrderNoKeyword(data.getStringExtra("order_no"));
            presenter.setClientId(data.getLongExtra("client_id", 0));
            presenter.setProductId(data.getLongExtra("product_id", 0));
            presenter.setFromDate(data.getStringExtra("from_date"));
            presenter.setToDate(data.getStringExtra("to_date"));
            presenter.setOrderState(data.getIntExtra("status", 1));

            // Clear any existing text in the client name search field and reset the "All" tag
            clearSearch();
            setAllTagState(true);
        }
        // Client picker returned — user selected a client to filter by
        else if (requestCode == 14) {
            showRefreshLoading();
            needsRefresh = true;
            // As with filters, clear everything first then set just the client
            presenter.resetFilters();
            // The picker returns the id under the key data; 0 means none, which showSelectedClient
            // ignores while it is still set as the presenter's client id.
            long clientId = data.getLongExtra("data", 0);
            showSelectedClient(clientId);
            presenter.setClientId(clientId);
            setAllTagState(true);
        }

        // This and the 10 check are separate ifs, but each request code is distinct, so only one
        // branch runs per result.
        if (requestCode == 39) {
            needsRefresh = false;
            // Concatenation turns the long into text, e.g. 42 becomes "42" and a missing id
            // becomes "0", because the cache stores ids as strings.
            String clientId = data.getLongExtra("data", 0) + "";
            //id
            OrderInfoCache.getInstance().getDetail().setClientId(clientId);
            //address
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
            // The company's address is copied only when it is non-empty, so an empty address
            // leaves the cached receive address as it was.
            if (company != null && !TextUtils.isEmpty(company.getAddress())) {
                OrderInfoCache.getInstance().getDetail().setReceiveAddr(company.getAddress());
            }
            // Pick a currency first when required; otherwise go straight to adding products.
            if (SalesmanFlags.hasMultipleClientCurrencies()) {
                // The currency pick comes back as request 10, which stores it and then opens the
                // add-product screen.
                Intent i = new Intent(context, SelectSingleActivity.class);
                i.putExtra("type", "currency");
                startActivityForResult(i, 10);
            } else {
                Intent intent = new Intent(context, OrderAddProductActivity.class);
                intent.putExtra("mode", "add");
                startActivity(intent);
            }
        }

        // After the user selects a currency (from the sub-flow above),
        // apply the currency and open the add-product screen.
        if (requestCode == 10) {
            // Same long-to-string conversion as for the client id; the cached detail already holds
            // the client from the 39 step.
            String currencyId = data.getLongExtra("data", 0) + "";
            OrderInfoCache.getInstance().getDetail().setCurrencyId(currencyId);
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Lets the presenter drop its reference to this activity; presenter is assumed non-null
        // here, since it is created in initData.
        presenter.unbindActivity();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // The event only sets the flag; the reload happens on the next onResume, not while the
        // activity is in the background.
        if ("event_order_refresh".equals(event.getMessage())) {
            needsRefresh = true;
        }
    }

    // Reloads only when needsRefresh is set.
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is not cleared here, so every later resume reloads again until
        // startClientSearch, openOrderInfo or a 39 result sets it to false.
        if (needsRefresh) {
            showRefreshLoading();
            // clearAndReload runs before loadNextPage so the fetch starts from the presenter's
            // reset state and picks up any filters applied in onActivityResult.
            presenter.clearAndReload();
            presenter.loadNextPage();
        }
    }

}
