/*
 * Renders a tree of ItemInfo items as indented rows with an expand or collapse arrow, and
 * highlights checked items. In "add" mode each row also has a selectable control. Both a row tap
 * and a control tap report the position and item id to one OnShrinkClickListener, and the adapter
 * does not change the tree itself. A single selection is tracked in selectedPosition, where -1
 * means none. toggleSelection moves the selection and rebinds only the affected rows, while
 * clearSelection resets it and unchecks every item. The mode starts as "select" and setAddMode
 * switches it to "add"; no method shown here switches it back.
 */
package com.torritor.uniontop.recyclerview.adapter;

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

import java.util.List;

public class ShrinkAdapter extends BaseListAdapter<ItemInfo, ShrinkHolder> {

    /**
     * Index of the selected row in add mode, or -1 when nothing is selected.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only "add" changes binding; any other value leaves the selectable control untouched.
     */
    private String mode = "select";

    public void clearSelection() {
        selectedPosition = -1;
        List<ItemInfo> list = items;
        // With a null or empty list the selection is still reset, but no refresh is needed.
        if (list != null && !list.isEmpty()) {
            for (ItemInfo item : items) {
                item.setChecked(false);
            }
            // A full refresh is used because any row's checked state may have changed.
            notifyDataSetChanged();
        }
    }

    public void setAddMode() {
        this.mode = "add";
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        // Toggling the row that is already selected deselects it.
        if (selectedPosition == position) {
            selectedPosition = -1;
            notifyItemChanged(position);
        } else {
            int previous = selectedPosition;
            selectedPosition = position;
            // Both the old and new rows are rebound. Moving from 2 to 5, for example, rebinds rows
            // 2 and 5 so only row 5 shows as selected.
            notifyItemChanged(previous);
            notifyItemChanged(position);
        }
    }

    public interface OnShrinkClickListener {
        /**
         * The second argument receives the tapped item's id from getId.
         */
        void onShrinkClick(int position, long updown);
    }

    @Override
    protected void bindItem(ShrinkHolder holder, final ItemInfo item, final int position) {
        holder.data_tv.setText(item.getName());

        //设置偏移量
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.arrow_tv.getLayoutParams();
        // Indent is 15dp per level from getLevel, e.g. a level of 2 gives a 30dp left margin.
        layoutParams.setMargins(DimensionUtils.dpToPx(item.getLevel() * 15), 0, 0, 0);
        holder.arrow_tv.setLayoutParams(layoutParams);

        if (item.isLeaf()) {
            // INVISIBLE keeps the arrow's space, so leaf names stay aligned with their siblings.
            holder.arrow_tv.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow_tv.setVisibility(View.VISIBLE);
        }
        // The arrow image is set even for leaves, where it stays hidden.
        if (item.isExpanded()) {
            ViewUtils.setImageRes(holder.arrow_tv, R.drawable.arrow_up);
        } else {
            ViewUtils.setImageRes(holder.arrow_tv, R.drawable.arrow_down);
        }

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShrinkClick(position, item.getId());
                }
            }
        });
        // Highlighting follows the item's own checked flag, not selectedPosition.
        if (item.isChecked()) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_normal));

        }
        // The control is shown and wired up only in add mode. Its tap reports the same position
        // and id as a row tap.
        if (mode.equals("add")) {
            holder.add_param_cb.setVisibility(View.VISIBLE);
            holder.add_param_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onShrinkClick(position, item.getId());
                    }
                }
            });
            // The selected look comes only from selectedPosition, so toggleSelection controls
            // which single control appears selected.
            if (selectedPosition != position) {
                holder.add_param_cb.setSelected(false);
            } else {
                holder.add_param_cb.setSelected(true);
            }
        }
    }

    private OnShrinkClickListener listener;

    public ShrinkAdapter(Context context) {
        // The context goes to BaseListAdapter, whose context field onCreateViewHolder and bindItem
        // use.
        super(context);
    }

    @Override
    public ShrinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_normal_shrink, parent, false);
        return new ShrinkHolder(view);
    }

    public void setShrinkClickListener(OnShrinkClickListener listener) {
        this.listener = listener;
    }
}
