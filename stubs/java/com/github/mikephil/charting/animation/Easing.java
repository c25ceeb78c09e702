// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation), which no registry
// here serves. Written from the app's one call, PieChart.animateY(ms, Easing.EaseInOutQuad): only that
// easing curve is here.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /** A curve mapping elapsed fraction 0..1 to animation progress 0..1. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Quadratic ease in for the first half, ease out for the second. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private Easing() {
    }
}
