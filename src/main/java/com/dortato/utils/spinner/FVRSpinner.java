package com.dortato.utils.spinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The drop-down the forms use for countries, states, categories and questions; callers give it an
 * adapter and an AdapterView.OnItemSelectedListener like any Spinner.
 */
public class FVRSpinner extends AppCompatSpinner {

    public FVRSpinner(Context context) {
        super(context);
    }

    public FVRSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
