/*
 * Shows an agreement page in a web view inside a dialog, either as a choice with confirm and
 * cancel buttons or as a page to read only. The constructor stores the mode flag and listener, and
 * onCreate then calls init, which builds the view, loads the page and wires the buttons. In choice
 * mode each button first reports to the listener and then dismisses. In read-only mode both
 * buttons are hidden and a tap on the content view closes the dialog.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 协议
 */
public class AgreementDialog extends Dialog {

    //确认
    private boolean isAgreement;
    private Context context;
    private AgreementDialogListener listener;//点击监听

    /**
     * isAgreement true means the user answers through the listener. When it is false, the listener
     * is reached only from buttons that stay hidden.
     */
    public AgreementDialog(Context context, AgreementDialogListener listener, boolean isAgreement) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.isAgreement = isAgreement;
    }

    /**
     * Leaves listener null and isAgreement false, so init takes the read-only path.
     */
    public AgreementDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        // The view is inflated with no parent, so its size is set here: full width and content
        // height.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        WebView webview = v.findViewById(R.id.agreement_wv);
        WebSettings settings = webview.getSettings();
        // Script and DOM storage are on for the page, and wide viewport with overview mode makes
        // it fit the dialog width; text zoom stays fixed at 100 percent.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webview.loadUrl("https://static.health-app.example/basic/about/agreementStar.html");


        TextView agreement_tv_sure = v.findViewById(R.id.agreement_tv_sure);
        TextView agreement_tv_cancel = v.findViewById(R.id.agreement_tv_cancel);
        // Both buttons share one visibility, so the user gets either both choices or neither.
        agreement_tv_sure.setVisibility(isAgreement ? View.VISIBLE : View.GONE);
        agreement_tv_cancel.setVisibility((isAgreement ? View.VISIBLE : View.GONE));
        agreement_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                AgreementDialog.this.listener.cancel();
                AgreementDialog.this.dismiss();
            }
        });
        agreement_tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementDialog.this.listener.sure();
                AgreementDialog.this.dismiss();
            }
        });

        // With no buttons shown, the whole content view serves as the close area, because the
        // layout then has no other control that closes it.
        if(!isAgreement){
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        this.setContentView(v);
    }

    /**
     * Used only in choice mode: cancel for the cancel button and sure for the confirm button, each
     * called once per tap before the dialog dismisses.
     */
    public interface AgreementDialogListener {
        void cancel();
        void sure();
    }
}
