/*
 * A text view whose typeface is set to the RobotoMedium asset font when it is constructed.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontMediumText extends AppCompatTextView {

    public FontMediumText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMediumFont(context);
    }

    /**
     * Protected, so a subclass may override it; because the constructor calls it, an override runs
     * before the subclass's own fields are initialised.
     */
    protected void applyMediumFont(Context context) {
        Typeface faceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoMedium.ttf");
        setTypeface(faceMedium);
    }
}
