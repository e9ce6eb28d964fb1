/*
 * Builds and shows, in code, a top-anchored filter dialog whose body is a title, a list of
 * coupon-type groups rendered by CouponTypeAdapter, and a cancel row. One static field holds the
 * dialog on screen. filterDialog replaces whatever is stored, closeDialog clears and dismisses it,
 * and the dismiss listener forgets it. The caller's listener goes both to the adapter and to the
 * cancel path, so a user cancel reaches it through onCancel.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CouponTypeAdapter;
import com.android.solvovan.health.doctor.bean.CouponType;
import com.android.solvovan.health.doctor.listener.OnCallbackListener;

import java.util.List;

/**
 * 卡包"筛选"弹层：按分组列出券类型标签，点一个标签即选中并关闭（由 CouponTypeAdapter 调 closeDialog）。
 * 同一时间只有一个筛选弹层。
 */
public class DialogFilterUtils {

    /**
     * The dialog currently stored as open, or null. It is set just before show and cleared by
     * closeDialog or by the dismiss listener.
     */
    private static Dialog dialog;

    private DialogFilterUtils() {
    }

    /**
     * Converts dp to pixels and truncates. For example, 48dp at density 2.0 gives 96px, and at
     * 1.75 gives 84px.
     */
    private static int dp(Activity activity, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    public static void filterDialog(Activity activity, List<CouponType.DataBean> data, final OnCallbackListener listener) {
        // Runs before the activity check, so an old filter is closed even when the new one is not
        // shown.
        closeDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog d = new Dialog(activity, R.style.dialog);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("筛选");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new CouponTypeAdapter(data, activity, listener));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(activity);
        close.setText("取消");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        close.setTextColor(Color.parseColor("#666666"));
        close.setGravity(Gravity.CENTER);
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the stored dialog rather than d; while d is showing, they are the same
                // object. cancel runs the cancel listener and then dismisses.
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        d.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = d.getWindow();
        if (window != null) {
            // Anchors the dialog at the top edge, full width, with its height following the
            // content.
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.setCanceledOnTouchOutside(true);
        // Only a user cancel (back, outside tap, 取消) reports onCancel; closeDialog after a pick
        // does not.
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The identity check stops a late dismiss of an earlier dialog from clearing a
                // newer one stored by a later filterDialog call.
                if (dialog == dialogInterface) {
                    dialog = null;
                }
            }
        });
        dialog = d;
        d.show();
    }

    /**
     * Closes the open filter, if any.
     */
    public static void closeDialog() {
        Dialog d = dialog;
        // Clearing the field before dismissing makes the dismiss listener's identity check fail,
        // so the field stays null, and a second closeDialog call finds nothing to close.
        dialog = null;
        if (d != null && d.isShowing()) {
            // A dismiss that throws, for example after the hosting activity's window is gone, is
            // logged and swallowed, so callers can close without checking first.
            try {
                d.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
