/*
 * Shows product sales-ranking rows with a picture, rank, number, name, quantity, money and price.
 * A tap on a row passes the product id and number to the rank listener.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.product.ProductRankInfo;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.ProductRankHolder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;

public class ProductRankAdapter2 extends BaseListAdapter<ProductRankInfo, ProductRankHolder> {

    /**
     * Clicks are ignored while this is null.
     */
    private ProductRankClickListener rankClickListener;

    public ProductRankAdapter2(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ProductRankHolder holder, ProductRankInfo item, int position) {
        holder.rank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rankClickListener != null) {
                    rankClickListener.onRankClick(item.getProduct_id(), item.getProduct_no());
                }
            }
        });

        // Uses the loading drawable while the image fetches and the failed drawable if the fetch
        // fails.
        ImageLoader.loadImage(context, UrlBuilder.buildProductUrl(item.getFile_url(), 1), R.drawable.default_loading_image, R.drawable.default_failed_loading_image, holder.pic_iv);
        // Addition runs left to right, so the int sum comes before the string conversion. Position
        // 0 becomes 0+4 = "4", position 1 becomes "5", and so on.
        holder.rank_tv.setText(position + 4 + "");
        holder.no_tv.setText(StringUtils.toDisplayText(item.getProduct_no()));
        holder.name_tv.setText(StringUtils.toDisplayText(item.getProduct_name()));
        holder.num_tv.setText(DbLookup.translateOrDefault("Quantity", R.string.Quantity) + "：" + item.getDml_sum_quantity());
        // Money and price have the currency symbol appended directly, with no space.
        holder.money_tv.setText(item.getDml_money() + AppConfigHolder.getCurrencySymbol());
        holder.price_tv.setText(item.getDml_price() + AppConfigHolder.getCurrencySymbol());
    }

    @NonNull
    @Override
    public ProductRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ranking_item, parent, false);
        return new ProductRankHolder(inflate);
    }

    public void setRankClickListener(ProductRankClickListener rankClickListener) {
        this.rankClickListener = rankClickListener;
    }

    //点击监听
    public interface ProductRankClickListener {
        /**
         * Receives the product id and the product number of the tapped row.
         */
        void onRankClick(String product_id, String product_no);
    }
}
