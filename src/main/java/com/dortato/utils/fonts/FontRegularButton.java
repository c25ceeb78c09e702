/*
 * A button that shows its label in the RobotoRegular font from assets.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FontRegularButton extends AppCompatButton {

    public FontRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRegularFont(context);
    }

    private void applyRegularFont(Context context) {
        // Loaded for each constructed button; the path must match a file under the assets fonts
        // folder exactly, including case.
        Typeface faceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoRegular.ttf");
        setTypeface(faceRegular);
    }

}
