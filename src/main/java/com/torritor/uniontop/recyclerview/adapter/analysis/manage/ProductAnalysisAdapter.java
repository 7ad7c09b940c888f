/*
 * Shows a ranked list of sold products, one row per SaleProductList, with picture, listing number,
 * days on sale, sale and stock quantities, returns and money amounts. Label texts are translated
 * once in the constructor and reused on every bind. onCreateViewHolder inflates a row, and
 * onBindViewHolder casts it and hands it to bindItem, which fills it from the item at the same
 * position. setItems replaces the whole list and redraws it, and getItemCount reports zero until a
 * list is set.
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
import com.torritor.uniontop.bean.analysis.manage.SaleProductBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.service.DownloadProgressListener;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

public class ProductAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;

    /**
     * Rows to show, in rank order; null until setItems is called, which getItemCount treats as an
     * empty list.
     */
    private List<SaleProductBean.SaleProductList> items;
    private String returnTag ;
    private String salesTag ;
    private String stockTag ;
    private String availableTag ;
    private String salePriceTag ;
    /**
     * Optional; when null, bindItem sets no row click handler.
     */
    private DownloadProgressListener itemClickListener;

    public ProductAnalysisAdapter(Context context) {
        this.context = context;

        // The tags are built once here, each with a trailing colon and space, so bindItem only
        // copies them; translateOrDefault gets a key and a fallback id, while the return tag comes
        // from translateToCn.
        salesTag= DbLookup.translateOrDefault("sales",2131624782)+": ";
        availableTag= DbLookup.translateOrDefault("can_sell",2131624070)+": ";
        stockTag= DbLookup.translateOrDefault("Inventory",2131624365)+": ";
        salePriceTag= DbLookup.translateOrDefault("Unit Price",2131624649)+": ";
        returnTag = DbLookup.translateToCn("return")+": ";
    }

    /**
     * Returns the same list object passed to setItems, or null before that.
     */
    public List<SaleProductBean.SaleProductList> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(2131427551, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Rows are recycled, so each rank branch sets the visibility of both rank views again;
     * otherwise a row would keep the badge or number of the item bound there before.
     */
    public void bindItem(@NonNull ViewHolder holder, final int position) {
        holder.tv_sales_tag.setText(salesTag);
        holder.tv_available_for_sale_tag.setText(availableTag);
        holder.tv_stock_tag.setText(stockTag);
        holder.tv_sale_price_tag.setText(salePriceTag);
        holder.tv_return_tag.setText(returnTag);
        // The callback gets the position captured when the row was bound, not the holder's current
        // adapter position.
        if (itemClickListener!=null){
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onProgress(position);
                }
            });
        }
        // the first three ranks show a badge image, the rest show their number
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
            // Example: position 3 hides the badge and shows "4", because displayed ranks start at
            // 1.
            default:
                holder.iv_rank.setVisibility(View.GONE);
                holder.tv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setText((position + 1) + "");
                break;
        }

        // items is not null here, since getItemCount returns zero until setItems runs and no row
        // is bound before then.
        SaleProductBean.SaleProductList list = items.get(position);
        // With no picture, the drawable passed last to loadImageWithListener is shown directly
        // instead of loading a URL; the list image asks buildProductUrl for size 1 and the dialog
        // below asks for 3.
        if (list.getPics()!=null){
            String url = UrlBuilder.buildProductUrl(list.getPics().getFile_url(), 1);
            ImageLoader.loadImageWithListener(context, url, 2131165379,
                    2131165378, holder.iv_pic);
        }else{
            ImageLoader.loadResImage(context,2131165378,holder.iv_pic);
        }

        // getPics() is read again at click time, so the dialog reflects the item object as it is
        // then; with no picture a resource dialog is shown instead.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.getPics()!=null) {
                    String url = UrlBuilder.buildProductUrl(list.getPics().getFile_url(), 3);
                    ViewUtils.showMessageDialog(context, url);
                }else{
                    ImageLoader.loadResImage(context,2131165378,holder.iv_pic);
                    ViewUtils.showMessageResDialog(context, 2131165378);
                }
            }
        });
        // 上架编号
        holder.tv_product_no.setText(StringUtils.nullToEmpty(list.getProduct_no()));
        // The day count is joined to the translated unit with no space between them.
        holder.tv_sale_day.setText((list.getSell_days())+ DbLookup.translateOrDefault("Day",2131624207));

        // The storage format flag picks which pair of quantity getters fills the sale and stock
        // columns; the two columns always switch together.
        if (ProductFlags.isStorageFormat2()) {
            holder.tv_sale_num.setText(list.getDml_quantity());
            holder.tv_storage_num.setText(list.getDml_stock_quan());
        } else {
            holder.tv_sale_num.setText(list.getDml_sale_quantity());
            holder.tv_storage_num.setText(list.getDml_stock_quantity());
        }


        // The money columns get the currency symbol appended after the number, while quantities
        // are shown exactly as the getters return them.
        holder.tv_return_num.setText(list.getDml_return_quantity());
        holder.tv_sale_price.setText(list.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        holder.tv_sale_total_money.setText(list.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        holder.tv_return_total_money.setText(list.getDml_return_money() + AppConfigHolder.getCurrencySymbol());
    }

    /**
     * A null list counts as zero rows, which keeps bindItem from running before setItems.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * notifyDataSetChanged redraws every row because no diff is computed; passing null empties the
     * list.
     */
    public void setItems(
            List<SaleProductBean.SaleProductList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(DownloadProgressListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Every row comes from onCreateViewHolder as the inner ViewHolder, so this cast holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Its fields are filled by the ViewBinding class in this package, which must list the same
     * fields.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_data)
        public View ll_data;
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;

        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_product_no)
        public TextView tv_product_no;
        @BindView(R.id.tv_sale_day)
        public TextView tv_sale_day;
        @BindView(R.id.tv_storage_num)
        public TextView tv_storage_num;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_sale_price)
        public TextView tv_sale_price;
        @BindView(R.id.tv_sale_total_money)
        public TextView tv_sale_total_money;
        @BindView(R.id.tv_return_num)
        public TextView tv_return_num;
        @BindView(R.id.tv_return_total_money)
        public TextView tv_return_total_money;
        @BindView(R.id.tv_available_for_sale_tag)
        public TextView tv_available_for_sale_tag;
        @BindView(R.id.tv_stock_tag)
        public TextView tv_stock_tag;
        @BindView(R.id.tv_sales_tag)
        public TextView tv_sales_tag;
        @BindView(R.id.tv_sale_price_tag)
        public TextView tv_sale_price_tag;
        @BindView(R.id.tv_return_tag)
        public TextView tv_return_tag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
