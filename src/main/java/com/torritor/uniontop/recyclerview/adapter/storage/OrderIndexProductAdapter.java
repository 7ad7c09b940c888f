/*
 * Binds the product lines of one sales order into swipeable rows, showing product number,
 * quantity, undelivered quantity, amount and an image. Every tap goes to an
 * OrderListAdapter.OrderListListener together with the owning order's index, so the outer order
 * list knows which order and which line were hit. The line's detail state picks the finish
 * button's label. The app-sale-order permission list decides whether delete is offered; it comes
 * from AppConfigHolder, or from AppPreferences when the holder has none.
 */
package com.torritor.uniontop.recyclerview.adapter.storage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.appconfig.Purview;
import com.torritor.uniontop.bean.order.orderList.OrderListDataDetail;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderIndexProductHolder;

import java.util.List;

public class OrderIndexProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private String currencySymbol;
    private String deleteText;
    private String editText;
    private String doneManuallyText;
    private String cancelCompletedText;
    private List<OrderListDataDetail> items;
    private OrderListAdapter.OrderListListener listener;
    /**
     * Index of the parent order in the outer list, sent back with every listener call.
     */
    private int orderIndex;

    public OrderIndexProductAdapter(Context context, int orderIndex, String currencySymbol) {
        this.context = context;
        this.orderIndex = orderIndex;
        this.deleteText = DbLookup.translateOrDefault("delete", R.string.delete);
        this.editText = DbLookup.translateOrDefault("Edit", R.string.edit);
        this.doneManuallyText = DbLookup.translateOrDefault("Done manually", R.string.done_manually);
        this.cancelCompletedText = DbLookup.translateOrDefault("Cancel completed", R.string.cancel_completed);
        this.currencySymbol = currencySymbol;
    }

    private void bindProductRow(OrderIndexProductHolder holder, final OrderListDataDetail item, final int position) {
        // States "1" and "3" show the finish button with a manual-done or cancel-completed label,
        // and "2" hides it. Any other state leaves the button as the view already had it.
        if ("1".equals(item.getApp_sale_order_detail_state())) {
            holder.btn_index_product_finish.setText(doneManuallyText);
            holder.btn_index_product_finish.setVisibility(View.VISIBLE);
        } else if ("2".equals(item.getApp_sale_order_detail_state())) {
            holder.btn_index_product_finish.setVisibility(View.GONE);
        } else if ("3".equals(item.getApp_sale_order_detail_state())) {
            holder.btn_index_product_finish.setText(cancelCompletedText);
            holder.btn_index_product_finish.setVisibility(View.VISIBLE);
        }

        holder.tv_index_product_name.setText(item.getProduct_no());
        holder.tv_index_product_num.setText(StringUtils.formatQuantity(item.getDml_sum_quantity()));
        holder.tv_index_product_un_deliverynum.setText(StringUtils.formatQuantity(item.getSum_un_complete_quantity()));
        holder.tv_index_product_money.setText(StringUtils.formatMoney(item.getDml_money()) + currencySymbol);

        // Prefers the URL from the pics object and falls back to pics_path; with neither, no image
        // is loaded for this row.
        if (item.getPics() != null && !StringUtils.isNullOrEmpty(item.getPics().getFile_url())) {
            String url = UrlBuilder.buildProductUrl(item.getPics().getFile_url(), 1);
            ImageLoader.loadImage(context, url, 2131165379, 2131165378, holder.iv_index_product_pic);
        } else if (!StringUtils.isNullOrEmpty(item.getPics_path())) {
            String url = UrlBuilder.buildProductUrl(item.getPics_path(), 1);
            ImageLoader.loadImage(context, url, 2131165379, 2131165378, holder.iv_index_product_pic);
        }

        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A tap on the row body reports only the order index, not the line position.
                    listener.onOrderClick(orderIndex);
                }
            }
        });

        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductClick(orderIndex, position);
                }
            }
        });

        // The purview chosen here is dereferenced directly below, so the fallback from
        // AppPreferences must not be null either.
        Purview purview;
        if (AppConfigHolder.getPurview() == null) {
            purview = AppPreferences.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }

        // Without an app-sale-order permission list, binding stops here, so neither the delete nor
        // the finish button gets a click listener.
        if (purview.getAppSaleOrder() == null) {
            holder.btn_index_product_delete.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset to visible before the permission check, which hides the button again
        // when "delete" is missing.
        holder.btn_index_product_delete.setVisibility(View.VISIBLE);

        holder.btn_index_product_delete.setText(deleteText);

        if (purview.getAppSaleOrder().contains("delete")) {
            holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDetailClick(orderIndex, position);
                    }
                    holder.swipe_layout.close();
                }
            });
        } else {
            holder.btn_index_product_delete.setVisibility(View.GONE);
        }

        holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the current state string, so the listener can tell whether this tap
                    // marks the line done or cancels completion.
                    listener.onColorAction(orderIndex, position, item.getApp_sale_order_detail_state());
                }
                holder.swipe_layout.close();
            }
        });
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<OrderListDataDetail> list, boolean hasMore) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setListener(OrderListAdapter.OrderListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderIndexProductHolder) {
            bindProductRow((OrderIndexProductHolder) holder, items.get(position), position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_index_product_view, parent, false);
        return new OrderIndexProductHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder created for one position is only rebound
     * at that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
