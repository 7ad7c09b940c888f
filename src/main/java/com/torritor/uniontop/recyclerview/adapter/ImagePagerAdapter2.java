/*
 * Shows product images in a view pager, one inflated page per URL from the list given to
 * setImageUrls, and reports taps on a page to an optional listener. A data change forces the pager
 * to rebuild its current pages: notifyDataSetChanged arms a countdown, and getItemPosition spends
 * it by reporting pages as gone.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.util.ImageLoader;

import java.util.List;

public class ImagePagerAdapter2 extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;
    /**
     * Number of upcoming getItemPosition calls that should still answer POSITION_NONE; it is set
     * to the page count on every data change.
     */
    private int pendingRefresh = 0;
    private OnPageClickListener pageClickListener;


    public ImagePagerAdapter2(Context context) {
        this.context = context;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        // A null or empty list is ignored, so the pager keeps showing the previous images rather
        // than going blank.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces the pager to recreate its pages after a data change
        if (pendingRefresh > 0) {
            // Counts down once per page the pager checks. With 4 URLs, the next 4 checks return
            // POSITION_NONE, so those pages are destroyed and rebuilt from the new URLs instead of
            // keeping stale images.
            pendingRefresh--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent because the page is attached by hand with addView below, and
        // destroyItem removes that same view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image2, null);
        ImageView imageView = view.findViewById(R.id.iv_image);

        // An empty URL gets the default image resource; otherwise the URL goes through UrlBuilder,
        // with the ic_default_pager image used as both placeholder and error image.
        if (TextUtils.isEmpty(imageUrls.get(position))) {
            ImageLoader.loadResource(context, R.mipmap.ic_default_image, imageView);
        } else {
            ImageLoader.loadImageWithFallback(context, UrlBuilder.buildProductUrl(imageUrls.get(position), 3), R.mipmap.ic_default_pager, R.mipmap.ic_default_pager, imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClickListener != null) {
                    // The position is captured when the page is created, so the listener gets the
                    // index into imageUrls for this page.
                    pageClickListener.onPageClick(position);
                }
            }
        });

        container.addView(view);


        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms the countdown before the base class asks the pager to re-check each page's
        // position.
        pendingRefresh = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object handed to the pager is the inflated view itself, so identity comparison
        // is enough.
        return view == object;
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
