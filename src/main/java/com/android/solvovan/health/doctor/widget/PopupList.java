/*
 * Each show builds a new popup: one TextView per item, with a 1 px divider between neighbours. The
 * content is measured so the popup can sit centred above the given screen point, kept inside the
 * screen edges and flipped below when too close to the top. Only one popup is tracked; a new show
 * or a click on an item dismisses it. The listener can veto a show and receives the index of the
 * clicked item.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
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
 * Long-press bubble menu: a dark horizontal strip of items shown above the pressed point (below
 * it when there is no room), like a chat message menu.
 */
public class PopupList {

    /**
     * Used both to create the views and to read display metrics for dp conversion and screen
     * width.
     */
    private final Context context;
    /**
     * The popup currently shown, or null; hidePopupListWindow always resets this to null.
     */
    private PopupWindow popupWindow;

    public interface PopupListListener {
        /**
         * Called before showing; returning false cancels the menu.
         */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    public PopupList(Context context) {
        this.context = context;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * rawX, rawY: the screen point the bubble points at (centre of the pressed view's top edge).
     */
    public void showPopupListWindow(final View contextView, final int contextPosition, float rawX, float rawY,
                                    List<String> items, final PopupListListener listener) {
        // With a null or empty list nothing is shown and the listener is not consulted.
        if (items == null || items.isEmpty()) {
            return;
        }
        // The listener is asked first, with contextView in both view arguments; if it returns
        // false, any popup already open stays as it is.
        if (listener != null && !listener.showPopupList(contextView, contextView, contextPosition)) {
            return;
        }
        // Any earlier popup is closed before building, so the field never loses track of a window
        // that is still showing.
        hidePopupListWindow();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#E6222222"));
        bg.setCornerRadius(dp(6));
        content.setBackground(bg);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#66FFFFFF"));
                // Dividers are added only before the second and later items, so n items get n
                // minus 1 dividers.
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(1, dp(20));
                dlp.gravity = Gravity.CENTER_VERTICAL;
                content.addView(divider, dlp);
            }
            TextView tv = new TextView(context);
            tv.setText(items.get(i));
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(14), 0, dp(14), 0);
            // A final copy of i is needed so each click listener reports its own index.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is dismissed before the listener runs, so the listener sees no
                    // popup open.
                    hidePopupListWindow();
                    if (listener != null) {
                        listener.onPopupListClick(contextView, contextPosition, position);
                    }
                }
            });
            content.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));
        }

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // The popup wraps its content, so the size must be measured here, before showing, to
        // compute the position.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int x = (int) rawX - width / 2;
        // Clamps x to a 4 dp margin on both sides. For example, at density 3 with rawX 100 and
        // width 300: x = 100 − 150 = −50, which is raised to 12 px.
        x = Math.max(dp(4), Math.min(x, screenWidth - width - dp(4)));
        // Places the popup above the point with a 4 dp gap. For example, rawY 200 and height 120
        // give 68, which is below dp(24) = 72 at density 3, so the popup flips.
        int y = (int) rawY - height - dp(4);
        if (y < dp(24)) {
            // No room above: below the pressed view's top edge instead.
            y = (int) rawY + contextView.getHeight() + dp(4);
        }
        // contextView supplies the window to attach to; with NO_GRAVITY, x and y are used as
        // given.
        popupWindow.showAtLocation(contextView, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Can be called when nothing is shown; in every case it leaves popupWindow null.
     */
    public void hidePopupListWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
