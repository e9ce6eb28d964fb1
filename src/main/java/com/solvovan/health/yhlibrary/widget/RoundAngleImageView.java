/*
 * Shows the image with rounded corners. It draws the image into an offscreen layer and erases the
 * area outside a rounded rectangle that covers the whole view. The corner radii are set once in
 * the constructor from a dp default, the mask path is rebuilt in onSizeChanged, and onDraw applies
 * it with a destination-out paint.
 */
package com.solvovan.health.yhlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：四个角按 roundWidth/roundHeight（默认 5dp）裁成圆角
 */
public class RoundAngleImageView extends AppCompatImageView {

    private static final float DEFAULT_ROUND_DP = 5f;

    private float roundWidth;
    private float roundHeight;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF rect = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // roundWidth and roundHeight are the x and y corner radii; at density 3 both are 15 px.
        roundWidth = DEFAULT_ROUND_DP * density;
        roundHeight = DEFAULT_ROUND_DP * density;
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskPath.reset();
        // The rectangle spans the full view and ignores padding, so corners are cut at the view's
        // edges.
        rect.set(0, 0, w, h);
        maskPath.addRoundRect(rect, roundWidth, roundHeight, Path.Direction.CW);
        // Inverse fill turns the mask into the four corner areas outside the rounded rectangle,
        // which DST_OUT then clears.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view with no size yet has no mask worth applying, so the image is drawn normally.
        if (getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        // The layer keeps the erase to this view's pixels instead of clearing the parent's drawing
        // beneath it.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(saveCount);
    }
}
