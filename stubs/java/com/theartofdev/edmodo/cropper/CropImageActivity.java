// Stand-in for the theartofdev Android Image Cropper's CropImageActivity
// (com.theartofdev.edmodo.cropper), which no registry here serves. Shows the image from the request's
// Uri in a CropImageView; OK cuts out the crop window, scales it down to fit the requested size, writes
// it as a JPEG in the cache folder and returns its file Uri (RESULT_OK); a failure returns
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error; Cancel or Back returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(CropImage.EXTRA_SOURCE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> cropAndFinish());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);

        // Decodes the whole image at full size on the main thread before the screen can show it.
        // The library's activity instead loads the Uri in the background through its CropImageView
        // and samples large images down as it loads them.
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) {
                throw new IOException("not an image: " + source);
            }
            cropImageView.setImage(image, request.getIntExtra(CropImage.EXTRA_ASPECT_X, 0),
                    request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    private void cropAndFinish() {
        try {
            Bitmap cropped = cropImageView.getCroppedImage();
            int reqWidth = getIntent().getIntExtra(CropImage.EXTRA_WIDTH, 0);
            int reqHeight = getIntent().getIntExtra(CropImage.EXTRA_HEIGHT, 0);
            if (reqWidth > 0 && reqHeight > 0
                    && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
                float scale = Math.min((float) reqWidth / cropped.getWidth(), (float) reqHeight / cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                        Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            }
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, e));
        finish();
    }
}
