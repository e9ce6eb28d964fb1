package com.android.solvovan.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.MessageActivity;

/**
 * 右上角"更多"菜单：首页、消息，以及页面允许分享时的"分享"。从顶部右侧弹出，点选后关闭。
 */
public class TopDialog extends DialogFragment {

    private Activity activity;
    private boolean shareflag;
    private ShareSelectorDialog shareSelectorDialog;

    public TopDialog() {
    }

    public TopDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * shareflag shows the share entry; it opens the given share dialog, so both must be set for
     * sharing to work.
     */
    public TopDialog(Activity activity, boolean shareflag, ShareSelectorDialog shareSelectorDialog) {
        this.activity = activity;
        this.shareflag = shareflag;
        this.shareSelectorDialog = shareSelectorDialog;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP | Gravity.END);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Just below the action bar, near the right-hand icon that opens it.
            lp.x = dp(8);
            lp.y = dp(56);
            lp.dimAmount = 0.2f;
            window.setAttributes(lp);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#E6333333"));
        bg.setCornerRadius(dp(6));
        root.setBackground(bg);
        root.setPadding(0, dp(4), 0, dp(4));

        addItem(root, "首页", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (activity != null) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Back to the existing main screen, closing everything opened above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                }
            }
        });
        addItem(root, "消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, MessageActivity.class));
                }
            }
        });
        if (shareflag && shareSelectorDialog != null) {
            addItem(root, "分享", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    shareSelectorDialog.show();
                }
            });
        }
        return root;
    }

    private void addItem(LinearLayout root, String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(20), 0, dp(28), 0);
        tv.setOnClickListener(listener);
        root.addView(tv, new LinearLayout.LayoutParams(dp(120), dp(44)));
    }
}
