/*
 * Captures the I-9 preparer's signature on the same pad, labelled Done, and hands it back to the
 * caller without any network call. The primary button saves the drawing as a PNG in the cache
 * directory and returns its absolute path with RESULT_OK. The secondary button clears the pad, and
 * close returns RESULT_CANCELED. If nothing was drawn or the save fails, a toast is shown, no
 * result is set and the screen stays open.
 */
package com.dortato.staffing.agency.fragments.documents.edocs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SignatureBindingImpl;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.io.File;
import java.io.IOException;

import viewmodel.ViewClickListener;

/**
 * The I-9 preparer's signature (activity_signature_dialog): I92020Form starts it for result and
 * submits the form with the PNG whose path comes back in the "filePath" extra.
 */
public class CaptureSignaturePreparer extends AppCompatActivity implements ViewClickListener {

    private SignatureBindingImpl binding;
    private SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature_dialog);
        binding.setProfileViewModel(this);
        signaturePad = SignaturePad.addTo(binding, R.string.done);
    }

    @Override
    public void onViewClick(View view) {
        if (view == binding.primaryButton) {
            // Saving is refused until the pad has registered a touch.
            if (!signaturePad.isSigned()) {
                HelperFunction.getInstance().showLongToast(this, getString(R.string.edoc_validation));
                return;
            }
            try {
                File file = signaturePad.save(new File(getCacheDir(), "preparer_signature_" + System.currentTimeMillis() + ".png"));
                // The absolute path is returned because the caller opens the file directly; only
                // the path travels in the intent, not the image.
                setResult(RESULT_OK, new Intent().putExtra("filePath", file.getAbsolutePath()));
                finish();
            } catch (IOException e) {
                HelperFunction.getInstance().showLongToast(this, e.getMessage());
            }
        } else if (view == binding.secondaryButton) {
            signaturePad.clear();
        } else if (view == binding.closeButton) {
            // The caller receives no "filePath" extra on cancel.
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
