/*
 * Drives a looping ViewPager banner and its indicator: pageCount includes one extra page at each
 * end, so pageCount - 2 dots are built. When scrolling settles on page 0 or the last page, the
 * pager jumps without animation to the last or first real page, using currentPage from
 * onPageSelected. bindIndicator must be called before onPageScrolled can move the sliding line,
 * which is placed by setting its left margin to the scroll position times the measured dot
 * spacing.
 */
package com.torritor.uniontop.scroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerPageListener implements ViewPager.OnPageChangeListener {
    private Context context;

    private ViewPager viewPager;

    private int currentPage;

    private boolean looping;

    private float pageOffsetStep;

    private LinearLayout indicatorContainer;

    private View indicatorLine;

    private RelativeLayout.LayoutParams lineParams;

    private List<ImageView> dots;

    private int pageCount;

    public BannerPageListener(Context context, ViewPager viewPager, int pageCount) {
        this.context = context;
        this.viewPager = viewPager;
        this.pageCount = pageCount;
        this.looping = true;
    }

    /**
     * 构造指示器
     */
    private void buildDots() {

        // Fewer than 4 pages leaves fewer than 2 real pages between the two ends, so the dots and
        // line are hidden.
        if (this.pageCount < 4) {
            indicatorContainer.setVisibility(View.GONE);
            indicatorLine.setVisibility(View.GONE);
            return;
        } else {
            indicatorContainer.setVisibility(View.VISIBLE);
            indicatorLine.setVisibility(View.VISIBLE);
        }

        //轮播图中真实的图片个数
        // 清空容器，防止重复添加
        indicatorContainer.removeAllViews();

        dots = new ArrayList<>();
        //添加所有点到容器
        for (int i = 0; i < pageCount - 2; ++i) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dot.setBackgroundResource(2131492887);
            if (i != 0) {
                // LayoutParams margins are in pixels, so dots after the first sit 10 px apart
                // regardless of density.
                params.leftMargin = 10;
            }

            indicatorContainer.addView(dot, params);
            dots.add(dot);
        }

        if (indicatorContainer.getChildCount() < 2) {
            return;
        }

        //获取滑动条的布局参数
        lineParams = (RelativeLayout.LayoutParams) indicatorLine.getLayoutParams();

        // Posting waits until the dots are laid out so getLeft returns real positions; until it
        // runs, pageOffsetStep stays 0 and the line does not move.
        indicatorLine.post(new Runnable() {
            @Override
            public void run() {
                //滑动条相邻两个靠拢后的间距
                pageOffsetStep = indicatorContainer.getChildAt(1).getLeft() - indicatorContainer.getChildAt(0).getLeft();
            }
        });

    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void bindIndicator(LinearLayout indicatorContainer, View indicatorScroll) {
        this.indicatorContainer = indicatorContainer;
        this.indicatorLine = indicatorScroll;
        // 构造指示器
        this.buildDots();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageCount < 4 || indicatorContainer == null || indicatorLine == null) {
            return;
        }

        float offset = 0;

        // Position 0 and the last page both leave offset 0, so either extra page puts the line at
        // the first dot.
        if (position == 0) {
            offset = pageOffsetStep * position;
        } else if (position == pageCount - 1) {
        } else {
            // Example with pageCount 5 and a 30 px step: position 2 at offset 0.5 gives 30 * 1.5 =
            // 45 px. From position 3, the last real page, any forward offset holds the line at 30
            // * 2 = 60 px instead of moving past the last dot.
            if (position != pageCount - 2 || !(positionOffset > 0)) {
                offset = pageOffsetStep * (position + positionOffset - 1);
            } else {
                offset = pageOffsetStep * (position - 1);
            }
        }

        // lineParams stays null until bindIndicator has built at least two dots.
        if (lineParams != null) {
            lineParams.leftMargin = Math.round(offset);
            indicatorLine.setLayoutParams(lineParams);
        }
    }

    @Override
    public void onPageSelected(int pos) {
        this.currentPage = pos;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //如果只有一页，就不需要滚动
        if (pageCount == 1) {
            return;
        }

        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING: //手在拖着的时候
                break;
            case ViewPager.SCROLL_STATE_IDLE:// 空闲状态时
                // The jumps below run only while looping is true.
                if (!looping) {
                    return;
                }

                // With pageCount 5, settling on page 0 jumps to page 3 and settling on page 4
                // jumps to page 1; false skips the scroll animation.
                if (currentPage == 0) {
                    viewPager.setCurrentItem(pageCount - 2, false);
                } else if (currentPage == pageCount - 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING://滑动完成着陆状态时
                break;
        }
    }


}
