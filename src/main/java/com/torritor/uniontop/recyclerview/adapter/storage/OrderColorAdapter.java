/*
 * Shows one row per colour specification of a single product, each with a capability value, a
 * selected quantity and buttons to step, type, copy or delete it. The list arrives through
 * setData, and bindColorItem installs click handlers that send each action to a QuantityListener
 * keyed by row position, or, when none is set, to a ProductActionListener keyed by productIndex
 * and position. The read flag decides whether a row can be swiped and how the quantity text is
 * laid out. Deletion is confirmed through a HintDialog and only reaches the ProductActionListener.
 */
package com.torritor.uniontop.recyclerview.adapter.storage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.product.OrderColorList;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.order.OrderAddProductPresenter.ProductActionListener;
import com.torritor.uniontop.order.OrderProductPresenter.QuantityListener;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderAddProductPProductItemHolder;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.List;

/**
 * 颜色规格列表适配器
 */
class OrderColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderColorList> colorList;
    /**
     * When true, swiping is disabled and the capability is shown as read-only text instead of in
     * the name field.
     */
    private boolean read;
    /**
     * Index of the owning product, passed first to every ProductActionListener call so the
     * receiver can find the colour inside the right product.
     */
    private int productIndex;

    /**
     * Takes precedence over callback for step, ditto and typed-input actions; delete never uses
     * it.
     */
    private QuantityListener itemListener;
    private ProductActionListener callback;


    /**
     * colorList starts null, so getItemCount returns 0 until setData is called.
     */
    public OrderColorAdapter(Context context, boolean read, int productIndex) {
        this.context = context;
        this.read = read;
        this.productIndex = productIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates no other holder type, so every row goes through
        // bindColorItem.
        if (holder instanceof OrderAddProductPProductItemHolder) {
            bindColorItem((OrderAddProductPProductItemHolder) holder, position);
        }
    }

    /**
     * Listeners are reinstalled on every bind, and each anonymous listener captures position as it
     * was at bind time, so it reports the index the row had when last bound.
     */
    private void bindColorItem(final OrderAddProductPProductItemHolder holder, final int position) {
        holder.tv_item_add_pc_product_item_ditto.setText(DbLookup.translateOrDefault("Ditto", 2131624232));
        holder.tv_item_add_pc_product_item_delete.setText(DbLookup.translateOrDefault("delete", 2131624209));
        // In read mode the swipe container cannot be opened.
        holder.sml_item_add_pc_product_item.setSwipeEnable(!read);

        // The divider above the first row is hidden so the list has no leading line.
        if (position == 0) {
            holder.iv_item_add_pc_product_item_line.setVisibility(View.GONE);
        }

        OrderDetailProduct color = colorList.get(position).getColor();
        // The formatted capability is reused as the row label, the format text and the right-hand
        // factor of the box quantity text.
        String name = StringUtils.formatDecimal(color.getDml_capability());

        if (read) {
            holder.tv_item_add_pc_product_item_name.setVisibility(View.INVISIBLE);
            holder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
            holder.tv_item_add_pc_product_item_format_num.setText(name);
            // In box quantity mode the row reads count times capability, e.g. a quantity formatted
            // as "3" and a capability formatted as "12" give "3x12"; otherwise only the capability
            // text is shown.
            if (OrderProductHelper.getQuantityMode().equals(OrderProductHelper.getBoxQuantityMode())) {
                holder.tv_item_add_pc_product_item_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pc_product_item_quantity.setText(StringUtils.formatQuantity(color.getQuantity()) + "x" + name);
            } else {
                holder.tv_item_add_pc_product_item_quantity.setVisibility(View.GONE);
                holder.tv_item_add_pc_product_item_format_num.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_item_add_pc_product_item_quantity.setVisibility(View.GONE);
            holder.tv_item_add_pc_product_item_name.setVisibility(View.VISIBLE);
            holder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
            holder.tv_item_add_pc_product_item_name.setText(name);
            // A single colour in edit mode gets a fixed swipe container height of 80 dp, converted
            // to pixels for the current screen.
            if (colorList.size() == 1) {
                ViewGroup.LayoutParams params = holder.sml_item_add_pc_product_item.getLayoutParams();
                params.height = DimensionUtils.dpToPx(80.0f);
                holder.sml_item_add_pc_product_item.setLayoutParams(params);
            }
        }

        // A mantissa of exactly "2" is the only value that shows the tail box icon.
        if (color.getMantissa().equals("2")) {
            holder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.GONE);
        }

        holder.tv_item_add_pc_product_item_select_num.setText(StringUtils.formatDecimal(color.getDml_quantity()));
        // A hidden ditto button uses INVISIBLE rather than GONE, so its space is kept and the
        // neighbouring views do not shift.
        if (color.isShow_ditto()) {
            holder.tv_item_add_pc_product_item_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pc_product_item_ditto.setVisibility(View.INVISIBLE);
        }

        // Tapping the row body counts as +1, the same as the add button below.
        holder.rl_item_add_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorQuantityChanged(position, "1");
                } else if (callback != null) {
                    callback.addColorQuantity(productIndex, position, "1");
                }
            }
        });

        holder.iv_item_add_pc_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorQuantityChanged(position, "-1");
                } else if (callback != null) {
                    callback.addColorQuantity(productIndex, position, "-1");
                }
            }
        });

        // The TextView showing the count is passed along, so the receiver gets the view holding
        // the value being typed in.
        holder.tv_item_add_pc_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorQuantityClick(holder.tv_item_add_pc_product_item_select_num, position);
                } else if (callback != null) {
                    callback.inputColorQuantity(holder.tv_item_add_pc_product_item_select_num, productIndex, position);
                }
            }
        });

        holder.iv_item_add_pc_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorQuantityChanged(position, "1");
                } else if (callback != null) {
                    callback.addColorQuantity(productIndex, position, "1");
                }
            }
        });

        holder.tv_item_add_pc_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorDittoClick(position);
                } else if (callback != null) {
                    callback.colorDitto(productIndex, position);
                }
            }
        });

        // The swipe container is closed before the dialog appears, so the row is back in place
        // whatever the user chooses.
        holder.tv_item_add_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sml_item_add_pc_product_item.close();

                showDeleteDialog(position);
            }
        });
    }

    /**
     * Only the confirm button deletes, and only through callback; with no callback set, confirming
     * has no effect.
     */
    public void showDeleteDialog(final int position) {
        new HintDialog(context)
                .setMessage(DbLookup.translateOrDefault("Delete this specification?", 2131624215))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.deleteColor(productIndex, position);
                        }
                    }
                })
                .show();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, because RecyclerView attaches
        // rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_p_product, parent, false);
        return new OrderAddProductPProductItemHolder(v);
    }

    @Override
    public int getItemCount() {
        return colorList == null ? 0 : colorList.size();
    }

    public void setItemListener(QuantityListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setData(List<OrderColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    public void setCallback(ProductActionListener callback) {
        this.callback = callback;
    }
}
