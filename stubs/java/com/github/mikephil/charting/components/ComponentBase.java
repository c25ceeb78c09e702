// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), which no
// registry here serves: the enabled flag that the app turns off on the description and legend.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
