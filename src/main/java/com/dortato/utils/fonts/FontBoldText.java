/*
 * A text view that swaps in the bold Roboto face from the app's assets when it is created.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontBoldText extends AppCompatTextView {

    public FontBoldText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont(context);
    }

    private void applyBoldFont(Context context) {
        // Applied after super, so this face overrides any typeface or style set in XML; a missing
        // asset makes createFromAsset throw.
        Typeface faceBold = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoBold.ttf");
        setTypeface(faceBold);
    }
}
