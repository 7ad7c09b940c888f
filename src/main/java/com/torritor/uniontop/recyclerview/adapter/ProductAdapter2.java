/*
 * Shows products in a grid, with a fixed-size photo, product number, price, quantity and a
 * low-stock colour for each card. The photo is the last gallery row that the local database
 * returns for the product. The price format depends on the source string set through setSource and
 * on the app config. A tap on a card passes the product id to the click listener. setProducts
 * replaces the list and redraws every card.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.GalleryDao;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.viewholder.ProductViewHolder;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

public class ProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list is treated as empty by getItemCount.
     */
    private List<Product> products;
    private ProductClickListener productClickListener;
    private Context context;
    /**
     * This selects the price format: "order", "sale", or anything else (including null) for the
     * default.
     */
    private String source;
    private int photoWidth;
    private int photoHeight;

    public ProductAdapter2(Context context) {
        this.context = context;
        // Two cards share the screen width minus 45dp of spacing. For example, with a 1080px
        // screen and 45dp equal to 135px, the width is (1080-135)/2 = 472.
        photoWidth = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(45)) / 2;
        // Integer division happens before the multiply, which gives roughly a 3:4 width-to-height
        // ratio. For example, 472/3 = 157 and 157*4 = 628.
        photoHeight = photoWidth / 3 * 4;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.storage_grid_item, parent, false);
        ProductViewHolder holder = new ProductViewHolder(inflate);
        return holder;
    }

    /**
     * The fixed size is applied on every bind so that each card has the same photo area whatever
     * image loads into it.
     */
    protected void bindProductItem(ProductViewHolder holder, final Product product, final int position) {
        //动态设置图片的高度
        ViewGroup.LayoutParams layoutParams = holder.photo_iv.getLayoutParams();
        layoutParams.width = photoWidth;
        layoutParams.height = photoHeight;
        holder.photo_iv.setLayoutParams(layoutParams);

        //加载图片
        List<Gallery> list = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1))
                .list();
        // When no gallery row exists, the failure drawable is shown directly instead of loading a
        // URL.
        if (list == null || list.isEmpty()) {
            ImageLoader.loadResource(context, R.drawable.default_failed_loading_image, holder.photo_iv);
        } else {
            // The last row the query returns is the one displayed.
            Gallery gallery = list.get(list.size() - 1);
            ImageLoader.loadImage(context, UrlBuilder.buildProductUrl(gallery.getFile_url(), 2), R.drawable.default_loading_image, R.drawable.default_loading_image, holder.photo_iv);
        }

        //设置文字
        holder.title_tv.setText(StringUtils.toDisplayText(product.getProduct_no()));

        // When no config is loaded, the price text is not set at all.
        if (AppPreferences.getConfig() != null) {
            //设置价格
            if (!StringUtils.isEmpty(source) && source.equals("order")) {
                // For the "order" source the currency symbol goes before the price. For "sale" and
                // the default case it goes after.
                String s = OrderProductHelper.getPriceAndTypeClient(product, "order").get(0);
                holder.price_tv.setText(AppConfigHolder.getCurrencySymbol() + " " + StringUtils.formatPrice(s));
            } else if (!StringUtils.isEmpty(source) && source.equals("sale")) {
                String s = OrderProductHelper.getPriceAndTypeClient(product, "sale").get(0);
                holder.price_tv.setText(StringUtils.formatPrice(s) + " " + AppConfigHolder.getCurrencySymbol());
            } else {
                // In the default case, a multi_client value of "1" shows the retail price and any
                // other value shows the sale price.
                if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {//1是零售价
                    holder.price_tv.setText(StringUtils.formatPrice(product.getRetail_price()) + " " + AppConfigHolder.getCurrencySymbol());
                } else {
                    holder.price_tv.setText(StringUtils.formatPrice(product.getSale_price()) + " " + AppConfigHolder.getCurrencySymbol());
                }
            }
        }

        if (ProductFlags.isIndustryEnabled()) {
            // Industry mode shows the text as "volume/quantity", and the volume is passed through
            // DecimalUtils.multiply by "1" first.
            String quantity = DecimalUtils.multiply("1", NumberUtils.trimTrailingZeros(product.getSum_volume()));
            holder.quantity_tv.setText(quantity + "/" + NumberUtils.trimTrailingZeros(product.getQuantity()));

        } else {
            holder.quantity_tv.setText(NumberUtils.trimTrailingZeros(product.getQuantity()));
        }

        //设置产品预警
        if (AppPreferences.getConfig() != null && !TextUtils.isEmpty(AppPreferences.getConfig().getRemind_value_storage())) {
            // Both strings must parse as floats, or Float.parseFloat throws NumberFormatException
            // during binding. Stock strictly below the configured reminder value turns the text
            // red_cf; otherwise it is red_4a.
            if (Float.parseFloat(AppPreferences.getConfig().getRemind_value_storage()) > Float.parseFloat(product.getQuantity())) { //产品库存预警
                holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.red_cf));
            } else {
                holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.red_4a));
            }
        }

        //产品点击
        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped when no listener is set. The id is turned into a string by
                // appending "".
                if (productClickListener != null) {
                    productClickListener.onProductClick(product.getId() + "");
                }
            }
        });

    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        // This replaces the list reference and redraws every card.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (products == null) return 0;
        return products.size();
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setProductClickListener(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder.
        bindProductItem((ProductViewHolder) holder, products.get(position), position);
    }

    //点击回调
    public interface ProductClickListener {
        /**
         * Receives the clicked product's id as a string.
         */
        void onProductClick(String id);
    }
}
