// Stand-in for chanven CommonPullToRefresh (com.chanven.lib.cptr, not on Maven Central): OnLoadMoreListener.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
