/*
 * Lists the sizes of one colour entry as rows nested under a colour row. Each row shows a size
 * name, a count text and a money value, and the layout is chosen by
 * SaleFlags.hasStorageFormatAbove1(). Group and colour are fixed at construction, so each tap
 * reports the group, colour and size indexes to OrderItemListener. setSizes stores the rows and
 * the swipe setting without notifying, so it is called before the list first lays out, as
 * StorageEditAdapter does.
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
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.order.OrderEditPresenter.OrderItemListener;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditPCSSizeHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

/**
 * 商品 分色分码 尺码数量信息
 */
public class StorageEditPcsSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference from setSizes; null gives no rows.
     */
    private List<OrderSizeList> sizeList;
    private int groupPosition;
    /**
     * Index of the owning colour within the group; fixed for the adapter's life, and the parent
     * builds a new adapter on each rebind.
     */
    private int colorPosition;
    private OrderItemListener listener;
    /**
     * Set only by setSizes, and false until then.
     */
    private boolean swipeEnabled;
    private boolean sizeEditable;

    /**
     * Swipe setting and data are not taken here; they arrive through setSizes.
     */
    public StorageEditPcsSizeAdapter(Context context, int groupPosition, int colorPosition, boolean sizeEditable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.colorPosition = colorPosition;
        this.sizeEditable = sizeEditable;
    }

    /**
     * Returns the concrete holder type, and the view type argument is not used.
     */
    @NonNull
    @Override
    public StorageEditPCSSizeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pcs_size, viewGroup, false);
        return new StorageEditPCSSizeHolder(view);
    }

    @Override
    public int getItemCount() {
        return sizeList == null ? 0 : sizeList.size();
    }

    public void setSizes(List<OrderSizeList> sizeList, boolean swipeEnabled) {
        this.sizeList = sizeList;
        this.swipeEnabled = swipeEnabled;
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder class is ever created, so this check just guards the cast.
        if (holder instanceof StorageEditPCSSizeHolder) {
            bindSize(((StorageEditPCSSizeHolder) holder), position);
        }
    }

    /**
     * 尺码内容
     */
    private void bindSize(StorageEditPCSSizeHolder holder, int position) {
        // Swipe state and the delete label are refreshed on each bind for recycled holders.
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_size_delete.setText(DbLookup.translateOrDefault("delete", 2131624209));

        // For a size entry, getSizes returns a single product that carries that size's name, id,
        // price, quantity, capability and mantissa.
        OrderDetailProduct size = sizeList.get(position).getSizes();
        String sizeName = size.getSize_name();
        if (StringUtils.isEmpty(sizeName)) {            // id 转name
            sizeName = DbLookup.getSizeNameById(Long.valueOf(NumberUtils.parseLong(size.getSize_id())) );
        }
        holder.tv_item_edit_pcs_size_name.setText(sizeName);

        // Values are formatted to strings before use, so the displays and the money value share
        // the same formatting.
        String p = StringUtils.formatNumber(size.getDml_price());
        String q = StringUtils.formatNumber(size.getDml_quantity());
        String factor = StringUtils.formatNumber(size.getDml_capability());

        String quantityStr = q + "\uff58" + factor;

        String quantity = p + "\uff58" + q;
        String price;

        // With the flag on, the count text is p alone, the format line shows q and factor, and the
        // money comes from q, factor and p together. With it off, the format line is hidden, the
        // count text shows p and q, and the money comes from q and p.
        if (SaleFlags.hasStorageFormatAbove1()) {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pcs_format_num.setText(quantityStr);
            price = DecimalUtils.multiplyThree(q, factor, p);
            quantity = p;

            // The tail-box mark is shown for a tail box and hidden otherwise. A null
            // mantissa throws.
            if (size.getMantissa().equals("2")) {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.GONE);
            }

        } else {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.GONE);
            price = DecimalUtils.multiply(q, p);
        }
        holder.tv_item_edit_pcs_size_num.setText(quantity);
        holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(price));

        // The swipe layout is closed before onDeleteSize, so the revealed button is put away
        // before the size list changes.
        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_edit_pcs_size.close();
                    listener.onDeleteSize(groupPosition, colorPosition, position);
                }
            }
        });

        // Row taps report onEditSize with the same three indexes that a delete uses.
        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditSize(groupPosition, colorPosition, position);
                }
            }
        });
    }
}
