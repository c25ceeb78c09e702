/*
 * An edit field whose text is shown in the RobotoMedium face loaded from assets.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FontMediumEditText extends AppCompatEditText {

    public FontMediumEditText(Context context, AttributeSet attrs) {
        // Only the inflater's two-argument constructor is provided, so no defStyleAttr can be
        // passed through to the parent.
        super(context, attrs);
        applyMediumFont(context);
    }

    private void applyMediumFont(Context context) {
        Typeface faceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoMedium.ttf");
        setTypeface(faceMedium);
    }
}
