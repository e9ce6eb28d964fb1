/*
 * Shows a payment-cancel prompt that the back key and outside taps cannot close, whose two buttons
 * each close it and report the choice to a listener. Views are inflated and wired in onCreate, so
 * the order is construct, setListener, then show.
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
 * 取消支付
 */
public class CancelPayDialog extends Dialog {


    private Context context;
    private CancelPayDialogListener listener;

    /**
     * Applies the shared R.style.dialog theme; the two-argument constructor takes any theme
     * instead.
     */
    public CancelPayDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public CancelPayDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Only stored here; the listener is read when a button is tapped, so it may be set after show
     * as long as it comes before a tap.
     */
    public void setListener(CancelPayDialogListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Back key and outside taps are disabled, so the user must pick one of the two actions to
     * leave.
     */
    private void init() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_pay, null);
        // A view inflated with a null parent has no layout params, so they are set here;
        // MATCH_PARENT spans the dialog width.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Both actions close the dialog before calling the listener, which must be set with
        // setListener beforehand.
        v.findViewById(R.id.check_the_diagnosis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.checkTheDiagnosis();
            }
        });

        v.findViewById(R.id.continue_to_see_a_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.continueToSeeDoctor();
            }
        });

        this.setContentView(v);
    }

    /**
     * Each method maps to exactly one button, and nothing else in the dialog calls them.
     */
    public interface CancelPayDialogListener {
        //查看诊断
        void checkTheDiagnosis();

        //继续
        void continueToSeeDoctor();
    }
}
