/*
 * Opens a full-screen pager over a list of image URLs. start() packs the URLs and the tapped index
 * into the intent, and onCreate unpacks them into an ImagePagerAdapter and moves to that index.
 */
package com.torritor.uniontop.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.adapter.ImagePagerAdapter;

import java.util.ArrayList;

/**
 * Full-screen pager over product pictures, opened at the tapped one.
 */
public class ImageViewPager extends Activity {

    /**
     * The position should index into urls; the pager is moved to it after the list has been
     * loaded.
     */
    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ImageViewPager.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extends a plain Activity, so none of BaseActivity's setup runs here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_pager);
        ViewPager pager = findViewById(R.id.vp_image_view_pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(this);
        pager.setAdapter(adapter);
        // The URLs are given to the adapter after it is attached to the pager.
        adapter.setImageUrls(getIntent().getStringArrayListExtra("urls"));
        // The item is chosen only after the adapter holds the URLs, so the requested index exists.
        // A missing "position" extra opens the first image.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
