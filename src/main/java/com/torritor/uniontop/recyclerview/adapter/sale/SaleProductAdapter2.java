/*
 * Shows a sale's product lines in a RecyclerView, each row carrying a nested list of colors that
 * the row can fold away. onCreateViewHolder picks one of two row holders from
 * ProductFlags.isIndustryEnabled, and onBindViewHolder sends each holder to the matching bind
 * method. That method fills labels, the product number and totals from
 * SaleDetailUtils.buildColorListSummary, then attaches a new SaleColorAdapter to the inner list.
 * setData must run before rows bind: it stores the list, resets the fold-state map and refreshes.
 * In selectable mode row taps and deletes go to the ProductListener; otherwise a row tap folds or
 * unfolds its color list.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleProductList;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleClothEditProductHolder;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleEditProductHolder;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller by reference from setData; null until then, which getItemCount and
     * getProducts treat as empty.
     */
    private List<SaleProductList> products;
    /**
     * Also handed to every nested SaleColorAdapter, so color-level callbacks reach the same
     * object; may be null, which the click handlers check before calling.
     */
    private ProductListener listener;
    private int lastPosition = 0;
    private Context context;
    /**
     * Passed on every bind to the row's swipe menu and to the nested color adapter.
     */
    private boolean swipeEnabled;
    /**
     * Fixed at construction: true routes row taps and deletes to the listener, false turns a row
     * tap into a fold toggle and installs no delete handler.
     */
    private boolean selectable;

    //使用 HashMap 保存每个位置的颜色列表是否已收起
    private Map<Integer, Boolean> expandedStates = new HashMap<>();

    public SaleProductAdapter2(Context context, boolean selectable) {
        this.context = context;
        this.selectable = selectable;
    }


    /**
     * Needs products to be non-null because it reads products.size(); keys beyond a new, shorter
     * list stay in the map but are never bound.
     */
    private void resetExpandedStates() {
        for (int i = 0; i < products.size(); i++) {
            expandedStates.put(i, false);
        }
    }


    /**
     * Cloth rows get separate rolls and meter labels, unlike bindLabels, which joins the two into
     * one label.
     */
    private void bindClothLabels(@NonNull SaleClothEditProductHolder holder) {
        String tvQuantityTag = DbLookup.translateOrDefault("Quantity", 2131624724);
        String tvSumTag = DbLookup.translateOrDefault("Sum", 2131624892);
        String tvDeleteTag = DbLookup.translateOrDefault("delete", 2131624209);
        String tvNumTag = "";
        if (SaleFlags.hasStorageFormatAbove1()) {
            tvNumTag = DbLookup.translateOrDefault("number of package", 2131624519);
        }
        String tvCommentTag = DbLookup.translateOrDefault("Remarks", 2131624750);
        String tvRollsTag = DbLookup.translateOrDefault("volume", 2131625046);
        String tvMeterTag = DbLookup.translateOrDefault("meter", 2131624428);

        holder.tv_comment_tag.setText(tvCommentTag);
        holder.tv_item_edit_product_rolls_tag.setText(tvRollsTag);
        holder.tv_item_edit_product_num_tag.setText(tvMeterTag);
        holder.tv_item_edit_product_price_tag.setText(tvSumTag);
        holder.tv_item_edit_product_delete.setText(tvDeleteTag);
    }

    private void bindLabels(@NonNull SaleEditProductHolder holder) {
        String tvQuantityTag = DbLookup.translateOrDefault("Quantity", 2131624724);
        String tvSumTag = DbLookup.translateOrDefault("Sum", 2131624892);
        String tvDeleteTag = DbLookup.translateOrDefault("delete", 2131624209);
        String tvNumTag = "";
        if (SaleFlags.hasStorageFormatAbove1()) {
            tvNumTag = DbLookup.translateOrDefault("number of package", 2131624519);
        }
        String tvCommentTag = DbLookup.translateOrDefault("Remarks", 2131624750);
        String tvRollsTag = DbLookup.translateOrDefault("volume", 2131625046);
        String tvMeterTag = DbLookup.translateOrDefault("meter", 2131624428);

        holder.tv_comment_tag.setText(tvCommentTag);
        // If the rolls lookup returns A and the meter lookup returns B, the label reads "A/B".
        holder.tv_item_edit_product_num_tag.setText(tvRollsTag + "/" + tvMeterTag);
        holder.tv_item_edit_product_price_tag.setText(tvSumTag);
        holder.tv_item_edit_product_delete.setText(tvDeleteTag);
    }

    /**
     * Binds one cloth-mode row in this order: swipe flag, labels, warehouse line, summary totals,
     * nested color list, then click handlers.
     */
    private void bindClothItem(@NonNull final SaleClothEditProductHolder holder, final int position) {

        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);

        bindClothLabels(holder);

        SaleProductList product = products.get(position);

        // Only the first detail of the first color decides the warehouse line; with no such
        // detail, the warehouse row and the code view keep whatever visibility the possibly
        // recycled holder already had.
        if (product.getDetails().size() > 0 &&
                product.getDetails().get(0).getDetails().size() > 0) {
            SaleDetail detail = product.getDetails().get(0).getDetails().get(0);
            // The warehouse row shows only outside selectable mode, with isMultiStorageSingle on,
            // isRelationSaleFollowUp off and a warehouse id that parses above 0; the plain code
            // view shows exactly when the warehouse row does not.
            boolean isShowWare = !selectable && ProductFlags.isMultiStorageSingle() && !ProductFlags.isRelationSaleFollowUp() && NumberUtils.parseInt(detail.getWarehouse_id()) > 0;
            ViewUtils.setVisibleOrGone(holder.ll_item_sale_view_product, isShowWare);
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_product_code, !isShowWare);
            holder.tv_item_product_code.setText(product.getProductNo());
            holder.tv_item_warehouse_name.setText(detail.getW_name());
        }

        holder.tv_item_edit_product_code.setText(product.getProductNo());
        // Summary slots as read here: 1 fills the price view, 2 the rolls view, 3 the num view and
        // 4 the remark; bindItem uses slot 0 for its num view instead.
        ArrayList<String> list = SaleDetailUtils.buildColorListSummary(product.getDetails());
        holder.tv_item_edit_product_num.setText(list.get(3));
        holder.tv_item_edit_product_rolls.setText(list.get(2));
        // The rolls row appears only when the industry flag is on and the rolls text parses above
        // zero, e.g. "0" hides it and "2.5" shows it.
        ViewUtils.setVisibleOrGone(holder.ll_item_edit_product_rolls, ProductFlags.isIndustryEnabled() && NumberUtils.parseFloat(list.get(2)) > 0);
        holder.tv_item_edit_product_price.setText(list.get(1));
        // An empty or null remark hides the whole remark row; otherwise the text is shown after
        // StringUtils.formatText.
        if (TextUtils.isEmpty(list.get(4))) {
            holder.ll_comment.setVisibility(View.GONE);
        } else {
            holder.ll_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(StringUtils.formatText(list.get(4)));
        }
        // A fresh color adapter and layout manager are built on every bind, and the adapter
        // carries this row's position.
        SaleColorAdapter saleColorAdapter = new SaleColorAdapter(context, position, selectable);
        RecyclerView.LayoutManager layoutManager = LayoutManagers.createVerticalLayoutManager(context);
        holder.rv_item_edit_color_list.setLayoutManager(layoutManager);
        holder.rv_item_edit_color_list.setAdapter(saleColorAdapter);

        // The color adapter gets the same listener as this adapter, passed through even when it is
        // null.
        saleColorAdapter.setData(product.getDetails(), swipeEnabled);
        saleColorAdapter.setCallback(listener);
        // Boolean.TRUE.equals treats a missing key as open, so binding does not depend on the map
        // having an entry; the divider line follows the list's visibility.
        boolean collapsed = Boolean.TRUE.equals(expandedStates.get(position));
        holder.rv_item_edit_color_list.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        holder.iv_item_edit_product_line.setVisibility(collapsed ? View.GONE : View.VISIBLE);

        if (selectable) {
            // Handlers capture the position of this bind and keep that value until the row is
            // bound again.
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onProductClick(position);
                    }
                }
            });

            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The swipe menu is closed before the listener hears of the delete; with
                        // no listener set, nothing happens at all, not even the close.
                        holder.sml_item_edit_product.close();
                        listener.onProductDelete(position);
                    }
                }
            });
        } else {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored flag is unboxed here, so this relies on setData having put a key
                    // for this position; the toggle changes views in place without notifying the
                    // adapter, and the map keeps the state for the next bind.
                    if (expandedStates.get(position)) {
                        expandedStates.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        expandedStates.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * Same flow as bindClothItem for the plain row, but without the warehouse line or rolls row,
     * and with the num view taken from summary slot 0.
     */
    private void bindItem(@NonNull final SaleEditProductHolder holder, final int position) {

        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);

        bindLabels(holder);

        SaleProductList product = products.get(position);

        holder.tv_item_edit_product_code.setText(product.getProductNo());
        ArrayList<String> list = SaleDetailUtils.buildColorListSummary(product.getDetails());
        holder.tv_item_edit_product_num.setText(list.get(0));
        holder.tv_item_edit_product_price.setText(list.get(1));
        if (TextUtils.isEmpty(list.get(4))) {
            holder.ll_comment.setVisibility(View.GONE);
        } else {
            holder.ll_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(StringUtils.formatText(list.get(4)));
        }

        SaleColorAdapter saleColorAdapter = new SaleColorAdapter(context, position, selectable);
        RecyclerView.LayoutManager layoutManager = LayoutManagers.createVerticalLayoutManager(context);
        holder.rv_item_edit_color_list.setLayoutManager(layoutManager);
        holder.rv_item_edit_color_list.setAdapter(saleColorAdapter);

        saleColorAdapter.setData(products.get(position).getDetails(), swipeEnabled);
        saleColorAdapter.setCallback(listener);
        boolean collapsed = Boolean.TRUE.equals(expandedStates.get(position));
        holder.rv_item_edit_color_list.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        holder.iv_item_edit_product_line.setVisibility(collapsed ? View.GONE : View.VISIBLE);

        if (selectable) {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onProductClick(position);
                    }
                }
            });

            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        holder.sml_item_edit_product.close();
                        listener.onProductDelete(position);
                    }
                }
            });
        } else {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the cloth row: true becomes false and shows the list and
                    // divider, false becomes true and hides them.
                    if (expandedStates.get(position)) {
                        expandedStates.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        expandedStates.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    public List<SaleProductList> getProducts() {
        // Returns a new empty list when no data is set, so anything added to that list is not kept
        // by the adapter.
        return products == null ? new ArrayList<SaleProductList>() : products;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public void setData(List<SaleProductList> products, boolean swipeEnabled) {
        this.products = products;
        this.swipeEnabled = swipeEnabled;
        // Fold state is reset before notifyDataSetChanged so the rebind reads the new all-open
        // state; a null list throws inside the reset.
        resetExpandedStates();
        notifyDataSetChanged();
    }

    public void setListener(ProductListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder of neither class is left unbound.
        if (holder instanceof SaleEditProductHolder) {
            bindItem((SaleEditProductHolder) holder, position);
        } else if (holder instanceof SaleClothEditProductHolder) {
            bindClothItem((SaleClothEditProductHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: the holder class depends only on ProductFlags.isIndustryEnabled at
        // creation time, and onBindViewHolder dispatches on that class.
        if (ProductFlags.isIndustryEnabled()) {
            View view = LayoutInflater.from(context).inflate(2131427561, parent, false);
            return new SaleClothEditProductHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(2131427565, parent, false);
            return new SaleEditProductHolder(view);
        }
    }

    /**
     * This adapter calls only onProductDelete and onProductClick, with the row's bind-time
     * position; the other methods are not called here, and the listener is handed to each
     * SaleColorAdapter through setCallback.
     */
    public interface ProductListener {
        void onProductDelete(int position);

        void onProductClick(int position);

        void onColorChanged(int productPosition, int colorPosition);

        void onDetailChanged(int productPosition, int detailPosition);

        void onRollsChanged(int productPosition, int colorPosition, int detailPosition);

        void onNumChanged(int productPosition, int colorPosition);

        void onPriceChanged(int productPosition, int colorPosition);

        void onPieceChanged(int productPosition, int colorPosition, int detailPosition);
    }
}
