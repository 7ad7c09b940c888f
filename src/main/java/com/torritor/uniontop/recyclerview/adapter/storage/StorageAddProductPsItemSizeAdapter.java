/*
 * Lists the colour entries of one product as rows, each showing a name, the selected quantity, a
 * ditto button and a delete action that is revealed by swiping. The app sale type decides what
 * each row shows. It can be a colour name, a colour name plus carton capacity, or a size name. The
 * isEditMode flag picks the row layout, and it picks which of the two listeners receives taps. In
 * edit mode with a QuantityListener set, taps go to that listener. Otherwise they go to the
 * ProductActionListener together with mode. Deleting a row first asks for confirmation in a
 * dialog.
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
import com.torritor.uniontop.order.OrderAddProductPresenter;
import com.torritor.uniontop.order.OrderProductPresenter;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageAddProductPSItemSizeHolder;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.List;

class StorageAddProductPsItemSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Never read by the adapter itself; it is forwarded unchanged as the first argument of every
     * ProductActionListener call, next to the row position.
     */
    private int mode;
    private List<OrderColorList> colorList;

    private OrderAddProductPresenter.ProductActionListener callback;
    private OrderProductPresenter.QuantityListener listener;
    /**
     * Fixed at construction. It chooses which divider line shows, whether swiping is enabled and
     * which listener handles taps.
     */
    private boolean isEditMode;

    public StorageAddProductPsItemSizeAdapter(Context context, int mode, boolean isEditMode) {
        this.context = context;
        this.mode = mode;
        this.isEditMode = isEditMode;
    }

    /**
     * Fills one row from colorList and attaches its click handlers. Each handler captures the
     * position it was bound with, so a row reports the index it had at its last bind.
     */
    private void bindSizeItem(StorageAddProductPSItemSizeHolder holder, int position) {

        holder.tv_add_ps_item_size_ditto.setText(DbLookup.translateOrDefault("Ditto", R.string.ditto));
        holder.tv_add_ps_item_size_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));

        if (!isEditMode) {
            // Outside edit mode, a list with exactly one entry gets its row height set to 80dp.
            if (colorList.size() == 1) {
                ViewGroup.LayoutParams lp1 = holder.rl_add_ps_item_size.getLayoutParams();
                lp1.height = DimensionUtils.dpToPx(80.0F);
                holder.rl_add_ps_item_size.setLayoutParams(lp1);
            }
        }

        //填充数据
        OrderDetailProduct colorsBean = colorList.get(position).getColor();
        // The name column depends on the sale type. The two colour types show the colour name, and
        // carton colour also shows its capacity. Size format shows the size name. Other types
        // leave the name text as it was.
        String saleType = OrderProductHelper.getAppSaleType();
        if (saleType.equals(OrderProductHelper.productColorType) || saleType.equals(OrderProductHelper.cartonColorType)) {
            String color = colorsBean.getColor_name();
            // A blank stored name falls back to a database lookup, using the id parsed to a long.
            if (StringUtils.isEmpty(color)) {
                color = DbLookup.getColorNameById(Long.valueOf(NumberUtils.parseLong(colorsBean.getColor_id())));
            }

            holder.tv_add_ps_item_size_name.setText(color);

            if (saleType.equals(OrderProductHelper.cartonColorType)) {
                holder.tv_add_ps_item_size_format_num.setVisibility(View.VISIBLE);
                holder.tv_add_ps_item_size_format_num.setText(StringUtils.formatDecimal(colorsBean.getDml_capability()));
            }
        } else if (saleType.equals(OrderProductHelper.sizeFormatType)) {
            String szieName = colorsBean.getSize_name();
            if (StringUtils.isEmpty(szieName)) {
                szieName = DbLookup.getSizeNameById(Long.valueOf(NumberUtils.parseLong(colorsBean.getSize_id())));
            }
            holder.tv_add_ps_item_size_name.setText(szieName);
        } else if (saleType.equals(OrderProductHelper.otherType)) {
        }
        // The selected quantity is shown for every sale type.
        holder.tv_add_ps_item_size_select_num.setText(StringUtils.formatDecimal(colorsBean.getDml_quantity()));

        //控制ditto显隐
        if (colorsBean.isShow_ditto()) {
            holder.tv_add_ps_item_size_ditto.setVisibility(View.VISIBLE);
        } else
            holder.tv_add_ps_item_size_ditto.setVisibility(View.GONE);

        // In edit mode, the first divider shows on every row except the first and swiping is off.
        // Outside edit mode, the second divider takes that role and swiping is on. So delete is
        // reachable only outside edit mode.
        if (isEditMode) {
            if (position == 0)
                holder.iv_add_ps_item_size_line.setVisibility(View.GONE);
            else
                holder.iv_add_ps_item_size_line.setVisibility(View.VISIBLE);
            holder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            holder.sml_add_ps_item_size.setSwipeEnable(false);
        } else {
            if (position == 0)
                holder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            else
                holder.iv_add_ps_item_size_line2.setVisibility(View.VISIBLE);
            holder.iv_add_ps_item_size_line.setVisibility(View.GONE);

            holder.sml_add_ps_item_size.setSwipeEnable(true);
        }

        // Plus sends the string delta "1". The listener is used only when it is non-null and
        // isEditMode is true. Otherwise the callback is used if it is set, and with neither set
        // nothing happens. For example, isEditMode true with no listener still calls
        // callback.addColorQuantity(mode, position, "1").
        holder.iv_add_ps_item_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && isEditMode)
                    listener.onColorQuantityChanged(position, "1");
                else if (callback != null)
                    callback.addColorQuantity(mode, position, "1");
            }
        });

        holder.tv_add_ps_item_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && isEditMode) {
                    listener.onColorDittoClick(position);
                } else if (callback != null)
                    callback.colorDitto(mode, position);
            }
        });

        // Minus follows the same routing as plus, with the delta "-1".
        holder.iv_add_ps_item_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && isEditMode)
                    listener.onColorQuantityChanged(position, "-1");
                else if (callback != null)
                    callback.addColorQuantity(mode, position, "-1");
            }
        });

        // Tapping anywhere on the row acts like the plus button.
        holder.rl_add_ps_item_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && isEditMode)
                    listener.onColorQuantityChanged(position, "1");
                else if (callback != null)
                    callback.addColorQuantity(mode, position, "1");
            }
        });

        holder.tv_add_ps_item_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the quantity TextView itself along with the position, so the receiver
                // works on that exact view.
                if (listener != null && isEditMode)
                    listener.onColorQuantityClick(holder.tv_add_ps_item_size_select_num, position);
                else if (callback != null)
                    callback.inputColorQuantity(holder.tv_add_ps_item_size_select_num, mode, position);
            }
        });

        //删除
        holder.tv_add_ps_item_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete needs the callback in either mode. It closes the swipe menu before the
                // dialog opens.
                if (callback != null) {
                    holder.sml_add_ps_item_size.close();
                    showDeleteDialog(position);
                }
            }
        });
    }


    /**
     * deleteColor runs only when the dialog's confirm button is pressed. The callback is used
     * without a null check here, and the delete button checks it before opening the dialog.
     */
    public void showDeleteDialog(final int position){
        new HintDialog(context)
                .setMessage(DbLookup.translateOrDefault("Delete the entire colour?", R.string.dialog_msg_delete_color))
                .setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.deleteColor(mode,position);
            }
        })
                .show();
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty, so no row is bound before setColorList.
        return colorList == null ? 0 : colorList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductPSItemSizeHolder) {
            bindSizeItem((StorageAddProductPSItemSizeHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder created is a StorageAddProductPSItemSizeHolder, so the type check in
        // onBindViewHolder always passes.
        return new StorageAddProductPSItemSizeHolder(LayoutInflater.from(context).inflate(R.layout.simlinear_add_ps_item_size, parent, false));
    }

    public void setListener(OrderProductPresenter.QuantityListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setColorList(List<OrderColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    public void setCallback(OrderAddProductPresenter.ProductActionListener callback) {
        this.callback = callback;
    }
}
