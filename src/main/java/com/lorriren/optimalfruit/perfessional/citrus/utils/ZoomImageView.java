/*
 * Keeps all placement of the picture in one Matrix: fit() sets it to the fitted scale and centred
 * offset when the drawable or view size changes, and touch handling post-multiplies it with pinch
 * scales and one-finger moves. Each gesture step runs keepInBounds() before setImageMatrix.
 * fitScale, the scale fit() chose, is the zoom floor and the base of the ceiling.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView for looking at one photo: the picture is fitted and centred, two fingers zoom it
 * (up to 4 times the fitted size) and one finger drags it, never past its edges.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private Matrix matrix;
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    /**
     * Scale chosen by the last fit(); stays 1 until the view has a size and a drawable.
     */
    private float fitScale = 1f;
    /**
     * Last touch point, so each move translates by the distance since the previous event.
     */
    private float lastX;
    private float lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the new scale to fitScale through 4 times fitScale, then turns it back
                // into a factor: at scale 2 with fitScale 1, a pinch of 3 gives target 4 and
                // factor 2.
                float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, scale * factor));
                factor = target / scale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Zooming about the fingers can push an edge inside the view; this shifts it back.
                keepInBounds();
                setImageMatrix(matrix);
                return true;
            }
        });
        // Usually does nothing here, since the view has no size yet; onSizeChanged fits once it is
        // laid out.
        fitDrawable();
    }

    /**
     * Fits the bitmap into the view and centres it.
     */
    public void center(Bitmap bitmap) {
        fit(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets the android:src drawable before this class's fields exist.
        if (matrix != null) {
            fitDrawable();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first, so isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Drag on from the finger that stays, without a jump.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Only a single finger drags; during a pinch the movement comes from postScale
                // instead.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInBounds();
                    setImageMatrix(matrix);
                }
                // Updated on every move, also while pinching, so a drag after the pinch starts
                // from the current finger position.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }

    private void fitDrawable() {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            fit(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    private void fit(int imageWidth, int imageHeight) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth == 0 || viewHeight == 0 || imageWidth <= 0 || imageHeight <= 0) {
            // Not laid out yet: onSizeChanged fits it.
            return;
        }
        // The smaller ratio fits both sides: a 1000x500 picture in a 500x500 view gives 0.5, drawn
        // 500x250 and moved down by 125.
        fitScale = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        matrix.setScale(fitScale, fitScale);
        matrix.postTranslate((viewWidth - imageWidth * fitScale) / 2f, (viewHeight - imageHeight * fitScale) / 2f);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Centres the picture on an axis where it is smaller than the view, else stops it at its edges. */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (rect.width() <= viewWidth) {
            // Example: a 300-wide picture at left 50 in a 500-wide view gets dx 100 minus 50, so
            // its left edge ends at 100.
            dx = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            // Wider than the view: a gap on the left is closed by pulling the picture left, a gap
            // on the right by pushing it right.
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }
}
