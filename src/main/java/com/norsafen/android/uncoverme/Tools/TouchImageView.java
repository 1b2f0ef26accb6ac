/*
 * Keeps FIT_CENTER until the first touch, then copies the fitted image matrix and switches to
 * MATRIX scaling, so zoom and pan build on what was shown. Pinch events go to a
 * ScaleGestureDetector whose ScaleListener multiplies zoom and scales the matrix about the pinch
 * focus. Single-finger moves translate the matrix only while zoomed in. Setting a new drawable
 * resets zoom to 1 and restores fitting.
 */
package com.norsafen.android.uncoverme.Tools;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An ImageView that zooms with two fingers (1x to 4x) and pans while zoomed. */
public class TouchImageView extends ImageView {
    static final float MAX_ZOOM = 4f;
    final Matrix matrix = new Matrix();
    final PointF last = new PointF();
    float zoom = 1f;
    ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        zoom = 1f;
        setScaleType(ScaleType.FIT_CENTER);
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScaleType() != ScaleType.MATRIX) {
            // start from the fitted image
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && zoom > 1f) {
            matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
        }
        // last is updated on every event, including ACTION_DOWN, so a drag pans only by its own
        // movement.
        last.set(event.getX(), event.getY());
        // Back at zoom 1 the view returns to FIT_CENTER, so the next touch copies a fresh fitted
        // matrix and any leftover pan is dropped.
        if (zoom <= 1f) setScaleType(ScaleType.FIT_CENTER);
        else setImageMatrix(matrix);
        return true;
    }

    static class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        final TouchImageView view;

        ScaleListener(TouchImageView view) {
            this.view = view;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Zoom is clamped to 1 through 4. For example, zoom 3.5 with a scale factor of 1.5
            // gives 5.25, clamped to 4, so the applied factor is 4 / 3.5, about 1.14.
            float newZoom = Math.max(1f, Math.min(MAX_ZOOM, view.zoom * detector.getScaleFactor()));
            float factor = newZoom / view.zoom;
            view.zoom = newZoom;
            view.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }
}
