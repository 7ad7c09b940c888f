/*
 * Lists every colour entry as a row inside the single product row that
 * StorageEditAdapter.bindPcProduct shows. Each row shows a colour name, a count text and a money
 * value built from the entry's price, quantity and capability. Which layout the row uses is
 * switched by SaleFlags.hasStorageFormatAbove1(). A row tap reports onEditColorDetail and the
 * delete button reports onDeleteSpec, each with the group index and the row index.
 */
package com.torritor.uniontop.recyclerview.adapter.storage;

import com.torritor.uniontop.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.product.OrderColorList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.order.OrderEditPresenter.OrderItemListener;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditPCProductItemHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

/**
 * 二级列表 件--商品信息
 */
class StorageEditPcProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Group index from the parent adapter; it is the first argument of every callback.
     */
    private int groupPosition;
    /**
     * Held by reference from setColors; null gives no rows.
     */
    private List<OrderColorList> colorList;
    private OrderItemListener listener;
    /**
     * Fixed at construction and applied to every row's swipe layout.
     */
    private boolean swipeEnabled;

    public StorageEditPcProductAdapter(Context context, int groupPosition, boolean swipeEnabled) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.swipeEnabled = swipeEnabled;
    }


    @Override
    public int getItemCount() {
        return colorList == null ? 0 : colorList.size();
    }

    /**
     * The parent calls this right after installing the adapter; the redraw makes the rows follow
     * the new list.
     */
    public void setColors(List<OrderColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder class is ever created, so this check just guards the cast.
        if (holder instanceof StorageEditPCProductItemHolder) {
            bindItem(((StorageEditPCProductItemHolder) holder), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is unused because all rows share one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product_item, viewGroup, false);
        return new StorageEditPCProductItemHolder(view);
    }

    /**
     * 绑定二级列表 数据
     */
    private void bindItem(StorageEditPCProductItemHolder holder, int position) {
        // Swipe state and the delete label are refreshed on each bind, so recycled holders match
        // the current settings.
        holder.sml_item_edit_pc_product_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pc_product_item_delete.setText(DbLookup.translateOrDefault("delete", 2131624209));

        if (position == 0) {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.VISIBLE);
        }

        // With exactly one colour the row is forced to 80dp tall; with more colours, the layout's
        // own height is kept.
        if (colorList.size() == 1) {
            ViewGroup.LayoutParams params = holder.ll_item_edit_pc_product_item.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_pc_product_item.setLayoutParams(params);
        }

        // The colour name falls back to a lookup by the parsed colour id when the stored name is
        // empty.
        OrderDetailProduct product = colorList.get(position).getColor();

        String productName = product.getColor_name();
        if (StringUtils.isEmpty(productName)) {
            productName = DbLookup.getColorNameById(Long.valueOf(NumberUtils.parseLong(product.getColor_id())) );
        }

        holder.tv_item_edit_pc_product_item_name.setText(productName);

        String p = StringUtils.formatNumber(product.getDml_price());
        String q = StringUtils.formatNumber(product.getDml_quantity());
        String factor = StringUtils.formatNumber(product.getDml_capability());

        // The separator strings are built before the branch, and only the branch decides which one
        // is displayed.
        String quantityStr = q + "\uff58" + factor;

        String quantity = p + "\uff58" + q;
        String price;

        // With the flag on, the count text is p alone, the box line shows q and factor, and the
        // money comes from all three values. With it off, the box line is hidden and the count
        // text shows p and q. For p=5, q=3, factor=12, the flag-on row reads 5 with a box line of
        // 3 and 12.
        if (SaleFlags.hasStorageFormatAbove1()) {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(quantityStr);
            price = DecimalUtils.multiplyThree(q, factor, p);
            quantity = p;

            // The tail-box mark is shown only for mantissa "2" and hidden otherwise. A null mantissa throws.
            if (product.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.GONE);
            }

        } else {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.GONE);
            price = DecimalUtils.multiply(q, p);
        }
        holder.tv_item_edit_pc_product_item_num.setText(quantity);
        holder.tv_item_edit_pc_product_item_money.setText(StringUtils.formatMoney(price));

        // The swipe layout is closed before onDeleteSpec, so the revealed button is put away
        // before the data changes.
        holder.tv_item_edit_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_edit_pc_product_item.close();
                    listener.onDeleteSpec(groupPosition, position);
                }
            }
        });

        // Row taps are wired on every bind, because this adapter has no edit-mode switch of its
        // own.
        holder.ll_item_edit_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditColorDetail(groupPosition, position);
                }
            }
        });
    }
}
