package com.torritor.uniontop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.chanven.lib.cptr.PtrFrameLayout;

/**
 * Pull-to-refresh container whose refresh and load-more are both off until enabled; the flags here
 * gate the library's own triggers.
 */
public class RefreshLayout extends PtrFrameLayout {

    private RefreshHeader header;
    private LoadMoreListener loadMoreListener;
    private RefreshListener refreshListener;

    private boolean refreshEnabled = false;
    private boolean loadMoreEnabled = false;

    public RefreshLayout(Context context) {
        super(context);
        initView();
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        header = new RefreshHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
        setFooterView(new LoadMoreFooterFactory());
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        // Installs the handler up front so the pull gate in checkCanDoRefresh() applies even before a real
        // listener is set; refreshing with no listener set would throw in onRefreshBegin().
        setRefreshListener(null);
    }

    public void finishLoadMore() {
        // Both the local flag and the library check must pass, so with load-more disabled no load
        // is ended here.
        if (loadMoreEnabled && isLoadMoreEnable()) {
            loadMoreComplete(true);
        }
    }

    /** Ends a running refresh (callers say it when their load is done). */
    public void finishRefresh() {
        if (refreshEnabled && isRefreshing()) refreshComplete();
    }

    /** false ends a running refresh; true is said when a load starts (a pull shows the header). */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) refreshComplete();
    }

    public void setLastUpdateTimeKey(String key) {
        if (header != null) header.setLastUpdateTimeKey(key);
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (header != null) header.setLastUpdateTimeRelateObject(object);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnabled = enable;
        super.setLoadMoreEnable(enable);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        // A null listener is ignored rather than clearing the previous one.
        if (listener != null) {
            loadMoreListener = listener;
            setOnLoadMoreListener(new com.chanven.lib.cptr.loadmore.OnLoadMoreListener() {
                @Override
                public void loadMore() {
                    if (loadMoreListener != null) loadMoreListener.onLoadMore();
                }
            });
        }
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnabled = enable;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
        setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshListener.onRefresh(frame);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // While refresh is disabled, pulls are refused regardless of the content's scroll
                // position.
                if (refreshEnabled) {
                    return super.checkCanDoRefresh(frame, content, header);
                }
                return false;
            }
        });
    }

    public interface LoadMoreListener {
        public void onLoadMore();
    }

    public interface RefreshListener {
        public void onRefresh(PtrFrameLayout frame);
    }
}
