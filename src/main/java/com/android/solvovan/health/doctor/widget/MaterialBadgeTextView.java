package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Red unread badge: a circle for one character, a pill for longer counts; counts above 99 show
 * as "99+".
 */
public class MaterialBadgeTextView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public MaterialBadgeTextView(Context context) {
        super(context);
        init();
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        setPadding(dp(4), 0, dp(4), 0);
        setIncludeFontPadding(false);
        background.setColor(Color.parseColor("#FF3B30"));
        setBackground(background);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null) {
            try {
                if (Integer.parseInt(text.toString().trim()) > 99) {
                    text = "99+";
                }
            } catch (NumberFormatException ignored) {
                // Non-numeric text is shown as given.
            }
        }
        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A radius of half the height gives a circle when square and a pill when wider.
        background.setCornerRadius(h / 2f);
    }
}
