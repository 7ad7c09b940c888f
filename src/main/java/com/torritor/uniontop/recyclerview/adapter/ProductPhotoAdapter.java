/*
 * Shows product photo URLs as a grid of thumbnails in an editable list. Tapping a thumbnail opens
 * it full screen in ShowImageActivity, and tapping its delete icon reports the row position to an
 * optional delete listener. The listener can be set through the public field or through
 * setDeleteListener.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.ShowImageActivity;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.ProductEditPhotoHolder;
import com.torritor.uniontop.util.ImageLoader;

/**
 * Product Photo Adapter
 */
public class ProductPhotoAdapter extends BaseListAdapter<String, ProductEditPhotoHolder> {

    public OnDeleteListener deleteListener;

    public ProductPhotoAdapter(Context context) {
        super(context);
    }

    private void openImage(String url) {
        // The URL travels under the "data" extra, and ShowImageActivity reads the image from
        // there.
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("data", url);
        context.startActivity(intent);
    }

    @Override
    protected void bindItem(ProductEditPhotoHolder holder, final String url, final int position) {
        // The square default image stands in while the URL loads or if it cannot be shown.
        ImageLoader.loadImage(context, url, R.mipmap.ic_default_square, holder.photo_iv);
        holder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // Reports the position this row was bound at. Removing the photo and
                    // refreshing the list is left to the listener.
                    deleteListener.onDelete(position);
                }
            }
        });
        holder.photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImage(url);
            }
        });
    }

    @NonNull
    @Override
    public ProductEditPhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item's layout parameters come from
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_edit_photo, parent, false);
        return new ProductEditPhotoHolder(view);
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
