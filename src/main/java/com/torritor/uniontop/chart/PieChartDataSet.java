/*
 * Configures a PieChart and loads one slice data set, all from the constructor. The detailedLabels
 * flag picks one of two modes. Detailed mode installs PieValueRenderer, turns on rotation and tap
 * highlight, hides entry labels, and formats each slice value as a two-line sales summary from the
 * entry's SaleMoneyList data. Plain mode draws entry labels and blanks the values. The formatter
 * reads showAmount each time it formats, so a later setShowAmount call changes the text from the
 * next redraw on.
 */
package com.torritor.uniontop.chart;

import android.text.TextUtils;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChartDataSet {
    private PieChart chart;
    private List<PieEntry> entries;
    private String[] labels;
    private int[] colors;
    private float labelTextSize;
    private int labelColor;
    private PieDataSet.ValuePosition valuePosition;

    private boolean detailedLabels;
    /**
     * Starts as false, so detailed labels show quantities until setShowAmount(true) is called.
     */
    private boolean showAmount;

    public PieChartDataSet(PieChart chart, List<PieEntry> entries, String[] labels, int[] colors,
                       float labelTextSize, int labelColor, PieDataSet.ValuePosition valuePosition,boolean detailedLabels) {
        this.chart = chart;
        this.entries = entries;
        this.labels = labels;
        this.colors = colors;
        this.labelTextSize = labelTextSize;
        this.labelColor = labelColor;
        this.valuePosition = valuePosition;
        this.detailedLabels = detailedLabels;

        // The chart is fully built here; setters called later change it in place.
        setupChart();
    }

    private void setupChart() {
        if (detailedLabels) {
            // Replaces the default renderer so that the formatter's multi-line value text is drawn
            // line by line.
            PieValueRenderer renderer = new PieValueRenderer(this.chart, this.chart.getAnimator(), this.chart.getViewPortHandler());
            this.chart.setRenderer(renderer);
        }

       // Side offsets of 25 leave room for text around the pie; setOffsets can replace them.
       this.chart.setExtraOffsets(25f, 5f, 25f, 5f);
       this.chart.setDragDecelerationFrictionCoef(0.95f);

       this.chart.setDrawCenterText(false);

       this.chart.getDescription().setEnabled(false);

       this.chart.setRotationAngle(0);

        // Rotation and tap highlight are on only in detailed mode.
        if (!detailedLabels) {
           this.chart.setRotationEnabled(false);
           this.chart.setHighlightPerTapEnabled(false);
        }else {
           this.chart.setRotationEnabled(true);
           this.chart.setHighlightPerTapEnabled(true);
        }

        if (detailedLabels) {
            this.chart.setDrawEntryLabels(false);
        }else {
            this.chart.setDrawEntryLabels(true);
        }

        setupData();

       this.chart.animateY(1000, Easing.EasingOption.EaseInOutQuad);

       Legend legend = this.chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(70f);
        legend.setYEntrySpace(1f);
        legend.setYOffset(0f);
       this.chart.setEntryLabelColor(labelColor);
       this.chart.setEntryLabelTextSize(labelTextSize);
    }

    private void setupData() {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0.0f);
        dataSet.setSelectionShift(5.0f);
        // Colours repeat in a cycle when there are more slices than colours.
        dataSet.setColors(colors);
        dataSet.setYValuePosition(valuePosition);
        dataSet.setXValuePosition(valuePosition);
        dataSet.setValueLineColor(labelColor);
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setValueLinePart1OffsetPercentage(80f);

        dataSet.setValueLineColor(labelColor);

        ChartData<IPieDataSet> pieData = new PieData(dataSet);
        if (detailedLabels) {
            // Every entry must carry a SaleMoneyList as its data, because the formatter casts it
            // without a check.
            pieData.setValueFormatter(new IValueFormatter() {

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    PieEntry pieEntry = (PieEntry) entry;
                    SaleMoneyList saleInfo = (SaleMoneyList) pieEntry.getData();
                    // Read on each format call, so the text follows the latest setShowAmount
                    // value.
                    if (showAmount) {
                        String unit = "";
                        // The name is the class name if present; otherwise the country name when
                        // the district is empty, else the district name.
                        if (!TextUtils.isEmpty(saleInfo.getClass_name())){
                            unit = saleInfo.getClass_name();
                        }else if (TextUtils.isEmpty(saleInfo.getDistrict_name())){
                            unit = saleInfo.getCountry_name();
                        }else {
                            unit = saleInfo.getDistrict_name();
                        }
                        // First line is the name, second line is the sales price with the currency
                        // symbol and the sales share; PieValueRenderer splits the two on the line
                        // separator.
                        return unit + System.getProperty("line.separator") + DbLookup.translateOrDefault("Sales price", R.string.Sales_price) + "："  + saleInfo.getDml_sale_money() + AppConfigHolder.getCurrencySymbol() + "  " + DbLookup.translateWithDefault("sales_ratio", "sales_ratio") + "："  + saleInfo.getEdml_sales_share() + "%";
                    }else {
                        String unit = "";
                        // The label text depends on whether quantities are counted in cartons.
                        if (ProductFlags.isCartonQuantity()) {
                            unit = DbLookup.translateOrDefault("Sales Cartons QTY", R.string.Sales_Cartons_QTY) + "：" ;
                        }else {
                            unit = DbLookup.translateOrDefault("Sales QTY", R.string.Sales_QTY) + "：" ;
                        }
                        // useSaleQuan picks which quantity field is printed; the label chosen
                        // above is used either way.
                        if (ProductFlags.useSaleQuan()) {
                            unit = saleInfo.getClass_name() + System.getProperty("line.separator") + unit + saleInfo.getDml_sale_quan() + "  " + DbLookup.translateWithDefault("sales_ratio", "sales_ratio") + "："  + saleInfo.getEdml_sales_share() + "%";
                        }else {
                            unit = saleInfo.getClass_name() + System.getProperty("line.separator") + unit + saleInfo.getDml_sale_quantity() + "  " + DbLookup.translateWithDefault("sales_ratio", "sales_ratio") + "："  + saleInfo.getEdml_sales_share() + "%";
                        }
                        return unit;
                    }
                }
            });
        }else {
            // Plain mode blanks the values, so only entry labels show on the slices.
            pieData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    PieEntry pieEntry = (PieEntry) entry;
                    return "";
                }
            });
        }


        pieData.setValueTextSize(labelTextSize);
        pieData.setValueTextColor(labelColor);
        pieData.setValueTextColor(labelColor);
       this.chart.setData(pieData);
       // Clears any slice still selected from earlier data.
       this.chart.highlightValues(null);
       this.chart.invalidate();
    }

    public void setHoleStyle(int color, float holeRadius, int transparentColor, float transparentRadius) {
        // Hole drawing is switched off, but the hole and transparent-circle colours and radii are
        // still stored on the chart, with alpha fixed at 110.
        this.chart.setDrawHoleEnabled(false);
        this.chart.setHoleColor(color);
        this.chart.setTransparentCircleColor(transparentColor);
        this.chart.setTransparentCircleAlpha(110);
        this.chart.setHoleRadius(holeRadius);
        this.chart.setTransparentCircleRadius(transparentRadius);
    }

    public void setLegendEnabled(boolean enabled) {
        // Redraws at once, unlike the setters below, which take effect on the next draw.
        this.chart.getLegend().setEnabled(enabled);
        this.chart.invalidate();
    }

    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
    }

    /**
     * When on, the value handed to the formatter is each slice's percentage rather than its raw
     * value.
     */
    public void setPercentValues(boolean percent) {
        this.chart.setUsePercentValues(percent);
    }

    /**
     * Replaces the 25, 5, 25, 5 offsets set during construction.
     */
    public void setOffsets(float left, float top, float right, float bottom) {
        this.chart.setExtraOffsets(left, top, right, bottom);
    }

    public void setChartTouchEnabled(boolean enabled) {
        this.chart.setTouchEnabled(enabled);
    }

    public void setHighlightSelected(boolean enabled) {
        this.chart.setHighlightPerTapEnabled(enabled);
    }
}
