/*
 * Builds two centred gift-bag dialogs entirely in code, using shared helpers for the white rounded
 * card, centred text and the red pill button. showGiftBagDialog shows the prompt with the coupon
 * count, dismisses it, and then hands control to the caller's listener. showGiftBagOpenDialog
 * lists the bag's gift coupons through GiftListAdapter. Neither keeps a reference to its dialog,
 * so each call creates a new one. Both return without showing anything when the activity is null
 * or finishing, or when the bean is null.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.GiftListAdapter;
import com.android.solvovan.health.doctor.bean.ReceivePackageBean;

/**
 * 礼包弹窗：先弹"收到礼包"，点"立即打开"后由调用方打开礼包明细（券列表）。
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Truncating dp-to-pixel conversion: 10dp at density 2.75 gives 27.5, which is stored as 27.
     */
    private static int dp(Activity activity, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /**
     * Vertical, horizontally centred container with a 10dp corner radius and padding of
     * 16/20/16/16dp, so the top is slightly deeper than the other sides.
     */
    private static LinearLayout card(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(activity, 10));
        root.setBackground(bg);
        root.setPadding(dp(activity, 16), dp(activity, 20), dp(activity, 16), dp(activity, 16));
        return root;
    }

    /**
     * sp is a scaled-pixel size. color must be a string that Color.parseColor accepts, such as
     * #333333, or an IllegalArgumentException is thrown.
     */
    private static TextView text(Activity activity, String s, int sp, String color) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * White 16sp text on a fill rounded by 22dp. At the 44dp height callers give it, that radius
     * makes both ends fully round.
     */
    private static TextView button(Activity activity, String s) {
        TextView tv = text(activity, s, 16, "#FFFFFF");
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF5A4B"));
        bg.setCornerRadius(dp(activity, 22));
        tv.setBackground(bg);
        return tv;
    }

    private static boolean unusable(Activity activity) {
        // Both show methods stop here when the activity is null or finishing.
        return activity == null || activity.isFinishing();
    }

    /**
     * "收到礼包" prompt. openListener runs after the dialog closes when "立即打开" is tapped;
     * "×" only closes it.
     */
    public static void showGiftBagDialog(Activity activity, ReceivePackageBean bean, final View.OnClickListener openListener) {
        if (unusable(activity) || bean == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        LinearLayout root = card(activity);

        root.addView(text(activity, "恭喜您获得礼包", 18, "#333333"));
        // A null gift list counts as zero, so the line reads 内含0张优惠券 instead of failing.
        int count = bean.getGift_list() == null ? 0 : bean.getGift_list().size();
        TextView sub = text(activity, "内含" + count + "张优惠券", 14, "#999999");
        LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subLp.topMargin = dp(activity, 8);
        root.addView(sub, subLp);

        TextView open = button(activity, "立即打开");
        LinearLayout.LayoutParams openLp = new LinearLayout.LayoutParams(dp(activity, 200), dp(activity, 44));
        openLp.topMargin = dp(activity, 20);
        root.addView(open, openLp);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so this prompt is already closing by the time openListener
                // runs.
                dialog.dismiss();
                if (openListener != null) {
                    openListener.onClick(v);
                }
            }
        });

        TextView close = text(activity, "×", 26, "#999999");
        root.addView(close, new LinearLayout.LayoutParams(dp(activity, 44), dp(activity, 44)));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(root, new ViewGroup.LayoutParams(dp(activity, 290), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Outside taps do not close the prompt. Only 立即打开, ×, or the back key can, the back key
        // because cancelable keeps the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The opened bag: every gift coupon in a list, closed with "我知道了".
     */
    public static void showGiftBagOpenDialog(Activity activity, ReceivePackageBean bean) {
        if (unusable(activity) || bean == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        LinearLayout root = card(activity);

        root.addView(text(activity, "礼包已放入卡包", 18, "#333333"));

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new GiftListAdapter(bean.getGift_list()));
        LinearLayout.LayoutParams listLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listLp.topMargin = dp(activity, 12);
        // A long list scrolls inside a capped height instead of pushing the button off screen.
        int max = activity.getResources().getDisplayMetrics().heightPixels / 2;
        if (bean.getGift_list() != null && bean.getGift_list().size() > 3) {
            listLp.height = max;
        }
        root.addView(recyclerView, listLp);

        TextView ok = button(activity, "我知道了");
        LinearLayout.LayoutParams okLp = new LinearLayout.LayoutParams(dp(activity, 200), dp(activity, 44));
        okLp.topMargin = dp(activity, 16);
        root.addView(ok, okLp);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The card is a fixed 300dp wide, 10dp wider than the prompt, with its height following
        // the content.
        dialog.setContentView(root, new ViewGroup.LayoutParams(dp(activity, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }
}
