package com.dortato.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Vets each edit by building the text it would produce. Returning "" rejects the edit and null
 * accepts it unchanged, as InputFilter defines.
 */
public class DecimalInputFilter implements InputFilter {

    private int maxLength;
    private int maxDecimals;
    private double maxValue;

    private final String decimalSeparator = ".";

    // End of the range that the current edit replaces or deletes.
    private int editEnd;

    public DecimalInputFilter(int maxLength, int maxDecimals, double maxValue) {
        this.maxLength = maxLength;
        this.maxDecimals = maxDecimals;
        this.maxValue = maxValue;
    }

    /**
     * The upper bound is checked before the length and decimal rules, so an over-limit value is
     * rejected whatever its digits.
     */
    private CharSequence validateValue(double value, String str) {

        if (value > maxValue) {
            return "";
        }

        return validate(str);
    }

    private CharSequence checkDecimalLength(String str) {

        int indexDecimalSep = str.indexOf(".");

        String dec = str.substring(indexDecimalSep, str.length() - 1);

        if (dec.length() > maxDecimals) {
            return "";
        }

        return null;
    }

    /**
     * Applies only to text without a '.', since validate sends decimal text to checkDecimalLength
     * instead.
     */
    private CharSequence checkLength(int length) {
        if (length > maxLength) {
            return "";
        }

        return null;
    }

    /**
     * Removes every character the deletion covered, from dstart up to the end of the edited range.
     */
    private String removeCharAt(Spanned dest, int dstart) {
        StringBuilder builder = new StringBuilder(dest);
        builder.delete(dstart, editEnd);
        return builder.toString();
    }

    // Builds the text as it would look after the edit; an empty source means a deletion.
    private String applyEdit(CharSequence source, Spanned dest, int dstart) {
        String strDest = dest.toString();

        if (strDest.isEmpty()) {
            return source.toString();
        }

        if (source.toString().isEmpty()) {
            return removeCharAt(dest, dstart);
        }

        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, editEnd, source.toString());
        return builder.toString();
    }

    private String stripNonNumeric(String str) {
        // Drops every character except digits, '.', '?' and '!' before parsing.
        return str.replaceAll("[^0-9?!\\.]", "");
    }

    private CharSequence validate(String str) {
        if (hasDecimal(str)){
            return checkDecimalLength(str);
        }

        return checkLength(str.length());
    }

    private boolean hasDecimal(String str) {
        return str.contains(decimalSeparator);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        editEnd = dend;
        String editedValue = applyEdit(source, dest, dstart);
        String strippedNumericValue = stripNonNumeric(editedValue);

        // applyEdit returns "" only when the edit leaves the field empty, which is always
        // accepted.
        if (editedValue.isEmpty()) {
            return null;
        }

        // A lone "." starts an amount such as ".50", so it is accepted like the first digit.
        if (strippedNumericValue.equals(decimalSeparator)) {
            return null;
        }

        double value;

        try {
            value = Double.parseDouble(strippedNumericValue);
        } catch(NumberFormatException nfe) {
            // Text that does not parse as a double, such as "1.2.3", rejects the edit.
            return "";
        }

        return validateValue(value, strippedNumericValue);
    }
}
