/*
 * Adapts one Certification at a fixed list position for data binding and edits it through two
 * pop-ups: a bottom-sheet date picker for the end date and a dialog for the title. Each editor
 * writes straight into the shared Certification, clears that field's error flag, fires the bound
 * property notifications and then asks the CertificateAdapter to rebind the row at position.
 * Because position is captured once in the constructor, it has to stay equal to the item's adapter
 * index for the right row to refresh.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.databinding.BaseObservable;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.Certification;
import com.dortato.utils.HelperFunction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.recruitment.adapters.CertificateAdapter;

public class CertificateViewModel extends BaseObservable {

    /**
     * Adapter that owns the row; only notifyItemChanged(position) is called on it here.
     */
    private CertificateAdapter listener;
    private int position;
    private Certification certificate;
    private Context context;

    public CertificateViewModel(Context context, Certification certificate, CertificateAdapter listener, int position) {
        this.context = context;
        this.certificate = certificate;
        this.listener = listener;
        this.position = position;
        CircularProgressDrawable pd = new CircularProgressDrawable(context);
        pd.setStrokeWidth(5);
        pd.setCenterRadius(30);
        pd.start();
        pd.stop();
    }

    /**
     * Returns 1 when a file object is attached, otherwise the length of the stored file name, so a
     * row with no file and an empty name yields 0.
     */
    public Integer getFileSize() {
        if (certificate.getFile() != null) {
            return 1;
        } else {
            return certificate.getFileName().length();
        }
    }

    public boolean isDateTitleError() {
        return certificate.isDateTitleError();
    }

    public String getCertTitle() {
        return certificate.getCertTitle();
    }

    public Integer getCertTitleLength() {
        return certificate.getCertTitle().length();
    }

    public boolean isDocumentTitleError() {
        return certificate.isDocumentTitleError();
    }

    public String getEndDateText() {
        return HelperFunction.getInstance().formatMonthYear(certificate.getEndDate(), context, false);
    }

    public Integer getEndDateLength() {
        return certificate.getEndDate().length();
    }

    public void showDatePickerSheet() {
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(context);
        sheetDialog.setContentView(R.layout.layout_calendar);
        final DatePicker datePicker = sheetDialog.findViewById(R.id.datePicker);

        // The framework's internal month, year and day NumberPicker ids are resolved by name in
        // the "android" package so their dividers inside the DatePicker can be reached and tinted.
        int daySpinner = Resources.getSystem().getIdentifier("month", "id", "android");
        int yearSpinner = Resources.getSystem().getIdentifier("year", "id", "android");
        int dayPicker = Resources.getSystem().getIdentifier("day", "id", "android");

        HelperFunction.getInstance().tintPickerDivider((NumberPicker) datePicker.findViewById(daySpinner));
        HelperFunction.getInstance().tintPickerDivider((NumberPicker) datePicker.findViewById(yearSpinner));
        HelperFunction.getInstance().tintPickerDivider((NumberPicker) datePicker.findViewById(dayPicker));

        sheetDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> {
            dismissSheet(sheetDialog, v);
        });
        sheetDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(v -> {
            onEndDateSet(datePicker, sheetDialog, v);
        });
        // Not cancelable, so back presses and outside taps do nothing and only the cancel and OK
        // buttons close the sheet.
        sheetDialog.setCancelable(false);
        sheetDialog.show();
    }

    private static void dismissSheet(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    private void onEndDateSet(DatePicker datePicker, BottomSheetDialog sheetDialog, View v) {
        // The calendar starts at the current moment and only year, month and day are replaced, so
        // the hour, minute and second of now stay in the stored timestamp. DatePicker months are
        // zero-based like Calendar.MONTH, so getMonth() passes through unchanged.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.set(Calendar.YEAR, datePicker.getYear());
        c.set(Calendar.MONTH, datePicker.getMonth());
        c.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        certificate.setEndDate(dateFormat.format(c.getTime()));
        certificate.setDateTitleError(false);
        // data-binding property ids
        notifyPropertyChanged(58);
        notifyPropertyChanged(103);
        notifyPropertyChanged(104);
        listener.notifyItemChanged(position);
        sheetDialog.dismiss();
    }

    /**
     * The dialog is prefilled with the current title, and outside taps do not close it, so the
     * done button is the normal way out.
     */
    public void showTitleDialog() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_document_name);
        dialog.show();
        Button button = dialog.findViewById(R.id.done);
        EditText title = dialog.findViewById(R.id.some_education);
        title.setText(getCertTitle());
        dialog.setCanceledOnTouchOutside(false);
        button.setOnClickListener(v -> {
            onTitleSaved(title, dialog, v);
        });
    }

    private void onTitleSaved(EditText title, Dialog dialog, View v) {
        // Blank or whitespace-only input leaves the title and its error flag as they were;
        // otherwise the trimmed text is stored, so "  CPR  " becomes "CPR". The keyboard is
        // hidden, the dialog closed and the properties and row refreshed in every case.
        if (!title.getText().toString().trim().equals("")) {
            certificate.setDocumentTitleError(false);
            certificate.setCertTitle(title.getText().toString().trim());
        }
        HelperFunction.getInstance().hideKeyboard(context, title);
        dialog.dismiss();
        notifyPropertyChanged(68);
        notifyPropertyChanged(69);
        notifyPropertyChanged(70);
        listener.notifyItemChanged(position);
    }
}
