/*
 * Frame layout that builds a title bar in code: a back button at the start, a single-line title
 * centred between margins, and a text button at the end that stays hidden until setTextTopRight
 * fills it. The back button's default listener unwraps the view's context to the hosting Activity
 * and calls onBackPressed; setBtnBackPressClickListener and setBackPress replace that listener.
 * Unless an icon resource is set, the back button shows a stroked chevron that is sized to its
 * bounds.
 */
package com.android.solvovan.health.module.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用标题栏：左侧返回按钮，居中标题，右侧可选的文字按钮。
 * By default the back button acts as the Back key of the activity that holds the bar.
 */
public class CommonActionBar extends FrameLayout {

    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;

    private final ImageView mBackView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 48dp minimum height; on a density-3 screen this is 144 px, and the back button is the
        // same 48dp wide.
        setMinimumHeight((int) (48 * density));
        // A background given in the layout attributes is already set after super, so white applies
        // only when none was given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        mBackView = new ImageView(context);
        int backPadding = (int) (14 * density);
        // 14dp padding on each side of the 48dp-wide button leaves about 20dp for the arrow, which
        // BackArrowDrawable scales to.
        mBackView.setPadding(backPadding, backPadding, backPadding, backPadding);
        mBackView.setImageDrawable(new BackArrowDrawable(DEFAULT_TEXT_COLOR, 2 * density));
        mBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is read at click time, and it may be a wrapper around the Activity,
                // so findActivity unwraps it.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        LayoutParams backParams = new LayoutParams((int) (48 * density), LayoutParams.MATCH_PARENT);
        backParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        addView(mBackView, backParams);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(DEFAULT_TEXT_COLOR);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER;
        // Keeps the title clear of the buttons on both sides.
        titleParams.leftMargin = (int) (72 * density);
        titleParams.rightMargin = (int) (72 * density);
        addView(mTitleView, titleParams);

        mRightView = new TextView(context);
        mRightView.setTextColor(DEFAULT_TEXT_COLOR);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightView.setGravity(Gravity.CENTER);
        int rightPadding = (int) (15 * density);
        mRightView.setPadding(rightPadding, 0, rightPadding, 0);
        // Hidden until setTextTopRight gives it text and an action.
        mRightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(mRightView, rightParams);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public String getTitle() {
        return mTitleView.getText().toString();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    /**
     * Shows the right-hand text button with this text and click action.
     */
    public void setTextTopRight(String text, OnClickListener listener) {
        mRightView.setText(text);
        mRightView.setOnClickListener(listener);
        mRightView.setVisibility(VISIBLE);
    }

    public void setTextTopRightColor(int color) {
        mRightView.setTextColor(color);
    }

    public void setActionBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * Replaces the back arrow with a drawable resource.
     */
    public void setLeftImageButton(int resId) {
        mBackView.setImageResource(resId);
    }

    public void setLeftImgVisiable(boolean visible) {
        // INVISIBLE keeps the button's 48dp slot, so the hidden button still takes its space.
        mBackView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Replaces the default back action (the activity's Back key handling).
     */
    public void setBtnBackPressClickListener(OnClickListener listener) {
        // This drops the default onBackPressed handling; with null the button does nothing on
        // click.
        mBackView.setOnClickListener(listener);
    }

    /**
     * Same as {@link #setBtnBackPressClickListener(OnClickListener)}.
     */
    public void setBackPress(OnClickListener listener) {
        setBtnBackPressClickListener(listener);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; a context with no Activity
        // underneath, such as the application context, ends the loop and gives null, so the click
        // does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A left-pointing chevron drawn with a stroke, used when no icon resource is set.
     */
    private static class BackArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        BackArrowDrawable(int color, float strokeWidth) {
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // The chevron fits the smaller side: its tip sits half of half left of centre and its
            // arm ends half of half right, spanning 0.8 of size vertically. For 20px bounds half
            // is 8, so the points are (cx+4, cy-8), (cx-4, cy) and (cx+4, cy+8).
            float size = Math.min(bounds.width(), bounds.height());
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float half = size * 0.4f;
            mPath.reset();
            mPath.moveTo(cx + half / 2, cy - half);
            mPath.lineTo(cx - half / 2, cy);
            mPath.lineTo(cx + half / 2, cy + half);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the stroke is painted and the rest of the bounds stays see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
