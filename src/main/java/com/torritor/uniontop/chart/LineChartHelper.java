/*
 * Wraps a LineChart to apply one fixed style and load line series. Each series is built from a
 * shared list of x values, paired by index with its own y values, then styled in its own colour
 * and set as the chart data. The constructors cache the left, right and x axes, so later calls
 * change those axis objects directly. Marker settings sit in fields that styleChart reads only
 * while a data load runs, so they must be set before loading. Axis range calls must come after
 * loading, because each load re-applies the default axis style.
 */
package com.torritor.uniontop.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.AnalysisEntry;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.widget.MyMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartHelper {
    private LineChart chart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    /**
     * Read only inside styleChart, so setMarkerEnabled must run before setLineData or
     * setSalesLineData to change the marker.
     */
    private boolean markerEnabled;
    private String markerUnit;
    /**
     * Set only by the two-argument constructor; while it is null, styleChart attaches no marker.
     */
    private Context context;

    public LineChartHelper(LineChart chart) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();
    }

    public LineChartHelper(LineChart chart, Context context) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();
        this.context = context;
    }

    // 公共方法：设置数据和样式
    public void setLineData(final List<Float> timeList, final List<List<Float>> datas, final List<String> names, final List<Integer> colors, boolean isLabel) {
        // Styling runs on every load, so it also rebuilds the marker and re-applies the default
        // left-axis settings.
        styleChart();

        List<ILineDataSet> lineDataSets = new ArrayList<>();

        // names and colors are read at the same index i, so each needs at least as many items as
        // datas.
        for (int i = 0; i < datas.size(); i++) {
            final List<Float> list = datas.get(i);
            List<Entry> values = new ArrayList<>();

            for (int j = 0; j < list.size(); j++) {
                // Points beyond the shared x list are dropped: with 5 times and a series of 7
                // values, only the first 5 become entries.
                if (j>=timeList.size()) break;
                values.add(new Entry(timeList.get(j), list.get(j)));
            }

            LineDataSet set = new LineDataSet(values, names.get(i));
            // isLabel decides whether the area under the line is filled; the fill uses the line
            // colour at alpha 30.
            styleDataSet(set, colors.get(i), isLabel, colors.get(i)); // 将线条颜色用作圈圈颜色

            lineDataSets.add(set);
        }

        LineData lineData = new LineData(lineDataSets);
        // Forces exactly one x label per time value, spread evenly across the axis range.
        xAxis.setLabelCount(timeList.size(), true);

        // Set the data
        chart.setData(lineData);
    }

    /**
     * Works like setLineData, but when both sale lists are non-empty each point also carries an
     * AnalysisEntry holding the money and quantity records at the same index, which can be read
     * back from the entry's data.
     */
    public void setSalesLineData(List<Float> timeList, List<List<Float>> datas, final List<SaleMoneyList> saleMoneyLists, final List<SaleMoneyList> saleQantityLists, final List<String> names, final List<Integer> colors, boolean isLabel) {
        styleChart();

        List<ILineDataSet> lineDataSets = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            final List<Float> list = datas.get(i);
            List<Entry> values = new ArrayList<>();

            for (int j = 0; j < list.size(); j++) {
                if (j>=timeList.size()) break;
                SaleMoneyList saleMoney = new SaleMoneyList();
                SaleMoneyList saleQantity = new SaleMoneyList();
                float time = 0;
                if (timeList.size()>j) {
                    time = timeList.get(j);
                }
                // If either sale list is empty, no point carries extra data and only x and y are
                // stored.
                if (saleMoneyLists.size()>0 && saleQantityLists.size()>0) {
                    float value = 0;
                    if (datas.get(i).size()>j) {
                        value = datas.get(i).get(j);
                    }
                    // A sale list shorter than the series leaves the blank SaleMoneyList made
                    // above: with 3 points and 2 money records, the third point gets a blank
                    // record.
                    if (saleMoneyLists.size()>j) {
                        saleMoney = saleMoneyLists.get(j);
                    }
                    if (saleQantityLists.size()>j) {
                        saleQantity = saleQantityLists.get(j);
                    }
                    AnalysisEntry entry = new AnalysisEntry(saleMoney,saleQantity);
                    values.add(new Entry(time, value, entry));
                }else {
                    values.add(new Entry(time, datas.get(i).get(j)));
                }
            }

            LineDataSet set = new LineDataSet(values, names.get(i));
            styleDataSet(set, colors.get(i), isLabel, colors.get(i)); // 将线条颜色用作圈圈颜色

            lineDataSets.add(set);
        }

        // Unlike setLineData, the x label count is not forced here.
        LineData lineData = new LineData(lineDataSets);

        // Set the data
        chart.setData(lineData);
    }

    // 私有方法：修改图表样式
    private void styleChart() {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // Both animations last 1000 ms with linear easing, so x and y grow together.
        chart.animateX(1000, Easing.EasingOption.Linear);
        chart.animateY(1000, Easing.EasingOption.Linear);
        chart.getDescription().setEnabled(false);

        // Enable touch gestures and scaling
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // Dragging is allowed, but scaling gestures are not.
        chart.setScaleEnabled(false);
        // The marker takes markerUnit and markerEnabled as they are at this moment.
        if (context != null) {
            MyMarkView mv = new MyMarkView(chart.getContext(), R.layout.custom_marker_view, markerUnit, markerEnabled);
            mv.setChartView(chart);
            chart.setMarker(mv);
        }


        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        // The legend is hidden; its form, size and position settings only matter if it is enabled
        // again later.
        legend.setEnabled(false);
        legend.setTextSize(11);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // x labels are never placed closer together than 1 unit.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setDrawGridLines(true);

        // Customize left Y-axis
        leftAxis.setAxisMinimum(0f);
        // These settings and the minimum of 0 just above are applied again on every data load, so
        // setAxisRange or setLeftAxisRange must be called after loading data if their values are
        // to stay.
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawLabels(true);
        leftAxis.setGridColor(Color.parseColor("#2288FE"));
        leftAxis.setDrawAxisLine(true);

        // Disable right Y-axis
        rightAxis.setEnabled(false);
    }

    // 私有方法：设置数据集样式
    private void styleDataSet(LineDataSet dataSet, int color, boolean drawFilled, int fillColor) {
        // A colour of 0 is fully transparent, so tapping a point shows no visible highlight lines.
        dataSet.setHighLightColor(0);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(true);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawFilled(drawFilled);
        dataSet.setFillColor(fillColor); // Different fill color
        dataSet.setFillAlpha(30);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
    }

    /**
     * Builds and attaches a marker right away, even when no context was given; labels only sets
     * the enabled flag, which is on when labels is non-null.
     */
    public void setMarkerView(List<String> labels) {
        MyMarkView mv = new MyMarkView(chart.getContext(), R.layout.custom_marker_view, markerUnit, labels != null);
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    // 公共方法：启用/禁用标记
    public void setMarkerEnabled(boolean enabled) {
        markerEnabled = enabled;
    }

    // 公共方法：设置标记单位
    public void setMarkerUnit(String unit) {
        markerUnit = unit;
    }

    // 公共方法：使用自定义标签设置X轴
    public void setXAxisLabels(final List<String> labels) {
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is cut to an int and used as an index, so labels must cover every
                // value the axis draws; 2.9 reads labels[2].
                return labels.get((int) value);
            }
        });
    }

    // 公共方法：使用计数标签设置X轴
    public void setXAxisLabelsCounted(final List<String> labels) {
        // The count follows the label list but is not forced, so the chart may choose nearby
        // positions.
        xAxis.setLabelCount(labels.size());

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int intValue = (int) value;
                // Values past the end print as empty text: with 4 labels, 4.2 is cut to 4 and
                // prints nothing.
                if (intValue >= 0 && intValue < labels.size()) {
                    return labels.get(intValue);
                } else {
                    return "";
                }
            }
        });
    }

    // 公共方法：设置左轴范围和详细程度
    public void setLeftAxisRange(float maxValue, float minValue, int countDetail) {
        // Equal bounds are accepted; a maximum below the minimum returns early and leaves the axis
        // as it was.
        if (maxValue<minValue) return;
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(minValue);
        // false lets the library place labels near countDetail in number instead of forcing
        // exactly that many.
        leftAxis.setLabelCount(countDetail, false);
        chart.invalidate(); // 刷新图表
    }
    
    // 公共方法：设置轴范围、详细程度和颜色
    public void setAxisRange(float maxValue, float minValue, int countDetail, int color) {
        if (maxValue<minValue) return;

        leftAxis.resetAxisMinimum();
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(minValue);
        leftAxis.setLabelCount(countDetail, false);
        leftAxis.setDrawGridLines(true);
        // Grid lines on both axes are drawn as dashes 10 units long with 10-unit gaps and phase 0.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // color sets the labels and grid lines of both the left axis and the x axis.
        leftAxis.setTextColor(color); // 设置标签颜色
        leftAxis.setGridColor(color); // 设置轴线颜色

        xAxis.setTextColor(color); // 设置X轴的标签颜色
        xAxis.setGridColor(color); // 设置X轴的轴线颜色
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        chart.invalidate(); // 刷新图表
    }

}
