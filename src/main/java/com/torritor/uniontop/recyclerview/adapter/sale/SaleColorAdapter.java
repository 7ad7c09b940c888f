/*
 * Shows the colour rows of one product group in a sale order, one row per SaleColorList entry.
 * Each created row gets one of four layouts, picked from the global ProductFlags: cloth or regular
 * goods, and with or without a nested size list. setData supplies the rows and the swipe setting,
 * and setCallback supplies the listener. Each bind method fills names, pictures and totals from
 * the row's details and wires taps. Taps are reported back as a (groupPosition, row position)
 * pair, and nested size lists get their own SaleEditPcsSizeAdapter on every bind, sharing the same
 * listener.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleColorList;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.order.OrderInfoPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleClothEditPCColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleClothEditPCSColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleEditPCColorHolder;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleEditPCSColorHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

public class SaleColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives row, delete, picture and nested size events; the click handlers read this field at
     * tap time, so a listener set after binding still takes effect.
     */
    private SaleProductAdapter2.ProductListener callback;
    private Context context;
    private List<SaleColorList> colorList;
    /**
     * Applied to each row's swipe layout and passed on to every nested size adapter; changed only
     * through setData.
     */
    private boolean swipeEnabled;
    /**
     * Index of the product group this adapter shows, sent with every event so the listener can
     * locate the row as group and colour position.
     */
    private int groupPosition;
    /**
     * When true, tapping a row body reports a price or quantity change; when false, rows with a
     * size list toggle that list instead and flat rows get no row or delete handler.
     */
    private boolean editable;
    /**
     * Consulted only for picture taps, and only when callback is null.
     */
    private OrderInfoPresenter.ProductClickListener picCallback;

    /**
     * groupPosition and editable are fixed for the adapter's life; the row list and listener
     * arrive later through setData and setCallback.
     */
    public SaleColorAdapter(Context context, int groupPosition, boolean editable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // Zero until setData has supplied a list, so an adapter without data shows no rows.
        return colorList == null ? 0 : colorList.size();
    }

    /**
     * Keeps the given list by reference and rebinds every row, so the new swipe setting reaches
     * all visible rows.
     */
    public void setData(List<SaleColorList> list, boolean swipeEnabled) {
        this.colorList = list;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    /**
     * Nested size adapters created on later binds receive this same listener.
     */
    public void setCallback(SaleProductAdapter2.ProductListener callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SaleEditPCSColorHolder) {
            SaleEditPCSColorHolder pcsHolder = (SaleEditPCSColorHolder) holder;
            bindPcsHolder(pcsHolder, position);

        } else if (holder instanceof SaleEditPCColorHolder) {
            SaleEditPCColorHolder pcHolder = (SaleEditPCColorHolder) holder;
            bindPcHolder(pcHolder, position);

            // 布匹销售
        } else if (holder instanceof SaleClothEditPCSColorHolder) {
            SaleClothEditPCSColorHolder pcsHolder = (SaleClothEditPCSColorHolder) holder;
            bindClothPcsHolder(pcsHolder, position);
        } else if (holder instanceof SaleClothEditPCColorHolder) {
            SaleClothEditPCColorHolder pcHolder = (SaleClothEditPCColorHolder) holder;
            bindClothPcHolder(pcHolder, position);


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        RecyclerView.ViewHolder holder;
        if (ProductFlags.isClothMode()) {//布匹
            if ((ProductFlags.isProductColorEnabled() && ProductFlags.isProductSizeEnabled()) || ProductFlags.isRollMode()) {
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_cloth_pcs_color, viewGroup, false);
                holder = new SaleClothEditPCSColorHolder(view);

            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_cloth_pc_color, viewGroup, false);
                holder = new SaleClothEditPCColorHolder(view);
            }
        } else {
            if ((ProductFlags.isProductColorEnabled() && ProductFlags.isProductSizeEnabled()) || ProductFlags.isRollMode()) {
                view = LayoutInflater.from(context).inflate(R.layout.item_sale_edit_pcs_color, viewGroup, false);
                holder = new SaleEditPCSColorHolder(view);

            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_sale_edit_pc_color, viewGroup, false);
                holder = new SaleEditPCColorHolder(view);
            }
        }
        return holder;
    }

    /**
     * 每个颜色一行，内含可展开收起的尺码列表。
     */
    private void bindPcsHolder(final SaleEditPCSColorHolder holder, final int position) {
        // Swipe state is set on every bind because holders are reused for other rows.
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_color_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        holder.tv_item_edit_pcs_color_name.setText(colorList.get(position).getColorName());
        // Totals are built from all details of the colour; entry 0 goes to the quantity view and
        // entry 1 to the price view, so the summary needs at least two entries.
        List<String> detailsNum = SaleDetailUtils.buildTotalsSummary(colorList.get(position).getDetails());

        holder.tv_item_edit_pcs_color_num.setText(detailsNum.get(0));
        holder.tv_item_edit_pcs_color_price.setText(detailsNum.get(1));
        // The first row hides its divider line.
        if (position == 0)
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);

        // The picture comes from the first detail only, so each colour needs at least one detail
        // here or get(0) throws; with no pictures the bundled drawable is shown.
        List<Gallery> picList = colorList.get(position).getDetails().get(0).getPics();

        if (picList != null && !picList.isEmpty()) {
            String picUrl = UrlBuilder.buildProductUrl(picList.get(0).getFile_url(), 1);
            ImageLoader.loadUrl(context, picUrl, holder.iv_item_edit_pcs_pic);
        } else {
            ImageLoader.loadResource(context, R.drawable.icon3_121, holder.iv_item_edit_pcs_pic);
        }

        // A new size adapter is made on each bind and given both the group and colour position, so
        // its own events can name the row; it shares callback with this adapter.
        SaleEditPcsSizeAdapter sizeAdapter = new SaleEditPcsSizeAdapter(context, groupPosition, position, editable);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        sizeAdapter.setData(colorList.get(position).getDetails(), swipeEnabled);
        sizeAdapter.setListener(callback);
        // Editable rows report a price change when the colour row is tapped.
        if (editable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onPriceChanged(groupPosition, position);
                    }
                }
            });

        } else {
            // The tag holds the toggle state and is reset to false on each bind. Tracing the
            // handler: the first tap reads false, stores true and hides the size list; the next
            // tap reads true, stores false and shows it again.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //展开收起尺码列表
                    boolean expanded = (boolean) holder.ll_item_edit_pcs_color.getTag();
                    if (expanded) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        // With no callback the delete tap does nothing and leaves the swipe menu open; otherwise
        // the menu closes before the delete is reported.
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    holder.sml_item_edit_pcs_color.close();
                    callback.onDetailChanged(groupPosition, position);
                }
            }
        });
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callback takes priority; picCallback handles the tap only when callback is null.
                if (callback != null) {
                    callback.onColorChanged(groupPosition, position);
                } else if (picCallback != null) {
                    picCallback.onProductClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * 直接显示颜色行，无内层尺码列表。
     */
    private void bindPcHolder(final SaleEditPCColorHolder holder, final int position) {
        holder.tv_item_edit_pc_color_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        holder.sml_item_edit_pc_color.setSwipeEnable(swipeEnabled);
        if (position == 0)
            holder.iv_item_color_line.setVisibility(View.GONE);

        // The flat layout reads only the first detail of the colour, so each colour needs at least
        // one detail and any later details are not shown.
        SaleDetail saleDetail = colorList.get(position).getDetails().get(0);
        String colorName = saleDetail.getColor_name();
        // When the detail has no colour name, the name is looked up from its colour id parsed as a
        // long.
        if (StringUtils.isEmpty(colorName)) {
            colorName = DbLookup.getColorNameById(NumberUtils.parseLong(saleDetail.getColor_id()));
        }
        holder.tv_item_edit_pc_color_name.setText(colorName);

        List<Gallery> picList = colorList.get(position).getDetails().get(0).getPics();

        if (picList != null && !picList.isEmpty()) {
            String picUrl = UrlBuilder.buildProductUrl(picList.get(0).getFile_url(), 1);
            ImageLoader.loadUrl(context, picUrl, holder.iv_item_edit_pc_color_pic);
        } else {
            ImageLoader.loadResource(context, R.drawable.icon3_121, holder.iv_item_edit_pc_color_pic);
        }

        String price = StringUtils.formatNumber(saleDetail.getPrice());
        String sumQua = StringUtils.formatNumber(saleDetail.getSum_qua());
        // Shown as selected volume over total quantity, for example 3/5.
        String selectVolume = StringUtils.formatNumber(saleDetail.getSelectVolume()) + "/" + sumQua;
        holder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
        String money;
        holder.tv_item_edit_pc_amount_box_num.setText(selectVolume);
        // A discount that parses to zero means full price, and money is quantity times price:
        // quantity 5 at price 10 gives 50, and the price view shows just the price.
        if (NumberUtils.parseFloat(saleDetail.getDiscount()) == 0) {
            money = DecimalUtils.multiply(sumQua, price);
            holder.tv_item_edit_pc_color_num.setText(price);
        } else {
            // The discount is a percentage off: with discount 20, (100 - 20) / 100 gives 0.8, so
            // quantity 5 at price 10 gives 40, and the price view reads 10-20%.
            String dou = DecimalUtils.subtract("100", saleDetail.getDiscount() + "");
            String discount = DecimalUtils.divide(dou, "100");
            money = DecimalUtils.multiplyThree(sumQua, discount, price);
            holder.tv_item_edit_pc_color_num.setText(price + "-" + NumberUtils.trimTrailingZeros(saleDetail.getDiscount()) + "%");
        }
        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(money));

        // Here a row tap reports a quantity change, unlike the layout with a size list, which
        // reports a price change; both row and delete taps are wired only when editable.
        if (editable) {
            holder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onNumChanged(groupPosition, position);
                    }
                }
            });
            holder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        holder.sml_item_edit_pc_color.close();
                        callback.onDetailChanged(groupPosition, position);
                    }
                }
            });
        }

        // As in the other layouts, the picture tap goes to callback first and to picCallback only
        // when callback is null.
        holder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onColorChanged(groupPosition, position);
                } else if (picCallback != null) {
                    picCallback.onProductClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * 布匹：颜色行显示匹数、数量和价格，内含尺码列表。
     */
    private void bindClothPcsHolder(final SaleClothEditPCSColorHolder holder, final int position) {
        // Swipe state is refreshed on every bind, since holders are reused.
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        SaleColorList item = colorList.get(position);
        List<SaleDetail> details = item.getDetails();
        // Unlike the regular row with a size list, an empty detail list is allowed here: a new
        // empty SaleDetail is used, so head is never null when the pictures are read.
        SaleDetail head = details.size() > 0 ? details.get(0) : new SaleDetail();

        holder.tv_item_edit_pcs_color_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        holder.tv_item_edit_pcs_color_name.setText(item.getColorName());

        // Cloth rows use four summary entries: entry 2 is the roll count, entry 3 the quantity and
        // entry 1 the price text; entry 0 is not used here.
        List<String> totals = SaleDetailUtils.buildTotalsSummary(details);
        // The roll count view is shown only when that entry parses to more than zero, so a summary
        // of "0" rolls hides it.
        boolean hasPcs = NumberUtils.parseFloat(totals.get(2)) > 0;
        ViewUtils.setVisibleOrGone(holder.tv_item_edit_pcs_color_rolls, hasPcs);
        // In this layout the first rolls block is always shown and the second always hidden.
        holder.ll_item_color_rolls_num.setVisibility(View.VISIBLE);
        holder.ll_item_color_rolls_num2.setVisibility(View.GONE);
        holder.tv_item_edit_pcs_color_rolls.setText(totals.get(2));
        holder.tv_item_edit_pcs_color_num.setText(totals.get(3));
        holder.tv_item_edit_pcs_color_price.setText(totals.get(1));

        // The first row hides its divider line.
        if (position == 0)
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);

        // Picture lookup uses the first detail, or the empty one when there are no details,
        // falling back to the bundled drawable when no pictures are found.
        List<Gallery> picList = head.getPics();
        if (picList != null && !picList.isEmpty()) {
            String picUrl = UrlBuilder.buildProductUrl(picList.get(0).getFile_url(), 1);
            ImageLoader.loadUrl(context, picUrl, holder.iv_item_edit_pcs_pic);
        } else {
            ImageLoader.loadResource(context, R.drawable.icon3_121, holder.iv_item_edit_pcs_pic);
        }

        // A fresh nested size adapter is built each bind with the group and colour positions, and
        // it is given the full detail list and the shared callback.
        SaleEditPcsSizeAdapter sizeAdapter = new SaleEditPcsSizeAdapter(context, groupPosition, position, editable);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        sizeAdapter.setData(details, swipeEnabled);
        sizeAdapter.setListener(callback);

        // Editable cloth rows report a price change when the colour row is tapped.
        if (editable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onPriceChanged(groupPosition, position);
                    }
                }
            });
        } else {
            // Same tag toggle as the regular row: reset to false on bind, the first tap stores
            // true and hides the size list, and the next tap shows it again.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean expanded = (boolean) holder.ll_item_edit_pcs_color.getTag();
                    if (expanded) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        // The delete is reported only when a callback exists, after the swipe menu is closed.
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    holder.sml_item_edit_pcs_color.close();
                    callback.onDetailChanged(groupPosition, position);
                }
            }
        });

        // The picture tap prefers callback and falls back to picCallback.
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onColorChanged(groupPosition, position);
                } else if (picCallback != null) {
                    picCallback.onProductClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * 布匹：每个颜色一行，金额按数量、单价和折扣计算。
     */
    private void bindClothPcHolder(final SaleClothEditPCColorHolder holder, final int position) {
        holder.tv_item_edit_pc_color_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        holder.sml_item_edit_pc_color.setSwipeEnable(swipeEnabled);
        // The first row hides its divider line.
        if (position == 0)
            holder.iv_item_color_line.setVisibility(View.GONE);

        List<SaleDetail> details = colorList.get(position).getDetails();
        // The first detail is taken without a size check, so each colour needs at least one detail
        // here.
        SaleDetail head = details.get(0);
        String colorName = head.getColor_name();
        // A missing colour name falls back to a lookup by the parsed colour id.
        if (StringUtils.isEmpty(colorName)) {
            colorName = DbLookup.getColorNameById(NumberUtils.parseLong(head.getColor_id()));
        }
        holder.tv_item_edit_pc_color_name.setText(colorName);

        List<Gallery> picList = details.get(0).getPics();
        if (picList != null && !picList.isEmpty()) {
            String picUrl = UrlBuilder.buildProductUrl(picList.get(0).getFile_url(), 1);
            ImageLoader.loadUrl(context, picUrl, holder.iv_item_edit_pc_color_pic);
        } else {
            ImageLoader.loadResource(context, R.drawable.icon3_121, holder.iv_item_edit_pc_color_pic);
        }

        String price = StringUtils.formatNumber(head.getPrice());
        String sumQua = StringUtils.formatNumber(head.getSum_qua());
        String selectVolume = StringUtils.formatNumber(head.getSelectVolume());

        // money stays empty in roll mode or when amounts are hidden; in that case the roll,
        // quantity and price views are not written on this bind, and formatMoney receives the
        // empty string.
        String money = "";
        if (!ProductFlags.isRollMode() && !ProductFlags.isAmountHidden()) {
            float selectVolumeF = NumberUtils.parseFloat(selectVolume);
            // The roll count appears only when the selected volume parses to more than zero.
            ViewUtils.setVisibleOrGone(holder.tv_item_edit_pc_amount_rolls_num, selectVolumeF > 0);
            holder.tv_item_edit_pc_amount_rolls_num.setText(selectVolume);
            // The box view shows only the total quantity here, not the selected/total form used by
            // the regular flat row.
            holder.tv_item_edit_pc_amount_box_num.setText(sumQua);
            // A zero discount gives quantity times price, for example 4 at 2.5 gives 10.
            if (NumberUtils.parseFloat(head.getDiscount()) == 0) {
                money = DecimalUtils.multiply(sumQua, price);
                holder.tv_item_edit_pc_color_num.setText(price);
            } else {
                // Same percentage-off rule as the regular row: a discount of 10 gives a factor of
                // 0.9, so 4 at 2.5 comes to 9.
                String dou = DecimalUtils.subtract("100", head.getDiscount() + "");
                String discount = DecimalUtils.divide(dou, "100");
                money = DecimalUtils.multiplyThree(sumQua, discount, price);
                holder.tv_item_edit_pc_color_num.setText(price + "-" + NumberUtils.trimTrailingZeros(head.getDiscount()) + "%");
            }
        }
        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(money));

        // Row taps report a quantity change; row and delete handlers are attached only when
        // editable.
        if (editable) {
            holder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onNumChanged(groupPosition, position);
                    }
                }
            });
            holder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        holder.sml_item_edit_pc_color.close();
                        callback.onDetailChanged(groupPosition, position);
                    }
                }
            });
        }

        // The picture tap goes to callback when set, otherwise to picCallback when that is set.
        holder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onColorChanged(groupPosition, position);
                } else if (picCallback != null) {
                    picCallback.onProductClick(groupPosition, position);
                }
            }
        });
    }
}
