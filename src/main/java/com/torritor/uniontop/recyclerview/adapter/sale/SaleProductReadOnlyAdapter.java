/*
 * Shows the products of a sale that can't be edited: the same grouped rows as the editable list,
 * with tap handling but no delete. Price, quantity, capacity and total are taken from the detail's
 * dml fields and joined into text without any recomputation. Rows with the same product number as
 * the row above hide the picture and number, and remarks appear only on the last row of such a
 * group. The remarks label is looked up once in the constructor.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleProductHolder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

public class SaleProductReadOnlyAdapter extends BaseListAdapter<SaleDetail, SaleProductHolder> {
    private String remarksLabel;

    /**
     * Only taps on a row or its remarks are reported, each with the bind-time position.
     */
    public interface SaleProductClickListener {
        void onItemClick(int position);
    }

    private SaleProductClickListener listener;

    public SaleProductReadOnlyAdapter(Context context) {
        super(context);
        this.remarksLabel = DbLookup.translateOrDefault("Remarks", R.string.Remarks) + ": ";
    }

    @Override
    protected void bindItem(final SaleProductHolder holder, final SaleDetail item, final int position) {
        holder.tv_comment_tag.setText(remarksLabel);

        holder.rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // Unlike the editable list, the two-line size and color text depends on the product-level
        // flags alone.
        if (ProductFlags.isProductColorEnabled() && ProductFlags.isProductSizeEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(item.getSize_name()) + "\n" + StringUtils.nullToEmpty(item.getColor_name()));
        } else if (ProductFlags.isProductColorEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(item.getColor_name()));
        } else if (ProductFlags.isProductSizeEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(item.getSize_name()));
        } else {
            holder.param_tv.setText("");
        }

        String numStr;
        if (ProductFlags.isSaleStorageFormat1()) {
            numStr = item.getDml_price() + " x" + item.getDml_quantity();
        } else if (item.getParts() != null && !"0".equals(item.getParts())) {
            numStr = item.getDml_price() + " x" + item.getDml_quantity() + "（" + DbLookup.translateOrDefault("boxs", R.string.boxs) + "）x" + item.getDml_capability() + "+" + item.getParts();
        } else {
            numStr = item.getDml_price() + " x" + item.getDml_quantity() + "（" + DbLookup.translateOrDefault("boxs", R.string.boxs) + "）x" + item.getDml_capability();
        }
        if (NumberUtils.parseFloat(item.getDiscount()) > 0) {
            numStr += " -" + StringUtils.formatNumber(item.getDiscount()) + "%";
        }
        holder.num_tv.setText(numStr);

        if (item.getMantissa() == 2) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }

        //与上一行同款时不重复加载图片和款号
        String item_no = StringUtils.nullToEmpty(item.getProduct_no());
        // Same-product rows skip reloading the image and number. The old image and number text are
        // cleared instead, so a recycled holder does not keep a previous row's image and number.
        if ((position == 0) || !(item_no.equals(items.get(position - 1).getProduct_no()))) {
            List<Gallery> pics = item.getPics();
            String tempUrl;
            if (pics != null && !pics.isEmpty()) {
                tempUrl = UrlBuilder.buildProductUrl(pics.get(0).getFile_url(), 1);
                // The default picture serves as both the placeholder and the error image for the
                // remote load.
                ImageLoader.loadImageWithPlaceholder(context, tempUrl, R.mipmap.default_pic, R.mipmap.default_pic, holder.pic_iv);
            } else {
                ImageLoader.loadImageResource(context, R.drawable.index_pic_nopic, holder.pic_iv);
            }

            holder.no_tv.setText(StringUtils.formatText(item.getProduct_no()));
            holder.line1_iv.setVisibility(View.VISIBLE);
            holder.line2_iv.setVisibility(View.GONE);

        } else {
            holder.no_tv.setText("");
            // Loading an empty URL clears any image a recycled holder still shows or still loads.
            ImageLoader.loadImage(context, "", holder.pic_iv);
            holder.line1_iv.setVisibility(View.GONE);
            holder.line2_iv.setVisibility(View.VISIBLE);

        }

        //备注只在同款的最后一行显示
        if (SalesmanFlags.showsDetailComments()) {
            // Remarks show only on a group's last row and only when they are not empty; with the
            // flag off the view keeps its current visibility.
            if (position != items.size() - 1 && item_no.equals(items.get(position + 1).getProduct_no())) {
                holder.rl_comment.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(item.getDetail_comments())) {
                holder.rl_comment.setVisibility(View.GONE);
            } else {
                holder.rl_comment.setVisibility(View.VISIBLE);
                holder.tv_comment.setText(StringUtils.formatText(item.getDetail_comments()));
            }
        }

        // The total is the stored discounted money, not price times quantity.
        holder.price_tv.setText("= " + item.getDml_discount_money());

        // The shared row layout contains a delete button, which is hidden on every row here, so
        // this list offers no delete.
        holder.delete_btn.setVisibility(View.GONE);
    }

    @Override
    public SaleProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rv_sale_product, parent, false);
        return new SaleProductHolder(itemView);
    }

    public void setListener(SaleProductClickListener listener) {
        this.listener = listener;
    }
}
