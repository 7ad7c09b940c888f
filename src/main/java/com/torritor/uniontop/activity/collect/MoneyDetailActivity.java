/*
 * Shows a client's payment details in up to four tabs (ini, sale, other, funds), each backed by a
 * MoneyDetailFragment in a ViewPager. initData reads the "fundBean" extra and makes a fragment
 * only for each non-empty list. Each fragment receives its data, the earlier selection from the
 * extra with the same key, and a tag name. Its tab label and indicator go into parallel lists, so
 * one index links a page, a label and an indicator. Tab clicks and swipes keep these in step.
 * back() returns every fragment's selected items, keyed by tag name, as a RESULT_OK result.
 */
package com.torritor.uniontop.activity.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.collect.ClientMoneyInfoResp;
import com.torritor.uniontop.bean.collect.MyLinkedHashMap;
import com.torritor.uniontop.fragment.collect.MoneyDetailFragment;
import com.torritor.uniontop.i18n.DbLookup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoneyDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_ini)
    TextView tv_ini;

    @BindView(R.id.tv_sale)
    TextView tv_sale;

    @BindView(R.id.tv_other)
    TextView tv_other;

    @BindView(R.id.tv_funds)
    TextView tv_funds;

    @BindView(R.id.ll_ini)
    LinearLayout ll_ini;

    @BindView(R.id.ll_sale)
    LinearLayout ll_sale;

    @BindView(R.id.ll_other)
    LinearLayout ll_other;

    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;

    @BindView(R.id.iv_ini)
    View iv_ini;

    @BindView(R.id.iv_sale)
    View iv_sale;

    @BindView(R.id.iv_other)
    View iv_other;

    @BindView(R.id.iv_funds)
    View iv_funds;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * These three lists grow in parallel and only for non-empty categories, so an index is not a
     * fixed category: with ini empty, sale is index 0.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<TextView> tabTextViews;
    private ArrayList<View> tabIndicators;

    /**
     * Read from the "fundBean" extra; loadFundData requires both the extras and this bean to be
     * present.
     */
    private ClientMoneyInfoResp.FundBean fundBean;

    /**
     * Builds the result before finishing; each fragment's selection is stored under its tag name,
     * for example "sale", which is the same key loadFundData reads from the incoming extras.
     */
    @OnClick
    void back() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        for (int i = 0; i < fragments.size(); i++) {
            // The cast holds because loadFundData adds only MoneyDetailFragment instances.
            MoneyDetailFragment fragment = (MoneyDetailFragment) fragments.get(i);
            // The selection is copied into a MyLinkedHashMap, so the bundle holds that type and
            // not the fragment's own map object.
            bundle.putSerializable(fragment.getTagName(), new MyLinkedHashMap(fragment.getSelectedItems()));
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finds the clicked label's index and moves the pager to it; the indicator follows through
     * onPageSelected when the page actually changes.
     */
    @OnClick({R.id.tv_ini, R.id.tv_sale, R.id.tv_other, R.id.tv_funds})
    void changeTab(View v) {
        for (int i = 0; i < tabTextViews.size(); i++) {
            if (v.getId() == tabTextViews.get(i).getId()) {
                mViewPager.setCurrentItem(i);
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.default_green));
            } else {
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.default_gray_8_8_8));
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Builds the tabs here; it uses bound views such as tv_ini, so binding must already have
        // happened.
        loadFundData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_money_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initTexts() {
        title_tv.setText(DbLookup.translateOrDefault("Payments Details", R.string.funds_details));
        tv_ini.setText(DbLookup.translateOrDefault("Initial receivables", R.string.initial_receivables));
        tv_sale.setText(DbLookup.translateOrDefault("Payables from customers", R.string.payable_by_order));
        tv_other.setText(DbLookup.translateOrDefault("Other receivables", R.string.other_receivables));
        tv_funds.setText(DbLookup.translateOrDefault("receivables to be combined", R.string.funds_to_be_combined));
    }

    private void loadFundData() {
        fundBean = (ClientMoneyInfoResp.FundBean) getIntent().getExtras().getSerializable("fundBean");
        fragments = new ArrayList<>();
        tabTextViews = new ArrayList<>();
        tabIndicators = new ArrayList<>();
        Fragment f;
        Bundle b;
        // A null or empty list adds no fragment or tab, and its label and row stay at their layout
        // visibility.
        if (fundBean.getIni() != null && fundBean.getIni().size() > 0) {
            f = new MoneyDetailFragment();
            b = new Bundle();
            b.putSerializable("DATA", (Serializable) fundBean.getIni());
            // The earlier selection is looked up under the same key as the tag name and is null if
            // the caller did not supply it.
            b.putSerializable("selectMap", getIntent().getExtras().getSerializable("ini"));
            // The tag name becomes the result key in back(), so it must match the extra key read
            // on the line above.
            b.putString("tagName", "ini");
            f.setArguments(b);
            fragments.add(f);

            tv_ini.setVisibility(View.VISIBLE);
            tabTextViews.add(tv_ini);
            ll_ini.setVisibility(View.VISIBLE);
            tabIndicators.add(iv_ini);
        }

        if (fundBean.getSale() != null && fundBean.getSale().size() > 0) {
            f = new MoneyDetailFragment();
            b = new Bundle();
            b.putSerializable("DATA", (Serializable) fundBean.getSale());
            b.putString("tagName", "sale");
            b.putSerializable("selectMap", getIntent().getExtras().getSerializable("sale"));
            f.setArguments(b);
            fragments.add(f);

            tv_sale.setVisibility(View.VISIBLE);
            tabTextViews.add(tv_sale);
            ll_sale.setVisibility(View.VISIBLE);
            tabIndicators.add(iv_sale);
        }

        if (fundBean.getOther() != null && fundBean.getOther().size() > 0) {
            f = new MoneyDetailFragment();
            b = new Bundle();
            b.putSerializable("DATA", (Serializable) fundBean.getOther());
            b.putSerializable("selectMap", getIntent().getExtras().getSerializable("other"));
            b.putString("tagName", "other");
            f.setArguments(b);
            fragments.add(f);

            tv_other.setVisibility(View.VISIBLE);
            tabTextViews.add(tv_other);
            ll_other.setVisibility(View.VISIBLE);
            tabIndicators.add(iv_other);
        }

        if (fundBean.getFunds() != null && fundBean.getFunds().size() > 0) {
            f = new MoneyDetailFragment();
            b = new Bundle();
            b.putSerializable("DATA", (Serializable) fundBean.getFunds());
            b.putString("tagName", "funds");
            b.putSerializable("selectMap", getIntent().getExtras().getSerializable("funds"));
            f.setArguments(b);
            fragments.add(f);

            tv_funds.setVisibility(View.VISIBLE);
            tabTextViews.add(tv_funds);
            ll_funds.setVisibility(View.VISIBLE);
            tabIndicators.add(iv_funds);
        }

        FragmentManager fm = getSupportFragmentManager();
        MoneyDetailPagerAdapter mMoneyPagerAdapter = new MoneyDetailPagerAdapter(fm, fragments);
        mViewPager.setAdapter(mMoneyPagerAdapter);
        mViewPager.setCurrentItem(0);
        // A limit of 3 keeps the current page plus three others attached, which covers all four
        // possible tabs.
        mViewPager.setOffscreenPageLimit(3);
        // Highlights the first tab; with no non-empty lists the tab lists are empty and nothing
        // changes.
        updateTabSelection(0);
        // Swipes reach onPageSelected, which re-applies the highlight for the new position.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments by position, and its page count is the number of non-empty
     * categories.
     */
    class MoneyDetailPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        private FragmentManager fragmentManager;

        public MoneyDetailPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentManager = fm;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Colours the label at position green and shows its indicator; every other label turns grey
     * and its indicator becomes INVISIBLE, which keeps its space in the layout. For example,
     * position 1 of three tabs highlights only index 1.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < tabTextViews.size(); i++) {
            if (position == i) {
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.default_green));
                tabIndicators.get(i).setVisibility(View.VISIBLE);
            } else {
                tabTextViews.get(i).setTextColor(getResources().getColor(R.color.default_gray_8_8_8));
                tabIndicators.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}
