/*
 * Wraps another adapter through RecyclerAdapterWithHF and, when it is attached to a RecyclerView
 * laid out by a GridLayoutManager, installs a span lookup. Items of view type 7899 fill a whole
 * row, and every other item takes a single span.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

public class GridSpanAdapter extends RecyclerAdapterWithHF {

    public GridSpanAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter) {
        super(mAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Layout managers other than GridLayoutManager are left alone. The lookup reads the view
        // type each time layout asks, so it keeps up with data changes.
        if (manager != null && manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // items of view type 7899 take the whole row
                    return getItemViewType(position) == 7899 ?
                            gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
