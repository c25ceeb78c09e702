// Stand-in for MPAndroidChart's chart Description (com.github.mikephil.charting.components), which
// no registry here serves. The app only disables it; the stand-in chart draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
