/*
 * Shows an HTML-formatted message with two actions, reported as order and sure, each calling the
 * listener and then closing the dialog. The content given to the constructor is rendered in init,
 * which runs from onCreate. setContent can replace it later, but only once the view exists.
 * setListener must be called before either button is tapped.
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
 * 是否可以呼叫
 */
public class CanOrderDialog extends Dialog {

    private Context context;
    private CanOrderDialogListener listener;
    private String content;

    /**
     * content is parsed as HTML, so tags in it style the text rather than appearing as text.
     */
    public CanOrderDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
    }

    public CanOrderDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setListener(CanOrderDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Kept as fields so setContent can reach the text view after creation.
     */
    private View rootView;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_can_order, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvContent = (TextView) rootView.findViewById(R.id.content);
        tvContent.setText(Html.fromHtml(content));
        rootView.findViewById(R.id.tvOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CanOrderDialog.this.listener.order();
                CanOrderDialog.this.dismiss();
            }
        });
        rootView.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CanOrderDialog.this.listener.sure();
                CanOrderDialog.this.dismiss();
            }
        });
        this.setContentView(rootView);
    }

    public void setContent(String content) {
        // Before onCreate the text view is null and the new text is dropped, so init still shows
        // the constructor's content.
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
        }
    }

    /**
     * order is called by the tvOrder button and sure by the tvSure button.
     */
    public interface CanOrderDialogListener {
        void sure();
        void order();
    }
}
