/*
 * Pie renderer that draws each slice's value text as several lines, splitting the formatter's
 * output on the system line separator and stacking the lines downward from just above the anchor
 * point.
 */
package com.torritor.uniontop.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.torritor.uniontop.util.DimensionUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

public class PieValueRenderer extends PieChartRenderer {
    public PieValueRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry e, int dataSetIndex, float x, float y, int color) {
        // Text starts 8 dp above the anchor, and each further line sits 10 dp lower: at 1 px per
        // dp, two lines at y=100 land at 92 and 102.
        int yOffset = DimensionUtils.dpToPx(8.0f);
        // The colour is set on every call because one paint serves all values.
        this.mValuePaint.setColor(color);
        float y2 = y - yOffset;
        for (String line : formatter.getFormattedValue(value, e, dataSetIndex, this.mViewPortHandler).split(System.getProperty("line.separator"))) {
            c.drawText(line, x, y2, this.mValuePaint);
            y2 += (float) DimensionUtils.dpToPx(10.0f);
        }
    }
}
