/*
 * Binds sales ranking rows into a list, one row per SaleMoneyList entry. onCreateViewHolder
 * inflates the row layout, the binding class fills the ViewHolder fields, and bindItem writes the
 * rank badge, name, amounts and share for a position. The "sales" and "return" captions are built
 * once in the constructor and reused for every row. A row tap is forwarded as the row position to
 * the listener given to setClickListener, except for entries whose country id is "-1".
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.service.DownloadProgressListener;

public class CountryAdapter extends BaseListAdapter<SaleMoneyList,CountryAdapter.ViewHolder> {
    private String salesLabel;
    private String returnLabel;

    public CountryAdapter(Context context) {
        super(context);
        // Captions are resolved only here, so rows keep this text even if the lookup would later
        // return something different. That stays true until a new adapter is built.
        salesLabel = DbLookup.translateOrDefault("sales", 2131624782) + ": ";
        returnLabel = DbLookup.translateToCn("return") + ": ";
    }

    @Override
    protected void bindItem(ViewHolder holder, SaleMoneyList bean, int position) {
        holder.tv_sales_money_tag.setText(salesLabel);
        holder.tv_return_money_tag.setText(returnLabel);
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
                // The addition happens before the string concatenation, so position 4 shows "5",
                // not "41".
                holder.tv_rank.setText(position + 1 + "");
                break;
        }

        // An id of "-1" marks a row that does nothing when tapped: its arrow is hidden here, and
        // the click handler below ignores it too.
        if ("-1".equals(bean.getCountry_id())) {
            holder.iv_click.setVisibility(View.GONE);
        } else {
            holder.iv_click.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and "" alike, so the district name is used only when it
        // has text. Otherwise the country name is shown.
        if (TextUtils.isEmpty(bean.getDistrict_name())) {
            holder.tv_country_name.setText(bean.getCountry_name());
        } else {
            holder.tv_country_name.setText(bean.getDistrict_name());
        }


        // The currency symbol is appended directly after the amount, with no space between them.
        holder.tv_sale_money.setText(bean.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        holder.tv_return_money.setText(bean.getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        holder.tv_rate.setText(bean.getDml_sales_share() + "%");

        // The listener is attached only if one was set before this row was bound. The click
        // reports the position captured at bind time.
        if (clickListener != null) {
            holder.rl_data.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (!"-1".equals(bean.getCountry_id())) {
                        clickListener.onProgress(position);
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427501, parent, false);
        return new ViewHolder(view);
    }

    private DownloadProgressListener clickListener;

    public void setClickListener(DownloadProgressListener clickListener) {
        this.clickListener = clickListener;
    }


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
        @BindView(R.id.tv_sales_money_tag)
        public TextView tv_sales_money_tag;
        @BindView(R.id.tv_return_money_tag)
        public TextView tv_return_money_tag;
        @BindView(R.id.tv_return_money)
        public TextView tv_return_money;
        @BindView(R.id.tv_rate)
        public TextView tv_rate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
