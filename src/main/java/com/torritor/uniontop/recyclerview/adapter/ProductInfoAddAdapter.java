/*
 * Builds the rows of a product quantity-entry list where each item is a group of SaleDetail
 * records, and the group's first record supplies its name. There are two row styles. When sale
 * colour and size are both enabled, or industry-with-sales-ratio is on, the row hosts a nested
 * ProductParamAdapter over the whole group and shows the summed quantity. Otherwise the row edits
 * only the first record through add, subtract, ditto and number taps, always with sub-index 0.
 * Every edit is forwarded to a CellActionListener, which the nested adapter also receives, and row
 * visibility is reset on each bind because holders are recycled.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.product.filter.ProductInfoPresenter;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.ProductInfoAddHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoAddAdapter extends BaseListAdapter<List<SaleDetail>, ProductInfoAddHolder> {
    /**
     * Receives every edit action from these rows and is also handed to each nested
     * ProductParamAdapter when a row binds.
     */
    private ProductInfoPresenter.CellActionListener listener;


    public ProductInfoAddAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(final ProductInfoAddHolder holder, List<SaleDetail> details, final int position) {
        // Visibility is reset before any text is set, so the sales-ratio branch below can re-show
        // quantity_tv after this call hides it.
        updateRowVisibility(holder);
        // Each group must hold at least one detail, because its first record names the row and
        // backs single-row edits.
        final SaleDetail first = details.get(0);

        if (ProductFlags.isIndustryWithSalesRatio()) {
            holder.quantity_tv.setVisibility(View.VISIBLE);
            // The first entry of the result is shown with the volume label and the second with the
            // meter label.
            ArrayList<String> list = SaleDetailUtils.getMinQuantityAndVolume(details);
            holder.quantity_tv.setText(StringUtils.formatNumber(list.get(0)) + DbLookup.translateOrDefault("volume", R.string.volume) + "  " + StringUtils.formatNumber(list.get(1)) + DbLookup.translateOrDefault("meter", R.string.meter));
        }

        // This click action only survives in grouped mode, because the single-row branch below
        // replaces the data_layout listener. Industry-with-ratio opens an edit dialog for the
        // first colour, and colour-plus-size adds 1 to sub-item 0.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (ProductFlags.isIndustryEnabled()) {
                    if (ProductFlags.isIndustryWithSalesRatio()) {
                        listener.showEditDialog(first.getColor_id(), first.getColor_name(), position);

                    }
                } else if (ProductFlags.isSaleColorEnabled() && ProductFlags.isSaleSizeEnabled()) {
                    listener.onQuantityChanged(position, 0, 1f);
                }
            }
        });

        if (ProductFlags.isSaleColorEnabled() && ProductFlags.isSaleSizeEnabled()) {
            holder.param_tv.setText(first.getColor_name());
        } else if (ProductFlags.isSaleColorEnabled()) {
            holder.param_tv.setText(first.getColor_name());
        } else if (ProductFlags.isSaleSizeEnabled()) {
            holder.param_tv.setText(first.getSize_name());
            holder.param_tv.setTextColor(context.getResources().getColor(R.color.size_color));
        } else {
            holder.param_tv.setVisibility(View.GONE);
        }
        // Runs after the flag branches; in size-only mode param_tv keeps the size name.
        if (ProductFlags.isSaleColorEnabled() || !ProductFlags.isSaleSizeEnabled()) holder.param_tv.setText(first.getColor_name());
        // Totals are summed as strings through DecimalUtils, starting from "0". A group whose
        // sum_qua values are 2 and 3 gives num "5", and selected volumes are summed the same way.
        String num = "0";
        String vol = "0";
        for (SaleDetail detail : details) {
            num = DecimalUtils.add(num, detail.getSum_qua());
            vol = DecimalUtils.add(vol, detail.getSelectVolume());
        }
        if (ProductFlags.isSaleColorEnabled() && ProductFlags.isSaleSizeEnabled() || ProductFlags.isIndustryWithSalesRatio()) {
            holder.params_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
            // The nested adapter is given this row's position so its quantity callbacks can name
            // both the group and the entry within it.
            ProductParamAdapter productParamAdapter = new ProductParamAdapter(context, position);
            productParamAdapter.setItems(details);
            productParamAdapter.setQuantityListener(listener);
            holder.params_rv.setAdapter(productParamAdapter);

            if (ProductFlags.isIndustryEnabled()) {
                // In industry mode the grouped total reads selected volume over quantity, and
                // otherwise only the quantity total is shown.
                holder.num_tv.setText(NumberUtils.trimTrailingZeros(vol) + "/" + NumberUtils.trimTrailingZeros(num));
            } else {
                holder.num_tv.setText(NumberUtils.trimTrailingZeros(num));
            }

        } else {
            setListener(listener);
            // Ditto stays hidden in single-row mode, although its click action is still wired
            // below.
            holder.ditto_tv.setVisibility(View.INVISIBLE);
            if (ProductFlags.isIndustryEnabled()) {
                holder.quantity_tv.setText(StringUtils.formatNumber(first.getVolume()) + DbLookup.translateOrDefault("volume", R.string.volume) + "  " + StringUtils.formatNumber(first.getQuantity()) + DbLookup.translateOrDefault("meter", R.string.meter));
            } else if (ProductFlags.isStorageFormat2()) {
                // A mantissa of 2 adds the tail icon at the right of the quantity. The icon needs
                // bounds because setCompoundDrawables draws at the bounds the drawable already
                // has.
                if (first.getMantissa() == 2) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_save_tail);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.quantity_tv.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // Clears the icon explicitly so a recycled holder does not keep a previous
                    // row's tail.
                    holder.quantity_tv.setCompoundDrawables(null, null, null, null);
                }
                holder.quantity_tv.setText(StringUtils.formatNumber(first.getQuantity()) + "x" + StringUtils.formatCapability(first.getCapability()));
            } else {
                holder.quantity_tv.setText(StringUtils.formatNumber(first.getQuantity()));
            }
            if (ProductFlags.isIndustryEnabled()) {
                holder.num_tv.setText(StringUtils.formatNumber(StringUtils.formatNumber(first.getSelectVolume()) + "/" + StringUtils.formatNumber(first.getSum_qua())));
            } else {
                holder.num_tv.setText(StringUtils.formatNumber(first.getSum_qua()));
            }
            // In industry mode, add and subtract both open the cell editor on num_tv. Otherwise
            // they change sub-item 0 by +1 or -1.
            holder.add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) return;
                    if (ProductFlags.isIndustryEnabled()) {
                        listener.bindCell(holder.num_tv, position, 0);
                    } else {
                        listener.onQuantityChanged(position, 0, 1f);
                    }
                }
            });
            holder.sub_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) return;
                    if (ProductFlags.isIndustryEnabled()) {
                        listener.bindCell(holder.num_tv, position, 0);
                    } else {
                        listener.onQuantityChanged(position, 0, -1f);
                    }
                }
            });
            holder.ditto_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) return;
                    // Asks the listener to copy the last entered quantity into sub-item 0 of this
                    // group.
                    listener.copyLastQuantity(position, 0);
                }
            });

            holder.num_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) return;
                    listener.bindCell(holder.num_tv, position, 0);
                }
            });
            // A view keeps only one click listener, so this replaces the one set earlier for
            // single-row mode.
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) return;
                    if (ProductFlags.isIndustryEnabled()) {
                        listener.bindCell(holder.num_tv, position, 0);
                    } else {
                        listener.onQuantityChanged(position, 0, 1f);
                    }
                }
            });
        }

    }

    /**
     * Grouped mode hides add and ditto, leaving their space (INVISIBLE), and removes quantity_tv
     * entirely. In sales-ratio mode the subtract button is removed too (GONE). Single-row mode
     * shows the buttons and quantity but drops the nested parameter area.
     */
    private void updateRowVisibility(ProductInfoAddHolder holder) {
        holder.ditto_tv.setText(DbLookup.translateOrDefault("Ditto", R.string.text_ditto));
        if (ProductFlags.isSaleColorEnabled() && ProductFlags.isSaleSizeEnabled() || ProductFlags.isIndustryWithSalesRatio()) {
            holder.add_iv.setVisibility(View.INVISIBLE);
            holder.sub_iv.setVisibility(View.INVISIBLE);
            holder.ditto_tv.setVisibility(View.INVISIBLE);
            holder.quantity_tv.setVisibility(View.GONE);
            holder.param_layout.setVisibility(View.VISIBLE);
            if (ProductFlags.isIndustryWithSalesRatio()) {
                holder.sub_iv.setVisibility(View.GONE);
            }
        } else {
            holder.add_iv.setVisibility(View.VISIBLE);
            holder.sub_iv.setVisibility(View.VISIBLE);
            holder.ditto_tv.setVisibility(View.INVISIBLE);
            holder.quantity_tv.setVisibility(View.VISIBLE);
            holder.param_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public ProductInfoAddHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Industry mode without sizes uses the compact second layout, and every other mode uses
        // the standard one.
        if (ProductFlags.isIndustryEnabled() && !ProductFlags.isIndustryWithSize()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_product_info_add_2, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_product_info_add, parent, false);
        }
        return new ProductInfoAddHolder(view);
    }

    /**
     * Single-row clicks read this field when the tap happens, but nested adapters only receive it
     * at bind time, so a new listener reaches grouped rows after they are rebound.
     */
    public void setListener(ProductInfoPresenter.CellActionListener listener) {
        this.listener = listener;
    }
}
