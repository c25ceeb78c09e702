/*
 * A button whose label is drawn in the RobotoMedium font, loaded from assets during construction.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FontMediumButton extends AppCompatButton {

    public FontMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMediumFont(context);
    }

    private void applyMediumFont(Context context) {
        // The path is relative to the assets folder; if the file is absent, createFromAsset throws
        // and inflating the layout fails.
        Typeface faceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoMedium.ttf");
        setTypeface(faceMedium);
    }
}
