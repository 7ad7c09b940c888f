/*
 * Draws a 3×3 dot grid and records the path a finger takes over it. Touch events turn finger
 * positions into dots through hitCell, and addCell adds each dot once, keeping pattern (the order)
 * and selected (membership) in step. onDraw paints the lines and circles from that shared state in
 * the current DisplayMode colour. A touch-down wipes the old pattern, including any clear still
 * pending from clearPatternDelayed. Lifting the finger passes a copy of the dots to the listener.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3×3 gesture grid. A finger drawn over the dots makes a pattern (each dot once); lifting the
 * finger hands it to the listener. Touching down again starts a new pattern.
 */
public class LockPatternView extends View {

    /** One dot of the grid; its index runs 1..9 row by row. */
    public static class Cell {
        /**
         * All nine cells are made once here, so of() always hands back the same instance for a
         * given position.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Numbers dots 1..9 row by row; for example, row 1, column 2 gives 1*3+2+1 = 6.
         */
        public int getIndex() {
            return row * 3 + column + 1;
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    public enum DisplayMode {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        /** The finger was lifted; pattern holds the dots in drawing order. */
        void onPatternDetected(List<Cell> pattern);

        /** A new pattern starts and the old one is wiped. */
        void onPatternCleared();
    }

    /**
     * Holds the dots in drawing order. selected mirrors the same set, so a dot is checked in
     * constant time without searching the list.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[3][3];
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener listener;
    private boolean drawing;
    private float fingerX, fingerY;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Kept as one field so removeCallbacks can find and drop the exact Runnable that was posted.
     */
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(2 * density);
        normalPaint.setColor(Color.parseColor("#C8C8C8"));
        selectedPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Colours the pattern on screen: normal or error. */
    public void setPattern(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /**
     * A pending clear is removed first, so repeated calls leave only the latest delay running.
     */
    public void clearPatternDelayed(long delayMillis) {
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, delayMillis);
    }

    public void cancelClearPattern() {
        removeCallbacks(clearRunnable);
    }

    /**
     * Returns a copy, so callers cannot change the view's own list.
     */
    public List<Cell> getPattern() {
        return new ArrayList<>(pattern);
    }

    /**
     * Also resets the display mode, so an error colour does not carry over into the next pattern.
     */
    private void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    /**
     * Side length of one grid cell: the smaller inner dimension divided by 3. For a 300×360 view
     * with no padding, that is 300/3 = 100.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        // The grid is centred in the larger dimension. In the 300×360 example, centerY(0) =
        // (360-300)/2 + 50 = 80, while centerX(0) = 50.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * cellSize()) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * cellSize()) / 2 + cellSize() * (row + 0.5f);
    }

    private float radius() {
        return cellSize() / 4;
    }

    /** The dot under (x, y), or null. */
    private Cell hitCell(float x, float y) {
        // The touch radius, cellSize/3 (about 33 for cells of 100), is larger than the drawn
        // radius of cellSize/4 (25), so the finger does not have to land exactly on a circle.
        float r = cellSize() / 3;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float dx = x - centerX(j), dy = y - centerY(i);
                if (dx * dx + dy * dy <= r * r) return Cell.of(i, j);
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        // Skips empty spots and dots already in the pattern, which keeps each dot to a single use.
        if (cell == null || selected[cell.getRow()][cell.getColumn()]) return;
        selected[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Drops any delayed clear first; otherwise it could fire in the middle of the new
                // drawing and wipe it.
                cancelClearPattern();
                clearPattern();
                drawing = true;
                if (listener != null) listener.onPatternCleared();
                addCell(hitCell(fingerX, fingerY));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Fast moves batch several samples into one event, and checking each one stops a
                // quick swipe from skipping over a dot.
                for (int h = 0; h < event.getHistorySize(); h++) {
                    addCell(hitCell(event.getHistoricalX(h), event.getHistoricalY(h)));
                }
                addCell(hitCell(fingerX, fingerY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The lift position can still land on a dot that no move event reached.
                addCell(hitCell(fingerX, fingerY));
                drawing = false;
                invalidate();
                if (!pattern.isEmpty() && listener != null) {
                    // A tap that touched no dot reports nothing.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            // A cancelled gesture is wiped without calling the listener.
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = displayMode == DisplayMode.ERROR ? Color.parseColor("#FF5B5F") : Color.parseColor("#2D8CF0");
        selectedPaint.setColor(color);
        linePaint.setColor(color);
        // Joins each dot to the next one in drawing order; a pattern with a single dot draws no
        // line.
        for (int k = 1; k < pattern.size(); k++) {
            Cell a = pattern.get(k - 1), b = pattern.get(k);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), linePaint);
        }
        // While the finger is down, a line follows it from the last dot.
        if (drawing && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), fingerX, fingerY, linePaint);
        }
        // Circles are drawn after the lines, so they cover the line ends at their centres.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                canvas.drawCircle(centerX(j), centerY(i), radius(), selected[i][j] ? selectedPaint : normalPaint);
            }
        }
    }
}
