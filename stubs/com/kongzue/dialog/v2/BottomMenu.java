// Stand-in for kongzue Dialog v2 (not served by the registry): a dialog at the bottom of the screen listing
// entries (and optionally a cancel button); tapping an entry closes it and reports the entry's text and index.
package com.kongzue.dialog.v2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kongzue.dialog.listener.OnMenuItemClickListener;

import java.util.List;

/**
 * Builds the whole menu in code. Entries are 50dp tall with 1px dividers, inside a scroll view
 * that takes the leftover height, and an optional cancel row sits 8dp below them. All of it is in
 * a borderless dialog pinned to the bottom at full width. Tapping an entry dismisses the dialog
 * before calling the listener with the entry's text and 0-based index. The cancel row and touches
 * outside only dismiss it, without calling the listener.
 */
public class BottomMenu {

    private final Dialog dialog;

    private BottomMenu(Activity activity, List<String> menuText, final OnMenuItemClickListener listener,
                       boolean isShowCancelButton) {
        dialog = new Dialog(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        int itemHeight = (int) (50 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#f2f2f2"));

        LinearLayout items = new LinearLayout(activity);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menuText.size(); i++) {
            final String text = menuText.get(i);
            final int index = i;
            if (i > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
                items.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView item = createItem(activity, text);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(text, index);
                    }
                }
            });
            items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(items);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (isShowCancelButton) {
            TextView cancel = createItem(activity, "取消");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            params.topMargin = (int) (8 * density);
            root.addView(cancel, params);
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView createItem(Activity activity, String text) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        return item;
    }

    /** Shows menuText as a bottom menu; listener gets the tapped entry. */
    public static BottomMenu show(Activity activity, List<String> menuText, OnMenuItemClickListener listener,
                                  boolean isShowCancelButton) {
        BottomMenu menu = new BottomMenu(activity, menuText, listener, isShowCancelButton);
        menu.dialog.show();
        return menu;
    }
}
