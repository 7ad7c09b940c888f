/*
 * Shows a product's per-colour and per-size stock details in a RecyclerView. Global product flags
 * decide almost everything. onCreateViewHolder uses them to pick one of four layouts and one of
 * two holder types (cloth rows in industry mode, info rows otherwise), and onBindViewHolder routes
 * each detail to the matching bind method. Inside each bind method, the flags again choose which
 * name fills the row, its colour, and how quantity, capability, parts and volume are combined into
 * the number text. Column labels are translated once, in the constructor, so a flag change after
 * construction does not relabel the columns.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.viewholder.ProductClothInfoViewHolder;
import com.torritor.uniontop.recyclerview.viewholder.ProductInfoViewHolder;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

public class ProductInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String altStockLabel = "可销售库存";
    private Context context;
    private List<SaleDetail> details;
    /**
     * Fixed header text placed in the name-tag column of cloth rows.
     */
    private String itemNameTagText = "在途库存";
    /**
     * Translated label for the amount column: "meter" in industry mode, "Quantity" otherwise.
     */
    private String quantityLabel;
    private String volumeLabel;

    public ProductInfoAdapter(Context context) {
        this.context = context;
        // Each label is looked up in the translation table and falls back to the string resource
        // when the table has no entry.
        volumeLabel = DbLookup.translateOrDefault("volume", R.string.volume);
        if (ProductFlags.isIndustryEnabled()) {
            quantityLabel = DbLookup.translateOrDefault("meter", R.string.meter);
        } else {
            quantityLabel = DbLookup.translateOrDefault("Quantity", R.string.quantity);
        }
    }

    /**
     * Fills an industry-mode row. The rolls column appears only in industry mode, and the title
     * row appears only for colour rows that ask for the load title.
     */
    private void bindClothRow(ProductClothInfoViewHolder holder,
                              SaleDetail detail) {
        ViewUtils.setVisibleOrGone(holder.tv_rolls, ProductFlags.isIndustryEnabled());
        ViewUtils.setVisibleOrGone(holder.ll_item_title, detail.isShowLoadTitle() && detail.isColorData());
        holder.tv_item_rolls_tag.setText(volumeLabel);
        holder.tv_item_num_tag.setText(quantityLabel);
        holder.tv_item_name_tag.setText(itemNameTagText);
        // With colours and sizes both enabled, details alternate between colour headers and their
        // sizes. Colour rows get theme-coloured text and the colour name, while size rows get
        // light black text and the size name. Both branches set all three text colours because
        // holders are recycled between the two kinds.
        if (ProductFlags.isProductColorEnabled() && (ProductFlags.isProductSizeEnabled() || ProductFlags.isIndustryWithSize())) {
            if (detail.isColorData()) {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.tv_rolls.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.tv_name.setText(detail.getColor_name());
            } else {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_light_black));
                holder.tv_rolls.setTextColor(context.getResources().getColor(R.color.color_light_black));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.color_light_black));
                holder.tv_name.setText(detail.getSize_name());
            }
        } else if (ProductFlags.isProductColorEnabled()) {
            holder.tv_name.setText(detail.getColor_name());
        } else if (ProductFlags.isProductSizeEnabled() || ProductFlags.isIndustryWithSize()) {
            holder.tv_name.setText(detail.getSize_name());
        }

        // Amount text: a plain quantity in storage format 1, otherwise quantity x capability, with
        // "+parts" appended only when parts is neither null nor "0". For example, quantity 3,
        // capability 12 and parts "5" produce 3x12+5 once each number is formatted.
        if (ProductFlags.isSaleStorageFormat1()) {
            holder.tv_num.setText(StringUtils.formatNumber(detail.getQuantity()));
        } else if (detail.getParts() == null || "0".equals(detail.getParts())) {
            holder.tv_num.setText(StringUtils.formatNumber(detail.getQuantity()) + "x" + StringUtils.formatCapability(detail.getCapability()));
        } else {
            holder.tv_num.setText(StringUtils.formatNumber(detail.getQuantity()) + "x" + StringUtils.formatCapability(detail.getCapability()) + "+" + detail.getParts());
        }
        holder.tv_rolls.setText(StringUtils.formatNumber(detail.getVolume()));
        // A mantissa value of 2 shows the tail marker. INVISIBLE rather than GONE keeps the column
        // width the same on every row.
        if (detail.getMantissa() == 2) {
            holder.iv_tail.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tail.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills a non-industry row. param1 carries the colour or size name, and param2 carries the
     * size only when colour and size are both enabled and a size name exists.
     */
    private void bindInfoRow(ProductInfoViewHolder holder, SaleDetail detail) {
        if (ProductFlags.isProductColorEnabled() && (ProductFlags.isProductSizeEnabled() || ProductFlags.isIndustryWithSize())) {
            holder.param1_tv.setText(detail.getColor_name());
            holder.param1_tv.setTextColor(context.getResources().getColor(R.color.color_black));
            // Visibility is set in both directions because a recycled holder may have hidden
            // param2 for an earlier detail.
            if (TextUtils.isEmpty(detail.getSize_name())) {
                holder.param2_tv.setVisibility(View.GONE);
            } else {
                holder.param2_tv.setVisibility(View.VISIBLE);
            }
            holder.param2_tv.setText(detail.getSize_name());
        } else if (ProductFlags.isProductColorEnabled()) {
            holder.param1_tv.setText(detail.getColor_name());
            holder.param1_tv.setTextColor(context.getResources().getColor(R.color.color_black));
            holder.param2_tv.setVisibility(View.GONE);
        } else if (ProductFlags.isProductSizeEnabled() || ProductFlags.isIndustryWithSize()) {
            holder.param1_tv.setTextColor(context.getResources().getColor(R.color.size_color));
            holder.param1_tv.setText(detail.getSize_name());
            holder.param2_tv.setVisibility(View.GONE);
        }

        if (ProductFlags.isSaleStorageFormat1()) {
            holder.num_tv.setText(StringUtils.formatNumber(detail.getQuantity()));
        } else if (detail.getParts() == null || "0".equals(detail.getParts())) {
            holder.num_tv.setText(StringUtils.formatNumber(detail.getQuantity()) + "x" + StringUtils.formatCapability(detail.getCapability()));
        } else {
            holder.num_tv.setText(StringUtils.formatNumber(detail.getQuantity()) + "x" + StringUtils.formatCapability(detail.getCapability()) + "+" + detail.getParts());
        }
        // Runs after the format branches on purpose: in industry mode it overwrites the amount
        // with volume/quantity, so a volume of 2 and a quantity of 30 read as 2/30.
        if (ProductFlags.isIndustryEnabled()) {
            holder.num_tv.setText(StringUtils.formatNumber(detail.getVolume()) + "/" + StringUtils.formatNumber(detail.getQuantity()));
        }
        // In sales-ratio mode the size text is blanked, although param2 may still be visible.
        if (ProductFlags.isIndustryWithSalesRatio()) {
            holder.param2_tv.setText("");
        }
        if (detail.getMantissa() == 2) {
            holder.iv_tail.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tail.setVisibility(View.INVISIBLE);
        }

    }

    public void setDetails(List<SaleDetail> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type, fixed by the flags in onCreateViewHolder, decides which bind method
        // runs. A holder of any other type is left unbound.
        SaleDetail detail = details.get(position);
        if (holder instanceof ProductInfoViewHolder) {
            bindInfoRow((ProductInfoViewHolder) holder, detail);
        } else if (holder instanceof ProductClothInfoViewHolder) {
            bindClothRow((ProductClothInfoViewHolder) holder, detail);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (ProductFlags.isIndustryEnabled()) {
            if (ProductFlags.isIndustryWithSize()) {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_cloth_info, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_cloth_info_2, parent, false);
            }
            return new ProductClothInfoViewHolder(view);
        } else {
            if (ProductFlags.isIndustryWithSize()) {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_info, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_info_2, parent, false);
            }
            return new ProductInfoViewHolder(view);
        }
    }
}
