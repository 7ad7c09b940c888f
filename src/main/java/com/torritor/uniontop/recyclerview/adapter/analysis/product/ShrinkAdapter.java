/*
 * Renders ItemInfo rows as an indented tree with an up or down arrow and keeps one selected row,
 * identified by item id in selectedId, where -1 stands for none. Taps are forwarded to
 * ShrinkListener: a tap on the row calls onSelect for leaf rows, whose arrow is INVISIBLE, and
 * onExpand for the others, while view_click always calls onSelect. The listener is expected to
 * call toggleSelect so the highlight follows the selection.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torritor.uniontop.R;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.ShrinkHolder;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ViewUtils;

/**
 * Tree-style list of ItemInfo rows, where one row can be marked selected, matched by getId.
 */
public class ShrinkAdapter extends BaseListAdapter<ItemInfo, ShrinkHolder> {

    /**
     * Checked at bind time; rows bound while it is null get no click handlers.
     */
    private ShrinkListener listener;
    private String selectType = "select";
    /**
     * Item id of the highlighted row; -1 stands for no selection.
     */
    private long selectedId = -1;

    public ShrinkAdapter(Context context) {
        super(context);
    }

    public long getSelectedId() {
        return selectedId;
    }

    @Override
    public ShrinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_expandable, parent, false);
        return new ShrinkHolder(v);
    }

    @Override
    protected void bindItem(final ShrinkHolder holder, final ItemInfo info, final int position) {

        // view_click is made visible on every bind, so every row offers a direct select target.
        holder.view_click.setVisibility(View.VISIBLE);
        holder.data_tv.setText(info.getName());

        // indent the arrow by the item's level
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.arrow_tv.getLayoutParams();
        // Indent is 15 dp per level from getLevel, e.g. level 2 gives 30 dp.
        params.setMargins(DimensionUtils.dpToPx(info.getLevel() * 15), 0, 0, 0);
        holder.arrow_tv.setLayoutParams(params);
        // Arrow direction follows the item's expanded state: up when expanded, down when
        // collapsed.
        if (info.isExpanded()) {
            ViewUtils.setImageRes(holder.arrow_tv, R.mipmap.arrow_up);
        } else {
            ViewUtils.setImageRes(holder.arrow_tv, R.mipmap.arrow_down);
        }
        if (info.isLeaf()) {
            // Leaf rows hide the arrow with INVISIBLE, not GONE, so the layout keeps its width
            // and the click handler can tell leaves by this state.
            holder.arrow_tv.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow_tv.setVisibility(View.VISIBLE);
        }
        // Selection is matched by id, not position, so it stays on the same item when rows shift
        // after expanding or collapsing.
        if (selectedId == info.getId()) {
            holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.gray6));
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        if (listener != null) {
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow's visibility set a few lines above is what sorts leaf taps from
                    // branch taps.
                    if (holder.arrow_tv.getVisibility() == View.INVISIBLE) {
                        listener.onSelect(position);
                    } else {
                        listener.onExpand(position);
                    }
                }
            });
            holder.view_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelect(position);
                }
            });
        }

    }

    /**
     * Tapping the selected row clears the selection and redraws only that row. Otherwise the id is
     * replaced and every row is redrawn so the old highlight, wherever it is, goes away: selected
     * id 7 at row 2, then toggleSelect(5) with id 9 rebinds both rows.
     */
    public void toggleSelect(int pos) {
        if (selectedId == items.get(pos).getId()) {
            selectedId = -1;
            notifyItemChanged(pos);
        } else {
            selectedId = items.get(pos).getId();
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the adapter; the caller must refresh the rows for the change to show.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public void setListener(ShrinkListener listener) {
        this.listener = listener;
    }

    /**
     * onSelect picks a row and onExpand opens or closes a branch; both get the adapter position.
     */
    public interface ShrinkListener {
        void onSelect(int position);

        void onExpand(int position);
    }

}
