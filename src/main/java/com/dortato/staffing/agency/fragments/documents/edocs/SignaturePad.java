package com.dortato.staffing.agency.fragments.documents.edocs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortato.sasr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.databinding.SignatureBindingImpl;

/**
 * The drawing surface of the signature screens (CaptureSignature, CaptureSignaturePreparer) and of
 * the supervisor's signature on a punch (ClockInFragment): each finger stroke is kept as a path and
 * drawn in black; save writes the strokes on white as a PNG.
 */
public class SignaturePad extends View {

    /** Puts a pad in the signature box of the bound screen and labels its buttons (primary as given, secondary Clear). */
    static SignaturePad addTo(SignatureBindingImpl binding, int primaryLabel) {
        SignaturePad pad = new SignaturePad(binding.getRoot().getContext());
        // leftColumn is the signatureLayout box
        binding.leftColumn.addView(pad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.primaryButton.setText(primaryLabel);
        binding.secondaryButton.setText(R.string.clear);
        return pad;
    }
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed;

    public SignaturePad(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5f * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                // a tap alone leaves a dot
                path.lineTo(event.getX() + 0.1f, event.getY());
                signed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public boolean isSigned() {
        return signed;
    }

    void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    /** Writes the signature as a PNG of the pad's size into file. */
    public File save(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap.recycle();
        return file;
    }
}
