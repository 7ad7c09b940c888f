/*
 * Shows the size entries under one parent order item, one row per entry. Each row has a colour
 * name, a price and quantity detail, a money total and, when the storage format flag is set, a box
 * count line. The parent's index is fixed at construction. Swipe-delete and row taps report mode,
 * that parent index and the row index to an OrderItemListener. setSizeList stores the list without
 * notifying, so rows change only when the caller refreshes or attaches the adapter afterwards.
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
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.order.OrderEditPresenter;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditCCColorItemHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

class StorageEditCcColorItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int mode;
    private List<OrderSizeList> sizeList;
    private boolean isEditable;
    /**
     * Index of the parent item, distinct from the row index. The onBindViewHolder parameter of the
     * same name shadows it, and the click handlers use this field.
     */
    private int position;

    private OrderEditPresenter.OrderItemListener listener;

    public StorageEditCcColorItemAdapter(Context context, int mode, int position, boolean isEditable) {
        this.context = context;
        this.mode = mode;
        this.position = position;
        this.isEditable = isEditable;
    }

    private void bindColorItem(StorageEditCCColorItemHolder holder,final int index) {
        // Swiping, and with it the delete action, is enabled only when isEditable is true.
        holder.sml_item_edit_cc_color_item.setSwipeEnable(isEditable);
        holder.tv_item_edit_cc_color_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));

        if (index == 0)
            holder.iv_item_edit_cc_line.setVisibility(View.GONE);
        else holder.iv_item_edit_cc_line.setVisibility(View.VISIBLE);
        // A list with exactly one entry gets its row height set to 80dp.
        if (sizeList.size() == 1) {
            ViewGroup.LayoutParams lp1 = holder.ll_item_edit_cc_color_item.getLayoutParams();
            lp1.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_cc_color_item.setLayoutParams(lp1);
        }
        OrderDetailProduct sizeBean = sizeList.get(index).getSizes();
        String color = sizeBean.getColor_name();

        // A blank colour name falls back to a lookup by the parsed colour id.
        if (StringUtils.isEmpty(color)) {
            color = DbLookup.getColorNameById(Long.valueOf(NumberUtils.parseLong(sizeBean.getColor_id())));
        }
        holder.tv_item_edit_cc_color_name.setText(color);
        String price = StringUtils.formatDecimal(sizeBean.getDml_price());
        String pcs = StringUtils.formatDecimal(sizeBean.getDml_quantity());
        String capacity = StringUtils.formatDecimal(sizeBean.getDml_capability());
        String sizeDetail = price + "\uff58" + pcs;

        String totalMon ;
        // With the flag set, the total is pcs × capacity × price, and the box line shows pcs and
        // capacity. For example, 3 × 12 × 2 gives 72. The detail column is then reduced to the
        // price.
        if (SaleFlags.hasStorageFormatAbove1()) {
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_cc_amount_box_num.setText(pcs + "\uff58" + capacity);
            String totalBoxs = DecimalUtils.multiplyThree(pcs,capacity,price);
            // The tail-box marker is shown only for mantissa "2".
            if("2".equals(sizeBean.getMantissa())) {
                holder.iv_item_edit_cc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_cc_format_tail_box.setVisibility(View.GONE);
            }
            totalMon = totalBoxs;
            // with box amounts shown, the number column shows the unit price only
            sizeDetail = price;
        } else {
            // Without the flag, the total is pcs × price, so 3 × 2 gives 6, and the box line is
            // hidden.
            totalMon = DecimalUtils.multiply(pcs,price);
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.GONE);
        }

        holder.tv_item_edit_cc_color_num.setText(sizeDetail);
        holder.tv_item_edit_cc_color_money.setText(StringUtils.formatMoney(totalMon));

        holder.tv_item_edit_cc_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete needs a listener. It closes the swipe menu and then reports the parent
                // position and this row's index.
                if (listener != null) {
                    holder.sml_item_edit_cc_color_item.close();
                    listener.onDeleteSize(mode, position, index);
                }
            }
        });

        holder.ll_item_edit_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // A row tap asks the listener to edit this row's size entry.
                    listener.onEditSize(mode, position, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty.
        return sizeList == null ? 0 : sizeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditCCColorItemHolder) {
            bindColorItem((StorageEditCCColorItemHolder) holder,position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StorageEditCCColorItemHolder(LayoutInflater.from(context).inflate(R.layout.simlinear_edit_ps_item_color_items, parent, false));
    }

    public void setSizeList(List<OrderSizeList> sizeList) {
        this.sizeList = sizeList;
    }

    public void setListener(OrderEditPresenter.OrderItemListener listener) {
        this.listener = listener;
    }
}
