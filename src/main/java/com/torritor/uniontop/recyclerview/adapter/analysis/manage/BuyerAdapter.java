/*
 * Lists buyers ranked by sales. onCreateViewHolder inflates the row and the binding class fills
 * the ViewHolder. bindItem then writes the rank badge, client name, quantities, last purchase
 * date, average prices, sales share and money totals for one LeaderboardBean. The "sales" and
 * "return" captions are built once in the constructor. When a listener has been set through
 * setClickListener, the arrow icon is shown and a tap on the row reports its position; otherwise
 * the arrow is hidden.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.service.DownloadProgressListener;

public class BuyerAdapter extends BaseListAdapter<LeaderboardBean,BuyerAdapter.ViewHolder> {
    private String salesLabel;
    private String returnLabel;

    public BuyerAdapter(Context context) {
        super(context);
        salesLabel = DbLookup.translateOrDefault("sales", 2131624782) + ": ";
        // Built once, so rows bound later keep these captions even if the lookup would now return
        // different text.
        returnLabel = DbLookup.translateToCn("return") + ": ";
    }

    @Override
    protected void bindItem(final ViewHolder holder, final LeaderboardBean bean, final int position) {
        holder.tv_sales_tag.setText(salesLabel);
        holder.tv_return_tag.setText(returnLabel);
        //排行 1 2 3 的图片
        switch (position){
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

        holder.tv_client_name.setText(StringUtils.toDisplayText(bean.getClient_name()));
        // The same flag used by the product adapter chooses which getter supplies the sold
        // quantity.
        if (ProductFlags.isStorageFormat2()) {
            holder.tv_sale_num.setText( bean.getDml_quantity());
        } else {
            holder.tv_sale_num.setText( bean.getDml_sale_quantity());
        }
        holder.tv_last_date.setText(bean.getFmd_last_buy_date());
        holder.tv_avg_money.setText(bean.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        // The share is shown with a percent sign after the value. Money fields get the currency
        // symbol appended with no space.
        holder.tv_rate.setText(bean.getDml_sales_share() + "%");
        holder.tv_sale_money.setText(bean.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());

        // The return count is read from one getter regardless of the flag.
        holder.tv_return_num.setText(bean.getDml_return_quantity());
        holder.tv_return_price.setText( bean.getDml_avg_return_price() + AppConfigHolder.getCurrencySymbol());
        holder.tv_return_money.setText(bean.getDml_return_money() + AppConfigHolder.getCurrencySymbol());

        // The decision is made on each bind. Rows bound before setClickListener keep their arrow
        // hidden and have no handler until they are rebound.
        if (clickListener != null) {
            holder.iv_click.setVisibility(View.VISIBLE);
            holder.data_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Unlike the country list, every row forwards its bind-time position, with no
                    // id filter.
                    clickListener.onProgress(position);
                }
            });
        } else {
            holder.iv_click.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because the RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(context).inflate(2131427499, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Read both at bind time and when a row is tapped.
     */
    private DownloadProgressListener clickListener;

    public void setClickListener(DownloadProgressListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.data_layout)
        View data_layout;

        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.tv_sales_tag)
        public TextView tv_sales_tag;
        @BindView(R.id.tv_client_name)
        public TextView tv_client_name;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_last_date)
        public TextView tv_last_date;
        @BindView(R.id.tv_avg_money)
        public TextView tv_avg_money;
        @BindView(R.id.tv_rate)
        public TextView tv_rate;
        @BindView(R.id.tv_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.iv_click)
        public ImageView iv_click;

        @BindView(R.id.tv_return_tag)
        public TextView tv_return_tag;
        @BindView(R.id.tv_return_num)
        public TextView tv_return_num;
        @BindView(R.id.tv_return_price)
        public TextView tv_return_price;
        @BindView(R.id.tv_return_money)
        public TextView tv_return_money;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
