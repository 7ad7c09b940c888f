/*
 * Shows product images from a list of name strings. Each name goes through
 * UrlBuilder.buildProductUrl before ImageLoader loads it, with two placeholder drawables. Tapping
 * an image opens ImageViewPager on the whole list at that image's index. When there are more than
 * three images, each cell is sized to a square that fits about 3.3 times across the screen.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.ImageViewPager;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.ScreenUtils;

import java.util.ArrayList;

/**
 * **** 图片列表适配器 ****
 */

public class ImageAdapter  extends BaseListAdapter<String, ImageAdapter.MyViewHolder > {
    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(final MyViewHolder holder, String item, final int position) {

        if (getItems().size() >3){

            // The square side is the screen width divided by 3.3, then truncated; for example,
            // 1080 / 3.3 = 327.27 gives 327 px.
            int a = (int) (ScreenUtils.getScreenWidth()/3.3);
            // The cast holds only while data_layout is the row's root view, placed directly in the
            // RecyclerView; under any other parent it would throw.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.data_layout.getLayoutParams();
            layoutParams.width = a;
            layoutParams.height = a;
            holder.data_layout.setLayoutParams(layoutParams);
        }

        ImageLoader.load(context,UrlBuilder.buildProductUrl(item,1), R.drawable.image_back_img,R.drawable.image_back_img_en,holder.iv_img);
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the list given to setItems to be an ArrayList; position is the
                // index captured when this row was bound.
                ImageViewPager.start(context, (ArrayList<String>) getItems(),position);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_product_add_img, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_img) public ImageView iv_img;

        @BindView(R.id.data_layout) public RelativeLayout data_layout;

        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }

}
