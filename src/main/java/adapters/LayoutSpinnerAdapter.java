package adapters;

import android.content.Context;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter of the e-doc forms (I-9, A-Partner application): each option, and each row of the
 * drop-down, is shown in the given layout, whose root is the text view (w4_i9_spinner_layout).
 */
public class LayoutSpinnerAdapter extends ArrayAdapter<String> {

    public LayoutSpinnerAdapter(Context context, int layout, List<String> options) {
        super(context, layout, options);
        setDropDownViewResource(layout);
    }
}
