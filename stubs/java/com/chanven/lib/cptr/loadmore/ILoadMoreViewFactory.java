// Stand-in for chanven CommonPullToRefresh (com.chanven.lib.cptr, not on Maven Central): ILoadMoreViewFactory, which
// makes the load-more footer.
package com.chanven.lib.cptr.loadmore;

import android.view.View;

public interface ILoadMoreViewFactory {
    ILoadMoreView madeLoadMoreView();

    interface ILoadMoreView {
        /** Adds the footer through the adder; a tap on the footer in its normal state calls onClickLoadMore. */
        void init(FootViewAdder footViewHolder, View.OnClickListener onClickLoadMore);

        void showNormal();

        void showLoading();

        void showNomore();
    }

    interface FootViewAdder {
        View addFootView(int layoutId);

        View addFootView(View view);
    }
}
