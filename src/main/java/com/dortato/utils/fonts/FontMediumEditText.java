package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.k_2;

/**
 * Applies RobotoMedium from assets on construction; a missing asset makes createFromAsset throw.
 */
public class FontMediumEditText extends k_2 {

    public FontMediumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMediumFont(context);
    }

    private void applyMediumFont(Context context) {
        Typeface faceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoMedium.ttf");
        setTypeface(faceRegular);
    }
}
