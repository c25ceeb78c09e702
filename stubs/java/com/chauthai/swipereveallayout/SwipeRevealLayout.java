// Stand-in for chauthai's SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry here
// serves. Holds two children: the first is the secondary view (the actions), the second the main view
// drawn over it. Dragging the main view sideways reveals the secondary view; on release it settles
// open when dragged past half of the secondary view's width, else closed. dragEdge (attrs_stubs.xml)
// says which side the secondary view sits on: left (default) or right. setLockDrag(true) stops dragging.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.dortato.sasr.R;

/**
 * A horizontal-only swipe row: the drag helper moves the main view between 0 and openLeft(), and
 * settle() sets the open flag, places or animates the view, and tells the listener only when the
 * state changes. Any dragEdge other than left is treated as right, while the library also has top
 * and bottom edges. Nothing here claims touches for the parent view.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    /** Told when the layout ends up open or closed (used by ViewBinderHelper). */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final int dragEdge;
    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private boolean open;
    private boolean lockDrag;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT);
        a.recycle();
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView && !lockDrag;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(openLeft() < 0 ? openLeft() : 0, Math.min(left, openLeft() < 0 ? 0 : openLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return secondaryView == null ? 0 : secondaryView.getWidth();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // Only the drag distance decides open or closed and the release velocity is
                // ignored, unlike the library, where a fast fling also opens or closes the row;
                // with a 200 px secondary view, a release at 120 px opens and one at 90 px closes.
                boolean shouldOpen = Math.abs(child.getLeft()) > Math.abs(openLeft()) / 2;
                settle(shouldOpen, true);
            }
        });
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /** Left edge of the main view when open. */
    private int openLeft() {
        int width = secondaryView == null ? 0 : secondaryView.getWidth();
        return dragEdge == DRAG_EDGE_LEFT ? width : -width;
    }

    /** When true, the row cannot be dragged (open() and close() still work). */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return open;
    }

    public void open(boolean animation) {
        settle(true, animation);
    }

    public void close(boolean animation) {
        settle(false, animation);
    }

    private void settle(boolean toOpen, boolean animation) {
        boolean changed = open != toOpen;
        open = toOpen;
        if (mainView != null) {
            int target = toOpen ? openLeft() : 0;
            if (animation && dragHelper.smoothSlideViewTo(mainView, target, mainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                dragHelper.abort();
                mainView.offsetLeftAndRight(target - mainView.getLeft());
            }
        }
        if (changed && stateListener != null) {
            stateListener.onStateChanged(this, toOpen);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            int sl = dragEdge == DRAG_EDGE_LEFT ? left : right - w;
            secondaryView.layout(sl, top, sl + w, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int offset = open ? openLeft() : 0;
            mainView.layout(left + offset, top, left + offset + mainView.getMeasuredWidth(),
                    top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
