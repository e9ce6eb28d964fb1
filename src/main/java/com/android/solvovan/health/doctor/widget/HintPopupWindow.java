/*
 * The constructor builds a white, rounded, vertical list of text items with 1-pixel dividers, and
 * wraps it in a focusable PopupWindow. That window closes on an outside touch and removes the
 * shade whenever it is dismissed. showPopupWindow adds a translucent shade over the whole
 * rootView, then drops the list below the anchor. dismissPopupWindow closes the window, or only
 * removes the shade when the window is not showing. shadeView is the state shared by these paths,
 * so the shade is added at most once and removed on every dismiss.
 */
package com.android.solvovan.health.doctor.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Drop-down menu under a title-bar button. Item i shows titles.get(i) and runs listeners.get(i);
 * the listener closes the menu itself (dismissPopupWindow). While it is open, a dim layer covers
 * the given root view.
 */
public class HintPopupWindow {

    private final Activity activity;
    private final ViewGroup rootView;
    private final PopupWindow popupWindow;
    /**
     * Non-null only while the shade is added to rootView.
     */
    private View shadeView;

    public HintPopupWindow(Activity activity, List<String> titles, List<View.OnClickListener> listeners, ViewGroup rootView) {
        this.activity = activity;
        this.rootView = rootView;

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        content.setBackground(bg);
        // Items beyond the shorter list are dropped: 3 titles and 2 listeners give 2 items.
        int count = Math.min(titles.size(), listeners.size());
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                View line = new View(activity);
                line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                // The divider is 1 pixel high, not 1 dp.
                content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView tv = new TextView(activity);
            tv.setText(titles.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(listeners.get(i));
            content.addView(tv, new LinearLayout.LayoutParams(dp(130), dp(46)));
        }

        // A focusable popup takes the touches and the back key while it is open.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismiss, whether from a listener calling dismissPopupWindow, an
                // outside touch or the back key.
                removeShade();
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    private void removeShade() {
        // With a null rootView no shade was ever added, so there is nothing to remove.
        if (shadeView != null && rootView != null) {
            rootView.removeView(shadeView);
        }
        shadeView = null;
    }

    /**
     * Opens the menu below the anchor, right-aligned with it.
     */
    public void showPopupWindow(View anchor) {
        // Skipping when already open keeps a second shade from being stacked.
        if (activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        if (rootView != null && shadeView == null) {
            shadeView = new View(activity);
            // The shade is partly transparent black, so the screen stays visible but dimmed.
            shadeView.setBackgroundColor(Color.parseColor("#4D000000"));
            rootView.addView(shadeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View content = popupWindow.getContentView();
        // The content has not been laid out before the first show, so it is measured here to get a
        // real width.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // For example, an anchor 100 px wide, content 390 px wide and dp(8) = 24 give -314. The
        // popup then starts 314 px left of the anchor, and its right edge sits 24 px inside the
        // anchor's right edge.
        int xOff = anchor.getWidth() - content.getMeasuredWidth() - dp(8);
        popupWindow.showAsDropDown(anchor, xOff, 0);
    }

    public void dismissPopupWindow() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The shade is still removed when the window is not showing.
            removeShade();
        }
    }
}
