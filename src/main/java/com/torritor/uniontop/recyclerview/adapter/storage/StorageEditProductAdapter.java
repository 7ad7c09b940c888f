/*
 * Binds the product rows of the storage edit screen, each with a nested colour list built by
 * StorageEditAdapter. OrderProductHelper.getAppSaleType() chooses one of two layouts: the format
 * type gives a supplier summary on the first row plus a picture row with price and amount, and any
 * other type gives a plain row with the code and totals. When the adapter is editable, taps edit
 * or delete a product through OrderItemListener. When it is not, a tap collapses or expands the
 * colour list, tracked per position in expandedStates, which setData resets.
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
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditProductHolder;
import com.torritor.uniontop.order.OrderInfoPresenter;
import com.torritor.uniontop.order.OrderEditPresenter.OrderItemListener;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑订单界面适配器
 */
public class StorageEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderProductList> products;
    private OrderItemListener listener;
    /**
     * When set, it takes picture taps in place of listener, and it is also passed to every nested
     * colour adapter.
     */
    private OrderInfoPresenter.ProductClickListener imageListener;
    private boolean swipeEnabled;
    private int selectedIndex = 0;
    /**
     * Maps a row position to true when its colour list is collapsed, that is hidden; false or no
     * entry means shown. setData resets it, and it changes only in the non-editable mode.
     */
    private Map<Integer, Boolean> expandedStates = new HashMap<>();
    /**
     * Set at construction and also passed to each nested colour adapter; it selects either the
     * edit and delete handlers or collapse toggling.
     */
    private boolean editable;

    public StorageEditProductAdapter(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    //重置expandedStates的方法
    private void resetExpandedStates(){
        for (int i = 0; i < products.size(); i++) {
            // 将值重置为false
            expandedStates.put(i, false);
        }
    }

    /**
     * Labels are looked up on every bind; when storage format is above 1, the quantity captions
     * read as number of package instead.
     */
    private void bindTags(@NonNull StorageEditProductHolder viewHolder) {
        String quantity = DbLookup.translateOrDefault("Quantity", R.string.Quantity);
        String sum = DbLookup.translateOrDefault("Sum", R.string.sum);
        String delete = DbLookup.translateOrDefault("delete", R.string.delete);
        if (SaleFlags.hasStorageFormatAbove1())
            quantity = DbLookup.translateOrDefault("number of package", R.string.number_of_package);

        viewHolder.tv_item_edit_supplier_num_tag.setText(quantity);
        viewHolder.tv_item_edit_supplier_price_tag.setText(sum);
        viewHolder.tv_item_edit_supplier_delete.setText(delete);
        viewHolder.tv_item_edit_product_num_tag.setText(quantity);
        viewHolder.tv_item_edit_product_price_tag.setText(sum);
        viewHolder.tv_item_edit_product_delete.setText(delete);
        viewHolder.tv_item_edit_p_product_delete.setText(delete);
    }

    private void bindProductItem(@NonNull StorageEditProductHolder viewHolder, final int position) {
        // The supplier header never swipes; the two product layouts follow the swipeEnabled flag
        // from setData.
        viewHolder.sml_item_edit_supplier.setSwipeEnable(false);
        viewHolder.sml_item_edit_product.setSwipeEnable(swipeEnabled);
        viewHolder.sml_item_edit_p_product.setSwipeEnable(swipeEnabled);
        bindTags(viewHolder);
        OrderProductList product = products.get(position);


        // The header starts hidden and is shown only at position 0 in the format type, so it
        // appears once at the top of the list.
        viewHolder.sml_item_edit_supplier.setVisibility(View.GONE);
        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
            viewHolder.sml_item_edit_supplier.setVisibility(View.VISIBLE);
            if (position == 0) {
                viewHolder.sml_item_edit_supplier.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sml_item_edit_supplier.setVisibility(View.GONE);
            }
            String supplier = "";//供应商名称
            viewHolder.tv_item_edit_supplier_name.setText(StringUtils.formatText(supplier));
            // The header totals cover the whole product list: element 0 is the quantity and
            // element 1 the price, so the result must hold at least two entries.
            List<String> items = OrderProductHelper.getTotalsForList(products, supplier);
            String numStr = items.get(0);
            String priceStr = items.get(1);
            viewHolder.tv_item_edit_supplier_num.setText(StringUtils.formatNumber(numStr));
            viewHolder.tv_item_edit_supplier_price.setText(StringUtils.formatPrice(priceStr));
            // In the format type, the plain product row and its line are hidden and the picture
            // row is shown instead.
            viewHolder.sml_item_edit_product.setVisibility(View.GONE);
            viewHolder.iv_item_edit_product_line.setVisibility(View.GONE);

            viewHolder.sml_item_edit_p_product.setVisibility(View.VISIBLE);
            OrderDetailProduct p = product.getProduct();
            // The picture URI comes from OrderProductHelper with 1 as its second argument;
            // ImageLoader shows the mipmap loading image while it loads and the failure image on
            // error.
            String picUrl = OrderProductHelper.getProductImageUri(p, 1).toString();
            ImageLoader.loadImage(context, picUrl,
                    R.mipmap.bg_img_loading720, R.mipmap.bg_img_fail720, viewHolder.iv_item_edit_p_product_pic);
            viewHolder.tv_item_edit_p_product_code.setText(p.getProduct_no());

            // Same two layouts as the size rows. When storage format is above 1, the amount uses
            // price, quantity and capability, and quantity ｘ capability goes on its own line;
            // otherwise the line reads price ｘ quantity and the amount uses those two.
            String price = StringUtils.formatNumber(p.getDml_price());
            String num = StringUtils.formatNumber(p.getDml_quantity());
            String box = StringUtils.formatNumber(p.getDml_capability());
            String numAndBox = price;
            String money;
            if (SaleFlags.hasStorageFormatAbove1()) {
                viewHolder.tv_item_edit_p_product_amount_box_num.setVisibility(View.VISIBLE);
                viewHolder.tv_item_edit_p_product_amount_box_num.setText(num + "ｘ" + box);
                money = DecimalUtils.multiplyThree(price, num, box);
                // This icon shows only for products whose mantissa is "2".
                if (p.getMantissa().equals("2"))
                    viewHolder.iv_item_edit_p_product_format_tail_box.setVisibility(View.VISIBLE);
                else
                    viewHolder.iv_item_edit_p_product_format_tail_box.setVisibility(View.GONE);
            } else {
                viewHolder.tv_item_edit_p_product_amount_box_num.setVisibility(View.GONE);
                money = DecimalUtils.multiply(price, num);
                numAndBox = price + "ｘ" + num;
            }
            viewHolder.tv_item_edit_p_product_num.setText(numAndBox);
            viewHolder.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(money));

        } else {
            viewHolder.sml_item_edit_product.setVisibility(View.VISIBLE);
            viewHolder.sml_item_edit_p_product.setVisibility(View.GONE);

            // Outside the format type, only the plain row shows, with the code and the quantity
            // and money totals for this one product.
            OrderDetailProduct p = product.getProduct();
            viewHolder.tv_item_edit_product_code.setText(p.getProduct_no());
            //数量 总金额
            List<String> items = OrderProductHelper.getProductTotals(products.get(position));
            String numStr = items.get(0);
            String priceStr = items.get(1);
            viewHolder.tv_item_edit_product_num.setText(StringUtils.formatNumber(numStr));
            viewHolder.tv_item_edit_product_price.setText(StringUtils.formatMoney(priceStr));
        }

        List<OrderColorList> items = product.getColors();
        // The nested colour adapter is rebuilt on every bind. With no colours, the child list's
        // adapter is cleared.
        if (items != null && !items.isEmpty()) {
            StorageEditAdapter adapter = new StorageEditAdapter(context, position,editable);
            viewHolder.rv_item_edit_color_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
            viewHolder.rv_item_edit_color_list.setAdapter(adapter);
            adapter.setColors(items, swipeEnabled);
            adapter.setListener(listener);
            adapter.setSecondListener(imageListener);
        } else {
            viewHolder.rv_item_edit_color_list.setAdapter(null);
        }
        // A picture tap goes to imageListener when it is set, or else to listener.onCopy; -1 is
        // sent as the second index in both cases.
        viewHolder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageListener != null) {
                    imageListener.onProductClick(position, -1);
                } else {
                    if (listener != null)
                        listener.onCopy(position, -1);
                }

            }
        });
        // In editable mode both layouts behave alike: tapping the row body edits the product, and
        // delete closes its swipe layout before reporting the position. With no listener, taps are
        // ignored and the swipe stays open.
        if (editable) {
            viewHolder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditProduct(position);
                    }

                }
            });

            viewHolder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        viewHolder.sml_item_edit_product.close();
                        listener.onDeleteProduct(position);
                    }
                }
            });

            viewHolder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditProduct(position);
                    }

                }
            });

            viewHolder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        viewHolder.sml_item_edit_p_product.close();
                        listener.onDeleteProduct(position);
                    }
                }
            });
        }else {
            // Binding restores the stored state, so a recycled row shows the state of its own
            // position. A collapsed row hides its colour list and line. An expanded row shows the
            // line only outside the format type; inside it, the line stays hidden from the earlier
            // step.
            boolean collapsed = Boolean.TRUE.equals(expandedStates.get(position));
            viewHolder.rv_item_edit_color_list.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            if (collapsed)
                viewHolder.iv_item_edit_product_line.setVisibility(View.GONE);
            else if (!OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType))
                viewHolder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
            viewHolder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the stored state and sets visibility directly. For example,
                    // the first tap on row 2 after setData stores true and hides that row's colour
                    // list and line.
                    if (expandedStates.get(position)) {
                        expandedStates.put(position, false);
                        // After a tap the view state matches the map, and binding applies the
                        // map as well.
                        viewHolder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        viewHolder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    }
                    else {
                        expandedStates.put(position, true);
                        viewHolder.rv_item_edit_color_list.setVisibility(View.GONE);
                        viewHolder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Returns the live list, or a new empty one before any setData.
     */
    public List<OrderProductList> getProducts(){
        return products == null ? new ArrayList<OrderProductList>() : products;
    }

    /**
     * Returns the map itself, not a copy, so changes made by the caller affect the next bind.
     */
    public Map<Integer, Boolean> getExpandedStates(){
        return expandedStates;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Assigns the list, then marks every row as expanded before the full refresh, so collapse
     * state is not carried over to the new data; products must not be null.
     */
    public void setData(List<OrderProductList> products, boolean swipeEnabled) {
        this.products = products;
        this.swipeEnabled = swipeEnabled;
        resetExpandedStates();
        notifyDataSetChanged();
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    public void setImageListener(OrderInfoPresenter.ProductClickListener listener) {
        this.imageListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof StorageEditProductHolder)
            bindProductItem((StorageEditProductHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_product, viewGroup, false);  // 创建一个View
        return new StorageEditProductHolder(view);   // 创建一个ViewHolder
    }}
