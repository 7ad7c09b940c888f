/*
 * Shows the size specifications of one size group within a product, building an order-style row or
 * a storage-style row according to isOrderMode, which is set once in the constructor. Each row
 * shows a size name, looked up by id when the stored name is blank, an optional capability and
 * tail box, a selected quantity, and buttons to step, type, copy or delete it. Actions go to the
 * QuantityListener, keyed by groupIndex and position, only when one is set and isOrderMode is
 * true. Otherwise they go to the ProductActionListener, which also receives productIndex. Deletion
 * always goes through the ProductActionListener after a HintDialog confirmation.
 */
package com.torritor.uniontop.recyclerview.adapter.storage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.order.OrderAddProductPresenter.ProductActionListener;
import com.torritor.uniontop.order.OrderProductPresenter.QuantityListener;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderAddProductPCSAddSizeHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageAddProductPCSSizeHolder;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.List;

/**
 * 尺码规格适配器
 */
public class OrderSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Receives actions keyed by productIndex, groupIndex and position, and is the only receiver
     * for deletes; both delete buttons do nothing while it is null.
     */
    private ProductActionListener callback;

    /**
     * Consulted only when isOrderMode is true; in storage mode it is ignored even if set.
     */
    private QuantityListener itemListener;


    private List<OrderSizeList> sizeList;
    private int productIndex;
    /**
     * Position of this group among the product's size groups; with a row position it locates one
     * size, and group 0 is the one whose first order-style row hides its divider.
     */
    private int groupIndex;
    /**
     * Selects the row layout in onCreateViewHolder and whether itemListener may receive actions.
     */
    private boolean isOrderMode;

    /**
     * sizeList stays null until setData, so the adapter reports no rows before then.
     */
    public OrderSizeAdapter(Context context, int productIndex, int groupIndex, boolean isOrderMode) {
        this.context = context;
        this.productIndex = productIndex;
        this.groupIndex = groupIndex;
        this.isOrderMode = isOrderMode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type here mirrors the layout chosen from isOrderMode in onCreateViewHolder.
        if (holder instanceof StorageAddProductPCSSizeHolder) {
            bindStorageSizeItem((StorageAddProductPCSSizeHolder) holder, position);
        } else if (holder instanceof OrderAddProductPCSAddSizeHolder) {
            bindAddSizeItem((OrderAddProductPCSAddSizeHolder) holder, position);
        }
    }

    /**
     * 绑定订单新增尺码项
     */
    private void bindAddSizeItem(final OrderAddProductPCSAddSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_add_size_ditto.setText(DbLookup.translateOrDefault("Ditto", 2131624232));
        holder.tv_item_add_pcs_add_size_delete.setText(DbLookup.translateOrDefault("delete", 2131624209));

        // Only the first row of the first group hides its divider, so stacked groups show one
        // continuous list; the else branch resets recycled holders to VISIBLE.
        if (groupIndex == 0 && position == 0) {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.VISIBLE);
        }

        // Order-style rows always have swiping off, unlike storage rows, which always enable it.
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);

        holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
        OrderDetailProduct sizes = sizeList.get(position).getSizes();
        String sizeName = sizes.getSize_name();
        // A blank stored name falls back to a lookup by the size id parsed as a long.
        if (StringUtils.isBlank(sizeName)) {
            sizeName = DbLookup.getSizeNameById(NumberUtils.parseLong(sizes.getSize_id()));
        }
        holder.tv_item_add_pcs_add_size_name.setText(sizeName);

        // With the storage format flag on, box mode reads count times capability, e.g. quantity
        // "3" and capability "12" give "3x12"; with it off, box mode shows only the count, e.g.
        // "3".
        if (SaleFlags.hasStorageFormatAbove1()) {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            // The format number is filled in but kept GONE, so the capability is only visible
            // through the box quantity text.
            holder.tv_item_add_pcs_add_size_format_num.setVisibility(View.GONE);
            holder.tv_item_add_pcs_add_size_format_num.setText(sizes.getDml_capability());

            // The tail box icon is switched on or off here. Only a mantissa of "2" shows it,
            // and the mantissa must not be null.
            if (sizes.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.GONE);
            }

            if (OrderProductHelper.getQuantityMode().equals(OrderProductHelper.getBoxQuantityMode())) {
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatQuantity(sizes.getQuantity()) + "x" + sizes.getDml_capability());
            } else {
                // Outside box mode the quantity text is hidden, undoing the VISIBLE set before the
                // branch.
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.GONE);
            }

        } else {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            if (OrderProductHelper.getQuantityMode().equals(OrderProductHelper.getBoxQuantityMode())) {
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatQuantity(sizes.getQuantity()));
            } else {
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.GONE);
            }
        }

        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatDecimal(sizes.getDml_quantity()));
        // A hidden ditto button uses INVISIBLE so its space stays reserved and the row layout does
        // not shift.
        if (sizes.isShow_ditto()) {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.INVISIBLE);
        }

        // Each handler below uses itemListener only in order mode and falls back to callback
        // otherwise; when neither applies, the tap is ignored.
        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeDittoClick(groupIndex, position);
                } else if (callback != null) {
                    callback.sizeDitto(productIndex, groupIndex, position);
                }
            }
        });

        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityChanged(groupIndex, position, "-1");
                } else if (callback != null) {
                    callback.addSizeQuantity(productIndex, groupIndex, position, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityChanged(groupIndex, position, "1");
                } else if (callback != null) {
                    callback.addSizeQuantity(productIndex, groupIndex, position, "1");
                }
            }
        });

        // Tapping the row body counts as +1, the same as the add button.
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityChanged(groupIndex, position, "1");
                } else if (callback != null) {
                    callback.addSizeQuantity(productIndex, groupIndex, position, "1");
                }
            }
        });

        // The count TextView is handed over so the receiver has the view whose value is being
        // typed in.
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityClick(holder.tv_item_add_pcs_add_size_select_num, groupIndex, position);
                } else if (callback != null) {
                    callback.inputSizeQuantity(holder.tv_item_add_pcs_add_size_select_num, productIndex, groupIndex, position);
                }
            }
        });

        // The null check on callback also ensures that showDeleteSizeDialog's confirm handler has
        // a callback to call.
        holder.tv_item_add_pcs_add_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Closing the swipe container first puts the row back in place before the
                    // dialog opens.
                    holder.sml_item_add_pcs_add_size.close();
                    showDeleteSizeDialog(position);
                }
            }
        });
    }

    /**
     * 绑定入库尺码项
     */
    private void bindStorageSizeItem(final StorageAddProductPCSSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_size_ditto.setText(DbLookup.translateOrDefault("Ditto", 2131624232));
        holder.tv_item_add_pcs_size_delete.setText(DbLookup.translateOrDefault("delete", 2131624209));

        // Storage-style rows can always be swiped, which keeps the delete button reachable.
        holder.sml_item_add_pcs_size.setSwipeEnable(true);

        OrderDetailProduct sizes = sizeList.get(position).getSizes();

        String sizeName = sizes.getSize_name();
        if (StringUtils.isBlank(sizeName)) {
            // Same fallback as the order-style row: a blank name is replaced by a lookup on the
            // parsed size id.
            sizeName = DbLookup.getSizeNameById(NumberUtils.parseLong(sizes.getSize_id()));
        }
        holder.tv_item_add_pcs_size_name.setText(sizeName);

        if (SaleFlags.hasStorageFormatAbove1()) {
            holder.ll_item_add_pcs_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_size_format_num.setText(sizes.getDml_capability());

            // A mantissa other than "2" hides the tail box with INVISIBLE here; the ditto branch
            // below turns that into GONE.
            if (sizes.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.INVISIBLE);
            }

        } else {
            // With the format flag off, the format block is INVISIBLE rather than GONE, so its
            // space in the row stays reserved.
            holder.ll_item_add_pcs_format.setVisibility(View.INVISIBLE);
        }

        holder.tv_item_add_pcs_size_select_num.setText(StringUtils.formatDecimal(sizes.getDml_quantity()));
        // With ditto shown, the format block stacks vertically and aligns right, and a hidden tail
        // box collapses to GONE; without ditto it lies horizontally and centred. Both branches set
        // orientation and gravity so a recycled holder does not keep the other layout.
        if (sizes.isShow_ditto()) {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.VISIBLE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if (!sizes.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.GONE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.CENTER);
        }

        // Routing matches the order-style row: itemListener in order mode, otherwise callback with
        // productIndex added.
        holder.tv_item_add_pcs_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeDittoClick(groupIndex, position);
                } else if (callback != null) {
                    callback.sizeDitto(productIndex, groupIndex, position);
                }
            }
        });

        holder.iv_item_add_pcs_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityChanged(groupIndex, position, "-1");
                } else if (callback != null) {
                    callback.addSizeQuantity(productIndex, groupIndex, position, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityChanged(groupIndex, position, "1");
                } else if (callback != null) {
                    callback.addSizeQuantity(productIndex, groupIndex, position, "1");
                }
            }
        });

        // The row body acts as a +1 button here as well.
        holder.rl_item_add_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityChanged(groupIndex, position, "1");
                } else if (callback != null) {
                    callback.addSizeQuantity(productIndex, groupIndex, position, "1");
                }
            }
        });

        holder.tv_item_add_pcs_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && isOrderMode) {
                    itemListener.onSizeQuantityClick(holder.tv_item_add_pcs_size_select_num, groupIndex, position);
                } else if (callback != null) {
                    callback.inputSizeQuantity(holder.tv_item_add_pcs_size_select_num, productIndex, groupIndex, position);
                }
            }
        });

        // The delete tap is ignored while callback is null, matching the order-style row.
        holder.tv_item_add_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    holder.sml_item_add_pcs_size.close();
                    showDeleteSizeDialog(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which covers the time before setData.
        return sizeList == null ? 0 : sizeList.size();
    }

    /**
     * With the format flag on, the row is described as a specification, otherwise as a size.
     * Confirm calls deleteSize with the position captured when the dialog was opened, and it
     * assumes callback is non-null, which both delete buttons check before calling this.
     */
    public void showDeleteSizeDialog(final int position) {
        String msg;
        if (SaleFlags.hasStorageFormatAbove1()) {
            msg = DbLookup.translateOrDefault("Delete this specification?", 2131624215);
        } else {
            msg = DbLookup.translateOrDefault("Delete this size?", 2131624214);
        }
        HintDialog hintDialog = new HintDialog(context)
                .setMessage(msg)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.deleteSize(productIndex, groupIndex, position);
                    }
                });
        hintDialog.show();
    }

    public void setItemListener(QuantityListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Keeps the given list reference and redraws every row; the group and product indices stay as
     * set in the constructor.
     */
    public void setData(List<OrderSizeList> sizeList) {
        this.sizeList = sizeList;
        notifyDataSetChanged();
    }

    public void setCallback(ProductActionListener callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // isOrderMode picks both the layout and the holder class, and onBindViewHolder later
        // dispatches on that class.
        if (isOrderMode) {
            v = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pcs_add_size, parent, false);
            return new OrderAddProductPCSAddSizeHolder(v);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_size, parent, false);
            return new StorageAddProductPCSSizeHolder(v);
        }
    }
}
