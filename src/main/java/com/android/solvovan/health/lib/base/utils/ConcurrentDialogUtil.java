/*
 * One static dialog and its message view are shared by all callers, with sCount tracking shows not
 * yet dismissed. showWaitDialog builds a dialog only when none is showing. dismissWaitDialog
 * closes it and clears both references when the count reaches zero, so the next show builds a
 * fresh dialog for the context it is given.
 */
package com.android.solvovan.health.lib.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 并发请求共用的等待框。Each showWaitDialog is paired with one dismissWaitDialog; the dialog stays
 * up until the last pending caller has dismissed it, so overlapping requests share one dialog.
 * Must be used on the main thread.
 */
public class ConcurrentDialogUtil {

    private static Dialog sDialog;
    private static TextView sMessageView;
    /**
     * Number of shows not yet dismissed; never goes below zero.
     */
    private static int sCount = 0;

    public static void showWaitDialog(Context context, String message) {
        // A finishing activity gets no dialog and is not counted.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        sCount++;
        // While a dialog is up, the call is still counted but only the message changes, so the
        // latest caller's text is shown.
        if (sDialog != null && sDialog.isShowing()) {
            updateMessage(message);
            return;
        }
        // A dialog that exists but is not showing is replaced by a new one.
        sDialog = createDialog(context);
        updateMessage(message);
        sDialog.show();
    }

    public static void dismissWaitDialog() {
        // Extra dismisses do not go negative: after one show and two dismisses, the count goes 1
        // to 0, closing the dialog, and then stays at 0.
        if (sCount > 0) {
            sCount--;
        }
        if (sCount == 0 && sDialog != null) {
            try {
                if (sDialog.isShowing()) {
                    sDialog.dismiss();
                }
            } catch (IllegalArgumentException ignore) {
                // The window's activity has already gone.
            }
            // Clearing these drops the dialog and its context once it is closed.
            sDialog = null;
            sMessageView = null;
        }
    }

    private static void updateMessage(String message) {
        if (sMessageView == null) {
            return;
        }
        sMessageView.setText(message);
        // A null or empty message hides the text, leaving only the spinner.
        sMessageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    private static Dialog createDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Sizes are given in dp and converted with density; at density 2 the padding is 40 px.
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        sMessageView = new TextView(context);
        sMessageView.setTextColor(Color.WHITE);
        sMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        content.addView(sMessageView, textParams);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // Back and outside taps cannot close it, so only dismissWaitDialog does, which keeps the
        // count in step.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The empty drawable replaces the default window frame so only the rounded box shows,
            // and a dim of 0 leaves the screen behind it undimmed.
            window.setBackgroundDrawable(new GradientDrawable());
            window.setDimAmount(0f);
        }
        return dialog;
    }
}
