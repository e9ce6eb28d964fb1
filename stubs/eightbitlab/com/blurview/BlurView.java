// Stand-in for BlurView (not served by the registry): a FrameLayout whose background is a blurred copy of what the
// root view set up with setupWith() draws behind it, refreshed before each frame.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** The blur runs on a copy this many times smaller than the view. */
    private static final float SCALE_FACTOR = 8f;
    private static final float BLUR_RADIUS = 16f;

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private BlurAlgorithm blurAlgorithm;
    private boolean hasFixedTransformationMatrix;
    private boolean offsetKnown;
    private final int[] rootLocation = new int[2];
    private final int[] blurViewLocation = new int[2];
    private float offsetX;
    private float offsetY;
    private Bitmap internalBitmap;
    private Bitmap blurredBitmap;
    private boolean isDrawingRoot;
    /** Set when this view asked for the frame itself, so that frame does not blur again (and loop). */
    private boolean selfInvalidated;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final ViewTreeObserver.OnPreDrawListener drawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (selfInvalidated) {
                selfInvalidated = false;
            } else if (!isDrawingRoot) {
                updateBlur();
            }
            return true;
        }
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs what rootView draws behind this view; set the algorithm on the returned facade. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnPreDrawListener(drawListener);
        }
        this.rootView = rootView;
        offsetKnown = false;
        if (isAttachedToWindow()) {
            rootView.getViewTreeObserver().addOnPreDrawListener(drawListener);
        }
        return new BlurViewFacade();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(drawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(drawListener);
        }
        if (blurAlgorithm != null) {
            blurAlgorithm.destroy();
        }
        super.onDetachedFromWindow();
    }

    private void updateBlur() {
        if (blurAlgorithm == null || !isShown() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = (int) Math.ceil(getWidth() / SCALE_FACTOR);
        int height = (int) Math.ceil(getHeight() / SCALE_FACTOR);
        if (internalBitmap == null || internalBitmap.getWidth() != width || internalBitmap.getHeight() != height) {
            internalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        if (!offsetKnown || !hasFixedTransformationMatrix) {
            rootView.getLocationOnScreen(rootLocation);
            getLocationOnScreen(blurViewLocation);
            offsetX = blurViewLocation[0] - rootLocation[0];
            offsetY = blurViewLocation[1] - rootLocation[1];
            offsetKnown = true;
        }
        Canvas canvas = new Canvas(internalBitmap);
        canvas.scale(1 / SCALE_FACTOR, 1 / SCALE_FACTOR);
        canvas.translate(-offsetX, -offsetY);
        internalBitmap.eraseColor(0);
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(canvas);
        }
        isDrawingRoot = true;
        try {
            rootView.draw(canvas);
        } finally {
            isDrawingRoot = false;
        }
        blurredBitmap = blurAlgorithm.blur(internalBitmap, BLUR_RADIUS / SCALE_FACTOR * 2);
        selfInvalidated = true;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isDrawingRoot) {
            // Skips itself while the root is copied, so the blur does not include this view.
            return;
        }
        if (blurredBitmap != null) {
            canvas.save();
            canvas.scale(SCALE_FACTOR, SCALE_FACTOR);
            canvas.drawBitmap(blurredBitmap, 0, 0, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }

    /** Settings of a BlurView set up with setupWith(). */
    public class BlurViewFacade {

        /** Drawn first on each frame copy, e.g. the window background. */
        public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
            BlurView.this.frameClearDrawable = frameClearDrawable;
            return this;
        }

        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            BlurView.this.blurAlgorithm = algorithm;
            return this;
        }

        /** True when this view does not move relative to the root, so its offset is worked out once. */
        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
            BlurView.this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
            return this;
        }
    }
}
