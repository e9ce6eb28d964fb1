/*
 * Shows a confirmation prompt whose text is rendered from HTML and reports the user's answer
 * through cancel or sure callbacks. Both buttons dismiss the dialog before calling back. Unlike
 * the other dialogs here, the root view has no click handler, so a tap on the background does not
 * dismiss it here. The listener has to be set through setListener before either button is tapped.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;

/**
 * 换牌提示
 */
public class SwitchBrandDialog extends Dialog {

    private SwitchBrandDialogListener listener;
    private Context context;
    /**
     * Only the (Context, String) constructor supplies this. It is interpreted as HTML markup, not
     * as plain text.
     */
    private String content;

    public interface SwitchBrandDialogListener {
        void cancel();

        void sure();
    }

    public SwitchBrandDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
    }

    public SwitchBrandDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(SwitchBrandDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_switch_brand, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        TextView contentTV = v.findViewById(R.id.content);
        // Html.fromHtml turns tags in content into styled text, so markup such as bold appears
        // formatted and is not shown literally.
        contentTV.setText(Html.fromHtml(content));
        // Dismisses before calling back, in the same order as the sure button below.
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.cancel();
            }
        });

        v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.sure();
            }
        });

        setContentView(v);
    }

}
