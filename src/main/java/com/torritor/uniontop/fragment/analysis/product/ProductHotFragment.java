/*
 * Shows a ranking of LeaderboardBean rows in a RecyclerView, trimmed to a Top20, Top50 or Top100
 * choice. Lists arrive from outside through setRankings and setFilteredRankings; when the filtered
 * list is non-null, the trimming methods use it in place of the full one. The text of
 * tv_first_rank also records the current choice: the popup listener writes it and setRankings
 * compares against it to pick a trim. The money and quantity header clicks recolor the headers,
 * clear the filter and pass the sort key to the host ProductAnalysisActivity. A row click posts
 * the shown products as a sticky EventBus event and opens ProductDetailAnalysisActivity.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.product.analysis.ProductHotPresenter;
import com.torritor.uniontop.recyclerview.adapter.analysis.product.ProductRankAdapter;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.widget.CustomPopup;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.torritor.uniontop.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品排行
 */
@SuppressLint("SetTextI18n")
public class ProductHotFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_product_ranking_tag)
    TextView tv_product_ranking_tag;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_quantity)
    TextView tv_quantity;

    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;
    @BindView(R.id.tv_saleable_inventory_tag)
    TextView tv_saleable_inventory_tag;//可用库存标签
    @BindView(R.id.tv_can_tag)
    TextView tv_can_tag;//可售标签
    /**
     * Created in initView and used by every method that shows rows, so it must exist before
     * initData's applyTop50 or any setRankings call while attached.
     */
    private ProductRankAdapter adapter;
    private ProductHotPresenter presenter;

    /**
     * Full list from setRankings. It is stored even while the fragment is detached, so it survives
     * until initData or a later trim shows it.
     */
    private List<LeaderboardBean> rankings;
    /**
     * Null means no filter is active. Both sort-header clicks reset it to null, so later trims
     * fall back to rankings.
     */
    private List<LeaderboardBean> filteredRankings;


    @Override
    protected int getLayoutId() {
        return 2131427486;
    }

    /**
     * The header starts with the Top50 label, built by joining the "top" and "name2" translations
     * around "50". The popup listener and setRankings build the same strings and setRankings
     * compares them as text, so all three builds must stay identical.
     */
    @Override
    protected void setViewText() {
        tv_product_ranking_tag.setText(DbLookup.translateOrDefault("product_ranking", 2131624693));
        tv_money.setText(DbLookup.translateOrDefault("Sum", 2131624892));
        tv_quantity.setText(DbLookup.translateOrDefault("Quantity", 2131624724));
        //表头的Top50
        tv_first_rank.setText(DbLookup.translateOrDefault("top", 2131624974) + "50" + DbLookup.translateOrDefault("name2", 2131624440));
        tv_saleable_inventory_tag.setText(DbLookup.translateOrDefault("saleable_inventory", 2131624781));
        tv_can_tag.setText(DbLookup.translateOrDefault("sales", 2131624782));

    }

    @Override
    protected void initData() {
        presenter = new ProductHotPresenter(this);
        // A list already delivered by setRankings is kept; only a missing one is replaced.
        if (rankings == null) {
            rankings = new ArrayList<>();
        }
        // An empty list is passed when nothing has loaded yet, so the adapter never receives null
        // from this call. The header starts at Top50, so at most 50 rows are shown.
        applyTop50();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The rank adapter holds the items, and the recycler gets it wrapped in
        // RecyclerAdapterWithHF.
        adapter = new ProductRankAdapter(getActivity(), "hot");
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(wrapperAdapter);
        // Builds one Product per row the adapter holds now, carrying only id and product_no. The
        // detail screen therefore gets the trimmed rows, not the full ranking: with Top20 chosen
        // and 80 rankings, 20 products are posted and "20" is passed as the count.
        adapter.setClickListener(statu -> {
            List<Product> productList = new ArrayList<>();
            List<LeaderboardBean> itemList = adapter.getItems();
            for (LeaderboardBean i : itemList) {
                Product product = new Product();
                product.setId(NumberUtils.parseLong(i.getProduct_id()));
                product.setProduct_no(i.getProduct_no());
                productList.add(product);
            }

            // Posted sticky, so EventBus keeps it for subscribers that register after this call.
            EventBus.getDefault().postSticky((productList));

            // The cast requires the host to be a ProductAnalysisActivity; any other host throws
            // ClassCastException here.
            ProductAnalysisActivity activity = (ProductAnalysisActivity) getActivity();
            String start = activity.getStartTime();
            String end = activity.getEndTime();
            String classId = activity.getClassId();
            // The row count and statu go in as strings, followed by an empty final argument.
            ProductDetailAnalysisActivity.launchFromList(context, start, end, classId, "" + adapter.getItems().size(), statu + "", "");

        });
    }

    @OnClick(R.id.tv_quantity)
    void reLoadData() {
        // The quantity header is highlighted and the filter cleared before the host is told to
        // sort by quantity.
        highlightSortColumn(false);
        setFilteredRankings(null);
        ((ProductAnalysisActivity) getActivity()).setSortBy(false);
    }

    @OnClick(R.id.tv_money)
    void reLoadDataByMoney() {
        // Same steps as reLoadData, but with the money header selected and true passed to
        // setSortBy.
        highlightSortColumn(true);
        setFilteredRankings(null);
        ((ProductAnalysisActivity) getActivity()).setSortBy(true);
    }

    /**
     * The selected header gets the first color and drawable, the other header the second; the two
     * branches swap them. setBounds is needed because setCompoundDrawables draws a drawable at its
     * existing bounds, which are empty until set.
     */
    private void highlightSortColumn(boolean isMoney) {
        //根据不同的选中item显示不同的图片
        Drawable drawableMoney = getResources().getDrawable(2131493142);
        drawableMoney.setBounds(0, 0, drawableMoney.getMinimumWidth(), drawableMoney.getMinimumHeight());
        Drawable drawableAmount = getResources().getDrawable(2131493143);
        drawableAmount.setBounds(0, 0, drawableAmount.getMinimumWidth(), drawableAmount.getMinimumHeight());

        if (isMoney) {
            tv_money.setTextColor(context.getResources().getColor(2131034171));
            tv_quantity.setTextColor(context.getResources().getColor(2131034181));
            tv_money.setCompoundDrawables(null, null, drawableMoney, null);
            tv_quantity.setCompoundDrawables(null, null, drawableAmount, null);
        } else {
            tv_money.setTextColor(context.getResources().getColor(2131034181));
            tv_quantity.setTextColor(context.getResources().getColor(2131034171));
            tv_money.setCompoundDrawables(null, null, drawableAmount, null);
            tv_quantity.setCompoundDrawables(null, null, drawableMoney, null);
        }
    }

    @OnClick(R.id.tv_first_rank)
    void clickRank() {
        showRankPopup();
    }

    /**
     * A new popup is built on each showRankPopup; the option listener dismisses whichever one was
     * built last.
     */
    CustomPopup popupWindow;

    /**
     * 显示Top选择弹出框
     */
    private void showRankPopup() {
        // A fresh view is inflated each time, and its options are bound before the popup is
        // created around it.
        View view = LayoutInflater.from(getActivity()).inflate(2131427632, null);
        bindPopupOptions(view);
        popupWindow = new CustomPopup.PopupBuilder(getActivity())
                .setView(view)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // Dropped below the rank header with right gravity.
        popupWindow.showAsDropDown(tv_first_rank, 0, 0, Gravity.RIGHT);
    }

    /**
     * 设置选择项
     */
    private void bindPopupOptions(View view) {
        // These three ids are also the case labels in RankPopupClickListener.onClick; if they
        // differ, a click only dismisses the popup.
        TextView top20 = view.findViewById(2131232311);
        TextView top50 = view.findViewById(2131232307);
        TextView top100 = view.findViewById(2131232308);
        top20.setText(DbLookup.translateOrDefault("top", 2131624974) + "20" + DbLookup.translateOrDefault("name2", 2131624440));
        top50.setText(DbLookup.translateOrDefault("top", 2131624974) + "50" + DbLookup.translateOrDefault("name2", 2131624440));
        top100.setText(DbLookup.translateOrDefault("top", 2131624974) + "100" + DbLookup.translateOrDefault("name2", 2131624440));
        // One listener serves all three options and tells them apart by view id.
        RankPopupClickListener listener = new RankPopupClickListener();
        top20.setOnClickListener(listener);
        top50.setOnClickListener(listener);
        top100.setOnClickListener(listener);
    }

    class RankPopupClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The popup is dismissed first, then the header text is set. That text is what
            // setRankings later reads to choose the trim.
            popupWindow.dismiss();
            switch (view.getId()) {
                case 2131232311:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", 2131624974) + "20" + DbLookup.translateOrDefault("name2", 2131624440));
                    applyTop20();
                    break;
                case 2131232307:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", 2131624974) + "50" + DbLookup.translateOrDefault("name2", 2131624440));
                    applyTop50();
                    break;
                case 2131232308:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", 2131624974) + "100" + DbLookup.translateOrDefault("name2", 2131624440));
                    // Top100 does no local trimming; it asks the presenter to load the ranking
                    // again.
                    presenter.loadRanking();
                    break;
            }

        }
    }

    /**
     * Shows at most 20 rows, taking the filtered list when one exists. A list of 20 or fewer is
     * shown whole.
     */
    private void applyTop20() {
        // Example: with no filter and 35 rankings, rows 0 to 19 are shown. subList returns a view
        // backed by the source list, not a copy.
        List<LeaderboardBean> source;
        if (filteredRankings != null) {
            source = filteredRankings;
        } else if (rankings != null) {
            source = rankings;
        } else {
            // With neither list present the adapter keeps its current rows.
            return;
        }
        if (source.size() <= 20) {
            adapter.setItems(source);
            return;
        }
        adapter.setItems(source.subList(0, 20));
    }

    /**
     * Like applyTop20, shows at most 50 rows, taking the filtered list when one exists.
     */
    private void applyTop50() {
        // Example: 120 filtered rows show rows 0 to 49, while 30 show all 30. If both lists are
        // null, neither branch runs and the adapter is left unchanged.
        if (filteredRankings != null) {
            if (filteredRankings.size() <= 50) {
                adapter.setItems(filteredRankings);
            } else {
                adapter.setItems(filteredRankings.subList(0, 50));
            }
        } else if (rankings != null) {
            if (rankings.size() <= 50) {
                adapter.setItems(rankings);
            } else {
                adapter.setItems(rankings.subList(0, 50));
            }
        }
    }

    /**
     * Stored before the isAdded check, so a list that arrives while detached is still kept for
     * initData.
     */
    public void setRankings(List<LeaderboardBean> list) {
        this.rankings = list;
        if (!isAdded()) return;

        // Scrolls to the top and shows the full list, then trims it to match the current header
        // choice.
        recycler.scrollToPosition(0);
        adapter.setItems(list);

        // The choice is found by comparing the header text with the rebuilt Top20 label, then the
        // Top50 label.
        if (tv_first_rank.getText().equals(DbLookup.translateOrDefault("top", 2131624974) + "20"
                + DbLookup.translateOrDefault("name2", 2131624440))) {
            applyTop20();
        } else if (tv_first_rank.getText().equals(DbLookup.translateOrDefault("top", 2131624974) + "50"
                + DbLookup.translateOrDefault("name2", 2131624440))) {
            applyTop50();
        } else {
            // For Top100 the presenter loads the ranking again; it comes back through
            // setFilteredRankings.
            presenter.loadRanking();
        }
    }

    /**
     * 设置筛选后的排行数据
     */
    public void setFilteredRankings(List<LeaderboardBean> filtered) {
        // Stored before the isAdded check and shown whole, with no top-N trim: 80 filtered rows
        // show all 80 until applyTop20 or applyTop50 runs again.
        this.filteredRankings = filtered;
        if (!isAdded()) return;
        adapter.setItems(filteredRankings);
    }
}
