/*
 * Collects a drawn signature and submits it with a package. onCreate puts a SignaturePad into the
 * bound layout with Submit as its primary label. onViewClick routes the three buttons by identity.
 * submitSignature checks that something was drawn, writes the pad to a PNG in the cache directory,
 * wraps it as a multipart part and builds a TempPackageFile from the intent extras. It then shows
 * the progress dialog and hands the activity to ApiCall before calling submitPackage. onSubmitted
 * closes the dialog and the screen.
 */
package com.dortato.staffing.agency.fragments.documents.edocs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SignatureBindingImpl;
import app.forms.TempPackageFile;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import viewmodel.ViewClickListener;

/**
 * Signs and submits a package (activity_signature_dialog): the signature drawn on the pad is saved
 * as a PNG and sent with the package id and agency id (extras "packageTempId", "agencyId") to
 * Temp/SubmitTempPackage; the screen closes when the server accepts it.
 */
public class CaptureSignature extends AppCompatActivity implements ViewClickListener {

    private SignatureBindingImpl binding;
    private SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature_dialog);
        binding.setProfileViewModel(this);
        // The pad must exist before any click, since onViewClick and submitSignature dereference
        // it.
        signaturePad = SignaturePad.addTo(binding, R.string.submit);
    }

    @Override
    public void onViewClick(View view) {
        // Buttons are matched by reference against the binding's views; a click from any other
        // view does nothing.
        if (view == binding.primaryButton) {
            submitSignature();
        } else if (view == binding.secondaryButton) {
            signaturePad.clear();
        } else if (view == binding.closeButton) {
            finish();
        }
    }

    private void submitSignature() {
        // isSigned turns true on any touch-down, even a single tap, and Clear resets it.
        if (!signaturePad.isSigned()) {
            HelperFunction.getInstance().showLongToast(this, getString(R.string.edoc_validation));
            return;
        }
        File file;
        try {
            // A timestamp in the name gives each attempt its own file in the cache directory.
            file = signaturePad.save(new File(getCacheDir(), "signature_" + System.currentTimeMillis() + ".png"));
        } catch (IOException e) {
            // On a write failure no request is sent, and the exception message is shown as it
            // stands.
            HelperFunction.getInstance().showLongToast(this, e.getMessage());
            return;
        }
        // The PNG goes in the form field "imageCode", using the saved file's name and the
        // image/png type.
        MultipartBody.Part image = MultipartBody.Part.createFormData("imageCode", file.getName(),
                RequestBody.create(file, MediaType.parse("image/png")));
        // A missing extra is read as 0 and sent as is.
        TempPackageFile tempPackageFile = new TempPackageFile(getIntent().getIntExtra("packageTempId", 0),
                getIntent().getIntExtra("agencyId", 0));
        HelperFunction.getInstance().showProgressDialog(this);
        // ApiCall is given this activity before submitPackage, and the lambda routes the reply to
        // onSubmitted.
        ApiCall.getInstance().initMethod(this);
        ApiCall.getInstance().submitPackage(response -> onSubmitted(response), image, tempPackageFile);
    }

    /** ApiCall calls back only on success; a refusal shows the server's message and keeps the screen. */
    private void onSubmitted(GenericResponse response) {
        HelperFunction.getInstance().dismissProgressDialog();
        HelperFunction.getInstance().showLongToast(this, response.getMessage());
        finish();
    }
}
