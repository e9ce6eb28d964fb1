/*
 * Image view that splits its disc into equal angular sectors, draws one label per sector and
 * reports which sector a tap landed in. setItemNames sets both the labels and the sector count.
 * onDraw places each label at its sector's middle angle, and onTouchEvent with positionAt maps a
 * tap on release back to an index using the same clockwise-from-top angle.
 */
package com.android.solvovan.health.module.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆盘菜单：一张圆盘图（布局中的 src/background），按角度等分为若干扇区，点击扇区回调其序号。
 * Sector 0 starts at twelve o'clock and the numbering runs clockwise. Taps outside the disc are
 * ignored.
 */
public class CircleMenuView extends ImageView {

    /** 扇区数：一项菜单一个扇区 */
    private int mSectorCount = 4;
    /** 各扇区的菜单名，画在扇区中部 */
    private List<String> mNames = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private onYuanPanClickListener mListener;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public CircleMenuView(Context context) {
        this(context, null);
    }

    public CircleMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** One sector a menu item, in the items' order. */
    public void setItemNames(List<String> names) {
        mNames = names;
        // At least one sector, so the angle per sector, 360 / mSectorCount, stays finite when the
        // list is empty.
        mSectorCount = Math.max(1, names.size());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Labels sit on a circle at 32% of the smaller side, inside the disc whose radius
        // positionAt takes as half of that side.
        float r = Math.min(getWidth(), getHeight()) * 0.32f;
        for (int i = 0; i < mNames.size(); i++) {
            // The middle of sector i, clockwise from twelve o'clock.
            double angle = Math.toRadians((i + 0.5) * 360.0 / mSectorCount);
            // drawText takes a baseline, so subtracting half of ascent plus descent centres the
            // text vertically on the point.
            canvas.drawText(mNames.get(i), cx + (float) (r * Math.sin(angle)),
                    cy - (float) (r * Math.cos(angle)) - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }

    /**
     * This overload takes the sector listener and leaves View's own
     * setOnClickListener(OnClickListener) as it is; performClick still runs for a tap inside the
     * disc.
     */
    public void setOnClickListener(onYuanPanClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // DOWN must be consumed for the matching UP to reach this view.
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // A drag is not a tap.
                if (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop) {
                    return true;
                }
                int position = positionAt(x, y);
                if (position >= 0) {
                    performClick();
                    if (mListener != null) {
                        mListener.onClick(this, position);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Sector under the point, or -1 outside the disc.
     */
    private int positionAt(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = x - cx;
        float dy = y - cy;
        if (dx * dx + dy * dy > radius * radius) {
            return -1;
        }
        // Angle measured clockwise from twelve o'clock, 0 to 360.
        double angle = Math.toDegrees(Math.atan2(dx, -dy));
        if (angle < 0) {
            angle += 360;
        }
        // With 4 sectors each spans 90 degrees, so 135 degrees gives 1; the min then clamps an
        // angle that rounds to exactly 360 to the last sector.
        int position = (int) (angle / (360.0 / mSectorCount));
        return Math.min(position, mSectorCount - 1);
    }

    /**
     * 圆盘扇区点击回调
     */
    public interface onYuanPanClickListener {
        void onClick(android.view.View view, int position);
    }
}
