/*
 * Shows the paged list of received-payment records and lets the user narrow it by client, date
 * range, status, country and basic id. CollectedPresenter does the loading and pushes results back
 * through updateClients, updateSections, enableLoadMore and finishRefresh. Filters arrive from the
 * launching intent built by start, from the filter screen on request 32, or from the client picker
 * on request 14; each path sets presenter fields, then resets and loads again. The All button is
 * enabled whenever a filter is applied, and showAll reloads and disables it. initViews must run
 * before initData, because initData uses the adapter that initViews creates.
 */
package com.torritor.uniontop.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.collect.CollectedBean;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.collect.CollectedPresenter;
import com.torritor.uniontop.recyclerview.DividerItemDecoration;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.CollectedAdapter;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.Map;

/**
 * 说明：已收款界面
 */
public class CollectedActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title)
    TextView title_tv;

    @BindView(R.id.tv_all)
    TextView all_btn;
    @BindView(R.id.et_search)
    EditText search_et;
    /**
     * Created in initData, so no callback that touches it may run before initData.
     */
    private CollectedPresenter presenter;
    private CollectedAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;
    private EndlessScrollListener scrollListener;
    private DividerItemDecoration itemDecoration;

    /**
     * One-shot flag: set just before code writes into search_et, so the next text-change callback
     * consumes it instead of opening the client picker; the callback resets it to false.
     */
    private boolean suppressSearchWatch = false;

    @OnClick
    void back() {
        finish();
    }

    /**
     * Request code 14 is matched in onActivityResult. The ClickThrottle check matters because one
     * tap can fire the click, the focus gain and a text change, and each of these calls this
     * method.
     */
    private void openClientPicker() {
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        startActivityForResult(intent, 14);
    }

    @OnClick
    void clientSearch() {
        openClientPicker();
    }

    /**
     * Only gaining focus opens the picker; losing focus does nothing.
     */
    @OnFocusChange(R.id.et_search)
    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            openClientPicker();
        }
    }

    @OnTextChanged(R.id.et_search)
    void searchTextChanged(Editable editable) {
        // A programmatic setText reaches here with the flag set; it is cleared and the picker is
        // skipped, so exactly one callback is swallowed per set.
        if (suppressSearchWatch) {
            suppressSearchWatch = false;
            return;
        }
        // Any text typed by the user opens the picker instead of searching inline.
        openClientPicker();
    }

    /**
     * Sets the flag first so that clearing the field does not open the picker.
     */
    private void clearSearchText() {
        suppressSearchWatch = true;
        search_et.setText("");
    }

    /**
     * The text colour is white in both states; only the background changes, gray when disabled and
     * the logo shape when enabled. Callers set clickability separately.
     */
    private void setAllButtonState(boolean enabled) {
        if (!enabled) {
            all_btn.setBackgroundResource(R.drawable.shape_solid_gray);
            all_btn.setTextColor(getResources().getColor(R.color.bg_white));
        } else {
            all_btn.setBackgroundResource(R.drawable.shape_solid_logo);
            all_btn.setTextColor(getResources().getColor(R.color.bg_white));
        }
    }

    /**
     * Id 0 means no client was chosen and leaves the field untouched, as does an id with no
     * matching Company row in the local database.
     */
    private void showCompanyById(long companyId) {
        if (companyId == 0) return;
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(companyId)).unique();
        if (company != null) {
            suppressSearchWatch = true;
            // The flag is set before this setText so the watcher does not reopen the picker, and
            // the cursor is then moved to the end of the name.
            search_et.setText(company.getComp_name());
            search_et.setSelection(company.getComp_name().length());
        }
    }

    /**
     * clientId travels as a String and is parsed with NumberUtils.parseLong in initData, while
     * countryId travels as a long.
     */
    public static void start(Context context, String startDate, String endDate, String clientId, long countryId) {
        Intent intent = new Intent(context, CollectedActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("clientId", clientId);
        intent.putExtra("countryId", countryId);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        // Divider colour comes from item_line with both thickness arguments set to 1.0, and each
        // section header band is 28dp tall; updateSections supplies the titles.
        itemDecoration = new DividerItemDecoration(this, getResources().getColor(R.color.item_line), 1.0F, 1.0F);
        itemDecoration.setSectionHeight(DimensionUtils.dpToPx(28.0F));
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.setHasFixedSize(true);
    }

    /**
     * Called again from showAll, so the previous scroll listener is removed before a new one is
     * added.
     */
    public void setupListeners() {
        // Pull-up loading runs only once the presenter reports isLoaded; the footer is closed
        // straight after loadMore, and the list is then scrolled up by one pixel.
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isLoaded()) {
                    presenter.loadMore();
                    refresh_layout.finishLoadMore();
                    recyclerview.scrollBy(0, -1);
                }
            }
        });
        // On the first call scrollListener is still null, so nothing is removed; on later calls
        // this keeps only one scroll listener attached.
        recyclerview.removeOnScrollListener(scrollListener);
        // The cast requires the layout manager set in initViews to be a LinearLayoutManager, so
        // this method must run after setLayoutManager.
        recyclerview.addOnScrollListener(scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (presenter.isLoaded()) {
                    // Scroll-driven loading goes through fetchPage(false), unlike the pull-up path
                    // above, which calls loadMore.
                    presenter.fetchPage(false);
                }
            }

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int down, int up, int scrollState) {
            }
        });
    }

    /**
     * Replaces the adapter's items and redraws the whole list, so the presenter must pass the full
     * list, not only the new page.
     */
    public void updateClients(List<CollectedBean> ops) {
        adapter.setItems(ops);
        adapter.notifyDataSetChanged();
    }

    public void updateSections(Map<Integer, String> sections) {
        itemDecoration.setSectionTitles(sections);
    }

    public void enableLoadMore() {
        refresh_layout.loadMoreComplete(true);
    }

    /**
     * Re-enables load more and reinstalls listeners before the reload, then clears the search
     * field without opening the picker and greys out All until a filter is applied again.
     */
    @OnClick
    void showAll() {
        enableLoadMore();
        setupListeners();
        presenter.reload();
        clearSearchText();
        all_btn.setClickable(false);
        setAllButtonState(false);
    }

    public void finishRefresh() {
        refresh_layout.finishLoadMore();
        refresh_layout.loadMoreComplete(false);
    }

    @OnClick
    void filter() {
        // Results return under request code 32; the "type" extra tells the filter screen which
        // list it is filtering.
        if (ClickThrottle.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("type", "collected");
        Intent intent = new Intent(context, CollectFilterActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 32);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quoteds;
    }

    @Override
    protected void initTexts() {
        // Each label is looked up by its English text, with a string resource used when no
        // translation is found.
        title_tv.setText(DbLookup.translateOrDefault("Received payment", R.string.shouli20));
        all_btn.setText(DbLookup.translateOrDefault("All", R.string.all));
        search_et.setHint(DbLookup.translateOrDefault("Customer name", R.string.client_name));

    }

    @Override
    protected void initData() {
        refresh_layout.setLoadMoreEnable(true);                //添加支持上拉加载
        presenter = new CollectedPresenter(this);
        Intent intent = getIntent();
        // Only a launch from start carries extras; in that case its filters go to the presenter
        // and All is enabled, otherwise All stays disabled from initViews.
        if (intent != null && intent.getExtras() != null) {
            presenter.setStartDate(intent.getStringExtra("startDate"));
            presenter.setEndDate(intent.getStringExtra("endDate"));
            presenter.setCompId(NumberUtils.parseLong(intent.getStringExtra("clientId")));
            presenter.setCountryId(intent.getLongExtra("countryId", 0));
            all_btn.setClickable(true);
            setAllButtonState(true);
        }
        // The first page loads in both cases, with or without launch filters.
        presenter.loadMore();
        adapter.setListener(new CollectedAdapter.CollectedListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's own item list directly to get the record id
                // for the detail screen.
                bundle.putString("id", adapter.getItems().get(position).getId());
                ActivityNavigator.startActivityWithExtras(CollectedActivity.this, CollectedDetailActivity.class, bundle);
            }

            @Override
            public void onDeleteClick(final int position) {
                // Deletion happens only after the dialog is confirmed, and the presenter is given
                // the list position, not the record id.
                new HintDialog(context).setMessage(DbLookup.translateOrDefault("Are you sure you want to delete it", R.string.define_del)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteRecord(position);
                    }
                }).show();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        all_btn.setClickable(false);
        setAllButtonState(false);
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new CollectedAdapter(context);
        // The wrapper adapter, not the inner one, is set on the RecyclerView, while item updates
        // go to the inner adapter.
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        setupListeners();
        recyclerview.setAdapter(wrapperAdapter);
        initRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored, so the current filters and list stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 32) {        //筛选
                presenter.setCompId(intent.getLongExtra("client_id", 0));
                presenter.setStartDate(intent.getStringExtra("from_date"));
                presenter.setEndDate(intent.getStringExtra("to_date"));
                // The integer status, default 0, is turned into a String for the paid type, so 2
                // becomes "2".
                presenter.setPaidType(intent.getIntExtra("status", 0) + "");
                presenter.setCountryId(intent.getLongExtra("country_id", 0));
                presenter.setBasicId(intent.getLongExtra("basic_id", 0));
                clearSearchText();
                all_btn.setClickable(true);
                setAllButtonState(true);
                // Each result path resets the presenter and then calls loadMore, so the list is
                // rebuilt under the new filters.
                presenter.resetFilters();
                presenter.loadMore();
            } else if (requestCode == 14) { //选择客户
                // The picker returns the client under "data"; a missing value gives 0, which
                // showCompanyById ignores, yet it is still set as the company id.
                long clientId = intent.getLongExtra("data", 0);
                all_btn.setClickable(true);
                setAllButtonState(true);
                showCompanyById(clientId);
                presenter.setCompId(clientId);
                presenter.resetFilters();
                presenter.loadMore();
            } else if (requestCode == 20)
            {
                // This path reloads with the current filters unchanged.
                presenter.resetFilters();
                presenter.loadMore();
            }
        }
    }
}
