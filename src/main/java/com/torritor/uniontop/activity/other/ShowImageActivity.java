/*
 * Full-screen image viewer locked to portrait. It loads the URL from the "data" extra and closes
 * when the back button is tapped.
 */
package com.torritor.uniontop.activity.other;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.util.ImageLoader;

/**
 * 图片查看
 */
public class ShowImageActivity extends AppCompatActivity {

    @BindView(R.id.image_iv)
    ImageView image_iv;

    @OnClick(R.id.btn_image_back)
    void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(2131427416);
        // Binding must follow setContentView so the image and back views exist.
        ButterKnife.bind(this);
        String img_url = getIntent().getStringExtra("data");
        // Every "small" in the URL becomes "big", so "/small/a.jpg" loads "/big/a.jpg". A missing
        // "data" extra leaves img_url null, and replace then throws.
        ImageLoader.loadImage(this, img_url.replace("small", "big"), image_iv);
    }
}
