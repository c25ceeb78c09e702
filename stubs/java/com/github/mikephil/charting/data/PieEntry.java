// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data), which no registry here
// serves: one slice, a value (its weight) and a label.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
