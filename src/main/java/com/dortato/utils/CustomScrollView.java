/*
 * Nested scroll view that never intercepts touches from its children. It still feeds down and
 * cancel events into its own touch handling, and it claims every event that reaches it directly.
 */
package com.dortato.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Passing DOWN and CANCEL to onTouchEvent lets the scroll view's gesture tracking
                // start and end with each gesture, while children still receive the events.
                super.onTouchEvent(e);
                break;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(e);
                break;
            default:
                break;
        }

        // do not handle the event
        return false;
    }

    /**
     * Returning true keeps the later MOVE and UP events of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // let the scroll view process the event
        super.onTouchEvent(event);

        // always consume the event
        return true;
    }
}
