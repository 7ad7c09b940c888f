/*
 * Shows a product ranking screen with top-selling and unsalable tabs, each backed by its own
 * fragment in one frame layout. initData builds both fragments and opens the top-selling tab, and
 * each tab click goes through selectTab, which swaps the on/off title colors and calls
 * showFragment. showFragment tracks the visible fragment in currentFragment, so it can hide the
 * old one and add or reshow the new one.
 */
package com.torritor.uniontop.activity.product;

import com.torritor.uniontop.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.fragment.product.ProductRankDataFragment;
import com.torritor.uniontop.fragment.product.ProductRankHotFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ViewUtils;

/**
 * Product ranking page with top-selling and unsalable tabs
 */
public class ProductRankActivity extends BaseActivity {

    @BindView(R.id.tv_hot_rank)
    TextView hot_title_tv;
    @BindView(R.id.tv_unsalable_rank)
    TextView unsalable_title_tv;

    @BindView(R.id.fl)
    FrameLayout frame_layout;

    private ProductRankHotFragment hotFragment;
    private ProductRankDataFragment unsalableFragment;

    private Fragment currentFragment;

    /**
     * Tab indices passed to selectTab; any other value leaves the colors and fragments unchanged.
     */
    private final int HOT = 0;
    private final int UNSALABLE = 1;

    @Override
    protected void setupViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_rank;
    }

    @Override
    protected void initData() {
        // Both fragments are created once here and reused on every tab switch, so each keeps its
        // state while it is hidden.
        hotFragment = new ProductRankHotFragment();
        unsalableFragment = new ProductRankDataFragment();

        selectTab(HOT);
    }

    @Override
    protected void setTexts() {
        hot_title_tv.setText(DbLookup.translateOrDefault("Top selling", 2131624975));
        unsalable_title_tv.setText(DbLookup.translateOrDefault("Unsalable ranking", 2131625017));
    }

    /**
     * ProductRankActivity_ViewBinding wires this to the back button and the two handlers below to
     * the tab titles.
     */
    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void setHotView() {
        selectTab(HOT);
    }

    @OnClick
    void setUnsalableView() {
        selectTab(UNSALABLE);
    }

    private void selectTab(final int index) {
        if (index == HOT) {
            ViewUtils.setTextColorRes(hot_title_tv, R.color.product_tab_on);
            ViewUtils.setTextColorRes(unsalable_title_tv, R.color.product_tab_off);
            showFragment(hotFragment);
        } else if (index == UNSALABLE) {
            ViewUtils.setTextColorRes(hot_title_tv, R.color.product_tab_off);
            ViewUtils.setTextColorRes(unsalable_title_tv, R.color.product_tab_on);
            showFragment(unsalableFragment);
        }
    }

    /**
     * Description: switch fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // On the first call nothing is shown yet, so the fragment is added and becomes current;
        // the check below then finds it equal and does nothing more.
        if (currentFragment == null) {
            transaction.add(frame_layout.getId(), fragment).commit();
            currentFragment = fragment;
        }

        // Tapping the tab that is already current skips this block, so the transaction begun above
        // is never committed.
        if (currentFragment != fragment) {

            // The old fragment is only hidden, not removed; a fragment already in the manager is
            // shown again rather than added a second time.
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(frame_layout.getId(), fragment).commit();
            } else {
                transaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

}
