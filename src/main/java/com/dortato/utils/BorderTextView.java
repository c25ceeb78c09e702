/*
 * Draws text with an outline. The constructor loads a bold asset font and reads stroke width,
 * color, join and miter from XML attributes; setBorder stores the same four values from code.
 * onDraw renders the text twice: first the normal filled pass, then a stroke pass in the outline
 * color. Without a stroke color, only the normal pass runs.
 */
package com.dortato.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dortato.StyleableIds;

@SuppressLint("AppCompatCustomView")
public class BorderTextView extends TextView {

    private float strokeWidth;
    /**
     * Boxed so that null can mean "no outline"; onDraw skips the second pass until readAttributes
     * or setBorder sets it.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;

    public BorderTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        readAttributes(attrs);
        applyFont(ctx);
    }

    private void applyFont(Context context) {
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),"fonts/RobotoBold.ttf");
        setTypeface(myTypeface);
    }

    public void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleableIds.borderTextViewAttrs);
            // Stroke values are read only when attribute index 1, the color, is present; otherwise
            // strokeColor stays null and no outline is drawn.
            if (typedArray.hasValue(0x00000001)) {
                // When an attribute is absent, the defaults are a width of 1 px and a miter of 10
                // px.
                float strokeWidth = typedArray.getDimensionPixelSize(4, 1);
                int strokeColor = typedArray.getColor(1, Color.BLACK);
                float strokeMiter = typedArray.getDimensionPixelSize(3, 10);
                Paint.Join strokeJoin = null;
                // Join values 0, 1 and 2 map to MITER, BEVEL and ROUND, and the default of 0 gives
                // MITER; any other value leaves strokeJoin null.
                switch (typedArray.getInt(2, 0)) {
                    case 0:
                        strokeJoin = Paint.Join.MITER;
                        break;
                    case 1:
                        strokeJoin = Paint.Join.BEVEL;
                        break;
                    case 2:
                        strokeJoin = Paint.Join.ROUND;
                        break;
                }
                setBorder(strokeWidth, strokeColor, strokeJoin, strokeMiter);
            }
        }
    }

    public void setBorder(float strokeWidth, int strokeColor, Paint.Join strokeJoin, float strokeMiter) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw the outline only if the stroke color is set
        int restoreColor = this.getCurrentTextColor();
        if (strokeColor != null) {
            Paint paint = getPaint();
            // The text paint is switched to STROKE for the second pass and set back to FILL
            // afterwards, because later draws reuse the same Paint.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(strokeJoin);
            paint.setStrokeMiter(strokeMiter);
            // setTextColor is how the outline color reaches the paint used by super.onDraw;
            // restoreColor puts the original color back afterwards.
            this.setTextColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            this.setTextColor(restoreColor);
        }
    }
}
