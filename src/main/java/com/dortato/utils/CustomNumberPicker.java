/*
 * Styles the text input that NumberPicker adds as a child. Each addView override calls the parent
 * first, then sets 17-unit black text with a typeface when the child is an EditText. The two
 * overloads taking layout params load the asset font before styling.
 */
package com.dortato.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dortato.sasr.R;

/**
 * A NumberPicker that applies a custom font, text size and color to its input field
 * by overriding the addView methods.
 */

public class CustomNumberPicker extends NumberPicker {
    /**
     * Set by the overloads taking layout params; the single-argument overload styles with whatever
     * value is already stored.
     */
    Typeface typeface;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void applyStyle(View child) {
        // setTextSize with a plain number uses scaled pixels (sp).
        if (child instanceof EditText) {
            ((EditText) child).setTypeface(typeface);
            ((EditText) child).setTextSize(17);
            ((EditText) child).setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        applyStyle(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // super.addView runs first, so the child is attached before its text style is changed.
        super.addView(child, index, params);
        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/RobotoRegular.ttf");
        applyStyle(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/RobotoRegular.ttf");
        applyStyle(child);
    }
}
