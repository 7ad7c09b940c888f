/*
 * Binds ViewState rows that each have a check box, a swipe menu with edit and delete, an optional
 * default marker and a drag handle, and reports user actions to a MultipleSelectListener. The
 * checked flag lives in each ViewState, while the default choice is the adapter's defaultId. For
 * the "group_color" and "group_size" group types, the edit and delete buttons are shown according
 * to the permission list for that group. A drag helper calls onItemMove for each step of a drag
 * and onDragEnd when the drag finishes. Setters for sorting and swiping take effect only when rows
 * are bound again.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.helper.ItemTouchCallback;
import com.torritor.uniontop.recyclerview.viewholder.FragmentMultipleHolder;

import java.util.List;

/**
 * Adapter for a multi-select list of ViewState rows that can be edited, deleted, marked as
 * default and dragged to reorder. It implements ItemTouchListener so a drag helper can drive
 * onItemMove and onDragEnd.
 */
public class MultipleSelectAdapter extends BaseListAdapter<ViewState, FragmentMultipleHolder> implements ItemTouchCallback.ItemTouchListener {
    /**
     * Used to inflate rows and to load drawables.
     */
    private Context context2;

    /**
     * Selects which permission list controls the edit, delete and sort buttons. Values other than
     * "group_color" and "group_size" skip the permission checks.
     */
    private String groupType;

    /**
     * 排序拖动
     */
    private boolean sortEnabled = false;

    /**
     * Applied to each row's swipe layout when the row is bound.
     */
    private boolean swipeEnabled = false;

    private MultipleSelectListener listener;


    /**
     * Filled once by initTexts in the constructor and reused on every bind.
     */
    private String editText;
    private String deleteText;
    private String defaultText;
    private String alreadyInTheEndText;

    //是否显示默认设置
    private boolean showDefault;
    //默认id
    private long defaultId = 0;

    public MultipleSelectAdapter(Context context, String groupType) {
        super(context);
        this.groupType = groupType;
        this.context2 = context;
        initTexts();
    }

    /**
     * Runs after the list has already moved the item objects. It walks the sort orders back so
     * each position keeps the sort order it had before the move, which makes sort order a
     * per-position value. For example, moving 1 to 3 shifts sort orders down through 3 and then
     * gives slot 1 the old sort order of slot 3.
     */
    private void moveItemRange(int fromPosition, int toPosition) {
        // The target end is read before the shift overwrites it.
        String toSortOrder = items.get(toPosition).getSortOrder();
        if (fromPosition > toPosition) {
            // Dragging upward copies each slot's sort order from the slot below it, from the
            // target end up to the slot before the source end.
            for (int i = toPosition; i < fromPosition; i++) {
                items.get(i).setSortOrder(items.get(i+1).getSortOrder());
            }
        }
        if (fromPosition < toPosition) {
            // Dragging downward copies each slot's sort order from the slot above it, walking
            // from the target end so no value is overwritten before it is read.
            for (int i = toPosition; i > fromPosition; i--) {
                items.get(i).setSortOrder(items.get(i-1).getSortOrder());
            }
        }
        // The source end is set last, after the other slots have been shifted, and takes the
        // target end's original sort order.
        items.get(fromPosition).setSortOrder(toSortOrder);
    }

    /**
     * Runs once from the constructor, so the labels are translated only once and not on every
     * bind.
     */
    private void initTexts() {
        editText = DbLookup.translateToCn("Edit");
        deleteText = DbLookup.translateToCn("delete");
        defaultText = DbLookup.translateToCn("default");
        alreadyInTheEndText = DbLookup.translateToCn("Already in the end");
    }

    /**
     * Tells the listener that the drag has finished, after all onItemMove steps.
     */
    @Override public void onDragEnd() {
        if (listener != null) {
            listener.onStateCleared();
        }
    }

    /**
     * The object is removed and reinserted before notifyItemMoved, so the adapter data already
     * matches the animation. moveItemRange then fixes the sort orders per position, and it relies
     * on the list already being moved.
     */
    @Override public void onItemMove(int fromPosition, int toPosition) {
        ViewState copy = items.get(fromPosition);

        items.remove(fromPosition);
        items.add(toPosition, copy);
        notifyItemMoved(fromPosition, toPosition);
        moveItemRange(fromPosition, toPosition);
    }

