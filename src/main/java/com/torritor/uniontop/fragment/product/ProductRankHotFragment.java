/*
 * Shows a hot-product ranking made of three fixed top slots plus a RecyclerView list, with a hint
 * image replacing the list while loading or when it is empty. initData attaches the list adapter,
 * then creates a HotRankPresenter bound to this fragment and asks it to load. showLoading,
 * showRank and setRankData are the public entry points for putting results into the views. Tapping
 * a slot or a list row opens ProductAnalysisActivity through openAnalysis.
 */
package com.torritor.uniontop.fragment.product;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.product.ProductAnalysisActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.product.ProductRankInfo;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.product.filter.HotRankPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ProductRankAdapter2;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ImageLoader;

import java.util.List;

public class ProductRankHotFragment extends BaseFragment {

    @BindView(R.id.hint_iv) ImageView hint_iv;
    @BindView(R.id.rank_list_rv) RecyclerView rank_list_rv;
    /**
     * The array fields are parallel: index 0 to 2 selects the same slot in each, matching the _01
     * to _03 ids.
     */
    @BindViews({R.id.rank_layout_01, R.id.rank_layout_02, R.id.rank_layout_03})
    LinearLayout[] rank_layouts;

    @BindViews({R.id.no_tv_01, R.id.no_tv_02, R.id.no_tv_03})
    TextView[] no_tvs;
    @BindViews({R.id.num_tv_01, R.id.num_tv_02, R.id.num_tv_03})
    TextView[] num_tvs;
    @BindViews({R.id.price_tv_01, R.id.price_tv_02, R.id.price_tv_03})
    TextView[] price_tvs;
    @BindViews({R.id.pic_iv_01, R.id.pic_iv_02, R.id.pic_iv_03})
    ImageView[] pic_ivs;
    private ProductRankAdapter2 adapter;
    private HotRankPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_rank_hot;
    }

    /**
     * Both ids travel as string extras under the keys product_id and product_no.
     */
    private void openAnalysis(String productId, String productNo) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_no", productNo);
        ActivityNavigator.startActivityWithExtras(context, ProductAnalysisActivity.class, bundle);
    }

    @Override
    protected void initData() {
        adapter = new ProductRankAdapter2(context);
        adapter.setRankClickListener(new ProductRankAdapter2.ProductRankClickListener() {
            @Override
            public void onRankClick(String productId, String productNo) {
                openAnalysis(productId, productNo);
            }
        });
        rank_list_rv.setAdapter(adapter);
        // The presenter is created only after the adapter is attached, so results it delivers find
        // the list ready.
        presenter = new HotRankPresenter(this);
        presenter.loadRank();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Resets all three slots to a blank number, a quantity label and a zero price followed by
        // the currency symbol, so slots the data never fills still show a placeholder.
        for (int i = 0; i < 3; i++) {
            no_tvs[i].setText("");
            num_tvs[i].setText(DbLookup.translateOrDefault("Quantity", 2131624724) + "：");
            price_tvs[i].setText("0" + AppConfigHolder.getCurrencySymbol());
        }
        rank_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
    }

    @Override
    protected void initLabels() {
        // Rewrites only the quantity labels, with a colon and trailing space, and leaves the
        // number and price text as they are.
        num_tvs[0].setText(DbLookup.translateOrDefault("Quantity", 2131624724) + ": ");
        num_tvs[1].setText(DbLookup.translateOrDefault("Quantity", 2131624724) + ": ");
        num_tvs[2].setText(DbLookup.translateOrDefault("Quantity", 2131624724) + ": ");
    }

    /**
     * index must be 0 to 2, or the array access throws. Each call replaces the slot's click listener,
     * so repeated calls don't stack handlers.
     */
    public void showRank(int index, final String productId, final String productNo, String num, String price, String picUrl) {
        no_tvs[index].setText(productNo);
        // The count follows the label; for example a num of 12 shows the translated Quantity
        // label, a colon, then 12.
        num_tvs[index].setText(DbLookup.translateOrDefault("Quantity", 2131624724) + "：" + num);
        // price arrives as a string and the symbol is appended after it; for example 99 shows as
        // 99 followed by the symbol.
        price_tvs[index].setText(price + AppConfigHolder.getCurrencySymbol());
        ImageLoader.loadImage(context, picUrl, R.drawable.default_loading_image, R.drawable.default_failed_loading_image, pic_ivs[index]);
        rank_layouts[index].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnalysis(productId, productNo);
            }
        });
    }

    /**
     * Hides the list and shows the loading image in hint_iv, which setRankData later hides or
     * replaces.
     */
    public void showLoading() {
        hint_iv.setVisibility(View.VISIBLE);
        rank_list_rv.setVisibility(View.GONE);
        ImageLoader.loadResource(context, R.drawable.product_rank_loading, hint_iv);
    }

    /**
     * An empty list swaps in the empty-state image and returns before touching the adapter, so the
     * hidden list keeps any items it had before. A null list throws.
     */
    public void setRankData(List<ProductRankInfo> data) {
        if (data.isEmpty()) {
            hint_iv.setVisibility(View.VISIBLE);
            rank_list_rv.setVisibility(View.GONE);
            ImageLoader.loadResource(context, R.drawable.product_rank_empty, hint_iv);
            return;
        }
        hint_iv.setVisibility(View.GONE);
        rank_list_rv.setVisibility(View.VISIBLE);
        // Only non-empty data reaches the adapter, after the list is made visible again.
        adapter.setItems(data);
    }
}
