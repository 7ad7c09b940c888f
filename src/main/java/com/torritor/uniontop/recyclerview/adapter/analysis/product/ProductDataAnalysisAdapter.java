/*
 * Shows a ranked list of sales per product class, one row per SaleMoneyList, as money amounts or
 * as quantities depending on dataType. The sales and return labels are translated once in the
 * constructor and set again on every bind. bindItem sets the rank badge or number, the class name,
 * the sales figures and the share. The click arrow and click handling apply only to rows whose
 * class id is not "-1". setDataType changes the mode for later binds and does not redraw rows
 * itself.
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
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.service.DownloadProgressListener;

public class ProductDataAnalysisAdapter extends BaseListAdapter<SaleMoneyList, ProductDataAnalysisAdapter.ViewHolder> {

    private DownloadProgressListener itemClickListener;
    /**
     * Only the exact string "money" selects money columns; any other value, including null,
     * selects quantity columns.
     */
    private String dataType;//可以为销售额金额
    private String salesTag;
    private String returnTag;

    public ProductDataAnalysisAdapter(Context context, String dataType) {
        super(context);
        this.dataType = dataType;

        // Each tag ends in a colon and space and is reused for every row.
        salesTag = DbLookup.translateOrDefault("sales", 2131624782) + ": ";
        returnTag = DbLookup.translateToCn("return") + ": ";
    }

    @Override
    protected void bindItem(ViewHolder holder, SaleMoneyList item, int position) {
        holder.tv_sale_money_tag.setText(salesTag);
        holder.tv_return_num_tag.setText(returnTag);
        // Positions 0 to 2 show badge drawables; position 7, for example, hides the badge and
        // shows "8".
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
        holder.tv_country_name.setText(item.getClass_name());
        // In money mode both figures get the currency symbol appended, and the return column shows
        // return money instead of a return count.
        if ("money".equals(dataType)) {
            holder.tv_sale_money.setText(item.getDml_sale_money()+ AppConfigHolder.getCurrencySymbol());
            holder.tv_return_num.setText(item.getDml_return_money()+ AppConfigHolder.getCurrencySymbol());
        } else {


            // In quantity mode the storage format flag picks the sale quantity getter, while
            // returns use the same getter in both formats.
            if (ProductFlags.isStorageFormat2()) {
                holder.tv_sale_money.setText(item.getDml_sale_quan());
            } else {
                holder.tv_sale_money.setText(item.getDml_sale_quantity());
            }

            holder.tv_return_num.setText(item.getDml_return_quantity());
        }


        // Rows whose class id is "-1" get no arrow here, and their clicks are ignored below, so
        // both checks must stay in step.
        if ("-1".equals(item.getProduct_class_id())) {
            holder.iv_click.setVisibility(View.GONE);
        } else {
            holder.iv_click.setVisibility(View.VISIBLE);
        }

        holder.tv_rate.setText(item.getDml_sales_share() + "%");

        // Without a listener no click handler is set; the callback gets the position captured when
        // the row was bound.
        if (itemClickListener != null) {
            holder.rl_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"-1".equals(item.getProduct_class_id())) {
                        itemClickListener.onProgress(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427553, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public void setItemClickListener(DownloadProgressListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Rows already on screen keep their old mode until they are bound again.
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Its fields are filled by the ViewBinding class in this package, which must list all of them.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_click)
        public ImageView iv_click;
        @BindView(R.id.rl_data)
        public View rl_data;
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.tv_country_name)
        public TextView tv_country_name;
        @BindView(R.id.tv_sale_money_tag)
        public TextView tv_sale_money_tag;
        @BindView(R.id.tv_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.tv_rate)
        public TextView tv_rate;

        @BindView(R.id.tv_return_num_tag)
        public TextView tv_return_num_tag;
        @BindView(R.id.tv_return_num)
        public TextView tv_return_num;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
