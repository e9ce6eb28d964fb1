/*
 * Builds the keypad in code as four rows of three TextViews, filled row by row from KEYS. Each key
 * after the first in a row, and each row, has a small margin, so the grey background shows through
 * as divider lines. Every key except the empty one gets a click handler that reports to the
 * listener set at that moment.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad for the payment password: 1-9, an empty key, 0 and delete. Digits go to
 * click(digit), delete to remove().
 */
public class CustomerKeyboard extends LinearLayout {

    /**
     * A key's index is row * 3 + col, so the last row holds the empty key (9), "0" (10) and "DEL"
     * (11).
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "DEL"};

    private CustomerKeyboardClickListener listener;

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void remove();
    }

    public CustomerKeyboard(Context context) {
        super(context);
        init();
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        // At least one pixel: at density 1, 0.5 dp would cast down to 0 and the dividers would
        // vanish.
        int gap = Math.max(1, dp(0.5f));
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(54));
            // The first row has a top margin too, which puts a line above the keypad.
            lineLp.topMargin = gap;
            addView(line, lineLp);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#333333"));
                boolean empty = key.length() == 0;
                boolean delete = "DEL".equals(key);
                // The empty and delete keys are tinted grey to set them apart from the digit keys.
                tv.setBackgroundColor(empty || delete ? Color.parseColor("#E8EAED") : Color.WHITE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, delete ? 16 : 22);
                // Only the label reads "删除"; the key value stays "DEL" for the click check.
                tv.setText(delete ? "删除" : key);
                LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                if (col > 0) {
                    lp.leftMargin = gap;
                }
                line.addView(tv, lp);
                // The empty key gets no click handler, so tapping it does nothing.
                if (empty) {
                    continue;
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so it may be set after the keys are
                        // built.
                        if (listener == null) {
                            return;
                        }
                        if ("DEL".equals(key)) {
                            listener.remove();
                        } else {
                            listener.click(key);
                        }
                    }
                });
            }
        }
    }
}
