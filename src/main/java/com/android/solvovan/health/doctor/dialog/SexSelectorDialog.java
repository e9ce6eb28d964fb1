/*
 * Asks the user to choose male or female and reports the choice through one of two listener
 * callbacks. A choice button, the cancel button or a tap on the background each closes the dialog.
 * Only the two choice buttons call back, so cancelling gives no signal to the caller. The listener
 * comes from setListener and must be set before the user taps a choice.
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
 * 性别选择器
 */
public class SexSelectorDialog extends Dialog {

    /**
     * Set only through setListener. Neither constructor assigns it.
     */
    private SexSelectorDialogListener listener;
    private Context context;

    public interface SexSelectorDialogListener {
        void man();

        void woman();
    }

    public SexSelectorDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public SexSelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(SexSelectorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_sex_selector, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        v.findViewById(R.id.choose_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first and then calls back, so the callback runs with the dialog
                // already closing.
                dismiss();
                listener.man();
            }
        });

        v.findViewById(R.id.choose_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.woman();
            }
        });

        // Cancel closes the dialog without calling either callback.
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A background tap acts like cancel and gives no callback.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(v);
    }

}
