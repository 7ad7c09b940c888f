/*
 * View references for one photo item: the photo image and a delete image.
 * ProductEditPhotoHolder_ViewBinding fills them, and its unbind nulls them.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class ProductEditPhotoHolder extends BaseViewHolder {

    @BindView(R.id.photo_iv)
    public ImageView photo_iv;
    @BindView(R.id.delete_iv)
    public ImageView delete_iv;

    public ProductEditPhotoHolder(View itemView) {
        super(itemView);
    }
}
