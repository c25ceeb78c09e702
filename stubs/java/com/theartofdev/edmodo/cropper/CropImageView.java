// Stand-in for the theartofdev Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper),
// which no registry here serves. An ImageView that shows the picked image with a crop window of the
// asked aspect ratio (as large as fits, centred at first, moved by dragging) and cuts that window out
// of the image; CropResult is what CropImageActivity hands back (the cropped file's Uri, or the error).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /** The crop window, in the bitmap's pixels. */
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x88000000);
    }

    /** Shows the image with the largest centred window of aspectX:aspectY (any ratio when 0). */
    void setImage(Bitmap image, int aspectX, int aspectY) {
        bitmap = image;
        setImageBitmap(image);
        float w = image.getWidth();
        float h = image.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = (image.getWidth() - w) / 2f;
        float top = (image.getHeight() - h) / 2f;
        window.set(left, top, left + w, top + h);
        invalidate();
    }

    /** The part of the image inside the crop window. */
    Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, Math.round(window.left), Math.round(window.top),
                Math.max(1, Math.round(window.width())), Math.max(1, Math.round(window.height())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float[] scale = new float[9];
        getImageMatrix().getValues(scale);
        float s = scale[Matrix.MSCALE_X] == 0f ? 1f : scale[Matrix.MSCALE_X];
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = (event.getX() - lastX) / s;
            float dy = (event.getY() - lastY) / s;
            dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
            dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(window);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(0, 0, getWidth(), shown.top, shadePaint);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, shadePaint);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, shadePaint);
        canvas.drawRect(shown, framePaint);
    }
}
