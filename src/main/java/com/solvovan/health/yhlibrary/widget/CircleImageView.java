/*
 * Shows the image cropped to a circle. It draws the image into an offscreen layer and then erases
 * everything outside the circle. onSizeChanged builds an inverse-filled circle path inside the
 * padding, and onDraw draws the image, paints that path with a destination-out paint and restores
 * the layer.
 */
package com.solvovan.health.yhlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）：图片按 centerCrop 缩放，只显示以 view 中心为圆心、短边为直径的圆内部分
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // DST_OUT removes existing pixels wherever the paint draws, so painting the mask path
        // erases them.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // CENTER_CROP fills the square around the circle, so no empty corners show inside it.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskPath.reset();
        // Inverse fill makes the path cover everything outside the circle, which is the area to
        // erase.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        // The diameter is the shorter padded side. For example, 200 by 120 px with 10 px padding
        // gives an inner 180 by 100, a radius of 50 and a centre at (100, 60).
        float radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f;
        // Padding at least as large as the view leaves the path empty, and onDraw then draws the
        // image unclipped.
        if (radius > 0) {
            maskPath.addCircle(cx, cy, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null || maskPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // The layer confines the erase to this view's own drawing; without it, DST_OUT would also
        // clear what the parent drew behind the view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(saveCount);
    }
}
