/*
 * A text view that loads RobotoLight.ttf from assets, the same file FontLightText uses.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyraidFontLightText extends AppCompatTextView {

    public MyraidFontLightText(Context context, AttributeSet attrs) {
        // The typeface replaces whatever the XML set, because it is applied after super returns.
        super(context, attrs);
        applyLightFont(context);
    }

    private void applyLightFont(Context context) {
        Typeface faceLight = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoLight.ttf");
        setTypeface(faceLight);
    }
}
