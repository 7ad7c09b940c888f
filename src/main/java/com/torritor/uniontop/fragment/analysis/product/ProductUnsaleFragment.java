/*
 * Lists products that have gone unsold for a given number of days, page by page, and opens a
 * product detail screen when a row is tapped. initData builds a ProductUnsalePresenter around this
 * fragment, seeds its unsold-day count from the arguments and requests the first page. The public
 * setters replace the shown rows, category, class level and refresh state. Rows are kept both in
 * leaderboardBeans and in the ProductRankAdapter, so a tap indexes the same list the user sees.
 * The fragment is registered on EventBus from initData until onDestroyView and keeps class-level
 * items from sticky ItemListWrapper events marked for this screen.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.events.classlevel.ItemListWrapper;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.product.analysis.ProductUnsalePresenter;
import com.torritor.uniontop.recyclerview.adapter.analysis.product.ProductRankAdapter;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.service.DownloadProgressListener;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment listing products that have not sold within a number of days, paged through
 * ProductUnsalePresenter and shown in a ProductRankAdapter wrapped by RecyclerAdapterWithHF.
 */
public class ProductUnsaleFragment extends BaseFragment {
    /**
     * Bound by ProductUnsaleFragment_ViewBinding; load-more is switched on in initData and its
     * listener is attached in setListeners.
     */
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_stick)
    View ll_stick;

    private ProductRankAdapter adapter;
    /**
     * Starts as an empty list in initData and is replaced whole by setLeaderboardBeans; the click
     * handler reads it at tap time, so it converts whatever list was set last.
     */
    private List<LeaderboardBean> leaderboardBeans;

    /**
     * Created in initData; the setters and getters that use it without a null check need initData
     * to have run first.
     */
    private ProductUnsalePresenter presenter;
    @BindView(R.id.tv_saleable_inventory_tag)
    TextView tv_saleable_inventory_tag;
    @BindView(R.id.tv_can_tag)
    TextView tv_can_tag;

    public void setUnsaleDay(String unsaleDay) {
        presenter.setUnmarketableDays(unsaleDay);
    }

    @Override
    protected void initData() {
        refresh_layout.setLoadMoreEnable(true);

        leaderboardBeans = new ArrayList<>();
        presenter = new ProductUnsalePresenter(this);
        // Without arguments the presenter keeps its own unsold-day value; with arguments but no
        // "unsaleDay" key, "30" is used.
        if (getArguments() != null) {
            presenter.setUnmarketableDays(getArguments().getString("unsaleDay", "30"));
        }
        presenter.loadNextPage();

        // The sticky subscriber setClassLevelList receives the last posted ItemListWrapper as soon
        // as this registration happens; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);//标记注册EventBus
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_rank;
    }

    @Override
    protected void setLabels() {
        tv_saleable_inventory_tag.setText(DbLookup.translateOrDefault("saleable_inventory", R.string.saleable_inventory));
        tv_can_tag.setText(DbLookup.translateOrDefault("unsold_days", R.string.unsold_days));
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

        // The adapter is kept in a local final variable for the click listener and also in the
        // field that setLeaderboardBeans updates.
        final ProductRankAdapter adapter = this.adapter = new ProductRankAdapter(getActivity(), "unsale");
        // The RecyclerView holds the wrapper, while row data goes to the inner ProductRankAdapter.
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(wrapperAdapter);

        adapter.setClickListener(new DownloadProgressListener() {
            @Override
            public void onProgress(int position) {
                //点击事件
                List<Product> products = new ArrayList<>();
                // Every loaded row, not only the tapped one, becomes a Product with just its id
                // and product number; with 3 rows loaded and row 1 tapped, 3 products are posted
                // and "3" and "1" are passed on.
                for (LeaderboardBean lb : leaderboardBeans) {
                    Product product = new Product();
                    product.setId(NumberUtils.parseLong(lb.getId()));
                    product.setProduct_no(lb.getProduct_no());
                    products.add(product);
                }
                // Posted sticky, so a subscriber that registers after this call still receives the
                // list.
                EventBus.getDefault().postSticky(products);

                // The host activity must be a ProductAnalysisActivity or this cast throws; its
                // start time, end time and class id go to the detail screen.
                ProductAnalysisActivity activity = (ProductAnalysisActivity)getActivity();
                String beginTime = activity.getStartTime();
                String endTime = activity.getEndTime();
                String classVal = activity.getClassId();
                ProductDetailAnalysisActivity.launchFromList(a, beginTime, endTime, classVal,
                        leaderboardBeans.size() + "", position + "", "productUnsaleAnalysis");
            }
        });

    }

    /**
     * Attaches two separate triggers for more rows: the refresh layout's pull-up load-more and an
     * end-of-list scroll listener; each acts only while presenter.isLoadComplete() is true,
     * otherwise the event is ignored.
     */
    public void setListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isLoadComplete()) {
                    presenter.loadNextPage();

                    // The layout is marked complete right after the request is issued, and the
                    // list is scrolled back by one pixel; when the guard fails, nothing here ends
                    // the load-more state and hideRefreshing has to do it.
                    refresh_layout.refreshComplete();
                    recycler.scrollBy(0, -1);
                }
            }
        });

        // The RecyclerView must already use a LinearLayoutManager or this cast throws; reaching
        // the end of the list calls fetchPage(false) rather than loadNextPage.
        recycler.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recycler.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (presenter.isLoadComplete()) {
                    presenter.fetchPage(false);
                }
            }

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int dx, int dy, int state) {

            }
        });
    }

    public String getCategoryId() {
        return presenter.getClassValue();
    }

    /**
     * Falls back to the translated "Product Category" label when there is no presenter yet, or
     * when DbLookup returns an empty name for the parsed class value.
     */
    public String getCategoryName() {
        if (presenter != null) {

            String name = DbLookup.getProductClassName(NumberUtils.parseLong(presenter.getClassValue()));
            if (TextUtils.isEmpty(name)) {
                return DbLookup.translateOrDefault("Product Category", R.string.item_spec_dlg_product_category);
            } else {
                return name;
            }
        }
        return DbLookup.translateOrDefault("Product Category", R.string.item_spec_dlg_product_category);

    }

    /**
     * Returns an empty string before initData has created the presenter instead of failing.
     */
    public String getClassLevel() {
        if (presenter == null) {
            return "";
        }
        return presenter.getClassId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created lazily, so this returns an empty list rather than null before any matching event
     * arrives or after setClassLevelItems(null).
     */
    public List<ItemInfo> getClassLevelItems() {
        if (classLevelItems == null) {
            classLevelItems = new ArrayList<>();
        }
        return classLevelItems;
    }

    private List<ItemInfo> classLevelItems;

    public String getUnsaleDays() {
        return presenter.getUnmarketableDays();
    }

    /**
     * Runs on the main thread; being sticky, it also receives the last ItemListWrapper posted
     * before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setClassLevelList(ItemListWrapper wrapper) {
        // Only lists whose first item has the source "productUnsaleAnalysis" are accepted; empty
        // lists and lists meant for other screens are ignored.
        if (wrapper.getItems().size() > 0
                && "productUnsaleAnalysis".equals(wrapper.getItems().get(0).getSource())) {
            setClassLevelItems(wrapper.getItems());
        }
    }

    /**
     * Shows the refreshing state, then calls reset() before loadNextPage(); in the other order the
     * reset would come after the request was already issued.
     */
    public void reloadData() {
        showRefreshing();
        presenter.reset();
        presenter.loadNextPage();
    }

    public void setCategoryId(String classvalue) {
        presenter.setClassValue(classvalue);

    }

    public void setClassLevel(String classLevel) {
        presenter.setClassId(classLevel);
    }

    /**
     * The field and the adapter take the same list, which keeps tap positions aligned with the
     * shown rows; the whole list is redrawn.
     */
    public void setLeaderboardBeans(List<LeaderboardBean> packages) {
        leaderboardBeans = packages;
        adapter.setItems(packages);
        adapter.notifyDataSetChanged();
    }

    public void setClassLevelItems(List<ItemInfo> classLevelItems) {
        this.classLevelItems = classLevelItems;
    }


    /**
     * Reports the load-more state as true to the layout; hideRefreshing reports false.
     */
    public void showRefreshing() {
        refresh_layout.loadMoreComplete(true);
    }

    /**
     * refreshComplete() is called before loadMoreComplete(false), the same call the load-more listener makes once a load has
     * finished.
     */
    public void hideRefreshing() {
        refresh_layout.refreshComplete();
        refresh_layout.loadMoreComplete(false);
    }

}
