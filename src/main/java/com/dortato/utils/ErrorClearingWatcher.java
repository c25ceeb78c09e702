package com.dortato.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortato.sasr.R;

/**
 * Clears a field's error mark as soon as the user types: the container that validation painted
 * with drawable_edit_text_error_background gets its plain white background back. It turns red
 * again only when validation runs on the next submit.
 */
public class ErrorClearingWatcher implements TextWatcher {
    private final View container;

    public ErrorClearingWatcher(View container) {
        this.container = container;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        container.setBackgroundResource(R.color.colorWhite);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
