// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): Description (the text in a chart's corner).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
