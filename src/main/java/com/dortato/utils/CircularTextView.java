/*
 * Paints a circular badge behind the text. Each draw sizes the view to a square of its larger
 * side. It fills a circle in the stroke color, then a smaller circle in the solid color inset by
 * strokeWidthPx, which leaves a ring, and finally draws the text on top. Both colors are 0 until
 * their setters are called.
 */
package com.dortato.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dortato.utils.fonts.FontMediumText;

public class CircularTextView extends FontMediumText{
    private float strokeWidthPx;
    int strokeColor;
    int solidColor;

    public CircularTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void draw(Canvas canvas) {
        Paint strokePaint = new Paint();
        Paint solidPaint = new Paint();

        solidPaint.setColor(solidColor);
        solidPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int height = this.getHeight();
        int width = this.getWidth();

        // Example: a 40x30 view gets diameter 40, center (20,20) and outer radius 20; with 2 dp at
        // density 2, the inner radius is 20 - 4 = 16.
        int diameter = height > width ? height : width;

        this.setHeight(diameter);
        this.setWidth(diameter);

        // Strokepaint's responsible for the thicker outline
        canvas.drawCircle(
                diameter / 2,
                diameter / 2,
                diameter / 2,
                strokePaint);

        // Solidpaint fills it in with color
        canvas.drawCircle(
                diameter / 2,
                diameter / 2,
                diameter / 2 - strokeWidthPx,
                solidPaint);

        super.draw(canvas);
    }

    /**
     * Accepts any string Color.parseColor understands, such as "#FF0000"; an unparsable string
     * throws IllegalArgumentException.
     */
    public void setSolidColor(String color){
        solidColor = Color.parseColor(color);
    }

    public void setStrokeColor(String color){
        strokeColor = Color.parseColor(color);
    }

    /**
     * Converts dp to pixels with the display density, so 3 dp at density 2.0 gives 6 px.
     */
    public void setStrokeWidth(int dps){
        strokeWidthPx = dps * getContext().getResources().getDisplayMetrics().density;
    }
}
