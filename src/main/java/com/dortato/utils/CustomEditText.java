/*
 * Edit text that accepts at most 200 characters and drops any inserted text containing surrogate
 * or other-symbol characters. The character check runs before the length limit in the filter
 * chain.
 */
package com.dortato.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.dortato.utils.fonts.FontRegularEditText;

@SuppressLint("AppCompatCustomView")
public class CustomEditText extends FontRegularEditText {

    private CustomEditText.CharacterTypeFilter characterFilter = new CustomEditText.CharacterTypeFilter();

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFilters();
    }

    private void applyFilters() {
        setFilters(new InputFilter[] {characterFilter, new InputFilter.LengthFilter(200)});
    }

    // Rejects input containing surrogate or other-symbol characters (such as emoji).
    private class CharacterTypeFilter implements InputFilter {
        /**
         * Returning "" replaces the whole inserted range with nothing, so one bad character drops
         * an entire paste; returning null keeps the source as typed.
         */
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int i = start;

            // Each char from start to end is checked on its own, so either half of a surrogate
            // pair triggers rejection; text already in dest is not checked.
            while(i < end) {
                int type = Character.getType(source.charAt(i));
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    ++i;
                } else {
                    return "";//suppress
                }
            }
            return null;
        }
    }
}
