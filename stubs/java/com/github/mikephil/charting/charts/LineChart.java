// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): LineChart. Keeps its axes and settings and draws each line
// data set as a polyline over the axis ranges, with the x labels from the x axis' value formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    /**
     * The grid background and border flags are stored but never drawn here. MPAndroidChart fills
     * the grid background, which is on by default, and draws borders when they are enabled.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** The line data sets shown. */
    public List<LineDataSet> getLineDataSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (data != null) {
            for (Object set : data.getDataSets()) {
                if (set instanceof LineDataSet) {
                    sets.add((LineDataSet) set);
                }
            }
        }
        return sets;
    }

    private float[] ranges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : getLineDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0;
            xMax = 1;
            yMin = 0;
            yMax = 1;
        }
        // Only the left axis bounds apply here, and they apply to every data set. MPAndroidChart
        // maps a set bound to the right axis onto that axis' own range.
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (!Float.isNaN(axisLeft.getAxisMaximum())) {
            yMax = axisLeft.getAxisMaximum();
        }
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }
        return new float[]{xMin, xMax, yMin, yMax};
    }

    private RectF content() {
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) {
            content = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        return content;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF box = content();
        float[] r = ranges();
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isDrawGridLinesEnabled() && axisLeft.isEnabled()) {
            linePaint.setColor(axisLeft.getGridColor());
            linePaint.setStrokeWidth(1);
            int count = Math.max(1, axisLeft.getLabelCount() - 1);
            for (int k = 0; k <= count; k++) {
                float y = box.bottom - box.height() * k / count;
                canvas.drawLine(box.left, y, box.right, y, linePaint);
            }
        }
        // X labels sit at each entry of the first data set, while MPAndroidChart spaces them by
        // the axis label count and granularity. Y axis labels and vertical grid lines are never
        // drawn here.
        if (xAxis.isDrawLabelsEnabled() && xAxis.isEnabled() && !getLineDataSets().isEmpty()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(xAxis.getTextSize() * density);
            for (Entry e : getLineDataSets().get(0).getValues()) {
                canvas.drawText(xAxis.getFormattedLabel(e.getX()), px(e.getX(), r, box), box.bottom, textPaint);
            }
        }
        for (LineDataSet set : getLineDataSets()) {
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            for (int k = 1; k < set.getEntryCount(); k++) {
                Entry a = set.getEntryForIndex(k - 1);
                Entry b = set.getEntryForIndex(k);
                canvas.drawLine(px(a.getX(), r, box), py(a.getY(), r, box), px(b.getX(), r, box), py(b.getY(), r, box), linePaint);
            }
            if (set.isDrawCirclesEnabled()) {
                Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
                dot.setColor(set.getCircleColor());
                for (Entry e : set.getValues()) {
                    canvas.drawCircle(px(e.getX(), r, box), py(e.getY(), r, box), set.getCircleRadius() * density, dot);
                }
            }
        }
        if (highlighted != null && marker != null && marker.getVisibility() == VISIBLE) {
            Entry e = getEntryForHighlight(highlighted[0]);
            if (e != null) {
                canvas.save();
                canvas.translate(px(e.getX(), r, box), py(e.getY(), r, box));
                marker.draw(canvas);
                canvas.restore();
            }
        }
    }

    private static float px(float x, float[] r, RectF box) {
        return box.left + (x - r[0]) / (r[1] - r[0]) * box.width();
    }

    private static float py(float y, float[] r, RectF box) {
        return box.bottom - (y - r[2]) / (r[3] - r[2]) * box.height();
    }

    @Override
    protected Entry getEntryForHighlight(Highlight hl) {
        List<LineDataSet> sets = getLineDataSets();
        if (hl.getDataSetIndex() < 0 || hl.getDataSetIndex() >= sets.size()) {
            return null;
        }
        for (Entry e : sets.get(hl.getDataSetIndex()).getValues()) {
            if (e.getX() == hl.getX()) {
                return e;
            }
        }
        return null;
    }

    /** The entry nearest the tap, by x, then by y among the data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        List<LineDataSet> sets = getLineDataSets();
        if (sets.isEmpty()) {
            return null;
        }
        RectF box = content();
        float[] r = ranges();
        Highlight best = null;
        // No distance limit applies, so any tap while entries exist gets the nearest one.
        // MPAndroidChart returns null beyond its maximum highlight distance, so a tap far from
        // every point clears the selection there.
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getValues()) {
                float dx = Math.abs(px(e.getX(), r, box) - x);
                float dy = Math.abs(py(e.getY(), r, box) - y);
                float dist = dx * 1000 + dy;
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
