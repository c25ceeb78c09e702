/*
 * A checkbox whose label text uses the RobotoMedium asset font.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class FontMediumCheckBox extends AppCompatCheckBox {

    /**
     * The font is set after the AppCompat parent has applied the XML attributes, so it takes
     * precedence over any fontFamily given there.
     */
    public FontMediumCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMediumFont(context);
    }

    private void applyMediumFont(Context context) {
        Typeface faceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoMedium.ttf");
        setTypeface(faceMedium);
    }
}
