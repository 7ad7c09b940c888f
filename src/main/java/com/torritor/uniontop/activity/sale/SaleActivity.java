/*
 * Shows a paged list of sales orders with filters, client search, sharing and a sticky date
 * header, and delegates loading and item actions to a SaleListPresenter built with this activity.
 * Filters come from the start intent, the filter screen (request 13) or the client picker (request
 * 14). Each new filter resets the presenter and loads again from its next page. The needsRefresh
 * flag is set before the add or edit screen opens, and it makes onResume reload the list on
 * return. Without it, a finished share clears every share tick. updateList, stopRefresh,
 * openDetail and openEditor are not called in this class; they are the hooks through which outside
 * code drives the list and navigation.
 */
package com.torritor.uniontop.activity.sale;

import com.torritor.uniontop.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SaleListData;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.presenter.sale.SaleListPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.sale.SaleAdapter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

/**
 * Sale List page
 */
public class SaleActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.add_btn)
    ImageButton add_btn;
    @BindView(R.id.share_btn)
    ImageButton share_btn;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.ll_sticky)
    LinearLayout ll_sticky;
    @BindView(R.id.tv_sticky_rolls)
    TextView tv_sticky_rolls;
    @BindView(R.id.tv_sticky_num)
    TextView tv_sticky_num;
    @BindView(R.id.tv_sticky_money)
    TextView tv_sticky_money;
    @BindView(R.id.tv_sticky_time)
    TextView tv_sticky_time;

    /**
     * Adapter position of the first visible row, set while scrolling and clamped in
     * updateStickyHeader to the last index of the presenter's list.
     */
    private int stickyPosition;

    private SaleListPresenter saleController;
    private SaleAdapter saleAdapter;
    private EndlessScrollListener scrollListener;

    /**
     * Set just before the code itself changes search_et, so the next text-change callback is
     * swallowed instead of opening the client picker. searchTextChanged clears it again, making it
     * one-shot.
     */
    private boolean skipTextChange = false;

    /**
     * Description: to determine whether you need to refresh the data while jumping to the Sale Add/Edit page
     */
    private boolean needsRefresh = false;

    /**
     * Opens the sale list filtered by the given dates, client and country
     */
    public static void start(Context context, String startDate, String endDate, String clientId, long countryId) {
        // initData reads these extras back: clientId as a string that is parsed to a long, and
        // countryId as a long that defaults to 0 when absent.
        Intent intent = new Intent(context, SaleActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("clientId", clientId);
        intent.putExtra("countryId", countryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131427406;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        ViewUtils.setVisibleOrGone(add_btn, SalesmanFlags.canInsertSaleOrderList());
        ViewUtils.setImageRes(add_btn, 2131492864);
        ViewUtils.setImageRes(share_btn, 2131493056);

        // Forces the add button to a 20dp square, converted to pixels at runtime so it keeps the
        // same physical size on every screen density.
        ViewGroup.LayoutParams params = add_btn.getLayoutParams();
        params.width = DimensionUtils.dpToPx(20.0F);
        params.height = DimensionUtils.dpToPx(20.0F);
        add_btn.setLayoutParams(params);

        // All starts disabled and unhighlighted. A filter from the intent, the filter screen or
        // the client picker enables it, and showAll disables it again.
        all_btn.setClickable(false);
        updateAllButton(false);

        setupRecyclerView();
        setupLoadMore();
    }

    @Override
    protected void setTexts() {
        title_tv.setText(DbLookup.translateOrDefault("Sales list", 2131624794));
        all_btn.setText(DbLookup.translateOrDefault("All", 2131624002));
        tv_sticky_rolls.setText(DbLookup.translateOrDefault("volume", 2131625046));
        tv_sticky_num.setText(DbLookup.translateOrDefault("meter", 2131624428));
        tv_sticky_money.setText(DbLookup.translateOrDefault("Sum", 2131624892));
        search_et.setHint(DbLookup.translateOrDefault("Customer name", 2131624176));
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = LayoutManagers.createVerticalLayoutManager(context);
        linearLayoutManager.setInitialPrefetchItemCount(4);
        recyclerview.setLayoutManager(linearLayoutManager);

        saleAdapter = new SaleAdapter(context);
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(saleAdapter);
        recyclerview.setAdapter(wrapperAdapter);
        // With no item animator, each setItems call redraws the rows without change animations.
        recyclerview.setItemAnimator(null);
        recyclerview.setHasFixedSize(true);
        // Lets up to 600 off-screen row views stay bound before they are recycled, trading memory
        // for smoother scrolling through long lists.
        recyclerview.setItemViewCacheSize(600);
    }

    @Override
    protected void initData() {
        refresh_layout.setLoadMoreEnable(true);
        saleController = new SaleListPresenter(this);
        Intent intent = getIntent();
        // An activity started from an intent normally has one, so this branch usually runs and
        // marks the list as filtered even when the extras are absent.
        if (intent != null) {
            saleController.setDateFrom(intent.getStringExtra("startDate"));
            saleController.setDateTo(intent.getStringExtra("endDate"));
            saleController.setClientId(NumberUtils.parseLong(intent.getStringExtra("clientId")));
            saleController.setCountryId(intent.getLongExtra("countryId", 0));
            all_btn.setClickable(true);
            updateAllButton(true);
        }

        saleController.loadNextPage();
        saleAdapter.setListener(new SaleAdapter.SaleListener() {
            @Override
            public void onItemClick(final int position) {
                saleController.viewItem(position);
            }

            @Override
            public void onEditClick(int pos) {
                // Editing marks the list stale so that onResume reloads it after the editor
                // closes.
                needsRefresh = true;
                saleController.editItem(pos);
            }

            @Override
            public void onDeleteClick(final int pos) {

                // The row is deleted only after the user confirms in the dialog; dismissing it
                // does nothing.
                new HintDialog(context)
                        .setMessage(DbLookup.translateOrDefault("Are you sure you want to delete it", 2131624020))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saleController.deleteItem(pos);
                            }
                        }).show();
            }

            @Override
            public void onShareSelectClick(int pos) {
                // Share selection is limited to rows of one client. The first tick records that
                // row's client name as the share key, and a later tap on a row with a different
                // client_id is rejected with a toast.
                SaleListData data = saleController.getSaleList().get(pos);
                if (saleController.getSelectedItems().isEmpty()) {
                    data.setShareSelect(!data.isShareSelect());
                    saleController.getSelectedItems().add(data);
                    saleController.setShareKey(data.getClient_name());
                    saleAdapter.setItems(saleController.getSaleList(), 0, 0);
                } else {
                    SaleListData selectData = saleController.getSelectedItems().get(0);
                    // Comparing against the first selected row is enough, because every row
                    // already selected belongs to that same client.
                    if (!data.getClient_id().equals(selectData.getClient_id())) {
                        ToastUtils.showToast("相同客户才能进行勾选");
                        return;
                    }
                    data.setShareSelect(!data.isShareSelect());
                    if (data.isShareSelect()) {
                        // The contains check stops a row from being listed twice if it is ticked
                        // again.
                        if (!saleController.getSelectedItems().contains(data)) {
                            saleController.getSelectedItems().add(data);
                        }
                    } else {
                        // Unticking removes the row. Once none remain, the next tap counts as a
                        // first pick and may choose a different client.
                        saleController.getSelectedItems().remove(data);
                    }
                    saleAdapter.setItems(saleController.getSaleList(), 0, 0);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result leaves the current filter and list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The filter screen's answer replaces every filter value. Missing numeric extras fall back
        // to 0 and the status to -2, then the search box is cleared and paging starts over.
        if (requestCode == 13) {
            startRefresh();
            saleController.setOrderNo(data.getStringExtra("order_no"));
            saleController.setClientId(data.getLongExtra("client_id", 0));
            saleController.setProductId(data.getLongExtra("product_id", 0));
            saleController.setCountryId(data.getLongExtra("country_id", 0));
            saleController.setDateFrom(data.getStringExtra("from_date"));
            saleController.setDateTo(data.getStringExtra("to_date"));
            saleController.setSaleState(data.getIntExtra("status", -2));
            saleController.setBasicId(data.getLongExtra("basic_id", 0));

            // resetSearch raises skipTextChange first, so clearing the box does not reopen the
            // client picker.
            resetSearch();
            all_btn.setClickable(true);
            updateAllButton(true);
            saleController.reset();
            saleController.loadNextPage();
        } else if (requestCode == 14) {
            startRefresh();
            long id = data.getLongExtra("data", 0);
            all_btn.setClickable(true);
            updateAllButton(true);
            loadCompanySearch(id);
            saleController.setClientId(id);
            saleController.reset();
            saleController.loadNextPage();
        }
    }

    /**
     * Get client ID and jump to the client list page
     */
    private void showClientPicker() {
        // The picker can be triggered by a click, a focus change and a text change. The throttle
        // returns early on a fast repeat, so overlapping triggers open it once.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        intent.putExtra("hide_add", "true");
        startActivityForResult(intent, 14);
    }

    /**
     * reset the edit text
     */
    private void resetSearch() {
        // The flag must be set before setText, because setText notifies the text-change listener
        // synchronously.
        skipTextChange = true;
        search_et.setText("");
    }

    /**
     * Change the selected state of all buttons
     */
    private void updateAllButton(boolean enabled) {
        // Only the background differs between the two states; the text color is the same in both
        // branches.
        if (!enabled) {
            all_btn.setBackgroundResource(2131165279);
            all_btn.setTextColor(getResources().getColor(2131034372));
        } else {
            all_btn.setBackgroundResource(2131165280);
            all_btn.setTextColor(getResources().getColor(2131034372));
        }
    }

    /**
     * Customer search
     */
    private void loadCompanySearch(long id) {
        // 0 is the default when the picker returned no data extra, so nothing is looked up or
        // written to the search box.
        if (id == 0) {
            return;
        }
        // Looks up the local Company table by primary key; greenDAO's unique returns null when no
        // row matches.
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
        if (company != null) {
            skipTextChange = true;
            search_et.setText(company.getComp_name());
            // Puts the cursor after the last character of the name.
            search_et.setSelection(company.getComp_name().length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (needsRefresh) {
            // Cleared first so a later resume does not reload the list again.
            needsRefresh = false;

            startRefresh();
            saleController.reset();
            saleController.loadNextPage();
        } else if (saleController.isShared()) {
            saleController.setShareKey("");
            saleController.setShared(false);
            saleController.setSelectedItems(new ArrayList<SaleListData>());
            for (SaleListData data : saleController.getSaleList()) {
                data.setShareSelect(false);
            }
            saleAdapter.setItems(saleController.getSaleList(), 0, 0);
        }
    }


    /**
     * Jump to Filter page
     */
    @OnClick
    void filter() {
        // Ignored on a fast repeated tap, so only one filter screen is opened.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, SaleFilterActivity.class);
        startActivityForResult(intent, 13);
    }

    /**
     * Jump to Sale Add page
     */
    @OnClick
    void add() {
        // Set before leaving so that onResume reloads the list and shows the new sale on return.
        needsRefresh = true;
        Intent intent = new Intent(context, SaleEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Select client
     */
    @OnClick
    void clientSearch() {
        showClientPicker();
    }

    @OnTextChanged
    void searchTextChanged(Editable editable) {
        // Only the first change after a code-made setText is skipped. Any typing by the user opens
        // the client picker rather than filtering by the typed text.
        if (skipTextChange) {
            skipTextChange = false;
            return;
        }
        showClientPicker();
    }

    @OnFocusChange
    void searchFocusChange(boolean focus) {
        // Only gaining focus opens the picker; losing focus is ignored.
        if (focus) {
            showClientPicker();
        }
    }

    /**
     * show all cases
     */
    @OnClick
    void showAll() {
        // Order: spinner on, presenter refresh, search cleared without triggering the picker, then
        // All returns to its disabled look.
        startRefresh();
        saleController.refresh();
        resetSearch();
        all_btn.setClickable(false);
        updateAllButton(false);
    }

    @OnClick
    void share() {
        saleController.share();
    }

    @OnClick
    void back() {
        finish();
    }

    public void setupLoadMore() {
        // A pull-up load is ignored until the presenter reports the previous load done. The null
        // checks skip it once the views are gone. The footer closes right after the request, and
        // the list is then nudged one pixel.
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (saleController == null) {
                    return;
                }
                if (!saleController.isLoaded()) return;
                if (refresh_layout != null && recyclerview != null) {
                    saleController.loadNextPage();
                    refresh_layout.finishLoadMore();
                    recyclerview.scrollBy(0, -1);
                }
            }
        });
    }

    public void setupScrollListener() {
        // The load-more listener is registered again alongside the fresh scroll listener.
        setupLoadMore();

        // The presenter calls this again for every first page, so the previous scroll listener
        // is removed first.
        recyclerview.removeOnScrollListener(scrollListener);
        recyclerview.addOnScrollListener(scrollListener = new
                EndlessScrollListener(
                        (LinearLayoutManager) recyclerview.getLayoutManager()
                ) {
                    @Override
                    public void onLoadMore() {
                        if (!saleController.isLoaded()) return;
                        saleController.loadPage(false);
                    }

                    @Override
                    public void onScrollChanged(RecyclerView recyclerView, int state, int positionStart, int itemCount) {
                        LinearLayoutManager llm = ((LinearLayoutManager) recyclerView.getLayoutManager());
                        if (llm != null) {
                            stickyPosition = llm.findFirstVisibleItemPosition();
                            View stickyView = llm.findViewByPosition(stickyPosition);
                            if (stickyView != null) {
                                // The header hides only while the list sits at its very top, with
                                // the first row at position 0 and no offset; any scroll shows it.
                                if (recyclerView.getChildAt(0).getY() == 0 && stickyPosition == 0) {
                                    ll_sticky.setVisibility(View.GONE);
                                } else {
                                    ll_sticky.setVisibility(View.VISIBLE);
                                }
                                // Past the first row, the header is pushed up as a row with a
                                // different date approaches. For example, with a 40px header and
                                // the first visible row's bottom at 25px, the translation is 25 -
                                // 40 = -15, so the header slides up 15px; from 40px down it stays
                                // at 0.
                                if (stickyPosition > 0) {
                                    int stickyViewHeight = stickyView.getHeight();
                                    int stickyHeight = ll_sticky.getHeight();
                                    float listBottom = stickyViewHeight + stickyView.getTop();
                                    int listSize = saleAdapter.getItems().size();
                                    int nextPosition = stickyPosition + 1;
                                    // Clamped to the last index. With 10 rows and first visible 8,
                                    // the next position is 9 and stays 9; at 9 it would be 10 and
                                    // becomes 9, so the last row is compared with itself.
                                    if (nextPosition >= listSize - 1) {
                                        nextPosition = listSize - 1;
                                    }

                                    String stickyDate = saleAdapter.getItems().get(stickyPosition).getFmd_order_date();
                                    String nextStickyDate = saleAdapter.getItems().get(nextPosition).getFmd_order_date();

                                    if (!stickyDate.equals(nextStickyDate)) {
                                        if (stickyHeight >= listBottom) {
                                            ll_sticky.setTranslationY(listBottom - stickyHeight);
                                        } else {
                                            ll_sticky.setTranslationY(0);
                                        }
                                    } else {
                                        ll_sticky.setTranslationY(0);
                                    }
                                }
                            }
                            // Runs on every scroll callback, including while the header is hidden
                            // at the top.
                            updateStickyHeader();
                        }
                    }
                });

    }

    public void updateStickyHeader() {

        // The roll and meter columns appear only when the industry flag is on.
        ViewUtils.setVisibleOrGone(tv_sticky_rolls, ProductFlags.isIndustryEnabled());
        ViewUtils.setVisibleOrGone(tv_sticky_num, ProductFlags.isIndustryEnabled());

        List<SaleListData> fpData = saleController.getSaleList();
        // findFirstVisibleItemPosition gives -1 when nothing is visible, so that case and an empty
        // list skip the update. A position past the end, for example after the list shrank on
        // reload, is clamped to the last row.
        if (stickyPosition >= 0 && fpData.size() > 0) {
            if (stickyPosition > fpData.size() - 1) {
                stickyPosition = fpData.size() - 1;
            }

            tv_sticky_time.setText(fpData.get(stickyPosition).getFmd_order_date());
        }
    }

    public void updateList(List<SaleListData> fpData, int from, int to) {
        saleAdapter.setItems(fpData, from, to);
    }


    /**
     * Refresh pull down
     */
    public void startRefresh() {
        refresh_layout.setRefreshing(true);
    }


    /**
     * Description: open sale details page
     */
    public void openDetail() {
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        // The loading indicator is dismissed 200 ms later through a post on refresh_layout, so it
        // stays up while the detail screen starts.
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    /**
     *  open sale edit page
     */
    public void openEditor() {
        dismissLoading();
        // Marks the list stale so that onResume reloads it after the editor closes.
        needsRefresh = true;
        Intent intent = new Intent(context, SaleEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Load next page load complete
     */
    public void stopRefresh() {
        // Ends both the load-more footer and the pull-down spinner, since either one may have
        // started the load.
        refresh_layout.finishLoadMore();
        refresh_layout.setRefreshing(false);
    }
}
