package app.wheel;

import android.content.Context;

/**
 * A wheel of the whole numbers from minValue to maxValue, shown as text.
 */
public class NumericWheelAdapter extends ArrayWheelAdapter {

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context, numbers(minValue, maxValue));
    }

    private static CharSequence[] numbers(int minValue, int maxValue) {
        CharSequence[] items = new CharSequence[Math.max(0, maxValue - minValue + 1)];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(minValue + i);
        }
        return items;
    }
}
