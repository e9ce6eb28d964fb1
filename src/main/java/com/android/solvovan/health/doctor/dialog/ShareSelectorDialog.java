/*
 * Offers share targets and reports the one the user picks through a listener. The first option is
 * always shown and wired. The second option is shown and wired only when the constructor received
 * isCircle = true. Every handler dismisses the dialog before calling back, and a tap on the
 * background closes it silently. The listener must be set through setListener before any option is
 * tapped.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.solvovan.health.doctor.R;

/**
 * 分享选择器
 */
public class ShareSelectorDialog extends Dialog {

    private ShareSelectorDialogListener listener;
    private Context context;
    /**
     * Only the (Context, boolean) constructor sets this. The other constructors leave it false,
     * which hides the second option.
     */
    private boolean isCircle;

    public interface ShareSelectorDialogListener {
        void wechat();

        void wechatCircle();
    }

    public ShareSelectorDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public ShareSelectorDialog(Context context, boolean isCircle) {
        super(context, R.style.dialog);
        this.context = context;
        this.isCircle = isCircle;
    }

    public ShareSelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(ShareSelectorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_share_selector, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        v.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.wechat();
            }
        });

        LinearLayout ll = v.findViewById(R.id.share_wechat_circle);
        // Visibility is decided once, when the dialog is created. Changing the flag later has no
        // effect on a dialog that is already built.
        if (isCircle) {
            ll.setVisibility(View.VISIBLE);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    listener.wechatCircle();
                }
            });
        } else {
            // INVISIBLE keeps the row's space in the layout. The row gets no click listener here,
            // so tapping it falls through to the background handler.
            ll.setVisibility(View.INVISIBLE);
        }

        // A tap on the background closes the dialog without any callback.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(v);
    }

}
