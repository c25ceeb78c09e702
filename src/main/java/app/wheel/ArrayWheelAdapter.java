package app.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The entries of a wheel: each is shown in a view inflated from the item layout, whose text view
 * (the item text id) gets the entry's text.
 */
public class ArrayWheelAdapter {
    private final Context context;
    private final CharSequence[] items;
    private int itemResource;
    private int itemTextResource;

    public ArrayWheelAdapter(Context context, CharSequence[] items) {
        this.context = context;
        this.items = items;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        return index >= 0 && index < items.length ? items[index] : null;
    }

    /** The view of one entry; with no item layout set, a plain text view. */
    public View getItem(int index, ViewGroup parent) {
        View view;
        TextView text;
        if (itemResource != 0) {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            text = itemTextResource != 0 ? view.findViewById(itemTextResource) : (TextView) view;
        } else {
            text = new TextView(context);
            view = text;
        }
        text.setText(getItemText(index));
        return view;
    }
}
