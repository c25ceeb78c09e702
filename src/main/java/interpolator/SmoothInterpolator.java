package interpolator;

import android.view.animation.Interpolator;

/**
 * The splash progress bar's pace: slow at both ends, fastest in the middle (ease in and out).
 */
public class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
