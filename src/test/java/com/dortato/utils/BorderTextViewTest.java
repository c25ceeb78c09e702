/*
 * Builds a BorderTextView from a Robolectric attribute set, draws it once onto an 80 by 20 bitmap
 * and inspects the paint left behind. With a colour, the join and width attributes must reach the
 * paint and the style must be FILL after drawing. With only a width, the stroke width stays 0.
 */
package com.dortato.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * BorderTextView reads its outline from XML attributes by index (StyleableIds.borderTextViewAttrs):
 * 1 colour, 2 join, 3 miter, 4 width. The outline is drawn only when the colour is given.
 */
@RunWith(RobolectricTestRunner.class)
public class BorderTextViewTest {
    /**
     * onDraw is called directly on a view that is never attached or laid out, so the returned
     * paint shows what a single drawing pass leaves on it.
     */
    private static Paint drawn(AttributeSet attrs) {
        Application app = RuntimeEnvironment.getApplication();
        BorderTextView view = new BorderTextView(app, attrs);
        view.setText("Clock In");
        view.onDraw(new Canvas(Bitmap.createBitmap(80, 20, Bitmap.Config.ARGB_8888)));
        return view.getPaint();
    }

    @Test
    public void outlineAttributesReachTheStrokePassOnlyWithAColour() {
        Paint outlined = drawn(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.outlineColor, "#FF0000")
                .addAttribute(R.attr.outlineJoin, "round")
                .addAttribute(R.attr.outlineMiter, "7px")
                .addAttribute(R.attr.outlineWidth, "3px")
                .build());
        assertEquals(Paint.Join.ROUND, outlined.getStrokeJoin());
        assertEquals(3f, outlined.getStrokeWidth(), 0f);
        // After drawing, the paint is in FILL style while the join and width from the outline pass
        // remain on it.
        assertEquals(Paint.Style.FILL, outlined.getStyle());

        Paint plain = drawn(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.outlineWidth, "3px")
                .build());
        // Without a colour the width attribute never reaches the paint, so it keeps the default
        // stroke width of 0 even though 3px was given.
        assertEquals(0f, plain.getStrokeWidth(), 0f);
    }
}
