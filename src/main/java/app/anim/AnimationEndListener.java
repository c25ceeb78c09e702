package app.anim;

/**
 * Told when an animation has been started through to its end call, with the animation itself.
 */
public interface AnimationEndListener {
    void onAnimationEnd(AnimationTarget target);
}
