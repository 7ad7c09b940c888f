/*
 * Shows one image full screen, with the status bar made transparent so the picture can draw under
 * it. onCreate inflates the layout first, then setupImmersiveView adjusts the window, loads the
 * image URI string passed in the "newURI" intent extra into the zoomable view with Glide, and
 * makes a tap on the image close the screen.
 */
package com.lanmelia.multiple_images_selector;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.torritor.uniontop.R;

public class ProductPicActivity extends AppCompatActivity {
    /**
     * 沉浸式状态栏
     */
    protected void setupImmersiveView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The content frame's first child is the inflated layout root; turning off its
        // fitsSystemWindows removes the status-bar inset, so the image starts at the top edge.
        // This only works after setContentView has run.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);

        if (contentView.getChildCount() > 0) {
            ViewGroup contentViewClild = (ViewGroup) contentView.getChildAt(0);
            if (contentViewClild != null) {
                contentViewClild.setFitsSystemWindows(false);
            }
        }
        PhotoView imageView = (PhotoView) findViewById(R.id.iv_viewpager);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_no_picture);
        // If the extra is missing or loading fails, the placeholder drawable stays visible.
        Glide.with(this).load(getIntent().getStringExtra("newURI")).apply(options).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Passing zero for both animations closes the screen without an exit transition.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_image);

        setupImmersiveView();
    }
}
