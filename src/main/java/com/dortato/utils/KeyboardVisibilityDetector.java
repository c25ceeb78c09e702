/*
 * Reports when the soft keyboard shows or hides for an activity by watching global layouts of the
 * content view's first child and comparing the visible window frame with the root view height. A
 * static map holds one detector per listener: register replaces any earlier detector for the same
 * listener, and each entry, with the views it references, stays until unregister is called with
 * that listener.
 */
package com.dortato.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Keyed by listener, with the detector attached for that listener as the value.
     */
    private static HashMap activityListeners = new HashMap();
    private Boolean lastKeyboardVisible = null;
    private OnKeyboardVisibilityListener listener;
    private View contentView;
    private float density;

    private KeyboardVisibilityDetector(Activity activity, OnKeyboardVisibilityListener listener) {
        this.listener = listener;
        this.contentView = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    public static void register(Activity activity, OnKeyboardVisibilityListener listener) {
        unregister(listener);

        activityListeners.put(listener, new KeyboardVisibilityDetector(activity, listener));
    }

    public static void unregister(OnKeyboardVisibilityListener listener) {
        if (activityListeners.containsKey(listener)) {
            KeyboardVisibilityDetector detector = (KeyboardVisibilityDetector) activityListeners.get(listener);

            detector.detach();

            activityListeners.remove(listener);
        }
    }

    private void detach() {
        // Cleared so that onGlobalLayout calls nothing once the detector is unregistered.
        listener = null;

        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        boolean keyboardVisible;

        Rect r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r);

        int rootHeight = contentView.getRootView().getHeight();

        // Hidden height in dp is the root height minus the visible frame height; a 1920px root, a
        // frame from 0 to 1100 and density 2 give 410dp, which counts as shown.
        float dp = (float)(rootHeight - r.bottom + r.top) / density;

        // More than 200dp of hidden window height is taken as the soft keyboard being shown.
        if (dp > 200.0F) {
            keyboardVisible = true;
        } else {
            keyboardVisible = false;
        }

        // The first layout always reports, because lastKeyboardVisible starts null; later layouts
        // report only a change.
        if (listener != null && (lastKeyboardVisible == null || keyboardVisible != lastKeyboardVisible)) {
            lastKeyboardVisible = keyboardVisible;

            listener.onVisibilityChanged(keyboardVisible);
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
