/*
 * Reformats its own text against a mask as the user types: 9 takes a digit, A a letter, * a letter
 * or digit, and ? any character. A backslash makes the next mask character literal, and every
 * other mask character is inserted as a literal. A private MaskWatcher strips the old formatting,
 * reapplies the mask, then relays events to outside watchers held in a list instead of on the
 * view. Marker spans tag the inserted characters so that getRawText(true) can recover only the
 * typed ones.
 */
package com.dortato.utils.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import com.dortato.StyleableIds;

public class MaskedEditText extends FontRegularEditText {
    /**
     * Watchers kept here hear only from MaskWatcher, so they never see the intermediate edits that
     * applyMask makes.
     */
    private final List<TextWatcher> watchers = new ArrayList<>();
    private String mask;
    private String placeholderText;

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The list may not be initialized yet when the superclass constructor registers watchers
        if (watchers != null && watcher != null) {
            watchers.add(watcher);
        }
    }

    /**
     * Edits the text in place against the mask. It deletes mismatches and retries the same mask
     * position, fills missing slots with the placeholder, and inserts literals. For mask 99-99, a
     * space placeholder and typed 1a23, the a is dropped, - goes after 12, the 3 stays and a space
     * fills the last slot. The result is 12-3 plus a space, with raw text 123.
     */
    private void applyMask(Editable text) {
        InputFilter[] inputFilters = text.getFilters();
        // Filters are lifted so that a length or character filter cannot block the inserted
        // literals and placeholders.
        text.setFilters(new InputFilter[0]);

        // A mark-mark span on a throwaway object follows the selection through every edit so that
        // it can be restored afterwards.
        Object sel = new Object();
        text.setSpan(sel, Selection.getSelectionStart(text), Selection.getSelectionEnd(text), Spanned.SPAN_MARK_MARK);

        boolean escaped = false;
        int maskLengthCounter = 0;
        int textIndex = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (!escaped && isMaskChar(mask.charAt(i))) {
                if (textIndex >= text.length()) {
                    text.insert(textIndex, placeholderText);
                    text.setSpan(new FilledMarkerSpan(), textIndex, textIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textIndex++;
                } else if (!matchesMaskChar(mask.charAt(i), text.charAt(textIndex))) {
                    // drop the mismatching character and retry the same mask position
                    text.delete(textIndex, textIndex + 1);
                    // Stepping back cancels both the loop increment and the counter increment
                    // below, so the next character is tested at the same mask position.
                    i--;
                    maskLengthCounter--;
                } else {
                    textIndex++;
                }

                maskLengthCounter++;
            } else if (!escaped && mask.charAt(i) == '\\') {
                escaped = true;
            } else {
                text.insert(textIndex, String.valueOf(mask.charAt(i)));
                text.setSpan(new LiteralMarkerSpan(), textIndex, textIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                maskLengthCounter++;
                escaped = false;
                textIndex++;
            }
        }

        // The counter ends equal to the formatted length, so any extra characters typed past a
        // full mask are cut from the end.
        while (text.length() > maskLengthCounter) {
            int l = text.length();
            text.delete(l - 1, l);
        }

        Selection.setSelection(text, text.getSpanStart(sel), text.getSpanEnd(sel));
        text.removeSpan(sel);

        text.setFilters(inputFilters);
    }

    private boolean hasHintText() {
        CharSequence hint = getHint();
        return hint != null && hint.length() > 0;
    }

    private boolean isMaskChar(char c) {
        return c == '*' || c == '9' || c == '?' || c == 'A';
    }

    private boolean matchesMaskChar(char charInMask, char charToTest) {
        return (charInMask == '9' && Character.isDigit(charToTest)) ||
                (charInMask == 'A' && Character.isLetter(charToTest)) ||
                (charInMask == '*' && (Character.isDigit(charToTest) || Character.isLetter(charToTest))) ||
                (charInMask == '?');
    }

    private void notifyAfterTextChanged(Editable text) {
        for (TextWatcher watcher : watchers) {
            watcher.afterTextChanged(text);
        }
    }

    private void notifyBeforeTextChanged(CharSequence s, int start, int count, int after) {
        for (TextWatcher watcher : watchers) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    private void notifyOnTextChanged(CharSequence s, int start, int before, int count) {
        for (TextWatcher watcher : watchers) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    /**
     * Positions are read right before each delete, so shifts caused by earlier deletions are
     * already applied.
     */
    private void removeMaskSpans(Editable text) {
        FilledMarkerSpan[] markedSpans = text.getSpans(0, text.length(), FilledMarkerSpan.class);
        LiteralMarkerSpan[] literalSpans = text.getSpans(0, text.length(), LiteralMarkerSpan.class);

        for (FilledMarkerSpan span : markedSpans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.delete(spanStart, spanEnd);
        }

        for (LiteralMarkerSpan span : literalSpans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.delete(spanStart, spanEnd);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watcher != null) {
            watchers.remove(watcher);
        }
    }

    /**
     * Setting the text to itself fires the watcher, which reformats the existing content under the
     * new mask.
     */
    public void setMask(String mask) {
        this.mask = mask;
        setText(getText());
    }

    public void setPlaceholder(char placeholder) {
        placeholderText = String.valueOf(placeholder);
        setText(getText());
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, "");
    }

    public MaskedEditText(Context context, AttributeSet attrs, String defaultMask) {
        this(context, attrs, defaultMask, ' ');
    }

    public MaskedEditText(Context context, AttributeSet attrs, String defaultMask, char defaultPlaceholder) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.maskedEditTextAttrs);
        int count = arr.getIndexCount();

        for (int i = 0; i < count; i++) {
            int curr = arr.getIndex(i);

            // Index 0 holds the mask and index 1 the placeholder; values passed to the constructor
            // win over the XML ones.
            if (curr == 0) {
                if (defaultMask.length() > 0) {
                    continue;
                }

                defaultMask = arr.getString(curr);
            } else if (curr == 1) {
                if (arr.getString(curr).length() <= 0 || defaultPlaceholder != ' ') {
                    continue;
                }

                defaultPlaceholder = arr.getString(curr).charAt(0);
            }
        }

        arr.recycle();

        // Any A, * or ? anywhere in the mask, escaped or not, selects the text keyboard; otherwise
        // the phone keypad is used.
        setInputType((defaultMask.contains("A") || defaultMask.contains("*") || defaultMask.contains("?")
                ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE) | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mask = defaultMask;
        placeholderText = String.valueOf(defaultPlaceholder);

        super.addTextChangedListener(new MaskWatcher());

        if (defaultMask.length() > 0) {
            setText(getText());
        }
    }

    /**
     * Strips a copy, which carries the spans along, so the field's own text is left untouched.
     */
    public Editable getRawText(boolean removeMask) {
        if (!removeMask) {
            return getText();
        }

        Editable clone = new SpannableStringBuilder(getText());
        removeMaskSpans(clone);

        return clone;
    }

    public String getMask() {
        return mask;
    }

    public char getPlaceholder() {
        return placeholderText.charAt(0);
    }

    private class MaskWatcher implements TextWatcher {
        private String lastText;
        /**
         * True while the watcher edits the text itself, so the nested callbacks those edits raise
         * are neither processed nor relayed.
         */
        private boolean updating = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (updating) {
                return;
            }

            lastText = getRawText(true).toString();
            notifyBeforeTextChanged(s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (updating) {
                return;
            }

            notifyOnTextChanged(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable text) {
            // An empty mask turns off formatting; outside watchers still get the change.
            if (updating || mask.length() == 0) {
                if (!updating) {
                    notifyAfterTextChanged(text);
                }
                return;
            }

            if (updating) {
                return;
            }

            updating = true;
            removeMaskSpans(text);

            // With nothing typed and a hint present, the field is emptied so the hint shows
            // instead of a row of placeholders.
            if (text.length() <= 0 && hasHintText()) {
                setText("");
            } else {
                applyMask(text);
            }

            updating = false;

            // Only a change in typed characters reaches outside watchers here. Deleting a dash
            // that the mask puts back is not reported, though the before and on events were
            // already relayed.
            if (!lastText.equals(getRawText(true).toString())) {
                notifyAfterTextChanged(text);
            }
        }
    }

    /**
     * Carries no data; its type alone marks the placeholders that removeMaskSpans deletes.
     */
    private static class FilledMarkerSpan {
    }

    private class LiteralMarkerSpan {
    }
}
