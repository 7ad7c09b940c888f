// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): PieChartRenderer. drawValue is called once per value label; subclasses may override it.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * MPAndroidChart's renderer extends DataRenderer and draws the slices and labels itself; this stub
 * only keeps the value paint and draws the labels it is handed.
 */
public class PieChartRenderer {
    protected PieChart chart;
    protected ChartAnimator animator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mValuePaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.mViewPortHandler = viewPortHandler;
        this.mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintValues() {
        return mValuePaint;
    }

    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler), x, y, mValuePaint);
    }
}
