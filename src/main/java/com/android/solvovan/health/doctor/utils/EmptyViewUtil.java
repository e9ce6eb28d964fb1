/*
 * Builds a centred grey placeholder text view for an empty coupon list.
 */
package com.android.solvovan.health.doctor.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Views shown by lists that have no items.
 */
public class EmptyViewUtil {

    /**
     * "暂无优惠券" centred in a full-size view.
     */
    public static View getEmptyViewCoupons(Context context) {
        TextView textView = new TextView(context);
        // Both sizes fill the parent so that centre gravity puts the text in the middle of the
        // whole empty area.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无优惠券");
        textView.setTextColor(Color.parseColor("#999999"));
        // The one-argument setTextSize reads 14 as scaled pixels (sp).
        textView.setTextSize(14);
        int padding = Utils.dp2px(context, 40);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
