/*
 * Shows the receivables list and lets the user narrow it by client or through a filter screen. The
 * list is paged through ShouldCollectPresenter into a ShouldCollectAdapter, which is wrapped in a
 * RecyclerAdapterWithHF. initViews builds the list and its scroll listeners. initData creates the
 * presenter, applies any client or country passed in the start intent, and loads the first page.
 * Results from the client picker (request 14), the filter screen (request 32) and request 20
 * update the presenter, reset it and load again. The search box never searches by itself: a tap,
 * focus or edit opens the client picker instead, and skipSearch suppresses the edit caused by code
 * writing into the box.
 */
package com.torritor.uniontop.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.collect.ShouldCollectBean;
import com.torritor.uniontop.collect.ShouldCollectPresenter;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ShouldCollectAdapter;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

/**
 * 应收款列表
 */
public class ShouldCollectActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.search_et)
    EditText search_et;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The presenter is created in initData, while adapter, wrapperAdapter and scrollListener are
     * created in initViews, so initViews must have run before initData uses the adapter.
     */
    private ShouldCollectPresenter presenter;
    private ShouldCollectAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;
    /**
     * Kept so setupListeners can remove the listener it added on an earlier call before it adds a
     * new one.
     */
    private EndlessScrollListener scrollListener;

    // 为 true 时忽略下一次搜索框文字变化
    private boolean skipSearch = false;

    /**
     * Starts the list already filtered by country; initData reads the id back with getLongExtra,
     * defaulting to 0.
     */
    public static void startWithCountry(Context context, long countryId) {
        Intent intent = new Intent(context, ShouldCollectActivity.class);
        intent.putExtra("countryId", countryId);
        context.startActivity(intent);
    }

    /**
     * Passes the client id as a string, which initData converts with NumberUtils.parseLong; a
     * country start leaves this extra absent.
     */
    public static void startWithClient(Context context, String clientId) {
        Intent intent = new Intent(context, ShouldCollectActivity.class);
        intent.putExtra("clientId", clientId);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    /**
     * Tapping the search box or either search icon opens the client picker instead of editing
     * text.
     */
    @OnClick({R.id.search_et, R.id.client_search, R.id.search_iv})
    void clientSearch() {
        openClientSelector();
    }

    /**
     * A tap that ClickThrottle.isFastClick() reports as fast is ignored. The "should_collect" type
     * goes to CollectFilterActivity, and its result comes back with request code 32.
     */
    @OnClick(R.id.btn_filter)
    void filter() {
        if (!ClickThrottle.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "should_collect");
            Intent intent = new Intent(context, CollectFilterActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 32);
        }
    }


    /**
     * Gaining focus opens the picker too; losing focus does nothing.
     */
    @OnFocusChange(R.id.search_et)
    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            openClientSelector();
        }
    }

    /**
     * Fires after every change to the search text. clearSearch and showCompanyById set skipSearch
     * just before calling setText, which runs this watcher synchronously. The flag is consumed
     * here and the picker stays closed; any other change opens the picker. For example, after a
     * client is picked, showCompanyById writes its name, and this call sees true and resets it to
     * false. The next keystroke then opens the picker again.
     */
    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable s) {
        if (skipSearch) {
            skipSearch = false;
        } else {
            openClientSelector();
        }

    }

    /**
     * Drops every filter: the listeners are rebuilt, the presenter's filters are reset, and the
     * search box is emptied without reopening the picker. All then becomes unclickable and shows
     * its unfiltered look until a filter is applied again.
     */
    @OnClick(R.id.all_btn)
    void showAll() {
        startRefreshing();
        setupListeners();
        presenter.resetFilters();
        clearSearch();
        all_btn.setClickable(false);
        updateAllButton(false);
    }

    /**
     * 选择客户
     */
    private void openClientSelector() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        startActivityForResult(intent, 14);
    }

    /**
     * skipSearch has to be set before setText, because the watcher runs inside setText.
     */
    private void clearSearch() {
        skipSearch = true;
        search_et.setText("");
    }

    /**
     * true gives the home_all background and false gives home_all_clied; the text colour is white
     * in both branches, so only the background changes.
     */
    private void updateAllButton(boolean filtered) {
        if (!filtered) {
            all_btn.setBackgroundResource(R.drawable.home_all_clied);
            all_btn.setTextColor(getResources().getColor(R.color.white));
        } else {
            all_btn.setBackgroundResource(R.drawable.home_all);
            all_btn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Registers both load-more paths, the RefreshLayout callback and the RecyclerView scroll
     * listener. It is called from initViews and again from showAll.
     */
    public void setupListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only when presenter.isListEnded() returns true does this request the next page
                // and call finishLoadMore; otherwise the layout is left as it is.
                if (presenter.isListEnded()) {
                    presenter.loadNextPage();
                    refresh_layout.finishLoadMore();
                    // 向上滚动一像素
                    recyclerview.scrollBy(0, -1);
                }
            }
        });
        // showAll calls this again, so the previous scroll listener is removed before a new one
        // is added.
        if (scrollListener != null) {
            recyclerview.removeOnScrollListener(scrollListener);
        }
        // The scroll path makes the same isListEnded() check and then calls requestPage(false).
        // The cast expects the manager set in initViews to be a LinearLayoutManager and throws
        // ClassCastException otherwise.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (presenter.isListEnded()) {
                    presenter.requestPage(false);
                }
            }

            @Override
            public void onScrollChanged(RecyclerView v, int scrollX, int scrollY, int oldScrollX) {

            }
        };
        recyclerview.addOnScrollListener(scrollListener);
    }

    /**
     * Replaces the adapter's rows. Item clicks later index into adapter.getBeans(), so click
     * positions refer to this list.
     */
    public void showData(List<ShouldCollectBean> beans) {
        adapter.setBeans(beans);
    }

    /**
     * startRefreshing and stopRefreshing switch RefreshLayout.loadMoreComplete between true and
     * false; stopRefreshing also calls finishLoadMore first.
     */
    public void startRefreshing() {
        refresh_layout.loadMoreComplete(true);
    }

    public void stopRefreshing() {
        refresh_layout.finishLoadMore();
        refresh_layout.loadMoreComplete(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_should_collect;
    }

    /**
     * Uses the adapter created in initViews. A start that carries extras marks the list as
     * filtered and enables All; a plain start leaves All disabled as initViews set it.
     */
    @Override
    protected void initData() {
        refresh_layout.setLoadMoreEnable(true);
        presenter = new ShouldCollectPresenter(this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Only the analysis screens' start helpers pass extras. A missing clientId is handed
            // to NumberUtils.parseLong, and a missing countryId becomes 0.
            presenter.setCompId(NumberUtils.parseLong(intent.getStringExtra("clientId")));
            presenter.setCountryId(intent.getLongExtra("countryId", 0));

            all_btn.setClickable(true);
            updateAllButton(true);
        }
        presenter.loadNextPage();

        // The tapped row opens ShouldCollectDetailActivity with the row's detail URL, numeric
        // client id and currency, plus the presenter's date range joined by "_". Dates "a" and "b"
        // give "a_b", and a null date appears as the text "null".
        adapter.setItemClickListener(new ShouldCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                ShouldCollectBean bean = adapter.getBeans().get(position);
                bundle.putString("URL", bean.getDetail_url());
                // Long.parseLong throws NumberFormatException when the client id is not a decimal
                // number.
                bundle.putLong("id", Long.parseLong(bean.getClient_id()));
                bundle.putString("currency_no", bean.getCurrency_no());
                bundle.putString("type", "needPay");
                bundle.putString("date", presenter.getFromDate() + "_" + presenter.getToDate());
                ActivityNavigator.startActivityWithExtras(ShouldCollectActivity.this, ShouldCollectDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void setTitles() {
        // Each label passes an English key and a string resource to DbLookup.translateOrDefault.
        title_tv.setText(DbLookup.translateOrDefault("Receivables", R.string.should_collect));
        all_btn.setText(DbLookup.translateOrDefault("All", R.string.all));
        search_et.setHint(DbLookup.translateOrDefault("Customer name", R.string.client_name));
    }

    /**
     * All starts disabled because nothing is filtered yet. The layout manager is set before
     * setupListeners, which casts recyclerview.getLayoutManager().
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        all_btn.setClickable(false);
        updateAllButton(false);
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new ShouldCollectAdapter(context);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        setupListeners();
        recyclerview.setAdapter(wrapperAdapter);
        //设置固定尺寸
        recyclerview.setHasFixedSize(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result other than RESULT_OK, such as a cancelled picker, leaves filters and list
        // untouched. For an OK result, load-more is re-enabled before any branch runs.
        if (resultCode != RESULT_OK) {
            return;
        }
        refresh_layout.setLoadMoreEnable(true);

        // Every filter field is overwritten from the result: absent numeric extras become 0 and
        // absent strings become null. The search text is then cleared without reopening the
        // picker, and the list restarts.
        if (requestCode == 32) {
            all_btn.setClickable(true);
            updateAllButton(true);

            presenter.setCompId(intent.getLongExtra("client_id", 0));
            presenter.setFromDate(intent.getStringExtra("from_date"));
            presenter.setToDate(intent.getStringExtra("to_date"));
            presenter.setShow(intent.getStringExtra("isOver"));
            presenter.setBasicId(intent.getLongExtra("basic_id", 0));
            presenter.setCountryId(intent.getLongExtra("country_id", 0));

            clearSearch();
            presenter.reset();
            presenter.loadNextPage();

        } else if (requestCode == 14) {
            // The chosen id arrives as "data". Its company name fills the search box, and the list
            // restarts filtered by that id. An id of 0 skips the name lookup but still sets 0 as
            // the filter.
            long clientId = intent.getLongExtra("data", 0);
            all_btn.setClickable(true);
            updateAllButton(true);
            showCompanyById(clientId);
            presenter.setCompId(clientId);
            presenter.reset();
            presenter.loadNextPage();
        } else if (requestCode == 20) {
            // Request 20 changes no filter here; it only resets the presenter and loads again.
            presenter.reset();
            presenter.loadNextPage();
        }

    }


    /**
     * Looks up the company by id with unique(), which returns null when nothing matches.
     * skipSearch is set only when a company is found, so the watcher skips exactly the setText
     * below and no other change.
     */
    private void showCompanyById(long clientId) {
        if (clientId != 0) {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                    .where(CompanyDao.Properties.Id.eq(clientId)).unique();
            if (company != null) {
                skipSearch = true;
                // 不要触发搜索
                search_et.setText(company.getComp_name());
                // 光标移动最后
                search_et.setSelection(company.getComp_name().length());
            }
        }
    }
}
