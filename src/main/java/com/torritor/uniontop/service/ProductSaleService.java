/*
 * Stores one page of product sales sent as JSON in the data extra, and posts IS_SYN_FINISH on the
 * event bus after the page flagged as last.
 */
package com.torritor.uniontop.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.torritor.uniontop.bean.product.ProductSaleResp;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.ProductSales;
import com.torritor.uniontop.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ProductSaleService extends IntentService {
    public ProductSaleService() {
        super("ProductSaleService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        //数据库解析
        String json = intent.getStringExtra("data");
        boolean isLastPage = intent.getBooleanExtra("isLastPage", false);
        ProductSaleResp resp = JsonUtils.fromJson(json, ProductSaleResp.class);
        // Each map key becomes the record id: an entry under key 42 is saved with id 42, and
        // Long.parseLong throws on a key that is not a number. The whole page is written in one
        // insertOrReplaceList call.
        if (resp.getData() != null) {

            HashMap<String, ProductSales> salesHashMap = resp.getData();
            ArrayList<ProductSales> productSales = new ArrayList<>();
            for (String key : salesHashMap.keySet()) {
                ProductSales item = salesHashMap.get(key);
                item.setId(Long.parseLong(key));
                productSales.add(item);
            }
            DaoUtils.getProductSalesManager().insertOrReplaceList(productSales);
        }
        // Posted even when the page had no data, so the listener still learns the sync ended.
        if (isLastPage) {
            EventBus.getDefault().post("IS_SYN_FINISH");
        }
    }
}
