package com.torritor.uniontop.activity.product;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.fragment.product.ProductInfoDataFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class ScratchProductTest extends ProductScreensTest {
    @Test
    public void scratchDetail() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductInfoDataFragment f = new ProductInfoDataFragment();
        Bundle b = new Bundle(); b.putString("product_id", "1"); b.putString("tag", "view"); b.putString("warehouse_id", "");
        f.setArguments(b);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && !((TextView) host.findViewById(R.id.tv_total)).getText().toString().contains("35"); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); }
        System.out.println("NAME " + ((TextView) host.findViewById(R.id.name_tv)).getText() + " TOTAL " + ((TextView) host.findViewById(R.id.tv_total)).getText());
        android.widget.LinearLayout params = (android.widget.LinearLayout) host.findViewById(R.id.params_layout);
        for (int i = 0; i < params.getChildCount(); i++) System.out.println("PARAM " + ((TextView) params.getChildAt(i).findViewById(R.id.tv_param_key)).getText() + " = " + ((TextView) params.getChildAt(i).findViewById(R.id.tv_param_value)).getText());
    }
}
