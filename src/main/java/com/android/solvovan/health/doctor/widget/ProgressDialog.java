/*
 * A Dialog whose content, built in onCreate, is a FrameLayout holding one centred ProgressBar.
 * Both constructors turn off cancel-on-outside-tap, while cancel by the back key keeps the Dialog
 * default.
 */
package com.android.solvovan.health.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Plain loading dialog: a spinner in the middle of the (theme-given) window, not closed by an
 * outside tap.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The theme argument decides the window's look; the content is the same under any theme.
     */
    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in onCreate, so it exists only once the dialog is first created or
        // shown.
        FrameLayout root = new FrameLayout(getContext());
        ProgressBar progressBar = new ProgressBar(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        root.addView(progressBar, lp);
        setContentView(root);
    }
}