    @Override
    public void setItems(List<ViewState> items) {
        // Stores the caller's list itself, so drags and check changes also change that list.
        super.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindItem(final FragmentMultipleHolder holder, final ViewState o, final int position) {
        // Reapplied on every bind because holders are recycled between rows.
        holder.swipe_layout.setSwipeEnable(swipeEnabled);

        holder.tv_edit.setText(editText);
        holder.tv_delete.setText(deleteText);
        holder.tv_default.setText(defaultText);
        holder.tv_already_in_the_end.setText(alreadyInTheEndText);

        if (o.isLocked()) {
            // A locked row shows only the end-of-list text, and its swipe layout with all its
            // buttons is hidden.
            holder.tv_already_in_the_end.setVisibility(View.VISIBLE);
            holder.swipe_layout.setVisibility(View.GONE);
        } else {
            holder.tv_already_in_the_end.setVisibility(View.GONE);
            holder.swipe_layout.setVisibility(View.VISIBLE);

            // Color groups show edit when "update" is allowed and delete when "delete" is allowed
            // and the row is visible. Size groups follow the same rules and also show the sort
            // handle when "sort" is allowed and sorting is enabled.
            if ("group_color".equals(groupType)) {
                List<String> color = AppConfigHolder.getPurview().getColor();
                ViewUtils.setVisibleOrGone(holder.tv_edit,color.contains("update"));
                ViewUtils.setVisibleOrGone(holder.tv_delete,color.contains("delete") && o.isVisible());
            } else if ("group_size".equals(groupType)) {//尺码多选
                List<String> size = AppConfigHolder.getPurview().getSize();
                ViewUtils.setVisibleOrGone(holder.tv_edit,size.contains("update"));
                ViewUtils.setVisibleOrGone(holder.tv_delete,size.contains("delete") && o.isVisible());
                ViewUtils.setVisibleOrGone(holder.ic_sort, size.contains("sort") && sortEnabled);
            }

            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe menu is closed before the listener is called.
                    holder.swipe_layout.close();
                    // The callback gets the holder's current adapter position.
                    if (listener != null) listener.onEdit(o, holder.getAdapterPosition());
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.swipe_layout.close();
                    if (listener != null) listener.onDelete(o, holder.getAdapterPosition());
                }
            });
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled rows ignore taps. The check box is updated directly, with no
                    // rebind.
                    if (!o.isEnabled()) return;
                    o.setChecked(!o.isChecked());
                    //改变CB的状态
                    holder.select_cb.setSelected(o.isChecked());
                    holder.select_cb.setChecked(o.isChecked());

                    // Unchecking the default row sets defaultId to -1 and restores the plain
                    // marker background, so no row stays marked as default while unchecked.
                    if (showDefault) {
                        ViewUtils.setVisibleOrGone(holder.tv_default, o.isChecked());
                        if (defaultId == o.getId() && !o.isChecked()) {
                            defaultId = -1;
                            ViewUtils.setBackgroundRes(holder.tv_default, R.drawable.tv_default);
                        }
                    }

