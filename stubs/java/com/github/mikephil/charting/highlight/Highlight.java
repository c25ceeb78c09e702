// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight), which no registry
// here serves: names one highlighted entry (its index in the data set). The app only clears highlights
// with PieChart.highlightValues(null).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    /** The entry's index in its data set. */
    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
