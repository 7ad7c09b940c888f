/*
 * Draws separators behind the rows. getItemOffsets reserves space above each child: sectionHeight
 * if its position is in the titles map, otherwise dividerHeight. onDraw paints into exactly that
 * space, using the child's top edge as the bottom of the band or line. Both callbacks read the
 * same titles map and sectionHeight, so set both before layout; a later change shows only after
 * the list lays out again.
 */
package com.torritor.uniontop.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * List divider with section headers: a row whose adapter position has a title gets a header
 * band with that title above it; the other rows get a thin divider line above them.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint = new Paint();
    private final Paint headerPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dividerHeight;
    private final int headerLineHeight;
    private final int textPadding;
    /**
     * Stays 0 until setSectionHeight is called, and in that case titled rows get no room and no
     * visible band.
     */
    private int sectionHeight;
    private Map<Integer, String> titles = new HashMap<>();

    /** color of the lines; dividerDp between rows, headerLineDp under each header band. */
    public DividerItemDecoration(Context context, int color, float dividerDp, float headerLineDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The dp-to-px cast truncates and is then floored at 1. For example, 0.3dp at density 2
        // gives 0, which is raised to 1px, so a line never vanishes.
        dividerHeight = Math.max(1, (int) (dividerDp * density));
        headerLineHeight = Math.max(1, (int) (headerLineDp * density));
        textPadding = (int) (16 * density);
        dividerPaint.setColor(color);
        headerPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#818186"));
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Height of a header band, in px. */
    public void setSectionHeight(int px) {
        sectionHeight = px;
    }

    /** Adapter position -> title of the header above that row. */
    public void setSectionTitles(Map<Integer, String> titles) {
        // A null map is swapped for an empty one, so both callbacks can look positions up without
        // a null check.
        this.titles = titles == null ? new HashMap<Integer, String>() : titles;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top inset is set. Any position missing from the map gets the divider height,
        // including the -1 returned for a view no longer in the adapter.
        outRect.set(0, titles.containsKey(position) ? sectionHeight : dividerHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int bottom = child.getTop();
            String title = titles.get(position);
            if (title != null) {
                int top = bottom - sectionHeight;
                c.drawRect(left, top, right, bottom, headerPaint);
                // The line covers the lowest headerLineHeight pixels of the band, directly above
                // the row.
                c.drawRect(left, bottom - headerLineHeight, right, bottom, dividerPaint);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Centres the text box vertically. With top 0, sectionHeight 40, fm.top -15 and
                // fm.bottom 4, the baseline is (40-4+15)/2 = 25.5, so the glyphs span 10.5 to 29.5
                // around the centre 20.
                float baseline = top + (sectionHeight - fm.bottom - fm.top) / 2;
                c.drawText(title, left + textPadding, baseline, textPaint);
            } else {
                c.drawRect(left, bottom - dividerHeight, right, bottom, dividerPaint);
            }
        }
    }
}
