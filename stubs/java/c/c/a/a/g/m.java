// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): PieChartRenderer. e() (drawValue) is called once per value label; subclasses may override it.
package c.c.a.a.g;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

public class m {
    protected PieChart chart;
    protected ChartAnimator animator;
    /** mViewPortHandler */
    protected ViewPortHandler a_5;
    /** mValuePaint */
    protected Paint f;

    public m(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.a_5 = viewPortHandler;
        this.f = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.f.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintValues() {
        return f;
    }

    /** drawValue */
    public void e(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
        f.setColor(color);
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, a_5), x, y, f);
    }
}
