/*
 * Shows a product analysis screen: a ProductInfoAnalysisFragment placed in frame_layout, titled
 * from the launch extras, with a right-hand button that opens the product's detail screen.
 * initViews creates and commits the fragment, and initData gives it the launching Bundle as
 * arguments and keeps the product id for openProduct.
 */
package com.torritor.uniontop.activity.product;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.fragment.product.ProductInfoAnalysisFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

public class ProductAnalysisActivity extends BaseActivity {

    @BindView(R.id.right_btn) ImageButton product_btn;
    @BindView(R.id.frame_layout) FrameLayout frame_layout;
    @BindView(R.id.title_tv) TextView title_tv;
    private String productId;
    private ProductInfoAnalysisFragment analysisFragment;

    private void setupFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment is already in the container, so the container holds
        // only this analysis fragment.
        fragmentTransaction.replace(frame_layout.getId(), analysisFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        // getExtras is used without a null check, so this screen must be started with extras; the
        // same Bundle, including product_id and product_no, becomes the fragment's arguments.
        Bundle bundle = getIntent().getExtras();
        productId = bundle.getString("product_id");
        // A missing product_no gives an empty title instead of null.
        title_tv.setText(StringUtils.nullToEmpty(bundle.getString("product_no")));
        analysisFragment.setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }

    @Override
    protected void setLabels() {
        title_tv.setText(DbLookup.translateOrDefault("Product analysis", R.string.product_info_analysis));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewUtils.setImageRes(product_btn, R.drawable.ubility);
        analysisFragment = new ProductInfoAnalysisFragment();
        setupFragment();
    }

    @OnClick(R.id.right_btn)
    void openProduct() {
        Bundle bundle = new Bundle();
        // Opens the detail screen in "view" mode for the product id read in initData.
        bundle.putString("product_id", productId);
        bundle.putString("tag", "view");
        ActivityNavigator.startActivityWithExtras(context, ProductInfoActivity.class, bundle);
    }

}
