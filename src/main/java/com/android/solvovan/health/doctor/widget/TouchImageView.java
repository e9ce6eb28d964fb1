/*
 * Touch events go to two gesture detectors and to a hand-written drag path. Pinch and double tap
 * both go through zoomBy, while drags move drawMatrix directly, and both paths end in
 * fixTranslation before the matrix is applied. The first zoom switches the view to MATRIX, seeding
 * drawMatrix from whatever the caller's scale type was drawing. reset and setImageDrawable switch
 * back to the remembered baseScaleType. currentScale is the zoom relative to that base drawing, so
 * 1 means unzoomed, and it decides whether drags move the picture and whether the parent may
 * intercept.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for picture preview: pinch to zoom (1x to 4x), drag when zoomed, double tap to
 * toggle 2x / fit, single tap goes to the click listener. At 1x the scale type chosen by the
 * caller is kept, so it looks like a plain ImageView until zoomed.
 */
public class TouchImageView extends ImageView {

    /**
     * Upper bound for currentScale, relative to the base drawing rather than to the image's
     * pixels.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Scale type that reset and setImageDrawable restore; kept current by setScaleType for every
     * type except MATRIX.
     */
    private ScaleType baseScaleType;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Transform applied while zoomed; each zoom and drag is posted onto it, and it is reseeded
     * each time the view enters MATRIX mode.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Product of the zoom factors applied so far, clamped to the range 1 to MAX_SCALE.
     */
    private float currentScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * Last pointer position; each move translates by the difference from it.
     */
    private float lastX, lastY;
    private boolean dragging;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Records the scale type in effect after construction as the one to restore.
        baseScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout has passed, so a double tap does not
                // also count as a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggle: at any zoom above 1x this goes back to the base drawing; at 1x it zooms
                // by 2 around the tap, taking currentScale from 1 to 2.
                if (currentScale > 1f) {
                    reset();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        // Skipping MATRIX keeps the base type intact, because this view itself uses MATRIX for
        // zooming.
        if (scaleType != ScaleType.MATRIX) {
            baseScaleType = scaleType;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new picture always starts unzoomed.
        currentScale = 1f;
        // The base type is restored before the new drawable is set, so the new picture is placed
        // by it and not by the old zoom matrix.
        if (baseScaleType != null && getScaleType() == ScaleType.MATRIX) {
            super.setScaleType(baseScaleType);
        }
        super.setImageDrawable(drawable);
    }

    /**
     * Back to the caller's scale type at 1x.
     */
    public void reset() {
        currentScale = 1f;
        // super bypasses the override; the base type is already stored.
        if (baseScaleType != null) {
            super.setScaleType(baseScaleType);
        }
        invalidate();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        // Entering zoom from 1x: copies the matrix the base type computed, so zooming starts from
        // the picture exactly where it was drawn.
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from what the base scale type currently draws.
            baseMatrix.set(getImageMatrix());
            drawMatrix.set(baseMatrix);
            super.setScaleType(ScaleType.MATRIX);
        }
        // Clamp example: at currentScale 3 with factor 2, the target 6 exceeds 4, so factor
        // becomes 4/3 and the scale lands on exactly 4. At 1.2 with factor 0.5, the target 0.6 is
        // below 1, so factor becomes 1/1.2 and the scale lands on 1.
        float target = currentScale * factor;
        if (target > MAX_SCALE) {
            factor = MAX_SCALE / currentScale;
        } else if (target < 1f) {
            factor = 1f / currentScale;
        }
        currentScale *= factor;
        drawMatrix.postScale(factor, factor, focusX, focusY);
        // The small tolerance absorbs float rounding, so pinching back to about 1x returns to the
        // base scale type instead of staying in matrix mode.
        if (currentScale <= 1.001f) {
            reset();
            return;
        }
        fixTranslation();
        setImageMatrix(drawMatrix);
    }

    private void fixTranslation() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Maps the drawable's intrinsic bounds through drawMatrix to get where the picture sits in
        // view coordinates.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = 0, dy = 0;
        int w = getWidth(), h = getHeight();
        // Smaller than the view: centred. Larger: no gap may open at an edge.
        if (rect.width() <= w) {
            // Example with w 1000: a 600-wide rect at left 100 gives dx 300 - 100 = 200, putting
            // left at 300. A 1200-wide rect at left 50 gives dx -50; one with right 900 gives dx
            // 100.
            dx = (w - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < w) {
            dx = w - rect.right;
        }
        if (rect.height() <= h) {
            dy = (h - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < h) {
            dy = h - rect.bottom;
        }
        // Posted after the scale or drag, so the correction applies to the final position.
        drawMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and their results are ignored here.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                // While zoomed the pager must not take the drag away.
                if (currentScale > 1f && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging needs one finger and no pinch in progress, so pinch movement is not
                // also applied as a translation.
                if (currentScale > 1f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    dragging = true;
                    drawMatrix.postTranslate(dx, dy);
                    fixTranslation();
                    setImageMatrix(drawMatrix);
                }
                // Updated on every move, even when not zoomed, so a drag never starts from a stale
                // position.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Keeps the drag from jumping to the remaining finger.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Interception is handed back at the end of every gesture, zoomed or not.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returning true keeps the MOVE and UP events for this gesture coming to this view.
        return true;
    }
}
