/*
 * Lists the products being added to a storage document, where each row shows either one product
 * line or a per-color breakdown, chosen by OrderProductHelper.getAddMode(). In product mode a row
 * shows price, picture, selected quantity with minus and plus buttons and a ditto button; in the
 * other mode it shows a total and a nested ColorListAdapter over the product's colors. User
 * actions are forwarded by row position to OrderAddProductPresenter.ProductActionListener, and
 * deletion first asks for confirmation in a HintDialog. Click handlers check the listener when
 * tapped, but the nested color adapter receives whatever listener is set at bind time.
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
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.order.OrderAddProductPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.viewholder.storage.StorageAddProductHolder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class StorageAddProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Rows shown; null until setProducts is called.
     */
    private List<OrderProductList> products;
    private OrderAddProductPresenter.ProductActionListener listener;

    public StorageAddProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * With no list set this returns a new empty list, so anything added to that result is not kept
     * by the adapter.
     */
    public List<OrderProductList> getProducts() {
        return products == null ? new ArrayList<OrderProductList>() : products;
    }

    /**
     * Stores the caller's list reference and rebinds every visible row.
     */
    public void setProducts(List<OrderProductList> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bindProduct is never asked to index into it.
        return products == null ? 0 : products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Only one row layout exists, so the viewType argument is not needed to choose it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_order_product_add_3, parent, false);
        return new StorageAddProductHolder(v);
    }

    public void setListener(OrderAddProductPresenter.ProductActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Only StorageAddProductHolder rows are bound; other holder types are left as they are.
        if (holder1 instanceof StorageAddProductHolder) {
            bindProduct((StorageAddProductHolder) holder1, position);
        }
    }

    private void bindProduct(@NonNull final StorageAddProductHolder holder, final int position) {
        // Labels are translated on every bind, using the string resource when no translation is
        // found.
        holder.tv_item_product_price_tag.setText(DbLookup.translateOrDefault("Unit Price", R.string.local_unit_price) + " ");
        holder.tv_item_product_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        holder.tv_product_item_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        holder.tv_product_item_ditto.setText(DbLookup.translateOrDefault("Ditto", R.string.ditto));
        // The price row is shown or removed by the sale-price flag, in both modes.
        ViewUtils.setVisibleOrGone(holder.ll_item_product_price, ProductFlags.showsSalePrice());
        final OrderProductList product = products.get(position);
        final OrderDetailProduct detailProduct = product.getProduct();
        // Only assigned and read in the color branch.
        String price;

        if (OrderProductHelper.getAddMode().equals(OrderProductHelper.MODE_PRODUCT)) {
            holder.iv_item_product_line.setVisibility(View.VISIBLE);
            holder.sml_product_item.setVisibility(View.VISIBLE);
            holder.rv_item_product_color.setVisibility(View.GONE);
            holder.tv_item_product_num.setVisibility(View.GONE);
            // The currency text comes from the cached order detail summary, not from the product.
            holder.tv_item_product_price.setText(StringUtils.formatPrice(detailProduct.getDml_price()) + " " + StringUtils.formatCurrency(OrderInfoCache.getInstance().getDetailSummary()));


            //显示图片
            String imgSrc = OrderProductHelper.getProductImageUri(detailProduct, 1).toString();
            ImageLoader.loadUrl(context, imgSrc, 2131165379, R.drawable.default_product, holder.iv_product_item_pic);


            //显示数量
            holder.tv_product_item_select_num.setText(StringUtils.formatQuantity(detailProduct.getDml_quantity()));
            // The ditto button appears only for products that ask for it through isShow_ditto.
            if (detailProduct.isShow_ditto()) {
                holder.tv_product_item_ditto.setVisibility(View.VISIBLE);
            } else {
                holder.tv_product_item_ditto.setVisibility(View.GONE);
            }

        } else {
            // Color rows of this product; must not be null because its size is read below.
            final List<OrderColorList> colorList = product.getColors();


            //显示数量
            holder.tv_item_product_num.setText(OrderProductHelper.getProductTotals(product).get(0));

            //显示单价
            price = OrderProductHelper.getMostCommonPrice(colorList);
            // When the product has no price of its own, the most common color price is written
            // back into the bean, so this bind changes the model that later readers see.
            if (StringUtils.isEmpty(detailProduct.getDml_price())) {
                detailProduct.setDml_price(price);
            }
            // The shown price is the most common color price even when the product already has its
            // own price.
            holder.tv_item_product_price.setText(StringUtils.formatPrice(price) + " " + StringUtils.formatCurrency(OrderInfoCache.getInstance().getDetailSummary()));


            //设置颜色列表
            if (colorList.size() > 0) {
                // A new nested adapter is built for each bind with this row's position; colors are
                // set before the action listener.
                ColorListAdapter adapter = new ColorListAdapter(context, position, false);
                holder.rv_item_product_color.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
                holder.rv_item_product_color.setAdapter(adapter);
                adapter.setColors(colorList);
                adapter.setActionListener(listener);
            }
        }

        //显示产品编号
        holder.tv_item_product_code.setText(detailProduct.getProduct_no());

        // Each handler checks the listener when tapped, so setting it after binding still takes
        // effect.
        holder.ll_item_product_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.editPrice(position);
                }
            }
        });
        // The clear icon passes isClearAll as true; the swipe delete buttons pass false.
        holder.iv_item_product_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    showDeleteDialog(position, true);
                }
            }
        });
        holder.tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The swipe menu is closed before the confirmation dialog appears.
                    holder.sml_item_storage_add_product.close();
                    showDeleteDialog(position, false);
                }
            }
        });

        holder.iv_product_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Picture preview is asked for with this row's position and -1 as the second
                    // argument.
                    listener.previewPicture(position, -1);
                }
            }
        });
        holder.tv_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.productDitto(position);
                }
            }
        });

        holder.iv_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Quantity changes are sent as signed strings, "-1" here and "1" for the plus
                    // button.
                    listener.addProductQuantity(position, "-1");
                }
            }
        });
        holder.tv_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The quantity TextView is passed on along with the position, so the listener
                    // gets the view that was tapped.
                    listener.inputProductQuantity(holder.tv_product_item_select_num, position);
                }
            }
        });
        holder.iv_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.addProductQuantity(position, "1");
                }
            }
        });

        // Tapping the product line adds one, the same as the plus button.
        holder.ll_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.addProductQuantity(position, "1");
                }
            }
        });

        holder.tv_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Closes the product-mode swipe menu, not the storage-row one closed by the
                    // other delete button.
                    holder.sml_product_item.close();
                    showDeleteDialog(position, false);
                }
            }
        });


    }

    /**
     * Builds and shows a new confirmation dialog on each call; confirming calls deleteProduct with
     * the position captured at bind time.
     */
    public void showDeleteDialog(final int position, boolean isClearAll) {
        String hintStr;
        //设置提示信息
        hintStr = DbLookup.translateOrDefault("Delete the entire product?", R.string.delete_all_product);
        new HintDialog(context).setMessage(hintStr).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked again at confirm time, since it may have changed while
                // the dialog was open.
                if (listener != null) {
                    listener.deleteProduct(position);
                }
            }
        }).show();
    }

}
