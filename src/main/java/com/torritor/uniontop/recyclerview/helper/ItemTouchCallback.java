/*
 * Lets a RecyclerView reorder items by drag through ItemTouchHelper and reports each step to an
 * ItemTouchListener. Long-press drag and user swipes are both off, so a drag starts only when the
 * owning code calls ItemTouchHelper.startDrag; onMove passes adapter positions on, and clearView
 * signals the end.
 */
package com.torritor.uniontop.recyclerview.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private boolean dragEnabled;
    /**
     * Must be non-null: onMove and clearView call it without a check.
     */
    private ItemTouchListener listener;
    private String mode;

    public ItemTouchCallback(ItemTouchListener listener, boolean dragEnabled, String mode) {
        this.listener = listener;
        this.dragEnabled = dragEnabled;
        this.mode = mode;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once the dragged item is released and settled, after the superclass resets the
        // view.
        listener.onDragEnd();
    }

    // "all" 模式可向四个方向拖拽, 其他模式只能上下拖拽
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A null mode counts as not "all"; the RIGHT swipe flag has no effect on user gestures
        // while isItemViewSwipeEnabled returns false.
        return makeMovementFlags("all".equals(mode) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }


    ////////////    下面的方法是手势的回调   //////////


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move took place; moving the data itself is left
        // to the listener.
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    // 1、在长按选中状态
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    // 2、在滑动选中状态
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

    }

    /**
     * 回调移动数据的监听
     */
    public interface ItemTouchListener {

        /**
         * 当某个item被移动
         *
         * @param srcPosition   原坐标
         * @param targetPosition 新坐标
         */
        void onItemMove(int srcPosition, int targetPosition);

        /**
         * 当完成拖拽
         */
        void onDragEnd();
    }
}
