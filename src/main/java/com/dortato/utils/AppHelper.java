/*
 * Shared formatting and UI helpers reached through one lazily created instance: red required-field
 * stars on TextViews, two-decimal number and dollar strings, and a connectivity check.
 */
package com.dortato.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Locale;

public class AppHelper {

    private static AppHelper instance;

    private AppHelper() {

    }

    /**
     * Synchronized so two threads calling it first at the same time cannot create two instances.
     */
    public synchronized static AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }

        return instance;
    }

    public void appendAsterisk(TextView textView) {
        SpannableString redSpannable = new SpannableString("*");

        // 0xFFFF0000 is opaque red in ARGB, applied across the single star.
        redSpannable.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, redSpannable.length(), 0);

        textView.append("");
        textView.append(redSpannable);
    }

    public String formatTwoDecimals(String value) {
        String result = "";

        if (value != null && !value.equals("")) {
            // Locale.ENGLISH keeps "." as the separator; "3.14159" gives "3.14", and text that is
            // not a number throws NumberFormatException.
            result = String.format(Locale.ENGLISH, "%.2f", new BigDecimal(Double.parseDouble(value)));
        }

        return result;
    }

    public String formatCurrency(Double amount) {
        return String.format(Locale.ENGLISH, "%s%.2f", "$", amount);
    }

    public void removeAsterisk(TextView text) {
        // Only one trailing star is removed, and the text is set back as a plain string, so any
        // spans are dropped.
        if (text.getText().toString().endsWith("*")) {
            text.setText(text.getText().toString().substring(0, text.getText().toString().length() - 1));
        }
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = null;

        if (cm != null) {
            ni = cm.getActiveNetworkInfo();
        }

        // False when there is no ConnectivityManager or no active network.
        return ni != null && ni.isConnected();
    }
}
