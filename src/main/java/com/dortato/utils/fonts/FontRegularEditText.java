/*
 * An edit field that uses the RobotoRegular asset font; MaskedEditText extends it.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FontRegularEditText extends AppCompatEditText {

    public FontRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRegularFont(context);
    }

    /**
     * Protected and called from the constructor, so an override in a subclass would run before
     * that subclass's field initialisers; MaskedEditText does not override it.
     */
    protected void applyRegularFont(Context context) {
        Typeface faceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoRegular.ttf");
        setTypeface(faceRegular);
    }
}
