/*
 * Calls onLoadMore when a RecyclerView scrolls to within five items of the end of its data, once
 * per growth of the item count, and reports every scroll event through onScrollChanged. Subclasses
 * supply both callbacks and pass the linear or grid layout manager that gives the item count and
 * first visible position.
 */
package com.torritor.uniontop.scroll;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 *
 * OnScrollListener based on RecyclerView
 */

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0;
    /**
     * Starts true so nothing loads until a scroll sees a non-zero item count; after onLoadMore it
     * stays true until the count exceeds previousTotal, so a load that adds no items stops further
     * calls.
     */
    private boolean loading = true;
    private int visibleThreshold = 5;
    private int firstVisiblePosition;
    private int visibleItemCount;
    private int totalDy = 0;
    private int totalItemCount;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    public EndlessScrollListener(GridLayoutManager linearLayoutManager) {
        this.gridLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        totalDy -= dy;
        visibleItemCount = view.getChildCount();
        // With neither manager set, the counts keep their earlier values, 0 at first.
        if (linearLayoutManager != null) {
            totalItemCount = linearLayoutManager.getItemCount();
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (gridLayoutManager != null) {
            totalItemCount = gridLayoutManager.getItemCount();
            firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
        }

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 40 items, 8 attached children, first visible 28: 40 - 8 = 32 <= 28 + 5 = 33, so
        // onLoadMore fires.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisiblePosition + visibleThreshold)) {
            onLoadMore();

            loading = true;
        }

        onScrollChanged(view, firstVisiblePosition, dx, dy);
    }

    public abstract void onLoadMore();

    public abstract void onScrollChanged(RecyclerView recyclerView, int firstVisiblePosition, int dx, int dy);
}
