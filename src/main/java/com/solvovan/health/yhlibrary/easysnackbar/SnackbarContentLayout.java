/*
 * Lays children out in a horizontal row with vertical centering. The action TextView is created on
 * first request, hidden, and appended after the children present at that moment.
 */
package com.solvovan.health.yhlibrary.easysnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带操作按钮的提示条内容：右侧的操作按钮（默认隐藏），由 EasySnackBar.setAction 设置文字和点击事件
 */
public class SnackbarContentLayout extends LinearLayout {

    private TextView mActionView;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 操作按钮（放在最右侧）
     */
    public TextView getActionView() {
        if (mActionView == null) {
            mActionView = new TextView(getContext());
            // 12 dp converted to pixels and truncated: at density 3.0 this gives 36 px on every
            // side.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            mActionView.setPadding(padding, padding, padding, padding);
            // Starts GONE; it stays hidden until the caller makes it visible.
            mActionView.setVisibility(View.GONE);
            addView(mActionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return mActionView;
    }
}
