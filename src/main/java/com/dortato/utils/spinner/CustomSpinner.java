package com.dortato.utils.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dortato.common.profileresponse.ProfileState;

import java.util.List;

/**
 * A drop-down that takes its entries as a list (setItems) and reports a choice with the chosen
 * entry itself (OnItemSelectedListener).
 */
public class CustomSpinner extends AppCompatSpinner {

    /** Told of the chosen entry: its position, row id and the entry from the list. */
    public interface OnItemSelectedListener {
        void onItemSelected(CustomSpinner view, int position, long id, Object item);
    }

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the entries, a state by its name, any other entry by its toString(). */
    public void setItems(List<?> items) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getContext(), android.R.layout.simple_spinner_item, (List<Object>) items) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                return named(super.getView(position, row, parent), getItem(position));
            }

            @Override
            public View getDropDownView(int position, View row, ViewGroup parent) {
                return named(super.getDropDownView(position, row, parent), getItem(position));
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    private static View named(View row, Object item) {
        if (item instanceof ProfileState) ((TextView) row).setText(((ProfileState) item).getStateName());
        return row;
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(CustomSpinner.this, position, id, parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
