/*
 * Base type that keeps the view an animation subclass acts on.
 */
package app.anim;

import android.view.View;

public abstract class AnimationTarget {
    View view;
}
