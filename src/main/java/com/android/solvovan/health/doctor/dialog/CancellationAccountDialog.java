/*
 * Asks the user to confirm closing their account, and reports only a confirmation to a listener.
 * Views are built in onCreate, so setListener has to come before the confirm button is tapped.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;

/**
 * 注销账号确认
 */
public class CancellationAccountDialog extends Dialog {

    private Context context;
    private CancellationAccountDialogListener listener;

    public CancellationAccountDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public CancellationAccountDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Only stored; the listener is read when the confirm button is tapped.
     */
    public void setListener(CancellationAccountDialogListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * The dialog stays cancelable by back key and outside tap, which, like Cancel, close it
     * without reaching the listener.
     */
    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_cancellation_account, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Cancel closes the dialog with no callback, so the caller is not told of a refusal.
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only this button reaches the listener. It is called before dismiss, the reverse of
        // CancelPayDialog.
        v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing, and the dialog closes after
                // it returns.
                listener.cancellationAccount();
                dismiss();
            }
        });
        this.setContentView(v);
    }

    /**
     * Has a single callback, invoked only from the confirm button and never from cancel, the back
     * key or an outside tap.
     */
    public interface CancellationAccountDialogListener {
        void cancellationAccount();
    }
}
