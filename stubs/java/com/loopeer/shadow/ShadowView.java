// Stand-in for loopeer's ShadowView (com.loopeer.shadow), which no registry here serves. A FrameLayout
// that draws a rounded card (backgroundColor, cornerRadius) with a blurred shadow (shadowColor,
// shadowRadius, offset shadowDx/shadowDy) in the room that shadowMargin* keeps around its children.
// Attributes read from layouts: see res/values/attrs_stubs.xml. The app changes the radius at run time
// (setShadowRadius) to show which field has focus.
package com.loopeer.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dortato.sasr.R;

public class ShadowView extends FrameLayout {
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final int marginLeft, marginTop, marginRight, marginBottom;
    private float shadowRadius;
    private final int shadowColor;
    private final float shadowDx, shadowDy;
    private final float cornerRadius;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowView, defStyleAttr, 0);
        int margin = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMargin, 0);
        marginLeft = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginLeft, margin);
        marginTop = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginTop, margin);
        marginRight = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginRight, margin);
        marginBottom = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginBottom, margin);
        shadowRadius = a.getDimension(R.styleable.ShadowView_shadowRadius, 0f);
        shadowColor = a.getColor(R.styleable.ShadowView_shadowColor, 0x33000000);
        shadowDx = a.getDimension(R.styleable.ShadowView_shadowDx, 0f);
        shadowDy = a.getDimension(R.styleable.ShadowView_shadowDy, 0f);
        cornerRadius = a.getDimension(R.styleable.ShadowView_cornerRadius, 0f);
        cardPaint.setColor(a.getColor(R.styleable.ShadowView_backgroundColor, Color.WHITE));
        a.recycle();
        // The children sit inside the shadow margin, on top of the card.
        setPadding(getPaddingLeft() + marginLeft, getPaddingTop() + marginTop,
                getPaddingRight() + marginRight, getPaddingBottom() + marginBottom);
        // Paint shadow layers are drawn in software only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        applyShadow();
    }

    /** Blur radius of the shadow, in pixels; 0 draws the card with no shadow. */
    public void setShadowRadius(float radius) {
        shadowRadius = radius;
        applyShadow();
        invalidate();
    }

    private void applyShadow() {
        if (shadowRadius > 0f) {
            cardPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            cardPaint.clearShadowLayer();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        card.set(marginLeft, marginTop, getWidth() - marginRight, getHeight() - marginBottom);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, cardPaint);
        super.dispatchDraw(canvas);
    }
}
