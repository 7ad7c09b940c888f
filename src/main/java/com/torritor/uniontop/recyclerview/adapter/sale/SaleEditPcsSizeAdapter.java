/*
 * Lists the size rows of one product within a sale for editing, each row showing a size name, a
 * count formula, a price with any discount and the resulting amount. The caller builds the adapter
 * with the sale and product ids, then calls setData with the rows and a swipe flag and setListener
 * to receive row events. Both are read only at bind time, so they should be set before the list is
 * shown or refreshed. onCreateViewHolder picks one of two row layouts from a global product flag,
 * and onBindViewHolder routes each holder to the matching bind method by its class. Both bind
 * methods compute the amount with the same discount rule and report swipe-delete and row taps to
 * the listener with the sale id, product id and row position.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleClothEditPCSSizeHolder;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleEditPCSSizeHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

/**
 * 单件尺码适配器。
 */
public class SaleEditPcsSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int saleId;
    private int productId;
    private boolean editable;
    /**
     * Rows to show, kept by reference as passed in; null is allowed and gives an empty list.
     */
    private List<SaleDetail> details;
    /**
     * Applied to each row's swipe layout on bind, so turning it off stops every row from being
     * swiped open to reach the delete button.
     */
    private boolean swipeEnabled;

    /**
     * Receives delete and row-tap events; while it is null, taps do nothing and a delete tap also
     * leaves the swipe layout open.
     */
    private SaleProductAdapter2.ProductListener listener;

    public SaleEditPcsSizeAdapter(Context context, int saleId, int productId, boolean editable) {
        this.context = context;
        this.saleId = saleId;
        this.productId = productId;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    /**
     * Only replaces the fields; nothing here notifies the RecyclerView, so the caller must trigger
     * a refresh after changing the rows or the swipe flag.
     */
    public void setData(List<SaleDetail> details, boolean swipeEnabled) {
        this.details = details;
        this.swipeEnabled = swipeEnabled;
    }

    public void setListener(SaleProductAdapter2.ProductListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class fixed in onCreateViewHolder decides which bind method runs; a holder of
        // neither class is left unbound.
        if (holder instanceof SaleEditPCSSizeHolder) {
            bindSizeItem((SaleEditPCSSizeHolder) holder, position);
            return;
        }
        if (holder instanceof SaleClothEditPCSSizeHolder) {
            bindClothSizeItem((SaleClothEditPCSSizeHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and the choice rests on a global flag, so every row in the list uses
        // the same layout, the cloth layout when the flag is set.
        if (ProductFlags.isProductTypeSingle()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rv_sale_edit_pcs_cloth_size, parent, false);
            return new SaleClothEditPCSSizeHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_sale_edit_pcs_size, parent, false);
        return new SaleEditPCSSizeHolder(view);
    }

    /**
     * 普通样式：尺码明细。
     */
    private void bindSizeItem(final SaleEditPCSSizeHolder holder, final int position) {
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_size_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));

        SaleDetail detail = details.get(position);
        //尺寸名称
        if (ProductFlags.isIndustryWithSalesRatio()) {
            holder.tv_item_edit_pcs_size_name.setText("");
        } else {
            String size_name = detail.getSize_name();
            // Rows without a stored size name fall back to a lookup by size id, parsed as a long.
            if (StringUtils.isEmpty(size_name)) {
                size_name = DbLookup.getSizeNameById(Long.valueOf(NumberUtils.parseLong(detail.getSize_id())));
            }
            holder.tv_item_edit_pcs_size_name.setText(size_name);
        }

        String price = StringUtils.formatNumber(detail.getPrice());
        String sumPer = StringUtils.formatNumber(detail.getSelectVolume());

        String sumAmount;//数量
        String sumAmount2;//计算金额用的数量
        // The shown quantity and the quantity used for money differ only in sales-ratio mode,
        // where the money quantity is per_quantity times the selected volume, e.g. 20 per unit
        // with 3 selected gives 60.
        if (ProductFlags.isIndustryWithSalesRatio()) {
            sumAmount = StringUtils.formatNumber(detail.getPer_quantity());
            sumAmount2 = DecimalUtils.multiply(detail.getPer_quantity(), detail.getSelectVolume());
        } else {
            sumAmount = StringUtils.formatNumber(detail.getSum_qua());
            sumAmount2 = StringUtils.formatNumber(detail.getSum_qua());
        }

        String money;//金额

        holder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
        if (ProductFlags.isIndustryWithSalesRatio()) {
            // Formula text with trailing zeros trimmed: in sales-ratio mode selected x per-unit =
            // product, such as 3x20=60; otherwise selected/total, such as 3/60.
            holder.tv_item_edit_pcs_format_num.setText(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(sumPer)) + "x" + NumberUtils.trimTrailingZeros(StringUtils.toNumberString(sumAmount)) + "=" + NumberUtils.trimTrailingZeros(DecimalUtils.multiply(sumPer, detail.getPer_quantity())));
        } else {
            holder.tv_item_edit_pcs_format_num.setText(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(sumPer)) + "/" + NumberUtils.trimTrailingZeros(StringUtils.toNumberString(sumAmount)));
        }

        // A discount that parses to zero means full price, so the amount is quantity x price and
        // the price label shows the plain price.
        if (NumberUtils.parseFloat(detail.getDiscount()) == 0.00f) {
            money = DecimalUtils.multiply(sumAmount2, price);
            holder.tv_item_edit_pcs_size_num.setText(price);
        } else {
            // The discount is a percent off, turned into the factor (100 - discount) / 100: for
            // quantity 4, price 50 and discount 10 the amount is 4 x 0.9 x 50 = 180 and the label
            // reads 50-10%.
            String discount = DecimalUtils.subtract("100", detail.getDiscount() + "");
            discount = DecimalUtils.divide(discount, "100");
            money = DecimalUtils.multiplyThree(sumAmount2, discount, price);
            holder.tv_item_edit_pcs_size_num.setText(price + "-" + NumberUtils.trimTrailingZeros(detail.getDiscount()) + "%");
        }
        holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(money));

        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_edit_pcs_size.close();
                    // The position passed is the one this row was bound with; the listener
                    // resolves the row from it together with the two ids.
                    listener.onPieceChanged(saleId, productId, position);
                }
            }
        });

        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A tap on the row body, as opposed to the swiped delete button, is reported
                    // as onRollsChanged.
                    listener.onRollsChanged(saleId, productId, position);
                }
            }
        });

    }

    /**
     * 布匹样式：单件尺码明细。
     */
    private void bindClothSizeItem(final SaleClothEditPCSSizeHolder holder, final int position) {
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_size_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        //是否显示分割线
        ViewUtils.setVisibleOrGone(holder.iv_item_edit_pcs_line, (position != 0));

        SaleDetail detail = details.get(position);
        String price = StringUtils.formatNumber(detail.getPrice());
        String sumPer = StringUtils.formatNumber(detail.getSelectVolume());
        String sumAmount;//数量
        String money;//金额
        // Both color views get the name; the mode branch below decides which one is visible.
        holder.tv_item_edit_pcs_color_name.setText(detail.getColor_name());
        holder.tv_item_edit_pcs_color_name2.setText(detail.getColor_name());
        //尺寸名称
        if (ProductFlags.isIndustryWithSalesRatio()) {
            // In sales-ratio mode the size name is hidden and the first color view is shown; the
            // amount is per_quantity x selected volume, e.g. 20 x 3 = 60, the rolls view reads
            // 3x20 and the count view shows 60.
            holder.tv_item_edit_pcs_size_name.setText("");
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_pcs_size_name, false);
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_pcs_color_name, true);
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_pcs_color_name2, false);
            String perQuantity = StringUtils.formatNumber(detail.getPer_quantity());
            sumAmount = DecimalUtils.multiply(perQuantity, sumPer);
            // Same discount rule as the plain layout: zero keeps the plain price, otherwise (100 -
            // discount) / 100 scales the amount.
            if (NumberUtils.parseFloat(detail.getDiscount()) == 0.00f) {
                money = DecimalUtils.multiply(sumAmount, price);
                holder.tv_item_edit_pcs_size_price.setText(price);
            } else {
                String discount = DecimalUtils.subtract("100", detail.getDiscount() + "");
                discount = DecimalUtils.divide(discount, "100");
                money = DecimalUtils.multiplyThree(sumAmount, discount, price);
                holder.tv_item_edit_pcs_size_price.setText(price + "-" + NumberUtils.trimTrailingZeros(detail.getDiscount()) + "%");
            }
            holder.tv_item_edit_pcs_size_rolls.setText(StringUtils.formatNumber(sumPer) + "x" + NumberUtils.trimTrailingZeros(StringUtils.toNumberString(perQuantity)));
            holder.tv_item_edit_pcs_size_num.setText(sumAmount);
            holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(money));
        } else {
            // Without sales ratio the size name is shown, falling back to a lookup by id, and the
            // second color view is used instead of the first.
            String size_name = detail.getSize_name();
            if (StringUtils.isEmpty(size_name)) {
                size_name = DbLookup.getSizeNameById(Long.valueOf(NumberUtils.parseLong(detail.getSize_id())));
            }
            holder.tv_item_edit_pcs_size_name.setText(size_name);
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_pcs_color_name, false);
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_pcs_color_name2, true);
            // Both the shown count and the quantity used for money come from sum_qua here.
            sumAmount = StringUtils.formatNumber(detail.getSum_qua());
            String sumAmount2 = StringUtils.formatNumber(detail.getSum_qua());

            // The rolls count is visible only when the selected volume parses above zero.
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_pcs_size_rolls, (NumberUtils.parseFloat(sumPer) > 0));
            holder.tv_item_edit_pcs_size_rolls.setText(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(sumPer)));
            if (NumberUtils.parseFloat(detail.getDiscount()) == 0.00f) {
                money = DecimalUtils.multiply(sumAmount2, price);
                holder.tv_item_edit_pcs_size_price.setText(price);
            } else {
                String discount = DecimalUtils.subtract("100", detail.getDiscount() + "");
                discount = DecimalUtils.divide(discount, "100");
                money = DecimalUtils.multiplyThree(sumAmount2, discount, price);
                holder.tv_item_edit_pcs_size_price.setText(price + "-" + NumberUtils.trimTrailingZeros(detail.getDiscount()) + "%");
            }
            holder.tv_item_edit_pcs_size_num.setText(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(sumAmount)));
            holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(money));
        }

        // Delete and row-tap handling are the same as in the plain layout.
        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_edit_pcs_size.close();
                    listener.onPieceChanged(saleId, productId, position);
                }
            }
        });

        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRollsChanged(saleId, productId, position);
                }
            }
        });

    }

}
