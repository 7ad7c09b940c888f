// Stand-in for chanven CommonPullToRefresh's PtrFrameLayout (com.chanven.lib.cptr, not on Maven Central): a frame that holds
// one content view and an optional header. Pulling the content down past the header's height (or autoRefresh()) starts a
// refresh through the PtrHandler until refreshComplete(). With load-more on, a RecyclerView content whose adapter is a
// RecyclerAdapterWithHF (or a ListView) gets the factory's footer, and reaching the last row (or tapping the footer) calls
// the OnLoadMoreListener until loadMoreComplete(hasMore).
package com.chanven.lib.cptr;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.chanven.lib.cptr.loadmore.ILoadMoreViewFactory;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends ViewGroup {
    private View header;
    private View content;
    private PtrHandler ptrHandler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private boolean refreshing;
    private int offset;

    private float downY;
    private boolean dragging;
    private final int touchSlop;

    private ILoadMoreViewFactory footerFactory;
    private ILoadMoreViewFactory.ILoadMoreView footer;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean hasMore = true;
    private boolean footerAdded;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- content and header ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    private void findContent() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != header) {
                content = getChildAt(i);
                break;
            }
        }
        setUpLoadMore();
    }

    public View getContentView() {
        return content;
    }

    public View getHeaderView() {
        return header;
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        if (view != null) {
            addView(view, 0);
        }
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void removePtrUIHandler(PtrUIHandler handler) {
        uiHandlers.remove(handler);
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content == null) {
            findContent();
        }
        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = content.getMeasuredHeight();
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (header != null) {
            int h = header.getMeasuredHeight();
            header.layout(0, offset - h, width, offset);
        }
        if (content != null) {
            content.layout(0, offset, width, offset + content.getMeasuredHeight());
        }
        if (!footerAdded) {
            setUpLoadMore();
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private void setOffset(int value) {
        if (value != offset) {
            offset = value;
            requestLayout();
        }
    }

    // ---- pull to refresh ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > touchSlop && ptrHandler != null
                        && ptrHandler.checkCanDoRefresh(this, content, header)) {
                    dragging = true;
                    for (PtrUIHandler h : new ArrayList<>(uiHandlers)) {
                        h.onUIRefreshPrepare(this);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The content moves by half the finger's travel and jumps there at once. The
                // library divides by its resistance, 1.7 by default, and animates the way back on
                // release.
                setOffset(Math.max(0, (int) ((ev.getY() - downY) / 2)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A refresh starts once the content is down by the header's full height. The
                // library's default asks for 1.2 times that height.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset > 0 && offset >= headerHeight()) {
                    startRefresh();
                } else {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    public void autoRefresh() {
        autoRefresh(true);
    }

    /**
     * atOnce is ignored here: the handler is called at once and the header appears without
     * scrolling. In the library the header scrolls into place, and with atOnce false the refresh
     * waits for that scroll.
     */
    public void autoRefresh(boolean atOnce) {
        if (!refreshing) {
            for (PtrUIHandler h : new ArrayList<>(uiHandlers)) {
                h.onUIRefreshPrepare(this);
            }
            startRefresh();
        }
    }

    private void startRefresh() {
        refreshing = true;
        setOffset(headerHeight());
        for (PtrUIHandler h : new ArrayList<>(uiHandlers)) {
            h.onUIRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    public void refreshComplete() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        for (PtrUIHandler h : new ArrayList<>(uiHandlers)) {
            h.onUIRefreshComplete(this);
        }
        reset();
    }

    private void reset() {
        setOffset(0);
        for (PtrUIHandler h : new ArrayList<>(uiHandlers)) {
            h.onUIReset(this);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    // ---- load more ----

    public void setFooterView(ILoadMoreViewFactory factory) {
        footerFactory = factory;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        if (enable) {
            setUpLoadMore();
        }
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ends a load; with hasMore false the footer says there is no more and the end of the list no longer loads. */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        this.hasMore = hasMore;
        if (footer != null) {
            if (hasMore) {
                footer.showNormal();
            } else {
                footer.showNomore();
            }
        }
    }

    private final Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            loadMore();
        }
    };

    private void loadMore() {
        if (!loadMoreEnable || loadingMore || !hasMore || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        if (footer != null) {
            footer.showLoading();
        }
        loadMoreListener.loadMore();
    }

    private void setUpLoadMore() {
        if (!loadMoreEnable || footerAdded || content == null) {
            return;
        }
        if (content instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) content;
            if (!(recyclerView.getAdapter() instanceof RecyclerAdapterWithHF)) {
                return;
            }
            final RecyclerAdapterWithHF adapter = (RecyclerAdapterWithHF) recyclerView.getAdapter();
            footerAdded = true;
            addFooter(new ILoadMoreViewFactory.FootViewAdder() {
                @Override
                public View addFootView(int layoutId) {
                    return addFootView(LayoutInflater.from(getContext()).inflate(layoutId, recyclerView, false));
                }

                @Override
                public View addFootView(View view) {
                    adapter.addFooter(view);
                    return view;
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    RecyclerView.LayoutManager lm = rv.getLayoutManager();
                    if (lm instanceof LinearLayoutManager && lm.getItemCount() > 0
                            && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
                        // Posted: the listener may change the adapter, which a RecyclerView refuses during layout.
                        post(loadMoreRunnable);
                    }
                }
            });
        } else if (content instanceof ListView) {
            final ListView listView = (ListView) content;
            footerAdded = true;
            addFooter(new ILoadMoreViewFactory.FootViewAdder() {
                @Override
                public View addFootView(int layoutId) {
                    return addFootView(LayoutInflater.from(getContext()).inflate(layoutId, listView, false));
                }

                @Override
                public View addFootView(View view) {
                    listView.addFooterView(view);
                    return view;
                }
            });
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (total > 0 && first + visible >= total) {
                        post(loadMoreRunnable);
                    }
                }
            });
        }
    }

    private void addFooter(ILoadMoreViewFactory.FootViewAdder adder) {
        if (footerFactory == null) {
            return;
        }
        footer = footerFactory.madeLoadMoreView();
        footer.init(adder, new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
    }
}
