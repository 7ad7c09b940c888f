/*
 * Shows a ranked list of per-colour sales, one row per SaleMoneyList, with colour name, sold and
 * returned quantities and sales share. bindItem receives each item with its position and fills the
 * row, and onCreateViewHolder inflates it. The rank badge or number, the arrow visibility and the
 * figures are all set on every bind, so recycled rows carry nothing over.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.product;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.service.DownloadProgressListener;

public class ColorAdapter extends BaseListAdapter<SaleMoneyList, ColorAdapter.ViewHolder> {
    private DownloadProgressListener itemClickListener;

    public ColorAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ViewHolder holder, SaleMoneyList item, int position) {
        // Rows 0 to 2 show badge drawables and hide the number; from row 3 on the number is
        // position + 1, so row 3 reads "4".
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
                holder.tv_rank.setText((position + 1) + "");
                break;
        }
        // The arrow view is hidden for every row of this list.
        holder.iv_click.setVisibility(View.GONE);
        // tv_country_name holds the colour name in this list.
        holder.tv_country_name.setText(item.getColor_name());
        // The storage format flag picks which sale quantity getter fills the column.
        if (ProductFlags.isStorageFormat2()) {
            holder.tv_sale_money.setText(item.getDml_sale_quan());
        } else {
            holder.tv_sale_money.setText(item.getDml_sale_quantity());
        }
        // The share gets a percent sign appended as text; no number formatting is done here.
        holder.tv_rate.setText(item.getDml_sales_share() + "%");
        holder.tv_return_money.setText(item.getDml_return_quantity());
        if (itemClickListener!=null){
            holder.rl_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"-1".equals(item.getCountry_id())) {
                        itemClickListener.onProgress(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(2131427552, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * rl_data has package access while the other fields are public; the ViewBinding class in the
     * same package can set both.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_data)
        View rl_data;
        @BindView(R.id.iv_click)
        public ImageView iv_click;
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.tv_country_name)
        public TextView tv_country_name;
        @BindView(R.id.tv_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.tv_return_money)
        public TextView tv_return_money;

        @BindView(R.id.tv_rate)
        public TextView tv_rate;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
