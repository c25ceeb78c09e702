/*
 * A JustifiedTextView subclass whose text uses the MyraidProRegular.otf asset, an OpenType file
 * unlike the .ttf fonts used elsewhere.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dortato.utils.JustifiedTextView;

public class MyraidFontRegularText extends JustifiedTextView {

    public MyraidFontRegularText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRegularFont(context);
    }

    private void applyRegularFont(Context context) {
        // createFromAsset reads this path relative to the assets root and throws if the file is
        // absent.
        Typeface faceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/MyraidProRegular.otf");
        setTypeface(faceRegular);
    }
}
