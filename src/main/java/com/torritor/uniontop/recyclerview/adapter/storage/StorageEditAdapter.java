/*
 * Shows the colour entries of one order group in a list whose row count and row layout both follow
 * OrderProductHelper.getAppSaleType(), which is read again on each getItemCount and
 * onCreateViewHolder call. onBindViewHolder picks a bind method by holder class. Most bind methods
 * install a nested adapter for the sizes or colours under the row, passing on groupPosition,
 * swipeEnabled and the OrderItemListener. Taps are reported through listener or secondListener
 * with the group index and the row index. The click handlers read the listener fields when they
 * fire, so listeners set after binding still take effect.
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
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.order.OrderEditPresenter.OrderItemListener;
import com.torritor.uniontop.order.OrderInfoPresenter.ProductClickListener;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditCCColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditPCColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditPCProductHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditPCSColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageEditPSSizeHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

/**
 * 编辑列表：按销售类型绑定颜色、尺码或商品数据。
 */
public class StorageEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Index of this group in the enclosing list; every callback and every nested adapter receives
     * it unchanged, so events can be routed back to the right group.
     */
    private int groupPosition;
    /**
     * When true, bindPcColor wires row edit and delete handlers, and bindPcsColor makes a row tap
     * open price editing. When false, a bindPcsColor row tap folds the size list instead. It is
     * also passed to the nested size adapters.
     */
    private boolean editMode;
    /**
     * Set only through setColors and held by reference; null or empty gives zero rows in every
     * sale type.
     */
    private List<OrderColorList> colorList;
    private OrderItemListener listener;
    /**
     * Applied to each row's swipe layout and handed to the nested adapters, so one setting covers
     * the whole group.
     */
    private boolean swipeEnabled;
    /**
     * Second click target; which of the two listeners wins on a picture tap depends on the row
     * type.
     */
    private ProductClickListener secondListener;


    /**
     * No data is set here; the list stays empty until setColors is called.
     */
    public StorageEditAdapter(Context context, int groupPosition, boolean editMode) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.editMode = editMode;
    }

    /**
     * With the two colour-size types and the two colour types there is one row per colour.
     * sizeFormatType and cartonType collapse to one row whenever any colour exists. otherType, or
     * any unmatched type, gives none. With three colours, productColorType yields 3 and cartonType
     * yields 1.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        String type = OrderProductHelper.getAppSaleType();
        if (type.equals(OrderProductHelper.productColorSizeType) || type.equals(OrderProductHelper.cartonColorSizeType)) {
            count = colorList == null ? 0 : colorList.size();
        } else if (type.equals(OrderProductHelper.productColorType) || type.equals(OrderProductHelper.cartonColorType)) {
            count = colorList == null ? 0 : colorList.size();
        } else if (type.equals(OrderProductHelper.sizeFormatType)) {
            count = colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (type.equals(OrderProductHelper.cartonType)) {
            count = colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (type.equals(OrderProductHelper.otherType)) {
            count = 0;
        }
        return count;
    }

    /**
     * Stores the caller's list itself and redraws every row, so later edits to that list show up
     * on the next rebind.
     */
    public void setColors(List<OrderColorList> colorList, boolean swipeEnabled) {
        this.colorList = colorList;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    public void setSecondListener(ProductClickListener secondListener) {
        this.secondListener = secondListener;
    }


    /**
     * Dispatches on the holder class made in onCreateViewHolder; a holder of any other class is
     * left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditPCSColorHolder) {
            bindPcsColor(((StorageEditPCSColorHolder) holder), position);
        } else if (holder instanceof StorageEditPCColorHolder) {
            bindPcColor(((StorageEditPCColorHolder) holder), position);
        } else if (holder instanceof StorageEditPSSizeHolder) {
            bindPsSize(((StorageEditPSSizeHolder) holder), position);
        } else if (holder instanceof StorageEditCCColorHolder) {
            bindCcColor(((StorageEditCCColorHolder) holder), position);
        } else if (holder instanceof StorageEditPCProductHolder) {
            bindPcProduct(((StorageEditPCProductHolder) holder), position);
        }
    }


    /**
     * Each sale type maps to one layout and one holder class, and both colour-size types share the
     * PCS layout. The view type argument is ignored. otherType and unknown types return null, but
     * getItemCount gives 0 rows for them.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        String type = OrderProductHelper.getAppSaleType();
        if (type.equals(OrderProductHelper.productColorSizeType) || type.equals(OrderProductHelper.cartonColorSizeType)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pcs_color, viewGroup, false);
            return new StorageEditPCSColorHolder(view);
        } else if (type.equals(OrderProductHelper.productColorType)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_color, viewGroup, false);
            return new StorageEditPCColorHolder(view);
        } else if (type.equals(OrderProductHelper.sizeFormatType)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_ps_size, viewGroup, false);
            return new StorageEditPSSizeHolder(view);
        } else if (type.equals(OrderProductHelper.cartonColorType)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_cc_color, viewGroup, false);
            return new StorageEditCCColorHolder(view);
        } else if (type.equals(OrderProductHelper.cartonType)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product, viewGroup, false);
            return new StorageEditPCProductHolder(view);
        } else if (type.equals(OrderProductHelper.otherType)) {
            return null;
        }

        return null;

    }

    /**
     * 绑定 共享箱--件 数据
     */
    private void bindCcColor(StorageEditCCColorHolder holder, int position) {
        // The divider is set both ways because holders are recycled: a holder that was the first
        // row and later shows row 2 must get its divider back.
        if (position == 0) {
            holder.iv_item_edit_cc_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_color_line.setVisibility(View.VISIBLE);
        }

        // 获取对应颜色的图片地址
        String url = OrderProductHelper.getProductImageUri(colorList.get(position).getColor(), 1).toString();
        // Loads the picture for this row's colour product; the two fixed drawables are passed
        // alongside the URL.
        ImageLoader.loadImage(context, url,
                2131165379,
                2131165378,
                holder.iv_item_edit_cc_color_pic);

        //设置内部 二级列表信息
        StorageEditCcColorItemAdapter adapter = new StorageEditCcColorItemAdapter(context, groupPosition, position, swipeEnabled);
        // A fresh nested adapter and layout manager are installed on every bind, so the inner list
        // keeps nothing from a recycled row. It receives only this colour's sizes, plus the row
        // position as its colour index.
        holder.rv_item_edit_cc_color_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_edit_cc_color_list.setAdapter(adapter);
        adapter.setSizeList(colorList.get(position).getSizes());
        adapter.setListener(listener);

        // Picture taps prefer secondListener.onProductClick and fall back to listener.onCopy. The
        // position used is the one captured at bind time.
        holder.iv_item_edit_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondListener != null) {
                    secondListener.onProductClick(groupPosition, position);
                } else if (listener != null) {
                    listener.onCopy(groupPosition, position);
                }
            }
        });
    }

    /**
     * 绑定 大货--件 数据
     */
    private void bindPcProduct(StorageEditPCProductHolder holder, int position) {
        // Same divider rule as the shared-box row: hidden only for the first row.
        if (position == 0) {
            holder.iv_item_edit_pc_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_line.setVisibility(View.VISIBLE);
        }

        // 获取对应颜色的图片地址
        String url = OrderProductHelper.getProductImageUri(colorList.get(position).getColor(), 1).toString();
        ImageLoader.loadImage(context, url,
                2131165379,
                2131165378,
                holder.iv_item_edit_pc_product_pic);

        //设置内部 二级列表信息
        StorageEditPcProductAdapter adapter = new StorageEditPcProductAdapter(context, groupPosition, swipeEnabled);
        // Unlike the colour rows, the nested list receives the whole colorList, so this one row
        // lists every colour; this matches getItemCount giving cartonType a single row.
        holder.rv_item_edit_pc_product_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_edit_pc_product_list.setAdapter(adapter);
        adapter.setColors(colorList);
        adapter.setListener(listener);

        // Same priority as bindCcColor: secondListener first, then listener.onCopy.
        holder.iv_item_edit_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondListener != null) {
                    secondListener.onProductClick(groupPosition, position);
                } else if (listener != null) {
                    listener.onCopy(groupPosition, position);
                }
            }
        });
    }

    /**
     * 将数据绑定到 现货尺码--件 组件中
     */
    private void bindPsSize(StorageEditPSSizeHolder holder, int position) {
        // 获取对应颜色的图片地址
        String url = OrderProductHelper.getProductImageUri(colorList.get(position).getColor(), 1).toString();
        // sizeFormatType has one row, so position is 0 here and the picture comes from the first
        // colour entry.
        ImageLoader.loadImage(context, url,
                2131165379,
                2131165378,
                holder.iv_item_edit_ps_pic);

        // The nested adapter takes the whole colorList along with editMode and swipeEnabled, so
        // every entry is listed inside this single row.
        StorageEditPSItemSizeAdapter adapter = new StorageEditPSItemSizeAdapter(context, groupPosition, editMode);
        holder.rv_item_edit_ps_size.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_edit_ps_size.setAdapter(adapter);
        adapter.setData(colorList, swipeEnabled);
        adapter.setListener(listener);


        // Here listener.onCopy wins over secondListener, the reverse of the two carton row types.
        holder.iv_item_edit_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopy(groupPosition, position);
                } else if (secondListener != null) {
                    secondListener.onProductClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * 将数据绑定到 大货颜色--件 组件中
     */
    private void bindPcColor(StorageEditPCColorHolder holder, int position) {
        // The delete label comes from DbLookup.translateOrDefault, with a fixed fallback passed
        // alongside the key.
        holder.tv_item_edit_pc_color_delete.setText(DbLookup.translateOrDefault("delete", 2131624209));

        // Swiping is reapplied on every bind so a recycled holder picks up the current setting.
        holder.sml_item_edit_pc_color.setSwipeEnable(swipeEnabled);


        if (position == 0) {
            holder.iv_item_color_line.setVisibility(View.GONE);
        }

        // The row shows the colour product of its entry; when the stored colour name is empty, the
        // name falls back to a lookup by the parsed colour id.
        OrderDetailProduct color = colorList.get(position).getColor();

        String colorName = color.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = DbLookup.getColorNameById(Long.valueOf(NumberUtils.parseLong(color.getColor_id())) );
        }

        holder.tv_item_edit_pc_color_name.setText(colorName);

        // 设置 颜色 显示图片
        String url = OrderProductHelper.getProductImageUri(color, 1).toString();
        ImageLoader.loadImage(context, url,
                2131165379,
                2131165378,
                holder.iv_item_edit_pc_color_pic);

        // The three values are formatted to strings first, and both display strings and the money
        // value are built from these strings.
        String p = StringUtils.formatNumber(color.getDml_price());// 价格
        String q = StringUtils.formatNumber(color.getDml_quantity());// 箱数
        String factor = StringUtils.formatNumber(color.getDml_capability());// 装箱率

        // Two display forms are prepared with the escaped separator: q joined to factor, and p
        // joined to q. The branch below decides which of them is shown.
        String quantityStr = q + "\uff58" + factor;

        String quantity = p + "\uff58" + q;
        String price;

        // With the flag on, the box line shows q and factor, the money comes from
        // DecimalUtils.multiplyThree over q, factor and p, and the count text drops to p alone.
        // With it off, the box line is hidden, the count text shows p and q, and the money comes
        // from DecimalUtils.multiply over q and p. For p=5, q=3, factor=12, the flag-on row shows
        // 5 and the box line shows 3 and 12.
        if (SaleFlags.hasStorageFormatAbove1()) { // 显示包装类型
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_amount_box_num.setText(quantityStr);
            price = DecimalUtils.multiplyThree(q, factor, p);
            quantity = p;

            // This shows the tail-box mark only when mantissa is "2" and hides it otherwise. A
            // null mantissa throws here.
            if (color.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.GONE);
            }

        } else {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.GONE);
            price = DecimalUtils.multiply(q, p);
        }
        holder.tv_item_edit_pc_color_num.setText(quantity);
        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(price));


        // Row taps open quantity editing through onEditColorQty, and the delete button reports
        // onDeleteSpec, only when the adapter was built in edit mode.
        if (editMode) {
            holder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditColorQty(groupPosition, position);
                    }
                }
            });

            holder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The swipe layout is closed before the deletion is reported, so the
                        // revealed button is put away before the list data changes.
                        holder.sml_item_edit_pc_color.close();
                        listener.onDeleteSpec(groupPosition, position);
                    }
                }
            });
        }

        // listener.onCopy takes priority over secondListener.onProductClick here.
        holder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopy(groupPosition, position);
                } else if (secondListener != null) {
                    secondListener.onProductClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * 将数据绑定到 大货颜色尺码--件 组件中
     */
    private void bindPcsColor(StorageEditPCSColorHolder holder, int position) {
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_color_delete.setText(DbLookup.translateOrDefault("delete", 2131624209));

        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        }

        // This local colorList is one entry of the field with the same name; the field is read
        // again below through this.colorList.
        OrderColorList colorList = this.colorList.get(position);
        final OrderDetailProduct color = colorList.getColor();
        List<OrderSizeList> sizeList = colorList.getSizes();

        // 设置 颜色 显示图片
        String url = OrderProductHelper.getProductImageUri(color, 1).toString();
        ImageLoader.loadImage(context, url,
                2131165379,
                2131165378,
                holder.iv_item_edit_pcs_pic);


        // Unlike bindPcColor, the name here always comes from the colour id lookup, and the stored
        // colour name is not consulted.
        String colorName = DbLookup.getColorNameById(Long.valueOf(NumberUtils.parseLong(color.getColor_id())));
        holder.tv_item_edit_pcs_color_name.setText(colorName);

        // The list needs at least two entries: index 0 is shown as the count, and index 1,
        // formatted as money, is shown as the total.
        List<String> list = OrderProductHelper.getColorTotals(this.colorList.get(position));

        holder.tv_item_edit_pcs_color_num.setText(list.get(0));
        holder.tv_item_edit_pcs_color_price.setText(StringUtils.formatMoney(list.get(1)));


        // 根据sizeList 获取页面元素个数
        StorageEditPcsSizeAdapter adapter = new StorageEditPcsSizeAdapter(context, groupPosition, position, editMode);
        // The nested size adapter is rebuilt per bind with this row's position as its colour
        // index, so size events carry both the group index and the colour index.
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(adapter);
        // setSizes does not notify observers, so it must run before the inner list lays out, which
        // is the case right after setAdapter.
        adapter.setSizes(sizeList, swipeEnabled);
        adapter.setListener(listener);


        // In edit mode a row tap opens price editing for the colour; otherwise a row tap folds and
        // unfolds the size list.
        if (editMode) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditColorPrice(groupPosition, position);
                    }
                }
            });

        } else {
            // The tag false means the sizes are showing. The first tap reads false, stores true
            // and hides the list; the next tap reads true, stores false and shows it again.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isShow = (boolean) holder.ll_item_edit_pcs_color.getTag();
                    if (isShow) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Delete is wired whether or not edit mode is on, unlike bindPcColor, and closes the swipe
        // layout before reporting onDeleteSpec.
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_edit_pcs_color.close();
                    listener.onDeleteSpec(groupPosition, position);
                }
            }
        });


        // listener.onCopy takes priority over secondListener.onProductClick, as in bindPcColor.
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopy(groupPosition, position);
                } else if (secondListener != null) {
                    secondListener.onProductClick(groupPosition, position);
                }
            }
        });
    }
}
