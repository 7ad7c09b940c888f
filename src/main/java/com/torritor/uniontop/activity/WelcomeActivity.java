/*
 * Shows a six-page welcome pager with a row of six dot indicators, exactly one selected at a time.
 * initData makes the status bar transparent, creates the adapter, attaches it and places the dots.
 * initView builds the pages and hands them to that adapter. initView dereferences pagerAdapter,
 * which only initData creates, so initData must have run first. Page changes reach selectDot
 * through the page-change listener.
 */
package com.torritor.uniontop.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.fragment.WelcomeFragment;
import com.torritor.uniontop.fragment.WelcomeFragment2;
import com.torritor.uniontop.recyclerview.adapter.FragmentListAdapter;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.dot1)
    TextView dot1;
    @BindView(R.id.dot2)
    TextView dot2;
    @BindView(R.id.dot3)
    TextView dot3;
    @BindView(R.id.dot4)
    TextView dot4;
    @BindView(R.id.dot5)
    TextView dot5;
    @BindView(R.id.dot6)
    TextView dot6;

    /**
     * Index matches the dots list: page 0 is WelcomeFragment2, pages 1 to 5 are WelcomeFragment
     * with "position" arguments 1 to 5.
     */
    private List<Fragment> fragments;

    private FragmentListAdapter pagerAdapter;
    private List<TextView> dots;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initText() {
    }

    @Override
    protected void initView() {
        dots = new ArrayList<>();
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);
        dots.add(dot5);
        dots.add(dot6);
        this.fragments = new ArrayList<>();
        Fragment fragment = new WelcomeFragment2();
        fragments.add(fragment);
        for (int i = 1; i <= 5; i++) {
            fragment = new WelcomeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerAdapter.setFragments(fragments);
        // A limit of 6 covers the other five pages from any position, so all six fragments stay
        // alive.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setCurrentItem(0);
        selectDot(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                selectDot(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Clears every dot and selects one; position must be 0 to 5, or dots.get throws
     * IndexOutOfBoundsException.
     */
    private void selectDot(int position) {
        for (TextView dot : dots) {
            dot.setSelected(false);
        }
        dots.get(position).setSelected(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //改变状态栏颜色
        StatusBarUtil.setTransparent(this);
        ViewUtils.setStatusBarLightMode(this, false);

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        //设置dots position
        int realHeight = ScreenUtils.getScreenHeight();//屏幕高度
        // Height the screen would have at 16:9. The integer division comes first: width 1080 gives
        // 120 * 16 = 1920, and so does 1081. With a real height of 2340, margin_top grows by (2340
        // - 1920) / 2 = 210 px, moving the dots down by half the extra height.
        int defaultHeight = ScreenUtils.getScreenWidth()/9*16;//正常高度
        int margin_top = DimensionUtils.dpToPx(30);
        if (realHeight > defaultHeight) {
            margin_top += (realHeight-defaultHeight)/2;
        }

        // The cast requires dots_layout to sit in a RelativeLayout; setLayoutParams then applies
        // the new margin.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dots_layout.getLayoutParams();
        lp.topMargin = margin_top;

        dots_layout.setLayoutParams(lp);
    }
}
