/*
 * Shows a product leaderboard. setItems hands in the list of LeaderboardBean rows, getItemCount
 * reports its size, and onBindViewHolder fills one row through bindView and then attaches an
 * image-click handler. Unlike the other two leaderboard adapters here, it keeps its own list and
 * context instead of extending BaseListAdapter. Captions for sales, inventory, unit price and
 * return are translated once in the constructor and shared by all rows. The stock and sales counts
 * come from one of two getter pairs, depending on ProductFlags.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

public class BuyProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String salesLabel;
    private String inventoryLabel;
    private String unitPriceLabel;
    private String returnLabel;
    private Context context;
    /**
     * Holds the list reference passed to setItems. It is null until then, and getItemCount treats
     * null as an empty list.
     */
    private List<LeaderboardBean> items;

    public BuyProductAdapter(Context context) {
        this.context = context;
        salesLabel = DbLookup.translateOrDefault("sales", 2131624782) + ": ";
        inventoryLabel = DbLookup.translateOrDefault("Inventory", 2131624365) + ": ";
        unitPriceLabel = DbLookup.translateOrDefault("Unit Price", 2131624649) + ": ";
        returnLabel = DbLookup.translateToCn("return") + ": ";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, because the RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(context).inflate(2131427498, parent, false);
        return new ViewHolder(view);
    }

    public void setItems(List<LeaderboardBean> items) {
        this.items = items;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder)holder;
        // items is non-null here, because getItemCount returns 0 while it is null and so no row is
        // requested.
        LeaderboardBean bean = items.get(position);

        bindView(viewHolder, bean, position);
        // A fresh listener replaces the previous one on every bind, so a recycled row always opens
        // the picture of its current bean.
        viewHolder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getPics() != null) {
                    // Builds the preview address with a second argument of 3, where bindView uses
                    // 1 for the row image.
                    String pictureUrl = UrlBuilder.buildProductUrl(bean.getPics().getFile_url(), 3);
                    ViewUtils.previewImage(context, pictureUrl);
                } else {
                    // Without a picture, the row and the opened view both get the same resource id
                    // that bindView uses when no picture exists.
                    ImageLoader.loadResource(context, 2131165378, viewHolder.iv_pic);
                    ViewUtils.showImage(context, 2131165378);
                }
            }
        });


    }

    /**
     * Writes the captions, rank badge, image, product number, quantities and amounts. It updates
     * or hides each view on every call, so a recycled row does not show data from its previous
     * bean.
     */
    private void bindView(ViewHolder holder, LeaderboardBean bean, int position) {
        holder.tv_sale_tag.setText(salesLabel);
        holder.tv_saleable_inventory_tag.setText(inventoryLabel);
        holder.tv_avg_money_tag.setText(unitPriceLabel);
        holder.tv_return_tag.setText(returnLabel);
        //排行 1 2 3 的图片
        switch (position) {
            case 0:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(2131492994);
                break;
            case 1:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(2131493049);
                break;
            case 2:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(2131493066);
                break;
            default:
                holder.iv_rank.setVisibility(View.GONE);
                holder.tv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setText(position + 1 + "");
                break;
        }

        // With no picture, the loader is skipped and the fixed resource is set, so a recycled row
        // does not keep the previous product's image.
        if (bean.getPics() != null) {
            String url1 = UrlBuilder.buildProductUrl(bean.getPics().getFile_url(), 1);
            ImageLoader.loadImage(context, url1, 2131165379, 2131165378,
                    holder.iv_pic);
        } else {
            ImageLoader.loadResource(context, 2131165378, holder.iv_pic);
        }

        holder.tv_product_no.setText(StringUtils.toDisplayText(bean.getProduct_no()));
        // The flag decides which pair of getters supplies the stock and sold quantities. The
        // return quantity uses one getter in both cases.
        if (ProductFlags.isStorageFormat2()) {
            holder.tv_storage_num.setText(bean.getDml_stock_quan());
            holder.tv_sale_num.setText(bean.getDml_quantity());
        } else {
            holder.tv_storage_num.setText(bean.getDml_stock_quantity());
            holder.tv_sale_num.setText(bean.getDml_sale_quantity());

        }
        holder.tv_return_num.setText(bean.getDml_return_quantity());

        // Each money value gets the currency symbol appended right after the number.
        holder.tv_avg_money.setText(bean.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        holder.tv_sale_money.setText(bean.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        holder.tv_return_money.setText(bean.getDml_return_money() + AppConfigHolder.getCurrencySymbol());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_product_no)
        public TextView tv_product_no;
        @BindView(R.id.tv_storage_num)
        public TextView tv_storage_num;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_avg_money)
        public TextView tv_avg_money;
        @BindView(R.id.tv_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.tv_return_num)
        public TextView tv_return_num;
        @BindView(R.id.tv_return_money)
        public TextView tv_return_money;

        @BindView(R.id.tv_sale_tag)
        public TextView tv_sale_tag;
        @BindView(R.id.tv_avg_money_tag)
        public TextView tv_avg_money_tag;
        @BindView(R.id.tv_return_tag)
        public TextView tv_return_tag;
        @BindView(R.id.tv_saleable_inventory_tag)
        public TextView tv_saleable_inventory_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
