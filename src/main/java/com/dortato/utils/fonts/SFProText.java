/*
 * A text view whose typeface is the SFProTextRegular asset font, set once during construction.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SFProText extends AppCompatTextView {

    /**
     * Only this inflater-style constructor exists, so creating the view in code needs an
     * AttributeSet.
     */
    public SFProText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySfProFont(context);
    }

    private void applySfProFont(Context context) {
        Typeface sfProFont = Typeface.createFromAsset(context.getAssets(), "fonts/SFProTextRegular.ttf");
        setTypeface(sfProFont);
    }
}
