// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): PieChart. Keeps the settings the app makes and draws the
// slices, the hole and one value label per slice through the renderer's drawValue.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;

/**
 * Pie chart stub that keeps its settings in fields and, in drawData, draws the first data set's
 * slices as arcs starting at rotationAngle, then the hole circles, then one value label and one
 * entry label per slice; a touch is mapped back to a slice by its angle. Unlike MPAndroidChart,
 * whose PieChart draws through its PieChartRenderer, this stub draws everything itself and calls
 * the renderer only for value text. It draws no slice space, selection shift, value lines or
 * center text, although the settings for them are stored.
 */
public class PieChart extends Chart {
    private PieChartRenderer renderer;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xffffffff;
    private float entryLabelTextSize = 13f;
    private boolean drawHole = true;
    private int holeColor = 0xffffffff;
    private int transparentCircleColor = 0xffffffff;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean usePercentValues;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    public void setRenderer(PieChartRenderer renderer) {
        this.renderer = renderer;
    }

    public PieChartRenderer getRenderer() {
        return renderer;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** The pie's one data set, or null. */
    public PieDataSet getDataSet() {
        if (data == null || data.getDataSetCount() == 0 || !(data.getDataSets().get(0) instanceof PieDataSet)) {
            return null;
        }
        return (PieDataSet) data.getDataSets().get(0);
    }

    private float total(PieDataSet set) {
        float sum = 0;
        for (PieEntry e : set.getValues()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    /** The text a slice's value label shows: the data's formatter applied to the value (a percentage when percent values are on). */
    public String getValueLabel(int index) {
        PieDataSet set = getDataSet();
        PieEntry e = set.getEntryForIndex(index);
        float value = labelValue(set, e);
        IValueFormatter formatter = data.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, e, 0, viewPortHandler) : String.valueOf(value);
    }

    private float labelValue(PieDataSet set, PieEntry e) {
        float total = total(set);
        return usePercentValues && total > 0 ? Math.abs(e.getValue()) / total * 100f : e.getValue();
    }

    private void computeCircle() {
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) {
            content = new RectF(0, 0, getWidth(), getHeight());
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        circleBox.set(content.centerX() - radius, content.centerY() - radius, content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = getDataSet();
        if (set == null) {
            return;
        }
        computeCircle();
        float total = total(set);
        float radius = circleBox.width() / 2f;
        float angle = rotationAngle;
        float[] mids = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total > 0 ? Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f : 0f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(circleBox, angle, sweep, true, slicePaint);
            mids[i] = angle + sweep / 2f;
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * transparentCircleRadius / 100f, slicePaint);
            slicePaint.setColor(holeColor);
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * holeRadius / 100f, slicePaint);
        }
        float density = getResources().getDisplayMetrics().density;
        renderer.getPaintValues().setTextSize(data.getValueTextSize() * density);
        IValueFormatter formatter = data.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            // Only the y value position moves the label outward here; in MPAndroidChart the x
            // value position separately places the entry labels.
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float r = outside ? radius * 1.1f : radius * (drawHole ? (1f + holeRadius / 100f) / 2f : 0.6f);
            float x = circleBox.centerX() + r * (float) Math.cos(Math.toRadians(mids[i]));
            float y = circleBox.centerY() + r * (float) Math.sin(Math.toRadians(mids[i]));
            if (formatter != null) {
                renderer.drawValue(canvas, formatter, labelValue(set, e), e, 0, x, y, data.getValueTextColor());
            }
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(e.getLabel(), x, y + entryLabelTextSize * density, textPaint);
            }
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = getDataSet();
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return null;
        }
        computeCircle();
        float dx = x - circleBox.centerX();
        float dy = y - circleBox.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > circleBox.width() / 2f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float total = total(set);
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total > 0 ? Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f : 0f;
            if (angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
            start += sweep;
        }
        return null;
    }
}
