/*
 * Static factories for RecyclerView layout managers: a vertical linear list, a horizontal linear
 * list, or a grid with a given number of columns.
 */
package com.torritor.uniontop.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Description: 页面布局管理
 */

public class LayoutManagers {
    /**
     * 垂直方向线性布局管理器
     */
    public static LinearLayoutManager createVerticalLayoutManager(Context context) { // 垂直
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // LinearLayoutManager is already vertical by default, so this call only restates that
        // default.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    /**
     * 水平方向线性布局管理器
     */
    public static LinearLayoutManager createHorizontalLayoutManager(Context context) {//水平
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * 网格布局管理器
     */
    public static GridLayoutManager createGridLayoutManager(Context context, int spanCount) {
        // spanCount is the number of columns in the default vertical grid, and GridLayoutManager
        // rejects values below 1.
        return new GridLayoutManager(context, spanCount);
    }

}
