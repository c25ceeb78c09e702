/*
 * When justify is set, draws the text itself instead of using the standard TextView drawing.
 * drawJustified takes each line break from the existing Layout, trims one space at either end and
 * hands the line to drawJustifiedLine, which places characters one at a time and widens each inner
 * space so the line fills the padded width. The two methods share fields that drawJustified sets
 * before each line: paint, available width, space width, current baseline and last-line flag.
 * Right-to-left lines are first reordered by reverseRtlText.
 */
package com.dortato.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class JustifiedTextView extends AppCompatTextView {

    private boolean justify;

    private float availableWidth;
    private float spaceWidth;
    private float baselineY;
    private boolean isLastLine = false;

    TextPaint textPaint;
    boolean isRtl;

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    // Draws the line character by character, spreading the leftover width over the spaces.
    private void drawJustifiedLine(Canvas canvas, String text, float lineWidth) {
        // Example: with 300px available and a 240px line of four words, the 60px left over is
        // split over three gaps of 20px each.
        float remainingWidth = availableWidth - lineWidth;
        float spaceExtraWidth = remainingWidth / (text.split(" ").length - 1);

        float currentX;

        // The last RTL line is not stretched, so shifting it by the leftover width right-aligns
        // it.
        if (isRtl && isLastLine) {
            currentX = remainingWidth + getPaddingStart();
        } else {
            currentX = getPaddingStart();
        }

        int pos = text.length() - 1;

        for (int i = 0; i <= pos; i++) {
            String character = String.valueOf(text.charAt(i));

            float cw = Layout.getDesiredWidth(character, textPaint);

            if (!character.equals(" ")) {
                canvas.drawText(character, currentX, baselineY, textPaint);
            }

            // On the last line, and for a space at the very end, a space advances only by its own
            // width, so that line stays unstretched.
            if (character.equals(" ") && i != pos && !isLastLine) {
                currentX += spaceWidth + spaceExtraWidth;
            } else {
                currentX += cw;
            }
        }
    }

    private void drawJustified(Canvas canvas) {
        textPaint = this.getPaint();
        // Width inside the left and right padding; nothing is drawn while getLayout is still null.
        availableWidth = (float) this.getMeasuredWidth() - (float) (this.getPaddingLeft() + this.getPaddingRight());
        spaceWidth = textPaint.measureText(" ");
        String lineString;
        String text = this.getText().toString();
        // The first baseline sits one text size below the top and moves down by linePadding for
        // each line.
        baselineY = this.getTextSize();
        Layout layout = this.getLayout();

        if (layout == null) {
            return;
        }

        isRtl = (getLayoutDirection() == LAYOUT_DIRECTION_RTL);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int topoff = (int) Math.ceil(fm.descent - fm.ascent);

        // Example: ascent -30 and descent 10 give topoff 40; with multiplier 1.2 and no added
        // spacing, each line moves down 48px.
        int linePadding = (int) (topoff * this.getLineSpacingMultiplier() + layout.getSpacingAdd());

        int numLines = layout.getLineCount();

        for (int i = 0; i < numLines; i++) {
            isLastLine = (i == (numLines - 1));

            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            float lineWidth = layout.getLineWidth(i);

            lineString = text.substring(lineStart, lineEnd);

            if (lineString.charAt(0) == ' ') {
                lineString = lineString.substring(1, lineString.length());
            }

            if (lineString.charAt(lineString.length() - 1) == ' ') {
                lineString = lineString.substring(0, lineString.length() - 1);
            }

            // Empty lines draw nothing but still take up a line of height.
            if (lineString.equals("\n") || lineString.equals("")) {
                baselineY += (float) linePadding;
                continue;
            }

            if (isRtl) {
                lineString = reverseRtlText(lineString);
            }

            this.drawJustifiedLine(canvas, lineString, lineWidth);

            baselineY += linePadding;
        }
    }

    private String reverseString(String text) {
        char[] chars = text.toCharArray();
        int k = chars.length - 1;
        String reversedString = "";

        while (k >= 0) {
            // Builds the string from the last character back, restoring the reading order of a run
            // that was gathered backwards.
            reversedString = reversedString + text.charAt(k);
            k--;
        }

        return reversedString;
    }

    // Reverses the line for right-to-left drawing, keeping runs of Latin letters and digits
    // in their reading order and mirroring bracket characters.
    private String reverseRtlText(String text) {
        String reversed = "";

        String alphaNumber = "";

        char[] chars = text.toCharArray();

        int k = chars.length - 1;

        // Example: "ab (12)" is read from the end: ")" becomes "(", "21" is gathered and flushed
        // as "12", "(" becomes ")", the space is copied, then "ba" is flushed as "ab", giving
        // "(12) ab".
        while (k >= 0) {
            char character = chars[k];

            if (isLetter(character) || isDigit(character)) {
                alphaNumber += character;
            } else if ((k - 1) >= 0 && (character == '.' && isDigit(chars[k - 1]))) {
                alphaNumber += character;
            } else {
                if (character == '(') {
                    character = ')';
                } else if (character == ')') {
                    character = '(';
                } else if (character == '<') {
                    character = '>';
                } else if (character == '>') {
                    character = '<';
                } else if (character == '[') {
                    character = ']';
                } else if (character == ']') {
                    character = '[';
                } else if (character == '{') {
                    character = '}';
                } else if (character == '}') {
                    character = '{';
                }

                if (!alphaNumber.equals("")) {
                    reversed = reversed + reverseString(alphaNumber);
                    alphaNumber = "";
                }

                reversed = reversed + character;
            }

            k--;
        }

        if (!alphaNumber.equals("")) {
            reversed = reversed + reverseString(alphaNumber);
        }

        getPaddingStart();

        return reversed;
    }

    boolean isLetter(char c) {
        // Only ASCII letters count; letters of other scripts are treated as separators and
        // reversed with the rest.
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            return true;
        } else {
            return false;
        }
    }

    boolean isDigit(char c) {
        if (c <= '9' && c >= '0') {
            return true;
        } else {
            return false;
        }
    }

    private void initAttributes(AttributeSet attrs) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (justify) {
            drawJustified(canvas);
        } else {
            super.onDraw(canvas);
        }
    }
}
