/*
 * Chart marker that fills its three text views each time a point is highlighted, then lets the
 * base MarkerView lay itself out. A point whose data is an AnalysisEntry shows the date, the money
 * and the quantity. Any other point shows only its y value followed by markerUnit, with the date
 * blank and the quantity row hidden.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.AnalysisEntry;

/**
 * Chart marker over a tapped point: its date, sale money and sale quantity (from the point's
 * AnalysisEntry), or the point's value with markerUnit after it. With markerEnabled false it
 * shows nothing.
 */
public class MyMarkView extends MarkerView {

    private final String markerUnit;
    private final boolean markerEnabled;
    private final TextView dateView;
    private final TextView moneyView;
    private final TextView quantityView;

    public MyMarkView(Context context, int layoutResource, String markerUnit, boolean markerEnabled) {
        super(context, layoutResource);
        // A null unit becomes an empty suffix, so the value never has "null" appended to it.
        this.markerUnit = markerUnit == null ? "" : markerUnit;
        this.markerEnabled = markerEnabled;
        dateView = (TextView) findViewById(R.id.tv_marker_date);
        moneyView = (TextView) findViewById(R.id.tv_marker_money);
        quantityView = (TextView) findViewById(R.id.tv_marker_quantity);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Set on every refresh, since the marker's visibility is decided here rather than by the
        // chart.
        setVisibility(markerEnabled ? View.VISIBLE : View.GONE);
        if (e.getData() instanceof AnalysisEntry) {
            AnalysisEntry entry = (AnalysisEntry) e.getData();
            dateView.setText(entry.getSaleMoney().getFmd_sale_date());
            moneyView.setText(entry.getSaleMoney().getDml_sale_money());
            quantityView.setText(entry.getSaleQuantity().getDml_sale_quantity());
            quantityView.setVisibility(View.VISIBLE);
        } else {
            dateView.setText("");
            // For example, y = 12.5 with unit "%" gives "12.5%".
            moneyView.setText(e.getY() + markerUnit);
            quantityView.setVisibility(View.GONE);
        }
        // Runs after the texts change, so the base class sizes the marker to the new content.
        super.refreshContent(e, highlight);
    }
}
