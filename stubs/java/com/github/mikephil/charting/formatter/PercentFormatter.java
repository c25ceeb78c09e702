// Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting.formatter), which no
// registry here serves: shows a value with one decimal and a percent sign ("12.5 %").
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
