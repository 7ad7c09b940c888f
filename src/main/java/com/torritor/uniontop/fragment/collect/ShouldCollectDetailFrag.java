/*
 * Shows a paged list of receivable entries for one currency, along with totals for receivable,
 * paid, arrears and discount. setupViews configures a ShouldCollectDetailPresenter from the URL,
 * currency_no and type arguments, and reads the list type from the URL. It also wraps the item
 * adapter for header/footer support and requests the first page. The presenter is built with this
 * fragment, and the public methods showList, showTotals, onLoadComplete, enableLoadMore and
 * openSaleInfo are how its results reach the screen. Load-more is switched on at setup and
 * switched off or back on through those methods.
 */
package com.torritor.uniontop.fragment.collect;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.sale.SaleInfoActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.collect.ShouldCollectDetailBean;
import com.torritor.uniontop.bean.collect.ShouldCollectDetailResp;
import com.torritor.uniontop.collect.ShouldCollectDetailPresenter;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ShouldCollectDetailAdapter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;

/**
 * 应收款明细
 */
public class ShouldCollectDetailFrag extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tv_discount_tag)
    TextView tv_discount_tag;
    @BindView(R.id.tv_receivables_tag)
    TextView tv_receivables_tag;
    @BindView(R.id.tv_paid_for_tag)
    TextView tv_paid_for_tag;
    @BindView(R.id.tv_overdraft_tag)
    TextView tv_overdraft_tag;
    @BindView(R.id.tv_owe_money)
    TextView tv_owe_money;
    @BindView(R.id.tv_should_collect_money)
    TextView tv_should_collect_money;
    @BindView(R.id.tv_have_collected_money)
    TextView tv_have_collected_money;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.ll_discount)
    View ll_discount;

    private RecyclerAdapterWithHF wrapperAdapter;
    private ShouldCollectDetailPresenter presenter;
    private ShouldCollectDetailAdapter adapter;
    private String currentType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_should_collect_detail;
    }

    @Override
    protected void applyLabels() {
        tv_discount_tag.setText(DbLookup.translateOrDefault("discount", R.string.discount));
        tv_receivables_tag.setText(DbLookup.translateOrDefault("Receivables", R.string.Receivables));
        tv_paid_for_tag.setText(DbLookup.translateOrDefault("Received payment", R.string.Received_payment));
        tv_overdraft_tag.setText(DbLookup.translateOrDefault("Arrears", R.string.Arrears));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void setupViews() {
        presenter = new ShouldCollectDetailPresenter(this);
        presenter.setUrl(getArguments().getString("URL"));
        presenter.setCurrencyNo(getArguments().getString("currency_no"));
        presenter.setFilter(getArguments().getString("type"));
        String url = getArguments().getString("URL");
        // Takes the single character right after "/type/", since 6 is that marker's length. For
        // example, ".../type/2/..." gives "2". The URL is expected to contain "/type/" followed by
        // at least one character.
        currentType = url.substring(url.indexOf("/type/") + 6, url.indexOf("/type/") + 7);
        mRecyclerView.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new ShouldCollectDetailAdapter(context);
        // The RecyclerView holds the wrapper, but clicks come from the inner adapter, and their
        // position indexes adapter.getBeans().
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter.setItemClickListener(new ShouldCollectDetailAdapter.OnDetailItemClickListener() {
            @Override
            public void onDetailItemClick(int position) {
                // 进入应收款单详情
                presenter.loadDetail(adapter.getBeans().get(position).getObject_id());
            }
        });
        presenter.loadNextPage();

        refresh_layout.setLoadMoreEnable(true);
        setListeners();
    }

    private void setListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more can fire after the fragment is detached, and isAdded skips the request
                // in that case.
                if (!isAdded()) return;
                presenter.loadNextPage();
                // The load-more indicator is ended right after the request is issued, not when the
                // page arrives.
                refresh_layout.finishLoadMore();
                mRecyclerView.scrollBy(0, -1);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
            }
        });
    }

    /**
     * Returns an empty string before setupViews has created the presenter.
     */
    public String getRequestUrl() {
        if (presenter != null)
            return presenter.getUrl();
        else return "";
    }

    /**
     * 打开销售详情
     */
    public void openSaleInfo() {
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        // The loading dialog is dismissed 200 ms after the sale detail activity is started,
        // through a runnable posted on refresh_layout.
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);
    }

    /**
     * Does nothing before setupViews, because presenter is still null.
     */
    public void reloadData() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void showTotals(ShouldCollectDetailResp.ListBeanX.AllTotalBean allTotalBean) {
        String currencySymbol = StringUtils.getCurrencySymbol(getArguments().getString("currency_no"));
        // The discount row is hidden only when the numeric discount is exactly zero. The visible
        // text comes from a separate getter, getDml_discount_money.
        if (allTotalBean.getDiscount_money() == 0.00) {
            ViewUtils.setVisibleOrGone(ll_discount, false);
        } else {
            ViewUtils.setVisibleOrGone(ll_discount, true);
            tv_discount_money.setText(currencySymbol + allTotalBean.getDml_discount_money());
        }
        // Type "1" shows the still-needed amount, and "2" or "4" show the money total. Any other
        // type leaves tv_owe_money unchanged.
        if ("1".equals(currentType)) {
            tv_owe_money.setText(currencySymbol + allTotalBean.getDml_need_paid());
        } else if ("2".equals(currentType) || "4".equals(currentType)) {
            tv_owe_money.setText(currencySymbol + allTotalBean.getDml_money());
        }
        tv_should_collect_money.setText(currencySymbol + allTotalBean.getDml_original_money());
        tv_have_collected_money.setText(currencySymbol + allTotalBean.getDml_have_paid());
    }

    public void showList(ArrayList<ShouldCollectDetailBean> beans) {
        adapter.setBeans(beans);
    }

    /**
     * Ends the current load-more and disables further loading until enableLoadMore is called. The
     * isAdded check skips this after detachment.
     */
    public void onLoadComplete() {
        if (!isAdded()) return;
        refresh_layout.finishLoadMore();
        refresh_layout.setLoadMoreEnable(false);
    }

    public void enableLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
    }
}
