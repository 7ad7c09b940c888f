/*
 * Shows a ranked list of LeaderboardBean rows, one row per item, where the first three positions
 * get medal images and the rest get a 1-based rank number. The mode string given at construction
 * picks which bean values fill the columns: "unsale" shows average price, unsalable days and
 * stock, while any other value shows sales quantity, stock, average price and sales money.
 * ProductFlags.isStorageFormat2() switches between two sets of quantity getters in both modes. A
 * tap on a row goes to the DownloadProgressListener as onProgress(position), and a tap on the
 * picture opens a preview.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.product;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.service.DownloadProgressListener;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

/**
 * 商品排行
 */

public class ProductRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LeaderboardBean> items;
    /**
     * Row-tap callback; only its onProgress method is used, and it gets the adapter position.
     */
    private DownloadProgressListener clickListener;
    /**
     * Compared with "unsale" on every bind through mode.equals, so it must not be null.
     */
    private String mode;

    public ProductRankAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Returns the list exactly as stored, which is null until setItems is called.
     */
    public List<LeaderboardBean> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_product_rank, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index into it.
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the caller's list reference and rebinds every visible row.
     */
    public void setItems(List<LeaderboardBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Must be set before rows are bound: bindItem attaches the row click handler only when this is
     * non-null at bind time.
     */
    public void setClickListener(DownloadProgressListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ProductRankAdapter.ViewHolder holder = (ProductRankAdapter.ViewHolder) viewHolder;
        // Safe to index because the position is always below getItemCount, which is zero while
        // items is null.
        LeaderboardBean bean = items.get(position);
        bindItem(holder, bean, position);
    }

    private void bindItem(final ViewHolder holder, final LeaderboardBean bean, final int position) {
        // Both the image and the text rank are set on every bind because holders are reused;
        // position 0 gets rank_1, position 1 gets rank_2, position 2 gets rank_3, and position 5
        // shows the text "6".
        switch (position) {
            case 0:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.rank_1);
                break;
            case 1:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.rank_2);
                break;
            case 2:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.rank_3);
                break;
            default:
                holder.iv_rank.setVisibility(View.GONE);
                holder.tv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setText((position + 1) + "");
                break;
        }

        // In "unsale" mode the price column is hidden and the row gets 17 dp padding at the top
        // and bottom.
        if (mode.equals("unsale")) {
            holder.ll_height.setPadding(0, DimensionUtils.dpToPx(17.0F), 0, DimensionUtils.dpToPx(17.0F));
            holder.tv_sale_price.setVisibility(View.GONE);
            // The money column holds the average price here, with the currency symbol appended
            // after the number.
            holder.tv_sale_total_money.setText(bean.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
            holder.tv_sale_num.setText(bean.getDml_unsalable_days());
            if (ProductFlags.isStorageFormat2()) {
                holder.tv_storage_num.setText(bean.getDml_quantity());
            } else {
                holder.tv_storage_num.setText(bean.getDml_storage_quantity());
            }
        } else {
            // Sales mode fills quantity and stock from different getters depending on the storage
            // format flag.
            if (ProductFlags.isStorageFormat2()) {
                holder.tv_sale_num.setText(bean.getDml_quantity());
                holder.tv_storage_num.setText(bean.getDml_stock_quan());
            } else {
                holder.tv_sale_num.setText(bean.getDml_sale_quantity());
                holder.tv_storage_num.setText(bean.getDml_stock_quantity());
            }
            // Average price and total sales money are both shown with the currency symbol after
            // the number.
            holder.tv_sale_price.setText(bean.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
            holder.tv_sale_total_money.setText(bean.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        }

        //设置图片
        if (bean.getPics() != null) {
            // The thumbnail asks UrlBuilder for size argument 1, and the tap preview asks for 3,
            // so the two can be different images.
            String imgSrc = UrlBuilder.buildProductUrl(bean.getPics().getFile_url(), 1);
            ImageLoader.loadUrl(context, imgSrc, 2131165379, R.drawable.default_product, holder.iv_pic);
        } else {
            // Without pictures the default drawable is loaded explicitly so a reused holder does
            // not keep the previous row's image.
            ImageLoader.loadResource(context, R.drawable.default_product, holder.iv_pic);
        }

        // A new handler is attached on every bind and captures this bind's bean, so a reused view
        // previews the right product.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getPics() != null) {
                    String imgSrc = UrlBuilder.buildProductUrl(bean.getPics().getFile_url(), 3);
                    ViewUtils.previewImage(context, imgSrc);
                } else {
                    // With no picture, the tap reloads the default image into the row and shows it
                    // in the image viewer.
                    ImageLoader.loadResource(context, R.drawable.default_product, holder.iv_pic);
                    ViewUtils.showImage(context, R.drawable.default_product);
                }

            }
        });

        holder.tv_product_no.setText(StringUtils.safeText(bean.getProduct_no()));

        if (clickListener != null) {
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one captured when this row was bound.
                    clickListener.onProgress(position);
                }
            });
        }

    }

    /**
     * Row views are filled by ProductRankAdapter$ViewHolder_ViewBinding; tv_sale_num_tag is bound
     * but not set by this adapter.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_data)
        public View ll_data;
        @BindView(R.id.ll_height)
        public LinearLayout ll_height;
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
        @BindView(R.id.tv_sale_num_tag)
        public TextView tv_sale_num_tag;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_sale_price)
        public TextView tv_sale_price;
        @BindView(R.id.tv_sale_total_money)
        public TextView tv_sale_total_money;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
