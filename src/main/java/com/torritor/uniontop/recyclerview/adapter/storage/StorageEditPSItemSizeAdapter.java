/*
 * Shows one size line for each entry of a colour's size list in the order edit screen, with price,
 * quantity, amount and an optional swipe-to-delete action. The enclosing adapter gives
 * parentPosition and the clickable flag at construction, and gives the list and the swipe flag
 * through setData. Taps report both the parent position and this row's position to an
 * OrderItemListener.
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
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditPSItemSizeHolder;
import com.torritor.uniontop.order.OrderEditPresenter.OrderItemListener;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

/**
 * 编辑订单界面适配器
 */
class StorageEditPSItemSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderColorList> items;
    private boolean clickable;//item是否响应点击事件 上一层传递过来的
    private OrderItemListener listener;
    /**
     * Index of the owning item in the enclosing list, sent back in every callback next to this
     * row's own position.
     */
    private int parentPosition;
    private boolean swipeEnabled;

    public StorageEditPSItemSizeAdapter(Context context, int parentPosition, boolean clickable) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.clickable = clickable;
    }

    /**
     * Always does a full refresh; the swipe flag applies to rows bound from then on.
     */
    public void setData(List<OrderColorList> items, boolean swipeEnabled) {
        this.items = items;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof StorageEditPSItemSizeHolder)
            bindSizeItem((StorageEditPSItemSizeHolder) viewHolder, position);
    }

    /**
     * The first row hides its separator line, and a list with a single size gets a fixed row
     * height of 80dp.
     */
    private void bindSizeItem(StorageEditPSItemSizeHolder viewHolder, final int position) {
        viewHolder.sml_item_edit_ps_size.setSwipeEnable(swipeEnabled);
        viewHolder.tv_item_edit_ps_size_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        if (position == 0)
            viewHolder.iv_item_edit_ps_size_line.setVisibility(View.GONE);
        if (items.size() == 1) {
            ViewGroup.LayoutParams params = viewHolder.ll_item_edit_ps_size.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80.0F);
            viewHolder.ll_item_edit_ps_size.setLayoutParams(params);
        }
        // The name comes from the size record; when it is empty, the name is looked up in DbLookup
        // by size_id, parsed to a long.
        OrderDetailProduct product = items.get(position).getColor();
        String sizeName = product.getSize_name();
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = DbLookup.getSizeNameById(NumberUtils.parseLong(product.getSize_id()));
        }
        viewHolder.tv_item_edit_ps_size_name.setText(sizeName);

        // There are two layouts. When storage format is above 1, the first line shows the price
        // alone, a second line shows quantity ｘ capability, and the amount comes from
        // multiplyThree over all three. Otherwise the second line is hidden, the first line reads
        // price ｘ quantity, and the amount uses only those two; a formatted price of 5 and
        // quantity of 4 give 5ｘ4.
        String price = StringUtils.formatNumber(product.getDml_price());
        String num = StringUtils.formatNumber(product.getDml_quantity());
        String box = StringUtils.formatNumber(product.getDml_capability());
        String numAndBox = price;
        String money;
        if (SaleFlags.hasStorageFormatAbove1()) {
            viewHolder.tv_item_edit_ps_amount_box_num.setVisibility(View.VISIBLE);
            viewHolder.tv_item_edit_ps_amount_box_num.setText(num + "ｘ" + box);
            money = DecimalUtils.multiplyThree(price, num, box);
            // The tail-box icon is shown only for a row whose mantissa is "2", and hidden otherwise.
            viewHolder.iv_item_edit_ps_format_tail_box.setVisibility("2".equals(product.getMantissa()) ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.tv_item_edit_ps_amount_box_num.setVisibility(View.GONE);
            money = DecimalUtils.multiply(price, num);
            numAndBox = price + "ｘ" + num;
        }
        viewHolder.tv_item_edit_ps_size_num.setText(numAndBox);
        viewHolder.tv_item_edit_ps_size_money.setText(StringUtils.formatMoney(money));
        // Listeners are attached only when the parent passed clickable. A row tap asks to edit
        // this size with -1 as the third argument, and delete closes the swipe layout before it
        // reports onDeleteSpec. Without a listener, neither tap does anything.
        if (this.clickable) {
            viewHolder.ll_item_edit_ps_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditSize(parentPosition, position, -1);
                    }
                }
            });
            viewHolder.tv_item_edit_ps_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        viewHolder.sml_item_edit_ps_size.close();
                        listener.onDeleteSpec(parentPosition, position);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_ps_size, viewGroup, false);  // 创建一个View
        return new StorageEditPSItemSizeHolder(view);   // 创建一个ViewHolder

    }

}
