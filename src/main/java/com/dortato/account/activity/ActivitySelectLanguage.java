/*
 * Shows a language picker whose spinner rows are a placeholder at index 0, English at 1 and
 * Spanish at 2. A click reads the view model's index, sets the locale, and for 1 or 2 saves the
 * language and calls setLanguage with the Firebase token and a language id. responseManage, the
 * ApiResponseHandler callback passed to LanguageViewModel, then closes the progress dialog and
 * opens LoginActivity.
 */
package com.dortato.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.FormSpinnerBinding;

import com.dortato.account.userviewmodel.LanguageViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import viewmodel.ViewClickListener;

import java.util.ArrayList;

public class ActivitySelectLanguage extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    private FormSpinnerBinding binding;
    private LanguageViewModel viewModel;
    private TextView languageLabel;
    /**
     * -1 until the first click. 0 is the placeholder row, and both values are rejected in
     * onViewClick.
     */
    int selectedLanguage = -1;

    private void setupLabels() {
        // Stored language preferences are cleared each time the screen is created, before the
        // labels are built.
        HelperFunction.getInstance().clearLanguagePrefs(this);
        languageLabel.setText(getString(R.string.select_language_dropdown)
                .concat("/" + getString(R.string.select_language_dropdown_spanish)));
        binding.setSpinnerAdapter(new ArrayAdapter(this, R.layout.layout_language_dialog,
                buildLanguageOptions()));
    }

    /**
     * Row order sets the indices that onViewClick and saveLanguageAndContinue compare against: 0
     * placeholder, 1 English, 2 Spanish.
     */
    private ArrayList buildLanguageOptions() {
        ArrayList options = new ArrayList();
        options.add(getString(R.string.select_app_language_dropdown)
                .concat("/" + getString(R.string.select_app_language_spanish)));
        options.add(getString(R.string.language_english_dropdown)
                .concat("/" + getString(R.string.language_english_dropdown_spanish)));
        options.add(getString(R.string.language_spanish_dropdown)
                .concat("/" + getString(R.string.language_spanish_dropdown_spanish)));
        return options;
    }

    private void saveLanguageAndContinue() {
        HelperFunction.getInstance().showProgressDialog(this);
        // The id defaults to 1 and becomes 2 only for Spanish. The method is only reached with
        // index 1 or 2.
        int languageId = 1;
        if (selectedLanguage == 1) {
            HelperFunction.getInstance().saveLanguage(this, "en");
        } else if (selectedLanguage == 2) {
            languageId = 2;
            HelperFunction.getInstance().saveLanguage(this, "es");
        }

        String firebaseToken = HelperFunction.getInstance().getFirebaseToken(this);
        // An absent or empty token is replaced by the fixed string "abc" before setLanguage is
        // called.
        if (firebaseToken == null || firebaseToken.equals("")) {
            firebaseToken = "abc";
        }

        viewModel.setLanguage(firebaseToken, languageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        binding.layout.setVisibility(View.INVISIBLE);
        languageLabel = binding.label;
        binding.setEventHandler(this);
        viewModel = new LanguageViewModel(this, this);
        binding.setPreferencesViewModel(viewModel);
        this.setupLabels();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the dialog opened in saveLanguageAndContinue if the screen stops before the
        // response arrives.
        HelperFunction.getInstance().dismissProgressDialog();
    }

    @Override
    public void onViewClick(View v) {
        this.selectedLanguage = viewModel.getIndex();
        if (viewModel.getIndex() == 1) {
            HelperFunction.getInstance().setLocale(ActivitySelectLanguage.this, "en");
        } else if (viewModel.getIndex() == 2) {
            HelperFunction.getInstance().setLocale(ActivitySelectLanguage.this, "es");
        }
        // Only indices other than -1 and 0 proceed, and anything else shows the bilingual toast.
        if (this.selectedLanguage!= -1 && this.selectedLanguage != 0) {
            saveLanguageAndContinue();
        } else {
            HelperFunction.getInstance().showLongToast(this, "Please select language/Por favor seleccione Idioma");
        }
    }

    @Override
    public void responseManage(Object response, int from) {
        HelperFunction.getInstance().dismissProgressDialog();
        this.startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }
}
