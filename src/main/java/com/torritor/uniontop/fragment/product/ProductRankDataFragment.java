/*
 * Fetches product statistics when the fragment's data is initialised. initData calls loadRank,
 * which shows a loading dialog, issues a GET to the product stat URL and closes the dialog on both
 * error and success.
 */
package com.torritor.uniontop.fragment.product;

import android.os.Bundle;
import android.view.View;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.product.ProductRank;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

public class ProductRankDataFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_rank_data;
    }

    @Override
    protected void initData() {
        loadRank();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initLabels() {
    }

    public void loadRank() {
        String url = ApiUrls.getProductStatUrl();
        showLoadDialog();
        // The dialog is dismissed first in each callback, so it closes before any parsing and also
        // when the request fails.
        NetManager.doGet(url, new ResponseCallback() {
            @Override
            public void onError(Throwable error) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissLoadDialog();
                ProductRank productRank = JsonUtils.fromJson(result, ProductRank.class);
                // The null check keeps getRs from running when fromJson gives back no object.
                if (productRank != null) {
                    productRank.getRs();
                }
            }
        });
    }
}
