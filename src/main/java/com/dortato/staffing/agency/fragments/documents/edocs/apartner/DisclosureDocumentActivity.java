/*
 * Shows a disclosure document with a single signature field and submits it through
 * DisclosureDocumentViewModel. onCreate binds the layout, reads agencyId and tempPackageDocId from
 * the intent, sets up the toolbar and attaches a watcher that turns the field grey again. onResume
 * reloads the form each time. Any click routed to onViewClick hides the keyboard and submits only
 * when the signature is not empty.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.apartner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.DisclosureDocumentBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel;
import com.dortato.utils.HelperFunction;

import viewmodel.ViewClickListener;

public class DisclosureDocumentActivity extends BaseChatActivity implements ViewClickListener, ApiResponseHandler {

    private DisclosureDocumentBinding binding;
    private ObservableString toolbarViewModel;
    private DisclosureDocumentViewModel viewModel;
    /**
     * Stay -1 when the intent has no extras or lacks the key.
     */
    private Integer agencyId = -1;
    private Integer tempPackageDocId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure_document);
        toolbarViewModel = new ObservableString();
        viewModel = new DisclosureDocumentViewModel(this, this);

        binding.setDocumentViewModel(viewModel);
        binding.setUserViewModel(toolbarViewModel);
        binding.setHandler(this);

        initData();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Uses the id read in onCreate, so the form is fetched again after every return to the
        // screen.
        viewModel.loadDisclosureForm(tempPackageDocId);
    }

    @Override
    public void onViewClick(View view) {

        // No view id is checked, so every click sent here takes the submit path.
        HelperFunction.getInstance().hideKeyboard(this, binding.inputText);

        // validateSignature returns true when the field is empty, so submission happens only with
        // text present.
        if (!validateSignature()) {

            viewModel.submitDisclosureForm(agencyId, tempPackageDocId);
        }
    }

    @Override
    public void responseManage(Object object, int requestCode) {

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    private void initData() {

        if (getIntent().getExtras() != null) {

            agencyId = getIntent().getIntExtra("agencyId", -1);
            tempPackageDocId = getIntent().getIntExtra("tempPackageDocId", -1);
        }

        setupToolbar();
        setupTextWatcher();
    }

    private void onBackClick(View v) {

        finish();
    }

    private void setupToolbar() {

        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolbar.toolbar.setBackgroundResource(R.color.colorHavelockBlue);
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        toolbarViewModel.setValue(getString(R.string.title_text_disclosure));
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
    }

    // Returns true when the signature field is empty.
    private boolean validateSignature() {

        boolean isFormValid = true;

        // Not trimmed, so a signature of only spaces passes.
        if (binding.inputText.getText().toString().equals("")) {

            binding.inputText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;
        }

        return !isFormValid;
    }

    private void setupTextWatcher() {

        binding.inputText.addTextChangedListener(new ResetStrokeTextWatcher(binding.inputText));
    }

    /**
     * Turns the field grey on any edit, undoing the red stroke from a failed submit.
     */
    private class ResetStrokeTextWatcher implements TextWatcher {

        private View view;

        private ResetStrokeTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
