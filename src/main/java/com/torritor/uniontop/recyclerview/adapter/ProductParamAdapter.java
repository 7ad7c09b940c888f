/*
 * Shows the detail rows (SaleDetail) for a product in a quantity editor, with the text and the
 * layout set by the ProductFlags modes. Every button press is passed to a CellActionListener along
 * with the adapter's type and the row position. In industry mode the listener is asked to bind the
 * number cell for editing; otherwise it gets a step of +1 or -1. The layout is chosen in
 * onCreateViewHolder, and the text is filled in bindItem.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.product.filter.ProductInfoPresenter.CellActionListener;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.ProductParamHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

public class ProductParamAdapter extends BaseListAdapter<SaleDetail, ProductParamHolder> {

    /**
     * This value is passed back unchanged in every listener call so the listener can tell which
     * list a row belongs to.
     */
    private int type;
    /**
     * Clicks are ignored while this is null, except on the ditto button, whose handler calls it
     * without a null check.
     */
    private CellActionListener quantityListener;

    public ProductParamAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void bindItem(ProductParamHolder holder, SaleDetail item, int position) {
        // The divider line is hidden only on the last row. It is set again in both cases because
        // holders are reused.
        if (position == items.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // In sales-ratio mode the number cell is widened to 94dp. It shows volume times
        // per-quantity; for example, a volume of "2" and a per-quantity of "6" give params "2x6"
        // and a number of 12.
        if (ProductFlags.isIndustryWithSalesRatio()) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.num_tv.getLayoutParams();
            param.width = DimensionUtils.dpToPx(94);
            holder.num_tv.setLayoutParams(param);
            // If either value is empty, the params text is cleared so that a recycled row does not
            // keep the old text.
            if (TextUtils.isEmpty(item.getSelectVolume()) || TextUtils.isEmpty(item.getPer_quantity())) {
                holder.params_tv.setText("");
            } else {
                holder.params_tv.setText(NumberUtils.trimTrailingZeros(item.getSelectVolume()) + "x" + NumberUtils.trimTrailingZeros(item.getPer_quantity()));
            }
            String sRatioQuantity = DecimalUtils.multiply(item.getSelectVolume(), item.getPer_quantity());
            holder.num_tv.setText(StringUtils.formatNumber(sRatioQuantity));
        } else {
            // Outside ratio mode, the params column shows the size name and the number shows
            // "selected/sum" in industry mode or just the sum otherwise.
            holder.ditto_tv.setText(DbLookup.translateOrDefault("Ditto", R.string.Ditto));
            holder.params_tv.setText(item.getSize_name());
            if (ProductFlags.isIndustryEnabled()) {
                holder.num_tv.setText(StringUtils.formatNumber(item.getSelectVolume()) + "/" + StringUtils.formatNumber(item.getSum_qua()));
            } else {
                holder.num_tv.setText(StringUtils.formatNumber(item.getSum_qua()));
            }
        }
        // The ditto button is hidden on every bind, after any text is set above. INVISIBLE keeps
        // its space in the layout.
        holder.ditto_tv.setVisibility(View.INVISIBLE);
        holder.ditto_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this adapter's type and the row position to copyLastQuantity.
                quantityListener.copyLastQuantity(type, position);
            }
        });
        if (ProductFlags.isIndustryEnabled()) {
            String volume = StringUtils.formatNumber(item.getVolume()) + DbLookup.translateOrDefault("volume",R.string.volume);
            String quantity = StringUtils.formatNumber(item.getQuantity());
            // Industry mode builds "<volume><volume label>  <quantity>" and then appends the meter
            // label.
            holder.quantity_tv.setText(StringUtils.formatNumber((volume + "  " + quantity)) + DbLookup.translateOrDefault("meter",R.string.meter));
        } else if (ProductFlags.isStorageFormat2()) {
            holder.quantity_tv.setText(StringUtils.formatNumber(item.getQuantity()) + "x" + StringUtils.formatCapability(item.getCapability()));
            // A mantissa of 2 adds the tip icon to the right of the text. setBounds is needed
            // because setCompoundDrawables uses the drawable's own bounds. The else branch clears
            // the icon so that a reused row does not keep it.
            if (item.getMantissa() == 2) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_tip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.quantity_tv.setCompoundDrawables(null, null, drawable, null);
            } else {
                holder.quantity_tv.setCompoundDrawables(null, null, null, null);
            }
        } else {
            holder.quantity_tv.setText(StringUtils.formatNumber(item.getQuantity()));
        }
        // Ratio mode always ends with an empty quantity text, whatever the branch above wrote.
        if (ProductFlags.isIndustryWithSalesRatio()) {
            holder.quantity_tv.setText("");
        }
        holder.add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quantityListener != null) {
                    if (ProductFlags.isIndustryEnabled()) {
                        // In industry mode, add, subtract and a row tap all hand the number cell
                        // to the listener instead of changing the count.
                        quantityListener.bindCell(holder.num_tv, type, position);
                    } else {
                        // A step of +1; the subtract button below sends -1, and a tap on the row
                        // also sends +1.
                        quantityListener.onQuantityChanged(type, position, 1);
                    }

                }
            }
        });
        holder.sub_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quantityListener != null) {
                    if (ProductFlags.isIndustryEnabled()) {
                        quantityListener.bindCell(holder.num_tv, type, position);
                    } else {
                        quantityListener.onQuantityChanged(type, position, -1);
                    }
                }
            }
        });
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quantityListener != null) {
                    if (ProductFlags.isIndustryEnabled()) {
                        quantityListener.bindCell(holder.num_tv, type, position);
                    } else {
                        quantityListener.onQuantityChanged(type, position, 1);
                    }
                }
            }
        });
        holder.num_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quantityListener != null) {
                    // A tap on the number always binds the cell, whatever the mode.
                    quantityListener.bindCell(holder.num_tv, type, position);
                }
            }
        });
    }

    @Override
    public ProductParamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        // The layout is chosen when the holder is created: industry-with-size without sales ratio
        // uses the hardware-rates layout. Both layouts must contain every view that
        // ProductParamHolder and bindItem use.
        if (ProductFlags.isIndustryWithSize() && !ProductFlags.isIndustryWithSalesRatio()) {
            inflate = LayoutInflater.from(context).inflate(R.layout.adapter_product_hardware_rates, parent, false);

        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.product_param_item, parent, false);
        }
        return new ProductParamHolder(inflate);
    }

    public void setQuantityListener(CellActionListener quantityListener) {
        this.quantityListener = quantityListener;
    }

}
