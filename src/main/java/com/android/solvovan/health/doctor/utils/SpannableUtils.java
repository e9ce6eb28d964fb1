package com.android.solvovan.health.doctor.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Styled text.
 */
public class SpannableUtils {

    /**
     * Shows text in the view with characters [start, end) at sizeSp sp and, when color is not
     * empty, in that colour ("#RRGGBB").
     */
    public static void setTextStyle(TextView textView, String text, int start, int end, String color, int sizeSp) {
        if (text == null) {
            text = "";
        }
        SpannableString spannable = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(color)) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