                    // The second argument is built as "#id#name", for example "#42#Red".
                    if (listener != null) listener.onSelectChanged(o, "#" + o.getId() + "#" + o.getName(), o.isChecked());
                }
            });

            // The long press and handle touch listeners are attached only when the size
            // permissions include "sort" and sorting is enabled, whatever the group type.
            if (AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getSize() !=null && AppConfigHolder.getPurview().getSize().contains("sort") && sortEnabled) {
                holder.data_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onStartMultiSelect(holder.select_multiple_layout);
                        }
                        // Returning false leaves the long press unconsumed, so other handlers
                        // still receive it.
                        return false;
                    }
                });
                holder.ic_sort.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (listener != null) {
                            listener.onStartMultiSelect(holder.select_multiple_layout);
                        }
                        // Returning false lets the touch continue to other handlers, such as the
                        // drag helper.
                        return false;
                    }
                });
            }

            //单独为CB加监听
            holder.select_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works the same way as a tap on the row, so a tap on the box itself has the
                    // same effect.
                    if (!o.isEnabled()) return;
                    o.setChecked(!o.isChecked());
                    //改变CB的状态
                    holder.select_cb.setSelected(o.isChecked());
                    holder.select_cb.setChecked(o.isChecked());

                    if (showDefault) {
                        ViewUtils.setVisibleOrGone(holder.tv_default, o.isChecked());
                        if (defaultId == o.getId() && !o.isChecked()) {
                            defaultId = -1;
                            ViewUtils.setBackgroundRes(holder.tv_default, R.drawable.tv_default);
                        }
                    }

                    if (listener != null) listener.onSelectChanged(o, "#" + o.getId() + "#" + o.getName(), o.isChecked());
                }
            });

            // Disabled items get the disabled background and show their own checked state.
            if (o.isEnabled()) {
                holder.select_cb.setBackground(context2.getResources().getDrawable(R.drawable.select_multi));
                holder.select_cb.setSelected(o.isChecked());
                holder.select_cb.setChecked(o.isChecked());
            } else {
                // Enabled and disabled rows differ only in background, and both show the row's
                // current checked state.
                holder.select_cb.setBackgroundResource(R.drawable.xml_white_check_bg_disable);
                holder.select_cb.setSelected(o.isChecked());
                holder.select_cb.setChecked(o.isChecked());
            }

            // For other group types, delete is shown only for visible rows, with no permission
            // check.
            if (!"group_color".equals(groupType) && !"group_size".equals(groupType)) {
                ViewUtils.setVisibleOrGone(holder.tv_delete, o.isVisible());
            }
            if (!o.isVisible()) {
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first. Without them the closed-eye icon would not appear.
                Drawable drawable = context2.getResources().getDrawable(R.drawable.ic_closed_eye);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.data_tv.setCompoundDrawables(null, null, drawable, null);
            } else {
                holder.data_tv.setCompoundDrawables(null, null, null, null);
            }


            // The tag holds the position at bind time, which can be stale after drags.
            holder.data_tv.setTag(position);
            holder.data_tv.setText(StringUtils.formatText(o.getName()));

            // The default marker appears only on checked rows, and the row whose id equals
            // defaultId gets the highlighted background.
            if (showDefault) {
                if (o.isChecked()) {
                    holder.tv_default.setVisibility(View.VISIBLE);
                    if (defaultId == o.getId()) {
                        ViewUtils.setBackgroundRes(holder.tv_default, R.drawable.tv_default_on);
                    } else {
                        ViewUtils.setBackgroundRes(holder.tv_default, R.drawable.tv_default);
                    }
                } else {
                    holder.tv_default.setVisibility(View.GONE);
                }
                holder.tv_default.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On a checked row, a tap turns its default state on or off. On an
                        // unchecked row, a tap checks it and makes it the default without calling
                        // onSelectChanged.
                        if (o.isChecked()) {
                            if (defaultId == o.getId()) {
                                defaultId = 0;
                            } else {
                                defaultId = o.getId();
                            }
                        } else {
                            o.setChecked(true);
                            defaultId = o.getId();
                        }
                        // Rebinds every row so that the row that was the default before loses its
                        // highlight.
                        notifyDataSetChanged();
                    }
                });
            } else {
                // With showDefault off, no row ever shows the default marker.
                holder.tv_default.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public FragmentMultipleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, whatever the view type.
        View itemView = LayoutInflater.from(context2).inflate(R.layout.item_fragment_spinner_selector, parent, false);
        return new FragmentMultipleHolder(itemView);
    }

    public void setListener(MultipleSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Rows that are already bound keep their old handle and listeners until they are bound again.
     */
    public void setSortEnabled(boolean sortEnabled) {this.sortEnabled = sortEnabled;}

    public void setSwipeEnabled(boolean swipeEnabled) {this.swipeEnabled = swipeEnabled;}

    /**
     * onEdit and onDelete get the position at tap time, onSelectChanged gets the "#id#name"
     * string, and onStartMultiSelect gets the row's select layout.
     */
    public interface MultipleSelectListener {
        void onEdit(ViewState item, int position);
        void onDelete(ViewState item, int position);
        void onSelectChanged(ViewState item,String itemTimeName, boolean checked);
        void onStartMultiSelect(View selectLayout);
        void onStateCleared();
    }
}
