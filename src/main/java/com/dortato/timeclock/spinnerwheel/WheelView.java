package com.dortato.timeclock.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.wheel.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: shows the current entry of its adapter between its neighbours. A fling or a tap
 * on a neighbour turns it by one entry; the scrolling listeners are told when the turn starts and
 * when the current item has changed.
 */
public class WheelView extends LinearLayout {
    private final List<WheelChangeListener> listeners = new ArrayList<>();
    private final GestureDetector gestures;
    private ArrayWheelAdapter adapter;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = getOrientation() == HORIZONTAL ? velocityX : velocityY;
                turn(velocity < 0 ? 1 : -1);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float position = getOrientation() == HORIZONTAL ? e.getX() / getWidth() : e.getY() / getHeight();
                if (position < 1f / 3) {
                    turn(-1);
                } else if (position > 2f / 3) {
                    turn(1);
                }
                return true;
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showItems();
    }

    public void addScrollingListener(WheelChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the entry at index; an index outside the adapter is ignored. The scrolling listeners are not told. */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
            return;
        }
        currentItem = index;
        showItems();
    }

    /** A turn by the user: the scrolling listeners hear its start and, when it moved, its end. */
    private void turn(int by) {
        for (WheelChangeListener listener : new ArrayList<>(listeners)) {
            listener.onWheelScrollStarted(this);
        }
        int before = currentItem;
        setCurrentItem(currentItem + by);
        if (currentItem == before) {
            return;
        }
        for (WheelChangeListener listener : new ArrayList<>(listeners)) {
            listener.onWheelChanged(this);
        }
    }

    private void showItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = currentItem - 1; i <= currentItem + 1; i++) {
            if (i >= 0 && i < adapter.getItemsCount()) {
                addView(adapter.getItem(i, this));
                getChildAt(getChildCount() - 1).setAlpha(i == currentItem ? 1f : 0.4f);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
