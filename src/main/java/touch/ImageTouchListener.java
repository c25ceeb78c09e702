/*
 * Pinch-zoom and drag for any ImageView it is set on. The first touch on a view copies that view's
 * current image matrix and switches it to MATRIX scale type. Each event then goes to a
 * ScaleGestureDetector, whose onScale scales the shared matrix, and then to a drag step that
 * translates it. The matrix is applied to the view at the end of every event. scale keeps the
 * total zoom, so the limits apply to the cumulative factor.
 */
package touch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch to zoom (1x to 5x) and drag for the document image: the touched ImageView is drawn
 * through a matrix that follows the fingers.
 */
public class ImageTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 5f;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private ImageView target;

    public ImageTouchListener(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so the total stays within 1x to 5x: at scale 4 a factor of 1.5
                // becomes 5/4 = 1.25, giving 5; at scale 1 a pinch-in of 0.8 becomes 1, so nothing
                // changes.
                float factor = Math.max(MIN_SCALE / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                // Scaling about the focus point keeps the content under the fingers in place.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView)) {
            return false;
        }
        // A different view resets the zoom and starts from that view's own matrix, so the old
        // view's transform is not carried over.
        if (target != view) {
            target = (ImageView) view;
            scale = 1f;
            matrix.set(target.getImageMatrix());
            target.setScaleType(ImageView.ScaleType.MATRIX);
        }
        // Fed first, so isInProgress below reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only when zoomed in and not pinching. last is updated in every case, so
                // the next move does not jump.
                if (!scaleDetector.isInProgress() && scale > MIN_SCALE) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                }
                last.set(event.getX(), event.getY());
                break;
            default:
                break;
        }
        target.setImageMatrix(matrix);
        return true;
    }
}
