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
    public void scratchAdd() throws Exception {
        com.torritor.uniontop.cache.SaleInfoCache.getInstance().newDetail().setClientId("0");
        com.torritor.uniontop.cache.SaleInfoCache.getInstance().getDetail().setCurrencyId("0");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductInfoDataFragment f = new ProductInfoDataFragment();
        Bundle b = new Bundle(); b.putString("product_id", "1"); b.putString("tag", "add"); b.putString("warehouse_id", "");
        f.setArguments(b);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) host.findViewById(R.id.add_product_list_rv);
        for (int i = 0; i < 100 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); }
        rv.measure(0,0); rv.layout(0,0,1000,3000);
        System.out.println("ROWS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        android.view.View row = rv.getChildAt(0);
        android.support.v7.widget.RecyclerView cells = (android.support.v7.widget.RecyclerView) row.findViewById(R.id.params_rv);
        cells.measure(0,0); cells.layout(0,0,1000,1000);
        System.out.println("CELLS " + cells.getChildCount());
        cells.getChildAt(0).findViewById(R.id.iv_add).performClick(); cells.getChildAt(0).findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("NUM " + ((TextView) cells.getChildAt(0).findViewById(R.id.tv_param_num)).getText() + " SHOW " + ((TextView) host.findViewById(R.id.add_show_tv)).getText());
        host.findViewById(R.id.submit_btn).performClick();
        System.out.println("CACHE " + com.torritor.uniontop.json.JsonUtils.toJson(com.torritor.uniontop.cache.SaleInfoCache.getInstance().getSaleDetails()));
    }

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
