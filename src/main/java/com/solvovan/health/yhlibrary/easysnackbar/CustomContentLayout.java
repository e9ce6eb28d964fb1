/*
 * A LinearLayout that holds a bar's content: EasySnackBar.make inflates it from
 * layout_custom_snack_bar, adds the caller's view as its child, and passes it both as the content
 * view and as the content-view callback. Its animate-in and animate-out hooks leave the content
 * unchanged.
 */
package com.solvovan.health.yhlibrary.easysnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomContentLayout extends LinearLayout implements
        BaseTransientBar.ContentViewCallback {
    public CustomContentLayout(Context context) {
        super(context);
    }

    public CustomContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void animateContentIn(int delay, int duration) {

    }
    @Override
    public void animateContentOut(int delay, int duration) {

    }
}
