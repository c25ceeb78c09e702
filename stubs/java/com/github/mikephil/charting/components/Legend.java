// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), which no registry
// here serves. The app only disables it (it draws its own legend); the stand-in chart draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
