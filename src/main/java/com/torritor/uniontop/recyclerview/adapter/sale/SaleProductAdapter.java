/*
 * Shows the products of an editable sale, one row per detail line, with size and color, a
 * price-and-quantity formula, the discounted total and a swipe-delete button. Adjacent rows with
 * the same product number form a group: only the first row shows the picture and number, and only
 * the last row can show remarks. Labels are looked up once in the constructor. Taps on a row or
 * its remarks go to onItemClick and swipe delete goes to onDeleteClick, both with the bind-time
 * position.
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
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleProductHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

public class SaleProductAdapter extends BaseListAdapter<SaleDetail, SaleProductHolder> {
    private String deleteLabel;
    private String remarksLabel;

    public interface SaleProductActionListener {
        void onDeleteClick(int position);
        void onItemClick(int position);
    }

    private SaleProductActionListener listener;

    public SaleProductAdapter(Context context) {
        super(context);
        this.deleteLabel = DbLookup.translateOrDefault("delete", R.string.delete);
        this.remarksLabel = DbLookup.translateOrDefault("Remarks", R.string.Remarks) + ": ";
    }

    @Override
    protected void bindItem(final SaleProductHolder holder, final SaleDetail item, final int position) {
        holder.delete_btn.setText(deleteLabel);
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
        // Size and color go on two lines when both sale flags are on; otherwise the text is
        // whichever single product-level option is on, or empty.
        if (ProductFlags.isSaleColorEnabled() && ProductFlags.isSaleSizeEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(item.getSize_name()) + "\n" + StringUtils.nullToEmpty(item.getColor_name()));
        } else if (ProductFlags.isProductColorEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(item.getColor_name()));
        } else if (ProductFlags.isProductSizeEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(item.getSize_name()));
        } else {
            holder.param_tv.setText("");
        }

        String numStr;
        // Format 1 counts pieces, as price x3; otherwise the count is boxes times capacity, as
        // price x3（boxes）x12 with the translated box word.
        if (ProductFlags.isSaleStorageFormat1()) {
            numStr = StringUtils.formatPrice(item.getPrice()) + " x" + StringUtils.formatNumber(item.getSum_qua());
        } else {
            numStr = StringUtils.formatPrice(item.getPrice()) + " x" + StringUtils.formatNumber(item.getSum_qua()) + "（" + DbLookup.translateOrDefault("boxs", R.string.boxs) + "）x" + StringUtils.formatCapability(item.getCapability());
        }
        // A discount above zero is added as a suffix, e.g. -10%.
        if (NumberUtils.parseFloat(item.getDiscount()) > 0) {
            numStr += " -" + StringUtils.formatNumber(item.getDiscount()) + "%";
        }
        holder.num_tv.setText(numStr);

        // Only a mantissa of 2 shows the box icon; any other value hides it.
        if (item.getMantissa() == 2) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }

        //与上一行同款时不重复显示图片和款号
        String item_no = StringUtils.nullToEmpty(item.getProduct_no());
        // Grouping compares only with the previous row, so rows of one product merge only when
        // they are adjacent. A null number on the previous row never matches a row with a number,
        // while two rows with null numbers do match because the current one is turned into an
        // empty string.
        if ((position == 0) || !(item_no.equals(items.get(position - 1).getProduct_no()))) {
            List<Gallery> pics = item.getPics();
            String tempUrl;
            if (pics != null && !pics.isEmpty()) {
                // The product's first picture is loaded; without pictures a placeholder drawable
                // is shown.
                tempUrl = UrlBuilder.buildProductUrl(pics.get(0).getFile_url(), 1);
                ImageLoader.loadImage(context, tempUrl, holder.pic_iv);
            } else {
                ImageLoader.loadImageResource(context, R.drawable.index_pic_nopic, holder.pic_iv);
            }

            holder.no_tv.setText(StringUtils.formatText(item.getProduct_no()));
            holder.line1_iv.setVisibility(View.VISIBLE);
            holder.line2_iv.setVisibility(View.GONE);

        } else {
            // Continuation rows clear the number and image, so a recycled holder does not keep
            // another product's, and they switch to the second divider.
            holder.no_tv.setText("");
            ImageLoader.loadImage(context, "", holder.pic_iv);
            holder.line1_iv.setVisibility(View.GONE);
            holder.line2_iv.setVisibility(View.VISIBLE);

        }

        //备注只在同款的最后一行显示
        if (SalesmanFlags.showsDetailComments()) {
            // Remarks stay hidden on every row except the last of a group, and on any row with
            // empty remarks. When the flag is off their visibility is not touched.
            if (position != items.size() - 1 && item_no.equals(items.get(position + 1).getProduct_no())) {
                holder.rl_comment.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(item.getDetail_comments())) {
                holder.rl_comment.setVisibility(View.GONE);
            } else {
                holder.rl_comment.setVisibility(View.VISIBLE);
                holder.tv_comment.setText(StringUtils.formatText(item.getDetail_comments()));
            }
        }

        // Total = discounted price x quantity, times capacity in box format, e.g. 9 x 3 boxes x 12
        // = 324, shown after "= ".
        String price_show = SaleDetailUtils.getDiscountedPrice(item);

        String t_money;
        if (ProductFlags.isSaleStorageFormat1()) {
            t_money = DecimalUtils.multiply(price_show, item.getSum_qua());
        } else {
            t_money = DecimalUtils.multiplyThree(price_show, item.getSum_qua(), item.getCapability() + "");
        }

        holder.price_tv.setText("= " + StringUtils.formatTotal(t_money));

        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
                // The swipe layout closes whether or not a listener handles the delete.
                holder.swipe_layout.close();
            }
        });

    }

    @Override
    public SaleProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rv_sale_product, parent, false);
        return new SaleProductHolder(itemView);
    }

    public void setListener(SaleProductActionListener listener) {
        this.listener = listener;
    }
}
