/*
 * Lists products in a RecyclerView. Each row shows the product number in bold and reports a tap on
 * its grid cell as the product id in string form. setProducts replaces the whole list and
 * refreshes every row; with no list set, the adapter shows nothing. Every holder comes from
 * onCreateViewHolder as a ProductAddHolder, which onBindViewHolder relies on when it casts.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.recyclerview.viewholder.ProductAddHolder;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    private List<Product> products;

    public ProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ProductAddHolder for this
        // adapter.
        bindProduct((ProductAddHolder) holder, products.get(position), position);
    }

    protected void bindProduct(ProductAddHolder holder, final Product product, int position) {
        // The bold typeface is set on every bind, so recycled holders also end up bold.
        holder.no_tv.setText(StringUtils.formatText(product.getProduct_no()));
        holder.no_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives taps on rows already on screen.
                if (itemClickListener != null) {
                    // The id is turned into text by string concatenation, so an id of 42 reaches
                    // the listener as "42".
                    itemClickListener.onItemClick(product.getId() + "");
                }
            }
        });
    }

    @Override
    public ProductAddHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_add, parent, false);
        return new ProductAddHolder(view);
    }

    public void setProducts(List<Product> products) {
        // The caller's list is kept by reference, and the whole list is redrawn rather than only
        // the rows that changed.
        this.products = products;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports zero rows, so onBindViewHolder never indexes into
        // it.
        return products == null ? 0 : products.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String id);
    }
}
