/*
 * Renders a product's colour list in a RecyclerView for adding products to an order or a storage
 * record. The app-wide sale type from OrderProductHelper.getAppSaleType() decides both the row
 * count and the row layout. onCreateViewHolder picks a holder class by sale type, and for the
 * carton-colour type also by readOnly. onBindViewHolder then dispatches on that holder's class to
 * a bind method that fills text, images and visibility from the OrderColorList at the row
 * position, sometimes nesting a second adapter that receives one colour's sizes or the whole list.
 * Clicks go to either a QuantityListener or a ProductActionListener, so callers should set colors
 * and both listeners before rows are bound.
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
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.order.OrderAddProductPresenter.ProductActionListener;
import com.torritor.uniontop.order.OrderProductPresenter.QuantityListener;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderAddProductCCAddColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderAddProductPCColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderAddProductPCSColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.Order.OrderAddProductPProductHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageAddProductCCColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageAddProductPCProductHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageAddProductPSSizeHolder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.List;

public class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate row layouts, load images, build nested adapters and open the delete dialog.
     */
    private Context context;
    /**
     * Null until setColors is called; getItemCount treats null as zero rows. Bind methods index it
     * by row position, and the single-row modes hand this same list reference to a nested adapter.
     */
    private List<OrderColorList> colors;
    /**
     * A caller-supplied tag echoed back in every actionListener call and passed to nested
     * adapters. It is separate from the RecyclerView view type parameter of onCreateViewHolder,
     * which shadows this field there and is not read.
     */
    private int viewType;
    /**
     * Chooses the holder in carton-colour mode, hides pictures and disables swiping in other
     * modes, and decides which listener gets quantity clicks in bindAddColorHolder and
     * bindColorHolder.
     */
    private boolean readOnly;
    /**
     * May be null; every click handler that uses it checks for null first. Handlers read the field
     * when tapped, while nested adapters get the value it had at bind time.
     */
    private QuantityListener productListener;
    /**
     * May be null; every click handler that uses it checks for null first. It also receives
     * deleteColor from the confirm dialog.
     */
    private ProductActionListener actionListener;

    /**
     * Colours and both listeners stay null here, so setColors and the listener setters must follow
     * before the list shows anything useful.
     */
    public ColorListAdapter(Context context, int viewType, boolean readOnly) {
        this.context = context;
        this.viewType = viewType;
        this.readOnly = readOnly;
    }

    /**
     * Opens a confirm dialog with a translated message, falling back to the string resource. Only
     * on confirm does it call actionListener.deleteColor with this adapter's viewType and the
     * position captured when the dialog opened. Both callers open it only after checking that
     * actionListener is not null.
     */
    public void showDeleteColorDialog(final int position) {
        new HintDialog(context).setMessage(DbLookup.translateOrDefault("Delete the entire colour?", R.string.delete_the_entire_colour)).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.deleteColor(viewType, position);
            }
        }).show();
    }

    @Override
    public int getItemCount() {
        // The sale type is read again on every call, and the branches are tested in order, so the
        // first constant that matches decides the count. In the per-colour modes each colour is
        // one row, so three colours give three rows.
        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.productColorSizeType)
                || OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonColorSizeType)) {
            return colors != null ? colors.size() : 0;
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.productColorType)
                || OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonColorType)) {
            return colors != null ? colors.size() : 0;
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.sizeFormatType)) {
            // In the size format mode all colours are shown inside one row whose nested size
            // adapter gets the whole list, so the count is 1 whenever colours is set and not
            // empty.
            return colors != null && !colors.isEmpty() ? 1 : 0;
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
            return colors != null ? colors.size() : 0;
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonType)) {
            // Carton mode also renders one row that hands the whole colour list to a nested
            // adapter, so the count is 1 rather than colors.size(), and 0 for an empty list.
            return colors != null && !colors.isEmpty() ? 1 : 0;
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.otherType)) {
            // onCreateViewHolder makes no holder for this mode, so it reports no rows.
            return 0;
        }
        // Reached when the sale type matches none of the known constants.
        return 0;
    }

    /**
     * Stores the field only and triggers no refresh. Nested adapters created earlier keep the old
     * listener until their row is bound again.
     */
    public void setProductListener(QuantityListener productListener) {
        this.productListener = productListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch follows the concrete holder class built by onCreateViewHolder, not the sale
        // type. A holder of none of these classes is left unbound.
        if (holder instanceof OrderAddProductPCSColorHolder) {
            bindSwipeColorHolder((OrderAddProductPCSColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductPCColorHolder) {
            bindColorHolder((OrderAddProductPCColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductCCAddColorHolder) {
            bindAddColorHolder((OrderAddProductCCAddColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPSSizeHolder) {
            bindSizeHolder((StorageAddProductPSSizeHolder) holder, position);
        } else if (holder instanceof OrderAddProductPProductHolder) {
            bindProductHolder((OrderAddProductPProductHolder) holder, position);
        } else if (holder instanceof StorageAddProductCCColorHolder) {
            bindStorageColorHolder((StorageAddProductCCColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPCProductHolder) {
            bindStorageProductHolder((StorageAddProductPCProductHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on the current sale type and readOnly. The viewType parameter is
        // never consulted, so every row in one mode uses the same holder class.
        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.productColorSizeType)
                || OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonColorSizeType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_order_add_product_pcs_color, parent, false);
            return new OrderAddProductPCSColorHolder(view);
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.productColorType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_order_add_product_pc_color, parent, false);
            return new OrderAddProductPCColorHolder(view);
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.sizeFormatType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_storage_add_product_ps_size, parent, false);
            return new StorageAddProductPSSizeHolder(view);
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_order_add_product_p_product, parent, false);
            return new OrderAddProductPProductHolder(view);
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonColorType)) {
            // In read-only mode the carton-colour row uses the plus/minus colour layout handled by
            // bindAddColorHolder. When editable it uses the storage colour layout with a nested
            // list of sizes.
            if (readOnly) {
                View view = LayoutInflater.from(context).inflate(R.layout.holder_order_add_product_cc_add_color, parent, false);
                return new OrderAddProductCCAddColorHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.holder_storage_add_product_cc_color, parent, false);
                return new StorageAddProductCCColorHolder(view);
            }
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonType)) {
            // Carton mode builds one row whose nested adapter lists every colour, matching the
            // count of 1 from getItemCount.
            View view = LayoutInflater.from(context).inflate(R.layout.holder_storage_add_product_pc_product, parent, false);
            return new StorageAddProductPCProductHolder(view);
        } else if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.otherType)) {

        }
        // Returned for the other type and for any unrecognised sale type.
        return null;
    }

    /**
     * Binds the single carton-mode row. The picture comes from the colour at this position, which
     * is the first colour because the count is 1. The nested OrderColorAdapter gets the entire
     * colour list and the listener values held at bind time.
     */
    private void bindStorageProductHolder(StorageAddProductPCProductHolder holder, final int position) {
        if (readOnly){
            holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        }else{
            holder.iv_item_add_pc_product_pic.setVisibility(View.VISIBLE);
            // The image is fetched only in editable mode; read-only rows hide the picture instead.
            String product_url = OrderProductHelper.getProductImageUri(colors.get(position).getColor(), 1).toString();
            ImageLoader.loadImage(context,product_url,R.drawable.ic_loading,R.drawable.ic_default,holder.iv_item_add_pc_product_pic);
        }

        // A fresh nested adapter is created on every bind, so data set before this call does not
        // carry over into it.
        OrderColorAdapter orderColorAdapter = new OrderColorAdapter(context, readOnly, viewType);
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_add_pc_product_list.setAdapter(orderColorAdapter);
        orderColorAdapter.setData(colors);
        orderColorAdapter.setCallback(actionListener);
        orderColorAdapter.setItemListener(productListener);

        // The tap listener is set even in read-only mode, but there the picture is GONE and so
        // receives no taps.
        holder.iv_item_add_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.previewPicture(viewType,position);
                }
            }
        });
    }

    /**
     * Binds one editable carton-colour row per colour: the colour's image plus a nested
     * StorageCcColorAdapter for its sizes.
     */
    private void bindStorageColorHolder(StorageAddProductCCColorHolder holder, final int position) {
        String color_url = OrderProductHelper.getProductImageUri(colors.get(position).getColor(), 1).toString();
        ImageLoader.loadImage(context,color_url,R.drawable.ic_loading,R.drawable.ic_default,holder.iv_item_add_cc_color_pic);

        List<OrderSizeList> sizes = colors.get(position).getSizes();
        // A colour with null or empty sizes gets no nested adapter in this bind.
        if (sizes != null && !sizes.isEmpty()) {
            // The row position is passed in so that size callbacks from the nested adapter can
            // tell which colour they belong to.
            StorageCcColorAdapter orderCcColorAdapter = new StorageCcColorAdapter(context, viewType,position);
            holder.rv_item_add_cc_color_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
            holder.rv_item_add_cc_color_list.setAdapter(orderCcColorAdapter);
            orderCcColorAdapter.setData(sizes);
            orderCcColorAdapter.setListener(actionListener);
        }

        holder.iv_item_add_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.previewPicture(viewType,position);
                }
            }
        });
    }

    /**
     * Binds one read-only carton-colour row. It shows the colour name, an optional format block,
     * the chosen quantity and a ditto control, and sends taps on plus, minus, ditto, the row body
     * and the number to a listener. Because this holder is only created when readOnly is true,
     * taps reach actionListener only when productListener is null.
     */
    private void bindAddColorHolder(OrderAddProductCCAddColorHolder holder, final int position) {
        holder.tv_item_add_cc_add_ditto.setText(DbLookup.translateOrDefault("Ditto",R.string.Ditto));

        // The divider is hidden above the first row and shown for every other row. Setting both
        // states matters because recycled holders keep the visibility from their last bind.
        if (position == 0) {
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }

        // When the colour carries no name, the name is looked up from its numeric colour id
        // instead.
        OrderDetailProduct color = colors.get(position).getColor();
        String colorNane = color.getColor_name();
        if (StringUtils.isEmpty(colorNane)) {
            colorNane = DbLookup.getColorNameById(NumberUtils.parseLong(color.getColor_id()));
        }
        holder.tv_item_add_cc_add_color_name.setText(colorNane);


        // The format block appears only when SaleFlags.hasStorageFormatAbove1() holds. Its number
        // text is filled but then hidden, so only the tail-box icon and the quantity line can
        // show.
        if (SaleFlags.hasStorageFormatAbove1()) {
            holder.ll_item_add_cc_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_cc_add_format_num.setText(color.getDml_capability());
            holder.tv_item_add_cc_add_format_num.setVisibility(View.GONE);
            // A mantissa of "2" shows the tail-box icon; any other value hides it.
            if (color.getMantissa().equals("2")) {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.GONE);
            }
            // The quantity line shows only when the app sale type equals
            // OrderProductHelper.getSaleType(). It reads as the formatted quantity, then "x", then
            // the capability.
            if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.getSaleType())) {
                holder.tv_item_add_pc_add_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pc_add_quantity.setText(StringUtils.formatQuantity(color.getQuantity()) + "x" + color.getDml_capability());
            } else {
                holder.tv_item_add_pc_add_quantity.setVisibility(View.GONE);
            }

        } else {
            holder.ll_item_add_cc_add_format.setVisibility(View.GONE);
        }

        // The number the user has selected for this colour, formatted through
        // StringUtils.formatNumber.
        holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatNumber(color.getDml_quantity()));

        // INVISIBLE rather than GONE keeps the ditto slot's space, so the row's layout does not
        // shift between colours.
        if (color.isShow_ditto()) {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.INVISIBLE);
        }

        //添加
        holder.iv_item_add_cc_add_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With productListener set in read-only mode, the change goes to productListener
                // by position alone. Otherwise it goes to actionListener with viewType and
                // position. In both cases the amount is passed as the signed string "1".
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityChanged(position, "1");
                }else if (actionListener != null) {
                    actionListener.addColorQuantity(viewType, position, "1");
                }
            }
        });
        //同上
        holder.tv_item_add_cc_add_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productListener != null&&readOnly){
                    productListener.onColorDittoClick(position);
                }else if (actionListener != null) {
                    actionListener.colorDitto(viewType, position);
                }
            }
        });
        //减
        holder.iv_item_add_cc_add_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same routing as the plus button, with the amount "-1" to take one away.
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityChanged(position, "-1");
                }else if (actionListener != null) {
                    actionListener.addColorQuantity(viewType, position, "-1");
                }
            }
        });
        //一个产品
        holder.rl_item_add_cc_add_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row body adds one, exactly like the plus button.
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityChanged(position, "1");
                }else if (actionListener != null) {
                    actionListener.addColorQuantity(viewType, position, "1");
                }
            }
        });

        //输入数量
        holder.tv_item_add_cc_add_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number view itself is passed along with the position, whichever listener
                // receives the tap.
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityClick(holder.tv_item_add_cc_add_select_num, position);
                }else if (actionListener != null) {
                    actionListener.inputColorQuantity(holder.tv_item_add_cc_add_select_num, viewType, position);
                }
            }
        });
    }


    /**
     * Binds one row per colour in format mode. Unlike the other binders, every tap here goes only
     * to productListener, whatever readOnly is. Tapping the row body or the plus button both send
     * "1", and the minus button sends "-1".
     */
    private void bindProductHolder(OrderAddProductPProductHolder holder, final int position) {
        // Hides the divider for the first row only; the other branch is not set here.
        if (position == 0) {
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        }
        OrderDetailProduct color = colors.get(position).getColor();

        holder.tv_item_add_p_product_select_num.setText(StringUtils.formatNumber(color.getDml_quantity()));
        // The quantity is concatenated with an empty string to make it text before formatting. It
        // shows only when the app sale type equals getSaleType().
        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.getSaleType())) {
            holder.iv_item_add_p_product_quantity.setVisibility(View.VISIBLE);
            holder.iv_item_add_p_product_quantity.setText(StringUtils.formatQuantity( color.getQuantity() + ""));
        } else {
            holder.iv_item_add_p_product_quantity.setVisibility(View.GONE);
        }

        holder.ll_item_add_p_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null) {
                    productListener.onColorQuantityChanged(position, "1");
                }
            }
        });

        holder.iv_item_add_p_product_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null) {
                    productListener.onColorQuantityChanged(position, "-1");
                }
            }
        });

        holder.tv_item_add_p_product_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null) {
                    productListener.onColorQuantityClick(holder.tv_item_add_p_product_select_num, position);
                }
            }
        });

        holder.iv_item_add_p_product_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null) {
                    productListener.onColorQuantityChanged(position, "1");
                }
            }
        });


    }

    /**
     * Binds the single size-format row. The picture comes from the colour at this position, which
     * is the first because the count is 1. The nested StorageAddProductPsItemSizeAdapter receives
     * the whole colour list together with readOnly and both listeners.
     */
    private void bindSizeHolder(StorageAddProductPSSizeHolder holder, final int position) {
        OrderDetailProduct color = colors.get(position).getColor();
        // Read-only mode hides both the picture and the divider. The editable branch shows the
        // picture and loads its image but leaves the divider as it is.
        if (readOnly){
            holder.iv_item_add_ps_pic.setVisibility(View.GONE);
            holder.iv_item_add_ps_line.setVisibility(View.GONE);
        }else{
            holder.iv_item_add_ps_pic.setVisibility(View.VISIBLE);
            String color_url = OrderProductHelper.getProductImageUri(color, 1).toString();
            ImageLoader.loadImage(context,color_url,R.drawable.ic_loading,R.drawable.ic_default,holder.iv_item_add_ps_pic);
        }


        StorageAddProductPsItemSizeAdapter sizeAdapter = new StorageAddProductPsItemSizeAdapter(context, viewType, readOnly);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_add_ps_size_list.setAdapter(sizeAdapter);
        sizeAdapter.setColorList(colors);
        sizeAdapter.setListener(productListener);
        sizeAdapter.setCallback(actionListener);

        holder.iv_item_add_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.previewPicture(viewType,position);
                }
            }
        });

        setProductListener(productListener);
        setActionListener(actionListener);
    }

    /**
     * Binds one row per colour in the product-colour-size and carton-colour-size modes. The row is
     * a swipe layout that reveals a delete action and holds a nested OrderSizeAdapter for the
     * colour's sizes. Read-only mode hides the picture and turns swiping off; editable mode turns
     * swiping on, clears the name padding and loads the image.
     */
    private void bindSwipeColorHolder(OrderAddProductPCSColorHolder holder, final int position) {
        holder.tv_item_add_pcs_color_ditto.setText(DbLookup.translateOrDefault("Ditto",R.string.Ditto));
        holder.tv_item_add_pcs_color_delete.setText(DbLookup.translateOrDefault("delete",R.string.delete));
        OrderDetailProduct color = colors.get(position).getColor();

        // When the colour carries no name, it is resolved from the colour id, as in the other
        // colour binders.
        String colorNane = color.getColor_name();
        if (StringUtils.isEmpty(colorNane)) {
            colorNane = DbLookup.getColorNameById(NumberUtils.parseLong(color.getColor_id()));
        }
        holder.tv_item_add_pcs_color_name.setText(colorNane);

        if (readOnly){
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
            holder.sml_item_add_pcs_color.setSwipeEnable(false);
        }else {
            holder.iv_item_add_pcs_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pcs_color.setSwipeEnable(true);
            holder.tv_item_add_pcs_color_name.setPadding(0, 0, 0, 0);

            String color_url = OrderProductHelper.getProductImageUri(color, 1).toString();
            ImageLoader.loadImage(context,color_url,R.drawable.ic_loading,R.drawable.ic_default,holder.iv_item_add_pcs_pic);
        }

        // Shows the first entry of the totals that OrderProductHelper.getColorTotals computes for
        // this colour.
        String colorNum = OrderProductHelper.getColorTotals(colors.get(position)).get(0);
        holder.tv_item_add_pcs_color_num.setText(colorNum);

        List<OrderSizeList> sizes = colors.get(position).getSizes();
        // A colour with null or empty sizes gets no nested size adapter in this bind.
        if (sizes == null || sizes.isEmpty()) {
        } else {
            // Passing the row position lets the size adapter's callbacks address this colour;
            // listener values are copied in at bind time.
            OrderSizeAdapter orderSizeAdapter = new OrderSizeAdapter(context, viewType, position, readOnly);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
            holder.rv_item_add_pcs_size.setAdapter(orderSizeAdapter);
            orderSizeAdapter.setData(sizes);
            orderSizeAdapter.setItemListener(productListener);
            orderSizeAdapter.setCallback(actionListener);
        }

        holder.tv_item_add_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only works when actionListener is set, because confirming the dialog
                // calls it. The swipe menu is closed before the dialog opens.
                if (actionListener != null) {
                    holder.sml_item_add_pcs_color.close();
                    showDeleteColorDialog(position);
                }
            }
        });

        holder.iv_item_add_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.previewPicture(viewType,position);
                }
            }
        });
    }


    /**
     * Binds one row per colour in product-colour mode. Read-only rows show a divider except on the
     * first row, have no picture and no swipe, and show a quantity only when the sale types match.
     * Editable rows hide the quantity, show and load the picture, enable swipe-to-delete and
     * stretch the row container. Ditto and quantity taps use the same routing as
     * bindAddColorHolder.
     */
    private void bindColorHolder(OrderAddProductPCColorHolder holder, final int position) {
        holder.tv_item_add_pc_ditto.setText(DbLookup.translateOrDefault("Ditto",R.string.Ditto));
        holder.tv_item_add_pc_delete.setText(DbLookup.translateOrDefault("delete",R.string.delete));
        OrderDetailProduct color = colors.get(position).getColor();

        String colorNane = color.getColor_name();
        if (StringUtils.isEmpty(colorNane)) {
            colorNane = DbLookup.getColorNameById(NumberUtils.parseLong(color.getColor_id()));
        }
        holder.tv_item_add_pc_color_name.setText(colorNane);

        if (readOnly) {
            if (position == 0) {
                holder.iv_item_add_pc_line.setVisibility(View.GONE);
            } else {
                holder.iv_item_add_pc_line.setVisibility(View.VISIBLE);
            }
            holder.iv_item_add_pc_pic.setVisibility(View.GONE);
            holder.sml_item_add_pc_color.setSwipeEnable(false);
            // The quantity appears only when the app sale type equals
            // OrderProductHelper.getSaleType(); otherwise it stays INVISIBLE so the layout keeps
            // its space.
            if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.getSaleType())) {
                holder.tv_item_add_pc_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pc_quantity.setText(StringUtils.formatQuantity(color.getQuantity()));
            } else {
                holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
            holder.iv_item_add_pc_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pc_color.setSwipeEnable(true);
            holder.tv_item_add_pc_color_name.setPadding(0, 0, 0, 0);
            String color_url = OrderProductHelper.getProductImageUri(color, 1).toString();
            ImageLoader.loadImage(context,color_url,R.drawable.ic_loading,R.drawable.ic_default,holder.iv_item_add_pc_pic);
            // Makes the row container take its parent's full height in editable mode.
            ViewGroup.LayoutParams layoutParams = holder.rl_item_add_pc_color.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rl_item_add_pc_color.setLayoutParams(layoutParams);
        }

        holder.tv_item_add_pc_select_num.setText(StringUtils.formatNumber(color.getDml_quantity()));

        // INVISIBLE rather than GONE keeps the ditto slot's width, so colour names line up across
        // rows.
        if (color.isShow_ditto()) {
            holder.tv_item_add_pc_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pc_ditto.setVisibility(View.INVISIBLE);
        }


        holder.iv_item_add_pc_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.previewPicture(viewType,position);
                }
            }
        });

        //添加
        holder.iv_item_add_pc_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In editable mode the first condition is always false, so editable rows always
                // report to actionListener with viewType. Read-only rows use productListener
                // whenever it is set.
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityChanged(position, "1");
                }else if (actionListener != null) {
                    actionListener.addColorQuantity(viewType, position, "1");
                }
            }
        });
        //同上
        holder.tv_item_add_pc_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productListener != null&&readOnly){
                    productListener.onColorDittoClick(position);
                }else if (actionListener != null) {
                    actionListener.colorDitto(viewType, position);
                }
            }
        });
        //减
        holder.iv_item_add_pc_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityChanged(position, "-1");
                }else if (actionListener != null) {
                    actionListener.addColorQuantity(viewType, position, "-1");
                }
            }
        });


        //一个产品
        holder.rl_item_add_pc_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row body adds one, the same as the plus button.
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityChanged(position, "1");
                }else if (actionListener != null) {
                    actionListener.addColorQuantity(viewType, position, "1");
                }
            }
        });

        //输入数量
        holder.tv_item_add_pc_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productListener != null&&readOnly){
                    productListener.onColorQuantityClick(holder.tv_item_add_pc_select_num, position);
                }else if (actionListener != null) {
                    actionListener.inputColorQuantity(holder.tv_item_add_pc_select_num, viewType, position);
                }
            }
        });

        //删除
        holder.tv_item_add_pc_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the swipe colour row, the menu is closed first and the dialog opens only
                // when actionListener can receive the confirmed delete.
                if (actionListener != null) {
                    holder.sml_item_add_pc_color.close();
                    showDeleteColorDialog(position);
                }
            }
        });
    }


    /**
     * Keeps the caller's list reference, which nested adapters in the single-row modes then share,
     * and rebinds every row. Row counts and positions are recomputed from this list.
     */
    public void setColors(List<OrderColorList> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    /**
     * Stores the listener without refreshing the list. Click handlers read it when tapped, but
     * nested adapters keep the value from their last bind.
     */
    public void setActionListener(ProductActionListener actionListener) {
        this.actionListener = actionListener;
    }


}
