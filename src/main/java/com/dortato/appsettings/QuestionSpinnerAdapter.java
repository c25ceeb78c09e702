/*
 * Feeds a spinner with security questions held in the list passed to the constructor. The closed
 * spinner inflates the caller's layout and shows the question text in its label. Drop-down rows
 * use a fixed row layout that shows the text plus a divider. The separator flag and the row's
 * position decide whether that divider shows. A new view is inflated on every call, and both row
 * builders index the held list by the position the spinner passes in.
 */
package com.dortato.appsettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.models.SecurityQuestion;
import com.dortato.sasr.R;

import app.databinding.LabelValueBinding;
import app.databinding.LayoutSpinnerBinding;

import java.util.List;

public class QuestionSpinnerAdapter extends ArrayAdapter {
    private final int layoutId;
    private final List items;
    private final LayoutInflater inflater;
    private boolean showSeparator;

    public QuestionSpinnerAdapter(@NonNull final Context context, final int layoutId, final List items, final boolean isBottomSheetSpinner) {
        // The superclass gets no items, so its own storage stays empty; getCount reports the held
        // list's size instead.
        super(context, layoutId);
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
        this.showSeparator = isBottomSheetSpinner;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return buildItemView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildDropDownItemView(position, convertView, parent);
    }

    private View buildItemView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        LayoutSpinnerBinding binding = DataBindingUtil.bind(view);
        // Every element must be a SecurityQuestion, or this cast throws ClassCastException.
        SecurityQuestion question = (SecurityQuestion) items.get(position);
        binding.label.setText(question.getQuestionText());
        return view;
    }

    private View buildDropDownItemView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_spinner_work_history_dropdown, parent, false);
        LabelValueBinding binding = DataBindingUtil.bind(view);
        SecurityQuestion question = (SecurityQuestion) items.get(position);
        binding.valueText.setText(question.getQuestionText());
        // With the flag on, every row but the last shows the divider. With three items, rows 0 and
        // 1 show it and row 2 hides it.
        if (showSeparator) {
            binding.dividerView.setVisibility(View.VISIBLE);
            if (position == items.size() - 1)
                binding.dividerView.setVisibility(View.GONE);
            else
                binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the divider but keeps its space, so row height matches the separator
            // mode.
            binding.dividerView.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

}
