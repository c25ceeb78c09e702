/*
 * A text view that uses the RobotoLight asset font in place of whatever typeface its attributes
 * set.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontLightText extends AppCompatTextView {

    /**
     * Only the two-argument constructor exists, which is the one the layout inflater calls;
     * creating this view in code needs an AttributeSet too.
     */
    public FontLightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLightFont(context);
    }

    private void applyLightFont(Context context) {
        Typeface faceLight = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoLight.ttf");
        setTypeface(faceLight);
    }
}
