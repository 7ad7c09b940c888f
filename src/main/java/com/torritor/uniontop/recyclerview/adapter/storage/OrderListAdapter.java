/*
 * Binds a list of sales orders to swipeable rows, each with a date header, order number, client
 * name, a finished marker and a nested product list. setData takes the caller's list and sends
 * either a ranged insert notice or a full refresh, and getOrders hands that same list back. The
 * translated labels are looked up once in the constructor and reused on every bind. Edit, delete
 * and sale actions are shown or hidden per row from the current Purview, and taps go to one
 * OrderListListener, which is also handed to each nested product adapter.
 */
package com.torritor.uniontop.recyclerview.adapter.storage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.appconfig.Purview;
import com.torritor.uniontop.bean.order.orderList.OrderListData;
import com.torritor.uniontop.bean.order.orderList.OrderListDataDetail;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderListHolder2;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表显示适配器
 */
public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes to the list show up on the next
     * bind.
     */
    private List<OrderListData> orders;
    private OrderListListener listener;
    /**
     * Label texts are resolved once in the constructor by a lookup key, with a string resource as
     * the fallback, so bindOrder does no lookups of its own.
     */
    private String deleteLabel;
    private String editLabel;
    private String totalQtyLabel;
    private String incompleteQtyLabel;
    private String amountLabel;
    private String unshippedLabel;
    private String productionLabel;
    private String salesLabel;

    public OrderListAdapter(Context context) {
        this.context = context;
        this.deleteLabel = DbLookup.translateOrDefault("delete", R.string.delete);
        this.editLabel = DbLookup.translateOrDefault("Edit", R.string.edit);
        this.totalQtyLabel = DbLookup.translateOrDefault("total_qty", R.string.total_qty);
        this.incompleteQtyLabel = DbLookup.translateOrDefault("Incompleted Quantity", R.string.incompleted_quantity);
        this.amountLabel = DbLookup.translateOrDefault("aggregate amount", R.string.aggregate_amount);
        this.unshippedLabel = DbLookup.translateOrDefault("unshipped_qty", R.string.unshipped_qty);
        this.productionLabel = DbLookup.translateOrDefault("Production", R.string.production);
        this.salesLabel = DbLookup.translateOrDefault("sales", R.string.sales);
    }

    /**
     * A positive start and count mean a page was appended at positionStart, so only that range is
     * announced. For example, after the list grows from 20 to 30 orders, setData(list, 20, 10)
     * inserts rows 20 to 29. A start or count of 0, as on a first load, falls back to a full
     * refresh.
     */
    public void setData(List<OrderListData> orders, int positionStart, int itemCount) {
        this.orders = orders;
        if (positionStart > 0 && itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setListener(OrderListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Before the first setData, a null list counts as empty.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof OrderListHolder2) {
            bindOrder((OrderListHolder2) viewHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {  // 创建一个View
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_index_order, viewGroup, false);
        return new OrderListHolder2(view);   // 创建一个ViewHolder
    }

    /**
     * Fills the labels first, then the order data, then the buttons that depend on permissions;
     * every click listener keeps the position of this bind.
     */
    private void bindOrder(OrderListHolder2 viewHolder, final int position) {
        viewHolder.tv_num_tag.setText(totalQtyLabel);
        viewHolder.tv_num2_tag.setText(incompleteQtyLabel);
        viewHolder.tv_money_tag.setText(amountLabel);
        viewHolder.btn_index_order_sale.setText(salesLabel);
        viewHolder.btn_index_order_production.setText(productionLabel);
        viewHolder.tv_index_product_un_deliverynum_tag.setText("/" + unshippedLabel);
        viewHolder.tv_index_order_num_tag.setText(totalQtyLabel);
        viewHolder.tv_index_order_money_tag.setText(amountLabel);

        OrderListData order = orders.get(position);

        viewHolder.tv_time_tag.setText(order.getFmd_order_date());
        // The date header shows on the first row and on any row whose date differs from the row
        // above. With rows dated A, A, B, headers appear only at positions 0 and 2. equals is
        // called on the previous order's date, so that date must not be null.
        if (position == 0) {
            viewHolder.ll_add_product_sticky.setVisibility(View.VISIBLE);
        } else if (position > 0) {
            OrderListData lastOrder = orders.get(position - 1);
            ViewUtils.setVisibleOrGone(viewHolder.ll_add_product_sticky, !lastOrder.getFmd_order_date().equals(order.getFmd_order_date()));
        }

        // Orders in state "2" or "3" count as finished and show the marker; any other value,
        // including null, hides it.
        boolean finish = "2".equals(order.getApp_sale_order_state()) || "3".equals(order.getApp_sale_order_state());

        ViewUtils.setVisibleOrGone(viewHolder.iv_index_order_finish, finish);

        viewHolder.tv_index_order_client_name.setText(StringUtils.formatName(order.getClient_name()));
        viewHolder.tv_index_order_name.setText(order.getApp_sale_order_no());
        List<OrderListDataDetail> particulars = order.getDetail();
        if (particulars != null && !particulars.isEmpty()) {
            // A new product adapter is built on each bind with this row's position and currency
            // symbol, and the shared listener is passed down to it.
            OrderIndexProductAdapter fragment = new OrderIndexProductAdapter(context, position, order.getCurrency_symbol());
            viewHolder.rv_item_product_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
            // The nested product list is made non-scrolling and non-focusable so the outer list
            // handles scrolling. It is rebuilt on every bind, and a recycled row with no details
            // has its old adapter cleared.
            viewHolder.rv_item_product_list.requestFocus();
            viewHolder.rv_item_product_list.setFocusableInTouchMode(false);
            viewHolder.rv_item_product_list.setNestedScrollingEnabled(false);
            viewHolder.rv_item_product_list.setHasFixedSize(true);
            viewHolder.rv_item_product_list.setAdapter(fragment);
            fragment.setItems(particulars, true);
            fragment.setListener(listener);
        } else {
            viewHolder.rv_item_product_list.setAdapter(null);
        }
        // A tap on the top area reports the order position; with no listener set, it does nothing.
        viewHolder.ll_index_order_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOrderClick(position);
                }
            }
        });

        // The Purview from AppConfigHolder wins, and the stored one from AppPreferences is used
        // only when that is null. p is dereferenced below, so one of the two must supply a value.
        Purview p;
        if (AppConfigHolder.getPurview() == null) {
            p = AppPreferences.getPurview();
        } else {
            p = AppConfigHolder.getPurview();
        }

        // With no sale-order entry, both swipe buttons are hidden. Otherwise each button is wired
        // only if the entry contains its keyword, edit or delete, and hidden if it does not.
        if (p.getAppSaleOrder() == null) {
            viewHolder.btn_index_order_edit.setVisibility(View.GONE);
            viewHolder.btn_index_order_delete.setVisibility(View.GONE);
        } else {
            viewHolder.btn_index_order_edit.setText(editLabel);
            viewHolder.btn_index_order_delete.setText(deleteLabel);
            if (p.getAppSaleOrder().contains("edit")) {
                // Each swipe action reports the position first and then closes the swipe layout,
                // even when no listener is set.
                viewHolder.btn_index_order_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onEditClick(position);
                        }
                        viewHolder.swipe_layout.close();
                    }
                });
            } else {
                viewHolder.btn_index_order_edit.setVisibility(View.GONE);
            }

            if (p.getAppSaleOrder().contains("delete")) {
                viewHolder.btn_index_order_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onDeleteClick(position);
                        }
                        viewHolder.swipe_layout.close();
                    }
                });
            } else {
                viewHolder.btn_index_order_delete.setVisibility(View.GONE);
            }

        }

        // The sale button follows the separate sale entry and needs the insert keyword; a null
        // entry or one without that keyword hides the button.
        if (p.getSaleOrder() == null) {
            viewHolder.btn_index_order_sale.setVisibility(View.GONE);
        } else if (p.getSaleOrder().contains("insert")) {
            viewHolder.btn_index_order_sale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSaleClick(position);
                    }
                    viewHolder.swipe_layout.close();
                }
            });
        } else {
            viewHolder.btn_index_order_sale.setVisibility(View.GONE);
        }

    }
    /**
     * Returns the live list, or a new empty list when none is set, so callers never get null.
     * Adding to that empty list does not reach the adapter.
     */
    public List<OrderListData> getOrders(){
        return orders == null ? new ArrayList<OrderListData>() : orders;
    }

    /**
     * This class calls onOrderClick, onEditClick, onDeleteClick and onSaleClick itself. The three
     * callbacks that take product positions are not called here.
     */
    public interface OrderListListener {
        void onOrderClick(int position);

        void onProductClick(int orderPosition, int productPosition);

        void onColorAction(int orderPosition, int productPosition, String method);

        void onDetailClick(int orderPosition, int productPosition);

        void onEditClick(int position);

        void onDeleteClick(int position);

        void onSaleClick(int position);
    }
}
