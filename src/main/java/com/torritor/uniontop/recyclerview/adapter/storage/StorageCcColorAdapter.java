/*
 * Lists the colour entries of one product group as swipeable rows, each showing a colour name, a
 * capacity figure, a tail-box marker and a selected quantity. The caller builds the adapter with a
 * group id and group position, sets a ProductActionListener, then supplies rows through setData.
 * Row taps never change the list here; they forward the group id, group position and row position
 * to the listener. Deletion first asks for confirmation in a dialog.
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
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.order.OrderAddProductPresenter.ProductActionListener;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageAddProductCCColorItemHolder;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.List;

class StorageCcColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setData is called, and getItemCount reports zero for that case; the list is
     * kept by reference.
     */
    private List<OrderSizeList> sizeList;
    private ProductActionListener listener;
    /**
     * Both group values are passed unchanged to every listener call so the listener can find the
     * row's group.
     */
    private int groupId;
    private Context context;
    private int groupPos;

    public StorageCcColorAdapter(Context context, int groupId, int groupPos) {
        this.context = context;
        this.groupId = groupId;
        this.groupPos = groupPos;
    }

    public void setListener(ProductActionListener productListener) {
        this.listener = productListener;
    }

    /**
     * The click handlers capture the position passed in at bind time, so they report the row's
     * index as of its last bind.
     */
    private void bindColorItem(final StorageAddProductCCColorItemHolder holder, final int position) {
        holder.tv_item_add_cc_color_item_ditto.setText(DbLookup.translateOrDefault("Ditto",R.string.ditto));
        holder.tv_item_add_cc_color_item_delete.setText(DbLookup.translateOrDefault("delete",R.string.delete));
        // Hiding the divider on the first row leaves lines only between rows.
        if (position == 0) {
            holder.iv_item_add_cc_color_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_color_item_line.setVisibility(View.VISIBLE);
        }
        // A lone row gets a fixed 80dp swipe-layout height; with more rows the height is left as
        // the holder already has it.
        if (sizeList.size() == 1) {
            ViewGroup.LayoutParams params = holder.sml_item_add_cc_color_item.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80.0f);
            holder.sml_item_add_cc_color_item.setLayoutParams(params);
        }
        OrderDetailProduct sizeBean = sizeList.get(position).getSizes();
        String nameTemp = sizeBean.getColor_name();
        // An empty colour name falls back to a lookup by the parsed colour id.
        if (StringUtils.isEmpty(nameTemp)) {
            nameTemp = DbLookup.getColorNameById(NumberUtils.parseLong(sizeBean.getColor_id()));
        }
        holder.tv_item_add_cc_color_item_name.setText(nameTemp);

        holder.tv_item_add_cc_color_item_format_num.setVisibility(View.VISIBLE);
        holder.tv_item_add_cc_color_item_format_num.setText(sizeBean.getDml_capability());

        // INVISIBLE rather than GONE keeps the marker's space, so the horizontal layout does not
        // shift between rows.
        if (sizeBean.getMantissa().equals("2")) {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.INVISIBLE);
        }

        holder.tv_item_add_cc_color_item_select_num.setText(StringUtils.formatQuantity(sizeBean.getDml_quantity()));

        //需要显示同上按钮
        if (sizeBean.isShow_ditto()) {
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.VISIBLE);
            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // In the stacked vertical layout a hidden marker becomes GONE, so it leaves no blank
            // slot above or below the ditto button.
            if (!sizeBean.getMantissa().equals("2")) {//不显示尾箱的按钮
                holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.GONE);
            }
        } else {//不显示同上按钮
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.GONE);
            // The tail-box marker keeps the INVISIBLE or VISIBLE state set above.
            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.CENTER);
        }

        //为控件设置点击事件
        holder.iv_item_add_cc_color_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The add button and a tap on the row body both send the string "1".
                    listener.addSizeQuantity(groupId, groupPos, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_color_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sizeDitto(groupId, groupPos, position);
                }
            }
        });

        holder.iv_item_add_cc_color_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends "-1"; any lower bound on the quantity is left to the listener.
                    listener.addSizeQuantity(groupId, groupPos, position, "-1");
                }
            }
        });

        holder.rl_item_add_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.addSizeQuantity(groupId, groupPos, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_color_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Hands the quantity TextView itself to the listener together with the three
                    // indices.
                    listener.inputSizeQuantity(holder.tv_item_add_cc_color_item_select_num,
                            groupId, groupPos, position);
                }
            }
        });

        holder.tv_item_add_cc_color_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Closing the swipe menu first returns the row to its normal state whether or
                    // not the deletion is confirmed.
                    holder.sml_item_add_cc_color_item.close();
                    showDeleteDialog(position);
                }
            }
        });

    }

    /**
     * No null check on the listener here; the delete handler checks it before calling this. Only
     * the confirm button triggers deleteSize.
     */
    public void showDeleteDialog(final int position) {
        new HintDialog(context).setMessage(DbLookup.translateOrDefault("Delete this specification?",R.string.tip_delete_specification)).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteSize(groupId, groupPos, position);
            }
        }).show();
    }

    @Override
    public int getItemCount() {
        return sizeList == null ? 0 : sizeList.size();
    }

    public void setData(List<OrderSizeList> list) {
        sizeList = list;
        // Rebinding every row also reapplies the single-row height rule and the ditto layout for
        // each row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Other holder types would be left unbound, but onCreateViewHolder only creates this one.
        if (holder instanceof StorageAddProductCCColorItemHolder) {
            bindColorItem((StorageAddProductCCColorItemHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent without attaching lets the RecyclerView attach the view while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color, parent, false);
        return new StorageAddProductCCColorItemHolder(view);
    }
}
