// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), which no registry here
// serves. Not a chart renderer: a plain view that holds the PieData it is given and draws its entries
// as plain slices (sized by value, coloured in turn), with the hole, the see-through ring, the entry
// labels, the values when the data set asks for them, and the centre text. Only the setters that
// GraphicalFragment calls are here; touch rotation is not (the app turns it off).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A plain View that measures the pie inside its padding and extra offsets, then paints slices,
 * hole and centre text in that order from the fields the setters fill in. Unlike MPAndroidChart,
 * it has no touch handling, so tapping a slice highlights nothing; only highlightValues() marks
 * slices. Setters other than setData, setExtraOffsets, setCenterText and highlightValues do not
 * redraw, so their changes show at the next invalidate.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private Highlight[] highlights;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean rotationEnabled = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSizeDp = 12f;
    private Typeface centerTextTypeface;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;
    private Typeface entryLabelTypeface;
    private float phaseY = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** When true, the values handed to the formatter are each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /** Kept for rotation by touch, which this stand-in does not do. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** In dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextSizeDp = sizeDp;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSizeDp = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    /** Marks the slices named (by entry index) as highlighted; null clears all highlights. */
    public void highlightValues(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    /** Grows the slices from nothing to full size over the given time, along the given curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) {
            return false;
        }
        for (Highlight h : highlights) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + dp(offsetLeft);
        float top = getPaddingTop() + dp(offsetTop);
        float right = getWidth() - getPaddingRight() - dp(offsetRight);
        float bottom = getHeight() - getPaddingBottom() - dp(offsetBottom);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) {
            return;
        }
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set != null && !set.getEntries().isEmpty()) {
            drawSlices(canvas, set, cx, cy, radius);
        }
        if (drawHole) {
            holePaint.setColor(transparentCircleColor);
            holePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(dp(centerTextSizeDp));
            textPaint.setTypeface(centerTextTypeface);
            // The centre text is split only at "\n" and each line is trimmed, with no wrapping to
            // the hole's width as MPAndroidChart's text layout does, so a long line can run past
            // the hole.
            drawLines(canvas, centerText.toString().split("\n"), cx, cy);
        }
    }

    private void drawSlices(Canvas canvas, PieDataSet set, float cx, float cy, float radius) {
        float total = 0f;
        for (PieEntry e : set.getEntries()) {
            total += e.getValue();
        }
        if (total <= 0f) {
            return;
        }
        float angle = 270f;
        float gapDegrees = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float labelRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.6f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = entry.getValue() / total * 360f * phaseY;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float shift = isHighlighted(i) ? dp(set.getSelectionShift()) : 0f;
            float sx = cx + (float) Math.cos(mid) * shift;
            float sy = cy + (float) Math.sin(mid) * shift;
            oval.set(sx - radius, sy - radius, sx + radius, sy + radius);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gapDegrees / 2f, Math.max(0f, sweep - gapDegrees), true, slicePaint);

            float lx = sx + (float) Math.cos(mid) * labelRadius;
            float ly = sy + (float) Math.sin(mid) * labelRadius;
            String label = entry.getLabel();
            String value = null;
            if (set.isDrawValuesEnabled() && data.getValueFormatter() != null) {
                float shown = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                value = data.getValueFormatter().getFormattedValue(shown);
            } else if (set.isDrawValuesEnabled()) {
                value = String.valueOf(entry.getValue());
            }
            if (label != null && value != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSizeDp));
                textPaint.setTypeface(entryLabelTypeface);
                drawLines(canvas, new String[]{label}, lx, ly - textPaint.getTextSize() / 2f);
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(dp(data.getValueTextSize()));
                textPaint.setTypeface(data.getValueTypeface());
                drawLines(canvas, new String[]{value}, lx, ly + textPaint.getTextSize() / 2f);
            } else if (label != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSizeDp));
                textPaint.setTypeface(entryLabelTypeface);
                drawLines(canvas, new String[]{label}, lx, ly);
            } else if (value != null) {
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(dp(data.getValueTextSize()));
                textPaint.setTypeface(data.getValueTypeface());
                drawLines(canvas, new String[]{value}, lx, ly);
            }
            angle += sweep;
        }
    }

    /** Draws the lines centred on (x, y), one under another. */
    private void drawLines(Canvas canvas, String[] lines, float x, float y) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float baseline = y - lineHeight * lines.length / 2f - fm.ascent;
        for (String line : lines) {
            canvas.drawText(line.trim(), x, baseline, textPaint);
            baseline += lineHeight;
        }
    }
}
