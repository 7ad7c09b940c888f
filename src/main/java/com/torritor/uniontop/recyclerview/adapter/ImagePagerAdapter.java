/*
 * Shows a ViewPager page for each image URL, inflating a view per page and loading its image with
 * a loading placeholder and a failure image. notifyDataSetChanged sets pendingRefreshCount to the
 * page count, and getItemPosition then returns POSITION_NONE that many times. This makes the pager
 * destroy and rebuild each page it holds instead of keeping pages that show the old images.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.util.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;
    /**
     * The number of getItemPosition calls still to answer with POSITION_NONE after the last
     * notifyDataSetChanged.
     */
    private int pendingRefreshCount = 0;

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setImageUrls(List<String> imageUrls) {
        // A null or empty list is ignored, and the previous list and pages are kept.
        if (imageUrls == null || imageUrls.isEmpty()) return;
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
        // For example, after a refresh with 3 pages, the next three calls return POSITION_NONE and
        // later calls fall back to the default answer.
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and added to the container by hand. The view
        // itself is the key object returned, which is why isViewFromObject compares by identity.
        View view= LayoutInflater.from(context).inflate(R.layout.item_image_pager, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        ImageLoader.displayImageWithPlaceholder(context, imageUrls.get(position), R.drawable.default_loading_image, R.drawable.default_failed_loading_image, iv_image);
        container.addView(view);
        return (view);
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the call to super because the pager's refresh, which super triggers, is what
        // calls getItemPosition.
        pendingRefreshCount = getCount(); // 所有项都刷新
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
