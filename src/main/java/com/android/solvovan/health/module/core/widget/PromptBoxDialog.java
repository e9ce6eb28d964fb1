/*
 * Builds a small confirm dialog in code: a white rounded card with a message, a hairline, and a
 * row holding a cancel and a confirm button of equal width split by a thin divider. The
 * constructor lays out the views and wires both clicks to the shared listener field, which is read
 * at click time, so setListener may replace it any time before a click. DialogBuilder gathers the
 * content, button texts and listener; build() creates the dialog and applies them in order through
 * setSure, setCancel and setListener, and show() does the same, then displays it.
 */
package com.android.solvovan.health.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框：一段提示文字，下方为「取消」「确定」两个按钮。Either button closes the dialog and tells the
 * listener (确定 tells it first, while the dialog still shows). A null cancel text leaves only the confirm button.
 */
public class PromptBoxDialog extends Dialog {

    private final TextView mContentView;
    private final TextView mCancelView;
    private final TextView mSureView;
    /**
     * Hidden and shown together with the cancel button, so with cancel gone the confirm button is
     * the only weighted child left and takes the full row.
     */
    private final View mButtonDivider;
    /**
     * Null means a click only dismisses the dialog.
     */
    private PromptBoxDialogListener mListener;

    public PromptBoxDialog(Context context, String content) {
        super(context);
        // Must run before setContentView below, since a window feature can no longer be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Corner radius in dp converted to pixels; density 3 gives 24 px.
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        mContentView = new TextView(context);
        mContentView.setTextColor(0xFF333333);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setMinHeight((int) (90 * density));
        int padding = (int) (20 * density);
        mContentView.setPadding(padding, padding, padding, padding);
        root.addView(mContentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // Hairline height: density is truncated to an int before halving, then held to at least 1
        // px, so density 1.5 gives 1 / 2 = 0, raised to 1, and density 4 gives 2.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density / 2)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));

        mCancelView = createButton(context, "取消", 0xFF999999);
        // Width 0 with weight 1: the two buttons split the width left after the divider equally.
        buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mButtonDivider = new View(context);
        mButtonDivider.setBackgroundColor(0xFFE5E5E5);
        buttons.addView(mButtonDivider, new LinearLayout.LayoutParams(Math.max(1, (int) density / 2), ViewGroup.LayoutParams.MATCH_PARENT));
        mSureView = createButton(context, "确定", 0xFF333333);
        buttons.addView(mSureView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so cancel() runs with the dialog already
                // closed, the reverse of the confirm order below.
                dismiss();
                if (mListener != null) {
                    mListener.cancel();
                }
            }
        });
        mSureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the dialog still shows: OrderDetailActivity.sure() tells
                // its prompts apart by isShowing().
                if (mListener != null) {
                    mListener.sure();
                }
                dismiss();
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Dialog width is 75% of the screen width in pixels; a 1080 px wide screen gives 810
            // px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setAttributes(params);
        }
        // Applied last, after the window is set up; setContent may also be called later to change
        // the message.
        setContent(content);
    }

    private static TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    /**
     * Text of the confirm button; null keeps "确定".
     */
    public void setSure(String sure) {
        if (sure != null) {
            mSureView.setText(sure);
        }
    }

    /**
     * Text of the cancel button; null or empty hides the button.
     */
    public void setCancel(String cancel) {
        // Both null and the empty string hide the button and its divider; the text is written only
        // when shown, so a later non-empty call brings the button back with the new text.
        boolean show = !TextUtils.isEmpty(cancel);
        mCancelView.setVisibility(show ? View.VISIBLE : View.GONE);
        mButtonDivider.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mCancelView.setText(cancel);
        }
    }

    public void setListener(PromptBoxDialogListener listener) {
        mListener = listener;
    }

    public interface PromptBoxDialogListener {
        /** 点击确定 */
        void sure();

        /** 点击取消 */
        void cancel();
    }

    /**
     * Collects the texts and listener, then builds (build) or builds and shows (show) the dialog.
     */
    public static class DialogBuilder {
        private final Context mContext;
        private String mContent;
        /**
         * These defaults match the texts the constructor already puts on the buttons, so build()
         * without setters keeps both buttons.
         */
        private String mSure = "确定";
        private String mCancel = "取消";
        private PromptBoxDialogListener mListener;

        public DialogBuilder(Context context) {
            mContext = context;
        }

        public static DialogBuilder create(Context context) {
            return new DialogBuilder(context);
        }

        public DialogBuilder setContent(String content) {
            mContent = content;
            return this;
        }

        public DialogBuilder setSure(String sure) {
            mSure = sure;
            return this;
        }

        /**
         * null leaves only the confirm button.
         */
        public DialogBuilder setCancel(String cancel) {
            mCancel = cancel;
            return this;
        }

        public DialogBuilder setListener(PromptBoxDialogListener listener) {
            mListener = listener;
            return this;
        }

        public PromptBoxDialog build() {
            PromptBoxDialog dialog = new PromptBoxDialog(mContext, mContent);
            // setCancel gets the builder's value as is, so a null or empty cancel text given to
            // the builder hides the cancel button here.
            dialog.setSure(mSure);
            dialog.setCancel(mCancel);
            dialog.setListener(mListener);
            return dialog;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it or check isShowing later.
         */
        public PromptBoxDialog show() {
            PromptBoxDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
