/*
 * Static helpers that show a text message in an EasySnackBar at the top, center or bottom, for a
 * short or long time. The easySnackBar field acts as a gate: every show method returns without
 * showing anything while it is non-null, and only EmptySnackbarPage sets and clears it.
 * showForeverCenter passes its text to that activity through an intent and keeps the click
 * listener in a static field for the activity to call. The other show methods reset that listener
 * to null.
 */
package com.solvovan.health.yhlibrary.easysnackbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvovan.health.yhlibrary.R;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class SnackbarUtil {
    /**
     * Lock for the second check in showForeverCenter.
     */
    private static Object key = new Object();
    /**
     * Non-null only while EmptySnackbarPage's dialog is up.
     */
    public static EasySnackBar easySnackBar;
    /**
     * Layout params for the status-bar spacer, built on the first call that needs the spacer and
     * then reused by every later one.
     */
    private static ViewGroup.LayoutParams layoutParams;
    /**
     * Run by EmptySnackbarPage's confirm button before it dismisses the bar.
     */
    public static View.OnClickListener listener;

    private SnackbarUtil() {
    }

    public static void showShorTop(View view, CharSequence text) {
        setView(view, text, EasySnackBar.LENGTH_SHORT, EasySnackBar.TYPE_TOP, true);
    }

    public static void showShorTopNoneBar(View view, CharSequence text) {
        setView(view, text, EasySnackBar.LENGTH_SHORT, EasySnackBar.TYPE_TOP, false);
    }

    public static void showShorCenter(View view, CharSequence text) {
        setViewCenter(view, text, EasySnackBar.LENGTH_SHORT);
    }

    public static void showLongCenter(View view, CharSequence text) {
        setViewCenter(view, text, EasySnackBar.LENGTH_LONG);
    }

    public static void showShorBottom(View view, CharSequence text) {
        setView(view, text, EasySnackBar.LENGTH_SHORT, EasySnackBar.TYPE_BOTTOM, false);
    }

    public static void showLongTop(View view, CharSequence text) {
        setView(view, text, EasySnackBar.LENGTH_LONG, EasySnackBar.TYPE_TOP, true);
    }

    public static void showLongTopNoneBar(View view, CharSequence text) {
        setView(view, text, EasySnackBar.LENGTH_LONG, EasySnackBar.TYPE_TOP, false);
    }

    public static void showLongBottom(View view, CharSequence text) {
        setView(view, text, EasySnackBar.LENGTH_LONG, EasySnackBar.TYPE_BOTTOM, false);
    }

    /**
     * Any exception, such as finding no parent for the view, is printed and swallowed, so the call
     * then shows nothing.
     */
    private static void setView(View view, CharSequence text, int duration, int type, boolean needBar) {
        try {
            if (easySnackBar == null) {
                listener = null;
                View layout = EasySnackBar.convertToContentView(view, R.layout.layout_custom);
                TextView textView = layout.findViewById(R.id.layout_custom_content);
                textView.setText(text);
                // Below API 23 the spacer is always hidden, even when needBar is true.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    needBar = false;
                }
                View barView = layout.findViewById(R.id.layout_custom_view);
                if (needBar) {
                    // The same params object is assigned to each later spacer, so its height comes
                    // from the first context that needed it.
                    if (layoutParams == null) {
                        layoutParams = barView.getLayoutParams();
                        layoutParams.height = ScreenUtil.getStatusHeight(view.getContext());
                    }
                    barView.setLayoutParams(layoutParams);
                    barView.setVisibility(View.VISIBLE);
                } else {
                    barView.setVisibility(View.GONE);
                }
                // This bar is not stored in easySnackBar, so it does not block later calls.
                EasySnackBar.make(view, layout, duration, type).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like setView, but uses the centered layout, which has no spacer.
     */
    private static void setViewCenter(View view, CharSequence text, int duration) {
        try {
            if (easySnackBar == null) {
                listener = null;
                View layout = EasySnackBar.convertToContentView(view, R.layout
                        .layout_custom_center);
                TextView textView = layout.findViewById(R.id.layout_custom_content);
                textView.setText(text);
                EasySnackBar.make(view, layout, duration, EasySnackBar.TYPE_CENTER).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showForeverCenter(Activity activity, CharSequence text, View.OnClickListener
            onClickListener) {
        // This unlocked check avoids taking the lock in the common case where a dialog is already
        // up.
        if (easySnackBar != null) {
            return;
        }
        synchronized (key) {
            if (easySnackBar != null) {
                return;
            }
            listener = onClickListener;
            // The "message" key must match the key that EmptySnackbarPage reads.
            Intent intent = new Intent(activity, EmptySnackbarPage.class);
            intent.putExtra("message", text);
            activity.startActivity(intent);
        }
    }

}
