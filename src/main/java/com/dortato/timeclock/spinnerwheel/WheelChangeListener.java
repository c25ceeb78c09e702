package com.dortato.timeclock.spinnerwheel;

/**
 * Told when the user starts turning a wheel and when its current item has changed.
 */
public interface WheelChangeListener {
    void onWheelScrollStarted(WheelView wheel);

    void onWheelChanged(WheelView wheel);
}
