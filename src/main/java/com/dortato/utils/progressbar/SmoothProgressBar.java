/*
 * Paints an endless indeterminate bar: SmoothProgressBar keeps one SectionsDrawable as its
 * indeterminate drawable and passes colours, section count, speeds and interpolator straight into
 * its fields. The drawable runs itself, rescheduling run() every frame to advance a shared phase
 * and redrawing. The starting and stopping flags choose which speed advances the phase. A
 * progressive stop takes effect only when the phase next passes 1, so the sections finish their
 * pass first.
 */
package com.dortato.utils.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * The thin indeterminate bar of the splash screen: coloured sections that slide across the bar.
 * progressiveStart starts the sliding (at the progressive-start speed until the first pass is
 * done), progressiveStop lets the sections run out at the progressive-stop speed and then stops.
 */
public class SmoothProgressBar extends ProgressBar {

    private final SectionsDrawable drawable = new SectionsDrawable();

    public SmoothProgressBar(Context context) {
        this(context, null);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
        setIndeterminateDrawable(drawable);
    }

    public void setSmoothProgressDrawableColors(int[] colors) {
        // Null or an empty array falls back to one colour, so the index colors[i % colors.length]
        // in draw never divides by zero.
        drawable.colors = colors == null || colors.length == 0 ? new int[]{0xff33b5e5} : colors;
        drawable.invalidateSelf();
    }

    public void setSmoothProgressDrawableSpeed(float speed) {
        drawable.speed = speed;
    }

    public void setSmoothProgressDrawableProgressiveStartSpeed(float speed) {
        drawable.startSpeed = speed;
    }

    public void setSmoothProgressDrawableProgressiveStopSpeed(float speed) {
        drawable.stopSpeed = speed;
    }

    public void setSmoothProgressDrawableSectionsCount(int count) {
        // A count of 0 or below becomes 1, keeping sectionWidth and i / sections in draw finite.
        drawable.sections = Math.max(1, count);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        super.setInterpolator(interpolator);
        // ProgressBar's constructor calls this before the drawable field is assigned.
        if (drawable != null) drawable.interpolator = interpolator;
    }

    public void progressiveStart() {
        drawable.progressiveStart();
    }

    public void progressiveStop() {
        drawable.progressiveStop();
    }

    /** Draws the sections at a phase that moves by speed / 100 of the bar width per frame. */
    static final class SectionsDrawable extends Drawable implements Animatable, Runnable {
        /**
         * A delay of 16 ms between frames gives about 60 steps a second.
         */
        private static final long FRAME = 16;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int[] colors = {0xff33b5e5};
        int sections = 4;
        float speed = 1f;
        float startSpeed = 1f;
        float stopSpeed = 1f;
        Interpolator interpolator = new LinearInterpolator();
        /**
         * Stays in [0, 1): run subtracts 1 whenever it reaches 1.
         */
        private float phase;
        private boolean running;
        private boolean starting;
        private boolean stopping;

        void progressiveStart() {
            starting = true;
            stopping = false;
            // The phase resets even when already running, since start() below then does nothing
            // and the running loop simply carries on from 0.
            phase = 0f;
            start();
        }

        void progressiveStop() {
            // Sets only the flags: frames continue at stopSpeed until the phase wraps, and run()
            // then calls stop().
            stopping = true;
            starting = false;
        }

        @Override
        public void draw(Canvas canvas) {
            // A progressive stop that has finished leaves the bar empty; a plain stop() still
            // paints the sections frozen at their last phase.
            if (stopping && !running) {
                return;
            }
            Rect b = getBounds();
            float sectionWidth = b.width() / (float) sections;
            for (int i = 0; i < sections; i++) {
                // Section i sits i / sections of the bar behind the first. With 4 sections and
                // phase 0.1, section 1 gets 0.35; at a width of 400 and a linear interpolator it
                // starts at x = left + 140.
                float from = ((phase + i / (float) sections) % 1f);
                float x = b.left + interpolator.getInterpolation(from) * b.width();
                paint.setColor(colors[i % colors.length]);
                // Each section covers 80% of its share, leaving a gap. It is clipped at the right
                // edge rather than wrapping to the left.
                canvas.drawRect(x, b.top, Math.min(b.right, x + sectionWidth * 0.8f), b.bottom, paint);
            }
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            // With speed 1 the step is 0.01, so one pass takes 100 frames, about 1.6 s.
            float step = (starting ? startSpeed : stopping ? stopSpeed : speed) / 100f;
            phase += step;
            if (phase >= 1f) {
                phase -= 1f;
                // The progressive-start speed applies only to the first pass.
                starting = false;
                if (stopping) {
                    // The sections have run out of the bar: stop drawing them.
                    stop();
                    return;
                }
            }
            invalidateSelf();
            // Rescheduling only while running keeps exactly one pending callback; stop() removes
            // it.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME);
        }

        @Override
        public void start() {
            if (!running) {
                running = true;
                // The guard stops a second call from queuing a second callback, which would double
                // the speed.
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME);
            }
        }

        @Override
        public void stop() {
            running = false;
            unscheduleSelf(this);
            // Redraws once more so that, after a progressive stop, draw paints nothing.
            invalidateSelf();
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
