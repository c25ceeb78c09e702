/*
 * A JustifiedTextView subclass that sets the RobotoRegular asset font right after the parent
 * constructor returns.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dortato.utils.JustifiedTextView;

public class FontRegularText extends JustifiedTextView {

    public FontRegularText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRegularFont(context);
    }

    private void applyRegularFont(Context context) {
        // A missing or misnamed asset file makes createFromAsset throw, which fails inflation of
        // any layout that uses this view.
        Typeface faceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoRegular.ttf");
        setTypeface(faceRegular);
    }
}
