package com.android.solvovan.health.doctor.dialog;

import android.content.Context;

/**
 * 提示框：与 module.core.widget.PromptBoxDialog 同一实现，保留此名供 doctor 包调用
 */
public class PromptBoxDialog extends com.android.solvovan.health.module.core.widget.PromptBoxDialog {

    public PromptBoxDialog(Context context, String content) {
        super(context, content);
    }

    /**
     * The same listener under this class's name: sure() and cancel().
     */
    public interface PromptBoxDialogListener
            extends com.android.solvovan.health.module.core.widget.PromptBoxDialog.PromptBoxDialogListener {
    }
}
