package pickers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dortato.sasr.R;

import java.util.List;

/**
 * A dialog with one wheel per list (used for a skill's experience: years and months). The wheels
 * show the items of the lists; confirming hands the chosen indices to the listener (the third
 * index is always 0, as there is no third wheel).
 */
public class MonthYearPicker {

    public interface OnItemsSelectedListener {
        void onItemsSelected(int firstIndex, int secondIndex, int thirdIndex);
    }

    private final Context context;
    private final NumberPicker firstWheel;
    private final NumberPicker secondWheel;
    private OnItemsSelectedListener listener;

    public MonthYearPicker(Context context) {
        this.context = context;
        firstWheel = new NumberPicker(context);
        secondWheel = new NumberPicker(context);
    }

    /**
     * Fills the wheels with the lists' items, shown as text. linked is accepted for callers that
     * pass it; the two lists here are independent.
     */
    public void setItems(List firstItems, List secondItems, boolean linked) {
        fill(firstWheel, firstItems);
        fill(secondWheel, secondItems);
    }

    public void setCyclic(boolean first, boolean second, boolean third) {
        firstWheel.setWrapSelectorWheel(first);
        secondWheel.setWrapSelectorWheel(second);
    }

    public void setSelectedItems(int firstIndex, int secondIndex) {
        firstWheel.setValue(Math.max(firstWheel.getMinValue(), Math.min(firstIndex, firstWheel.getMaxValue())));
        secondWheel.setValue(Math.max(secondWheel.getMinValue(), Math.min(secondIndex, secondWheel.getMaxValue())));
    }

    public void setOnItemsSelectedListener(OnItemsSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        if (firstWheel.getParent() != null) ((ViewGroup) firstWheel.getParent()).removeAllViews();
        wheels.addView(firstWheel);
        wheels.addView(secondWheel);
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton(R.string.cancel_text, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onItemsSelected(firstWheel.getValue(), secondWheel.getValue(), 0);
                    }
                })
                .show();
    }

    private static void fill(NumberPicker wheel, List items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel.setDisplayedValues(labels);
    }
}
