/*
 * Plays a one-shot burst on a view: it grows to four times its size while fading out, then is
 * hidden and restored so it can be shown and run again. Duration and end listener are set through
 * chainable setters before start, which reads them when it builds the ViewPropertyAnimator.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleFadeAnimation extends AnimationTarget {
    long duration;
    AnimationEndListener listener;
    TimeInterpolator interpolator;

    public ScaleFadeAnimation(View view) {
        this.view = view;

        interpolator = new AccelerateDecelerateInterpolator();
        duration = 1000;
        listener = null;
    }

    public void start() {

        // The view must be attached. Every ancestor up to the root is cast to ViewGroup and has
        // clipping turned off, so the enlarged view can draw outside its parent's bounds.
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup rootView = (ViewGroup) view.getRootView();

        while (parent != rootView) {
            parent.setClipChildren(false);
            parent = (ViewGroup) parent.getParent();
        }

        rootView.setClipChildren(false);

        final float factor = 4;
        final float originalScaleX = view.getScaleX();
        final float originalScaleY = view.getScaleY();
        final float originalAlpha = view.getAlpha();
        view.animate()
                .scaleX(factor)
                .scaleY(factor)
                .alpha(0)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view is hidden first and its scale and alpha are reset afterwards,
                        // so restoring the values does not show it at full size.
                        view.setVisibility(View.INVISIBLE);
                        view.setScaleX(originalScaleX);
                        view.setScaleY(originalScaleY);
                        view.setAlpha(originalAlpha);
                        // The listener is read when the animation ends, so a listener set after
                        // start is still called.
                        if (getListener() != null) {
                            getListener().onAnimationEnd(ScaleFadeAnimation.this);
                        }
                    }
                });
    }


    public AnimationEndListener getListener() {
        return listener;
    }


    public ScaleFadeAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ScaleFadeAnimation setOnEndListener(AnimationEndListener listener) {
        this.listener = listener;
        return this;
    }


}
